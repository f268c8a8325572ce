// Stand-in for com.telribex.client.player.TipDialog, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses. A plain alert dialog with icon, title, message, cancel and confirm buttons; confirm calls the listener.
package com.telribex.client.player;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class TipDialog {
    private final AlertDialog dialog;

    private TipDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }
    public void dismiss() {
        dialog.dismiss();
    }
    public void show() {
        dialog.show();
    }

    public interface OnConfirmListener {
        void onConfirm(AlertDialog dialog);
    }

    public static class Builder {
        private final Context context;
        private int icon;
        private String title;
        private String message;
        private String negativeText;
        private String positiveText;
        private OnConfirmListener listener;
        private int orientation;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        public Builder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }
        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }
        public Builder setOnConfirmListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public TipDialog build() {
            AlertDialog.Builder b = new AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(message)
                    .setCancelable(cancelable);
            if (icon != 0) b.setIcon(icon);
            if (!TextUtils.isEmpty(title)) b.setTitle(title);
            if (!TextUtils.isEmpty(negativeText)) b.setNegativeButton(negativeText, null);
            final AlertDialog[] holder = new AlertDialog[1];
            b.setPositiveButton(positiveText, (d, which) -> {
                if (listener != null) listener.onConfirm(holder[0]);
            });
            holder[0] = b.create();
            return new TipDialog(holder[0]);
        }
    }
}
