/*
 * Wraps a status code, message and typed payload; code 1 means success.
 */
package com.xm.tongmei.base.bean;

public class BaseBean<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess(){
        return code == 1;
    }
}
