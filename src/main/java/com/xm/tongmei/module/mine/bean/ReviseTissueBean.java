/*
 * Pairs a string value with an int index; the constructor sets both.
 */
package com.xm.tongmei.module.mine.bean;

public class ReviseTissueBean {
    public String value;
    public int index ;

    public ReviseTissueBean(String value, int index) {
        this.value = value;
        this.index = index;
    }
}
