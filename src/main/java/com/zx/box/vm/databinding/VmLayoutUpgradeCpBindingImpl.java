/*
 * Maps the upgrade layout's views into the base fields and tracks the ObservableInt count. On each
 * rebind it turns the count into visibility flags for the two backgrounds and the upgrade-all
 * button, plus that button's text. Setting or changing the count raises dirty bit 0x1,
 * invalidateAll raises 0x2, and requestRebind schedules executeBindings. executeBindings reads and
 * clears the bits under the lock before touching views. A count of one gives true only to
 * bgUpgrade; above one gives true to bgUpgradeAll and the button; zero, negative or null passes
 * false for all three.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutUpgradeCpBindingImpl extends VmLayoutUpgradeCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 7 are views reached by id with nothing bound to them. Indices 0 to 3 are
        // the root and the three tagged views that bindings update, which is why the constructor
        // clears exactly those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_upgrade, 6);
        sViewsWithIds.put(R.id.btn_do_not_upgrade, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmLayoutUpgradeCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VmLayoutUpgradeCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, for allNum.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.RoundImageView) bindings[1]
            , (com.zx.box.common.widget.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.bgUpgrade.setTag(null);
        this.bgUpgradeAll.setTag(null);
        this.btnUpgradeAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect a null count (treated as zero) before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone is enough for executeBindings to
                // recompute everything, since both of its checks test 0x3.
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
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (BR.allNum == variableId) {
            setAllNum((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllNum(@Nullable androidx.databinding.ObservableInt AllNum) {
        // Registers the new count in observable slot 0, so its later set() calls reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AllNum);
        this.mAllNum = AllNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allNum);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllNum(androidx.databinding.ObservableInt AllNum, int fieldId) {
        // Only BR._all, the id an ObservableInt reports when its value changes, marks the count
        // dirty. Returning true asks the base class to schedule a rebind.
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
        // Flags are snapshotted and cleared together under the lock, so a change arriving mid-bind
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt allNum = mAllNum;
        java.lang.String upgradeAllText = null;
        boolean allNumIsOne = false;
        boolean allNumAboveOne = false;
        int allNumInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (allNum != null) {
                allNumInt = allNum.get();
            }
            // Example: a count of 3 formats the vm_upgrade_cp_all string with 3 and sets
            // allNumAboveOne; a count of 1 sets only allNumIsOne and still formats the text.
            upgradeAllText = java.lang.String.format(this.btnUpgradeAll.getResources().getString(R.string.vm_upgrade_cp_all), java.lang.Integer.valueOf(allNumInt));
            allNumAboveOne = allNumInt > 1;
            allNumIsOne = allNumInt == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.bgUpgrade, allNumIsOne);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.bgUpgradeAll, allNumAboveOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpgradeAll, upgradeAllText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnUpgradeAll, allNumAboveOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allNum
        flag 1 (0x2L): null
    flag mapping end*/
}
