/*
 * Fills one guild search result row from a GuildInfoVo. setData stores the item and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and either makes executeBindings copy the item's fields into the
 * eight views. These are the leader avatar and frame, guild name, formatted rank and member count,
 * leader name and add button. mDirtyFlags is shared under this object's lock, and bits 0x4 and 0x8
 * are used only inside a pass to branch on whether the frame icon is null.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemGuildSearchBindingImpl extends MineItemGuildSearchBinding  {

    /**
     * Null tables mean mapBindings collects only the tagged views, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Gathers eight tagged views; the array index decides which field each one becomes, with index
     * 0 as clGuildMy.
     */
    public MineItemGuildSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineItemGuildSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the parent constructor's parameters. Passing 0 means
        // no observable field is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find the views, so they are cleared once the fields hold
        // them.
        this.clGuildMy.setTag(null);
        this.ivGuildMasterAvatar.setTag(null);
        this.ivGuildMasterFrame.setTag(null);
        this.tvGuildAdd.setTag(null);
        this.tvGuildMasterName.setTag(null);
        this.tvGuildMembersCnt.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvGuildRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x2, which executeBindings handles the same as new data.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setData or invalidateAll until a pass clears the flags.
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
     * Any id other than BR.data is refused with false; a non-GuildInfoVo value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.GuildInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the bit is raised, so the pass that clears the bit reads this
     * item.
     */
    @Override
    public void setData(@Nullable com.zx.box.mine.model.GuildInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen together under the lock, so a setData during the pass leaves a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the pass consistent; a null item leaves the defaults of
        // null, false and 0 in every view.
        com.zx.box.mine.model.GuildInfoVo mData = this.mData;
        java.lang.String dataFrameIcon = null;
        boolean dataFrameIconNotNull = false;
        boolean dataFrameIconNotEmpty = false;
        boolean showFrame = false;
        java.lang.String dataRankingText = null;
        java.lang.String dataMembersText = null;
        java.lang.String dataGuildName = null;
        boolean dataShowAdd = false;
        java.lang.String dataLeaderIcon = null;
        java.lang.String dataLeaderName = null;
        int dataRanking = 0;
        int dataMembers = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mData != null) {
                    dataFrameIcon = mData.getFrameIcon();
                    dataLeaderName = mData.getLeaderName();
                    dataLeaderIcon = mData.getLeaderIcon();
                    dataShowAdd = mData.isShowAdd();
                    dataRanking = mData.getRanking();
                    dataGuildName = mData.getGuildName();
                    dataMembers = mData.getMembers();
                }

                dataFrameIconNotNull = (dataFrameIcon) != null;
                // Unlike the rank row, the position is shown only as text: ranking 7 is formatted
                // into mine_guild_rank_rank, and a null item formats 0.
                dataRankingText = java.lang.String.format(tvGuildRank.getResources().getString(R.string.mine_guild_rank_rank), dataRanking);
                // format throws if mine_guild_members_cnt needs more than this one count argument.
                dataMembersText = java.lang.String.format(tvGuildMembersCnt.getResources().getString(R.string.mine_guild_members_cnt), dataMembers);
            // 0x8: frame icon present, 0x4: frame icon absent
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only runs when the icon is non-null, so an empty string yields false.
        if ((dirtyFlags & 0x8L) != 0) {
            dataFrameIconNotEmpty = (dataFrameIcon != null ? dataFrameIcon.length() : 0) > (0);
        }
        // The frame shows only for a non-empty icon: null keeps showFrame false via the 0x4 path,
        // and "" sets notNull true but notEmpty false.
        if ((dirtyFlags & 0x3L) != 0 && dataFrameIconNotNull) {
            showFrame = dataFrameIconNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing avatar falls back to common_ic_default_avatar; the frame URL is set even
            // while its view is hidden.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivGuildMasterAvatar, dataLeaderIcon, com.zx.box.mine.R.drawable.common_ic_default_avatar, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGuildMasterFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivGuildMasterFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuildAdd, dataShowAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildMasterName, dataLeaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildMembersCnt, dataMembersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, dataGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildRank, dataRankingText);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
