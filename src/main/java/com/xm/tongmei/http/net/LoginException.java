package com.xm.tongmei.http.net;

import java.io.IOException;

/**
 * The server answered 401: the saved login is no longer valid.
 */
public class LoginException extends IOException {

    /**
     * An IOException so that an OkHttp interceptor may throw it, since intercept declares only
     * IOException.
     */
    public LoginException() {
        super("登录已失效");
    }
}
