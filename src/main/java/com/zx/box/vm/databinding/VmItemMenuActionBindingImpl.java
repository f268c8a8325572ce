/*
 * Binds a CloudDeviceVo "action" to a menu item: its name goes into tvTitle, and its
 * ObservableBoolean itemSelected drives two marker views, the title color and the title's selected
 * state. Three dirty bits are used: 0x1 when itemSelected changes (through onFieldChange), 0x2
 * when setAction replaces the action, and 0x4 from invalidateAll. The name is recomputed under 0x6
 * and the selection under 0x7. Each pass registers slot 0 to the current itemSelected, so later
 * flips of that flag come back as bit 0x1 and trigger a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemMenuActionBindingImpl extends VmItemMenuActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public VmItemMenuActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: indexes 0 to 2 are kept here and index 3 is the base class tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmItemMenuActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for the itemSelected observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and falls inside both masks used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.action returns false, and a value of the wrong type fails at the
        // cast.
        if (BR.action == variableId) {
            setAction((com.zx.box.common.model.CloudDeviceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.zx.box.common.model.CloudDeviceVo Action) {
        // The field is written before bit 0x2 is set, so the pass that bit triggers sees the new
        // action.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActionItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionItemSelected(androidx.databinding.ObservableBoolean ActionItemSelected, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, which
        // tells the base class to schedule a rebind.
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
        // Snapshot and reset under the lock, so changes arriving mid-pass set new bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.CloudDeviceVo action = mAction;
        int titleTextColor = 0;
        java.lang.String actionName = null;
        androidx.databinding.ObservableBoolean actionItemSelected = null;
        boolean actionItemSelectedGet = false;

        // The name is re-read only for 0x2 or 0x4; a flip of itemSelected alone gives flags 0x1,
        // and 0x1 & 0x6 is 0, so the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (action != null) {
                    // read action.name
                    actionName = action.getName();
                }
        }
        // Mask 0x7 adds the itemSelected bit, so a flag flip, a new action or a full refresh all
        // recompute the selection.
        if ((dirtyFlags & 0x7L) != 0) {



                if (action != null) {
                    // read action.itemSelected
                    actionItemSelected = action.getItemSelected();
                }
                // Moves the slot 0 listener to the current action's flag, or clears it when there
                // is none, so an old action's flag stops triggering rebinds.
                updateRegistration(0, actionItemSelected);


                if (actionItemSelected != null) {
                    // read action.itemSelected.get()
                    actionItemSelectedGet = actionItemSelected.get();
                }
            // Records the branch only on the local copy: 0x10 when selected, 0x8 when not.
            if((dirtyFlags & 0x7L) != 0) {
                if(actionItemSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read action.itemSelected.get() ? @color/cl_FF6611 : @color/cl_6D6D72
                titleTextColor = actionItemSelectedGet ? getColorFromResource(tvTitle, R.color.cl_FF6611) : getColorFromResource(tvTitle, R.color.cl_6D6D72);
        }
        // When selected, both marker views get true for isShow, the title gets cl_FF6611 and is
        // marked selected; when not, or when action or itemSelected is null, they get false and
        // cl_6D6D72.
        if ((dirtyFlags & 0x7L) != 0) {

            CommonBindingAdapter.isShow(this.mboundView1, actionItemSelectedGet);
            CommonBindingAdapter.isShow(this.mboundView2, actionItemSelectedGet);
            this.tvTitle.setTextColor(titleTextColor);
            com.zx.box.common.util.binding.TextBindingAdapter.setIsSelected(this.tvTitle, actionItemSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title text is written only when the action was replaced or fully invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, actionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
