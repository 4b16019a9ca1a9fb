package com.xm.tongmei.utils;

public class StringUtils {

    /**
     * Wraps a fragment of HTML into a page that fits the WebView's width.
     */
    public static String getHtmlData(String html) {
        // The fragment goes into the body as given, with no escaping.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }

    /**
     * Masks the middle four digits of a phone number: 138****0000.
     */
    public static String ChangeStarPhone(String phone) {
        // Needs at least 7 characters, and null is not accepted; 13800000000 gives 138****0000.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
