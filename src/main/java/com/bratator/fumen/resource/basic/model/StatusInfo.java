package com.bratator.fumen.resource.basic.model;

/**
 * Outcome of a data load: the reply's code and msg, or the failure of the request. Code 200 is a
 * server success; code 0 marks data that was loaded locally, without a request.
 */
public class StatusInfo {
    public static final int LOCAL = 0;
    public static final int SUCCESS = 200;
    public static final int FAILURE = -1;

    public int statusCode;
    public String statusMessage;

    public StatusInfo(int statusCode) {
        this(statusCode, null);
    }

    public StatusInfo(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS || statusCode == LOCAL;
    }
}
