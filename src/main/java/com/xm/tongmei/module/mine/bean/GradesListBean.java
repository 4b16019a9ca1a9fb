/*
 * One grade-list row: an int exam_id with a name and a time string.
 */
package com.xm.tongmei.module.mine.bean;

public class GradesListBean {
    public int exam_id;
    public String name;
    public String time;
}
