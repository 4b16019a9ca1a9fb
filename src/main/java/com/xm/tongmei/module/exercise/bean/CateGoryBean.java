/*
 * Holds one category's id, name and MoreBean details, with public fields filled directly.
 */
package com.xm.tongmei.module.exercise.bean;

import com.xm.tongmei.module.home.bean.MoreBean;

public class CateGoryBean {

    public MoreBean more;
    public int category_id;
    public String name;

}
