package com.xm.tongmei.http.net;

/**
 * A BaseBean that is not a success, carrying the server's msg.
 */
public class ApiException extends RuntimeException {

    /**
     * Unchecked, so it travels through Rx streams as onError without being declared.
     */
    public ApiException(String msg) {
        super(msg);
    }
}
