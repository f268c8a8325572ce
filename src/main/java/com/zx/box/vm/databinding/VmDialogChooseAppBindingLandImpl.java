/*
 * Binds a ChooseAppViewModel to the confirm button of the choose-app dialog layout. The view
 * model's buttonType LiveData sets the button type, and its buttonEnable LiveData is passed to
 * isEnable. Setting the view model, a LiveData change or invalidateAll ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * writes only the affected values to the button. Bit 0x1 marks a buttonType change, 0x2 a
 * buttonEnable change, 0x4 a new view model and 0x8 a full refresh.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogChooseAppBindingLandImpl extends VmDialogChooseAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. The root and the confirm
        // button are not listed here; they take slots 0 and 1.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting with every bit set means a binding is reported as pending even before invalidateAll
     * narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public VmDialogChooseAppBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VmDialogChooseAppBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: buttonType as local id 0 and buttonEnable as local id
        // 1. The null arguments have no view in this layout, so those fields are null in this binding.
        super(bindingComponent, root, 2
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , null
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both button values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0xe, so a full refresh recomputes the button type
            // and the enable state.
            mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (com.zx.box.vm.BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls in both masks, so a new view model re-reads and re-registers both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids 0 and 1 match the slots passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelButtonType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonType, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonTypeGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonType = null;
        boolean viewModelButtonEnableGet = false;
        java.lang.Integer viewModelButtonTypeGetValue = null;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: a full refresh, a new view model or a buttonType change. If only
            // buttonEnable changes, the flags are 0x2, and 0x2 & 0xd is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonType
                    viewModelButtonType = viewModel.getButtonType();
                }
                // Called even when the LiveData is null, so whatever was registered in slot 0 is
                // replaced.
                updateLiveDataRegistration(0, viewModelButtonType);


                if (viewModelButtonType != null) {
                    // read viewModel.buttonType.getValue()
                    viewModelButtonTypeGetValue = viewModelButtonType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonType.getValue())
                viewModelButtonTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTypeGetValue);
            }
            // 0xe is 0x8|0x4|0x2; it is the same rule as above, but for buttonEnable.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnable);


                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
                    viewModelButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
            }
        }
        // The writes reuse the read masks, so a view property is set only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.login.temp.isEnable(this.tvConfirm, viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, a null LiveData or a null value all arrive here as type 0 through
            // safeUnbox.
            this.tvConfirm.setBtnType(viewModelButtonTypeGet);
        }
    }
}
