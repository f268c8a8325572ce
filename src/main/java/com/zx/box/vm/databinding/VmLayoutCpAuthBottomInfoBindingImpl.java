/*
 * Implements the binding for vm_layout_cp_auth_bottom_info. The constructor maps the inflated view
 * tree into nine slots and casts each slot into the base class fields. It then marks the binding
 * dirty so the first frame runs executeBindings. executeBindings copies and clears the dirty bits
 * under a lock. When bit 0x2 is set, it loads a fixed background drawable into ivBg and a fixed
 * string into tvWarn.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutCpAuthBottomInfoBindingImpl extends VmLayoutCpAuthBottomInfoBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices 3 through 8; slots 0 to 2 (root, ivBg, tvWarn) are located
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_remain_time, 6);
        sViewsWithIds.put(R.id.iv_warn, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }

    public VmLayoutCpAuthBottomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmLayoutCpAuthBottomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which onFieldChange routes to
        // layoutType.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[5]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
            );
        // Clears the tags used to find these views during mapping, so they no longer carry the
        // binding's markers.
        this.ivBg.setTag(null);
        this.rootView.setTag(null);
        this.tvWarn.setTag(null);
        // Stores this binding on the root view so later lookups by view can return it.
        setRootTag(root);
        // Schedules the first binding pass; without it the constant image and text would never be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with just 0x2, the flag for the constant
                // expressions; for example, after construction mDirtyFlags is 0x2, and after the
                // first executeBindings it is 0.
                mDirtyFlags = 0x2L;
        }
        // Posts a rebind instead of binding synchronously, so several invalidations collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x1 from layoutType changes.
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
        // BR.layoutType is the only variable id this layout accepts.
        if (BR.layoutType == variableId) {
            setLayoutType((ObservableInt) variable);
        }
        else {
            // A false return tells callers such as DataBindingUtil that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutType(@Nullable ObservableInt LayoutType) {
        // Only assigns the inherited field.
        this.mLayoutType = LayoutType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, per the local field count of 1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutType(ObservableInt LayoutType, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set during the pass survive for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so this block runs on the first pass and after any
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                // Passes the vm_bg_cp_bottom_info drawable, the dp_22 dimension in pixels and
                // CornerType.BOTTOM to the shared image adapter, with every other argument null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBg.getContext(), R.drawable.vm_bg_cp_bottom_info), null, null, null, null, null, null, null, this.ivBg.getResources().getDimension(R.dimen.dp_22), com.zx.box.common.imageloader.core.model.CornerType.BOTTOM, null);
            // The text comes from a string resource, so it follows the device locale rather than
            // any bound variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarn, tvWarn.getResources().getString(R.string.vm_cp_auth_bottom_info_safe));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutType
        flag 1 (0x2L): null
    flag mapping end*/
}
