/*
 * Shows or hides the LinearLayoutCompat root of the time-switch layout according to the view
 * model's layoutTimeSwitchShow flag. The ObservableBoolean is registered in slot 0. Its change, a
 * new view model or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads the flag and hands it to CommonBindingAdapter.isShow. The three option TextViews are
 * found by id and exposed through the superclass without any bound expression.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutTimeSwitchBindingImpl extends VmLayoutTimeSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 3 for mapBindings; slot 0 is the root, giving the
        // four-slot array used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_switch_three_min, 1);
        sViewsWithIds.put(R.id.tv_switch_ten_min, 2);
        sViewsWithIds.put(R.id.tv_switch_never, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public VmLayoutTimeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow sViewsWithIds: slot 3 is tvSwitchNever, 2 is tvSwitchTenMin and 1 is
     * tvSwitchThreeMin. The root is held privately as mboundView0 because it is the only view with
     * a binding expression.
     */
    private VmLayoutTimeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4; the single mask 0x7 in executeBindings includes it, so a full refresh
     * re-reads the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass fetch layoutTimeSwitchShow from the new model and move the slot
     * 0 registration to it.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutTimeSwitchShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all changes set 0x1 and schedule a rebind; any other field id returns false.
     */
    private boolean onChangeViewModelLayoutTimeSwitchShow(androidx.databinding.ObservableBoolean ViewModelLayoutTimeSwitchShow, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLayoutTimeSwitchShowGet = false;
        androidx.databinding.ObservableBoolean viewModelLayoutTimeSwitchShow = null;
        com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel = mViewModel;

        // All three bits lead to the same read, so one mask 0x7 covers them. Example: a null view
        // model or a null ObservableBoolean leaves the value false, and isShow receives false.
        if ((dirtyFlags & 0x7L) != 0) {

                viewModelLayoutTimeSwitchShow = null;
            if (viewModel != null) {
                // read viewModel.layoutTimeSwitchShow
                viewModelLayoutTimeSwitchShow = viewModel.getLayoutTimeSwitchShow();
            }
            // Points slot 0 at the current ObservableBoolean, or clears it when there is none, so
            // later changes reach onFieldChange.
            updateRegistration(0, viewModelLayoutTimeSwitchShow);


            if (viewModelLayoutTimeSwitchShow != null) {
                // read viewModel.layoutTimeSwitchShow.get()
                viewModelLayoutTimeSwitchShowGet = viewModelLayoutTimeSwitchShow.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView0, viewModelLayoutTimeSwitchShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutTimeSwitchShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
