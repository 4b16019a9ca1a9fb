/*
 * Pairs an int drawable value with a name; the constructor sets both.
 */
package com.xm.tongmei.module.mine.bean;

public class MineBean {
    public int drawable;
    public String name;

    public MineBean(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }
}
