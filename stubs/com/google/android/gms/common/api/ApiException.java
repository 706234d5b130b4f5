// Stand-in for play-services' ApiException (the failure of a Google sign-in result), as
// shujia/FragmentShujia catches it.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
