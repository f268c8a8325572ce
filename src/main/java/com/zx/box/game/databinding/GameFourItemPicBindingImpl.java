/*
 * Shows a game's cover image inside a card, taking the URL from the bound `GameVo`. The two views,
 * root card and image, are found by tag only, since no id table is used. `setItem` and
 * `invalidateAll` set dirty bits and request a rebind. `executeBindings` then snapshots and clears
 * the bits under the lock and loads the cover URL into the image.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class GameFourItemPicBindingImpl extends GameFourItemPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * `null` because no view is located by id. Both slots come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public GameFourItemPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks `mapBindings` for 2 slots: 0 for the card root and 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameFourItemPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clears each view's lookup tag after mapping so the tag is free again.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit `0x2` alone, which the `0x3` mask in `executeBindings` treats as a reason to reload
     * the cover.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores the item and marks bit `0x1` under the lock, then notifies `BR.item` observers and
     * schedules a rebind.
     */
    @Override
    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a `setItem` during binding leaves a bit set
     * for another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemCoverImg = null;

        // Either bit passes the `0x3` test. For example, flags `0x1` after `setItem` give `1`,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a `null` item the URL stays `null` and is still passed to the image
                // adapter.
                if (item != null) {
                    // read item.coverImg
                    itemCoverImg = item.getCoverImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image view and the URL are given; every other adapter option is `null`.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView1, itemCoverImg, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
