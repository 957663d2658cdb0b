package com.brivivo.mspay.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivo.mspay.Constant;
import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The collection code: a QR code of the user's phone number, the payee id a payer's scan hands to PayActivity;
 * tv_savepic saves the card as a picture. Signed out, it opens the login.
 */
public class RecycCodeActivity extends MyActivity {
    @BindView(R.id.im_paycode)
    ImageView imPaycode;
    @BindView(R.id.tv_savepic)
    TextView tvSavepic;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.textView17)
    TextView textView17;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyc_code;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        if (Constant.userInfoBean == null) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        textView17.setText(Constant.userInfoBean.getNickname());
        imPaycode.setImageBitmap(PayCodeActivity.qrCode(Constant.userInfoBean.getMobile()));
    }

    @Override
    protected void initData() {
    }

    /** Saves the card (name and code) as a PNG among the app's pictures. */
    @OnClick(R.id.tv_savepic)
    public void onViewClicked() {
        Bitmap bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
        constraintLayout.draw(new Canvas(bitmap));
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "recyccode.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            toast(getString(R.string.code_saved, file.getPath()));
        } catch (IOException e) {
            toast(e.getMessage());
        }
    }
}
