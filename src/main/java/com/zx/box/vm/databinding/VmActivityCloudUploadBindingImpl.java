/*
 * Concrete binding that feeds the view model's install-record list into the RecyclerView. Setting
 * the view model sets dirty bit 0x2, and a change to the observed LiveData sets bit 0x1. The
 * constructor's invalidateAll sets bit 0x4. On each rebind, executeBindings snapshots and clears
 * these bits. It rereads viewModel.getInstallRecordList(), re-registers that LiveData in observer
 * slot 0, and passes its current value to RecyclerViewBindingAdapter.data. Slot 0 then routes
 * later emissions back through onFieldChange, which closes the loop.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.OBSViewModel;

import java.util.ArrayList;

public class VmActivityCloudUploadBindingImpl extends VmActivityCloudUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no entry here; it reaches slot 1 through its binding tag, which is
        // why that tag is cleared in the constructor.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityCloudUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.installRecordList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "invalidate everything" bit from the flag mapping below.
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
        // Any other variable id returns false so the caller knows this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((OBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OBSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model reference itself as changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding for the viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelInstallRecordList((MutableLiveData<ArrayList<com.zx.box.vm.cloud.upload.InstallRecordVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstallRecordList(MutableLiveData<ArrayList<com.zx.box.vm.cloud.upload.InstallRecordVo>> ViewModelInstallRecordList, int fieldId) {
        // LiveData observers report BR._all, so any emission of the list lands here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during evaluation
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ArrayList<com.zx.box.vm.cloud.upload.InstallRecordVo>> viewModelInstallRecordList = null;
        java.util.ArrayList<com.zx.box.vm.cloud.upload.InstallRecordVo> viewModelInstallRecordListGetValue = null;
        com.zx.box.vm.cloud.vm.OBSViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any of them triggers a full reread. For example, a list
        // emission alone gives 0x1 & 0x7 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.installRecordList
                    viewModelInstallRecordList = viewModel.getInstallRecordList();
                }
                // With a null LiveData, for example when the view model is null, the slot stops
                // observing whatever it watched before.
                updateLiveDataRegistration(0, viewModelInstallRecordList);


                // getValue() can still be null before anything is posted; in that case the adapter
                // receives null.
                if (viewModelInstallRecordList != null) {
                    // read viewModel.installRecordList.getValue()
                    viewModelInstallRecordListGetValue = viewModelInstallRecordList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelInstallRecordListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.installRecordList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
