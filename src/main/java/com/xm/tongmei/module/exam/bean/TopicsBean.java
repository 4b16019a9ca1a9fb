/*
 * Per-topic answer record that uses ints where HaveAnswersBean uses strings.
 */
package com.xm.tongmei.module.exam.bean;

public class TopicsBean {

    public int topic_id;
    public int type;
    public String answer;
    public String user_answer;
    public int is_right;
}
