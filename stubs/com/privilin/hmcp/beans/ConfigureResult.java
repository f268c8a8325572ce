// Stand-in for com.privilin.hmcp.beans.ConfigureResult, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.beans;

import java.util.List;

public class ConfigureResult {
    public boolean code;
    public List<CommonMeta> setDataInfo;
}
