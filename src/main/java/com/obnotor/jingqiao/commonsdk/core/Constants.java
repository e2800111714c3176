package com.obnotor.jingqiao.commonsdk.core;

import android.os.Environment;

/**
 * 公共常量
 */
public class Constants {
    /**
     * 应用在外部存储上的工作目录
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jingqiao";
}
