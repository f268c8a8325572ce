/*
 * Binds one GameVo to a horizontal game row: its name, its icon, its score and a download button
 * fed the whole item. setItem stores the item, raises dirty bit 0x1 and requests a rebind.
 * invalidateAll replaces the flags with 0x2, and the constructor calls it so the first bind runs.
 * executeBindings later snapshots the flags, reads the item once and pushes the values into the
 * views, so a write to mItem shows up only on the next pass. A non-empty gameScore turns on the
 * score icon and text, and an empty or null one turns on the view in slot 5 instead.
 */
package com.zx.box.game.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.bean.GameVo;
import com.zx.box.game.BR;
import com.zx.box.game.R;

@SuppressWarnings("unchecked")
public class Game2HorItemListBindingImpl extends Game2HorItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 7 is reserved for rl_game_score_root because it has no bound expression but must still
     * reach the base class as a field; the other slots are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_game_score_root, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout
            mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public Game2HorItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull android.view.View root) {
        // Eight slots cover indices 0 to 7, which match the casts in the private constructor.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                        sViewsWithIds));
    }
 private Game2HorItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
    Object[] bindings) {
        // There are zero local fields because GameVo is a plain object with no listener to
        // register. The bindings[n] order must stay in step with the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zx.box.common.widget.GameStatButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivGameScore.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDownload.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 check in executeBindings and also triggers the isFull call.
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
        // Any other id returns false, so a caller can tell that the variable is not part of this
        // layout.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under the lock means a setItem that arrives during this pass sets a
        // fresh bit and causes another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemGameScoreNullValue = false;
        com.zx.box.common.bean.GameVo item = mItem;
        boolean itemGameScoreBoolean = false;
        java.lang.String itemGameScore = null;
        java.lang.String itemIcon = null;
        boolean itemGameScoreNotNullValue = false;
        boolean itemGameScoreNullValueItemGameScore = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the name, icon and score stay null. TextUtils.isEmpty(null) is
                // true, so the score views get false and slot 5 gets true.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.gameScore
                    itemGameScore = item.getGameScore();
                }

                // read TextUtils.isEmpty(item.gameScore)
                itemGameScoreNullValue = android.text.TextUtils.isEmpty(itemGameScore);

                // read !TextUtils.isEmpty(item.gameScore)
                itemGameScoreNotNullValue = !itemGameScoreNullValue;
                // score views are shown only when a score exists
                itemGameScoreBoolean = (itemGameScoreNotNullValue) ? true : false;
                // the fallback view is shown when there is no score
                itemGameScoreNullValueItemGameScore = (itemGameScoreNullValue) ? true : false;
        }

        // For example, gameScore "8.5" makes isEmpty false. ivGameScore and tvScore then receive
        // true, tvScore shows 8.5, and mboundView5 receives false.
        if ((dirtyFlags & 0x3L) != 0) {

                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGameScore, itemGameScoreBoolean);
                // getDimension converts the dp_12 dimension to pixels, and it is boxed as a Float
                // for one of the adapter's optional arguments; every other option is null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_12)), null, null);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, itemGameScoreNullValueItemGameScore);
                com.zx.box.common.widget.GameStatButton.toSetGameVo(this.tvDownload, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvScore, itemGameScoreBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, itemGameScore);
        }
        // Only a full invalidation carries 0x2, so isFull(false) runs on the first bind but not
        // after a plain setItem.
        if ((dirtyFlags & 0x2L) != 0) {

                com.zx.box.common.widget.GameStatButton.isFull(this.tvDownload, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
