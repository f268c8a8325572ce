/*
 * Binds a ChooseAppViewModel to a list screen through two observed values: hasBanner, an
 * ObservableField, shows or hides a spacer view, and showLoading, a LiveData, shows or hides a
 * progress bar. Change callbacks, the view model setter and invalidateAll set separate bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then re-reads
 * and re-registers only the sources whose bits are set. Bit 0x1 is hasBanner, 0x2 showLoading, 0x4
 * a new view model and 0x8 a full invalidation.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentChooseAppUnInstallBindingImpl extends VmFragmentChooseAppUnInstallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, at slot 3; slots 0 to 2 hold the root, spacer and
        // progress bar.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // Multi-field dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VmFragmentChooseAppUnInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmFragmentChooseAppUnInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is hasBanner via updateRegistration, slot 1 is showLoading
        // via updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.zx.box.common.widget.FadeRecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.viewSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so a full invalidation refreshes both
                // views.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies inside both masks, so a new view model makes the next pass re-read
            // both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices match the registration slots used in executeBindings; unknown indices report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBanner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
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
        // Snapshot and clear under the lock so a change arriving mid-pass schedules another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasBannerGet = null;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasBanner = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;

        boolean viewModelShowLoadingValue = false;
        boolean viewModelHasBannerGetJavaLangBooleanTrue = false;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8; if only showLoading changed, dirtyFlags is 0x2 and 0x2 & 0xd
            // is 0, so hasBanner is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBanner
                    viewModelHasBanner = viewModel.getHasBanner();
                }
                // Called even with null so a previous view model's field stops being observed.
                updateRegistration(0, viewModelHasBanner);

                if (viewModelHasBanner != null) {
                    // read viewModel.hasBanner.get()
                    viewModelHasBannerGet = viewModelHasBanner.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBanner.get())
                viewModelHasBannerGetJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBannerGet);
            }
            // 0xe is 0x2 | 0x4 | 0x8, the bits that can change showLoading.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(1, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
            }
        }
        // The view-update masks match the read masks, so a view is only touched when its value was
        // recomputed; otherwise the default false would wrongly hide it.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, viewModelShowLoadingValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewSpace, viewModelHasBannerGetJavaLangBooleanTrue);
        }
    }
}
