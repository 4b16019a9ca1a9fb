/*
 * List item for home, search and recommend lists; ArticleActivity opens it by news_id or post_id
 * depending on type.
 */
package com.xm.tongmei.module.home.bean;

public class NewsBean {
    public int news_id;
    public String post_title;
    public String thumbnail;
    public MoreBean more;

    public String post_excerpt;
    public int post_format;
    public String published_time;


    public int post_id;
}
