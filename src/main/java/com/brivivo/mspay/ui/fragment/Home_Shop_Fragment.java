package com.brivivo.mspay.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyLazyFragment;
import com.youth.banner.Banner;
import com.zou.fastlibrary.widget.CircleImageView;
import com.zou.fastlibrary.widget.MyScrollView;

/**
 * The home page: banner, the four round section entries, the income figures, scan, pay code and
 * collection code.
 */
public class Home_Shop_Fragment extends MyLazyFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.nestedscrollview)
    MyScrollView nestedscrollview;
    @BindView(R.id.cl_action)
    ConstraintLayout clAction;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    @BindView(R.id.cim_ad1)
    CircleImageView cimAd1;
    @BindView(R.id.cim_ad2)
    CircleImageView cimAd2;
    @BindView(R.id.cim_ad3)
    CircleImageView cimAd3;
    @BindView(R.id.cim_ad4)
    CircleImageView cimAd4;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_t1)
    TextView tvT1;
    @BindView(R.id.tv_t2)
    TextView tvT2;
    @BindView(R.id.tv_t3)
    TextView tvT3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_shop;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cim_ad1, R.id.cim_ad2, R.id.cim_ad3, R.id.cim_ad4, R.id.tv_data, R.id.im_scan, R.id.im_paycode, R.id.im_scan2, R.id.tv_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cim_ad1:
                startActivity(com.brivivo.mspay.ui.activity.MShopActivity.class);
                break;
            default:
                break;
        }
    }
}
