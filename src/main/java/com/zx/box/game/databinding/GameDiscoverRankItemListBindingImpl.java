/*
 * Fills the discover rank row from a `GameVo`. It maps the layout's views into an array, keeps the
 * unnamed bound views in private fields, and tracks pending work in a `long` of dirty bits.
 * `setItem` and `invalidateAll` set bits and request a rebind. `executeBindings` later snapshots
 * and clears those bits, reads name, tags, icon, description and score from the item, and applies
 * them through binding adapters. All mutation of `mDirtyFlags` happens under the object's lock, so
 * a change made during a binding pass is kept for the next pass.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameDiscoverRankItemListBindingImpl extends GameDiscoverRankItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expressions get fixed slots 9–14 in the bindings array.
        // Slots 0–8 hold the root and the views that carry bindings.
        sViewsWithIds.put(R.id.cl_rank_num, 9);
        sViewsWithIds.put(R.id.iv_rank, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
        sViewsWithIds.put(R.id.view_block, 12);
        sViewsWithIds.put(R.id.ll_score, 13);
        sViewsWithIds.put(R.id.line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed bound views are indexed by their slot. `mboundView3` and `mboundView4` follow a
     * non-empty score, `mboundView5` follows an empty score, `mboundView6` shows tags and
     * `mboundView7` shows the description.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public GameDiscoverRankItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks `mapBindings` for a 15-element array, covering slots 0 to 14, found by tag and by
        // the id table above. The result then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GameDiscoverRankItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array slot to its declared view type in the order the base constructor
        // expects. For example, slot 8 is the stat button and slot 2 is the title. The local field
        // count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.GameStatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.AutoResizeTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag used to find each bound view during mapping, freeing the view's tag for
        // other use.
        this.btnGameStat.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        // `setRootTag` links the root view to this binding, and `invalidateAll` then schedules the
        // first full bind. The constructor must not return with views left unfilled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with bit `0x2`. Because `executeBindings` tests the mask `0x3`, this
     * alone is enough to rebind every view from the current item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. After `setItem` the flags are `0x1`, so
     * this returns true until `executeBindings` clears them.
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
     * Handles only the `BR.item` id: it returns true and stores the value. Any other id returns
     * false and changes nothing. A non-`GameVo` value under `BR.item` throws `ClassCastException`.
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
     * Stores the item first, then marks bit `0x1` under the lock. It notifies observers of
     * `BR.item` and requests a rebind. A `null` item is accepted and clears every text on the next
     * pass.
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

    /**
     * Always returns false, because this binding registers no observable fields whose changes
     * could trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock, then binds outside it. A `setItem` racing
     * with this pass sets a fresh bit and schedules another pass rather than being lost.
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
        boolean itemGameScoreIsEmptyJavaLangStringViewINVISIBLEViewVISIBLE = false;
        boolean itemGameScoreNotEmpty = false;
        java.lang.String itemGameScore = null;
        java.lang.String itemDescribes = null;
        java.lang.String itemIcon = null;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;

        // Bit `0x1` (item set) or bit `0x2` (full invalidate) both lead to reading the item. For
        // example, flags `0x2` give `0x2 & 0x3 = 2`, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a `null` item, every string and the tag list stay `null`.
                // `TextUtils.isEmpty(null)` is true, so the empty-score branch is then chosen. A
                // score of `"8.5"` gives empty false and not-empty true.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.tags
                    itemTags = item.getTags();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.describes
                    itemDescribes = item.getDescribes();
                    // read item.gameScore
                    itemGameScore = item.getGameScore();
                }


                // read TextUtils.isEmpty(item.gameScore)
                itemGameScoreIsEmptyJavaLangStringViewINVISIBLEViewVISIBLE = android.text.TextUtils.isEmpty(itemGameScore);
                // read !TextUtils.isEmpty(item.gameScore)
                itemGameScoreNotEmpty = !itemGameScoreIsEmptyJavaLangStringViewINVISIBLEViewVISIBLE;
        }
        // The same `0x3` mask gates applying the values, so every view is updated whenever the
        // item was read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The stat button receives the whole item, including `null`, rather than a single
            // field.
            com.zx.box.common.widget.GameStatButton.toSetGameVo(this.btnGameStat, item);
            // Loads the icon URL. Apart from the URL, the only non-null option is the `dp_12`
            // dimension, converted to pixels by `getDimension` and boxed as a `Float`.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, java.lang.Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_12)), null, null);
            // `mboundView3` and `mboundView4` receive the non-empty flag. `mboundView4` also
            // displays the score string itself.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, itemGameScoreNotEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, itemGameScoreNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGameScore);
            // `mboundView5` receives the inverse flag, so it and the score views always get
            // opposite booleans.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, itemGameScoreIsEmptyJavaLangStringViewINVISIBLEViewVISIBLE);
            // Passes the tag list, possibly `null`, to the game-detail adapter for `mboundView6`.
            com.zx.box.game.binding.GameDetailBindingAdapter.gameSortDetailTag(this.mboundView6, itemTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescribes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
