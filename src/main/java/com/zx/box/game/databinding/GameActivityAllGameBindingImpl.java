/*
 * Builds the all-games screen binding by mapping the root LinearLayoutCompat and three id-tagged
 * views into slots, then runs a bind that does no view work. With no variables and no observables,
 * the dirty flag only tracks whether a bind is pending. invalidateAll sets it and executeBindings
 * clears it.
 */
package com.zx.box.game.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.R;

@SuppressWarnings("unchecked")
public class GameActivityAllGameBindingImpl extends GameActivityAllGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id, so each one needs a fixed slot: the title bar at 1, the
        // channel list at 2 and the game list at 3.
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.rcv_channel, 2);
        sViewsWithIds.put(R.id.rcv_game_list, 3);
    }

    /**
     * The root is slot 0, and it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat
            mboundView0;

    public GameActivityAllGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull android.view.View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                        sViewsWithIds));
    }
 private GameActivityAllGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
    Object[] bindings) {
        // There are zero local fields, since nothing here can be observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only state is whether a bind is pending.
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
        // With no registrations, nothing reports a change here, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
