// Stand-in for com.galtator.sdk.VMOSExternalContext, missing from the VM engine SDK (com.galtator): the
// context a host-supplied proxy factory gets; it carries nothing more than its type here.
package com.galtator.sdk;

public class VMOSExternalContext {
}
