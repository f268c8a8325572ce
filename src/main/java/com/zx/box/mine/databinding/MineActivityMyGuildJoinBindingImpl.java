/*
 * Binds a MyGuildViewModel to the joined-guild screen by watching five of its LiveData values:
 * guild info, guild master, member list, label list and member count. A change to one of them sets
 * only its own bit in mDirtyFlags, while setData and invalidateAll set bits that every section
 * tests. requestRebind then leads to executeBindings, which takes and clears the bits under the
 * lock and refreshes only the views whose sections are dirty. onFieldChange is reached through the
 * registrations that executeBindings makes, so a LiveData is watched only after a binding pass has
 * read it from the view model.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TagFlowViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildLabelVo;
import com.zx.box.mine.model.GuildMemberVo;
import com.zx.box.mine.model.MyGuildInfoVO;
import com.zx.box.mine.vm.MyGuildViewModel;

import java.util.List;

public class MineActivityMyGuildJoinBindingImpl extends MineActivityMyGuildJoinBinding  {

    /**
     * Stays null because the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; they take slots 13 to 23, after the bound views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.cl_status_bar, 14);
        sViewsWithIds.put(R.id.cl_nav, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_guild_label, 18);
        sViewsWithIds.put(R.id.iv_guild_rank, 19);
        sViewsWithIds.put(R.id.td_guild_list, 20);
        sViewsWithIds.put(R.id.iv_guild_master, 21);
        sViewsWithIds.put(R.id.tv_guild_master, 22);
        sViewsWithIds.put(R.id.iv_guild_member, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MineActivityMyGuildJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, 13 bound views plus 11 id-only views, and the private
        // constructor picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MineActivityMyGuildJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. The view arguments follow the superclass parameter order,
        // which is why the slot indexes are not sequential.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (com.zx.box.common.widget.NestedScrollRecyclerView) bindings[12]
            , (com.zx.box.common.widget.TextDrawable) bindings[20]
            , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.GradientTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings found these views through their tags, and clearing the tags leaves them free
        // for other uses once binding is set up.
        this.ivGuildMasterAvatar.setTag(null);
        this.ivGuildMasterFrame.setTag(null);
        this.ivGuildMore.setTag(null);
        this.ivLevelIcon.setTag(null);
        // Slot 0 is the layout root; it is kept in a field because the superclass has no reference
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvGuildMember.setTag(null);
        this.tflGuildLabel.setTag(null);
        this.tvGuildId.setTag(null);
        this.tvGuildManage.setTag(null);
        this.tvGuildMasterName.setTag(null);
        this.tvGuildMember.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvGuildRank.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so
                // the next pass rebuilds all views. The plain assignment also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData bit that is waiting for its
            // section to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows this binding
        // has no such variable.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.MyGuildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.MyGuildViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 5 (0x20) is in every section mask, so a new view model makes the next pass read
            // all five LiveData again and move the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so each cast matches the
        // LiveData type registered at that index; an unknown id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMyGuildInfo((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO>) object, fieldId);
            case 1 :
                return onChangeDataGuildMaster((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildMemberVo>) object, fieldId);
            case 2 :
                return onChangeDataGuildMemberList((androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.zx.box.mine.model.GuildMemberVo>>>) object, fieldId);
            case 3 :
                return onChangeDataGuildLabelList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>>) object, fieldId);
            case 4 :
                return onChangeDataGuildMemberCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMyGuildInfo(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MyGuildInfoVO> DataMyGuildInfo, int fieldId) {
        // A LiveData change is reported with BR._all; returning true marks the guild-info section
        // dirty and tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildMaster(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.GuildMemberVo> DataGuildMaster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildMemberList(androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.zx.box.mine.model.GuildMemberVo>>> DataGuildMemberList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildLabelList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>> DataGuildLabelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildMemberCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataGuildMemberCnt, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a bit set by another thread
        // during this pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once so that every section of this pass works from the same view model.
        MyGuildViewModel data = mData;
        LiveData<MyGuildInfoVO> dataMyGuildInfo = null;
        MyGuildInfoVO dataMyGuildInfoGetValue = null;
        int dataMyGuildInfoValueIsLeader = 0;
        int dataRanking = 0;
        String dataGuildCode = null;
        String dataGuildName = null;
        boolean dataMyGuildInfoValueIsLeaderInt0 = false;
        boolean dataMyGuildInfoValueIsLeaderNotInt0 = false;
        String guildRankText = null;
        String guildIdText = null;
        LiveData<GuildMemberVo> dataGuildMaster = null;
        GuildMemberVo dataGuildMasterGetValue = null;
        String dataFrameIcon = null;
        String dataIcon = null;
        String dataNikeName = null;
        String dataLevelIcon = null;
        boolean dataFrameIconNotNull = false;
        LiveData<List<List<GuildMemberVo>>> dataGuildMemberList = null;
        List<List<GuildMemberVo>> dataGuildMemberListGetValue = null;
        LiveData<List<GuildLabelVo>> dataGuildLabelList = null;
        List<GuildLabelVo> dataGuildLabelListGetValue = null;
        LiveData<Integer> dataGuildMemberCnt = null;
        Integer dataGuildMemberCntGet = null;
        String guildMemberCntText = null;

        // 0x7f covers flags 0 to 6; bits 0x80 and 0x100 are only ever set in the local copy
        // further down.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is the guild-info bit plus the data and invalidate bits, so a guild-info
                // change alone reruns only this section.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.MyGuildInfo
                            dataMyGuildInfo = data.getMyGuildInfo();
                        }
                        // Registering even when the LiveData is null drops the observer of the
                        // previous view model's LiveData at index 0.
                        updateLiveDataRegistration(0, dataMyGuildInfo);


                        if (dataMyGuildInfo != null) {
                            // read data.MyGuildInfo.getValue()
                            dataMyGuildInfoGetValue = dataMyGuildInfo.getValue();
                        }


                        // With no guild-info value the defaults stay in place: isLeader 0, ranking
                        // 0 and null code and name. That hides the manage entry and shows the more
                        // icon.
                        if (dataMyGuildInfoGetValue != null) {
                            // read data.MyGuildInfo.getValue().isLeader()
                            dataMyGuildInfoValueIsLeader = dataMyGuildInfoGetValue.isLeader();
                            // read data.MyGuildInfo.getValue().Ranking
                            dataRanking = dataMyGuildInfoGetValue.getRanking();
                            // read data.MyGuildInfo.getValue().GuildCode
                            dataGuildCode = dataMyGuildInfoGetValue.getGuildCode();
                            // read data.MyGuildInfo.getValue().GuildName
                            dataGuildName = dataMyGuildInfoGetValue.getGuildName();
                        }


                        // read data.MyGuildInfo.getValue().isLeader() == 0
                        dataMyGuildInfoValueIsLeaderInt0 = dataMyGuildInfoValueIsLeader == 0;
                        // read data.MyGuildInfo.getValue().isLeader() != 0
                        dataMyGuildInfoValueIsLeaderNotInt0 = dataMyGuildInfoValueIsLeader != 0;
                        // read String.format(tvGuildRank.getResources().getString(R.string.mine_guild_rank_rank), Ranking)
                        guildRankText = String.format(tvGuildRank.getResources().getString(R.string.mine_guild_rank_rank), dataRanking);
                        // read String.format(tvGuildId.getResources().getString(R.string.mine_guild_id_rank), GuildCode)
                        guildIdText = String.format(tvGuildId.getResources().getString(R.string.mine_guild_id_rank), dataGuildCode);
                }

                // Guild-master section; it runs on bit 0x2 or on the data or invalidate bits.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (data != null) {
                            // read data.GuildMaster
                            dataGuildMaster = data.getGuildMaster();
                        }
                        updateLiveDataRegistration(1, dataGuildMaster);


                        if (dataGuildMaster != null) {
                            // read data.GuildMaster.getValue()
                            dataGuildMasterGetValue = dataGuildMaster.getValue();
                        }


                        // A null master value leaves the avatar, frame, level-icon and name values
                        // null, so the adapters below receive null.
                        if (dataGuildMasterGetValue != null) {
                            // read data.GuildMaster.getValue().FrameIcon
                            dataFrameIcon = dataGuildMasterGetValue.getFrameIcon();
                            // read data.GuildMaster.getValue().Icon
                            dataIcon = dataGuildMasterGetValue.getIcon();
                            // read data.GuildMaster.getValue().NikeName
                            dataNikeName = dataGuildMasterGetValue.getNikeName();
                            // read data.GuildMaster.getValue().LevelIcon
                            dataLevelIcon = dataGuildMasterGetValue.getLevelIcon();
                        }


                        // read data.GuildMaster.getValue().FrameIcon != null
                        dataFrameIconNotNull = (dataFrameIcon) != (null);
                    // The null check is stored as bit 0x100 (non-null) or 0x80 (null) in the local
                    // dirtyFlags only; mDirtyFlags never holds these bits.
                    if((dirtyFlags & 0x62L) != 0) {
                        if(dataFrameIconNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // Member-list section; the list value is read here and applied further down.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (data != null) {
                            // read data.GuildMemberList
                            dataGuildMemberList = data.getGuildMemberList();
                        }
                        // Index 2 must match the case in onFieldChange that casts to the
                        // nested-list LiveData.
                        updateLiveDataRegistration(2, dataGuildMemberList);


                        if (dataGuildMemberList != null) {
                            // read data.GuildMemberList.getValue()
                            dataGuildMemberListGetValue = dataGuildMemberList.getValue();
                        }
                }
                // Label-list section, driven by bit 0x8 or the data or invalidate bits.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (data != null) {
                            // read data.GuildLabelList
                            dataGuildLabelList = data.getGuildLabelList();
                        }
                        updateLiveDataRegistration(3, dataGuildLabelList);


                        if (dataGuildLabelList != null) {
                            // read data.GuildLabelList.getValue()
                            dataGuildLabelListGetValue = dataGuildLabelList.getValue();
                        }
                }
                // Member-count section, driven by bit 0x10 or the data or invalidate bits.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (data != null) {
                            // read data.GuildMemberCnt
                            dataGuildMemberCnt = data.getGuildMemberCnt();
                        }
                        updateLiveDataRegistration(4, dataGuildMemberCnt);


                        // If the LiveData or its value is null, String.format receives a null
                        // Integer for the count.
                        if (dataGuildMemberCnt != null) {
                            // read data.GuildMemberCnt.getValue()
                            dataGuildMemberCntGet = dataGuildMemberCnt.getValue();
                        }


                        // read String.format(tvGuildMember.getResources().getString(R.string.mine_guild_members_cnt_b), data.GuildMemberCnt.getValue())
                        guildMemberCntText = String.format(tvGuildMember.getResources().getString(R.string.mine_guild_members_cnt_b), dataGuildMemberCntGet);
                }
            }
        // the frame is shown only when the frame icon is set and not empty
        final boolean dataFrameIconNotEmpty = (dirtyFlags & 0x100L) != 0 && (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        // The frame is visible only if the master section ran and the icon is non-null and
        // non-empty. For example "" gives 0x100 but length 0, so it is hidden; null gives 0x80, so
        // it is hidden.
        final boolean guildMasterFrameVisible = ((dirtyFlags & 0x62L) != 0 && dataFrameIconNotNull) ? dataFrameIconNotEmpty : false;

        if ((dirtyFlags & 0x62L) != 0) {
            // The avatar falls back to the default avatar drawable when dataIcon is null or fails
            // to load.
            ImageBindingAdapter.setImageUrl(this.ivGuildMasterAvatar, dataIcon, Integer.valueOf(R.drawable.common_ic_default_avatar), null, null, null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivGuildMasterFrame, guildMasterFrameVisible);
            // The frame URL is applied even when the view is hidden, so a later visible state
            // already has its image.
            ImageBindingAdapter.setImageUrl(this.ivGuildMasterFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, dataLevelIcon, Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvGuildMasterName, dataNikeName);
        }
        // The leader flag picks exactly one of the two views: isLeader 0 shows ivGuildMore and
        // hides tvGuildManage, and any non-zero value such as 1 does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {
            CommonBindingAdapter.isShow(this.ivGuildMore, dataMyGuildInfoValueIsLeaderInt0);
            TextViewBindingAdapter.setText(this.tvGuildId, guildIdText);
            CommonBindingAdapter.isShow(this.tvGuildManage, dataMyGuildInfoValueIsLeaderNotInt0);
            TextViewBindingAdapter.setText(this.tvGuildName, dataGuildName);
            TextViewBindingAdapter.setText(this.tvGuildRank, guildRankText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The nested member lists are passed to the RecyclerView adapter unchanged, null
            // included.
            RecyclerViewBindingAdapter.data(this.rcvGuildMember, dataGuildMemberListGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The label list goes to the flow layout as read; a null value is passed through.
            TagFlowViewBindingAdapter.data(this.tflGuildLabel, dataGuildLabelListGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Set only when the count section ran, so a change in another section leaves this text
            // as it is.
            TextViewBindingAdapter.setText(this.tvGuildMember, guildMemberCntText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.MyGuildInfo
        flag 1 (0x2L): data.GuildMaster
        flag 2 (0x4L): data.GuildMemberList
        flag 3 (0x8L): data.GuildLabelList
        flag 4 (0x10L): data.GuildMemberCnt
        flag 5 (0x20L): data
        flag 6 (0x40L): null
        flag 7 (0x80L): data.GuildMaster.getValue().FrameIcon == null
        flag 8 (0x100L): data.GuildMaster.getValue().FrameIcon != null
    flag mapping end*/
}
