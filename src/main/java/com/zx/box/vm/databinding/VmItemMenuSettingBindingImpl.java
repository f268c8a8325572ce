/*
 * Binds a CloudMenuSettingVo "setting" to a menu row by writing its title into tvTitle. setSetting
 * stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings takes and clears the flags under the lock and sets the text when either bit is
 * present, using null when no setting is bound.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;

public class VmItemMenuSettingBindingImpl extends VmItemMenuSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmItemMenuSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root kept here and index 1 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VmItemMenuSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so tvTitle is set even before any setting arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.setting is accepted; any other id returns false and a value of the wrong type
        // fails at the cast.
        if (BR.setting == variableId) {
            setSetting((com.zx.box.vm.cloud.model.CloudMenuSettingVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.zx.box.vm.cloud.model.CloudMenuSettingVo Setting) {
        // The setting is stored before bit 0x1 is set, so the pass it triggers reads the new
        // value.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter call during the pass schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingTitle = null;
        com.zx.box.vm.cloud.model.CloudMenuSettingVo setting = mSetting;

        if ((dirtyFlags & 0x3L) != 0) {






                // With a null setting the title stays null, and the text view is set to null
                // rather than skipped.
                if (setting != null) {
                    // read setting.title
                    settingTitle = setting.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, settingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
