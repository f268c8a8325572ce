/*
 * Wires up third_party_login_new by looking up seven child views by id and keeping the root
 * ConstraintLayout in a private field. It binds no variables: executeBindings only clears the
 * dirty mask, and setVariable accepts any id. The constructor clears the root's tag and schedules
 * one pass, which changes no view.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class ThirdPartyLoginBindingImpl extends ThirdPartyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 7, and slot 0 is kept for the root. A new view
        // needs a free slot here and a larger array in mapBindings.
        sViewsWithIds.put(R.id.ll_login_other, 1);
        sViewsWithIds.put(R.id.btn_login_wx, 2);
        sViewsWithIds.put(R.id.iv_tips1, 3);
        sViewsWithIds.put(R.id.btn_login_qq, 4);
        sViewsWithIds.put(R.id.iv_tips2, 5);
        sViewsWithIds.put(R.id.btn_login_box, 6);
        sViewsWithIds.put(R.id.iv_tips3, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThirdPartyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThirdPartyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: for example,
        // btnLoginBox comes from slot 6 and llLoginOther from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root is held privately because the superclass has no field for it; only its binding
        // tag is cleared, since the children were found by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, 0x1, which marks a full refresh.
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
        // Returns true for every id, even though this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A pass only clears the mask, so hasPendingBindings reports false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
