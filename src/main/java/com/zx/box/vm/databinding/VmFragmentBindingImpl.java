/*
 * Binds a fragment layout to two view models: a CloudVMViewModel drives the tool buttons, the
 * layout-toggle icon, the offline-notify view and the FAQ click, while a VMViewModel drives the
 * tab-tips image and the warning icon. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, registers each LiveData it reads under a slot from 0 to 6, and
 * pushes the results into views through the common binding adapters. Extra branch bits added
 * inside executeBindings let later reads depend on earlier boolean results, so the warning icon's
 * chain of conditions is evaluated lazily.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.imageloader.core.model.CornerType;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.generated.callback.OnClickListener;
import com.zx.box.vm.viewmodel.VMViewModel;

public class VmFragmentBindingImpl extends VmFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are stored at slots 7 to 12 of the 13-slot array that mapBindings fills;
     * the constructor reads slots 0 to 6 as the other bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits 0x1 to 0x40 mark the seven observed LiveData in the same order as the slots in
     * onFieldChange, 0x80 and 0x100 mark the two view-model variables, and 0x200 marks a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value with 0x200.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ShapeTextView mboundView4;
    /**
     * Reused across rebinds, so FAQ clicks reach the latest CloudVMViewModel without a new
     * listener being allocated on each pass.
     */
    private OnClickListenerImpl mViewModelClickCloudFaqAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mCallback4;


    static {
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.iv_bg1, 8);
        sViewsWithIds.put(R.id.statusView, 9);
        sViewsWithIds.put(R.id.tab_layout_container, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.viewPager2, 12);
    }

    /**
     * @param bindingComponent Binding component.
     * @param root             The root view.
     */
    public VmFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest index used, 12, so every bound view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private VmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.zx.box.common.widget.StatusView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        // Clears the tags on the bound views now that mapBindings has found them, so the views
        // carry no leftover binding markers.
        this.ivCloudBuy.setTag(null);
        this.ivCloudFaq.setTag(null);
        this.ivCloudList.setTag(null);
        this.ivWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Guarantees the first executeBindings pushes every value and attaches mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is part of every mask tested in
            // executeBindings, so this one bit already forces every view to refresh.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the branch bits, means a rebind has not yet consumed
            // the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two known variable ids are accepted; any other id leaves state untouched and
        // reports false.
        boolean variableSet = true;
        if (BR.vmViewModel == variableId) {
            setVmViewModel((com.zx.box.vm.viewmodel.VMViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel VmViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // object. Bit 0x80 refreshes the tab-tips views and the warning chain.
        this.mVmViewModel = VmViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vmViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        // Bit 0x100 is in the masks for the tool buttons, the layout toggle and icon, the
        // offline-notify view, the FAQ listener and the warning chain.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the first argument of each updateLiveDataRegistration call in
        // executeBindings. Unknown slots return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowLayoutToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLayoutIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeVmViewModelIsActivation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowToolBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowOfflineNotify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmViewModelIsShowToSetMaxProcess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeVmViewModelIsShowTabTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowLayoutToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLayoutToggle, int fieldId) {
        // Only a whole-value change reported as BR._all marks the bit. The same pattern holds in
        // the six handlers below, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLayoutIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelLayoutIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmViewModelIsActivation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewModelIsActivation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowToolBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowToolBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowOfflineNotify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOfflineNotify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmViewModelIsShowToSetMaxProcess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewModelIsShowToSetMaxProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmViewModelIsShowTabTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmViewModelIsShowTabTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMViewModel vmViewModel = mVmViewModel;
        CloudVMViewModel viewModel = mViewModel;
        boolean vmViewModelIsShowTabTipsGetValue;
        Drawable vmViewModelGetTabTipsDrawable;

        // 0x2c0 is 0x200 | 0x80 | 0x40: a full refresh, a new VMViewModel, or a change in
        // isShowTabTips. The drawable is read only under 0x280 because it is a plain getter with
        // no LiveData to signal changes.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // read vm.getTabTipsDrawable()
            vmViewModelGetTabTipsDrawable = ((dirtyFlags & 0x280L) != 0 && vmViewModel != null) ? vmViewModel.getTabTipsDrawable() : null;
            MutableLiveData<Boolean> vmViewModelIsShowTabTips = null;
            if (vmViewModel != null) {
                // read vm.isShowTabTips()
                vmViewModelIsShowTabTips = vmViewModel.isShowTabTips();
            }
            // Registering in slot 6 makes later value changes reach
            // onChangeVmViewModelIsShowTabTips and set bit 0x40.
            updateLiveDataRegistration(6, vmViewModelIsShowTabTips);
            // read safeUnbox(vm.isShowTabTips().getValue())
            vmViewModelIsShowTabTipsGetValue = ViewDataBinding.safeUnbox(vmViewModelIsShowTabTips != null ? vmViewModelIsShowTabTips.getValue() : null);
        } else {
            // These defaults are never pushed to views, because the matching updates below test
            // the same mask.
            vmViewModelIsShowTabTipsGetValue = false;
            vmViewModelGetTabTipsDrawable = null;
        }

        boolean viewModelIsShowLayoutToggleGetValue;
        OnClickListenerImpl viewModelClickCloudFaqAndroidViewViewOnClickListener;
        boolean viewModelIsShowToolBtnGetValue;
        boolean notViewModelIsShowToolBtn;
        Drawable viewModelLayoutIconGetValue;
        // 0x3bf is the union of every bit that the four sub-blocks below test, so the whole group
        // is skipped when none of them applies.
        if ((dirtyFlags & 0x3bfL) != 0) {
            if ((dirtyFlags & 0x311L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowLayoutToggle = null;
                if (viewModel != null) {
                    // read vm.isShowLayoutToggle()
                    viewModelIsShowLayoutToggle = viewModel.isShowLayoutToggle();
                }
                updateLiveDataRegistration(0, viewModelIsShowLayoutToggle);
                // read safeUnbox(vm.isShowLayoutToggle().getValue())
                viewModelIsShowLayoutToggleGetValue = ViewDataBinding.safeUnbox(viewModelIsShowLayoutToggle != null ? viewModelIsShowLayoutToggle.getValue() : null);
                // The outcome is recorded as branch bit 0x20000 (true) or 0x10000 (false). Only
                // 0x20000 lets isShowOfflineNotify be read further down.
                if (viewModelIsShowLayoutToggleGetValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                viewModelIsShowLayoutToggleGetValue = false;
            }

            // The listener depends only on the view-model object, so it is rebuilt only on a full
            // refresh or a new CloudVMViewModel.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read vm::clickCloudFaq
                if (mViewModelClickCloudFaqAndroidViewViewOnClickListener == null) {
                    mViewModelClickCloudFaqAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when viewModel is null, which clears the FAQ click
                // listener.
                viewModelClickCloudFaqAndroidViewViewOnClickListener = mViewModelClickCloudFaqAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                viewModelClickCloudFaqAndroidViewViewOnClickListener = null;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Drawable> viewModelLayoutIcon = null;
                if (viewModel != null) {
                    // read vm.getLayoutIcon()
                    viewModelLayoutIcon = viewModel.getLayoutIcon();
                }
                updateLiveDataRegistration(1, viewModelLayoutIcon);
                // read vm.getLayoutIcon().getValue()
                viewModelLayoutIconGetValue = viewModelLayoutIcon != null ? viewModelLayoutIcon.getValue() : null;
            } else {
                viewModelLayoutIconGetValue = null;
            }

            // 0x3ac also includes 0x80, 0x20 and 0x4 because the warning chain starts from
            // isShowToolBtn. That value must be recomputed whenever any later link changes.
            if ((dirtyFlags & 0x3acL) != 0) {
                MutableLiveData<Boolean> viewModelIsShowToolBtn = null;
                if (viewModel != null) {
                    // read vm.isShowToolBtn()
                    viewModelIsShowToolBtn = viewModel.isShowToolBtn();
                }
                updateLiveDataRegistration(3, viewModelIsShowToolBtn);
                // read safeUnbox(vm.isShowToolBtn().getValue())
                viewModelIsShowToolBtnGetValue = ViewDataBinding.safeUnbox(viewModelIsShowToolBtn != null ? viewModelIsShowToolBtn.getValue() : null);
                // read !safeUnbox(vm.isShowToolBtn().getValue())
                notViewModelIsShowToolBtn = !viewModelIsShowToolBtnGetValue;
                // Tool buttons hidden sets 0x8000, the bit that allows isShowToSetMaxProcess to be
                // read.
                if (notViewModelIsShowToolBtn) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                viewModelIsShowToolBtnGetValue = false;
                notViewModelIsShowToolBtn = false;
            }
        } else {
            viewModelClickCloudFaqAndroidViewViewOnClickListener = null;
            viewModelLayoutIconGetValue = null;
            viewModelIsShowToolBtnGetValue = false;
            notViewModelIsShowToolBtn = false;
            viewModelIsShowLayoutToggleGetValue = false;
        }

        boolean viewModelIsShowOfflineNotifyGetValue;
        // isShowOfflineNotify is read and observed only while isShowLayoutToggle is true. When the
        // toggle is false, the offline view stays hidden without reading it.
        if ((dirtyFlags & 0x20000L) != 0) {
            MutableLiveData<Boolean> viewModelIsShowOfflineNotify = null;
            if (viewModel != null) {
                // read vm.isShowOfflineNotify()
                viewModelIsShowOfflineNotify = viewModel.isShowOfflineNotify();
            }
            updateLiveDataRegistration(4, viewModelIsShowOfflineNotify);
            // read safeUnbox(vm.isShowOfflineNotify().getValue())
            viewModelIsShowOfflineNotifyGetValue = ViewDataBinding.safeUnbox(viewModelIsShowOfflineNotify != null ? viewModelIsShowOfflineNotify.getValue() : null);
        } else {
            viewModelIsShowOfflineNotifyGetValue = false;
        }

        boolean notShowToSetMaxProcess;
        // Reached only when the tool buttons are hidden (branch bit 0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
            MutableLiveData<Boolean> vmViewModelIsShowToSetMaxProcess = null;
            if (vmViewModel != null) {
                // read vm.isShowToSetMaxProcess()
                vmViewModelIsShowToSetMaxProcess = vmViewModel.isShowToSetMaxProcess();
            }
            updateLiveDataRegistration(5, vmViewModelIsShowToSetMaxProcess);
            // read !safeUnbox(vm.isShowToSetMaxProcess().getValue())
            notShowToSetMaxProcess = !ViewDataBinding.safeUnbox(vmViewModelIsShowToSetMaxProcess != null ? vmViewModelIsShowToSetMaxProcess.getValue() : null);
        } else {
            notShowToSetMaxProcess = false;
        }

        // Example: isShowToolBtn=false, isShowToSetMaxProcess=false, isActivation=false and
        // isAndroid12()=true set bits 0x8000, then 0x800, then 0x2000, so showWarning is true. If
        // isShowToolBtn is true, 0x8000 is never set, every later link stays false, and the
        // warning is hidden.
        if ((dirtyFlags & 0x3acL) != 0) {
            // read (!safeUnbox(vm.isShowToolBtn().getValue())) ? (!safeUnbox(vm.isShowToSetMaxProcess().getValue())) : false
            if (!notViewModelIsShowToolBtn) {
                notShowToSetMaxProcess = false;
            }
            if (notShowToSetMaxProcess) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            notShowToSetMaxProcess = false;
        }

        // read safeUnbox(vm.isShowLayoutToggle().getValue()) ? safeUnbox(vm.isShowOfflineNotify().getValue()) : false
        if ((dirtyFlags & 0x311L) == 0 || !viewModelIsShowLayoutToggleGetValue) {
            viewModelIsShowOfflineNotifyGetValue = false;
        }

        boolean notActivation;
        // isActivation is read and observed only when the two earlier links both held (branch bit
        // 0x800).
        if ((dirtyFlags & 0x800L) != 0) {
            MutableLiveData<Boolean> vmViewModelIsActivation = null;
            if (vmViewModel != null) {
                // read vm.isActivation()
                vmViewModelIsActivation = vmViewModel.isActivation();
            }
            updateLiveDataRegistration(2, vmViewModelIsActivation);
            // read !safeUnbox(vm.isActivation().getValue())
            notActivation = !ViewDataBinding.safeUnbox(vmViewModelIsActivation != null ? vmViewModelIsActivation.getValue() : null);
        } else {
            notActivation = false;
        }

        // Folds the earlier result into this link. notActivation stays true only if the tool
        // buttons are hidden, max-process is not shown and activation is off. Bit 0x2000 then lets
        // isAndroid12() decide the final value.
        if ((dirtyFlags & 0x3acL) != 0) {
            // read previous condition ? (!safeUnbox(vm.isActivation().getValue())) : false
            if (!notShowToSetMaxProcess) {
                notActivation = false;
            }
            if (notActivation) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        } else {
            notActivation = false;
        }

        // read vm.isAndroid12()
        boolean vmViewModelIsAndroid12 = ((dirtyFlags & 0x2000L) != 0 && vmViewModel != null) ? vmViewModel.isAndroid12() : false;
        // the warning icon shows only when every previous condition holds and vm.isAndroid12()
        boolean showWarning = ((dirtyFlags & 0x3acL) != 0 && notActivation) ? vmViewModelIsAndroid12 : false;

        // Both tool buttons share one visibility value taken from isShowToolBtn.
        if ((dirtyFlags & 0x308L) != 0) {
            CommonBindingAdapter.isShow(this.ivCloudBuy, viewModelIsShowToolBtnGetValue);
            CommonBindingAdapter.isShow(this.ivCloudFaq, viewModelIsShowToolBtnGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null listener from the earlier step removes any previous FAQ click handler.
            this.ivCloudFaq.setOnClickListener(viewModelClickCloudFaqAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The list icon's visibility follows isShowLayoutToggle directly, while its image
            // comes from getLayoutIcon below.
            CommonBindingAdapter.isShow(this.ivCloudList, viewModelIsShowLayoutToggleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Passes the LiveData drawable with every optional sizing, corner and placeholder
            // argument left null, so the adapter's defaults apply.
            ImageBindingAdapter.setImageUrl(this.ivCloudList, viewModelLayoutIconGetValue, (Integer) null, (Integer) null, (Integer) null,
                    (Float) null, (Float) null, (Boolean) null, (Boolean) null, (Float) null, (CornerType) null, (Boolean) null);
        }
        if ((dirtyFlags & 0x3acL) != 0) {
            CommonBindingAdapter.isShow(this.ivWarning, showWarning);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The tab-tips image is refreshed whenever isShowTabTips changes, but its drawable
            // only under 0x280.
            CommonBindingAdapter.isShow(this.mboundView1, vmViewModelIsShowTabTipsGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ImageBindingAdapter.setImageUrl(this.mboundView1, vmViewModelGetTabTipsDrawable, (Integer) null, (Integer) null, (Integer) null,
                    (Float) null, (Float) null, (Boolean) null, (Boolean) null, (Float) null, (CornerType) null, (Boolean) null);
        }
        if ((dirtyFlags & 0x311L) != 0) {
            // Uses the combined toggle-and-offline value, so this view is hidden whenever the
            // layout toggle is off.
            CommonBindingAdapter.isShow(this.mboundView4, viewModelIsShowOfflineNotifyGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // mCallback4 never changes after construction, so it only needs attaching on a full
            // refresh.
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The field is read once into a local so that a concurrent setViewModel cannot swap it
        // between the null check and the call. With a null view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.jump2WXNotify();
        }
    }
    /**
     * Holds the current CloudVMViewModel and forwards FAQ clicks to its clickCloudFaq.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zx.box.vm.cloud.vm.CloudVMViewModel value;
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudVMViewModel value) {
            this.value = value;
            // The null return lets the caller use the result directly as the listener: null clears
            // the click handler, and non-null reuses this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue hands out the
            // instance only for a non-null view model.
            this.value.clickCloudFaq(arg0); 
        }
    }
}
