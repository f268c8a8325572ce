/*
 * Provides a chain node named FakeFilter with no next host, whose handle always returns false.
 */
package com.cylara.acsdk.media;

public class FakeFilter extends BaseFilter{
    public FakeFilter(int type) {
        super("FakeFilter", type, null);
    }
    @Override
    public boolean handle(Object obj) {
        return false;
    }


}
