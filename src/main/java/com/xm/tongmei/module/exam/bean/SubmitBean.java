/*
 * Holds a single public message string and carries nothing else.
 */
package com.xm.tongmei.module.exam.bean;

public class SubmitBean {

    public String msg;
}
