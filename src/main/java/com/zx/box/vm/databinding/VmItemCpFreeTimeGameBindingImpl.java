/*
 * Binds one free-time game task row: title, icon, task text, reward label, a status or play-time
 * button, and a download button bound to a GameVo. setItem sets bit 0x1, setGame sets 0x2 and
 * invalidateAll sets 0x4; executeBindings reads these bits and also sets higher bits in its local
 * copy to record which status branch was taken. Item-driven views refresh on 0x1 or 0x4, and the
 * download button's game binding refreshes on 0x2 or 0x4, so each setter touches only the views
 * that depend on it.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CPFreeTimeGameVo;

public class VmItemCpFreeTimeGameBindingImpl extends VmItemCpFreeTimeGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two container ids that have no bindings to slots 7 and 8, so mapBindings can
        // find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_op, 7);
        sViewsWithIds.put(R.id.cl_game_op, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.zx.box.common.widget.DownloadButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    private long mDirtyFlags = -1L;

    public VmItemCpFreeTimeGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 9 view slots: 0 to 6 are bound views and 7 to 8 are the id-only containers.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VmItemCpFreeTimeGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.zx.box.vm.cloud.ui.widget.InterceptConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.btnGo.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.zx.box.common.widget.DownloadButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in the 0x5 and 0x6 masks, so every view group rebinds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CPFreeTimeGameVo) variable);
        } else if (BR.game == variableId) {
            setGame((GameVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CPFreeTimeGameVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 drives the item-dependent block only; the game binding on mboundView5 is not
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setGame(@Nullable GameVo Game) {
        this.mGame = Game;
        synchronized (this) {
            // Bit 0x2 reaches only the 0x6 block, so a new game does not reformat any item text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemGetRewardDuration = 0;
        int ItemGetStatus = 0;
        int ItemGetTooPlayTime = 0;
        boolean statusDone = false;
        boolean statusPending = false;
        int statusTextColor = 0;
        boolean showBtnGo = false;
        boolean showPlayDuration = false;
        boolean showDownloadButton = false;
        java.lang.String playDurationText = null;
        java.lang.String btnGoText = null;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;
        java.lang.String itemTask = null;
        java.lang.String javaLangStringFormatItemGetRewardDuration = null;
        com.zx.box.vm.cloud.model.CPFreeTimeGameVo Item = mItem;
        com.zx.box.common.bean.GameVo Game = mGame;

        // Runs when the item changed or all bindings were invalidated; a setGame call alone skips
        // it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read item.getName()
                itemName = Item.getName();
                // read item.getIcon()
                itemIcon = Item.getIcon();
                // read item.getRewardDuration()
                ItemGetRewardDuration = Item.getRewardDuration();
                // read item.getStatus()
                ItemGetStatus = Item.getStatus();
                // read item.getTask()
                itemTask = Item.getTask();
            }

            // read java.lang.String.format(mboundView6.getResources().getString(R.string.vm_free_time_reward_duration), item.getRewardDuration())
            javaLangStringFormatItemGetRewardDuration = java.lang.String.format(mboundView6.getResources().getString(R.string.vm_free_time_reward_duration), ItemGetRewardDuration);

            // read item.status == 1
            statusDone = (ItemGetStatus) == (1);
            // read item.status == 0
            statusPending = (ItemGetStatus) == (0);
            // Records the status branch in the local flags: 0x8 and 0x80 mean not done, 0x10, 0x40
            // and 0x100 mean done.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusDone) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x400 marks status 0 (pending) and 0x200 marks any other status; the later 0x488
            // check reads these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusPending) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (item.status == 1) ? (@color/cl_FF6611) : (@color/cl_141418)
            statusTextColor = statusDone ? getColorFromResource(mboundView6, R.color.cl_FF6611) : getColorFromResource(mboundView6, R.color.cl_141418);
        }
        // 0x488 is 0x400, 0x80 and 0x8 combined, so play time is read whenever the status is not
        // done, and for every pending row; a done row, or a pass triggered only by setGame, skips
        // it.
        if ((dirtyFlags & 0x488L) != 0) {
            if (Item != null) {
                // read item.getTooPlayTime()
                ItemGetTooPlayTime = Item.getTooPlayTime();
            }

            // read item.getTooPlayTime() > 0, only when the task is not done
            showPlayDuration = (dirtyFlags & 0x80L) != 0 && ItemGetTooPlayTime > 0;
            // read item.getTooPlayTime() <= 0, only when the task is pending
            showDownloadButton = (dirtyFlags & 0x400L) != 0 && ItemGetTooPlayTime <= 0;
            // The play-time text is formatted only for rows that are not done, because done rows
            // show the done string instead.
            if((dirtyFlags & 0x8L) != 0) {
                // read java.lang.String.format(btnGo.getResources().getString(R.string.vm_task_play_duration), item.getTooPlayTime())
                playDurationText = java.lang.String.format(btnGo.getResources().getString(R.string.vm_task_play_duration), ItemGetTooPlayTime);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read (item.status == 1) ? (btnGo.getResources().getString(R.string.vm_task_status_done)) : (play duration text)
            btnGoText = statusDone ? btnGo.getResources().getString(R.string.vm_task_status_done) : playDurationText;
            showBtnGo = statusDone ? true : showPlayDuration;
            // Keeps the download button hidden for any status other than 0, for example status 2.
            if (!statusPending) {
                showDownloadButton = false;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGo, btnGoText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnGo, showBtnGo);
            // Loads the icon URL into ivIcon, passing the dp_12 dimension in pixels as the one
            // Float option and leaving the other options null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(ivIcon.getResources().getDimension(R.dimen.dp_12)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTask);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, showDownloadButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatItemGetRewardDuration);
            this.mboundView6.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds the GameVo to the DownloadButton with every flag false; it runs on setGame or
            // invalidation, independent of the item.
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.mboundView5, Game, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
        }
    }
}
