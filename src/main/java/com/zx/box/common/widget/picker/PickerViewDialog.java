/*
 * Wheel picker dialog: the constructor installs a fixed frame layout, and the overridden
 * setContentView inflates a caller's layout into that frame's ViewStub instead of replacing it.
 */
package com.zx.box.common.widget.picker;

import android.content.Context;
import android.view.ViewStub;

import com.zx.box.common.R;

/**
 * 滚轮选择弹窗
 */
public class PickerViewDialog extends BottomFullWidthDialog {


    public PickerViewDialog(Context context) {
        super(context, 0);
        // Calls super directly so the frame itself becomes the content rather than being sent into
        // the stub by the override below.
        super.setContentView(R.layout.top_defaults_view_pickerview_dialog);
    }


    @Override
    public void setContentView(int layoutResID) {
        ViewStub stub = findViewById(R.id.content);
        stub.setLayoutResource(layoutResID);
        stub.inflate();
    }

}
