// Stands in for me.bakumon.library.adapter.BulletinAdapter (BulletinView).
package me.bakumon.library.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/** Makes the rows of a BulletinView. The constructor only stores its arguments (any thread). */
public abstract class BulletinAdapter<T> {
    protected Context mContext;
    protected List<T> mData;

    public BulletinAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /** A new row inflated from the layout. */
    protected View getRootView(@LayoutRes int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public abstract View getView(int position);
}
