/*
 * Shows the list from CloudBuyViewModel's cloudBuyBDList LiveData in the RecyclerView through
 * RecyclerViewBindingAdapter.data. Its only shared state is the bitmask mDirtyFlags, guarded by
 * synchronized(this). setData sets 0x2, a change reported by the observed LiveData sets 0x1, and
 * invalidateAll sets 0x4. Each of these then requests a rebind. executeBindings takes and clears
 * the mask, re-reads the model, moves the LiveData observer to the model's current LiveData and
 * passes its current value, possibly null, to the adapter.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;

public class VmFragmentBuyListBdBindingImpl extends VmFragmentBuyListBdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id'd views, mapBindings fills only the one slot
        // that holds the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VmFragmentBuyListBdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VmFragmentBuyListBdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the marker tag that let mapBindings find the RecyclerView. setRootTag then links
        // root back to this binding so that bind(view) can retrieve it.
        this.rcv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes the initial, possibly
        // null, list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Earlier bits do not matter, because
                // executeBindings treats any bit inside 0x7 the same way.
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
        // Only BR.data is accepted. Any other id returns false so the caller knows nothing was
        // set. A non-null value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies @Bindable listeners first. The rebind request then applies the new model to the
        // views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCloudBuyBDList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCloudBuyBDList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>> DataCloudBuyBDList, int fieldId) {
        // LiveData changes arrive as BR._all. Only those set bit 0x1 and return true, which asks
        // the base class to rebind.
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
            // Snapshotting and clearing under the lock means a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudBuyViewModel data = mData;
        java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo> dataCloudBuyBDListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.model.GoodsInfoVo>> dataCloudBuyBDList = null;

        // 0x7 covers all three flags, so for example setData alone gives 0x2 & 0x7 = 2, which is
        // non-zero, and the list is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.cloudBuyBDList
                    dataCloudBuyBDList = data.getCloudBuyBDList();
                }
                // Runs even when the LiveData is null, so the observer on a previous model's list
                // is dropped rather than left firing rebinds.
                updateLiveDataRegistration(0, dataCloudBuyBDList);


                if (dataCloudBuyBDList != null) {
                    // read data.cloudBuyBDList.getValue()
                    dataCloudBuyBDListGetValue = dataCloudBuyBDList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever the model, its LiveData or the LiveData's value is null.
            RecyclerViewBindingAdapter.data(this.rcv, dataCloudBuyBDListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.cloudBuyBDList
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
