// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout); see SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener is handed: the layout, to end the state when the data is in. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
