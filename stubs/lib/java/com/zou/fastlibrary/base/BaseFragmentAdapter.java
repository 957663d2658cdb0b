// Stands in for com.zou.fastlibrary.base.BaseFragmentAdapter (FastLibrary).
package com.zou.fastlibrary.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments added in order, which knows the page the pager is showing. */
public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> fragments = new ArrayList<>();
    private F current;

    public BaseFragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
    }

    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        current = (F) object;
        super.setPrimaryItem(container, position, object);
    }

    /** The fragment of the page shown; the first one before the pager has shown any. */
    public F getCurrentFragment() {
        return current != null || fragments.isEmpty() ? current : fragments.get(0);
    }
}
