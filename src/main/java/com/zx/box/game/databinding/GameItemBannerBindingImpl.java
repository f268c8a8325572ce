/*
 * Copies fields of a GameVo into the banner views. Setting the item, or invalidating everything,
 * marks bits in mDirtyFlags and requests a rebind. When executeBindings later runs, it swaps the
 * flags to zero under the lock, reads the item once and pushes name, size, timestamp and download
 * data through the shared binding adapters. The constructor maps the view tree first, because the
 * view fields it hands to the superclass come from that mapping. It then calls invalidateAll, so
 * the first pass binds whatever item is present.
 */
package com.zx.box.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemBannerBindingImpl extends GameItemBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found only by id take slots 4 and 5, after the root at 0 and the three tagged
        // views at 1 to 3, which is why mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.DownloadButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zx.box.common.widget.GameVideoView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the root and the three bound views, now that they are
        // mapped.
        this.mboundView0.setTag(null);
        this.tvDownload.setTag(null);
        this.tvGameInfo.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the all-ones start value, so after
                // construction only this bit is set.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.zx.box.common.bean.GameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps a pending 0x2 so both survive until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (field count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setItem arriving mid-bind
            // sets a fresh bit and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAndroidDownload = null;
        java.lang.Long itemNewServerTimestamp = null;
        java.lang.Long itemSize = null;
        boolean itemNameNotEmpty = false;
        boolean itemAndroidDownloadNotEmpty = false;
        long itemSizeUnboxed = 0L;

        // Either bit forces a full refresh: for flags 0x1 after setItem, 0x1 & 0x3 = 1, so the
        // item is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every value null, so both NotEmpty flags end false and
                // safeUnbox turns the null size into 0 for gameInfo.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.newServerTimestamp
                    itemNewServerTimestamp = item.getNewServerTimestamp();
                    // read item.androidDownload
                    itemAndroidDownload = item.getAndroidDownload();
                }

                // read !TextUtils.isEmpty(item.name)
                itemNameNotEmpty = !TextUtils.isEmpty(itemName);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.size)
                itemSizeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemSize);
                // read !TextUtils.isEmpty(item.androidDownload)
                itemAndroidDownloadNotEmpty = !TextUtils.isEmpty(itemAndroidDownload);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Download button visibility follows whether androidDownload is non-empty, and
                // bindGame gets the whole item with every other argument null or false.
                com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvDownload, itemAndroidDownloadNotEmpty);
                com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvDownload, item, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
                // Game info visibility depends on the name, not on the size or timestamp it
                // displays.
                com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvGameInfo, itemNameNotEmpty);
                com.zx.box.common.util.binding.TextBindingAdapter.gameInfo(this.tvGameInfo, itemSizeUnboxed, itemNewServerTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
