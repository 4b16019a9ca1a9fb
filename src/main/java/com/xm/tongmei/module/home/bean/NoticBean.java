/*
 * Flat notice record: id, publish time, title and content.
 */
package com.xm.tongmei.module.home.bean;

public class NoticBean {

    public int news_id;
    public String published_time;
    public String post_title;
    public String post_content;
}
