/*
 * Turns a stream Throwable into a short user-facing message through a chain of instanceof checks,
 * where the first match wins. Both base observers call it for their toasts. Retrofit HTTP errors
 * are split further by status code, and anything unmatched gets the generic fallback text.
 */
package com.xm.tongmei.http.rx;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class ExceptionHandle {
    private static final String CONNECT_EXCEPTION = "网络连接异常，稍后重试";
    private static final String SOCKET_TIMEOUT_EXCEPTION = "服务器响应超时，稍后重试";
    private static final String HTTP_404_EXCEPTION = "请求的地址不存在";
    private static final String HTTP_504_EXCEPTION = "网络异常，请检查您的网络状态";
    private static final String UNKNOWN_EXCEPTION = "域名解析失败";
    private static final String HTTP_EXCEPTION = "请求失败";
    private static final String JSON_EXCEPTION = "解析错误";
    private static final String SSL_EXCEPTION = "证书验证失败";
    private static final String TOTAL_EXCEPTION = "返回异常";

    /**
     * A null argument fails every instanceof test and so returns the fallback text.
     */
    public static String handleException(Throwable e) {
        String ex;
        if (e instanceof SocketTimeoutException) {//服务器响应超时
            ex = SOCKET_TIMEOUT_EXCEPTION;
        } else if (e instanceof ConnectException) {
            //连接错误
            ex = CONNECT_EXCEPTION;
        } else if (e instanceof HttpException) {
            //请求失败，错误信息
            HttpException httpException = (HttpException) e;
            // For example, code 504 gives the network-status text, 404 gives the missing-address
            // text, and 500 or any other code gives the generic request-failed text.
            switch (httpException.code()) {
                case 504:
                    ex = HTTP_504_EXCEPTION;
                    break;
                case 404:
                    ex = HTTP_404_EXCEPTION;
                    break;
                default:
                    ex = HTTP_EXCEPTION;
                    break;
            }
        } else if (e instanceof UnknownHostException) {
            //域名解析失败
            ex = UNKNOWN_EXCEPTION;
        } else if (e instanceof JsonParseException) {
            //解析错误
            ex = JSON_EXCEPTION;
        } else if (e instanceof SSLHandshakeException) {
            //证书验证失败
            ex = SSL_EXCEPTION;
        } else {
            // Only the throwable's own class is tested and causes are never unwrapped, so for
            // example a RuntimeException that wraps a timeout still gets this fallback.
            ex = TOTAL_EXCEPTION;
        }
        return ex;
    }
}
