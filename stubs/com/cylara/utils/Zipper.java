// Stand-in for com.cylara.utils.Zipper, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import java.io.File;

public class Zipper {
    public boolean zip(File p0, File p1) {
        return false;
    }
}
