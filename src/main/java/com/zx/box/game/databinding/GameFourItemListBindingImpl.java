/*
 * Binds a `GameVo` onto the four-item list row: icon, name, score text and icon, a no-score view,
 * and a stat button. Dirty bits in `mDirtyFlags` record what changed. `setItem` sets `0x1`, while
 * the constructor's `invalidateAll` sets `0x2`, and each requests a rebind. `executeBindings`
 * snapshots and clears the bits under the lock, then reapplies item fields when either bit is set.
 * It additionally configures the download button's fixed state only on a full invalidate.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFourItemListBindingImpl extends GameFourItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the score container has an id without bindings, so it takes slot 7. Slots 0–6 are
        // the root and the bound views.
        sViewsWithIds.put(R.id.rl_game_score_root, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public GameFourItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an 8-slot array, indices 0 to 7, from `mapBindings`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameFourItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's parameter order. For example, slot 3 is the
        // score icon, slot 6 the download button and slot 7 the score container. The local field
        // count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zx.box.common.widget.GameStatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the lookup tags from bound views once mapped, so their tags can be reused.
        this.ivGameScoreIcon.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDownload.setTag(null);
        this.tvName.setTag(null);
        this.tvScoreTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flags to exactly `0x2`. That bit both triggers the item pass, via mask `0x3`, and the
     * one-time `isFull` call, via mask `0x2`.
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

    /**
     * Accepts only `BR.item` and reports false for any other id. A wrongly typed value for
     * `BR.item` fails at the cast.
     */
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
     * Marks only bit `0x1`. A later pass started by this call alone, with flags `0x1`, skips the
     * `0x2` branch, so `isFull` is not reapplied.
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
     * Takes and clears the flags atomically under the lock, then binds without holding it. Changes
     * arriving mid-pass therefore set new bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemGameScore = null;
        boolean itemGameScoreIsEmptyJavaLangStringViewVISIBLEViewGONE = false;
        boolean itemGameScoreNotEmpty = false;

        // Runs when the item changed (`0x1`) or after a full invalidate (`0x2`). For example,
        // flags `0x3` satisfy both conditions in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A `null` item leaves name, icon and score `null`. Since
                // `TextUtils.isEmpty(null)` is true, the no-score view gets true and the score
                // views get false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.gameScore
                    itemGameScore = item.getGameScore();
                }


                // read TextUtils.isEmpty(item.gameScore)
                itemGameScoreIsEmptyJavaLangStringViewVISIBLEViewGONE = android.text.TextUtils.isEmpty(itemGameScore);
                // read !TextUtils.isEmpty(item.gameScore)
                itemGameScoreNotEmpty = !itemGameScoreIsEmptyJavaLangStringViewVISIBLEViewGONE;
        }
        // Applies the values computed above under the same `0x3` condition.
        if ((dirtyFlags & 0x3L) != 0) {

            // The score icon and the score text both take the not-empty flag, so they are switched
            // together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGameScoreIcon, itemGameScoreNotEmpty);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_12)), null, null);
            // `mboundView5` takes the opposite flag to the score views. A score of `""` gives it
            // true and gives them false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, itemGameScoreIsEmptyJavaLangStringViewVISIBLEViewGONE);
            // Hands the whole item, possibly `null`, to the stat button.
            com.zx.box.common.widget.GameStatButton.toSetGameVo(this.tvDownload, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvScoreTips, itemGameScoreNotEmpty);
            // Sets the score string on the same view whose flag was set just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTips, itemGameScore);
        }
        // Reached only when bit `0x2` is set, that is after construction or a later
        // `invalidateAll`. Constant button settings are applied here instead of on every item
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zx.box.common.widget.GameStatButton.isFull(this.tvDownload, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
