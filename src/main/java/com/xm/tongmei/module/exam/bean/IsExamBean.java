/*
 * Carries the state code that ExamViewModel.sendIsExam checks before entry.
 */
package com.xm.tongmei.module.exam.bean;

public class IsExamBean {

    //考试状态 0未开始，1考试开始，2考试结束，3继续考试，4考试完成
    public int code;
}
