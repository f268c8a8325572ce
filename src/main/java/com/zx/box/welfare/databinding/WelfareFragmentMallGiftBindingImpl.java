/*
 * Binds a MallGiftViewModel to a layout whose root is a SmartRefreshStateLayout holding a
 * RecyclerView. A new model arrives through setData or setVariable, and the model's list,
 * loadState and pageTool LiveData are watched for changes. Each of these events sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads only
 * the affected values and hands them to the common binding adapters. The load state also flows
 * back: srlloadStateAttrChanged copies the refresh layout's state into data.loadState.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.welfare.BR;

public class WelfareFragmentMallGiftBindingImpl extends WelfareFragmentMallGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 0x1 list changed, 0x2 loadState changed, 0x4 pageTool changed, 0x8 model
     * replaced, 0x10 full refresh. The field starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x10 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public WelfareFragmentMallGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates two views in the root, and the private constructor takes the refresh
        // layout from index 0 and the RecyclerView from index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentMallGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching ids 0, 1 and 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.rcv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone already passes every mask in
                // executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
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
        // Only BR.data is accepted. Any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable was not used.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.MallGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.MallGiftViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable data property, then schedules a rebind. Because flag
        // 0x8 passes all three LiveData masks, that rebind re-reads list, loadState and pageTool
        // from the new model.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under: 0 list, 1 loadState, 2
        // pageTool. Only a whole-value change (BR._all) marks its bit and returns true to request
        // a rebind; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>> dataList = null;
        java.util.List<com.zx.box.welfare.model.IntegralMallVo> dataListGetValue = null;
        com.zx.box.welfare.vm.MallGiftViewModel data = mData;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;

        // Each block runs for its own LiveData bit or for 0x8/0x10, since a new or refreshed model
        // can mean new LiveData objects. Example: after only a list change the flags are 0x1. 0x1
        // & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the RecyclerView is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.list
                        dataList = data.getList();
                    }
                    // Registration runs even when dataList is null, which drops the observer on a
                    // previous model's list. The adapter then receives a null list.
                    updateLiveDataRegistration(0, dataList);
                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGetValue = dataList.getValue();
                    }
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read data.loadState
                        dataLoadState = data.getLoadState();
                    }
                    updateLiveDataRegistration(1, dataLoadState);
                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGetValue = dataLoadState.getValue();
                    }
                }


                if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read data.pageTool
                        dataPageTool = data.getPageTool();
                    }
                    updateLiveDataRegistration(2, dataPageTool);
                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGetValue = dataPageTool.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGetValue);
        }
        // The inverse listener is attached only on a full refresh (0x10), not on each model
        // change. It reads mData when it fires, so it never needs replacing.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
        }
    }
    /**
     * Fires when the refresh layout reports a load-state change from the view side. The value is
     * written only when both the model and its loadState LiveData are non-null; otherwise the
     * change is dropped.
     */
    private androidx.databinding.InverseBindingListener srlloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the refresh layout's load state back to data.loadState
            com.zx.box.common.model.LoadState loadState = SmartRefreshBindingAdapter.getLoadState(srl);
            // data.loadState != null
            boolean dataLoadStateNotNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data
            com.zx.box.welfare.vm.MallGiftViewModel data = mData;
            // data != null
            boolean dataNotNull = false;



            dataNotNull = (data) != (null);
            if (dataNotNull) {




                dataLoadState = data.getLoadState();

                dataLoadStateNotNull = (dataLoadState) != (null);
                if (dataLoadStateNotNull) {




                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) loadState));
                }
            }
        }
    };
}
