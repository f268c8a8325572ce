/*
 * Binds the guild management screen's views to a GuildManageViewModel held in mData, pushing five
 * LiveData values into a RecyclerView, a refresh layout, a tag flow layout and an id TextView.
 * setData, LiveData callbacks and invalidateAll each set a bit in the shared mDirtyFlags under a
 * lock and request a rebind. executeBindings then swaps the flags to zero and re-reads and
 * re-applies only the values whose masks match. The refresh layout's load state also flows back
 * through srlloadStateAttrChanged into the view model's loadState LiveData, and the flag mapping
 * at the bottom explains every mask.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityGuildManageBindingImpl extends MineActivityGuildManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the 12-entry
        // bindings array; slots 0 to 4 hold the tagged views the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_guild, 5);
        sViewsWithIds.put(R.id.view_guild_divide, 6);
        sViewsWithIds.put(R.id.tv_guild_id_label, 7);
        sViewsWithIds.put(R.id.tv_guild_create_label, 8);
        sViewsWithIds.put(R.id.tv_guild_master_set_label, 9);
        sViewsWithIds.put(R.id.td_guild_master_transfer_bt, 10);
        sViewsWithIds.put(R.id.tv_guild_member_manage_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves the inflated root into a 12-slot view array, then hands it to the private
     * constructor, which casts each slot to its field type.
     */
    public MineActivityGuildManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivityGuildManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching the local field ids 0 to 4 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (com.zx.box.common.widget.TextDrawable) bindings[10]
            , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four bound views that mapBindings used to locate
        // them, so no binding marker is left on them as a view tag.
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        this.srl.setTag(null);
        this.tflGuildLabel.setTag(null);
        this.tvGuildId.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings runs every branch and
        // installs the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x40 is included
                // in every mask in executeBindings, so this one bit already forces every read and
                // every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.data and casts the value to GuildManageViewModel, so an object of
     * another type for that id throws ClassCastException; any other id is ignored and reported as
     * not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.GuildManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.GuildManageViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x20 is in every LiveData mask, so after a new view model all five LiveData are
            // read again and their observers moved to the new instances; with a null view model
            // every view receives a null value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration, so case 0 is pageTool through case 4 myGuildInfo. A true return
     * means a bit was set and a rebind is wanted; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 1 :
                return onChangeDataGuildMemberList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>>) object, fieldId);
            case 2 :
                return onChangeDataGuildLabelList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>>) object, fieldId);
            case 3 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 4 :
                return onChangeDataMyGuildInfo((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets only its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and only for
     * BR._all; any other field id returns false without marking anything.
     */
    private boolean onChangeDataPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> DataPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildMemberList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>> DataGuildMemberList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildLabelList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>> DataGuildLabelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMyGuildInfo(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO> DataMyGuildInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits under the lock, so a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.mine.model.GuildLabelVo> dataGuildLabelListGetValue = null;
        com.zx.box.common.model.LoadState dataLoadStateGetValue = null;
        java.util.List<com.zx.box.mine.model.GuildMemberVo> dataGuildMemberListGetValue = null;
        com.zx.box.mine.vm.GuildManageViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildMemberVo>> dataGuildMemberList = null;
        java.lang.String dataMyGuildInfoGuildCode = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> dataPageTool = null;
        com.zx.box.common.model.PageTool dataPageToolGetValue = null;
        com.zx.box.mine.model.MyGuildInfoVO dataMyGuildInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO> dataMyGuildInfo = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>> dataGuildLabelList = null;

        // 0x7f covers all seven bits, and each inner block reads one LiveData when its own bit,
        // data (0x20) or full rebind (0x40) is set. For example, if only guildMemberList changed
        // the flags are 0x2, so only the 0x62 block runs and below only rcv is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.pageTool
                        dataPageTool = data.getPageTool();
                    }
                    // Runs even when data is null, so the observer in this slot follows the
                    // current LiveData or is dropped; skipping it would leave the binding
                    // listening to a LiveData of an earlier view model.
                    updateLiveDataRegistration(0, dataPageTool);


                if (dataPageTool != null) {
                    // read data.pageTool.getValue()
                    dataPageToolGetValue = dataPageTool.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.guildMemberList
                        dataGuildMemberList = data.getGuildMemberList();
                    }
                    updateLiveDataRegistration(1, dataGuildMemberList);


                if (dataGuildMemberList != null) {
                    // read data.guildMemberList.getValue()
                    dataGuildMemberListGetValue = dataGuildMemberList.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.guildLabelList
                        dataGuildLabelList = data.getGuildLabelList();
                    }
                    updateLiveDataRegistration(2, dataGuildLabelList);


                if (dataGuildLabelList != null) {
                    // read data.guildLabelList.getValue()
                    dataGuildLabelListGetValue = dataGuildLabelList.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.loadState
                        dataLoadState = data.getLoadState();
                    }
                    updateLiveDataRegistration(3, dataLoadState);


                if (dataLoadState != null) {
                    // read data.loadState.getValue()
                    dataLoadStateGetValue = dataLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.myGuildInfo
                        dataMyGuildInfo = data.getMyGuildInfo();
                    }
                    updateLiveDataRegistration(4, dataMyGuildInfo);


                if (dataMyGuildInfo != null) {
                    // read data.myGuildInfo.getValue()
                    dataMyGuildInfoGetValue = dataMyGuildInfo.getValue();
                }


                // guildCode stays null when data, myGuildInfo or its value is null, and that null
                // is what tvGuildId receives.
                if (dataMyGuildInfoGetValue != null) {
                    // read data.myGuildInfo.getValue().getGuildCode()
                    dataMyGuildInfoGuildCode = dataMyGuildInfoGetValue.getGuildCode();
                }
            }
        }
        // Each view setter uses the same mask as the block that read its value, so a view is
        // touched only when its own source, data or a full rebind changed.
        if ((dirtyFlags & 0x62L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataGuildMemberListGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateGetValue);
        }
        // The inverse listener is attached only on a full rebind (0x40); setData or a LiveData
        // change never reattaches it.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, srlloadStateAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.zx.box.common.util.binding.SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.zx.box.common.util.binding.TagFlowViewBindingAdapter.data(this.tflGuildLabel, dataGuildLabelListGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildId, dataMyGuildInfoGuildCode);
        }
    }
    // writes the refresh layout's load state back into data.loadState
    private InverseBindingListener srlloadStateAttrChanged = new InverseBindingListener() {
        // Runs when the refresh layout reports a load-state change, reading the state back from
        // srl to store it in data.loadState.
        @Override
        public void onChange() {
            com.zx.box.common.model.LoadState newLoadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
            // data.loadState
            androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> dataLoadState = null;
            // data.loadState != null
            boolean dataLoadStateJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.mine.vm.GuildManageViewModel data = mData;



            // If data or its loadState LiveData is null, the new state is dropped without any
            // error.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataLoadState = data.getLoadState();

                dataLoadStateJavaLangObjectNull = (dataLoadState) != (null);
                if (dataLoadStateJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread; since loadState
                    // is observed through slot 3, this write can set flag 0x8 and make
                    // setLoadState push the same state back to srl on the next pass.
                    dataLoadState.setValue(((com.zx.box.common.model.LoadState) (newLoadState)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.pageTool
        flag 1 (0x2L): data.guildMemberList
        flag 2 (0x4L): data.guildLabelList
        flag 3 (0x8L): data.loadState
        flag 4 (0x10L): data.myGuildInfo
        flag 5 (0x20L): data
        flag 6 (0x40L): full rebind (invalidateAll)
    flag mapping end*/
}
