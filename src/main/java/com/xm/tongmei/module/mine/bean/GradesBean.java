/*
 * Grade detail response: an int status and one exam's title, with a string score and score-text
 * pair for each question kind and for the total.
 */
package com.xm.tongmei.module.mine.bean;

public class GradesBean {
    public int status;
    public ExamMinuteBean exam;

   public static class ExamMinuteBean{
        public String title;
        public String radio_score;
        public String radio_score_text;
        public String judge_score;
        public String judge_score_text;
        public String checkbox_score;
        public String checkbox_score_text;
        public String total_score;
        public String total_score_text;
    }
}
