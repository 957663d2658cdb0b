package com.brivivo.mspay.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivo.mspay.Constant;
import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The pay code: a QR code of the user's wallet token, which a merchant's scanner pays from (the wallet's store
 * call takes the payer's token); tv_recyccode opens the collection code. Signed out, it opens the login.
 */
public class PayCodeActivity extends MyActivity {
    @BindView(R.id.im_paycode)
    ImageView imPaycode;
    @BindView(R.id.tv_recyccode)
    TextView tvRecyccode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_code;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        if (Constant.TOKEN == null) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        imPaycode.setImageBitmap(qrCode(Constant.TOKEN));
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_recyccode)
    public void onViewClicked() {
        startActivity(RecycCodeActivity.class);
    }

    /** A black-on-white QR code of the text, 400 px square. */
    static Bitmap qrCode(String text) {
        int size = 400;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) pixels[y * size + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
