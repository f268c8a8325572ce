// Stand-in for com.galtator.sdk.interfaces.EngineStarterProxy, missing from the VM engine SDK
// (com.galtator): the type of the hook a host app may name to run when the VM engine starts. Only the
// type is used here.
package com.galtator.sdk.interfaces;

public interface EngineStarterProxy {
}
