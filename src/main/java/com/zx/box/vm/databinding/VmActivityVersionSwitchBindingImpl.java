/*
 * Implements the version-switch binding by mapping layout views to array slots, tracking changed
 * inputs in a bit mask, and recomputing one bound value from the view model's playType LiveData.
 * That value is the flag passed to CommonBindingAdapter.isShow for tvTips. setViewModel and
 * invalidateAll set bits and request a rebind, and LiveData callbacks arriving through
 * onFieldChange also set a bit. executeBindings then takes and clears the mask under the lock and
 * recomputes the flag. The flag is true exactly when playType's value unboxes to 0, and a null
 * model or null value also unboxes to 0.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityVersionSwitchBindingImpl extends VmActivityVersionSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // tvTips, which has no id entry here because it is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.cl_ad, 3);
        sViewsWithIds.put(R.id.view_ad_01, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityVersionSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root, tvTips and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmActivityVersionSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the playType LiveData registered
        // under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used for binding lookup once the views have been found.
        this.mboundView0.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x4 alone is enough because
                // executeBindings reacts to any of the low three bits.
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
            // A variable of the wrong type fails here with ClassCastException instead of being
            // reported as unset.
            setViewModel((com.zx.box.vm.cloud.vm.VersionSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.VersionSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model; the rebind then re-reads playType from it and moves the
            // LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the playType LiveData registered in executeBindings. No other ids
                // are observed, so false tells the base class nothing changed.
                return onChangeViewModelPlayType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlayType, int fieldId) {
        // Any change to the LiveData arrives as BR._all. Returning true lets the base class
        // schedule a rebind for bit 0x1.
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
            // Copying and clearing the mask inside the lock lets changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.VersionSwitchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlayType = null;
        int viewModelPlayTypeGetValue = 0;
        boolean isShowTvTipsCasPlayTypeEQUals = false;
        java.lang.Integer viewModelPlayTypeGetValueGroup1 = null;

        // 0x7 covers all three flags, so a new model, a playType change or a full invalidate each
        // lead to the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.playType
                    viewModelPlayType = viewModel.getPlayType();
                }
                // Registering null when there is no model drops any earlier observer, so an old
                // model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelPlayType);


                if (viewModelPlayType != null) {
                    // read viewModel.playType.getValue()
                    viewModelPlayTypeGetValueGroup1 = viewModelPlayType.getValue();
                }


                // read safeUnbox(viewModel.playType.getValue())
                viewModelPlayTypeGetValue = ViewDataBinding.safeUnbox(viewModelPlayTypeGetValueGroup1);


                // read (safeUnbox(viewModel.playType.getValue())) == (0)
                isShowTvTipsCasPlayTypeEQUals = (viewModelPlayTypeGetValue) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTips, isShowTvTipsCasPlayTypeEQUals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
