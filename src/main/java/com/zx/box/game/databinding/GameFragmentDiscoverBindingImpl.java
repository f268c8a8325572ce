/*
 * Binds the discover layout by looking up views only: each child is found by id, and the root
 * container is kept in a private field. There are no variables and no observables, so the bind
 * pass only clears the dirty flag. Views change only through their public fields.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;

public class GameFragmentDiscoverBindingImpl extends GameFragmentDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child id maps to its slot in the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.view_block, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameFragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameFragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, because the layout has no variables.
        super(bindingComponent, root, 0
            , (com.zx.box.common.banner.MBanner) bindings[2]
            , (com.zx.box.common.banner.MIndicator) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root ConstraintLayout is held privately because the base class has no field for it.
        // Its tag is cleared like those of the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change notice can arrive and no rebind is ever
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views. Clearing the flag makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
