// Stands in for com.hjq.permissions.OnPermission (hjq XXPermissions).
package com.hjq.permissions;

import java.util.List;

/** The answer to an XXPermissions request, on the main thread. */
public interface OnPermission {
    /** Some permissions were granted; isAll when every requested one was. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some permissions were denied; quick when one of them is denied for good (no more prompts). */
    void noPermission(List<String> denied, boolean quick);
}
