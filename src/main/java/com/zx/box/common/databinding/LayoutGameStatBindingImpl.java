/*
 * Binds a game status layout: three download buttons, two cloud-game expansion buttons and two
 * containers, driven by a GameVo item and two ObservableBoolean flags. Each setter stores its
 * value, sets its dirty bit and requests a rebind. The two observables are also registered, so
 * later changes inside them reach onFieldChange and set the same bits. executeBindings takes and
 * clears the dirty bits under the lock, derives extra bits from the item's cloud game id and the
 * full flag, and writes only the views whose inputs changed. A cloud game id above zero hides the
 * first download button and shows one of the two containers, chosen by the full flag.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.GameExpansionButton;

public class LayoutGameStatBindingImpl extends LayoutGameStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null item, then reused; each item rebind points it
     * at the current item.
     */
    private OnClickListenerImpl playCloudGameListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final com.zx.box.common.widget.DownloadButton mDownloadBtn1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer2;
    @NonNull
    private final com.zx.box.common.widget.DownloadButton mDownloadBtn3;
    @NonNull
    private final com.zx.box.common.widget.GameExpansionButton mExpansionBtn4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer5;
    @NonNull
    private final com.zx.box.common.widget.DownloadButton mDownloadBtn6;
    @NonNull
    private final com.zx.box.common.widget.GameExpansionButton mExpansionBtn7;

    public LayoutGameStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // mapBindings fills an eight-slot array with the root at index 0 and the bound views at
        // indexes 1 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutGameStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per registered observable: id 0 for the full flag and
        // id 1 for the banner flag.
        super(bindingComponent, root, 2
                );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDownloadBtn1 = (com.zx.box.common.widget.DownloadButton) bindings[1];
        this.mDownloadBtn1.setTag(null);
        this.mContainer2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mContainer2.setTag(null);
        this.mDownloadBtn3 = (com.zx.box.common.widget.DownloadButton) bindings[3];
        this.mDownloadBtn3.setTag(null);
        this.mExpansionBtn4 = (com.zx.box.common.widget.GameExpansionButton) bindings[4];
        this.mExpansionBtn4.setTag(null);
        this.mContainer5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mContainer5.setTag(null);
        this.mDownloadBtn6 = (com.zx.box.common.widget.DownloadButton) bindings[6];
        this.mDownloadBtn6.setTag(null);
        this.mExpansionBtn7 = (com.zx.box.common.widget.GameExpansionButton) bindings[7];
        this.mExpansionBtn7.setTag(null);
        setRootTag(root);
        // Queues the first bind with every input treated as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 stands for all inputs, and every input check in executeBindings includes this
            // bit, so the next pass rewrites every view, including the constant cloud-game
            // settings.
            mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration in the setters; any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeIsBannerEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIsFull(androidx.databinding.ObservableBoolean IsFull, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the full flag dirty, and true is
        // returned only in that case.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBannerEnter(androidx.databinding.ObservableBoolean IsBannerEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsFull(@Nullable androidx.databinding.ObservableBoolean IsFull) {
        // Registering slot 0 makes later changes inside this ObservableBoolean arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, IsFull);
        this.mIsFull = IsFull;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFull);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        // The item gets no registration, so changes made inside the same object are not picked up
        // until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsBannerEnter(@Nullable androidx.databinding.ObservableBoolean IsBannerEnter) {
        updateRegistration(1, IsBannerEnter);
        this.mIsBannerEnter = IsBannerEnter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBannerEnter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without touching state.
        if (BR.isFull == variableId) {
            setIsFull((ObservableBoolean) variable);
        } else if (BR.item == variableId) {
            setItem((GameVo) variable);
        } else {
            if (BR.isBannerEnter != variableId) {
                return false;
            }
            setIsBannerEnter((ObservableBoolean) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean IsFull = mIsFull;
        GameVo item = mItem;
        ObservableBoolean IsBannerEnter = mIsBannerEnter;
        boolean hasGameCloudId = false;
        Long gameCloudId = null;
        OnClickListenerImpl playCloudGameClickListener = null;
        // 0xd covers the full flag, the item or a full rebind; the cloud id is read here because
        // container visibility depends on both the id and the full flag.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                // The listener is refreshed only when the item or everything changed. With a null
                // item it stays null, and passing null to setOnClickListener below removes the
                // expansion buttons' click handlers.
                playCloudGameClickListener = ((playCloudGameListener == null) ? (playCloudGameListener = new OnClickListenerImpl()) : playCloudGameListener).setValue(item);
            }
            if (item != null) {
                gameCloudId = item.getGameCloudId();
            }
            hasGameCloudId = gameCloudId != null;
            // 0x200: item has a cloud game id, 0x100: it has none
            if (hasGameCloudId) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        boolean isBannerEnter = ((dirtyFlags & 0xaL) != 0 && IsBannerEnter != null) ? IsBannerEnter.get() : false;
        // Counts as a cloud game only when a non-null id is above zero: id 7 gives true, while id
        // 0 or a null id gives false.
        boolean isCloudGame = (dirtyFlags & 0x200L) != 0 && ViewDataBinding.safeUnbox(gameCloudId) > 0L;
        boolean showDownloadButton = false;
        if ((dirtyFlags & 0xdL) != 0) {
            if (!hasGameCloudId) {
                isCloudGame = false;
            }
            // 0x20 and 0x80: cloud game, 0x10 and 0x40: not a cloud game
            if (isCloudGame) {
                dirtyFlags |= 0x20L | 0x80L;
            } else {
                dirtyFlags |= 0x10L | 0x40L;
            }
            // The first download button shows only for non-cloud games, and this value is written
            // only when the item or everything changed.
            showDownloadButton = (dirtyFlags & 0xcL) != 0 ? !isCloudGame : false;
        } else {
            isCloudGame = false;
        }
        boolean isFull = false;
        boolean isNotFull = false;
        // 0xa0 is set only for cloud games, so the full flag is read only then; for other games
        // both containers stay hidden whatever the flag holds.
        if ((dirtyFlags & 0xa0L) != 0) {
            isFull = (IsFull != null) ? IsFull.get() : false;
            if ((dirtyFlags & 0x20L) != 0) {
                isNotFull = !isFull;
            }
        }
        boolean showFullContainer = false;
        boolean showNotFullContainer = false;
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: id 7 with the full flag true shows the first container and hides the
            // second, the flag false swaps them, and a null id hides both.
            showFullContainer = isCloudGame ? isFull : false;
            showNotFullContainer = isCloudGame ? isNotFull : false;
        }
        // 0xa means the banner flag changed or a full rebind is running; a null observable counts
        // as false.
        if ((dirtyFlags & 0xaL) != 0) {
                DownloadButton.isBannerEnter(this.mDownloadBtn1, isBannerEnter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                CommonBindingAdapter.isShow(this.mDownloadBtn1, showDownloadButton);
                // All three download buttons get the same item; only the first one also gets the
                // visibility and banner settings.
                ButtonBindingAdapter.bindGame(this.mDownloadBtn1, item
            , null, null, null, null, null, null, null, null
            , false, false, false, false, false, false, true);
                ButtonBindingAdapter.bindGame(this.mDownloadBtn3, item
            , null, null, null, null, null, null, null, null
            , false, false, false, false, false, false, true);
                this.mExpansionBtn4.setOnClickListener(playCloudGameClickListener);
                GameExpansionButton.toSetGameVo(this.mExpansionBtn4, item);
                ButtonBindingAdapter.bindGame(this.mDownloadBtn6, item
            , null, null, null, null, null, null, null, null
            , false, false, false, false, false, false, true);
                this.mExpansionBtn7.setOnClickListener(playCloudGameClickListener);
                GameExpansionButton.toSetGameVo(this.mExpansionBtn7, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                CommonBindingAdapter.isShow(this.mContainer2, showFullContainer);
                CommonBindingAdapter.isShow(this.mContainer5, showNotFullContainer);
        }
        // The value is constant, so it is written only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                DownloadButton.isCloudGame(this.mDownloadBtn3, true);
                DownloadButton.isCloudGame(this.mDownloadBtn6, true);
         }
    }
    /**
     * Click listener that forwards each click, with the clicked view, to playCloudGame on the item
     * it currently holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zx.box.common.bean.GameVo value;
        public OnClickListenerImpl setValue(com.zx.box.common.bean.GameVo value) {
            this.value = value;
            // Returning null for a null item makes the caller's setOnClickListener remove the
            // handler, rather than install one whose onClick would dereference a null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playCloudGame(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFull
        flag 1 (0x2L): isBannerEnter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
