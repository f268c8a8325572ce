/*
 * Concrete binding for the detail layout; it coordinates three included section bindings and has
 * no expressions of its own. The constructor maps a 5-slot array, stores the children through the
 * base class, marks them contained and clears the tags on the two container views. A long of dirty
 * bits, touched only while synchronized on the instance, records changes: 0x1 for album, 0x2 for
 * introduction, 0x4 for like, and 0x8 set by invalidateAll. Invalidation, pending checks,
 * lifecycle owner and executeBindings each pass on to the children in the order introduction,
 * album, like.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class GameFragmentGameDetailBindingImpl extends GameFragmentGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the NestedScrollView root at 0, the LinearLayoutCompat container at 1, and
        // the introduction, album and like includes at 2, 3 and 4. sViewsWithIds is null because
        // no other view is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"game_layout_detail_introduction", "game_layout_detail_album", "game_layout_detail_like"},
            new int[] {2, 3, 4},
            new int[] {com.zx.box.game.R.layout.game_layout_detail_introduction,
                com.zx.box.game.R.layout.game_layout_detail_album,
                com.zx.box.game.R.layout.game_layout_detail_like});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // all flags start dirty
    private long mDirtyFlags = -1L;

    public GameFragmentGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must match the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (album, introduction, like) rather
        // than slot order, so slot 3 is passed first.
        super(bindingComponent, root, 3
            , (com.zx.box.game.databinding.GameLayoutDetailAlbumBinding) bindings[3]
            , (com.zx.box.game.databinding.GameLayoutDetailIntroductionBinding) bindings[2]
            , (com.zx.box.game.databinding.GameLayoutDetailLikeBinding) bindings[4]
            );
        // Marks the children as contained before the invalidateAll call at the end of the
        // constructor reaches them.
        setContainedBinding(this.layoutAlbum);
        setContainedBinding(this.layoutIntroduction);
        setContainedBinding(this.layoutLike);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets its own bit, invalidates each child, then requests a single rebind of this
                // binding.
                mDirtyFlags = 0x8L;
        }
        layoutIntroduction.invalidateAll();
        layoutAlbum.invalidateAll();
        layoutLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only when its own flags are zero; it stops at the first child that
        // reports pending work.
        if (layoutIntroduction.hasPendingBindings()) {
            return true;
        }
        if (layoutAlbum.hasPendingBindings()) {
            return true;
        }
        if (layoutLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to every child so they observe the same lifecycle.
        layoutIntroduction.setLifecycleOwner(lifecycleOwner);
        layoutAlbum.setLifecycleOwner(lifecycleOwner);
        layoutLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is album, 1 is introduction and 2 is like; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlbum((com.zx.box.game.databinding.GameLayoutDetailAlbumBinding) object, fieldId);
            case 1 :
                return onChangeLayoutIntroduction((com.zx.box.game.databinding.GameLayoutDetailIntroductionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLike((com.zx.box.game.databinding.GameLayoutDetailLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlbum(com.zx.box.game.databinding.GameLayoutDetailAlbumBinding LayoutAlbum, int fieldId) {
        // Only a BR._all change sets the bit. After invalidateAll, 0x8 | 0x1 gives 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIntroduction(com.zx.box.game.databinding.GameLayoutDetailIntroductionBinding LayoutIntroduction, int fieldId) {
        // Same rule with bit 0x2, so 0x8 becomes 0xA.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLike(com.zx.box.game.databinding.GameLayoutDetailLikeBinding LayoutLike, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised during their binding
            // is kept as a new bit.
            mDirtyFlags = 0;
        }
        // Children bind in the order introduction, album, like, the same order the other methods
        // use.
        executeBindingsOn(layoutIntroduction);
        executeBindingsOn(layoutAlbum);
        executeBindingsOn(layoutLike);
    }
}
// dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutAlbum
        flag 1 (0x2L): layoutIntroduction
        flag 2 (0x4L): layoutLike
        flag 3 (0x8L): null
    flag mapping end*/
