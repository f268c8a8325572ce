/*
 * Concrete binding for the sign-in day item. It looks up six child views by id, plus the root, and
 * keeps a one-slot observer table for the weekday LiveData. Its setter only stores the LiveData
 * and its change handler only marks bit 0x1 in mDirtyFlags. executeBindings only clears the flags,
 * so no view content is written from this class.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemSignInBindingImpl extends VmItemSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor, for example vm_tv_weekday
        // goes to slot 1 and becomes vmTvWeekday; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vm_tv_weekday, 1);
        sViewsWithIds.put(R.id.vm_item_hour, 2);
        sViewsWithIds.put(R.id.vm_item_multiply2, 3);
        sViewsWithIds.put(R.id.vm_tv_resign, 4);
        sViewsWithIds.put(R.id.vm_view_resign, 5);
        sViewsWithIds.put(R.id.vm_ic_sign_mark, 6);
    }

    public VmItemSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmItemSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which onFieldChange maps to the weekday
        // LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; hasPendingBindings reports true until
                // executeBindings clears it.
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
        if (BR.weekDayText == variableId) {
            setWeekDayText((MutableLiveData<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekDayText(@Nullable MutableLiveData<String> WeekDayText) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.mWeekDayText = WeekDayText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeekDayText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekDayText(MutableLiveData<String> WeekDayText, int fieldId) {
        // BR._all means the whole observable changed; any other field id is ignored and returns
        // false.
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
        // nothing in this layout is bound to an expression
        synchronized(this) {
            // Clearing the flags under the lock is what lets hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekDayText
        flag 1 (0x2L): null
    flag mapping end*/
}
