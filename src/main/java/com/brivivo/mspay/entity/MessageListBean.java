/*
 * Holds one message's time, title and body, all as strings; the time is kept as text and is never
 * parsed here.
 */
package com.brivivo.mspay.entity;

/** A message: when, title, text. */
public class MessageListBean {
    private String create_time;
    private String title;
    private String content;

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
