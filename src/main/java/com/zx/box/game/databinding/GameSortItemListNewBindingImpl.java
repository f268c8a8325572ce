/*
 * Concrete binding for game_sort_item_list_new that turns a GameVo into a row: icon, name,
 * optional description, a score block or its placeholder, and up to two tags. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock before updating the views. Bits 0x1 (new item) and 0x2 (full
 * invalidation) each refresh all item-driven views, while resetting the state button with isFull
 * runs only when bit 0x2 is set. Each field's visibility follows from whether its string is empty,
 * and tags are tested differently from the score and description.
 */
package com.zx.box.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameSortItemListNewBindingImpl extends GameSortItemListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is the only view reached by id, in slot 12 of the 13 mapped slots.
        sViewsWithIds.put(R.id.line, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView4 and mboundView5 show with a score, and mboundView6 shows in their place when the
     * score is empty. mboundView7 carries tag1, and mboundView8 with mboundView9 carry tag2.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ShapeView mboundView8;
    @NonNull
    private final TextView mboundView9;
    private long mDirtyFlags = -1L;

    public GameSortItemListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GameSortItemListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 icon, 2 name, 3 score row, 4 to 9 score and tag views, 10
        // description, 11 state button, 12 divider.
        super(bindingComponent, root, 0, (GameStatButton) bindings[11], (ImageView) bindings[1], (View) bindings[12], (LinearLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[2]);
        this.btnGameStat.setTag(null);
        this.ivIcon.setTag(null);
        this.llGameScoreRoot.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ShapeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs the first bind with bit 0x2, so isFull(false) is applied once even before an item
        // arrives.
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
        if (BR.item == variableId) {
            setItem((GameVo) variable);
        } else {
            // Unknown variable ids return false so the caller knows nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GameVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only bit 0x1 is added here, so a plain item change leaves isFull untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps a concurrent setItem's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean itemGameScoreIsEmpty = false;
        String itemDescribes = null;
        String itemTag1 = null;
        String itemTag2 = null;
        String itemIcon = null;
        GameVo item = mItem;
        String itemGameScore = null;
        String itemName = null;
        boolean itemDescribesShow = false;
        boolean itemGameScoreShow = false;
        boolean itemTag1Show = false;
        boolean itemTag2Show = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.describes
                itemDescribes = item.getDescribes();
                // read item.tag2
                itemTag2 = item.getTag2();
                // read item.name
                itemName = item.getName();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.tag1
                itemTag1 = item.getTag1();
                // read item.gameScore
                itemGameScore = item.getGameScore();
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing description or score hides
            // its view.
            boolean itemDescribesIsEmpty = TextUtils.isEmpty(itemDescribes);
            itemGameScoreIsEmpty = TextUtils.isEmpty(itemGameScore);
            // a missing tag counts as not empty
            boolean itemTag2IsEmpty = itemTag2 != null ? itemTag2.isEmpty() : false;
            boolean itemTag1IsEmpty = itemTag1 != null ? itemTag1.isEmpty() : false;
            itemDescribesShow = !itemDescribesIsEmpty;
            itemGameScoreShow = !itemGameScoreIsEmpty;
            // Example: tag2 null gives itemTag2Show true, while tag2 "" gives false, so a null tag
            // keeps its views visible with empty text.
            itemTag2Show = !itemTag2IsEmpty;
            itemTag1Show = !itemTag1IsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemGameScoreShow) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The score row shows when there is a score or tag1 is shown. For example, score "8.5"
        // with tag1 "" gives true, and a null item also gives true because the null tag1 counts as
        // shown.
        boolean gameScoreRootShow = (dirtyFlags & 0x3L) != 0 ? (itemGameScoreShow ? true : itemTag1Show) : false;
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only on full invalidation, never on a plain setItem.
            GameStatButton.isFull(this.btnGameStat, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GameStatButton.toSetGameVo(this.btnGameStat, item);
            // The dp_12 dimension is read in pixels through getDimension and passed boxed as the
            // tenth adapter argument; the other options stay null.
            ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_12)), null, null);
            CommonBindingAdapter.isShow(this.llGameScoreRoot, gameScoreRootShow);
            CommonBindingAdapter.isShow(this.mboundView4, itemGameScoreShow);
            CommonBindingAdapter.isShow(this.mboundView5, itemGameScoreShow);
            TextViewBindingAdapter.setText(this.mboundView5, itemGameScore);
            // The placeholder takes the empty flag directly, so it is shown exactly when the score
            // views are not.
            CommonBindingAdapter.isShow(this.mboundView6, itemGameScoreIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, itemTag1);
            CommonBindingAdapter.isVisible(this.mboundView7, itemTag1Show);
            // The ShapeView in slot 8 follows tag2's flag together with tag2's text view.
            CommonBindingAdapter.isVisible(this.mboundView8, itemTag2Show);
            TextViewBindingAdapter.setText(this.mboundView9, itemTag2);
            CommonBindingAdapter.isVisible(this.mboundView9, itemTag2Show);
            CommonBindingAdapter.isShow(this.tvDesc, itemDescribesShow);
            TextViewBindingAdapter.setText(this.tvDesc, itemDescribes);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
}
