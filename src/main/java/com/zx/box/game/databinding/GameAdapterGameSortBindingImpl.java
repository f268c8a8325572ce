/*
 * Binds a GameSortVo to a row of a ConstraintLayout root, four plain Views and a TextView, all
 * kept as private fields. The item's isSelectUp, isSelectDown and isSelect ObservableFields are
 * watched in listener slots 0 to 2. Their changes set bits 0x1, 0x2 and 0x4, setItem sets 0x8 and
 * invalidateAll sets 0x10. executeBindings swaps the bits out under the lock and reapplies only
 * the views whose masks overlap them.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vo.GameSortVo;

public class GameAdapterGameSortBindingImpl extends GameAdapterGameSortBinding {

    /**
     * There are no includes and no id lookups, so mapBindings finds all six views by their binding
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * -1L marks everything pending until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public GameAdapterGameSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, 1 to 4 the plain Views and 5 the TextView that shows the
        // name and the selection color.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameAdapterGameSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots are reserved for the observable fields; this layout exposes no
        // views to the base type.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside every update mask, so setting it alone is enough to recompute
                // all values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, whether from setItem, invalidateAll or
            // a field callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is isSelectUp, 1 is isSelectDown
        // and 2 is isSelect.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelectUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsSelectDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelectUp(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsSelectUp, int fieldId) {
        // An ObservableField reports its own set with BR._all; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelectDown(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsSelectDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false without storing anything.
        if (BR.item == variableId) {
            setItem((GameSortVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GameSortVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 lies inside all of the 0x19, 0x18, 0x1a and 0x1c masks, so replacing the item
            // refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while still holding the lock keeps a concurrent change from being
            // wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelectUpGet = false;
        com.zx.box.game.vo.GameSortVo item = mItem;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelectUp = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelectDown = null;
        boolean itemIsSelectDownGet = false;
        java.lang.String itemName = null;
        boolean itemIsSelectGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelect = null;
        int mboundView5TextColor = 0;

        // 0x1f is the union of all five input bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if isSelectDown alone fired, dirtyFlags is 0x2, which misses 0x19 here, so
            // isSelectUp is neither reread nor re-registered and mboundView2 keeps its state.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.isSelectUp()
                        itemIsSelectUp = item.isSelectUp();
                    }
                    // Points slot 0 at the current item's field; a null value removes the previous
                    // registration, so an old item stops triggering rebinds.
                    updateRegistration(0, itemIsSelectUp);


                    // A null field or null value unboxes to false.
                    if (itemIsSelectUp != null) {
                        // read item.isSelectUp().get()
                        itemIsSelectUpGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectUp.get());
                    }
            }
            // Only a new item or a full invalidation rereads the name, since the name is not
            // observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // 0x1a pairs the isSelectDown bit with 0x18 and feeds only mboundView3.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.isSelectDown()
                        itemIsSelectDown = item.isSelectDown();
                    }
                    updateRegistration(1, itemIsSelectDown);


                    if (itemIsSelectDown != null) {
                        // read item.isSelectDown().get()
                        itemIsSelectDownGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectDown.get());
                    }
            }
            // isSelect is read here, and the same boolean then picks one of two color resources,
            // resolved against mboundView5's context; a null item gives false and so the second
            // color.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.isSelect()
                        itemIsSelect = item.isSelect();
                    }
                    updateRegistration(2, itemIsSelect);


                    if (itemIsSelect != null) {
                        // read item.isSelect().get()
                        itemIsSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelect.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemIsSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read itemIsSelectGet ? R.color.cl_FF6611 : R.color.cl_6D6D72
                    mboundView5TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, itemIsSelectGet ? R.color.cl_FF6611 : R.color.cl_6D6D72);
            }
        }
        // mboundView1, mboundView4 and the text color all follow isSelect, so they are written
        // together under one mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, itemIsSelectGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, itemIsSelectGet);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        // mboundView2 follows isSelectUp only.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, itemIsSelectUpGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, itemIsSelectDownGet);
        }
        // A null item gives a null name, which is still passed to setText.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.isSelectUp()
        flag 1 (0x2L): item.isSelectDown()
        flag 2 (0x4L): item.isSelect()
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): itemIsSelect ? R.color.cl_FF6611 : R.color.cl_6D6D72
        flag 6 (0x40L): itemIsSelect ? R.color.cl_FF6611 : R.color.cl_6D6D72
    flag mapping end*/
}
