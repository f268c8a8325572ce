/*
 * Feeds one list from `BoxVipViewModel`, its benefits LiveData, into `rvBenefits`. The other views
 * are only looked up and exposed. `setViewModel` and the LiveData callback set dirty bits and
 * request a rebind. `executeBindings` then clears the bits, re-observes the LiveData and passes
 * its current value to the RecyclerView adapter. Bit 0x1 marks a list change, 0x2 a new view model
 * and 0x4 a full invalidation.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineFragmentVipBonusBindingImpl extends MineFragmentVipBonusBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // `cl_content` and `ll_first_item` have no binding expressions, so they are found by id
        // and placed in slots 2 and 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.ll_first_item, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineFragmentVipBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root `ConstraintLayout`, 1 is `rvBenefits`, and 2 and 3 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFragmentVipBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the benefits LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is kept here because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBenefits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within mask 0x7, so a full invalidation re-reads the list like any
                // other change.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.BoxVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.BoxVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls within 0x7, so replacing or clearing the view model re-observes
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBenefitsList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipWelfareVoItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBenefitsList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipWelfareVoItem>> ViewModelBenefitsList, int fieldId) {
        // Only the `BR._all` signal sent by LiveData marks the list dirty.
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
            // Clearing under the lock keeps updates that arrive during the pass for the next pass.
            mDirtyFlags = 0;
        }
        // field variables
        com.zx.box.mine.vm.BoxVipViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipWelfareVoItem>> viewModelBenefitsList = null;
        java.util.List<com.zx.box.mine.model.VipWelfareVoItem> viewModelBenefitsListGetValue = null;

        // Example: `setViewModel(null)` sets 0x2, so the list reference becomes null, the slot 0
        // observer is dropped, and the adapter below gets a null list.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.benefitsList
                    viewModelBenefitsList = (viewModel != null) ? viewModel.getBenefitsList() : null;
                    updateLiveDataRegistration(0, viewModelBenefitsList);


                    if (viewModelBenefitsList != null) {
                        // read viewModel.benefitsList.getValue()
                        viewModelBenefitsListGetValue = viewModelBenefitsList.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask, so the value read above is always applied in the same pass.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvBenefits, viewModelBenefitsListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.benefitsList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
