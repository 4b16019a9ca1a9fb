/*
 * Formats a duration in milliseconds as a zero-padded clock string.
 */
package com.xm.tongmei.utils;

public class TimeUtil {

    public static String formatTime(Long time) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        // Each unit is what remains after the larger units are taken out. For example, 3,723,000
        // ms gives 0 days, 1 hour, 2 minutes and 3 seconds and prints 01:02:03. Leftover
        // milliseconds are not printed.
        Long day = time / dd;
        Long hour = (time - day * dd) / hh;
        Long minute = (time - day * dd - hour * hh) / mi;
        Long second = (time - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = time - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        // The day field appears only when it is nonzero, e.g. 90,061,000 ms prints 01:01:01:01,
        // and days above 99 print in full. A null time throws when it is unboxed.
        if (day > 0) {
            if (day > 9) {
                sb.append(day + ":");
            } else {
                sb.append("0" + day + ":");
            }
        } else {
            sb.append("");
        }
        if (hour > 0) {
            if (hour > 9) {
                sb.append(hour + ":");
            } else {
                sb.append("0" + hour + ":");
            }
        } else {
            sb.append("00:");
        }
        if (minute > 0) {
            if (minute > 9) {
                sb.append(minute + ":");
            } else {
                sb.append("0" + minute + ":");
            }
        } else {
            sb.append("00:");
        }
        if (second > 0) {
            if (second > 9) {
                sb.append(String.valueOf(second));
            } else {
                sb.append("0" + second);
            }
        } else {
            sb.append("00");
        }
        return sb.toString();
    }
}
