/*
 * Holds the login response: the token and the user's profile fields, with user filled from the
 * response's data, as LoginViewModel shows.
 */
package com.xm.tongmei.module.login.bean;

public class UserInfoBean {

    public String token;
    public UserBean user;

    public static class UserBean {
        public int user_id;
        public int department_id;
        public int user_status;
        public String user_pass;
        public String real_name;
        public String mobile;
        public String avatar;
        public int create_time;
        public String department_nam;
        public String customer;
    }
}
