/*
 * Connect-and-refresh response: BaseResult's code and msg plus phone id, stream type, IP results
 * and address info.
 */
package com.privilin.hmcp.beans;

/**
 * 连接并刷新请求结果
 */

public class ConnectAndRefreshResult extends BaseResult {
    public String phoneId;
    public String[] phoneApplyIPResults;
    public String streamType;
    public PlayStreamPayloadData addressInfo;
    @Override
    public String toString() {
        return "phoneId = "+phoneId+"code = "+code+":msg = "+msg;
    }
}
