package com.brivivo.mspay.common;

import android.view.View;

import butterknife.Unbinder;

/** The list screens' base binding: MyListView binds no views of its own. */
public class MyListView_ViewBinding implements Unbinder {
  private MyListView target;

  public MyListView_ViewBinding(MyListView target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
