/*
 * Holds exercise categories on three levels. Each FirstBean nests its own second list, while the
 * top-level second and third lists reuse SecondBean. Only the nested classes are Serializable, not
 * this outer holder.
 */
package com.xm.tongmei.module.exercise.bean;

import com.xm.tongmei.module.home.bean.MoreBean;

import java.io.Serializable;
import java.util.List;

public class ExerciseBean {


    public List<FirstBean> first;
    public List<SecondBean> second;
    public List<SecondBean> third;


    public static class FirstBean implements Serializable{

        public MoreBean more;
        public int category_id;
        public String name;
        public List<SecondBean> second;
    }

    public static class SecondBean  implements Serializable{

        public String name;
        public int category_id;
        public MoreBean more;

    }


}
