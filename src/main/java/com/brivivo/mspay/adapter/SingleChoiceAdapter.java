package com.brivivo.mspay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A list in which one row is chosen; the first row is chosen until another is. */
public abstract class SingleChoiceAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private int mSelected;

    public SingleChoiceAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }
}
