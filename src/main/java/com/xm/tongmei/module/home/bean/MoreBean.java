/*
 * Media attached to an item: template, thumbnail, video, audio and a photo list. Both classes are
 * Serializable, so Serializable beans holding one can be serialized whole.
 */
package com.xm.tongmei.module.home.bean;

import java.io.Serializable;
import java.util.List;

public class MoreBean implements Serializable{
    public String template;
    public String thumbnail;
    public String video;
    public String audio;
    public List<PhotosBean> photos;

    public static class PhotosBean implements Serializable {

        public String url;
        public String name;
    }
}
