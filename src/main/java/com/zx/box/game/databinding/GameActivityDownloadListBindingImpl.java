/*
 * Concrete binding for the download-list screen: it maps the inflated view tree into four slots,
 * hands the included like-section binding to the base class as a contained child, and has no
 * variables or expressions of its own. Dirty bits live in mDirtyFlags under the object's lock.
 * invalidateAll and a change reported by the child set them, and executeBindings clears them, with
 * each pass only running the child's pending bindings. State queries and the lifecycle owner are
 * forwarded to that child so both bind together.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class GameActivityDownloadListBindingImpl extends GameActivityDownloadListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayoutCompat, 1 the like-section include attached under
        // the root, and 2 and 3 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"game_layout_download_list_like"},
            new int[] {1},
            new int[] {com.zx.box.game.R.layout.game_layout_download_list_like});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.game.R.id.tb_nav, 2);
        sViewsWithIds.put(com.zx.box.game.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public GameActivityDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a four-element array by slot; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameActivityDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the included binding, as local field id 0, which
        // onFieldChange routes to onChangeLayoutLike.
        super(bindingComponent, root, 1
            , (com.zx.box.game.databinding.GameLayoutDownloadListLikeBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            );
        // Registering the child lets its changes reach onFieldChange and lets this binding drive
        // the child's rebinds.
        setContainedBinding(this.layoutLike);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the tag that mapBindings used to find this view; setRootTag then links the binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit; assigning rather than OR-ing replaces
                // any bits set earlier.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (layoutLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method reports true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLike((com.zx.box.game.databinding.GameLayoutDownloadListLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLike(com.zx.box.game.databinding.GameLayoutDownloadListLikeBinding LayoutLike, int fieldId) {
        // Only a whole-object change (BR._all) of the child marks flag 0x1 and returns true, which
        // makes the base class request a rebind; narrower field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions depend on the flags, so they are simply reset before the child's
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLike
        flag 1 (0x2L): null
    flag mapping end*/
}
