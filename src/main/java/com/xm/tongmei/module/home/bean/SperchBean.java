/*
 * Three-level category tree: a name and post list at the top, secondBean children, then ThirdBean
 * grandchildren. Both nested levels are Serializable, which ContentActivity uses to pass a
 * ThirdBean, with its MoreBean, as an Intent extra.
 */
package com.xm.tongmei.module.home.bean;

import java.io.Serializable;
import java.util.List;

public class SperchBean {

    public String name;
    public List<NewsBean> post;
    public List<secondBean> second;

    public static class secondBean implements Serializable {

        public int category_id;
        public String name;
        public MoreBean more;
        public List<ThirdBean> third;

        public static class ThirdBean implements Serializable {

            public int category_id;
            public String name;
            public String title1;
            public String title2;
            public MoreBean more;
        }
    }
}
