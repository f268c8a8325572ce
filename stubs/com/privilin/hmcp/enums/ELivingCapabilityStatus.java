// Stand-in for com.privilin.hmcp.enums.ELivingCapabilityStatus, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.enums;

public class ELivingCapabilityStatus {
    public static com.privilin.hmcp.enums.ELivingCapabilityStatus UNSUPPORTED;
}
