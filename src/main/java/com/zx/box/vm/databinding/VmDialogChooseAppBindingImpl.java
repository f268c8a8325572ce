/*
 * Drives the choose-app dialog from three LiveData values on its view model: button type, current
 * page and button enabled. setViewModel marks a rebind. executeBindings reads each LiveData,
 * registers it in its own slot so later value changes return through onFieldChange, and updates a
 * page-dependent view, the empty label and the confirm button. Dirty bits are copied and cleared
 * under the lock, and they limit each pass to the views fed by whatever changed.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogChooseAppBindingImpl extends VmDialogChooseAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to array slots 4 to 8 without a binding expression, so this class gives
        // their views no data and only passes them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
        sViewsWithIds.put(R.id.cl_app_list_empty, 8);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public VmDialogChooseAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in total: 0 to 3 are views with binding expressions and 4 to 8 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmDialogChooseAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per LiveData: 0 for button type, 1 for current page, 2 for
        // button enable.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAppListEmpty.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x10. Every mask tested in
                // executeBindings includes 0x10, so one pass refreshes everything.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        // Registers nothing here. The model's LiveData are registered during the next
        // executeBindings, and bit 0x8 appears in the 0x19, 0x1a and 0x1c masks, so all three
        // values are read again from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive here only after a lifecycle owner has been set on the binding;
        // the slot number chooses which dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPager((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonType, int fieldId) {
        // LiveData changes are reported as BR._all; any other id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPager(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a LiveData update during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonType = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonType1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentPager = null;
        boolean isFirstPage = false;
        boolean isSecondPage = false;
        java.lang.Boolean viewModelButtonEnable1 = false;
        boolean viewModelButtonEnable1Int = false;
        int currentPager = 0;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCurrentPagerValue = null;
        java.lang.Integer viewModelButtonType1Int = null;

        // 0x1f covers every bit, so the reads are skipped only when nothing was marked.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonType()
                        viewModelButtonType1 = viewModel.getButtonType();
                    }
                    // Runs even when the LiveData is null, which drops any earlier observation in
                    // slot 0, for example after the model is set to null.
                    updateLiveDataRegistration(0, viewModelButtonType1);

                    // safeUnbox turns a null value into 0, so an unset button type is bound as
                    // type 0.
                    if (viewModelButtonType1 != null) {
                        // read viewModel.getButtonType().getValue()
                        viewModelButtonType1Int = viewModelButtonType1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonType().getValue())
                    viewModelButtonType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonType1Int);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentPager()
                        viewModelCurrentPager = viewModel.getCurrentPager();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPager);

                    // A null page unboxes to 0. Page 0 makes isFirstPage true, page 1 makes
                    // isSecondPage true, and any other value, such as 2, leaves both false.
                    if (viewModelCurrentPager != null) {
                        // read viewModel.getCurrentPager().getValue()
                        viewModelCurrentPagerValue = viewModelCurrentPager.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentPager().getValue())
                    currentPager = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPagerValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentPager().getValue()) == 0
                    isFirstPage = currentPager == 0;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentPager().getValue()) == 1
                    isSecondPage = currentPager == 1;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonEnable()
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    updateLiveDataRegistration(2, viewModelButtonEnable);

                    // A null or unset value unboxes to false, so the confirm button is disabled.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.getButtonEnable().getValue()
                        viewModelButtonEnable1 = viewModelButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonEnable().getValue())
                    viewModelButtonEnable1Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnable1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The page-1 flag goes to mboundView3 and the page-0 flag goes to the empty label, so
            // at most one of them gets true.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, isSecondPage);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAppListEmpty, isFirstPage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zx.box.login.temp.isEnable(this.tvConfirm, viewModelButtonEnable1Int);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs in the same pass as the enable update when the button type or the model
            // changed, or on a full refresh.
            this.tvConfirm.setBtnType(viewModelButtonType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.buttonType
        0x2L: viewModel.currentPager
        0x4L: viewModel.buttonEnable
        0x8L: viewModel
        0x10L: invalidate all
    */
}
