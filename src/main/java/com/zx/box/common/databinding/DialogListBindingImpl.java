/*
 * Concrete binding for dialog_list. It keeps the positive button's enabled state and its styling
 * in step with the negation of an ObservableBoolean. Replacing the variable, or a change inside
 * it, sets dirty bits and requests a rebind. executeBindings then applies the value to the button.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxRecyclerView;

public class DialogListBindingImpl extends DialogListBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnPositive has no entry here. It reaches slot 1 as a bound view, and its tag is cleared
        // in the constructor.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_all_select, 3);
        sViewsWithIds.put(R.id.tv_all_select, 4);
        sViewsWithIds.put(R.id.iv_all_select, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.cl_expand, 8);
        sViewsWithIds.put(R.id.btn_negative, 9);
    }

    // views
    @NonNull private final ConstraintLayout boundView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogListBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (AppCompatTextView) bindings[9],
                (CommonButtonView) bindings[1],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[3],
                (MaxRecyclerView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.btnPositive.setTag(null);
        this.boundView = (ConstraintLayout) bindings[0];
        this.boundView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. Bit 0x1 marks a change to isDisableStatus.
            // executeBindings tests both with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isDisableStatus == variableId) {
            setIsDisableStatus((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDisableStatus(@Nullable ObservableBoolean IsDisableStatus) {
        // Registering before storing moves the slot 0 observer from the previous ObservableBoolean
        // to the new one, so later changes in it reach onFieldChange.
        updateRegistration(0, IsDisableStatus);
        this.mIsDisableStatus = IsDisableStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDisableStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsDisableStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsDisableStatus(ObservableBoolean IsDisableStatus, int fieldId) {
        // Only whole-object notifications dirty the binding. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so that a change arriving mid-pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isDisableStatus = mIsDisableStatus;
        boolean enabled = false;

        // Either bit is enough. For example, a status of true gives enabled = false, while a null
        // status or false gives true.
        if ((dirtyFlags & 0x3L) != 0) {

            // read !(isDisableStatus.get())
            enabled =
                    !(((isDisableStatus != null) ? isDisableStatus.get() : false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same value feeds both the button adapter and the view's own enabled state.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(
                    this.btnPositive,
                    enabled);
            this.btnPositive.setEnabled(
                    enabled);
        }
    }
}
