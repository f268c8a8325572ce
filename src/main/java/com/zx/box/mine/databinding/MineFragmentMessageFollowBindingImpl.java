/*
 * Binds a FansListViewModel to the follow list screen: its list LiveData feeds the RecyclerView,
 * and its loadState and pageTool LiveData feed srlPost. executeBindings reads each LiveData only
 * when its own bit or the model bit is dirty. It re-registers that LiveData at slot 0, 1 or 2, so
 * later value changes return through onFieldChange, and then calls the matching adapter. srlPost
 * also writes back: an inverse listener copies the layout's load state into the model's loadState.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;

public class MineFragmentMessageFollowBindingImpl extends MineFragmentMessageFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineFragmentMessageFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, srlPost at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentMessageFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for list, loadState and pageTool. The parent takes
        // recyclerView from index 2 and srlPost from index 1, so the order of arguments does not
        // follow the index order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.srlPost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x10),
                // so one bit refreshes everything. It is also the only bit that attaches the
                // inverse listener.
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
            setData((com.zx.box.mine.vm.FansListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.FansListViewModel Data) {
        // The model itself is not observed, only its LiveData. executeBindings registers those
        // once bit 0x8 makes it read them again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are list, loadState and pageTool, matching the indexes passed to
        // updateLiveDataRegistration.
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
        // A LiveData value change arrives as BR._all. Marking 0x1 makes the next pass read the
        // list again and push it to the RecyclerView.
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
        // Flags are copied and cleared inside the lock, so changes during the pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.FansListViewModel data = mData;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.FansOrFollowVo>> dataList = null;
        com.zx.box.common.model.LoadState dataLoadStateValue = null;
        com.zx.box.common.model.PageTool dataPageToolValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        java.util.List<com.zx.box.mine.model.FansOrFollowVo> dataListValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.model.PageTool> dataPageTool = null;

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is list 0x1, model 0x8 and full refresh 0x10. A pageTool change alone (0x4)
            // therefore skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }
                // Registered even when dataList is null, so that a slot watching an old model's
                // list is dropped. LiveData is only observed once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, dataList);


                if (dataList != null) {
                    // read data.list.getValue()
                    dataListValue = dataList.getValue();
                }
            }
            // 0x1a is loadState 0x2 with the model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.loadState
                    dataLoadState = data.getLoadState();
                }
                updateLiveDataRegistration(1, dataLoadState);


                if (dataLoadState != null) {
                    // read data.loadState.getValue()
                    dataLoadStateValue = dataLoadState.getValue();
                }
            }
            // 0x1c is pageTool 0x4 with the model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.pageTool
                    dataPageTool = data.getPageTool();
                }
                updateLiveDataRegistration(2, dataPageTool);


                if (dataPageTool != null) {
                    // read data.pageTool.getValue()
                    dataPageToolValue = dataPageTool.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // When the model or the value is missing, null is passed to the adapter.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, dataListValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srlPost, dataLoadStateValue);
        }
        // Only the full-refresh bit attaches the listener, because the listener field never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // This lets srlPost report its own load-state changes to srlPostloadStateAttrChanged.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srlPost, (androidx.databinding.InverseBindingListener ) srlPostloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srlPost, dataPageToolValue);
        }
    }
    /**
     * Reads the current state from srlPost through getLoadState and writes it into the model's
     * loadState. Setting it fires onChangeDataLoadState, and the rebind that follows passes the
     * same state back to srlPost.
     */
    private androidx.databinding.InverseBindingListener srlPostloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState
            //         is data.loadState.setValue((com.zx.box.common.model.LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState callbackArg_0 = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srlPost);
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;



            // If the model or its loadState is null, the state from srlPost is dropped without
            // being stored.
            dataLoadStateJavaLangObjectNull = (data) != (null);
            if (dataLoadStateJavaLangObjectNull) {


                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter.
                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data.loadState
        flag 2 (0x4L): data.pageTool
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
