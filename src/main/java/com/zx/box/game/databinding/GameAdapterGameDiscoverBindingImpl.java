/*
 * Binds a GameCategoryVo to a row made of a ConstraintLayout root, three plain Views, a ShapeView
 * and the inherited text TextView. setItem, or a change in one of the item's three Boolean
 * ObservableFields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 stands for
 * isSelectUp, 0x2 for isSelectDown, 0x4 for isSelect, 0x8 for the item itself and 0x10 for a full
 * invalidation, so each update mask pairs one field bit with 0x18. mDirtyFlags is only read or
 * written under the instance lock.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vo.GameCategoryVo;

public class GameAdapterGameDiscoverBindingImpl extends GameAdapterGameDiscoverBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds all six
     * views through their binding tags alone.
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
    private final com.zx.box.common.widget.shape.ShapeView mboundView4;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public GameAdapterGameDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the inflated layout: index 5 becomes the
        // inherited text field and indexes 0 to 4 the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameAdapterGameDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0, 1 and 2 for the item's three observable fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view is held in a field, the tag mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zx.box.common.widget.shape.ShapeView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x10 alone already falls inside
                // every update mask and forces every value to be read again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setItem or field callbacks that
            // no pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // isSelectUp, 1 is isSelectDown and 2 is isSelect; any other slot is ignored.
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
        // Only a whole-object notification (BR._all), which is what an ObservableField sends when
        // set, marks the row dirty; other property ids return false.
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
        // Only the item variable is accepted, and null is passed straight to setItem; any other id
        // returns false so the caller knows nothing was applied.
        if (BR.item == variableId) {
            setItem((GameCategoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GameCategoryVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls inside all four update masks, so a new item refreshes every view;
            // notifyPropertyChanged tells this binding's own listeners that item changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared together under the lock, a change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelectUpGet = false;
        com.zx.box.game.vo.GameCategoryVo item = mItem;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelectUp = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelectDown = null;
        boolean itemIsSelectDownGet = false;
        java.lang.String itemName = null;
        boolean itemIsSelectGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelect = null;
        int textViewColorTextColor = 0;

        // 0x1f covers all five input bits; when none are set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the isSelectUp bit plus the item and invalidate bits. Example: if only
            // isSelectUp fired, dirtyFlags is 0x1, so this block and the mboundView2 update run
            // while name, isSelectDown and isSelect are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.isSelectUp()
                        itemIsSelectUp = item.isSelectUp();
                    }
                    // Re-registers slot 0 on the current field so its later sets reach
                    // onFieldChange; with a null item the null argument drops the old listener.
                    updateRegistration(0, itemIsSelectUp);


                    // safeUnbox turns a null Boolean into false, so a missing field or value reads
                    // as not selected.
                    if (itemIsSelectUp != null) {
                        // read item.isSelectUp().get()
                        itemIsSelectUpGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectUp.get());
                    }
            }
            // The name depends only on the item, so only the 0x8 and 0x10 bits refresh it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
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
            // Besides registering slot 2, this block picks one of two color resources by
            // itemIsSelectGet and resolves it against the text view, so a null item or field takes
            // the second color.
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
                    textViewColorTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(text, itemIsSelectGet ? R.color.cl_FF6611 : R.color.cl_6D6D72);
            }
        }
        // Views are written only after every read, and each view group sits under the same mask as
        // the values it uses, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            // isSelect drives mboundView1, mboundView4 and the text color together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, itemIsSelectGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, itemIsSelectGet);
            this.text.setTextColor(textViewColorTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, itemIsSelectUpGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, itemIsSelectDownGet);
        }
        // A null name is passed to setText unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemName);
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
