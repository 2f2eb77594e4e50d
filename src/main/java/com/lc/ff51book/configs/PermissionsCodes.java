/*
 * Holds the request codes used for runtime permission requests.
 */
package com.lc.ff51book.configs;

/**
 * Storage, camera and their combination all use 100, so a result check against any of them also
 * matches the others; audio uses 105 and audio with camera uses 107.
 */
public class PermissionsCodes {
    //读写权限
    public static final int READ_WRITE_EXTERNAL_STORAGE = 100;

    //拍照权限
    public static final int CAMERA = 100;

    //录音权限
    public static final int RECORD_AUDIO = 105;

    //读写和相机权限
    public static final int READ_WRITE_EXTERNAL_STORAGE_AND_CAMERA = 100;

    //实时录制,包含权限:录音,相机
    public static final int RECORD_AUDIO_AND_CAMERA = 107;



}
