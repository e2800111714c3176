/*
 * Groups the MIME type strings that ShareFilesManager switches on to decide how to build its share
 * intent.
 */
package com.obnotor.jingqiao.commonsdk.fileutils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compilation; the constants stay compile-time
 * strings, which is what allows them as switch case labels.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    /**
     * Multipurpose Internet Mail Extensions
     */
    String IMAGE = "image/*";
    String AUDIO = "audio/*";
    String VIDEO = "video/*";
    /**
     * The wildcard matches any MIME type and is the Builder's default content type.
     */
    String FILE = "*/*";
    String TEXT = "text/plain";
}
