// Stand-in for com.galtator.sdk.view.VMOSSurfaceBridge, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.sdk.view;

import android.view.View;

public interface VMOSSurfaceBridge {
    View getView();
}
