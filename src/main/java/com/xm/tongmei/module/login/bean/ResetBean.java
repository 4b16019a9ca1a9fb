/*
 * Carries a phone number together with a flag for whether its check passed.
 */
package com.xm.tongmei.module.login.bean;

public class ResetBean {
    public String phone;
    public boolean isSuccess;

    public ResetBean(String phone, boolean isSuccess) {
        this.phone = phone;
        this.isSuccess = isSuccess;
    }
}
