/*
 * Keeps the gift-receive record screen in step with a GetRecordViewModel. The screen has a refresh
 * layout, a record list and an included empty layout. setData, invalidateAll, and onFieldChange
 * (when an observed LiveData emits) each set bits in mDirtyFlags. executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. The refresh layout also
 * writes its load state back into the view model through an inverse listener, so loadState is
 * bound both ways. The included layout is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.base.RefreshLoadMoreViewModel;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareActivityGetRecordBindingImpl extends WelfareActivityGetRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped from the view tree. Slot 2, the RelativeLayout, hosts the
        // included empty layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"welfare_layout_get_record_empty"},
            new int[] {4},
            new int[] {com.zx.box.welfare.R.layout.welfare_layout_get_record_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.view_tb_divide, 6);
        sViewsWithIds.put(R.id.sv_body, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener srlloadStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.loadState.getValue()
            LoadState loadState = SmartRefreshBindingAdapter.getLoadState(srl);
            RefreshLoadMoreViewModel data = mData;
            if (data != null) {
                MutableLiveData<LoadState> dataLoadState = data.getLoadState();
                if (dataLoadState != null) {
                    dataLoadState.setValue(loadState);
                }
            }
        }
    };

    public WelfareActivityGetRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareActivityGetRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked, matching ids 0 to 3 in onFieldChange. The mapped slots
        // are cast into the views the base class exposes.
        super(bindingComponent, root, 4
            , (com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.layoutGetRecordEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Leaves bit 0x20 set, so the first executeBindings fills every view and attaches the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is a full-refresh marker absent from the flag mapping. Every mask in
                // executeBindings includes it, and only it attaches the inverse listener. The
                // assignment replaces any bits already set rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        layoutGetRecordEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGetRecordEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.GetRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.GetRecordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all three LiveData from the new view model and
            // move the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner on lets the included layout's own LiveData observers follow the same
        // lifecycle.
        layoutGetRecordEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id (the slot used with updateLiveDataRegistration, or the included
        // binding) to its dirty bit. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 3 :
                return onChangeDataRecordGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup>>) object, fieldId);
            case 1 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeLayoutGetRecordEmpty((com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        // LiveData emissions report BR._all, so only that id sets the bit. Returning true asks the
        // base class to schedule a rebind.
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
    private boolean onChangeLayoutGetRecordEmpty(com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBinding LayoutGetRecordEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask in executeBindings, so a change in the
                    // included layout reaches only executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRecordGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup>> DataRecordGroupList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.LoadState dataLoadStateGet = null;
        com.zx.box.common.model.PageTool dataPageToolGet = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        com.zx.box.welfare.vm.GetRecordViewModel data = mData;
        boolean boolRcvIsShow = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup>> dataRecordGroupList = null;
        java.util.List<com.zx.box.welfare.model.GiftReceiveRecordGroup> dataRecordGroupListGet = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;

        // 0x3b is the union of the three masks below. Example: when data.loadState emits, bit 0x1
        // is set and 0x1 & 0x31 is non-zero, so only the load state is read and sent to srl. The
        // list and the page tool stay untouched.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.loadState
                        dataLoadState = data.getLoadState();
                    }
                    // Moves the slot 0 observer onto the current LiveData. With no view model,
                    // null is passed and slot 0 is left unobserved.
                    updateLiveDataRegistration(0, dataLoadState);


                if (dataLoadState != null) {
                    // read data.loadState.getValue()
                    dataLoadStateGet = dataLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.recordGroupList
                        dataRecordGroupList = data.getRecordGroupList();
                    }
                    updateLiveDataRegistration(3, dataRecordGroupList);


                if (dataRecordGroupList != null) {
                    // read data.recordGroupList.getValue()
                    dataRecordGroupListGet = dataRecordGroupList.getValue();
                }


                // read data.recordGroupList.getValue().size()
                boolRcvIsShow = (dataRecordGroupListGet != null ? dataRecordGroupListGet.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.pageTool
                        dataPageTool = data.getPageTool();
                    }
                    updateLiveDataRegistration(1, dataPageTool);


                if (dataPageTool != null) {
                    // read data.pageTool.getValue()
                    dataPageToolGet = dataPageTool.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataRecordGroupListGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcv, boolRcvIsShow);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh, since this listener object never changes.
            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGet);
        }
        // Runs the included layout's pending bindings after this layout's own views are set.
        executeBindingsOn(layoutGetRecordEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.loadState
        flag 1 (0x2L): data.pageTool
        flag 2 (0x4L): layoutGetRecordEmpty
        flag 3 (0x8L): data.recordGroupList
        flag 4 (0x10L): data
    flag mapping end*/
}
