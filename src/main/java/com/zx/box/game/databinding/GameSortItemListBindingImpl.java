/*
 * Concrete binding for game_sort_item_list that copies a GameVo's name, icon URL, description and
 * tag list into the row's views. Setters and invalidateAll only record dirty bits in mDirtyFlags
 * and ask for a rebind. The framework later calls executeBindings, which snapshots and clears the
 * bits under the instance lock and then pushes values to the views. Bit 0x1 marks a new item and
 * bit 0x2 a full invalidation, and either one refreshes every bound view.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.bean.GameTag;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.binding.GameDetailBindingAdapter;

import java.util.ArrayList;

public class GameSortItemListBindingImpl extends GameSortItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is reached by its id in slot 6. The other slots are filled from the layout's
        // binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.line, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public GameSortItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameSortItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 icon, 2 name, 3 description, 4 tag container, 5 state button, 6
        // divider.
        super(bindingComponent, root, 0, (GameStatButton) bindings[5], (ImageView) bindings[1], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate each view.
        this.btnGameStat.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if setItem is never called;
        // with a null item every text and the tag list are set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.item == variableId) {
            setItem((GameVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidation bit when an item arrives before the rebind
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem that runs during binding sets its bit again
            // and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        String name = null;
        GameVo item = mItem;
        String describes = null;
        String icon = null;
        ArrayList<GameTag> tags = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every local null, so the views below are cleared rather than
            // skipped.
            if (item != null) {
                // read item.name
                name = item.getName();
                // read item.getIcon()
                icon = item.getIcon();
                // read item.describes
                describes = item.getDescribes();
                // read item.tags
                tags = item.getTags();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GameStatButton.toSetGameVo(this.btnGameStat, item);
            // Only the icon URL is supplied; every other option of the image adapter is passed as
            // null.
            ImageBindingAdapter.setImageUrl(this.ivIcon, icon, null, null, null, null, null, null, null, null, null, null);
            GameDetailBindingAdapter.gameSortDetailTag(this.mboundView4, tags);
            TextViewBindingAdapter.setText(this.tvDesc, describes);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
