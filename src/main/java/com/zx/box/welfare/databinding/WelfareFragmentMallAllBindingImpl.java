/*
 * Binds the mall "all items" screen to a MallAllViewModel through three LiveData slots: list,
 * loadState and pageTool. Each slot feeds one binding adapter call on the RecyclerView or the
 * refresh layout. Load state is bound both ways: the refresh layout's state-change listener writes
 * its current LoadState back into data.loadState. mDirtyFlags records which inputs changed, so
 * executeBindings re-reads and re-applies only the matching slots. The initial-binding bit also
 * installs that listener once.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;

public class WelfareFragmentMallAllBindingImpl extends WelfareFragmentMallAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener srlloadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the layout's load state back into data.loadState
            com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;



            // The write needs both the model and its loadState LiveData; if either is null the new
            // state is dropped.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // The model is used through its RefreshLoadMoreViewModel type, which supplies
                // getLoadState.
                dataLoadState = data.getLoadState();

                boolean dataLoadStateJavaLangObjectNull = false;
                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) (loadState)));
                }
            }
        }
    };

    public WelfareFragmentMallAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root SmartRefreshStateLayout and index 1 the
        // RecyclerView inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentMallAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 list, 1 loadState and 2 pageTool, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.rcv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Sets only the initial-binding bit, which every mask below includes, so the first pass
        // applies every input and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only the data variable is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.MallAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.MallAllViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit appears in all three slot masks, so a new model re-registers and
            // re-reads list, loadState and pageTool.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return marks the binding dirty; an unknown slot returns false.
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
        // Each handler reacts only to BR._all, the id a LiveData value change reports.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so updates arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.welfare.model.IntegralMallVo> dataListGet = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        com.zx.box.common.model.PageTool dataPageToolGet = null;
        com.zx.box.welfare.vm.MallAllViewModel data = mData;
        com.zx.box.common.model.LoadState dataLoadStateGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.IntegralMallVo>> dataList = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is list, data and initial binding; a change to loadState or pageTool alone
            // skips this slot.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.list
                        dataList = data.getList();
                    }
                // Points slot 0's observer at the current list LiveData, or releases it when data
                // is null.
                updateLiveDataRegistration(0, dataList);


                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGet = dataList.getValue();
                    }
            }
            // 0x1a is loadState, data and initial binding.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.loadState
                        dataLoadState = data.getLoadState();
                    }
                updateLiveDataRegistration(1, dataLoadState);


                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGet = dataLoadState.getValue();
                    }
            }
            // 0x1c is pageTool, data and initial binding.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.pageTool
                        dataPageTool = data.getPageTool();
                    }
                updateLiveDataRegistration(2, dataPageTool);


                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGet = dataPageTool.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or unset LiveData passes a null list to the adapter.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGet);
        }
        // Only the initial-binding bit reaches here, so the inverse listener is attached once
        // rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Page info is pushed to the refresh layout whenever pageTool or the model changes.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
