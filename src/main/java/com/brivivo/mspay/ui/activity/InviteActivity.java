package com.brivivo.mspay.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivo.mspay.Constant;
import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyActivity;

/**
 * Invite friends: the invitation shared to a chat or to moments (the app has no share SDK, so the phone's
 * share sheet carries it), the rewards so far, and the rewards page on the title bar's right.
 */
public class InviteActivity extends MyActivity {
    @BindView(R.id.rl_share_to_wechat)
    RelativeLayout rlShareToWechat;
    @BindView(R.id.rl_share_to_friend)
    RelativeLayout rlShareToFriend;
    @BindView(R.id.tv_getmoney)
    TextView tvGetmoney;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeoplenum;
    @BindView(R.id.im_test)
    ImageView imTest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected int getTitleId() {
        return R.id.title;
    }

    @Override
    protected void initView() {
        // The app has no invitation record: nobody invited yet.
        tvGetmoney.setText(getString(R.string.invite_getmoney, 0));
        tvPeoplenum.setText(getString(R.string.invite_peoplenum, 0));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRightClick(View v) {
        startActivity(InviteRewardsActivity.class);
    }

    @OnClick({R.id.rl_share_to_wechat, R.id.rl_share_to_friend})
    public void onViewClicked(View view) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, Constant.userInfoBean.getNickname()));
        startActivity(Intent.createChooser(share, getString(view.getId() == R.id.rl_share_to_wechat
                ? R.string.invite_wechat : R.string.invite_friend)));
    }
}
