/*
 * Binds the cloud-device fragment layout to six variables: three ObservableBoolean flags, an
 * ObservableField holding a Bitmap, a CloudDeviceFmViewModel and a CloudVMViewModel. Setters and
 * change handlers only OR a bit into mDirtyFlags and schedule a rebind. executeBindings later
 * takes those bits, reads only the sources they name, registers a listener on every observable it
 * reads and pushes visibility, text and images into the views. Bits 0x1 to 0x10000 stand for
 * observable local ids 0 to 16, 0x20000 and 0x40000 for the two view models and 0x80000 for a full
 * refresh. The included loading layout is a child binding that receives invalidation, the
 * lifecycle owner and execution from this class.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Holds the views that have no field in VmFragmentCloudDeviceBinding, plus the dirty-bit
 * bookkeeping. The public view fields and the variable fields such as mIsLoading and mData are
 * inherited, which is why they are assigned here without being declared.
 */
public class VmFragmentCloudDeviceBindingImpl extends VmFragmentCloudDeviceBinding  {

    /**
     * Describes the single include: slot 1 of the 45-slot bindings array is its parent, and the
     * vm_cloud_loading child lands in slot 28 as a binding object rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The three arrays are read by index, so the name, the target slot and the layout resource
        // at the same position together describe one include.
        sIncludes.setIncludes(1,
            new String[] {"vm_cloud_loading"},
            new int[] {28},
            new int[] {R.layout.vm_cloud_loading});
        // Maps Android view ids to slots 29 to 44 for views that are located by id rather than by
        // binding tag. No expression targets these views, so the constructor leaves their tags
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_device, 29);
        sViewsWithIds.put(R.id.tv_restart_tips, 30);
        sViewsWithIds.put(R.id.btn_exchange_new_phone, 31);
        sViewsWithIds.put(R.id.btn_replace_new_cp, 32);
        sViewsWithIds.put(R.id.buy_container, 33);
        sViewsWithIds.put(R.id.btn_refresh, 34);
        sViewsWithIds.put(R.id.btn_renew, 35);
        sViewsWithIds.put(R.id.btn_cloud_phone_menu, 36);
        sViewsWithIds.put(R.id.iv_warn, 37);
        sViewsWithIds.put(R.id.btn_cloud_renew, 38);
        sViewsWithIds.put(R.id.tv_expiring_soon_tips, 39);
        sViewsWithIds.put(R.id.btn_close, 40);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew, 41);
        sViewsWithIds.put(R.id.rl_device_name, 42);
        sViewsWithIds.put(R.id.iv_cloud_edit, 43);
        sViewsWithIds.put(R.id.shape_point_red, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout. This class sets only its root visibility, from
     * isLoading, and runs the child's own pending work at the end of executeBindings.
     */
    @Nullable
    private final com.zx.box.vm.databinding.VmCloudLoadingBinding mboundView281;
    /**
     * These mboundView fields hold tagged views from slots 11, 12, 13, 2, 27 and 5. They are
     * targets of expressions here but are not passed to the superclass, so this class keeps them
     * itself.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final com.zx.box.vm.ui.view.CpAuthBottomInfoLayout mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 45-element array. Tagged views go in at their tag index,
     * and views listed by id go in at the slot given in sViewsWithIds. The private constructor
     * then casts each slot to its view type.
     */
    public VmFragmentCloudDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 tells the superclass how many local observable ids to reserve, which matches ids 0 to
     * 16 handled in onFieldChange. The cast list is positional and must follow the superclass
     * constructor's parameter order. A wrong order fails with ClassCastException when the types
     * differ, or silently binds the wrong view when they match.
     */
    private VmFragmentCloudDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[15]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (com.zx.box.common.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[42]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[44]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[19]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[16]
            );
        // Views found through their binding tag get the tag cleared once they are captured. Views
        // at slots 29 to 44 were found by id and are not touched.
        this.btnDowngrading.setTag(null);
        this.btnExchangeNewPhoneMaintenance.setTag(null);
        this.btnNotice.setTag(null);
        this.btnUpgrade.setTag(null);
        this.clDevice.setTag(null);
        this.clExpired.setTag(null);
        this.clExpiringSoon.setTag(null);
        this.cvGameShortCut.setTag(null);
        this.ivCpInstallError.setTag(null);
        this.ivLastFrame.setTag(null);
        this.llMaintenance.setTag(null);
        this.llReboot.setTag(null);
        this.llRepair.setTag(null);
        this.llSwitch.setTag(null);
        // Slot 0 is the layout root, the ConstraintLayout that mapBindings started from.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView281 = (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[28];
        // Registers the include as a child binding so that it is tied to this binding's lifecycle.
        setContainedBinding(this.mboundView281);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (com.zx.box.vm.ui.view.CpAuthBottomInfoLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetry.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full pass. invalidateAll sets 0x80000, and every mask that guards a
        // view update below contains that bit, so each view gets its initial value.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x80000 alone instead of ORing into them, since a full pass
     * already covers every view update that the other source bits would trigger. It then
     * invalidates the include and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        mboundView281.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or the included loading binding has work
     * of its own. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView281.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. Any id this layout does not
     * declare returns false, so the caller can tell the value was ignored. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.isLoading == variableId) {
                setIsLoading((androidx.databinding.ObservableBoolean) variable);
            }
            else if (BR.isShowBitmap == variableId) {
                setIsShowBitmap((androidx.databinding.ObservableBoolean) variable);
            }
            else if (BR.rtcBitmap == variableId) {
                setRtcBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) variable);
            }
            else if (BR.data == variableId) {
                setData((com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel) variable);
            }
            else if (BR.showDefaultBG == variableId) {
                setShowDefaultBG((androidx.databinding.ObservableBoolean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each observable setter follows one pattern: register the object under a fixed local id,
     * store it, set bit 1 shifted by that id (id 2 gives 0x4) and schedule a rebind. Registering
     * first means a later set() on the new ObservableBoolean reaches onFieldChange case 2, and
     * replacing the object moves the listener to the new one.
     */
    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        updateRegistration(2, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * Local id 3, bit 0x8. The flag heads the game-shortcut chain, so its bit is part of mask
     * 0xa4059 together with the repair, maintenance, restart and switch bits.
     */
    @Override
    public void setIsShowBitmap(@Nullable androidx.databinding.ObservableBoolean IsShowBitmap) {
        updateRegistration(3, IsShowBitmap);
        this.mIsShowBitmap = IsShowBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowBitmap);
        super.requestRebind();
    }
    /**
     * Local id 8, bit 0x100. The Bitmap itself is read only during the rebind and is handed to
     * ivLastFrame.
     */
    @Override
    public void setRtcBitmap(@Nullable androidx.databinding.ObservableField<android.graphics.Bitmap> RtcBitmap) {
        updateRegistration(8, RtcBitmap);
        this.mRtcBitmap = RtcBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.rtcBitmap);
        super.requestRebind();
    }
    /**
     * Nothing is registered here because the view model is a plain object. The LiveData it exposes
     * are registered one by one in executeBindings under ids 0, 4, 5, 6, 9, 10, 12 and 14. Bit
     * 0x20000 is in the mask of every one of those reads, so swapping the view model moves each
     * listener to the new instance's fields.
     */
    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Local id 16, bit 0x10000, the highest observable bit. It drives only mboundView2, under mask
     * 0x90000.
     */
    @Override
    public void setShowDefaultBG(@Nullable androidx.databinding.ObservableBoolean ShowDefaultBG) {
        updateRegistration(16, ShowDefaultBG);
        this.mShowDefaultBG = ShowDefaultBG;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.showDefaultBG);
        super.requestRebind();
    }
    /**
     * Like setData, this registers nothing. Bit 0x40000 makes executeBindings re-read
     * isShowDeviceList (id 1) and isShowRenewTips (id 11). hasNewerSpecialPrice (id 15),
     * cloudDeviceList (id 7) and currentPosition (id 13) are re-read only when those earlier flags
     * lead there.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so the LiveData in both bindings observe the same
     * lifecycle. The LiveData registrations made in executeBindings deliver updates only once an
     * owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView281.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id used at registration. Each cast relies on every id being
     * registered with one fixed type. Returning true asks the base class to schedule a rebind, and
     * an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsRepair((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDeviceList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsShowBitmap((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataIsMaintenance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataShowExpiringSoonTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataIsRestart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCloudDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>>) object, fieldId);
            case 8 :
                return onChangeRtcBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 9 :
                return onChangeDataIsMaintenanceAllowSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDataCloudDeviceIsAppInstallFail((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowRenewTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDataCloudDevice((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.CloudDeviceVo>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeDataIsSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelHasNewerSpecialPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeShowDefaultBG((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler sets bit 1 shifted by its local id (here id 0, bit 0x1), and only for
     * a whole-value change reported as BR._all. That is how LiveData and the ObservableBoolean,
     * ObservableInt and ObservableField types report updates. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeDataIsRepair(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsRepair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDeviceList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x4 as setIsLoading, so swapping the object and changing its value trigger
     * the same work.
     */
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowBitmap(androidx.databinding.ObservableBoolean IsShowBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaintenance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMaintenance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowExpiringSoonTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowExpiringSoonTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRestart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsRestart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80. A new list re-evaluates both view-model groups (masks 0xca082 and 0xca880)
     * because the list size feeds hasNextDevice.
     */
    private boolean onChangeViewModelCloudDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> ViewModelCloudDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRtcBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> RtcBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaintenanceAllowSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMaintenanceAllowSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400. The counter lives inside the current CloudDeviceVo and is re-registered
     * whenever the device value changes. A change to the counter alone reruns mask 0xa1400 but not
     * the field reads under 0xa1000.
     */
    private boolean onChangeDataCloudDeviceIsAppInstallFail(androidx.databinding.ObservableInt DataCloudDeviceIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRenewTips(androidx.databinding.ObservableBoolean ViewModelIsShowRenewTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000. A new device value reruns the field reads under 0xa1000, the
     * install-error group and the expiring-soon group 0xa1020, because useStatus and useType also
     * come from the device.
     */
    private boolean onChangeDataCloudDevice(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.CloudDeviceVo> DataCloudDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000. The position only matters when compared with the list size for the two
     * device-list marks.
     */
    private boolean onChangeViewModelCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewerSpecialPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNewerSpecialPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDefaultBG(androidx.databinding.ObservableBoolean ShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: snapshot the bits, read only the sources whose bits are set, derive
     * booleans, then update each view whose mask intersects the snapshot. Bits from 0x100000
     * upward are written only into the local dirtyFlags. They record which side of a test was
     * taken so that later steps know whether a further LiveData must be read, and the setters and
     * handlers never set them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so a setter running mid-pass cannot mix old and new
        // objects within one pass.
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        androidx.databinding.ObservableBoolean isShowBitmap = mIsShowBitmap;
        androidx.databinding.ObservableField<android.graphics.Bitmap> rtcBitmap = mRtcBitmap;
        com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel data = mData;
        androidx.databinding.ObservableBoolean showDefaultBG = mShowDefaultBG;
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        // The defaults stand in for a missing source (false, 0 or null), so a null view model or
        // an unset LiveData drives its views as if the flag were false.
        boolean isLoadingGet = false;
        boolean isShowBitmapGet = false;
        android.graphics.Bitmap rtcBitmapGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsRepair = null;
        java.lang.Boolean dataIsRepairGetValue = null;
        boolean dataIsRepairGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsMaintenance = null;
        java.lang.Boolean dataIsMaintenanceGetValue = null;
        boolean dataIsMaintenanceGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataShowExpiringSoonTips = null;
        boolean dataShowExpiringSoonTipsGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsRestart = null;
        java.lang.Boolean dataIsRestartGetValue = null;
        boolean dataIsRestartGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsMaintenanceAllowSwitch = null;
        boolean dataIsMaintenanceAllowSwitchGet = false;
        androidx.lifecycle.LiveData<com.zx.box.common.model.CloudDeviceVo> dataCloudDevice = null;
        com.zx.box.common.model.CloudDeviceVo dataCloudDeviceGetValue = null;
        long dataCloudDeviceAuthEndTime = 0;
        boolean dataCloudDeviceIsOwner = false;
        int dataCloudDeviceStatus = 0;
        java.lang.String dataCloudDeviceName = null;
        long dataCloudDeviceTimeRemaining = 0;
        int dataCloudDeviceMoveUpFlag = 0;
        long dataCloudDeviceOverTime = 0;
        int dataCloudDeviceUpholdFlag = 0;
        java.lang.String dataCloudDevicePlayTypeName = null;
        java.lang.String dataCloudDeviceAuthUserName = null;
        boolean dataCloudDeviceIsAuthing = false;
        int dataCloudDeviceUseStatus = 0;
        int dataCloudDeviceUseType = 0;
        boolean dataCloudDeviceStatusEqualsInt2 = false;
        boolean dataCloudDeviceMoveUpFlagEqualsInt2 = false;
        boolean dataCloudDeviceMoveUpFlagEqualsInt1 = false;
        boolean dataCloudDeviceUpholdFlagEqualsInt1 = false;
        boolean dataCloudDeviceUseStatusEqualsInt0 = false;
        androidx.databinding.ObservableInt dataCloudDeviceIsAppInstallFail = null;
        int dataCloudDeviceIsAppInstallFailGet = 0;
        boolean dataCloudDeviceIsAppInstallFailEqualsInt1 = false;
        boolean showCpInstallError = false;
        java.lang.String installErrorText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsSwitch = null;
        java.lang.Boolean dataIsSwitchGetValue = null;
        boolean dataIsSwitchGet = false;
        boolean showDefaultBGGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowDeviceList = null;
        boolean viewModelIsShowDeviceListGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowRenewTips = null;
        boolean viewModelIsShowRenewTipsGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNewerSpecialPrice = null;
        boolean viewModelHasNewerSpecialPriceGet = false;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> viewModelCloudDeviceList = null;
        java.util.List<com.zx.box.common.model.CloudDeviceVo> viewModelCloudDeviceListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPosition = null;
        java.lang.Integer viewModelCurrentPositionGetValue = null;
        int viewModelCloudDeviceListSize = 0;
        // isShowBitmap && !isRestart
        boolean bitmapShownNotRestart = false;
        // useStatus != 0 (later combined with showExpiringSoonTips)
        boolean useStatusNotZero = false;
        // isShowRenewTips && !hasNewerSpecialPrice
        boolean renewTipsWithoutSpecialPrice = false;
        // currentPosition < cloudDeviceList.size()
        boolean hasNextDevice = false;
        // Holds hasNextDevice only when isShowDeviceList and hasNewerSpecialPrice are both true,
        // and drives mboundView13.
        boolean showNextDeviceMark = false;
        // useType == 1, kept only while the expiring-soon tips show and useStatus != 0. It drives
        // clExpiringSoon.
        boolean useTypeIsOne = false;
        // These hold the links of the game-shortcut chain. notSwitch, notMaintenance and
        // showGameShortCut are each ANDed with the link before them.
        boolean notSwitch = false;
        boolean notMaintenance = false;
        boolean showGameShortCut = false;
        // The repair, maintenance and switch flags ORed together, step by step. With the restart
        // flag they decide showTop.
        boolean repairOrMaintenance = false;
        boolean repairMaintenanceOrSwitch = false;
        boolean showTop = false;

        // isLoading is read on its own bit or on a full refresh (mask 0x80004).
        if ((dirtyFlags & 0x80004L) != 0) {
                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }
        }
        // isShowBitmap heads the game-shortcut chain, so it is read when any link changes. Mask
        // 0xa4059 is the full-refresh, data, isSwitch, isRestart, isMaintenance, isShowBitmap and
        // isRepair bits.
        if ((dirtyFlags & 0xa4059L) != 0) {
                if (isShowBitmap != null) {
                    // read isShowBitmap.get()
                    isShowBitmapGet = isShowBitmap.get();
                }
            // Marker 0x80000000 tells the second stage to fetch isRestart. When isShowBitmap is
            // false that read is skipped, because the chain is already false.
            if(isShowBitmapGet) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        if ((dirtyFlags & 0x80100L) != 0) {
                if (rtcBitmap != null) {
                    // read rtcBitmap.get()
                    rtcBitmapGet = rtcBitmap.get();
                }
        }
        // Union of every data-backed group. With data null, each LiveData below stays null, its
        // registration is replaced by null and each flag unboxes to false.
        if ((dirtyFlags & 0xa5671L) != 0) {
            // isRepair feeds llRepair and both the top-bar and shortcut chains, hence mask
            // 0xa4051: full refresh, data, isSwitch, isRestart, isMaintenance and isRepair.
            if ((dirtyFlags & 0xa4051L) != 0) {
                if (data != null) {
                    // read data.isRepair
                    dataIsRepair = data.isRepair();
                }
                // Registering during each pass keeps the listener on whichever LiveData the
                // current data returns. A null argument removes the listener held under id 0.
                updateLiveDataRegistration(0, dataIsRepair);
                if (dataIsRepair != null) {
                    // read data.isRepair.getValue()
                    dataIsRepairGetValue = dataIsRepair.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData counts as false.
                dataIsRepairGet = ViewDataBinding.safeUnbox(dataIsRepairGetValue);
                // Markers 0x800000 and 0x400000 record repair as true or false. The false marker
                // later decides whether isMaintenance must be read for the repair-or-maintenance
                // test.
                if(dataIsRepairGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Mask 0xa0010 covers a full refresh, data or isMaintenance itself. The value drives
            // llMaintenance and the later chains.
            if ((dirtyFlags & 0xa0010L) != 0) {
                if (data != null) {
                    // read data.isMaintenance
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(4, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    // read data.isMaintenance.getValue()
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                dataIsMaintenanceGet = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
            }
            // Read on tips, device, data or a full refresh (0xa1020), because the expiring-soon
            // box also depends on the device's useStatus and useType.
            if ((dirtyFlags & 0xa1020L) != 0) {
                if (data != null) {
                    // read data.showExpiringSoonTips
                    dataShowExpiringSoonTips = data.getShowExpiringSoonTips();
                }
                updateLiveDataRegistration(5, dataShowExpiringSoonTips);
                dataShowExpiringSoonTipsGet = ViewDataBinding.safeUnbox(dataShowExpiringSoonTips != null ? dataShowExpiringSoonTips.getValue() : null);
                // Marker 0x80000000000 is set when the tips are on, and it makes the second stage
                // fetch the device's useStatus.
                if(dataShowExpiringSoonTipsGet) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // isRestart drives llReboot under mask 0xa0040. The chains fetch it again later
            // through their own markers.
            if ((dirtyFlags & 0xa0040L) != 0) {
                if (data != null) {
                    // read data.isRestart
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(6, dataIsRestart);
                if (dataIsRestart != null) {
                    // read data.isRestart.getValue()
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartGet = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
            }
            // Drives btnExchangeNewPhoneMaintenance only, under mask 0xa0200.
            if ((dirtyFlags & 0xa0200L) != 0) {
                if (data != null) {
                    // read data.isMaintenanceAllowSwitch
                    dataIsMaintenanceAllowSwitch = data.isMaintenanceAllowSwitch();
                }
                updateLiveDataRegistration(9, dataIsMaintenanceAllowSwitch);
                dataIsMaintenanceAllowSwitchGet = ViewDataBinding.safeUnbox(dataIsMaintenanceAllowSwitch != null ? dataIsMaintenanceAllowSwitch.getValue() : null);
            }
            // Mask 0xa1400 covers a new device value and a change of its install-fail counter. The
            // counter observable is obtained from the current device, so both cases must re-read
            // the device.
            if ((dirtyFlags & 0xa1400L) != 0) {
                if (data != null) {
                    // read data.cloudDevice
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(12, dataCloudDevice);
                if (dataCloudDevice != null) {
                    // read data.cloudDevice.getValue()
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                // The plain fields are re-read only on a device, data or full-refresh change
                // (0xa1000), not when only the counter changed. With a null device value they keep
                // their defaults, so the status and both moveUpFlag tests are false while
                // useStatus == 0 is true.
                if ((dirtyFlags & 0xa1000L) != 0) {
                    if (dataCloudDeviceGetValue != null) {
                        dataCloudDeviceAuthEndTime = dataCloudDeviceGetValue.getAuthEndTime();
                        dataCloudDeviceIsOwner = dataCloudDeviceGetValue.isOwner();
                        dataCloudDeviceStatus = dataCloudDeviceGetValue.getStatus();
                        dataCloudDeviceName = dataCloudDeviceGetValue.getName();
                        dataCloudDeviceTimeRemaining = dataCloudDeviceGetValue.getTimeRemaining();
                        dataCloudDeviceMoveUpFlag = dataCloudDeviceGetValue.getMoveUpFlag();
                        dataCloudDeviceOverTime = dataCloudDeviceGetValue.getOverTime();
                        dataCloudDeviceUpholdFlag = dataCloudDeviceGetValue.getUpholdFlag();
                        dataCloudDevicePlayTypeName = dataCloudDeviceGetValue.getPlayTypeName();
                        dataCloudDeviceAuthUserName = dataCloudDeviceGetValue.getAuthUserName();
                        dataCloudDeviceIsAuthing = dataCloudDeviceGetValue.isAuthing();
                        dataCloudDeviceUseStatus = dataCloudDeviceGetValue.getUseStatus();
                    }
                    // These are precomputed for the view updates under 0xa1000. For example,
                    // moveUpFlag 2 shows btnDowngrading, 1 shows btnUpgrade and any other value
                    // shows neither.
                    dataCloudDeviceStatusEqualsInt2 = dataCloudDeviceStatus == 2;
                    dataCloudDeviceMoveUpFlagEqualsInt2 = dataCloudDeviceMoveUpFlag == 2;
                    dataCloudDeviceMoveUpFlagEqualsInt1 = dataCloudDeviceMoveUpFlag == 1;
                    dataCloudDeviceUpholdFlagEqualsInt1 = dataCloudDeviceUpholdFlag == 1;
                    dataCloudDeviceUseStatusEqualsInt0 = dataCloudDeviceUseStatus == 0;
                }
                if (dataCloudDeviceGetValue != null) {
                    // read data.cloudDevice.getValue().isAppInstallFail
                    dataCloudDeviceIsAppInstallFail = dataCloudDeviceGetValue.isAppInstallFail();
                }
                // The counter is an ObservableInt, so it is registered under id 10 with
                // updateRegistration rather than the LiveData variant.
                updateRegistration(10, dataCloudDeviceIsAppInstallFail);
                if (dataCloudDeviceIsAppInstallFail != null) {
                    dataCloudDeviceIsAppInstallFailGet = dataCloudDeviceIsAppInstallFail.get();
                }
                // Example: counter 0 hides the error views. 1 shows them with vm_cp_upload_error,
                // and 2 or any other nonzero value shows them with vm_cp_install_error.
                showCpInstallError = dataCloudDeviceIsAppInstallFailGet != 0;
                dataCloudDeviceIsAppInstallFailEqualsInt1 = dataCloudDeviceIsAppInstallFailGet == 1;
                if(dataCloudDeviceIsAppInstallFailEqualsInt1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                // The string comes from tvCpInstallError's resources. It is set even when the
                // counter is 0 and the views are hidden.
                installErrorText = dataCloudDeviceIsAppInstallFailEqualsInt1
                        ? tvCpInstallError.getResources().getString(R.string.vm_cp_upload_error)
                        : tvCpInstallError.getResources().getString(R.string.vm_cp_install_error);
            }
            // isSwitch drives llSwitch under mask 0xa4000. The chains fetch it again through their
            // own markers.
            if ((dirtyFlags & 0xa4000L) != 0) {
                if (data != null) {
                    // read data.isSwitch
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(14, dataIsSwitch);
                if (dataIsSwitch != null) {
                    // read data.isSwitch.getValue()
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchGet = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
            }
        }
        // showDefaultBG is read on its own bit or on a full refresh and drives only mboundView2.
        if ((dirtyFlags & 0x90000L) != 0) {
                if (showDefaultBG != null) {
                    // read showDefaultBG.get()
                    showDefaultBGGet = showDefaultBG.get();
                }
        }
        // Union of both view-model groups. Each includes the list (0x80), position (0x2000),
        // hasNewerSpecialPrice (0x8000) and viewModel (0x40000) bits, because the marks derived
        // later depend on all of them.
        if ((dirtyFlags & 0xca882L) != 0) {
            // The true marker 0x200000000 for isShowDeviceList later decides whether
            // hasNewerSpecialPrice must be read.
            if ((dirtyFlags & 0xca082L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowDeviceList
                    viewModelIsShowDeviceList = viewModel.isShowDeviceList();
                }
                updateLiveDataRegistration(1, viewModelIsShowDeviceList);
                viewModelIsShowDeviceListGet = ViewDataBinding.safeUnbox(viewModelIsShowDeviceList != null ? viewModelIsShowDeviceList.getValue() : null);
                if(viewModelIsShowDeviceListGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // isShowRenewTips is an ObservableBoolean registered under id 11. Its true marker
            // 0x20000000 also leads to reading hasNewerSpecialPrice.
            if ((dirtyFlags & 0xca880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowRenewTips
                    viewModelIsShowRenewTips = viewModel.isShowRenewTips();
                }
                updateRegistration(11, viewModelIsShowRenewTips);
                if (viewModelIsShowRenewTips != null) {
                    viewModelIsShowRenewTipsGet = viewModelIsShowRenewTips.get();
                }
                if(viewModelIsShowRenewTipsGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Second-stage reads, entered only through markers: isShowBitmap true (0x80000000) or
        // expiring-soon tips true (0x80000000000).
        if ((dirtyFlags & 0x80080000000L) != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (data != null) {
                    // isRestart is fetched again because the earlier read happens only when its
                    // own group is dirty. Re-registering the same LiveData under id 6 keeps the
                    // listener in place.
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(6, dataIsRestart);
                if (dataIsRestart != null) {
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartGet = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
                // Holds !isRestart for now. It is ANDed with isShowBitmap once the main groups are
                // done.
                bitmapShownNotRestart = !dataIsRestartGet;
            }
            // useStatus is fetched from the current device only while the tips are on. With no
            // device it stays 0, and the expiring-soon box stays hidden.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(12, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                if (dataCloudDeviceGetValue != null) {
                    dataCloudDeviceUseStatus = dataCloudDeviceGetValue.getUseStatus();
                }
                useStatusNotZero = dataCloudDeviceUseStatus != 0;
            }
        }
        // hasNewerSpecialPrice is read when either isShowRenewTips (0x20000000) or
        // isShowDeviceList (0x200000000) came out true, because both marks below need it.
        if ((dirtyFlags & 0x220000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasNewerSpecialPrice
                    viewModelHasNewerSpecialPrice = viewModel.getHasNewerSpecialPrice();
                }
                updateLiveDataRegistration(15, viewModelHasNewerSpecialPrice);
                viewModelHasNewerSpecialPriceGet = ViewDataBinding.safeUnbox(viewModelHasNewerSpecialPrice != null ? viewModelHasNewerSpecialPrice.getValue() : null);
            // Set only when renew tips show. Otherwise the combine below yields false regardless.
            if ((dirtyFlags & 0x20000000L) != 0) {
                renewTipsWithoutSpecialPrice = !viewModelHasNewerSpecialPriceGet;
            }
        }
        // Completes isShowRenewTips && !hasNewerSpecialPrice. When neither view-model group is
        // dirty the value is forced to false. The true marker 0x8000000000 requests the list and
        // position read.
        if ((dirtyFlags & 0xca880L) != 0) {
            renewTipsWithoutSpecialPrice = viewModelIsShowRenewTipsGet && renewTipsWithoutSpecialPrice;
            if(renewTipsWithoutSpecialPrice) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
        else {
            renewTipsWithoutSpecialPrice = false;
        }
        // Example: isShowBitmap true and isRestart false give true, and marker 0x8000000 asks for
        // isSwitch next. isShowBitmap false gives false whatever isRestart is.
        if ((dirtyFlags & 0xa4059L) != 0) {
            bitmapShownNotRestart = isShowBitmapGet && bitmapShownNotRestart;
            if(bitmapShownNotRestart) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        else {
            bitmapShownNotRestart = false;
        }
        // This must run after the renew-tips combine, because it overwrites
        // viewModelHasNewerSpecialPriceGet with the combined device-list value. Its true marker
        // 0x800000000 also requests the list and position read.
        if ((dirtyFlags & 0xca082L) != 0) {
            // isShowDeviceList && hasNewerSpecialPrice
            viewModelHasNewerSpecialPriceGet = viewModelIsShowDeviceListGet && viewModelHasNewerSpecialPriceGet;
            if(viewModelHasNewerSpecialPriceGet) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }
        else {
            viewModelHasNewerSpecialPriceGet = false;
        }
        // Completes the expiring-soon test. The true marker 0x800000000000 requests the device's
        // useType.
        if ((dirtyFlags & 0xa1020L) != 0) {
            useStatusNotZero = dataShowExpiringSoonTipsGet && useStatusNotZero;
            if(useStatusNotZero) {
                    dirtyFlags |= 0x800000000000L;
            }
            else {
                    dirtyFlags |= 0x400000000000L;
            }
        }
        else {
            useStatusNotZero = false;
        }
        // Entered when either mark could show (0x8000000000 or 0x800000000). Example: position 2
        // with a list of 3 gives 2 < 3, true, and position 3 gives false. A null position unboxes
        // to 0 and a null list gives size 0, so 0 < 0 is false.
        if ((dirtyFlags & 0x8800000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cloudDeviceList
                    viewModelCloudDeviceList = viewModel.getCloudDeviceList();
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                }
                updateLiveDataRegistration(7, viewModelCloudDeviceList);
                updateLiveDataRegistration(13, viewModelCurrentPosition);
                if (viewModelCloudDeviceList != null) {
                    viewModelCloudDeviceListGetValue = viewModelCloudDeviceList.getValue();
                }
                if (viewModelCurrentPosition != null) {
                    viewModelCurrentPositionGetValue = viewModelCurrentPosition.getValue();
                }
                if (viewModelCloudDeviceListGetValue != null) {
                    viewModelCloudDeviceListSize = viewModelCloudDeviceListGetValue.size();
                }
                hasNextDevice = ViewDataBinding.safeUnbox(viewModelCurrentPositionGetValue) < viewModelCloudDeviceListSize;
        }
        // Third stage: useType while the expiring-soon box is still possible, and isSwitch while
        // the bitmap branch is still true.
        if ((dirtyFlags & 0x800008000000L) != 0) {
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(12, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                if (dataCloudDeviceGetValue != null) {
                    dataCloudDeviceUseType = dataCloudDeviceGetValue.getUseType();
                }
                useTypeIsOne = dataCloudDeviceUseType == 1;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (data != null) {
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(14, dataIsSwitch);
                if (dataIsSwitch != null) {
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchGet = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
                notSwitch = !dataIsSwitchGet;
            }
        }
        // notSwitch now means isShowBitmap && !isRestart && !isSwitch. A true result
        // (0x20000000000) asks for isMaintenance next.
        if ((dirtyFlags & 0xa4059L) != 0) {
            notSwitch = bitmapShownNotRestart && notSwitch;
            if(notSwitch) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
        }
        else {
            notSwitch = false;
        }
        // Copies hasNextDevice for mboundView13 before the next step clears it. The mark therefore
        // needs isShowDeviceList, hasNewerSpecialPrice and a position inside the list.
        if ((dirtyFlags & 0xca082L) != 0 && viewModelHasNewerSpecialPriceGet) {
            showNextDeviceMark = hasNextDevice;
        }
        // From here hasNextDevice drives mboundView12, which is cleared unless renew tips show
        // without a newer special price.
        if ((dirtyFlags & 0xca880L) == 0 || !renewTipsWithoutSpecialPrice) {
            hasNextDevice = false;
        }
        // Example: tips on, useStatus 1 and useType 1 show clExpiringSoon. useStatus 0 or tips off
        // hide it whatever useType is.
        if ((dirtyFlags & 0xa1020L) == 0 || !useStatusNotZero) {
            useTypeIsOne = false;
        }
        // isMaintenance is fetched only while the shortcut chain is still true.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                if (data != null) {
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(4, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                dataIsMaintenanceGet = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
                notMaintenance = !dataIsMaintenanceGet;
        }
        // notMaintenance extends the chain. Its true marker 0x2000000 asks for isRepair.
        if ((dirtyFlags & 0xa4059L) != 0) {
            notMaintenance = notSwitch && notMaintenance;
            if(notMaintenance) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            notMaintenance = false;
        }
        // isRepair is fetched for the last shortcut link. The repair markers are set again here
        // only when the repair group is dirty, so the top-bar test below sees them.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (data != null) {
                    dataIsRepair = data.isRepair();
                }
                updateLiveDataRegistration(0, dataIsRepair);
                if (dataIsRepair != null) {
                    dataIsRepairGetValue = dataIsRepair.getValue();
                }
                dataIsRepairGet = ViewDataBinding.safeUnbox(dataIsRepairGetValue);
            if ((dirtyFlags & 0xa4051L) != 0) {
                if(dataIsRepairGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // showGameShortCut starts as !isRepair and is cleared next unless the whole chain
                // held.
                showGameShortCut = !dataIsRepairGet;
        }
        // Example: bitmap shown, not restarting, not switching, not in maintenance and not under
        // repair makes cvGameShortCut visible. Any one of these flipping turns it off.
        if ((dirtyFlags & 0xa4059L) == 0 || !notMaintenance) {
            showGameShortCut = false;
        }
        // This works like a short-circuit of repair || maintenance: isMaintenance is fetched only
        // when repair came out false (0x400000).
        if ((dirtyFlags & 0x400000L) != 0) {
                if (data != null) {
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(4, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                dataIsMaintenanceGet = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
        }
        // The true marker 0x200000 skips the switch read, and the false marker 0x100000 requests
        // it.
        if ((dirtyFlags & 0xa4051L) != 0) {
            repairOrMaintenance = dataIsRepairGet || dataIsMaintenanceGet;
            if(repairOrMaintenance) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                if (data != null) {
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(14, dataIsSwitch);
                if (dataIsSwitch != null) {
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchGet = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
        }
        // The false marker 0x100000000000 requests isRestart, the last term of the top-bar test.
        if ((dirtyFlags & 0xa4051L) != 0) {
            repairMaintenanceOrSwitch = repairOrMaintenance || dataIsSwitchGet;
            if(repairMaintenanceOrSwitch) {
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000000L;
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
                if (data != null) {
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(6, dataIsRestart);
                if (dataIsRestart != null) {
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartGet = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
        }
        // topChanged reuses mask 0xa4051 from the repair group, so svTop updates whenever any of
        // its four flags, data or a full refresh changes.
        boolean topChanged = (dirtyFlags & 0xa4051L) != 0;
        if (topChanged) {
            // the top bar shows only while no repair, maintenance, switch or restart is running
            showTop = !(repairMaintenanceOrSwitch || dataIsRestartGet);
        }
        // batch finished
        if ((dirtyFlags & 0xa1000L) != 0) {
                // The device-field views all use values computed under 0xa1000, so they refresh
                // together on a device, data or full-refresh change.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnDowngrading, dataCloudDeviceMoveUpFlagEqualsInt2);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnNotice, dataCloudDeviceUpholdFlagEqualsInt1);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnUpgrade, dataCloudDeviceMoveUpFlagEqualsInt1);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clExpired, dataCloudDeviceUseStatusEqualsInt0);
                // mboundView5 is shown only while the device reports isAuthing. Its content is
                // filled by the following setBottomInfo call.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, dataCloudDeviceIsAuthing);
                com.zx.box.vm.ui.view.CpAuthBottomInfoLayout.setBottomInfo(this.mboundView5, dataCloudDeviceAuthUserName, dataCloudDeviceAuthEndTime, 0, dataCloudDeviceIsOwner);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stPlay, dataCloudDevicePlayTypeName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, dataCloudDeviceName);
                // The text comes from timeRemaining, and the view is shown only when the device
                // status is 2.
                com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(this.tvDeviceTime, dataCloudDeviceTimeRemaining);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDeviceTime, dataCloudDeviceStatusEqualsInt2);
                // Passes overTime together with the vm_cloud_expired_hint string to the vm-module
                // setCloudExpiredTime adapter.
                com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTips, dataCloudDeviceOverTime, tvTips.getResources().getString(R.string.vm_cloud_expired_hint));
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnExchangeNewPhoneMaintenance, dataIsMaintenanceAllowSwitchGet);
        }
        if ((dirtyFlags & 0xa1020L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clExpiringSoon, useTypeIsOne);
        }
        if ((dirtyFlags & 0xa4059L) != 0) {
                // Unlike the other views here, the shortcut card goes through isVisible rather
                // than isShow.
                com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.cvGameShortCut, showGameShortCut);
        }
        if ((dirtyFlags & 0xa1400L) != 0) {
                // All four install-error views share showCpInstallError, so they appear and
                // disappear together.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCpInstallError, showCpInstallError);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView27, showCpInstallError);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpInstallError, installErrorText);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCpInstallError, showCpInstallError);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCpInstallErrorRetry, showCpInstallError);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
                // Only the Bitmap is supplied, and every other adapter argument is null.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLastFrame, rtcBitmapGet, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llMaintenance, dataIsMaintenanceGet);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llReboot, dataIsRestartGet);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llRepair, dataIsRepairGet);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llSwitch, dataIsSwitchGet);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
                // Visibility is applied to the include's root view, which belongs to the child
                // binding.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView281.getRoot(), isLoadingGet);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // This depends on no variable, so it is set only on a full refresh (0x80000). The
                // fixed argument fills the format string's placeholder.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, java.lang.String.format(this.mboundView11.getResources().getString(R.string.vm_cp_repair_compensate_time), java.lang.Integer.valueOf(24)));
        }
        if ((dirtyFlags & 0xca880L) != 0) {
                // Uses hasNextDevice after it was narrowed to the renew-tips case.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView12, hasNextDevice);
        }
        if ((dirtyFlags & 0xca082L) != 0) {
                // Uses the copy taken while the device-list and special-price flags were both
                // true.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView13, showNextDeviceMark);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, showDefaultBGGet);
        }
        if (topChanged) {
                // showTop is recomputed whenever topChanged holds, so it never lags behind the
                // four flags it reads.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.svTop, showTop);
        }
        // Runs the included binding's pending work at the end of this pass, after its root
        // visibility has been set.
        executeBindingsOn(mboundView281);
    }
}
