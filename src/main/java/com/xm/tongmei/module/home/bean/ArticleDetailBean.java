/*
 * Detail response for one item: ArticleActivity shows post when present, else news, lists
 * recommend below it, and sends text_id when leaving an article.
 */
package com.xm.tongmei.module.home.bean;

import java.util.List;

public class ArticleDetailBean {

    public PostBean news;
    public PostBean post;
    public List<NewsBean> recommend;
    public int text_id;

    public static class PostBean {

        public int post_id;
        public int news_id;
        public String published_time;
        public String post_title;
        public String post_content;
        public String post_source;
        public String post_hits;
        public int post_like;
    }
}
