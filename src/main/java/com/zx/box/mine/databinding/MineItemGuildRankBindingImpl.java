/*
 * Fills one guild ranking row from a GuildRankVo. setData stores the item and marks it dirty, and
 * the later executeBindings pass pushes its leader avatar and frame, rank, guild name, leader
 * name, member count and add-button state into the nine views. All state passes through
 * mDirtyFlags, guarded by this object's lock: 0x1 means new data and 0x2 a full refresh. Bits 0x4
 * and 0x8 live only inside one pass, to record whether the frame icon is null.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemGuildRankBindingImpl extends MineItemGuildRankBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * collect.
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
     * Collects the nine tagged views of root into an array; the private constructor maps each
     * index onto a field, with index 0 becoming clGuildMy.
     */
    public MineItemGuildRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineItemGuildRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters. A local field count of 0
        // means no observable field of the item is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate the views for mapBindings, so they are cleared once the
        // fields hold the views.
        this.clGuildMy.setTag(null);
        this.ivGuildMasterAvatar.setTag(null);
        this.ivGuildMasterFrame.setTag(null);
        this.ivGuildRank.setTag(null);
        this.tvGuildAdd.setTag(null);
        this.tvGuildMasterName.setTag(null);
        this.tvGuildMembersCnt.setTag(null);
        this.tvGuildName.setTag(null);
        this.tvGuildRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. executeBindings treats 0x2 like 0x1,
     * so every view is rewritten from the current mData, even a null one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setData or invalidateAll until the next executeBindings zeroes the flags.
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
     * Returns false for any id but BR.data; a value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.GuildRankVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before bit 0x1 is raised, so a pass that sees the bit also finds the new
     * item; requestRebind then schedules that pass.
     */
    @Override
    public void setData(@Nullable com.zx.box.mine.model.GuildRankVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever acted on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setData arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one item; with a null item every value
        // keeps its default of null, false or 0.
        com.zx.box.mine.model.GuildRankVo mData = this.mData;
        java.lang.String dataLeaderFrameIcon = null;
        boolean dataLeaderFrameIconNotNull = false;
        boolean dataLeaderFrameIconNotEmpty = false;
        boolean showLeaderFrame = false;
        java.lang.String dataMembersText = null;
        java.lang.String dataSeqIdStr = null;
        java.lang.String dataLeaderName = null;
        java.lang.String dataLeaderIcon = null;
        java.lang.String dataGuildName = null;
        boolean dataShowAdd = false;
        boolean dataSeqIdTop3 = false;
        boolean dataSeqIdAbove3 = false;
        int dataSeqId = 0;
        int dataMembers = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mData != null) {
                    dataLeaderFrameIcon = mData.getLeaderFrameIcon();
                    dataLeaderName = mData.getLeaderName();
                    dataSeqId = mData.getSeqId();
                    dataLeaderIcon = mData.getLeaderIcon();
                    dataShowAdd = mData.isShowAdd();
                    dataGuildName = mData.getGuildName();
                    dataMembers = mData.getMembers();
                }

                dataLeaderFrameIconNotNull = (dataLeaderFrameIcon) != null;
                dataSeqIdStr = java.lang.String.valueOf(dataSeqId);
                // The rank picks its view: seqId 3 makes dataSeqIdTop3 true and dataSeqIdAbove3
                // false, so the image is shown; seqId 4 flips both and shows the number text. A
                // null item gives seqId 0, which counts as top three.
                dataSeqIdTop3 = (dataSeqId) <= (3);
                dataSeqIdAbove3 = (dataSeqId) > (3);
                // The member count fills the mine_guild_members_cnt string, e.g. 12 members puts
                // 12 in its placeholder; format throws if the string needs more than this one
                // argument.
                dataMembersText = java.lang.String.format(tvGuildMembersCnt.getResources().getString(R.string.mine_guild_members_cnt), dataMembers);
            // 0x8: frame icon present, 0x4: frame icon absent
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataLeaderFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only when the icon is non-null, so "" gives false here.
            dataLeaderFrameIconNotEmpty = (dataLeaderFrameIcon != null ? dataLeaderFrameIcon.length() : 0) > (0);
        }
        // null skips this via the 0x4 path and leaves the frame hidden, "" is non-null but empty
        // and also hides it, and only a non-empty URL shows it.
        if ((dirtyFlags & 0x3L) != 0 && dataLeaderFrameIconNotNull) {
            showLeaderFrame = dataLeaderFrameIconNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar falls back to common_ic_default_avatar. The frame URL is loaded even when
            // its view is hidden.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivGuildMasterAvatar, dataLeaderIcon, com.zx.box.mine.R.drawable.common_ic_default_avatar, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGuildMasterFrame, showLeaderFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivGuildMasterFrame, dataLeaderFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setRank(this.ivGuildRank, dataSeqId);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGuildRank, dataSeqIdTop3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuildAdd, dataShowAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildMasterName, dataLeaderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildMembersCnt, dataMembersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, dataGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildRank, dataSeqIdStr);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGuildRank, dataSeqIdAbove3);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
