/*
 * Binds one game row to a GameVo: setItem marks bit 0x1 and asks for a rebind, and invalidateAll
 * sets 0x4. executeBindings reads the item's name, icon, recommendation value and launch type,
 * then pushes them into the icon, the name and two extra text views. No observable fields are
 * tracked, so only a new item or a full invalidation refreshes the row.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemGame2RecentlyBindingImpl extends GameItemGame2RecentlyBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits: 0x1 marks a new item and 0x4 a full refresh. Starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public GameItemGame2RecentlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: the root at index 0, the icon at 1, the name at 2, and two unnamed TextViews at
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameItemGame2RecentlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is part of the 0x5 mask in executeBindings, so a full invalidation rebinds every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts BR.item and BR.pointType; any other id returns false. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.common.bean.GameVo) variable);
        }
        else if (BR.pointType == variableId) {
            setPointType((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setPointType(@Nullable java.lang.Integer PointType) {
        this.mPointType = PointType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change made during the pass schedules a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsRecommended1 = 0;
        com.zx.box.common.bean.GameVo item = mItem;
        boolean itemIsRecommendedInt1Int2 = false;
        java.lang.String itemName = null;
        java.lang.Integer itemLaunchType = null;
        java.lang.String itemIcon = null;
        boolean itemLaunchTypeInt2 = false;

        // A null item leaves the name and icon null, isRecommended at 0 and launchType null, which
        // safeUnbox turns into 0, so both extra views are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.isRecommended()
                itemIsRecommended1 = item.isRecommended();
                // read item.name
                itemName = item.getName();
                // read item.launchType
                itemLaunchType = item.getLaunchType();
                // read item.icon
                itemIcon = item.getIcon();
            }


            // read item.isRecommended() == 1
            itemIsRecommendedInt1Int2 = (itemIsRecommended1) == (1);
            // read safeUnbox(item.launchType) == 2
            itemLaunchTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(itemLaunchType)) == (2);
        }

        // Example: isRecommended() returning 1 shows the TextView at index 3, and a launchType of
        // 2 shows the one at index 4.
        if ((dirtyFlags & 0x5L) != 0) {
            // getDimension returns dp_8 in pixels as a float. It is boxed and passed as the one
            // option set besides the URL; every other option is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_8)), null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView3, itemIsRecommendedInt1Int2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView4, itemLaunchTypeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
    }

}
