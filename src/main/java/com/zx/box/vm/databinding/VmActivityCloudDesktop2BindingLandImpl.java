/*
 * Binds a screen layout to a CPControlViewModel2 by mapping its views and four included layouts,
 * watching six LiveData values of the view model, and turning them into visibility and text.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and reads only the LiveData that the set
 * bits need. It then registers observers on those LiveData and pushes the results into the views
 * and the included bindings. Bits derived during that pass make isShowLand read only when the
 * bottom bar shows, and isShowLauncher only when user input is idle.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityCloudDesktop2BindingLandImpl extends VmActivityCloudDesktop2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds four included layouts bound at slots 4 to 7 with their layout
        // resources; 14 is the total number of bound slots, 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"vm_layout_rtt", "vm_cloud_bottom_bar", "vm_cloud_bottom_bar_land", "vm_cloud_loading"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.vm_layout_rtt, R.layout.vm_cloud_bottom_bar, R.layout.vm_cloud_bottom_bar_land,
                R.layout.vm_cloud_loading});
        // Views that have ids but no expressions get slots 8 to 13, so they reach the base class
        // as fields without being bound to anything.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_menu, 8);
        sViewsWithIds.put(R.id.fragment_menu, 9);
        sViewsWithIds.put(R.id.layout_mask, 10);
        sViewsWithIds.put(R.id.content_view, 11);
        sViewsWithIds.put(R.id.ll_content_view, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks root once and fills a 14-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its field type.
     */
    public VmActivityCloudDesktop2BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudDesktop2BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields and matches cases 0 to 11 of onFieldChange;
        // positions passed null get no view from this layout.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zx.box.vm.databinding.VmLayoutRttBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , null
            , (com.zx.box.vm.databinding.VmCloudBottomBarBinding) bindings[5]
            , (com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) bindings[6]
            , null
            , null
            , (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , null
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags on bound views removes the markers that mapBindings used to find them.
        this.btnReconnect.setTag(null);
        // Registering the included bindings as contained ones routes their rebind requests through
        // this binding, which runs them in executeBindings.
        setContainedBinding(this.clRtt);
        setContainedBinding(this.layoutBottomBar);
        setContainedBinding(this.layoutBottomBarLand);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x2000 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        clRtt.invalidateAll();
        layoutBottomBar.invalidateAll();
        layoutBottomBarLand.invalidateAll();
        layoutLoading.invalidateAll();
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.mCloudDeviceViewModel == variableId) {
            setMCloudDeviceViewModel((com.zx.box.vm.cloud.vm.CloudDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCloudDeviceViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudDeviceViewModel MCloudDeviceViewModel) {
        // This layout binds nothing from the device view model; the value is only kept.
        this.mMCloudDeviceViewModel = MCloudDeviceViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clRtt.setLifecycleOwner(lifecycleOwner);
        layoutBottomBar.setLifecycleOwner(lifecycleOwner);
        layoutBottomBarLand.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBottomBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutBottomBarLand((com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.zx.box.vm.databinding.VmCloudLoadingBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBottomBar((com.zx.box.vm.databinding.VmCloudBottomBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsUserInputIdle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeClRtt((com.zx.box.vm.databinding.VmLayoutRttBinding) object, fieldId);
            case 7 :
                return onChangeViewModelVideoStats((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowLauncher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLayoutBottomBarMenu((com.zx.box.vm.databinding.VmCloudBottomBarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeLayoutBottomBarLandMenu((com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only for BR._all, which is what LiveData changes report; any
     * other fieldId is ignored and returns false.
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
    private boolean onChangeViewModelIsShowLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarLand(com.zx.box.vm.databinding.VmCloudBottomBarLandBinding LayoutBottomBarLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.zx.box.vm.databinding.VmCloudLoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBar(com.zx.box.vm.databinding.VmCloudBottomBarBinding LayoutBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserInputIdle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserInputIdle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRtt(com.zx.box.vm.databinding.VmLayoutRttBinding ClRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoStats(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLauncher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLauncher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarMenu(com.zx.box.vm.databinding.VmCloudBottomBarBinding LayoutBottomBarMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarLandMenu(com.zx.box.vm.databinding.VmCloudBottomBarLandBinding LayoutBottomBarLandMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoStatsGetValue = null;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUserInputIdle = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLauncher = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoStats = null;
        java.lang.Boolean viewModelIsUserInputIdleGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLauncher = null;
        java.lang.Boolean viewModelIsShowLauncherGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsShowBottomBarGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowBottomBar = false;
        boolean viewModelIsShowBottomBarNotViewModelIsShowLand = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowBottomBar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLand = null;
        java.lang.Boolean viewModelIsShowLandGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLand = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsUserInputIdle = false;

        // 0x35a3 is the union of the four masks below; when none of those bits is set, no LiveData
        // is read in this block.
        if ((dirtyFlags & 0x35a3L) != 0) {
            // The bottom bar value is reread on bit 0, 1, 12 or 13; bit 1 is included because both
            // bar visibilities depend on isShowBottomBar together with isShowLand.
            if ((dirtyFlags & 0x3003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowBottomBar
                    viewModelIsShowBottomBar = viewModel.isShowBottomBar();
                }
                // Registering at slot 0 moves the observer to this LiveData, or drops it when the
                // value is null, so later changes come back as local field 0.
                updateLiveDataRegistration(0, viewModelIsShowBottomBar);

                if (viewModelIsShowBottomBar != null) {
                    // read viewModel.isShowBottomBar.getValue()
                    viewModelIsShowBottomBarGetValue = viewModelIsShowBottomBar.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBottomBar.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowBottomBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBottomBarGetValue);
                // Bits 15 and 17 mark the true branch and bits 14 and 16 mark the false branch.
                // They live only in the local copy and steer the isShowLand read. safeUnbox turns
                // a null value into false, so a missing LiveData takes the false branch.
                if((dirtyFlags & 0x3003L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowBottomBar) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Bit 8 is part of this mask, so a launcher change also rereads isUserInputIdle, which
            // gates the launcher result.
            if ((dirtyFlags & 0x3120L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUserInputIdle
                    viewModelIsUserInputIdle = viewModel.isUserInputIdle();
                }
                updateLiveDataRegistration(5, viewModelIsUserInputIdle);

                if (viewModelIsUserInputIdle != null) {
                    // read viewModel.isUserInputIdle.getValue()
                    viewModelIsUserInputIdleGetValue = viewModelIsUserInputIdle.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserInputIdle.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsUserInputIdle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserInputIdleGetValue);
                if((dirtyFlags & 0x3120L) != 0) {
                    // Bit 19 marks idle input, and it is the only path that leads to reading
                    // isShowLauncher below.
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsUserInputIdle) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // videoStats is passed on as text without unboxing, so a null value reaches setText as
            // null.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoStats
                    viewModelVideoStats = viewModel.getVideoStats();
                }
                updateLiveDataRegistration(7, viewModelVideoStats);

                if (viewModelVideoStats != null) {
                    // read viewModel.videoStats.getValue()
                    viewModelVideoStatsGetValue = viewModelVideoStats.getValue();
                }
            }
            // isLoading feeds only the visibility of the loading include.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(10, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }

        // isShowLand is only read while the bottom bar is shown
        if ((dirtyFlags & 0x28000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowLand
                    viewModelIsShowLand = viewModel.isShowLand();
                }
                // Slot 1 is registered only on this path; a change to isShowLand maps back to bit
                // 1, which reenters the bottom bar block above.
                updateLiveDataRegistration(1, viewModelIsShowLand);

                if (viewModelIsShowLand != null) {
                    // read viewModel.isShowLand.getValue()
                    viewModelIsShowLandGetValue = viewModelIsShowLand.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLand.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLand = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLandGetValue);
                // For example, isShowBottomBar true and isShowLand false give true here, so
                // layoutBottomBar gets true and layoutBottomBarLand gets false.
                if ((dirtyFlags & 0x20000L) != 0) {
                    viewModelIsShowBottomBarNotViewModelIsShowLand = !androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLand;
                }
        }

        // isShowLauncher is only read while user input is idle
        if ((dirtyFlags & 0x80000L) != 0) {

                // Bit 19 is set only when isUserInputIdle was true in this pass, so otherwise
                // isShowLauncher is neither read nor registered.
                if (viewModel != null) {
                    // read viewModel.isShowLauncher
                    viewModelIsShowLauncher = viewModel.isShowLauncher();
                }
                updateLiveDataRegistration(8, viewModelIsShowLauncher);

                if (viewModelIsShowLauncher != null) {
                    // read viewModel.isShowLauncher.getValue()
                    viewModelIsShowLauncherGetValue = viewModelIsShowLauncher.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLauncher.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLauncher = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLauncherGetValue);
        }

        // When the bottom bar is false, both bar results are forced to false whatever isShowLand
        // holds; isShowBottomBar null unboxes to false and gives the same result. Without bits 0,
        // 1, 12 or 13, the else branch resets values that are not applied below.
        if ((dirtyFlags & 0x3003L) != 0) {
            if (!androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowBottomBar) {
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLand = false;
                viewModelIsShowBottomBarNotViewModelIsShowLand = false;
            }
        }
        else {
            viewModelIsShowBottomBarNotViewModelIsShowLand = false;
            androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLand = false;
        }
        // The launcher result stays true only when the idle group was dirty, input is idle and
        // isShowLauncher is true; for example, idle true with launcher null unboxes to false.
        if ((dirtyFlags & 0x3120L) == 0 || !androidXDatabindingViewDataBindingSafeUnboxViewModelIsUserInputIdle) {
            androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLauncher = false;
        }

        if ((dirtyFlags & 0x3120L) != 0) {
            // btnReconnect and mboundView3 both receive the same combined launcher result through
            // CommonBindingAdapter.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnReconnect, androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLauncher);
            com.zx.box.common.util.binding.CommonBindingAdapter.operateResAnim(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLauncher);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The included rtt layout shares this view model and gets it again on bit 12 or 13.
            this.clRtt.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
            // When the bottom bar is shown, exactly one of the two bars gets true; when it is
            // hidden, neither does.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBar.getRoot(), viewModelIsShowBottomBarNotViewModelIsShowLand);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBarLand.getRoot(), androidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLand);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutLoading.getRoot(), androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // This is applied only on a full invalidation; the text below updates separately on
            // bits 7, 12 and 13.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVideoStatsGetValue);
        }
        // The included bindings run after this one, so values set on them above, such as clRtt's
        // view model, take effect in the same pass.
        executeBindingsOn(clRtt);
        executeBindingsOn(layoutBottomBar);
        executeBindingsOn(layoutBottomBarLand);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowBottomBar
        flag 1 (0x2L): viewModel.isShowLand
        flag 2 (0x4L): layoutBottomBarLand
        flag 3 (0x8L): layoutLoading
        flag 4 (0x10L): layoutBottomBar
        flag 5 (0x20L): viewModel.isUserInputIdle
        flag 6 (0x40L): clRtt
        flag 7 (0x80L): viewModel.videoStats
        flag 8 (0x100L): viewModel.isShowLauncher
        flag 9 (0x200L): layoutBottomBar menu
        flag 10 (0x400L): viewModel.isLoading
        flag 11 (0x800L): layoutBottomBarLand menu
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.isShowBottomBar is false
        flag 15 (0x8000L): viewModel.isShowBottomBar is true
        flag 16 (0x10000L): viewModel.isShowBottomBar is false
        flag 17 (0x20000L): viewModel.isShowBottomBar is true
        flag 18 (0x40000L): viewModel.isUserInputIdle is false
        flag 19 (0x80000L): viewModel.isUserInputIdle is true
    */
}
