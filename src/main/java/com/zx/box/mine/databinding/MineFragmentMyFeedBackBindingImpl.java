/*
 * Shows a feedback list with pull-to-refresh by binding three LiveData fields of the `data` view
 * model: the list feeds the RecyclerView, and the load state and page tool feed the refresh
 * layout. Load state also flows back: a listener on the refresh layout writes the layout's current
 * state into `data.loadState`. Setters and LiveData callbacks only OR bits into `mDirtyFlags` and
 * request a rebind. `executeBindings` later takes those bits and re-reads and re-applies only the
 * values whose bits are set. Bit 0x10 comes only from `invalidateAll`, and it is the only bit that
 * attaches the reverse listener.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;

public class MineFragmentMyFeedBackBindingImpl extends MineFragmentMyFeedBackBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener refreshLayoutloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState.getValue()
            //         is data.getLoadState().setValue((LoadState) callbackArg_0)
            com.zx.box.common.model.LoadState callbackArg_0 = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(refreshLayout);
            // data
            com.zx.box.common.base.RefreshLoadMoreViewModel data = mData;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataLoadState = data.getLoadState();
            }

            // Both null checks are needed because `mData` may be unset and a view model may return
            // no LiveData.
            dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
            if (dataLoadStateJavaLangObjectNull) {

                dataLoadState.setValue(((com.zx.box.common.model.LoadState) (callbackArg_0)));
            }
        }
    };

    public MineFragmentMyFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a two-slot array from the tagged views: slot 0 is the refresh layout
        // at the root and slot 1 is the RecyclerView. There are no included layouts and no views
        // looked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentMyFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, matching the LiveData slots 0 to 2 used by
        // `updateLiveDataRegistration` and `onFieldChange`.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[0]
            );
        // The views were found through their tags in `mapBindings`, so the tags are cleared once
        // they have been looked up.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so later `bind` calls on it find this instance.
        setRootTag(root);
        // Must run last, after the views are assigned, because it schedules the first full binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // `executeBindings` (0x19, 0x1a, 0x1c, 0x10) contains it, so everything is re-read
                // and the listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts with all bits set, so this is
            // true even before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only `BR.data` is accepted. Any other id returns false, and a `variable` of the wrong
        // type fails the cast with a `ClassCastException`.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.MyFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.MyFeedBackViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model causes all three
            // LiveData fields to be re-read and re-observed. It is not part of 0x10, so the
            // listener is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateLiveDataRegistration`: 0 is the list, 1 the
        // load state and 2 the page tool. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FeedBackVo>>) object, fieldId);
            case 1 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 2 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FeedBackVo>> DataList, int fieldId) {
        // LiveData changes arrive as `BR._all`. Any other field id is ignored and returns false.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.FeedBackVo>> dataList = null;
        java.util.List<com.zx.box.mine.model.FeedBackVo> dataListGetValue = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.mine.vm.MyFeedBackViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;

        // 0x1f is the union of all five bits, so this only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the list LiveData emits and sets 0x1. 0x1 & 0x19 is nonzero, so the list is
            // re-read, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so load state and page tool are
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read data.list
                    dataList = (data != null) ? data.getList() : null;
                    // Moves the slot 0 observer to the current LiveData, or drops it when `data`
                    // or its list is null. This keeps an old view model's list from triggering
                    // rebinds.
                    updateLiveDataRegistration(0, dataList);


                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGetValue = dataList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read data.loadState
                    dataLoadState = (data != null) ? data.getLoadState() : null;
                    updateLiveDataRegistration(1, dataLoadState);


                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGetValue = dataLoadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read data.pageTool
                    dataPageTool = (data != null) ? data.getPageTool() : null;
                    updateLiveDataRegistration(2, dataPageTool);


                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGetValue = dataPageTool.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When `data` or its list is null, the adapter receives a null list.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, dataListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.refreshLayout, dataLoadStateGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after `invalidateAll`, so the listener is set once per full invalidation
            // and not on every load state change.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.refreshLayout, refreshLayoutloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.refreshLayout, dataPageToolGetValue);
        }
    }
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
