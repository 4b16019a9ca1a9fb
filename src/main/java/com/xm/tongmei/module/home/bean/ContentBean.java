/*
 * Pairs an int drawable with a title; the constructor sets both public fields.
 */
package com.xm.tongmei.module.home.bean;

public class ContentBean {
    public ContentBean(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public int drawable;
    public String title;
}
