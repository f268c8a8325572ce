/*
 * Keeps a dialog's content text in step with one nullable Integer. setType stores the value, sets
 * a dirty bit and asks for a rebind; executeBindings later turns the value into one of four string
 * resources and writes it to content. A long of dirty bits, guarded by synchronized(this), records
 * what changed, and invalidateAll forces a full pass. The choice of text is a chain of tests in
 * which each result sets flag bits that select the next test, so a value runs only the comparisons
 * it needs.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class DialogWithoutTelriBexBindingImpl extends DialogWithoutTelriBexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so title and btn_confirm are found by id.
        // Slots 0 and 1 (the root and content) are not in this map; mapBindings fills them from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public DialogWithoutTelriBexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root, 1 content, 2 title and 3 btnConfirm, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWithoutTelriBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views are mapped; setRootTag then marks the root as
        // belonging to this binding.
        this.content.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute the text even if setType is never called, so a
        // null type still shows the type-0 tip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x2 alone is enough to enter every 0x3 branch,
                // and the derived bits are recomputed on each pass anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including one added by a setType that
            // arrives during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 marks the type as changed. notifyPropertyChanged lets observers of the
            // bindable property see the new value before the scheduled rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then computes outside it.
        // A setType that arrives meanwhile sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = false;
        boolean typeInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;
        java.lang.String typeInt1Int2ContentAndroidStringWithoutPhoneNewTipContentAndroidStringWithoutPhoneSwitchVersionTip = null;
        java.lang.String typeType1Int1Int2ContentAndroidStringWithoutPhoneSyncTipTypeInt2ContentAndroidStringRetryAgainTipTypeContentAndroidStringWithoutPhoneSwitchVersionTip = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null type is never unboxed, so the value stays 0 and null is treated the same
                // as 0.
                if (type != null) {
                    // read safeUnbox(type)
                    androidxDatabindingViewDataBindingSafeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                }
            // read safeUnbox(type) == 0
            androidxDatabindingViewDataBindingSafeUnboxTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxType) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxTypeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only for a nonzero value; this step separates the value 1 from everything else.
        if ((dirtyFlags & 0x40L) != 0) {
                if (type != null) {
                    // read safeUnbox(type)
                    androidxDatabindingViewDataBindingSafeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                }
            // read safeUnbox(type) == 1
            androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxType) == (1);
            if ((dirtyFlags & 0x40L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only when the value is neither 0 nor 1. The variable typeInt1 here holds the
        // test against 2: the value 2 picks vm_retry_again_tip, and any other number, for example
        // 5 or -1, picks vm_without_phone_switch_version_tip.
        if ((dirtyFlags & 0x10L) != 0) {
            // read safeUnbox(type) == 2
            typeInt1 = (androidxDatabindingViewDataBindingSafeUnboxType) == (2);
            if ((dirtyFlags & 0x10L) != 0) {
                if (typeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read safeUnbox(type) == 2 ? R.string.vm_retry_again_tip : R.string.vm_without_phone_switch_version_tip
            typeType1Int1Int2ContentAndroidStringWithoutPhoneSyncTipTypeInt2ContentAndroidStringRetryAgainTipTypeContentAndroidStringWithoutPhoneSwitchVersionTip = content.getResources().getString(typeInt1 ? R.string.vm_retry_again_tip : R.string.vm_without_phone_switch_version_tip);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // For the value 1 the branch above is skipped, so assigning
                // vm_without_phone_sync_tip here overwrites nothing.
                if (androidxDatabindingViewDataBindingSafeUnboxTypeInt1) {
                    // read safeUnbox(type) == 1 ? R.string.vm_without_phone_sync_tip : previous tip
                    typeType1Int1Int2ContentAndroidStringWithoutPhoneSyncTipTypeInt2ContentAndroidStringRetryAgainTipTypeContentAndroidStringWithoutPhoneSwitchVersionTip = content.getResources().getString(R.string.vm_without_phone_sync_tip);
                }
        }
        else {
            // For the value 0 this intermediate is never used, because the 0 case takes
            // vm_without_phone_new_tip below.
            typeType1Int1Int2ContentAndroidStringWithoutPhoneSyncTipTypeInt2ContentAndroidStringRetryAgainTipTypeContentAndroidStringWithoutPhoneSwitchVersionTip = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Worked cases: null or 0 gives vm_without_phone_new_tip, 1 gives
                // vm_without_phone_sync_tip, 2 gives vm_retry_again_tip, and 7 gives
                // vm_without_phone_switch_version_tip.
                if (androidxDatabindingViewDataBindingSafeUnboxTypeInt0) {
                    // read safeUnbox(type) == 0
                    typeInt1Int2ContentAndroidStringWithoutPhoneNewTipContentAndroidStringWithoutPhoneSwitchVersionTip = content.getResources().getString(R.string.vm_without_phone_new_tip);
                }
                else {
                    // read safeUnbox(type) == 0 ? R.string.vm_without_phone_new_tip : the tip for the other types
                    typeInt1Int2ContentAndroidStringWithoutPhoneNewTipContentAndroidStringWithoutPhoneSwitchVersionTip = (androidxDatabindingViewDataBindingSafeUnboxTypeInt0) ? content.getResources().getString(R.string.vm_without_phone_new_tip) : typeType1Int1Int2ContentAndroidStringWithoutPhoneSyncTipTypeInt2ContentAndroidStringRetryAgainTipTypeContentAndroidStringWithoutPhoneSwitchVersionTip;
                }
        }
        // Text is written only when bit 0x1 or 0x2 was set, so a pass with no type change leaves
        // content untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, typeInt1Int2ContentAndroidStringWithoutPhoneNewTipContentAndroidStringWithoutPhoneSwitchVersionTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(type) == 2 is false
        flag 3 (0x8L): safeUnbox(type) == 2 is true
        flag 4 (0x10L): safeUnbox(type) == 1 is false
        flag 5 (0x20L): safeUnbox(type) == 1 is true
        flag 6 (0x40L): safeUnbox(type) == 0 is false
        flag 7 (0x80L): safeUnbox(type) == 0 is true
    flag mapping end*/
}
