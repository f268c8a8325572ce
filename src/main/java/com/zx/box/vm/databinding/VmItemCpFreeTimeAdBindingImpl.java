/*
 * Binds one free-time ad row to a CPFreeTimeAdVo: a status badge, a pending-state panel, a status
 * icon and a reward-duration label. setItem and changes to the item's observable isSelected flag
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits, derives colours, drawables and text from the item, and pushes them into the four cached
 * child views. Bit 0x1 means the selection changed, 0x2 means the item changed and 0x4 means
 * everything was invalidated.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCpFreeTimeAdBindingImpl extends VmItemCpFreeTimeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts as all bits set so the first executeBindings pass treats every group as dirty; it is
     * written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public VmItemCpFreeTimeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 5 view slots from the root; there are no included layouts and no id-only views,
        // so every slot is a bound view.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VmItemCpFreeTimeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable-field count, reserving slot 0 for the item's isSelected
        // flag that executeBindings registers.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the binding tags on the bound views and then tags the root, so the root view can
        // be matched back to this binding later.
        this.clItem.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 is included in both the 0x7 and 0x6 checks in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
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
        // Only the item variable is accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CPFreeTimeAdVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.cloud.model.CPFreeTimeAdVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks bit 0x2, which makes both the selection group (0x7) and the status group (0x6)
            // recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks the selection dirty (bit 0x1); a notification carrying any
     * other field id returns false and changes nothing.
     */
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemIsSelectedBoolean = false;
        android.graphics.drawable.Drawable itemBackground = null;
        int ItemGetRewardDuration = 0;
        boolean statusCompleted = false;
        boolean statusPending = false;
        int statusTextColor = 0;
        java.lang.String javaLangStringFormat = null;
        android.graphics.drawable.Drawable statusIcon = null;
        int ItemGetStatus = 0;
        // The item is read once into a local so every expression in this pass sees the same
        // object.
        com.zx.box.vm.cloud.model.CPFreeTimeAdVo Item = mItem;
        androidx.databinding.ObservableBoolean itemIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Item != null) {
                // read item.isSelected
                itemIsSelected = Item.isSelected();
            }
            // Points observer slot 0 at the current item's flag, so a later toggle calls
            // onFieldChange; with a null item nothing is observed.
            updateRegistration(0, itemIsSelected);

            if (itemIsSelected != null) {
                // read item.isSelected.get()
                ItemIsSelectedBoolean = itemIsSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemIsSelectedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (item.isSelected) ? (@drawable/bg_item_free_time_ad_selected) : (@drawable/bg_item_free_time_ad_unselect)
            itemBackground = (ItemIsSelectedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_item_free_time_ad_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_item_free_time_ad_unselect));
        }
        // A pure selection toggle sets only 0x1 and skips this block, so the status text, colour
        // and icon are not rebuilt when just the highlight changes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                // read item.getRewardDuration()
                ItemGetRewardDuration = Item.getRewardDuration();
                // read item.getStatus()
                ItemGetStatus = Item.getStatus();
            }

            // read java.lang.String.format(mboundView4.getResources().getString(R.string.vm_free_time_reward_duration), item.getRewardDuration())
            javaLangStringFormat = java.lang.String.format(mboundView4.getResources().getString(R.string.vm_free_time_reward_duration), ItemGetRewardDuration);

            // read item.status == 1
            statusCompleted = (ItemGetStatus) == (1);
            // read item.status == 0
            statusPending = (ItemGetStatus) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(statusCompleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(statusCompleted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // read (item.status == 1) ? (@color/cl_FF6611) : (@color/cl_141418)
            statusTextColor = ((statusCompleted) ? (getColorFromResource(mboundView4, R.color.cl_FF6611)) : (getColorFromResource(mboundView4, R.color.cl_141418)));

            // read (item.status == 1) ? (@drawable/ic_item_free_time_ad_completed) : (@drawable/ic_item_free_time_ad_incomplete)
            statusIcon = ((statusCompleted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_item_free_time_ad_completed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_item_free_time_ad_incomplete)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The badge is shown only when the status is completed, and the panel only when it is
            // pending.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, statusCompleted);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, statusPending);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, statusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormat);
            this.mboundView4.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits because the background depends on both the item and
            // its selection flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, itemBackground);
        }
    }
}
