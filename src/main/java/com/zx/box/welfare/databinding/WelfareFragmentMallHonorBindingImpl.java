/*
 * Binds a MallHonorViewModel to the mall honor layout: a SmartRefreshStateLayout root holding a
 * RecyclerView of IntegralMallVo items. setData, and changes to the model's list, loadState and
 * pageTool LiveData, each mark a dirty bit and request a rebind. executeBindings consumes the bits
 * and pushes only the affected values through RecyclerViewBindingAdapter and
 * SmartRefreshBindingAdapter. srlloadStateAttrChanged carries the layout's load state back into
 * the model's LiveData.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.welfare.BR;

public class WelfareFragmentMallHonorBindingImpl extends WelfareFragmentMallHonorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit meanings: 0x1 list, 0x2 loadState, 0x4 pageTool, 0x8 model set, 0x10 everything. The
     * initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WelfareFragmentMallHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two views found by mapBindings are passed on as an array, with the refresh layout at
        // index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentMallHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one each for the list, loadState and pageTool
        // LiveData.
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
                // Plain assignment is enough because 0x10 satisfies every mask checked in
                // executeBindings, so the full refresh covers any other pending bit.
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
        // BR.data is the only variable this layout declares. Any other id returns false without
        // changing anything.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.MallHonorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.MallHonorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // After the property notification, the rebind re-reads all three LiveData from the new
        // model, because bit 0x8 is part of the masks 0x19, 0x1a and 0x1c.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the registration id used by updateLiveDataRegistration. An id outside
        // 0 to 2 returns false and schedules nothing.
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
        // Only a change of the whole value (BR._all) marks the list as dirty; any other field id
        // is ignored.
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
        // Taking and zeroing the flags in one locked step means a LiveData change during the view
        // updates below sets new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>> dataList = null;
        java.util.List<com.zx.box.welfare.model.IntegralMallVo> dataListGetValue = null;
        com.zx.box.welfare.vm.MallHonorViewModel data = mData;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;

        // Example: setData alone leaves the flags at 0x8. Each of 0x19, 0x1a and 0x1c overlaps
        // 0x8, so all three LiveData are re-read and re-registered. 0x8 & 0x10 is zero, so the
        // inverse listener is not re-attached.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.list
                        dataList = data.getList();
                    }
                    // Passing a null LiveData here removes the observer from an earlier model's
                    // list. With no model, the adapter is handed null.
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
        // The listener only needs attaching on a full refresh. It looks up mData each time it
        // fires, so a later setData does not require a new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
        }
    }
    /**
     * Reads the load state from srl and stores it in the current model's loadState LiveData. If
     * either mData or that LiveData is null, the value is discarded.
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
            com.zx.box.welfare.vm.MallHonorViewModel data = mData;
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
