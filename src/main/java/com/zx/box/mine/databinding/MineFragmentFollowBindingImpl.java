/*
 * Binds a FollowListViewModel to the follow screen. Its list LiveData feeds the RecyclerView, and
 * its loadState and pageTool LiveData drive the SmartRefreshStateLayout. loadState is two-way:
 * refreshLayoutloadStateAttrChanged writes the layout's state back into the model. setData and
 * LiveData changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes those bits and refreshes only the views they cover.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;

public class MineFragmentFollowBindingImpl extends MineFragmentFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views carry binding tags, so mapBindings needs no id lookups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener refreshLayoutloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the layout's current LoadState and stores it in data.loadState, reaching
        // getLoadState through mData's RefreshLoadMoreViewModel type; with no model or no
        // loadState LiveData the value is dropped.
        @Override
        public void onChange() {
            // Inverse of data.loadState.value
            //         is data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState callbackArg_0 = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(refreshLayout);
            // localize variables for thread safety
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data != null
            boolean dataJavaLangObjectNotNull = false;

            // data != null
            dataJavaLangObjectNotNull = (data) != (null);
            if (dataJavaLangObjectNotNull) {

                // read data.loadState
                dataLoadState = data.getLoadState();

                if (dataLoadState != null) {
                    // data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flag mapping
        0x1L: data.list
        0x2L: data.loadState
        0x4L: data.pageTool
        0x8L: data
        0x10L: full rebind
    */
    private long mDirtyFlags = -1L;

    public MineFragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: slot 0 is refreshLayout and slot 1 is recyclerView, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observer slots 0 list, 1 loadState and 2 pageTool used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass reads all three fields and
        // attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so setting it alone refreshes
                // everything.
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
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.FollowListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in each field mask (0x19, 0x1a, 0x1c), so a new model re-reads and
            // re-observes all three fields; the inverse listener is not reattached, since that
            // needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>> DataList, int fieldId) {
        // LiveData observers report with BR._all; other ids leave the flags as they are.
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
        // Copies and clears the flags under the lock, so changes arriving during the view updates
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.mine.model.FansOrFollowVo> dataListJavaUtilListComZxBoxMineModelFansOrFollowVoNullO = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        com.zx.box.mine.vm.FollowListViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>> dataList = null;
        com.zx.box.common.model.LoadState dataLoadStateValue = null;

        // 0x19 = list 0x1 | data 0x8 | full rebind 0x10; the masks 0x1a and 0x1c below follow the
        // same pattern for loadState and pageTool.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }

                    // Points observer slot 0 at dataList and replaces any earlier target; null
                    // leaves the slot watching nothing.
                    updateLiveDataRegistration(0, dataList);


                if (dataList != null) {
                    // read data.list.value
                    dataListJavaUtilListComZxBoxMineModelFansOrFollowVoNullO = dataList.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.loadState
                    dataLoadState = data.getLoadState();
                }

                    updateLiveDataRegistration(1, dataLoadState);


                if (dataLoadState != null) {
                    // read data.loadState.value
                    dataLoadStateValue = dataLoadState.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.pageTool
                    dataPageTool = data.getPageTool();
                }

                    updateLiveDataRegistration(2, dataPageTool);


                if (dataPageTool != null) {
                    // read data.pageTool.value
                    dataPageToolValue = dataPageTool.getValue();
                }
        }
        // With no model or no list LiveData, the adapter receives null.
        if ((dirtyFlags & 0x19L) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, dataListJavaUtilListComZxBoxMineModelFansOrFollowVoNullO);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.refreshLayout, dataLoadStateValue);
        }
        // The inverse listener is attached only on a full rebind, after setLoadState has already
        // run in this same pass.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.refreshLayout, refreshLayoutloadStateAttrChanged);
        }
        // pageTool goes to the refresh layout only when its own bit, the model bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.refreshLayout, dataPageToolValue);
        }
    }
}
