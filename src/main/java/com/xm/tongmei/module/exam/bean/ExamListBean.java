/*
 * Public-field holder for one exam entry in the list. ExamAdapter reads status to set the button.
 * have_answers holds one answer record per topic, with every field kept as a string.
 */
package com.xm.tongmei.module.exam.bean;

import java.util.List;

public class ExamListBean {

    public int exam_id;
    public String name;
    //考试状态 0未开始，1考试开始，2考试结束，3继续考试，4考试完成
    public int status;
    public String exam_time_text;
    public String exam_time;
    public String examinee_text;
    public String examinee;
    public List<HaveAnswersBean> have_answers;

    public static class HaveAnswersBean {

        public String topic_id;
        public String type;
        public String answer;
        public String user_answer;
        public String is_right;
    }
}
