/*
 * Binds a list dialog's views and drives one value, the disable flag, onto the positive button.
 * The constructor maps the view tree into ten slots, passes them to the base class, then calls
 * invalidateAll so the first binding pass runs. Setting the flag, or a change reported by the
 * observed ObservableBoolean, sets bit 0x1 in a shared dirty mask and requests a rebind.
 * executeBindings takes and clears that mask, and if bit 0x1 or 0x2 is set it writes the negated
 * flag to the button. All reads and writes of the mask are synchronized on the instance.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogListBindingLandImpl extends DialogListBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 2 to 9. Slot 0 is the root
        // and slot 1 is btnPositive; neither is in this table, and the constructor clears their
        // tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, which is the root, btnPositive and the eight ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the ObservableBoolean registered under
        // local id 0. The casts follow the base constructor's parameter order, not slot order, so
        // slot 9 comes first.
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
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one full pass so the button gets its initial state even when no flag is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which does no harm because
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an ObservableBoolean fails the cast with
        // ClassCastException.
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
        // Registers a listener on the new observable under local id 0 before the field is
        // replaced. After that, changes inside it reach onFieldChange.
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
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDisableStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDisableStatus(androidx.databinding.ObservableBoolean IsDisableStatus, int fieldId) {
        // A change to the boolean's value arrives with BR._all. Other field ids return false, so
        // no rebind is requested.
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
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change made while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isDisableStatus = mIsDisableStatus;
        boolean javaLangBooleanIsDisableStatusGet = false;
        boolean isDisableStatusGetBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null flag leaves the value false, so the button gets true. A flag holding true
                // gives false.
                if (isDisableStatus != null) {
                    // read isDisableStatus.get()
                    javaLangBooleanIsDisableStatusGet = isDisableStatus.get();
                }

                // read !isDisableStatus.get()
                isDisableStatusGetBoolean = !javaLangBooleanIsDisableStatusGet;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter and setEnabled receive the same negated flag.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, isDisableStatusGetBoolean);
            this.btnPositive.setEnabled(isDisableStatusGetBoolean);
        }
    }
}
