/*
 * Release-phone response payload holding a single string data field.
 */
package com.privilin.hmcp.beans;

/**
 * 释放实时云手机接口返回的 Payload
 */

public class ReleaseTelriBexPayload extends Payload {
    public String data;
}
