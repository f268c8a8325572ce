/*
 * Concrete binding for that layout that also drives its three included bindings. The constructor
 * maps the tree into a 7-slot array: the root, the LinearLayout holding the includes, the three
 * include bindings and two id'd views. It hands the child bindings to the base class and marks
 * them as contained. Dirty bits 0x1, 0x2 and 0x4 record a full change in the find-game, banner and
 * hot-game bindings, and 0x8 marks a whole invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state first, then pass on
 * to the children.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGameBindingImpl extends GameFragmentGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. setIncludes places the includes inside the view at slot 1 and
        // assigns them slots 2, 3 and 4 in the listed order, so slot 3 holds the hot-game binding
        // and slot 4 the find-game one.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"game_layout_banner", "game_layout_hot_game", "game_layout_find_game"},
            new int[] {2, 3, 4},
            new int[] {com.zx.box.game.R.layout.game_layout_banner,
                com.zx.box.game.R.layout.game_layout_hot_game,
                com.zx.box.game.R.layout.game_layout_find_game});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views follow the include slots, so the scroll view is read from slot 5 and the
        // image from slot 6.
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.iv_welfare, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // all flags start dirty
    private long mDirtyFlags = -1L;

    public GameFragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, matching ids 0 to 2 that onFieldChange dispatches. The arguments
        // follow the base constructor's order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.game.databinding.GameLayoutBannerBinding) bindings[2]
            , (com.zx.box.game.databinding.GameLayoutFindGameBinding) bindings[4]
            , (com.zx.box.game.databinding.GameLayoutHotGameBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Registers each child as contained in this binding before the invalidateAll below reaches
        // them.
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutFindGame);
        setContainedBinding(this.layoutHotGame);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets its own bit first, then each child invalidates itself, and one rebind is
                // requested for this binding.
                mDirtyFlags = 0x8L;
        }
        layoutBanner.invalidateAll();
        layoutHotGame.invalidateAll();
        layoutFindGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks short-circuit: its own flags first, then each child in turn. A dirty banner
        // therefore returns true without the other two being asked.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutHotGame.hasPendingBindings()) {
            return true;
        }
        if (layoutFindGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables; the id and value are ignored and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the children follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        layoutHotGame.setLifecycleOwner(lifecycleOwner);
        layoutFindGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is find-game, 1 is banner and 2 is hot-game; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFindGame((com.zx.box.game.databinding.GameLayoutFindGameBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.zx.box.game.databinding.GameLayoutBannerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHotGame((com.zx.box.game.databinding.GameLayoutHotGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFindGame(com.zx.box.game.databinding.GameLayoutFindGameBinding LayoutFindGame, int fieldId) {
        // Only a change to all fields (BR._all) sets the bit. Starting from invalidateAll's 0x8,
        // such a change gives 0x8 | 0x1 = 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.zx.box.game.databinding.GameLayoutBannerBinding LayoutBanner, int fieldId) {
        // Same rule with bit 0x2, so 0x8 becomes 0xA.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHotGame(com.zx.box.game.databinding.GameLayoutHotGameBinding LayoutHotGame, int fieldId) {
        // Same rule with bit 0x4, so 0x8 becomes 0xC.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order that invalidateAll and
        // hasPendingBindings visit them.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutHotGame);
        executeBindingsOn(layoutFindGame);
    }
}
// dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutFindGame
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): layoutHotGame
        flag 3 (0x8L): null
    flag mapping end*/
