package com.brivivo.mspay.ui.car.adapter;

import com.brivivo.mspay.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A station's facilities, one label a cell (the labels already carry their " | " separators). */
public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagAdapter(List<String> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tagTv, item);
    }
}
