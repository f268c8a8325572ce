/*
 * Concrete binding for the transaction detail layout. The static table maps each view id to a slot
 * number, mapBindings fills a 19-slot array from the inflated tree, and the constructor hands
 * those slots to the parent's fields. The layout has no bound variables or expressions, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeTextView;

public class CommonLayoutDetailTransactionBindingImpl extends CommonLayoutDetailTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide the indices the constructor reads. For example,
        // R.id.account_tips_1 lands in slot 2 and becomes accountTips1. Changing one side without
        // the other would put the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account, 1);
        sViewsWithIds.put(R.id.account_tips_1, 2);
        sViewsWithIds.put(R.id.account_tips_2, 3);
        sViewsWithIds.put(R.id.account_tips_3, 4);
        sViewsWithIds.put(R.id.tv_sell_status, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_game_name_pre, 7);
        sViewsWithIds.put(R.id.tv_trans_game_name, 8);
        sViewsWithIds.put(R.id.tv_zone_location_pre, 9);
        sViewsWithIds.put(R.id.tv_trans_game_zone, 10);
        sViewsWithIds.put(R.id.tv_game_level_pre, 11);
        sViewsWithIds.put(R.id.tv_trans_game_level, 12);
        sViewsWithIds.put(R.id.tv_game_vip_pre, 13);
        sViewsWithIds.put(R.id.tv_trans_game_vip, 14);
        sViewsWithIds.put(R.id.view_bottom_line, 15);
        sViewsWithIds.put(R.id.iv_time_tips, 16);
        sViewsWithIds.put(R.id.tv_trans_game_money, 17);
        sViewsWithIds.put(R.id.tv_buy, 18);
    }

    @NonNull
    private final ShapeConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CommonLayoutDetailTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root's slot 0 plus the 18 id entries numbered 1 to 18 in the table above.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
        );
    }

    private CommonLayoutDetailTransactionBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Arguments follow the parent constructor's order, not slot order. For example, tvAccount
        // sits in slot 1 but is the fifth view argument.
        super(
                bindingComponent,
                root,
                0,
                (ShapeTextView) bindings[2],
                (ShapeTextView) bindings[3],
                (ShapeTextView) bindings[4],
                (TextView) bindings[16],
                (TextView) bindings[1],
                (ShapeTextView) bindings[18],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[13],
                (ShapeTextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (View) bindings[15],
                (View) bindings[6]
        );
        // Only the root's binding tag is cleared, because the other views are located through the
        // id table rather than by tags.
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout, so a pass only clears the flag set by invalidateAll or
        // the initial -1.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
