/*
 * Holds string key constants; interface fields are implicitly public, static and final.
 */
package com.xm.tongmei.constant;

public interface HawkConstant {
    String USER_INFO = "user_info";
    String IS_UNREAD = "is_unread";

    String DRILL_LIST = "drill_list";
    String DRILL_DETILS = "drill_detils";
    String EXAM_LIST = "exam_list";
}
