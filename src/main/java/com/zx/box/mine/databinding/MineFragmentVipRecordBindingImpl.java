/*
 * Binds a BoxVipViewModel's taskRecordList LiveData to the rvTaskRecord list. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later zeroes the
 * flags under the lock, reads the LiveData, registers it as observed local field 0, and hands its
 * current value to RecyclerViewBindingAdapter.data. When that LiveData reports a change,
 * onFieldChange sets bit 0x1, so the next pass re-reads the list. Every read and write of
 * mDirtyFlags is synchronized on this binding.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;

public class MineFragmentVipRecordBindingImpl extends MineFragmentVipRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MineFragmentVipRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the ScrollView root and index 1 the RecyclerView.
        // Neither is looked up by id, so both the include table and the id table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentVipRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed taskRecordList LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The view tags are only needed while mapBindings runs, so they are cleared here.
        // setRootTag then ties root to this binding, and invalidateAll schedules the first full
        // bind.
        this.mboundView0.setTag(null);
        this.rvTaskRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Pending bits are replaced by 0x4, which the 0x7
                // mask in executeBindings treats as a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves state
        // untouched.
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
        // The model is stored before bit 0x2 is raised, so a pass that sees the bit also sees the
        // new model. notifyPropertyChanged then informs listeners of this binding's own viewModel
        // property.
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
                // Slot 0 is the only slot registered, by executeBindings, so object here is the
                // taskRecordList LiveData.
                return onChangeViewModelTaskRecordList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskRecordVoItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskRecordList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskRecordVoItem>> ViewModelTaskRecordList, int fieldId) {
        // Only a whole-object change id marks bit 0x1. Returning true lets the base class schedule
        // a rebind, while any other id is ignored.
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
            // Copying and clearing happen in one locked step. Bits set by changes that arrive
            // during the pass survive for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.BoxVipViewModel viewModel = mViewModel;
        java.util.List<com.zx.box.mine.model.VipTaskRecordVoItem> viewModelTaskRecordListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.VipTaskRecordVoItem>> viewModelTaskRecordList = null;

        // Mask 0x7 covers the list bit, the model bit and the invalidate-all bit, so any one of
        // them re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.taskRecordList
                    viewModelTaskRecordList = viewModel.getTaskRecordList();
                }
                // This runs even when the model is null, which keeps slot 0 pointed at the current
                // model's list, or at nothing when there is no model.
                updateLiveDataRegistration(0, viewModelTaskRecordList);


                if (viewModelTaskRecordList != null) {
                    // read viewModel.taskRecordList.getValue()
                    viewModelTaskRecordListGetValue = viewModelTaskRecordList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, or a LiveData with no value yet, reaches the adapter as a null list.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvTaskRecord, viewModelTaskRecordListGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.taskRecordList
        0x2L: viewModel
        0x4L: invalidate all
    */
}
