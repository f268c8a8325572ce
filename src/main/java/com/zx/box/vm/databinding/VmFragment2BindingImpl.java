/*
 * Controls whether the warning TextView is shown, based on two LiveData booleans read from
 * VMViewModel. The warning is shown only when isShowStabilityTips is false and isAndroid12Above is
 * true. setVmViewModel marks bit 0x4. executeBindings reads both LiveData and registers them as
 * local fields 1 and 0. onFieldChange turns their later emissions into bits 0x2 and 0x1, so any
 * change re-runs the same evaluation.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragment2BindingImpl extends VmFragment2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2–6 are views found by id. Slots 0 and 1 are the root and ivWarning, which are
        // found through binding tags that the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.tab_layout_container, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zx.box.common.widget.StatusView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ivWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is inside the 0xf mask, so invalidation re-evaluates the warning,
                // even when no view model is set yet.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmViewModel == variableId) {
            setVmViewModel((com.zx.box.vm.viewmodel.VMViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel VmViewModel) {
        // The model is not registered as an observable. Only its LiveData are registered, and that
        // happens inside executeBindings.
        this.mVmViewModel = VmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids match updateLiveDataRegistration in executeBindings: 0 is isAndroid12Above
                // and 1 is isShowStabilityTips.
                return onChangeVmViewModelIsAndroid12Above((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmViewModelIsShowStabilityTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewModelIsAndroid12Above(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewModelIsAndroid12Above, int fieldId) {
        // LiveData changes are delivered with BR._all. This sets the isAndroid12Above bit, which
        // falls inside the 0xf mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewModelIsShowStabilityTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewModelIsShowStabilityTips, int fieldId) {
        // This sets the stability-tips bit 0x2. The resulting pass re-reads both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.viewmodel.VMViewModel vmViewModel = mVmViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmViewModelIsShowStabilityTips = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmViewModelIsAndroid12Above = null;
        boolean notShowStabilityTips = false;
        boolean isAndroid12AboveValue = false;
        boolean showWarning = false;

        // Any of bits 0x1–0x8 triggers the pass. The LiveData is fetched again each time and
        // re-registered under id 1, so a model returning a different instance moves the listener.
        // A null model or LiveData unregisters slot 1, and safeUnbox(null) is false, which makes
        // notShowStabilityTips true.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vmViewModel != null) {
                    // read vmViewModel.isShowStabilityTips()
                    vmViewModelIsShowStabilityTips = vmViewModel.isShowStabilityTips();
                }
                updateLiveDataRegistration(1, vmViewModelIsShowStabilityTips);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vmViewModel.isShowStabilityTips().getValue())
                notShowStabilityTips = !androidx.databinding.ViewDataBinding.safeUnbox(vmViewModelIsShowStabilityTips != null ? vmViewModelIsShowStabilityTips.getValue() : null);
            // Bit 0x20 is set only when stability tips are not shown, and it gates reading
            // isAndroid12Above below.
            if((dirtyFlags & 0xfL) != 0) {
                if(notShowStabilityTips) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // isAndroid12Above is read and registered only when tips are not shown. When this block is
        // skipped, slot 0 keeps whatever registration it had before and isAndroid12AboveValue
        // stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vmViewModel != null) {
                    // read vmViewModel.isAndroid12Above()
                    vmViewModelIsAndroid12Above = vmViewModel.isAndroid12Above();
                }
                updateLiveDataRegistration(0, vmViewModelIsAndroid12Above);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vmViewModel.isAndroid12Above().getValue())
                isAndroid12AboveValue = androidx.databinding.ViewDataBinding.safeUnbox(vmViewModelIsAndroid12Above != null ? vmViewModelIsAndroid12Above.getValue() : null);
        }
        // With tips false and Android 12 true, showWarning becomes true. With tips true, or with a
        // null value for Android 12, it stays false.
        if ((dirtyFlags & 0xfL) != 0 && notShowStabilityTips) {
            showWarning = isAndroid12AboveValue;
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // isShow is called on every pass that enters the 0xf mask, so visibility follows the
            // latest evaluation.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivWarning, showWarning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmViewModel.isAndroid12Above()
        flag 1 (0x2L): vmViewModel.isShowStabilityTips()
        flag 2 (0x4L): vmViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !vmViewModel.isShowStabilityTips().getValue() is false
        flag 5 (0x20L): !vmViewModel.isShowStabilityTips().getValue() is true
    flag mapping end*/
}
