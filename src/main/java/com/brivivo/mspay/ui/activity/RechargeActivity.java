package com.brivivo.mspay.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyActivity;
import com.hjq.bar.TitleBar;

/** Recharges the wallet: the amounts to choose from, the pay type, the payment. */
public class RechargeActivity extends MyActivity {
    @BindView(R.id.title)
    TitleBar tiele;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected int getTitleId() {
        return R.id.title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
