package com.brivivo.mspay.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.brivivo.mspay.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A list of choices at the bottom of the screen; the chosen text goes to the listener and the dialog closes. */
public class BottomStyleDialog {
    /** Told the text of the chosen entry. */
    public interface ResultEditListener {
        void SureListener(String str);
    }

    /**
     * Shows the choices. cancelable: whether back or a tap outside closes it without a choice; style: the
     * look of the list, 1 (the only one there is) a plain list of lines.
     */
    public static void dialogShow(Activity activity, List<String> list, boolean cancelable, int style, ResultEditListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_bottom_style);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        RecyclerView listView = dialog.findViewById(R.id.dialog_list);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_style, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.itemTv, item);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            listener.SureListener(list.get(position));
            dialog.dismiss();
        });
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
