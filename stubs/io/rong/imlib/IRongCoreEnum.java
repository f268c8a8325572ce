/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.IRongCoreEnum (IM service SDK). This is a stand-in,
 * not the library: the result codes the stand-in clients report.
 */
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        SUCCESS(0, "success"),
        NOT_CONNECTED(-1, "IM service not available (stand-in: not connected)");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    enum ChatRoomDestroyType {
        UNKNOWN, MANUAL, AUTO
    }
}
