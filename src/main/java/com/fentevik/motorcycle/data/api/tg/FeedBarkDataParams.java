/*
 * Wraps the feedback text in its only field, content.
 */
package com.fentevik.motorcycle.data.api.tg;

/**
 * The user's feedback.
 */
public class FeedBarkDataParams {
    private String content;

    public FeedBarkDataParams(String content) {
        this.content = content;
    }
}
