/*
 * Binds the list dialog layout to an ObservableBoolean isDisableStatus, which drives the positive
 * button's appearance and enabled state. setIsDisableStatus and the observable's change callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits under the lock, then reads the flag and updates btnPositive; no other view reacts to data.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogCpCommonListBindingImpl extends DialogCpCommonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are views known only by id; slot 0 is the root and slot 1 the positive
        // button, both read by index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_all_select, 3);
        sViewsWithIds.put(R.id.tv_all_select, 4);
        sViewsWithIds.put(R.id.iv_all_select, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.cl_expand, 8);
        sViewsWithIds.put(R.id.btn_negative, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks isDisableStatus changed and 0x2 a full refresh; the -1 start value is replaced
     * by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCpCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCpCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, matching the single local field id 0 used for
        // isDisableStatus.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.zx.box.common.widget.MaxRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used so mapBindings could find the bound views; setRootTag
        // then attaches this binding to the root.
        this.btnPositive.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.isDisableStatus == variableId) {
            setIsDisableStatus((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisableStatus(@Nullable androidx.databinding.ObservableBoolean IsDisableStatus) {
        // Registers the new observable under field id 0, dropping any previous one, before storing
        // it; a null argument leaves nothing observed.
        updateRegistration(0, IsDisableStatus);
        this.mIsDisableStatus = IsDisableStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDisableStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsDisableStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDisableStatus(androidx.databinding.ObservableBoolean IsDisableStatus, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true lets the library
        // schedule a rebind.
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
        // Reading and zeroing under the same lock means a change arriving mid-pass sets fresh bits
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isDisableStatus
        androidx.databinding.ObservableBoolean isDisableStatus = mIsDisableStatus;
        // isDisableStatus.get()
        boolean isDisableStatusGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The flag is turned into an enable value: true becomes false, while false or a
                // null observable becomes true.
                if (isDisableStatus != null) {
                    // read isDisableStatus.get()
                    isDisableStatusGet = isDisableStatus.get();
                }
                // read !isDisableStatus.get()
                isDisableStatusGet = !isDisableStatusGet;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same enable value goes to the isPositiveButton adapter and to setEnabled; e.g.
            // after setIsDisableStatus with a true flag, bit 0x1 matches mask 0x3 and
            // setEnabled(false) runs.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, isDisableStatusGet);
            this.btnPositive.setEnabled(isDisableStatusGet);
        }
    }
}
