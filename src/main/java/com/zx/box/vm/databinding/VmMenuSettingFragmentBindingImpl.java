/*
 * Binds the cloud-device settings menu layout to its view models. The constructor collects 40
 * views, hands them to the parent binding class and requests a first full rebind. Setters and
 * observable-change callbacks set bits in the shared mDirtyFlags field and schedule a rebind.
 * executeBindings then snapshots and clears those bits, reads only the values whose bits are set,
 * and pushes them into the views. Every flag access happens under the instance lock, because
 * setters, change callbacks and the binding pass can run on different threads.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.model.PlayType;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmMenuSettingFragmentBindingImpl extends VmMenuSettingFragmentBinding  {

    /**
     * No included sub-layouts are declared, so this stays null and mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. These are views that carry no binding
     * expression and are found by id only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 39 are filled through this table. Slots 0 to 9 hold the root and the views
        // that carry expressions, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_device, 10);
        sViewsWithIds.put(R.id.tv_vm_name, 11);
        sViewsWithIds.put(R.id.ll_devices_info, 12);
        sViewsWithIds.put(R.id.ll_exchange_new_device, 13);
        sViewsWithIds.put(R.id.tv_cloud_pay, 14);
        sViewsWithIds.put(R.id.iv_cloud_pay_icon, 15);
        sViewsWithIds.put(R.id.tv_change_tips, 16);
        sViewsWithIds.put(R.id.cl_resolution_root, 17);
        sViewsWithIds.put(R.id.tv_screen_size, 18);
        sViewsWithIds.put(R.id.rv_resolution, 19);
        sViewsWithIds.put(R.id.tv_capacity_mode, 20);
        sViewsWithIds.put(R.id.tv_capacity_mode_tips, 21);
        sViewsWithIds.put(R.id.tv_show_net_state, 22);
        sViewsWithIds.put(R.id.tv_show_phone_menu, 23);
        sViewsWithIds.put(R.id.tv_nav_tips, 24);
        sViewsWithIds.put(R.id.sw_capacity_mode, 25);
        sViewsWithIds.put(R.id.sw_show_net_state, 26);
        sViewsWithIds.put(R.id.sw_cloud_bottom_bar, 27);
        sViewsWithIds.put(R.id.tv_auth_menu, 28);
        sViewsWithIds.put(R.id.tv_auth_tips, 29);
        sViewsWithIds.put(R.id.bottom_view, 30);
        sViewsWithIds.put(R.id.bottom_layout, 31);
        sViewsWithIds.put(R.id.view_restart_click, 32);
        sViewsWithIds.put(R.id.icon_menu_restart, 33);
        sViewsWithIds.put(R.id.tv_restart, 34);
        sViewsWithIds.put(R.id.cl_renew, 35);
        sViewsWithIds.put(R.id.icon_menu_switch, 36);
        sViewsWithIds.put(R.id.tv_renew_cloud, 37);
        sViewsWithIds.put(R.id.view_switch_version, 38);
        sViewsWithIds.put(R.id.ic_menu_switch_version, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the view in slot 9, which has no public id field in the parent class. executeBindings
     * shows or hides it from the isAuthing LiveData.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView mboundView9;

    /**
     * The 40 passed to mapBindings is the size of the bindings array. It must cover the highest
     * slot used, 39, or the casts in the private constructor would read past its end.
     */
    public VmMenuSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real type of the view at that index. A mismatch fails here with a
     * ClassCastException the first time the layout is bound.
     */
    private VmMenuSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that onFieldChange dispatches on
        // and that the update*Registration calls use.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[31]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            );
        // Clears the tags on the views that were located by tag. After this point they are reached
        // only through their fields.
        this.cpAuthContainer.setTag(null);
        this.ivPanelBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swRoot.setTag(null);
        this.tvDevicesSystem.setTag(null);
        this.tvPlayType.setTag(null);
        this.tvRootMenu.setTag(null);
        this.tvRootTips.setTag(null);
        this.viewSwRoot.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first binding pass, so every view gets its
        // initial value before it is drawn.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100, the bit that every mask in executeBindings includes.
     * The next pass therefore recomputes every binding regardless of which individual bits were
     * set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by its BR id to the matching typed setter. It returns false for ids
     * this layout does not declare, so callers can tell the variable was ignored. A value of the
     * wrong type fails with a ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remainTime == variableId) {
            setRemainTime((androidx.databinding.ObservableLong) variable);
        }
        else if (BR.currentSystemOsName == variableId) {
            setCurrentSystemOsName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.controlViewModel == variableId) {
            setControlViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.showRoot == variableId) {
            setShowRoot((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemainTime(@Nullable androidx.databinding.ObservableLong RemainTime) {
        this.mRemainTime = RemainTime;
    }
    public void setCurrentSystemOsName(@Nullable androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName) {
        // Registers the ObservableField under local id 3. Later set() calls on it reach
        // onFieldChange case 3 even when this setter is not called again. Passing null drops the
        // earlier registration.
        updateRegistration(3, CurrentSystemOsName);
        this.mCurrentSystemOsName = CurrentSystemOsName;
        synchronized(this) {
            // Bit 0x8 selects the mask 0x108 in executeBindings, which refreshes only
            // tvDevicesSystem.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentSystemOsName);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Its LiveData members are registered during
     * executeBindings, so replacing the view model re-reads and re-registers all three of them.
     */
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the masks 0x120, 0x122, 0x124 and 0x130. Setting it refreshes
            // the banner, the play-type views and both auth-related views together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    public void setShowRoot(@Nullable java.lang.Boolean ShowRoot) {
        this.mShowRoot = ShowRoot;
        synchronized(this) {
            // Bit 0x40 triggers the four root-related visibility updates.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showRoot);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 refreshes only the tvRootMenu text from getRootText().
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. The case number is the local id used
     * at registration. A true return tells the base class that a rebind is needed; unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemainTime((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeControlViewModelPlayTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControlViewModelIsAuthing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurrentSystemOsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeControlViewModelIsShowAuthMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the whole-value change that LiveData and
     * single-value observables report. Any other property id returns false and schedules nothing.
     */
    private boolean onChangeRemainTime(androidx.databinding.ObservableLong RemainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelPlayTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ControlViewModelPlayTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 makes mask 0x122 match, which re-reads the play-type name. The view
                // model itself is not re-read.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsAuthing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsAuthing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentSystemOsName(androidx.databinding.ObservableField<java.lang.String> CurrentSystemOsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsShowAuthMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlViewModelIsShowAuthMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits. That change triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> currentSystemOsName = mCurrentSystemOsName;
        boolean controlViewModelIsAuthingGet = false;
        int controlViewModelGetPlayType = 0;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 controlViewModel = mControlViewModel;
        java.lang.String currentSystemOsNameGet = null;
        java.lang.Boolean showRoot = mShowRoot;
        android.graphics.drawable.Drawable controlViewModelGetPlayTypeGetProTopBg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsAuthing = null;
        boolean showRootBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsShowAuthMenu = null;
        boolean controlViewModelIsShowAuthMenuGetValue = false;
        int controlViewModelGetPlayTypeNewBgColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> controlViewModelPlayTypeName = null;
        com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelRootText = null;
        java.lang.String controlViewModelPlayTypeNameGet = null;

        // 0x108 is the full-refresh bit or the currentSystemOsName bit. With a null field the text
        // falls back to null.
        if ((dirtyFlags & 0x108L) != 0) {

                if (currentSystemOsName != null) {
                    // read currentSystemOsName.get()
                    currentSystemOsNameGet = currentSystemOsName.get();
                }
        }
        // Outer guard over all values read from the control view model. For example, when only
        // showRoot changed, dirtyFlags is 0x40, and 0x40 & 0x136 is 0, so none of the LiveData
        // getters run.
        if ((dirtyFlags & 0x136L) != 0) {


            // With a null controlViewModel the play type stays 0. PlayType is still asked for the
            // background color and drawable for 0, so the views receive those defaults instead of
            // keeping their old values.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (controlViewModel != null) {
                        // read controlViewModel.getPlayType()
                        controlViewModelGetPlayType = controlViewModel.getPlayType();
                    }
                    // read PlayType.INSTANCE.getPlayTypeNewBgColor(controlViewModel.getPlayType())
                    controlViewModelGetPlayTypeNewBgColor = PlayType.INSTANCE.getPlayTypeNewBgColor(controlViewModelGetPlayType);
                    // read PlayType.INSTANCE.getProTopBg(controlViewModel.getPlayType())
                    controlViewModelGetPlayTypeGetProTopBg = PlayType.INSTANCE.getProTopBg(controlViewModelGetPlayType);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                        if (controlViewModel != null) {
                            // read controlViewModel.getPlayTypeName()
                            controlViewModelPlayTypeName = controlViewModel.getPlayTypeName();
                        }
                        // Registration happens even when the LiveData is null. This swaps the
                        // observer from any previous LiveData to the current one, so a stale view
                        // model stops triggering updates on id 1.
                        updateLiveDataRegistration(1, controlViewModelPlayTypeName);


                        if (controlViewModelPlayTypeName != null) {
                            // read controlViewModel.getPlayTypeName().getValue()
                            controlViewModelPlayTypeNameGet = controlViewModelPlayTypeName.getValue();
                        }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                        if (controlViewModel != null) {
                            // read controlViewModel.isAuthing()
                            controlViewModelIsAuthing = controlViewModel.isAuthing();
                        }
                        // safeUnbox below turns a null LiveData or a null value into false. With
                        // no control view model, mboundView9 is treated as not authing.
                        updateLiveDataRegistration(2, controlViewModelIsAuthing);


                        // read safeUnbox(controlViewModel.isAuthing().getValue())
                        controlViewModelIsAuthingGet = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsAuthing != null ? controlViewModelIsAuthing.getValue() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (controlViewModel != null) {
                        // read controlViewModel.isShowAuthMenu()
                        controlViewModelIsShowAuthMenu = controlViewModel.isShowAuthMenu();
                    }
                    // Registers under local id 4, which matches case 4 of onFieldChange and bit
                    // 0x10.
                    updateLiveDataRegistration(4, controlViewModelIsShowAuthMenu);


                    // read safeUnbox(controlViewModel.isShowAuthMenu().getValue())
                    controlViewModelIsShowAuthMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsShowAuthMenu != null ? controlViewModelIsShowAuthMenu.getValue() : null);
            }
        }
        // safeUnbox maps a null showRoot to false. For example, setShowRoot(null) sets 0x40, and
        // the four root views then receive false.
        if ((dirtyFlags & 0x140L) != 0) {



                // read safeUnbox(showRoot)
                showRootBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showRoot);
        }
        // A null viewModel leaves viewModelRootText null, and tvRootMenu is given a null text.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRootText()
                    viewModelRootText = viewModel.getRootText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x130L) != 0) {

            // cpAuthContainer follows isShowAuthMenu. It is refreshed when the menu LiveData, the
            // control view model or the full-refresh bit changes.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.cpAuthContainer, controlViewModelIsShowAuthMenuGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The banner drawable and the tvPlayType background color share mask 0x120 because
            // both come from the same getPlayType() value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPanelBanner, controlViewModelGetPlayTypeGetProTopBg);
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.tvPlayType, null, controlViewModelGetPlayTypeNewBgColor);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView9, controlViewModelIsAuthingGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.swRoot, showRootBoolean);
            // tvRootMenu gets its visibility from showRoot here, while its text comes separately
            // from the view model under mask 0x180.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRootMenu, showRootBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRootTips, showRootBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewSwRoot, showRootBoolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesSystem, currentSystemOsNameGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // This uses the same mask as the read phase, 0x122, so the text is only set when
            // controlViewModelPlayTypeNameGet was actually computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayType, controlViewModelPlayTypeNameGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRootMenu, viewModelRootText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
