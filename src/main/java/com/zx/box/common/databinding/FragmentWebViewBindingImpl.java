/*
 * Binds the web-view fragment layout to the typed view fields of FragmentWebViewBinding. The
 * public constructor has mapBindings fill a seven-slot array from the root view, and the static id
 * table places six child views in slots 1 to 6. The private constructor then casts each slot into
 * a superclass field and keeps slot 0 as the root ConstraintLayout. The layout has no variables,
 * so the only binding work is setting and clearing one dirty bit.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Each value is the slot index mapBindings uses for that id, and the private
            // constructor's casts read the same indexes, so changing only one side hands the
            // superclass the wrong view or fails at the cast.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tb_nav, 1);
            sViewsWithIds.put(R.id.x5_webView, 2);
            sViewsWithIds.put(R.id.layout_webView, 3);
            sViewsWithIds.put(R.id.ll_service_contact, 4);
            sViewsWithIds.put(R.id.tv_service_contact, 5);
            sViewsWithIds.put(R.id.rl_service_contact, 6);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven is the array length: the root at slot 0 plus the six ids above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local observable fields, since this binding registers no listeners;
            // onFieldChange correspondingly reports no change.
            super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.zx.box.common.widget.TitleBar) bindings[1]
                , (com.zx.box.common.widget.CommonButtonView) bindings[5]
                , (com.tencent.smtt.sdk.WebView) bindings[2]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            // The dirty-flag field's initializer runs before this constructor body and sets it to
            // all ones; invalidateAll narrows it to 0x1 and schedules the first rebind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Clearing the flag is all a rebind does here; it makes hasPendingBindings false
                // until invalidateAll runs again.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
