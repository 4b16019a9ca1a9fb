/*
 * One entry of the recording list: four strings and an int text_id.
 */
package com.xm.tongmei.module.mine.bean;

public class RecordingBean {
    public String detail;
    public String name;
    public String start_time;
    public String time;
    public int text_id;
}
