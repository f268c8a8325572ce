/*
 * Binds a guild ranking screen's views to a GuildRankViewModel and keeps them in step with it.
 * Setting the view model, or a change in any of its four observed LiveData fields (load state,
 * page tool, list and the user's own guild), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and pushes only the affected
 * values into the views. The refresh layout's load state also flows the other way:
 * srlloadStateAttrChanged writes it back into the view model's loadState. Bit 0x20 stands for a
 * full rebind and is what invalidateAll sets when the binding is constructed.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.TimeUtils;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildRankVo;
import com.zx.box.mine.vm.GuildRankViewModel;

import java.util.List;

public class MineActivityGuildRankBindingImpl extends MineActivityGuildRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Inverse listener that pulls the current load state out of srl and stores it in mData's
     * loadState LiveData. It is attached to srl only during a full rebind (bit 0x20). It does
     * nothing if no view model is set or the view model has no loadState LiveData.
     */
    private androidx.databinding.InverseBindingListener srlloadStateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the refresh layout's load state back to the view model
            com.zx.box.common.model.LoadState dataLoadStateGet = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(srl);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.mine.vm.GuildRankViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // data.loadState != null
                boolean dataDataLoadStateJavaLangObjectNull = false;
                // data.loadState
                MutableLiveData<LoadState> dataDataLoadState = null;

                dataDataLoadState = data.getLoadState();

                dataDataLoadStateJavaLangObjectNull = (dataDataLoadState) != (null);
                if (dataDataLoadStateJavaLangObjectNull) {
                    dataDataLoadState.setValue(dataLoadStateGet);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 is loadState, 0x2 is pageTool, 0x4 is list, 0x8 is myGuild, 0x10 is
     * a new view model and 0x20 is everything. The constructor's invalidateAll replaces the
     * initial -1 with 0x20. Bits 0x40 and 0x80 only ever appear in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Views here have ids but no binding expressions; mapBindings stores them at indexes 11 to
        // 17 of the 18-slot array. The bound views occupy indexes 0 to 10, as the casts in the
        // private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_guild, 11);
        sViewsWithIds.put(R.id.view_guild_divide, 12);
        sViewsWithIds.put(R.id.sl_guild, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.et_search, 15);
        sViewsWithIds.put(R.id.iv_guild, 16);
        sViewsWithIds.put(R.id.tv_guild_my_on_rank_label, 17);
    }


    public MineActivityGuildRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineActivityGuildRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; it matches ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[13]
            , (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[9]
            , (com.zx.box.common.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            );
        // The layout tags that were used to find the bound views are cleared once the views are
        // mapped. setRootTag then links the root view to this binding, and invalidateAll schedules
        // the first full bind.
        this.clGuildMy.setTag(null);
        this.ivGuildMyAvatar.setTag(null);
        this.ivGuildMyFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        this.srl.setTag(null);
        this.tvGuildMyName.setTag(null);
        this.tvGuildMyOnRank.setTag(null);
        this.tvGuildMyOnRankTime.setTag(null);
        this.tvGuildName.setTag(null);
        this.viewGuildMyDivide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed because every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x3f, 0x20) contains that bit, so every section runs.
                mDirtyFlags = 0x20L;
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
        // Only BR.data belongs to this layout; any other id returns false so the caller can tell
        // the variable was not applied.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.GuildRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.GuildRankViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Every LiveData mask in executeBindings includes 0x10, so a new view model causes all
            // four fields to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; each handler marks its
        // own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 1 :
                return onChangeDataPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 2 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildRankVo>>) object, fieldId);
            case 3 :
                return onChangeDataMyGuild((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildRankVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> DataLoadState, int fieldId) {
        // A LiveData change is reported with fieldId BR._all. Returning true tells the base class
        // to schedule a rebind. The other three handlers follow the same rule.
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
    private boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildRankVo>> DataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMyGuild(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildRankVo> DataMyGuild, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuildRankViewModel data = mData;
        LoadState dataLoadStateValue = null;
        PageTool dataPageToolValue = null;
        List<GuildRankVo> dataListValue = null;
        String leaderIcon = null;
        String leaderFrameIcon = null;
        String leaderName = null;
        String guildName = null;
        String seqIdText = null;
        boolean notRanked = false;
        boolean ranked = false;
        boolean hasGuild = false;
        boolean hasLeaderFrameIcon = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<LoadState> dataLoadState = null;
                if (data != null) {
                    // read data.loadState
                    dataLoadState = data.getLoadState();
                }
                // Registering null drops the observer on the previous LiveData. Registering a new
                // instance moves the observer, so replacing the view model stops updates from the
                // old one.
                updateLiveDataRegistration(0, dataLoadState);

                if (dataLoadState != null) {
                    dataLoadStateValue = dataLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<PageTool> dataPageTool = null;
                if (data != null) {
                    // read data.pageTool
                    dataPageTool = data.getPageTool();
                }
                updateLiveDataRegistration(1, dataPageTool);

                if (dataPageTool != null) {
                    dataPageToolValue = dataPageTool.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<GuildRankVo>> dataList = null;
                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }
                updateLiveDataRegistration(2, dataList);

                if (dataList != null) {
                    dataListValue = dataList.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<GuildRankVo> dataMyGuild = null;
                if (data != null) {
                    // read data.myGuild
                    dataMyGuild = data.getMyGuild();
                }
                updateLiveDataRegistration(3, dataMyGuild);

                GuildRankVo dataMyGuildValue = null;
                if (dataMyGuild != null) {
                    dataMyGuildValue = dataMyGuild.getValue();
                }

                // These defaults apply when myGuild holds no value: seqId 0 makes notRanked true
                // and the text "0", and guildInfoId 0 makes hasGuild false, which hides the whole
                // "my guild" block.
                int seqId = 0;
                long guildInfoId = 0L;
                if (dataMyGuildValue != null) {
                    seqId = dataMyGuildValue.getSeqId();
                    leaderIcon = dataMyGuildValue.getLeaderIcon();
                    leaderFrameIcon = dataMyGuildValue.getLeaderFrameIcon();
                    leaderName = dataMyGuildValue.getLeaderName();
                    guildName = dataMyGuildValue.getGuildName();
                    guildInfoId = dataMyGuildValue.getGuildInfoId();
                }

                // For example, seqId 3 shows "3" in tvGuildMyOnRank and hides tvGuildMyOnRankTime.
                // With seqId 0 the rank text is hidden and the time label is shown instead.
                notRanked = seqId == 0;
                ranked = seqId != 0;
                seqIdText = String.valueOf(seqId);
                hasLeaderFrameIcon = leaderFrameIcon != null;
                hasGuild = guildInfoId != 0L;

                // 0x80 marks that the frame icon's length has to be checked
                if (hasLeaderFrameIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        long myGuildDirty = dirtyFlags & 0x38L;
        // The default avatar resource is only used inside the myGuild section below; outside it
        // the value 0 is never read.
        int defaultAvatar = myGuildDirty != 0 ? R.drawable.common_ic_default_avatar : 0;
        // The length is only checked when bit 0x80 was set, which happens when a non-null frame
        // icon was read in this pass.
        boolean leaderFrameIconNotEmpty = (dirtyFlags & 0x80L) != 0 && (leaderFrameIcon != null ? leaderFrameIcon.length() : 0) > 0;
        // The frame is shown only for a non-empty URL. Both null and "" leave it hidden, though
        // the URL is still passed to the image adapter.
        boolean showLeaderFrame = myGuildDirty != 0 && hasLeaderFrameIcon && leaderFrameIconNotEmpty;

        // All views fed by myGuild are updated together whenever myGuild, the view model or a full
        // rebind is dirty.
        if (myGuildDirty != 0) {
            CommonBindingAdapter.isShow(this.clGuildMy, hasGuild);
            ImageBindingAdapter.setImageUrl(this.ivGuildMyAvatar, leaderIcon, Integer.valueOf(defaultAvatar), null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivGuildMyFrame, showLeaderFrame);
            ImageBindingAdapter.setImageUrl(this.ivGuildMyFrame, leaderFrameIcon, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvGuildMyName, leaderName);
            TextViewBindingAdapter.setText(this.tvGuildMyOnRank, seqIdText);
            CommonBindingAdapter.isShow(this.tvGuildMyOnRank, ranked);
            CommonBindingAdapter.isShow(this.tvGuildMyOnRankTime, notRanked);
            TextViewBindingAdapter.setText(this.tvGuildName, guildName);
            CommonBindingAdapter.isShow(this.viewGuildMyDivide, hasGuild);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list is pushed to the RecyclerView when the list field, the view model or a full
            // rebind is dirty; a null value is passed through unchanged.
            RecyclerViewBindingAdapter.data(this.rcv, dataListValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SmartRefreshBindingAdapter.setLoadState(this.srl, dataLoadStateValue);
        }
        // These steps depend on nothing in the view model, so they run only on a full rebind. The
        // inverse listener is attached here, and the time label gets TimeUtils.getTomorrow()
        // together with the mine_guild_rank_on_rank_update_time string.
        if ((dirtyFlags & 0x20L) != 0) {
            SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.srl, this.srlloadStateAttrChanged);
            TextBindingAdapter.setTime(this.tvGuildMyOnRankTime, TimeUtils.getTomorrow(), this.tvGuildMyOnRankTime.getResources().getString(R.string.mine_guild_rank_on_rank_update_time));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SmartRefreshBindingAdapter.setPageTool(this.srl, dataPageToolValue);
        }
    }

}
