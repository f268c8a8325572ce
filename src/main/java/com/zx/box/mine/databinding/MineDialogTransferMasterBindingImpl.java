/*
 * Binds the transfer-master dialog layout to a GuildTransferMasterViewModel. setData and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the affected LiveData and pushes their values into the
 * RecyclerView and the refresh layout. onFieldChange maps each observed slot to its bit (0 load
 * state, 1 page tool, 2 member list), so the slot numbers passed to updateLiveDataRegistration
 * must agree with that switch. The refresh layout also writes its load state back into the view
 * model through srlloadStateAttrChanged, which makes the load state a two-way binding.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * Holds the root ConstraintLayout and the dirty-flag state; the other views are handed to the
 * superclass constructor.
 */
public class MineDialogTransferMasterBindingImpl extends MineDialogTransferMasterBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, keyed by id to their slot in the bindings array (3
     * to 6), so mapBindings can place them; slots 0 to 2 are the root, srl and rcv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nav_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.view_title_divide, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineDialogTransferMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineDialogTransferMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching the three cases in onFieldChange;
        // each cast picks a view by slot, e.g. slot 4 is the ImageView registered for
        // R.id.iv_close.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root, rcv and srl carry binding expressions, and their tags are reset to null once
        // mapBindings has resolved them.
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c and the 0x10 check) contains it. It also
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only BR.data; any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.GuildTransferMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.mine.vm.GuildTransferMasterViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new view model makes
            // executeBindings re-read and re-register all three LiveData; 0x10 stays clear, so the
            // inverse listener is not attached again.
            mDirtyFlags |= 0x8L;
        }
        // Reports the new data property to observers of this binding; requestRebind then schedules
        // the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeDataGuildMemberList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        // Only a whole-value change (BR._all) marks the load state dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildMemberList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>> DataGuildMemberList, int fieldId) {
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
        // Takes and clears the flags under the lock, so changes that arrive while views are
        // updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.mine.model.GuildMemberVo> dataGuildMemberListGetValue = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        com.zx.box.mine.vm.GuildTransferMasterViewModel data = mData;

        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>> dataGuildMemberList = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;

        // 0x1f covers every bit; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the load state is re-read on full invalidation, new data
            // or a load-state change. Example: a page-tool change alone leaves flags 0x2, and 0x2
            // & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.loadState
                        dataLoadState = data.getLoadState();
                    }
                    // Points observer slot 0 at the current load-state LiveData, which is null
                    // when data is null, so later changes reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, dataLoadState);


                    if (dataLoadState != null) {
                        // read data.loadState.getValue()
                        dataLoadStateGetValue = dataLoadState.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the page-tool bit; with flags 0x2 only this block of the
            // three runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.pageTool
                        dataPageTool = data.getPageTool();
                    }
                    updateLiveDataRegistration(1, dataPageTool);


                    if (dataPageTool != null) {
                        // read data.pageTool.getValue()
                        dataPageToolGetValue = dataPageTool.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the member-list bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.guildMemberList
                        dataGuildMemberList = data.getGuildMemberList();
                    }
                    updateLiveDataRegistration(2, dataGuildMemberList);


                    if (dataGuildMemberList != null) {
                        // read data.guildMemberList.getValue()
                        dataGuildMemberListGetValue = dataGuildMemberList.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is written only when
        // its value was re-read; a null data or LiveData passes null to the adapter.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataGuildMemberListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGetValue);
        }
        // Only full invalidation (0x10) attaches the inverse listener, so setData and LiveData
        // changes do not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.loadState
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): data.guildMemberList
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
    private InverseBindingListener srlloadStateAttrChanged = new InverseBindingListener() {
        // Runs when srl reports a load-state change: reads the state from the view and stores it
        // in data.loadState, and writes nothing when data or its loadState LiveData is null.
        @Override
        public void onChange() {
            // Inverse of data.loadState
            com.zx.box.common.model.LoadState loadStateValue = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.mine.vm.GuildTransferMasterViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.loadState != null
                boolean dataLoadStateJavaLangObjectNull = false;
                // data.loadState
                androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = data.getLoadState();



                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    // The slot 0 observer then sets 0x1, and the next executeBindings hands this
                    // state back to srl through setLoadState.
                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) (loadStateValue)));
                }
            }
        }
    };
}
