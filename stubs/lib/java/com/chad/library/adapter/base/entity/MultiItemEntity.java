// Stands in for com.chad.library.adapter.base.entity.MultiItemEntity (BaseRecyclerViewAdapterHelper 2.x).
package com.chad.library.adapter.base.entity;

/** An item that names its own row type. */
public interface MultiItemEntity {
    int getItemType();
}
