/*
 * Keeps the cloud device list screen's RecyclerView in step with a CloudListViewModel. setData
 * stores the model, and executeBindings reads the model's cloudDeviceList LiveData and hands its
 * current list to RecyclerViewBindingAdapter.data for rcv. Three dirty bits in mDirtyFlags drive
 * rebinds: setData, invalidateAll and LiveData changes each set a bit and schedule a rebind, and
 * executeBindings takes and clears the bits under the instance lock. The constructor ends with
 * invalidateAll so that the first pass binds every expression.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudListViewModel;

public class VmActivityCloudListBindingImpl extends VmActivityCloudListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is reached by id, at index 2 of the bindings array; the root (0) and
        // the list (1) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmActivityCloudListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the list and the title bar; mapBindings walks the view tree
        // once and fills them before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the cloudDeviceList LiveData uses in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used for mapping, now that the views have been found.
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone is enough, because every mask in
                // executeBindings includes it, so all of rcv's binding is redone.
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
        // Only the data variable exists in this layout; any other id returns false, so the caller
        // knows the variable was not applied.
        if (BR.data == variableId) {
            setData((CloudListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CloudListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 marks the model itself as changed; the next pass rereads cloudDeviceList from
            // the new model, or passes null to the adapter if the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCloudDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCloudDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> DataCloudDeviceList, int fieldId) {
        // Only a whole-value change sets flag 0; returning true tells the base class that a rebind
        // is needed.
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
            // Copying and then zeroing under the lock means changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudListViewModel data = mData;
        java.util.List<com.zx.box.common.model.CloudDeviceVo> dataCloudDeviceListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> dataCloudDeviceList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.cloudDeviceList
                    dataCloudDeviceList = data.getCloudDeviceList();
                }
                // Re-registering slot 0 moves observation to the current model's LiveData and
                // stops watching the old one; with a null model it receives null.
                updateLiveDataRegistration(0, dataCloudDeviceList);


                if (dataCloudDeviceList != null) {
                    // read data.cloudDeviceList.getValue()
                    dataCloudDeviceListGetValue = dataCloudDeviceList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose LiveData holds an empty list passes an empty list; a null
            // model or a null LiveData passes null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataCloudDeviceListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.cloudDeviceList
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
