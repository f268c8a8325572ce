/*
 * Binds a GameVo to a discover-list row: the stat button, icon, title and a second
 * NoPaddingTextView all take their values from the item. No observable fields are registered, so
 * only setItem (bit 0x1) or invalidateAll (bit 0x2) mark the row dirty. Each pass of
 * executeBindings then refreshes all four views together. The line view is located by id but never
 * written.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.bean.GameVo;
import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameDiscoverItemListBindingImpl extends GameDiscoverItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The line view carries no binding tag, so it is found by R.id.line and placed at index 5
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView3;

    private long mDirtyFlags = -1L;

    public GameDiscoverItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameDiscoverItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots means nothing inside the GameVo is observed; changes to its fields
        // appear only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.GameStatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.zx.box.common.widget.NoPaddingTextView) bindings[2]
            );
        this.btnGameStat.setTag(null);
        this.ivIcon.setTag(null);
        // mboundView3 has no public field; it is the view that receives the item's tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zx.box.common.widget.NoPaddingTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, no callback can arrive here, and the method always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Either bit is enough to pass the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;

        // Both bits lead to the same full refresh; with a null item, name, icon and tags stay null
        // and are still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.tags
                    itemTags = item.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The stat button receives the whole item, possibly null, rather than a single
            // property.
            com.zx.box.common.widget.GameStatButton.toSetGameVo(this.btnGameStat, item);
            // Only the icon URL is supplied; every other argument of setImageUrl is left null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, null, null, null);
            // The tag list, possibly null, goes to mboundView3 through
            // GameDetailBindingAdapter.gameSortDetailTag.
            com.zx.box.game.binding.GameDetailBindingAdapter.gameSortDetailTag(this.mboundView3, itemTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
