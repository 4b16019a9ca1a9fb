/*
 * Home response: banners, a notice block with a status and an item list, categories and news
 * items. ClassifyBean is Serializable, and so is its MoreBean field, so a whole category can be
 * written into an Intent or Bundle extra; the other nested types are not Serializable.
 */
package com.xm.tongmei.module.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean {

    public List<BannerBean> banner;
    public NoticeBean notice;
    public List<ClassifyBean> classify;
    public List<NewsBean> news;

    public static class NoticeBean {

        public int status;
        public List<DataBean> data;

        public static class DataBean {

            public int news_id;
            public String post_title;
            public String published_time;
        }
    }

    public static class BannerBean {

        public int news_id;
        public String post_title;
        public String thumbnail;
    }

    public static class ClassifyBean implements Serializable {

        public int category_id;
        public String name;
        public MoreBean more;
    }

}
