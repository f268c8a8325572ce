/*
 * Generated data-binding implementation for a game list row: it finds the six views of the
 * inflated layout, holds one GameVo variable, and copies its name, icon, description and tags into
 * the views. setItem or invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, and writes every view
 * when either bit is set. The constructor ends with invalidateAll, so the first pass runs even if
 * no item is ever set.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;

public class GameItemListBindingImpl extends GameItemListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public GameItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 for the root and 1 to 5 for the tagged child views.
        // Both lookup tables are null, so views are located by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.DownloadButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings read leaves the views' tag slots free for other code.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDownload.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone passes the 0x3 mask in executeBindings. A full invalidation
                // therefore rewrites every view with the current item, or with nulls if none is
                // set.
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
        // Only the item variable is recognised and any other id returns false. A value that is not
        // a GameVo fails the cast with ClassCastException.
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
            // OR keeps a pending full-invalidation bit instead of replacing it.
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
            // Reading and zeroing the flags together under the lock means a setItem arriving while
            // views are being written marks the binding dirty again for a later pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemDescribes = null;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the adapters below receive nulls in
                // place of the previous row's values.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.describes
                    itemDescribes = item.getDescribes();
                    // read item.tags
                    itemTags = item.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.mboundView4, itemTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDescribes);
            // The download button gets the whole item rather than single fields; the remaining
            // arguments are fixed nulls and false values.
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvDownload, item, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
