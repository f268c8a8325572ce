// Stand-in for com.galtator.exsocket.view.CircleImageView, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context p0) {
        super(p0);
    }
    public CircleImageView(Context p0, AttributeSet p1) {
        super(p0, p1);
    }
    public void setBorderWidth(int p0) {
    }
}
