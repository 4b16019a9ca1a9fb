/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer), written for this
 * project. The app only declares fields of this type; it does not rotate anything.
 */
package com.shuyu.gsyvideoplayer.utils;

/**
 * Empty placeholder type.
 */
public class OrientationUtils {
}
