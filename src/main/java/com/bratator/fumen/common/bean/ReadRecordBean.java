/*
 * Reading record with a book id, a chapter id and a long timestamp.
 */
package com.bratator.fumen.common.bean;

import java.io.Serializable;

public class ReadRecordBean implements Serializable {

    public long shareTime;
    public String id;
    public String content_id;
}
