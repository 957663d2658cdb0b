/*
 * Wraps one title, readable only through its getter.
 */
package com.brivivo.mspay.entity;

/** A help topic. */
public class HelpBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
