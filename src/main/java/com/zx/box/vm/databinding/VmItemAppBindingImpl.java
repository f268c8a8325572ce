/*
 * Binds a VmAppVo to the vm_item_app views and records which inputs changed in the bit set
 * mDirtyFlags, so each pass refreshes only the affected views. setItem and the callbacks for three
 * observables (boot flag, loading state and loading progress) set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the item and
 * re-registers the observables it found. It applies visibility, text and progress through the
 * binding adapters. Bit 4 from invalidateAll and bit 3 from setItem fall inside every view mask,
 * so either one refreshes all views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;

public class VmItemAppBindingImpl extends VmItemAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id get fixed slots, 7 for the icon and 8 for the boot indicator, above
        // the slots 0 to 6 that the constructor reads for the bound views.
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.boot_indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numbered views are used only inside this class: 1 and 2 show while the state is not 1, 3
     * shows the percent text, 4 shows when the state is 2, and 5 follows the boot flag.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;
    @NonNull
    private final com.zx.box.vm.local.ui.widget.VMLoadingProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeLinearLayout mboundView5;

    public VmItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, one entry per view the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3 because executeBindings registers up to three observables, in
        // slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served mapBindings to locate each view, so they are cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zx.box.vm.local.ui.widget.VMLoadingProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones start value of
        // mDirtyFlags with bit 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 4 lies in every mask
                // executeBindings checks, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing, and
        // a value that is not a VmAppVo fails the cast.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.local.model.VmAppVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.local.model.VmAppVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 3 lies in every view mask, so a new item refreshes every view and moves all
            // three observable registrations to the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the boot flag, 1 the loading
        // state and 2 the loading progress; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsBoot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLoadingState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemLoadingProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsBoot(androidx.databinding.ObservableBoolean ItemIsBoot, int fieldId) {
        // Only BR._all counts, which is the id these observables report when their value is set;
        // returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingState(androidx.databinding.ObservableInt ItemLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The state bit reaches the name, the visibility group and the progress bar
                    // through masks 0x1a and 0x1e.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingProgress(androidx.databinding.ObservableInt ItemLoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The progress bit reaches the progress bar and the percent text through masks
                    // 0x1e and 0x1c, but not the name or the visibility group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemIsBoot = null;
        int itemLoadingStateGet = 0;
        ObservableInt itemLoadingState = null;
        int itemLoadingProgressGet = 0;
        ObservableInt itemLoadingProgress = null;
        VmAppVo item = mItem;
        boolean loadingStateIs2 = false;
        boolean loadingStateIsNot1 = false;
        boolean itemIsBootGet = false;
        boolean showLoadingPercent = false;
        String loadingPercentText = null;
        String itemName = null;
        String itemOriginName = null;

        // 0x1f covers bits 0 to 4; with none of them set, the item is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    itemIsBoot = item.isBoot();
                }
                // Moves the slot 0 listener to the boot observable the item returns now, or drops
                // it when the item or observable is null.
                updateRegistration(0, itemIsBoot);

                if (itemIsBoot != null) {
                    itemIsBootGet = itemIsBoot.get();
                }
            }
            // Either loading observable, the item or invalidate-all re-reads both values together;
            // a null item or observable leaves a value at 0, so loadingStateIs2 is then false.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (item != null) {
                    itemLoadingState = item.getLoadingState();
                    itemLoadingProgress = item.getLoadingProgress();
                }
                updateRegistration(1, itemLoadingState);
                updateRegistration(2, itemLoadingProgress);

                if (itemLoadingState != null) {
                    itemLoadingStateGet = itemLoadingState.get();
                }
                if (itemLoadingProgress != null) {
                    itemLoadingProgressGet = itemLoadingProgress.get();
                }
                loadingStateIs2 = itemLoadingStateGet == 2;
                // 0x1a is a subset of 0x1e, so the state read above is current here; bit 6 marks a
                // state other than 1 and bit 5 marks state 1.
                if ((dirtyFlags & 0x1aL) != 0) {
                    loadingStateIsNot1 = itemLoadingStateGet != 1;
                    if (loadingStateIsNot1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Formats the vm_rom_loading_percent string resource with the progress number
                    // as its argument, for example 37.
                    loadingPercentText = mboundView3.getResources().getString(R.string.vm_rom_loading_percent, itemLoadingProgressGet);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0 && item != null) {
                // The names are fetched when the state or item changed, because the name adapter
                // below also takes the state.
                itemOriginName = item.getOriginName();
                itemName = item.getName();
            }
        }

        // the percent text only shows while the state is neither 1 nor 2
        boolean loadingStateIsNot2 = (dirtyFlags & 0x40L) != 0 && itemLoadingStateGet != 2;
        // Trace: state 0 gives not1 true, bit 6 set and not2 true, so the percent shows; state 2
        // keeps not1 true but not2 false, so the percent hides and mboundView4 shows; state 1 sets
        // bit 5, so this whole group hides.
        if ((dirtyFlags & 0x1aL) != 0 && loadingStateIsNot1) {
            showLoadingPercent = loadingStateIsNot2;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindingAdapter.isShow(this.mboundView1, loadingStateIsNot1);
            CommonBindingAdapter.isShow(this.mboundView2, loadingStateIsNot1);
            CommonBindingAdapter.isShow(this.mboundView3, showLoadingPercent);
            CommonBindingAdapter.isShow(this.mboundView4, loadingStateIs2);
            // The choice between name and origin name for the given state is made in
            // VmAppVo.VMLoadingState.name.
            VmAppVo.VMLoadingState.name(this.tvName, itemLoadingStateGet, itemName, itemOriginName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The progress bar gets both the progress and whether the state is 2, so a change to
            // either observable updates it.
            VmAppVo.VMLoadingState.progress(this.mboundView2, itemLoadingProgressGet, loadingStateIs2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, loadingPercentText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView5 follows the boot flag alone, so a loading change leaves it untouched.
            CommonBindingAdapter.isShow(this.mboundView5, itemIsBootGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isBoot
        flag 1 (0x2L): item.loadingState
        flag 2 (0x4L): item.loadingProgress
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): item.loadingState.get() == 1
        flag 6 (0x40L): item.loadingState.get() != 1
    flag mapping end*/
}
