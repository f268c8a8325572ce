/*
 * Binds one GameVo into a recommendation row: a ConstraintLayout holding a GameStatButton, an icon
 * image and a name text. Setters record pending work as bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, then pushes the item's
 * name, its icon and the item itself into the views. Bit 0x1 means the item changed and 0x4 means
 * everything must be redrawn; pointType is stored but sets no bit, so it never starts a redraw by
 * itself.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemGame2RecommendBindingImpl extends GameItemGame2RecommendBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views mapped by id alone, so
     * all four views are located from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemGame2RecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the name text and 3 the button, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameItemGame2RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.GameStatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnDownload.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just the
                // redraw bit, which both the 0x5 and the 0x4 checks in executeBindings accept.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.common.bean.GameVo) variable);
        }
        else if (BR.pointType == variableId) {
            setPointType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x4 from invalidateAll, until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the value: with no dirty bit and no rebind request, changing pointType alone
     * leaves the views as they are.
     */
    public void setPointType(@Nullable Integer PointType) {
        this.mPointType = PointType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        com.zx.box.common.bean.GameVo item = mItem;
        java.lang.String itemName = null;

        // 0x5 covers the item bit and the redraw bit. After setItem alone the flags are 0x1, and
        // 0x1 & 0x5 is 1, so this block runs while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves name and icon null, and the views are then bound with those
                // nulls, with a null item passed to the button.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.zx.box.common.widget.GameStatButton.toSetGameVo(this.btnDownload, item);
            // Only the corner radius is set, from the dp_8 dimension that getDimension returns in
            // pixels; every other image option is passed as null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, java.lang.Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_8)), (com.zx.box.common.imageloader.core.model.CornerType) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
        // isFull depends on no variable, so it is applied only on a full redraw and not on each
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {

                com.zx.box.common.widget.GameStatButton.isFull(this.btnDownload, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
