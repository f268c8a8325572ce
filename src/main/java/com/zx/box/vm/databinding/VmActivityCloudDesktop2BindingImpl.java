/*
 * Binds the cloud desktop screen's views to two view models: a CPControlViewModel2 that drives the
 * bottom bars, loading layout, reconnect button, video stats and a container, and a
 * CloudDeviceViewModel whose load dialog toggles one overlay. Setters and LiveData callbacks each
 * OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the LiveData whose bits are set, and pushes the results through
 * binding adapters. After that it runs the six included layout bindings; invalidateAll marks
 * everything dirty, which is how the constructor forces the first full pass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;

public class VmActivityCloudDesktop2BindingImpl extends VmActivityCloudDesktop2Binding {

    /**
     * Describes included layouts: slot 0 (the root) holds the RTT layout, both bottom bars and the
     * loading layout in slots 8 to 11. Slot 2 holds the two bars stored as layoutBottomBarMenu and
     * layoutBottomBarLandMenu in slots 12 and 13. 19 is the total slot count that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"vm_layout_rtt", "vm_cloud_bottom_bar", "vm_cloud_bottom_bar_land", "vm_cloud_loading"},
            new int[] {8, 9, 10, 11},
            new int[] {com.zx.box.vm.R.layout.vm_layout_rtt,
                com.zx.box.vm.R.layout.vm_cloud_bottom_bar, com.zx.box.vm.R.layout.vm_cloud_bottom_bar_land,
                com.zx.box.vm.R.layout.vm_cloud_loading});
        sIncludes.setIncludes(2, 
            new String[] {"vm_cloud_bottom_bar", "vm_cloud_bottom_bar_land"},
            new int[] {12, 13},
            new int[] {com.zx.box.vm.R.layout.vm_cloud_bottom_bar, com.zx.box.vm.R.layout.vm_cloud_bottom_bar_land});
        // Views that have ids but receive no bound values get fixed slots 14 to 18, so mapBindings
        // can hand them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.fragment_menu, 14);
        sViewsWithIds.put(com.zx.box.vm.R.id.layout_mask, 15);
        sViewsWithIds.put(com.zx.box.vm.R.id.content_view, 16);
        sViewsWithIds.put(com.zx.box.vm.R.id.ll_content_view, 17);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_tip, 18);
    }
    /**
     * Slots 3, 5 and 6 receive bound values but are held only here: slot 3 shows the video stats
     * text, slot 5 animates with input idleness, and slot 6 follows the load dialog's loading
     * state.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * One bit per source of change: 0x1 to 0x1000 are the 13 local fields in onFieldChange order,
     * 0x2000 and 0x4000 are the two view model variables, and 0x8000 is a full refresh. Bits from
     * 0x10000 up exist only inside executeBindings as branch markers. The initial all-ones value
     * is overwritten with 0x8000 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VmActivityCloudDesktop2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-slot array from the two static tables;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudDesktop2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, matching cases 0 to 12 of onFieldChange;
        // bindings[0] is the root layout.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zx.box.vm.databinding.VmLayoutRttBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.zx.box.vm.databinding.VmCloudBottomBarBinding) bindings[9]
            , (com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) bindings[10]
            , (com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) bindings[13]
            , (com.zx.box.vm.databinding.VmCloudBottomBarBinding) bindings[12]
            , (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zx.box.common.widget.StatConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            );
        // Tags are cleared on bound views after mapping. Included layouts are registered with
        // setContainedBinding so their rebind requests go through this binding.
        this.btnReconnect.setTag(null);
        setContainedBinding(this.clRtt);
        this.flContainer.setTag(null);
        this.flMenu.setTag(null);
        this.ivLoading.setTag(null);
        setContainedBinding(this.layoutBottomBar);
        setContainedBinding(this.layoutBottomBarLand);
        setContainedBinding(this.layoutBottomBarLandMenu);
        setContainedBinding(this.layoutBottomBarMenu);
        setContainedBinding(this.layoutLoading);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass; without it nothing would be bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        clRtt.invalidateAll();
        layoutBottomBar.invalidateAll();
        layoutBottomBarLand.invalidateAll();
        layoutLoading.invalidateAll();
        layoutBottomBarMenu.invalidateAll();
        layoutBottomBarLandMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clRtt.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBarLand.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBarMenu.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBarLandMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mCloudDeviceViewModel == variableId) {
            setMCloudDeviceViewModel((com.zx.box.vm.cloud.vm.CloudDeviceViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCloudDeviceViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudDeviceViewModel MCloudDeviceViewModel) {
        this.mMCloudDeviceViewModel = MCloudDeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.mCloudDeviceViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        clRtt.setLifecycleOwner(owner);
        layoutBottomBar.setLifecycleOwner(owner);
        layoutBottomBarLand.setLifecycleOwner(owner);
        layoutLoading.setLifecycleOwner(owner);
        layoutBottomBarMenu.setLifecycleOwner(owner);
        layoutBottomBarLandMenu.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBottomBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutBottomBarLand((com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) object, fieldId);
            case 2 :
                return onChangeClRtt((com.zx.box.vm.databinding.VmLayoutRttBinding) object, fieldId);
            case 3 :
                return onChangeLayoutBottomBarMenu((com.zx.box.vm.databinding.VmCloudBottomBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutBottomBarLandMenu((com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSupplier((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLayoutLoading((com.zx.box.vm.databinding.VmCloudLoadingBinding) object, fieldId);
            case 8 :
                return onChangeLayoutBottomBar((com.zx.box.vm.databinding.VmCloudBottomBarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsUserInputIdle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelOrientation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelVideoStats((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMCloudDeviceViewModelLoadDialog((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadDialog>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false and leaves the
     * flags untouched. The handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelIsShowBottomBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarLand(com.zx.box.vm.databinding.VmCloudBottomBarLandBinding LayoutBottomBarLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRtt(com.zx.box.vm.databinding.VmLayoutRttBinding ClRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarMenu(com.zx.box.vm.databinding.VmCloudBottomBarBinding LayoutBottomBarMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarLandMenu(com.zx.box.vm.databinding.VmCloudBottomBarLandBinding LayoutBottomBarLandMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplier(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.zx.box.vm.databinding.VmCloudLoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBar(com.zx.box.vm.databinding.VmCloudBottomBarBinding LayoutBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserInputIdle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserInputIdle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrientation(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoStats(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMCloudDeviceViewModelLoadDialog(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadDialog> MCloudDeviceViewModelLoadDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the shared flags under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals. The defaults below (false, 0, null) are what
        // gets bound when a view model, its LiveData or the value is null.
        com.zx.box.vm.cloud.vm.CloudDeviceViewModel mCloudDeviceViewModel = mMCloudDeviceViewModel;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 viewModel = mViewModel;
        boolean mCloudDeviceViewModelLoadDialogIsLoading = false;
        boolean viewModelIsShowBottomBar = false;
        boolean viewModelIsLoading = false;
        int viewModelSupplierValue = 0;
        boolean viewModelSupplierNotOne = false;
        boolean viewModelIsUserInputIdle = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrientation = null;
        java.lang.Integer viewModelOrientationGetValue = null;
        boolean viewModelOrientationInt0Boolean = false;
        boolean viewModelOrientationInt1Boolean = false;
        java.lang.String viewModelVideoStats = null;

        // 0xb000 covers a full refresh, a new device view model, or a load dialog change. The
        // LiveData is registered as local field 12 so its updates come back through onFieldChange
        // case 12.
        if ((dirtyFlags & 0xb000L) != 0) {
            androidx.lifecycle.LiveData<com.zx.box.common.model.LoadDialog> mCloudDeviceViewModelLoadDialog = null;
            if (mCloudDeviceViewModel != null) {
                mCloudDeviceViewModelLoadDialog = mCloudDeviceViewModel.getLoadDialog();
            }
            updateLiveDataRegistration(12, mCloudDeviceViewModelLoadDialog);

            com.zx.box.common.model.LoadDialog mCloudDeviceViewModelLoadDialogGetValue = null;
            if (mCloudDeviceViewModelLoadDialog != null) {
                mCloudDeviceViewModelLoadDialogGetValue = mCloudDeviceViewModelLoadDialog.getValue();
            }

            if (mCloudDeviceViewModelLoadDialogGetValue != null) {
                mCloudDeviceViewModelLoadDialogIsLoading = mCloudDeviceViewModelLoadDialogGetValue.isLoading();
            }
        }
        // 0xce51 covers a full refresh, a new control view model and its six LiveData bits. Each
        // inner block re-registers and re-reads one LiveData only when its own mask matches.
        if ((dirtyFlags & 0xce51L) != 0) {
            if ((dirtyFlags & 0xc401L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBottomBarLiveData = null;
                if (viewModel != null) {
                    viewModelIsShowBottomBarLiveData = viewModel.isShowBottomBar();
                }
                updateLiveDataRegistration(0, viewModelIsShowBottomBarLiveData);
                // safeUnbox turns a null Boolean into false, so the bar counts as hidden until a
                // value is posted.
                viewModelIsShowBottomBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBottomBarLiveData != null ? viewModelIsShowBottomBarLiveData.getValue() : null);
                // the orientation checks below are only needed while the bottom bar is shown
                if ((dirtyFlags & 0xc401L) != 0) {
                    // 0x20000 and 0x200000 request the orientation 0 and 1 results further down.
                    // 0x10000 and 0x100000 mark the hidden branch, which needs no orientation.
                    if (viewModelIsShowBottomBar) {
                            dirtyFlags |= 0x20000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelIsLoadingLiveData = viewModel.isLoading();
                }
                updateLiveDataRegistration(4, viewModelIsLoadingLiveData);
                viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSupplier = null;
                if (viewModel != null) {
                    viewModelSupplier = viewModel.getSupplier();
                }
                updateLiveDataRegistration(6, viewModelSupplier);
                viewModelSupplierValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupplier != null ? viewModelSupplier.getValue() : null);
                // For example, supplier 1 marks 0x40000 and later forces the container hidden,
                // while supplier 3 marks 0x80000. A null value unboxes to 0 and also counts as not
                // 1.
                viewModelSupplierNotOne = viewModelSupplierValue != 1;
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModelSupplierNotOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserInputIdleLiveData = null;
                if (viewModel != null) {
                    viewModelIsUserInputIdleLiveData = viewModel.isUserInputIdle();
                }
                updateLiveDataRegistration(9, viewModelIsUserInputIdleLiveData);
                viewModelIsUserInputIdle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserInputIdleLiveData != null ? viewModelIsUserInputIdleLiveData.getValue() : null);
            }
            // Orientation 1 and 0 become two flags. Any other value, for example 2, leaves both
            // false, so every bottom bar and menu bar is passed false.
            if ((dirtyFlags & 0xc400L) != 0) {
                if (viewModel != null) {
                    viewModelOrientation = viewModel.getOrientation();
                }
                updateLiveDataRegistration(10, viewModelOrientation);
                if (viewModelOrientation != null) {
                    viewModelOrientationGetValue = viewModelOrientation.getValue();
                }
                int viewModelOrientationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientationGetValue);
                viewModelOrientationInt1Boolean = (viewModelOrientationValue) == (1);
                viewModelOrientationInt0Boolean = (viewModelOrientationValue) == (0);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelVideoStatsLiveData = null;
                if (viewModel != null) {
                    viewModelVideoStatsLiveData = viewModel.getVideoStats();
                }
                updateLiveDataRegistration(11, viewModelVideoStatsLiveData);
                if (viewModelVideoStatsLiveData != null) {
                    viewModelVideoStats = viewModelVideoStatsLiveData.getValue();
                }
            }
        }

        // The container shows only when the supplier is neither 1 nor 7. For example, 3 gives true
        // and 7 gives false; 1 never sets 0x80000, so it gives false.
        boolean flContainerIsShow = (dirtyFlags & 0x80000L) != 0 && viewModelSupplierValue != 7;
        // Runs only when the bar is shown, so the orientation results exist even when the
        // orientation block above was skipped (for example, only isShowBottomBar changed). It
        // re-fetches and re-registers local field 10 first.
        if ((dirtyFlags & 0x220000L) != 0) {
            if (viewModel != null) {
                viewModelOrientation = viewModel.getOrientation();
            }
            updateLiveDataRegistration(10, viewModelOrientation);

            int viewModelOrientationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrientation != null ? viewModelOrientation.getValue() : viewModelOrientationGetValue);

            if ((dirtyFlags & 0x200000L) != 0) {

                viewModelOrientationInt1Boolean = (viewModelOrientationValue) == (1);
            }

            if ((dirtyFlags & 0x20000L) != 0) {

                viewModelOrientationInt0Boolean = (viewModelOrientationValue) == (0);
            }
        }

        boolean layoutBottomBarLandIsShow = false;
        boolean layoutBottomBarIsShow = false;
        // The portrait bar needs the show flag and orientation 1; the landscape bar needs the show
        // flag and orientation 0. For example, shown with orientation 0 gives land true and
        // portrait false, and not shown gives both false whatever the orientation.
        if ((dirtyFlags & 0xc401L) != 0) {
            layoutBottomBarLandIsShow = viewModelIsShowBottomBar ? viewModelOrientationInt0Boolean : false;
            layoutBottomBarIsShow = viewModelIsShowBottomBar ? viewModelOrientationInt1Boolean : false;
        }
        // Clears the container flag when the supplier was not read in this pass or equals 1, so
        // only a supplier read now can show the container.
        if ((dirtyFlags & 0xc040L) == 0 || !viewModelSupplierNotOne) {
            flContainerIsShow = false;
        }

        // Reconnect button visibility and the slot-5 image animation both follow the input-idle
        // value.
        if ((dirtyFlags & 0xc200L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnReconnect, viewModelIsUserInputIdle);
            com.zx.box.common.util.binding.CommonBindingAdapter.operateResAnim(this.mboundView5, viewModelIsUserInputIdle);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Hands the control view model to the RTT layout on a full refresh or when a new
            // control view model is set.
            this.clRtt.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.flContainer, flContainerIsShow);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // These values are applied only on a full refresh: the loading drawable, types 1 for
            // the main bars and 2 for the menu bars, and false for the slot-3 text view.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivLoading, com.zx.box.common.R.drawable.common_loading);
            this.layoutBottomBar.setType(1);
            this.layoutBottomBarLand.setType(1);
            this.layoutBottomBarLandMenu.setType(2);
            this.layoutBottomBarMenu.setType(2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, false);
        }
        if ((dirtyFlags & 0xc401L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBar.getRoot(), layoutBottomBarIsShow);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBarLand.getRoot(), layoutBottomBarLandIsShow);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The menu bars depend on orientation alone, not on isShowBottomBar.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBarLandMenu.getRoot(), viewModelOrientationInt0Boolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBarMenu.getRoot(), viewModelOrientationInt1Boolean);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutLoading.getRoot(), viewModelIsLoading);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // A null stats string is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVideoStats);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            // The slot-6 overlay follows LoadDialog.isLoading. It is false when the device view
            // model, its LiveData or the value is null.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, mCloudDeviceViewModelLoadDialogIsLoading);
        }
        // The included bindings run last, after their type, view model and visibility have been
        // set above, so they see the values just applied.
        executeBindingsOn(clRtt);
        executeBindingsOn(layoutBottomBar);
        executeBindingsOn(layoutBottomBarLand);
        executeBindingsOn(layoutLoading);
        executeBindingsOn(layoutBottomBarMenu);
        executeBindingsOn(layoutBottomBarLandMenu);
    }
}
