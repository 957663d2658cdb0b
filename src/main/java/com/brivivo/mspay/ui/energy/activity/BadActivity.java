package com.brivivo.mspay.ui.energy.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivo.mspay.R;
import com.brivivo.mspay.common.MyActivity;

public class BadActivity extends MyActivity  {
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.nameTv)
    TextView nameTv;

    String stakeNo;
    String content;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_bad;
    }

    @Override
    protected int getTitleId() {
        return R.id.title;
    }

    /**
     * The extra key must match the one read in initView, or stakeNo ends up null.
     */
    public static void start(Activity activity,String stakeNo) {
        Intent intent = new Intent(activity, BadActivity.class);
        intent.putExtra("stakeNo",stakeNo);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        stakeNo = getIntent().getStringExtra("stakeNo");
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Whitespace-only input counts as empty. It shows a prompt and nothing is submitted.
        if (TextUtils.isEmpty(edit_content.getText().toString().trim())){
                toast("请输入反馈内容");
                return;
        }
        // The trimmed text is what gets passed on.
        content = edit_content.getText().toString().trim();
        feedback(content);
    }

    private void feedback(String content) {
        // The content is not sent anywhere; just go back to the energy screen.
        startActivityFinish(EnergyActivity.class);
    }
}
