/*
 * A section entry for the learning-record list. isHeader reports the IsHeader field, so one type
 * serves either as a dated header row with a record list or as a row holding a single childItem.
 */
package com.xm.tongmei.module.mine.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class LearningRecordBean extends JSectionEntity {
    public boolean IsHeader;
    public String date;
    public List<childItem>record;

    public childItem item;
    @Override
    public boolean isHeader() {
        return IsHeader;
    }

    public static class childItem {
        public String post_title;
        public int text_id;
        public int post_id;
        public int post_format;
        public boolean isCheck;
        public boolean isShow;//是否编辑
    }
}
