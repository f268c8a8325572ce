/*
 * Turns a GameDetailAlbumVo into an image load on ivAlbum. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, reads imgUrl once and hands it to ImageBindingAdapter.setAlbumUrl. Both views are found
 * through binding tags, so no id table is needed and the mapped array has just two slots.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class GameItemDetailAlbumImageBindingImpl extends GameItemDetailAlbumImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because both views carry binding tags: the root maps to slot 0 and the image to
        // slot 1.
        sViewsWithIds = null;
    }

    public GameItemDetailAlbumImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameItemDetailAlbumImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivAlbum.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the constructor relies on it to bind once even
                // before any item is set.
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
            setItem((com.zx.box.game.vo.GameDetailAlbumVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.game.vo.GameDetailAlbumVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 flags the item as changed; either bit passes the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.game.vo.GameDetailAlbumVo item = mItem;
        java.lang.String itemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the URL stays null and setAlbumUrl is still called with it, so
                // clearing the item still reaches the adapter.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the URL is passed; every other parameter of setAlbumUrl is null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setAlbumUrl(this.ivAlbum, itemImgUrl, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
