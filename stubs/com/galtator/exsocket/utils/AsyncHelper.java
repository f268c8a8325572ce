// Stand-in for com.galtator.exsocket.utils.AsyncHelper, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.utils;

public class AsyncHelper {

    public static class ResultFuture<T> {
        public void resume(int p0) {
        }
        public Object suspend(long p0, int p1) {
            return null;
        }
    }
}
