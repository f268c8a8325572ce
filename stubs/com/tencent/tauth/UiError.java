/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.UiError (sign-in/share SDK, not served by Maven
 * Central). This is a stand-in, not the library: an error report.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
