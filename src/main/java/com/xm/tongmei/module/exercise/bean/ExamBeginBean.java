/*
 * Carries an exam or practice session: countdown, counts, ids, titles, and topic lists with their
 * options. Every class is Serializable, so the object can travel in a Bundle or Intent.
 * TemporaryBean keeps all of its fields as Strings, while TopicBean uses int for is_right,
 * topic_id and type, so comparing the two needs a conversion.
 */
package com.xm.tongmei.module.exercise.bean;

import java.io.Serializable;
import java.util.List;

public class ExamBeginBean implements Serializable{

    public int countdown;
    public int num;
    public int exam_id;
    public int text_id;
    public String title;
    public String name;
    public int category_id;
    public List<TemporaryBean> temporary;
    public List<TopicBean> topic;

    public List<TopicBean> topics;

    public static class TemporaryBean implements Serializable{

        public String user_answer;
        public String type;
        public String answer;
        public String topic_id;
        public String is_right;

    }

    public static class TopicBean implements Serializable{

        /**
         * SubmitAdapter treats an empty string as unanswered and needs this to be non-null.
         */
        public String user_answer;
        public String analysis;
        /**
         * In finished mode, SubmitAdapter selects a topic's cell only when this equals 2.
         */
        public int is_right;
        public String title;
        public int topic_id;
        public String answer;
        public int type;
        public String nav_title;
        public List<OptionsBean> options;

        public static class OptionsBean implements Serializable{

            /**
             * ExerciseAdapter matches this key against its selected list and prints it before
             * option_text.
             */
            public String key;
            public String option_text;

        }
    }
}
