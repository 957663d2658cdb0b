package com.brivivo.mspay.ui.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyActivity;
import com.zou.fastlibrary.widget.ShapeCornerBgView;

/**
 * The message centre: service, system and account messages with their unread counts. The app has no message
 * source (no call, no push), so there are none.
 */
public class MessageCenterActivity extends MyActivity {
    @BindView(R.id.scb_severmessage_num)
    ShapeCornerBgView scbSevermessageNum;
    @BindView(R.id.scb_settingmessage_num)
    ShapeCornerBgView scbSettingmessageNum;
    @BindView(R.id.scb_accountmessage_num)
    ShapeCornerBgView scbAccountmessageNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected int getTitleId() {
        return R.id.title;
    }

    @Override
    protected void initView() {
        // No unread messages: no badge.
        scbSevermessageNum.setVisibility(View.GONE);
        scbSettingmessageNum.setVisibility(View.GONE);
        scbAccountmessageNum.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.bg_servermessage, R.id.bg_sysmessage, R.id.bg_accountmessage})
    public void onViewClicked(View view) {
        toast(getString(R.string.message_none));
    }
}
