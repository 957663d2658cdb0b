// Stands in for com.lxj.xpopup.interfaces.OnConfirmListener (XPopup).
package com.lxj.xpopup.interfaces;

/** The confirm button of a confirm popup was tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
