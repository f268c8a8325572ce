/*
 * Connect response that adds the phone id and stream type to BaseResult's code and msg.
 */
package com.privilin.hmcp.beans;

/**
 * 连接请求结果
 */

public class ConnectResult extends BaseResult {
    public String phoneId;
    public String streamType;

    @Override
    public String toString() {
        return "phoneId = "+phoneId+"code = "+code+":msg = "+msg;
    }
}
