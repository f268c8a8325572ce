/*
 * Binds one download-list row to a DownloadListVo: setItem, or a change in one of the item's six
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs they cover. Bits 0x1 to 0x20 follow local
 * fields 0 to 5 (install, isInstall, downloadProgress, breakPoint, downloadSpeed, state), 0x40
 * follows the item variable and 0x80 a full invalidation. Each pass re-registers the observables
 * it reads through updateRegistration, which is how their later changes reach onFieldChange.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;

/**
 * Adds dirty tracking and view updates on top of the view fields and mItem held by
 * GameItemDownloadListBinding.
 */
public class GameItemDownloadListBindingImpl extends GameItemDownloadListBinding  {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings fills the view array
     * from the tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-change bits. Starting at -1 (every bit set) keeps hasPendingBindings true until the
     * first executeBindings clears it. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public GameItemDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views, with the root ConstraintLayout
        // at index 0; the private constructor then hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GameItemDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields (ids 0 to 5) handled in onFieldChange. The
        // casts assign array slots 1 to 9 to the named views in the superclass constructor's
        // order.
        super(bindingComponent, root, 6
            , (com.zx.box.game.ui.wiget.DownloadButton4Record) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been mapped.
        this.btnDownload.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbDownload.setTag(null);
        this.tagContainer.setTag(null);
        this.tvDownloadDelete.setTag(null);
        this.tvForum.setTag(null);
        this.tvLeftHint.setTag(null);
        this.tvName.setTag(null);
        this.tvRightHint.setTag(null);
        // setRootTag links root back to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. Every mask tested in executeBindings contains 0x80, so
     * the next pass refreshes every view; requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit, including the initial -1, has not yet been consumed by
     * executeBindings.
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
     * Only BR.item is accepted; any other id returns false and changes nothing. A value of the
     * wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.game.vo.DownloadListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask in executeBindings, so a new item refreshes every view.
     * notifyPropertyChanged tells observers of this binding that item changed before the rebind is
     * requested.
     */
    @Override
    public void setItem(@Nullable com.zx.box.game.vo.DownloadListVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId (0 to 5, assigned by
     * updateRegistration in executeBindings) to its handler. An unknown id returns false, meaning
     * nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemInstall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsInstall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemBreakPoint((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeItemDownloadSpeed((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeItemState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when the notification carries BR._all, the id
     * the observable wrappers report for a whole-value change. Returning true lets the base class
     * request a rebind; any other field id returns false and schedules nothing.
     */
    private boolean onChangeItemInstall(androidx.databinding.ObservableBoolean Item_install, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsInstall(androidx.databinding.ObservableBoolean Item_isInstall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadProgress(androidx.databinding.ObservableInt Item_downloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in the masks 0xf8 and 0xe8, so a new break point re-reads state and
     * recomputes the right hint, and nothing else.
     */
    private boolean onChangeItemBreakPoint(androidx.databinding.ObservableLong Item_breakPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadSpeed(androidx.databinding.ObservableLong Item_downloadSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in the masks 0xf0, 0xf8, 0xe8 and 0xe0, so a state change updates the left hint,
     * the right hint and the delete text's visibility.
     */
    private boolean onChangeItemState(androidx.databinding.ObservableField<java.lang.Integer> Item_state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the item values behind the dirty bits, then applies them
     * to the views under the same masks.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGameIcon = null;
        boolean itemInstallBoolean = false;
        int itemStateValue = 0;
        java.lang.String itemGameName = null;
        int itemDownloadProgressGetValue = 0;
        java.lang.Integer ItemState = null;
        long ItemBreakPointGetValue = 0;
        com.zx.box.downloader.GameBo itemGame = null;
        long ItemDownloadSpeedGetValue = 0;
        boolean itemStateEquals3 = false;
        boolean itemStateEquals4 = false;
        java.lang.Long itemGameSize = null;
        com.zx.box.game.vo.DownloadListVo item = mItem;
        androidx.databinding.ObservableInt itemDownloadProgress = null;
        boolean itemIsInstallBoolean = false;
        androidx.databinding.ObservableLong itemDownloadSpeed = null;
        androidx.databinding.ObservableLong itemBreakPoint = null;
        java.lang.String breakPointSizeSlashGameSize = null;
        java.lang.String tvRightHintText = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemState = null;
        boolean itemIsInstallBooleanEqualsValue = false;
        androidx.databinding.ObservableBoolean itemInstall = null;
        androidx.databinding.ObservableBoolean itemIsInstall = null;

        // 0xff covers bits 0x1 through 0x80. 0x100 and 0x200 are never stored in mDirtyFlags; they
        // are only added to the local copy below to choose the right-hint branch.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full refresh, a new item or a change in field 0. A null
            // item leaves itemInstall null, so updateRegistration drops any listener on field 0
            // and the flag stays false.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.install
                        itemInstall = item.isInstall();
                    }
                    updateRegistration(0, itemInstall);


                    if (itemInstall != null) {
                        // read item.install.get()
                        itemInstallBoolean = itemInstall.get();
                    }
            }
            // Game name and icon depend only on the item reference, not on any observable, so they
            // are read only for 0x80 or 0x40.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (item != null) {
                        // read item.game
                        itemGame = item.getGame();
                    }


                    if (itemGame != null) {
                        // read item.game.name
                        itemGameName = itemGame.getName();
                        // read item.game.icon
                        itemGameIcon = itemGame.getIcon();
                    }
            }
            // Both the flag and its negation are kept because the tag container shows when the
            // flag is true, while the progress bar and both hints show when it is false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.isInstall
                        itemIsInstall = item.isInstall();
                    }
                    updateRegistration(1, itemIsInstall);


                    if (itemIsInstall != null) {
                        // read item.isInstall.get()
                        itemIsInstallBoolean = itemIsInstall.get();
                    }


                    // read !item.isInstall.get()
                    itemIsInstallBooleanEqualsValue = !itemIsInstallBoolean;
            }
            // With no item, or no progress observable, the progress stays 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.downloadProgress
                        itemDownloadProgress = item.getDownloadProgress();
                    }
                    updateRegistration(2, itemDownloadProgress);


                    if (itemDownloadProgress != null) {
                        // read item.downloadProgress.get()
                        itemDownloadProgressGetValue = itemDownloadProgress.get();
                    }
            }
            // 0xf0 includes the state bit 0x20 because the left hint combines state and speed, so
            // a state change re-reads the speed too.
            if ((dirtyFlags & 0xf0L) != 0) {


                    if (item != null) {
                        // read item.downloadSpeed
                        itemDownloadSpeed = item.getDownloadSpeed();
                    }
                    updateRegistration(4, itemDownloadSpeed);


                    if (itemDownloadSpeed != null) {
                        // read item.downloadSpeed.get()
                        ItemDownloadSpeedGetValue = itemDownloadSpeed.get();
                    }
            }
            // 0xf8 adds bit 0x8 because the right hint needs state to choose between the
            // auto-clear text and the size text, even when only breakPoint changed.
            if ((dirtyFlags & 0xf8L) != 0) {


                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }
                    updateRegistration(5, itemState);


                    if (itemState != null) {
                        // read item.state.get()
                        ItemState = itemState.get();
                    }


                    // The value-3 flag also requires 0xe0. A breakPoint-only pass (bit 0x8)
                    // therefore still recomputes the state-4 choice but leaves itemStateEquals3
                    // false, and the later 0xe0 guard leaves tvDownloadDelete untouched.
                    if((dirtyFlags & 0xe8L) != 0) {
                        // safeUnbox turns a null state into 0, so a missing state counts as
                        // neither 3 nor 4.
                        itemStateValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemState);
                        itemStateEquals3 = (dirtyFlags & 0xe0L) != 0 && itemStateValue == 3;
                        itemStateEquals4 = itemStateValue == 4;
                        if((dirtyFlags & 0xe8L) != 0) {
                            // Example: state 4 adds 0x200, so the size text is skipped. State 2
                            // adds 0x100, so the next block builds the break-point size over the
                            // game size.
                            if(itemStateEquals4) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
            }
        }
        // Runs only on the non-4 branch. item.game is read again here because itemGame is set
        // above only when 0xc0 was dirty, and a state-only or breakPoint-only pass would otherwise
        // see null.
        if ((dirtyFlags & 0x100L) != 0) {

            if (item != null) {
                // read item.game
                itemGame = item.getGame();
                // read item.breakPoint
                itemBreakPoint = item.getBreakPoint();
            }
            // Field 3 is registered only when this branch runs.
            updateRegistration(3, itemBreakPoint);


            // A null game or size becomes 0 through safeUnbox, and a missing breakPoint leaves 0,
            // so either side of the text falls back to SizeUtil's form of 0.
            if (itemGame != null) {
                // read item.game.size
                itemGameSize = itemGame.getSize();
            }
            if (itemBreakPoint != null) {
                // read item.breakPoint.get()
                ItemBreakPointGetValue = itemBreakPoint.get();
            }


            // read (size)
            java.lang.String breakPointSize = com.zx.box.common.util.SizeUtil.getSize(ItemBreakPointGetValue);
            // read (limit)
            java.lang.String gameSize = com.zx.box.common.util.SizeUtil.getSize(androidx.databinding.ViewDataBinding.safeUnbox(itemGameSize));
            // read (size) + ('/') + (limit)
            breakPointSizeSlashGameSize = (breakPointSize + java.lang.String.valueOf('/')) + gameSize;
        }
        // With state 4 the hint is the game_download_auto_clear string. Otherwise it is the
        // break-point size and the game size, each formatted by SizeUtil and joined by '/'.
        if ((dirtyFlags & 0xe8L) != 0) {
            // read item.state == 4 ? auto clear hint : (size) + ('/') + (limit)
            tvRightHintText = itemStateEquals4 ? this.tvRightHint.getResources().getString(R.string.game_download_auto_clear) : breakPointSizeSlashGameSize;
        }

        // The download button, icon and name refresh together on a new item or a full refresh.
        // bindGame receives the game together with fixed string codes and boolean flags.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.btnDownload, null, itemGame, "E10", "E1007", "E1001", "E1002", "E1003", "E1004", "E1005", true, true, true, true, true, true, false);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivIcon, itemGameIcon, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGameName);
        }
        // The progress bar and both hints show only while the isInstall flag is false, and the tag
        // container only while it is true.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.pbDownload, itemIsInstallBooleanEqualsValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tagContainer, itemIsInstallBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvLeftHint, itemIsInstallBooleanEqualsValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvRightHint, itemIsInstallBooleanEqualsValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.pbDownload.setProgress(itemDownloadProgressGetValue);
        }
        // The delete text is shown only when state equals 3.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDownloadDelete, itemStateEquals3);
        }
        // tvForum follows the flag read for field 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvForum, itemInstallBoolean);
        }
        // The left hint's text is left to DownloadListVo.downloadStatus, which receives the raw
        // state Integer (possibly null) and the speed (0 when absent).
        if ((dirtyFlags & 0xf0L) != 0) {
            com.zx.box.game.vo.DownloadListVo.downloadStatus(this.tvLeftHint, ItemState, ItemDownloadSpeedGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightHint, tvRightHintText);
        }
    }

}
