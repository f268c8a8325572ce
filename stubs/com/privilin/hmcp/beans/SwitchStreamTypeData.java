// Stand-in for com.privilin.hmcp.beans.SwitchStreamTypeData, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.beans;

public class SwitchStreamTypeData {
}
