/*
 * Binds a cloud-device fragment layout, mapped into a 37-slot view array, to six variables:
 * loading, bitmap-shown and default-background flags, the last RTC bitmap, a
 * CloudDeviceFmViewModel and a CloudVMViewModel. Most setters and every change callback only set
 * bits in the shared mDirtyFlags word and request a rebind. executeBindings later takes and clears
 * that word, reads only the marked sources, derives visibility flags and writes them to the views
 * through binding adapters. The view model's LiveData fields are registered during executeBindings
 * itself, so a change in any of them returns through onFieldChange as a new dirty bit. An included
 * loading layout is bound alongside and shares invalidation, pending checks, the lifecycle owner
 * and the end of each pass.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel;

public class VmFragmentCloudDeviceNewBindingImpl extends VmFragmentCloudDeviceNewBinding {

    /**
     * Tells mapBindings which included layout sits inside which parent view; filled once in the
     * static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array, so the
     * base class still receives typed references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 37 matches the slot count passed to mapBindings in the public constructor; every
        // slot index used in this class, 0 to 36, falls below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The loading layout is included under the view at slot 1, and its binding object is
        // stored in slot 25, which the private constructor casts to VmCloudLoadingBinding.
        sIncludes.setIncludes(1
            , new String[] {"vm_cloud_loading"}
            , new int[] {25}
            , new int[] {R.layout.vm_cloud_loading});
        // These eleven ids take slots 26 to 36, after slots 0 to 25, which hold the bound views
        // and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_exchange_new_phone, 26);
        sViewsWithIds.put(R.id.btn_replace_new_cp, 27);
        sViewsWithIds.put(R.id.btn_cloud_phone_menu, 28);
        sViewsWithIds.put(R.id.iv_warn, 29);
        sViewsWithIds.put(R.id.btn_cloud_renew, 30);
        sViewsWithIds.put(R.id.tv_expiring_soon_tips, 31);
        sViewsWithIds.put(R.id.btn_close, 32);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew, 33);
        sViewsWithIds.put(R.id.rl_device_name, 34);
        sViewsWithIds.put(R.id.iv_cloud_edit, 35);
        sViewsWithIds.put(R.id.shape_point_red, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout from slot 25; its root visibility follows isLoading,
     * and it is invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final com.zx.box.vm.databinding.VmCloudLoadingBinding mboundView1;
    /**
     * TextView in slot 10 whose only content is a formatted string set on a full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 2 container whose isShow value follows the showDefaultBG flag.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView2;
    /**
     * Slot 24 view that is switched together with the install-error views whenever the device's
     * install-fail value is non-zero.
     */
    @NonNull
    private final android.view.View mboundView24;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 37-slot array with tagged views,
     * id-only views and the included binding, then hands that array to the private constructor.
     */
    public VmFragmentCloudDeviceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private VmFragmentCloudDeviceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids this binding tracks, 0 to 11, matching the
        // cases in onFieldChange; the remaining arguments pass typed slot views to the base class
        // in its declared order.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[12]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (com.zx.box.common.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[34]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[36]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[16]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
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
        // The root and the other bound views that have no named field in the base class are kept
        // in the mboundView fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[25];
        // Marking the include as contained links it to this binding, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetry.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvTips.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1L, with all bits set, but this call replaces it with 0x4000, so
        // the first pass runs every block whose mask includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x4000 alone; each
                // view-writing block in executeBindings tests a mask containing 0x4000 (for
                // example 0x4002, 0x542d or 0x5200), so one pass recomputes every view.
                mDirtyFlags = 0x4000L;
        }
        // Invalidating the include too means both bindings run fully on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending when this binding's flags are non-zero or the included loading binding has
     * its own pending changes; the flag check is locked because setters and callbacks write
     * mDirtyFlags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter; a value of the wrong type fails at the cast with
     * ClassCastException, and an unknown id returns false so the caller knows this layout has no
     * such variable.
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
     * Each observable setter follows the same order: swap the listener registration, store the
     * field, mark its bit, notify observers of this binding, then request a rebind.
     */
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Local id 1 ties this ObservableBoolean to case 1 of onFieldChange; registering a new
        // object drops the listener on the previous one.
        updateRegistration(1, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x4002 masks, which read the loading value and set the
            // included loading root's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setIsShowBitmap(@Nullable androidx.databinding.ObservableBoolean IsShowBitmap) {
        updateRegistration(2, IsShowBitmap);
        this.mIsShowBitmap = IsShowBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowBitmap);
        super.requestRebind();
    }
    /**
     * Registered under local id 6, so a later set() on the field reaches onChangeRtcBitmap, marks
     * 0x40 and reloads ivLastFrame.
     */
    public void setRtcBitmap(@Nullable androidx.databinding.ObservableField<android.graphics.Bitmap> RtcBitmap) {
        updateRegistration(6, RtcBitmap);
        this.mRtcBitmap = RtcBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rtcBitmap);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed, so nothing is registered here; bit 0x1000 makes the
     * next pass rerun every block that reads its LiveData, and those blocks register each LiveData
     * under its own local id.
     */
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds only the 0x4800 blocks, which read the flag and set the slot 2 container.
     */
    public void setShowDefaultBG(@Nullable androidx.databinding.ObservableBoolean ShowDefaultBG) {
        updateRegistration(11, ShowDefaultBG);
        this.mShowDefaultBG = ShowDefaultBG;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showDefaultBG);
        super.requestRebind();
    }
    /**
     * Stores the reference without marking a dirty bit or requesting a rebind; executeBindings
     * never reads this field.
     */
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * LiveData registered through updateLiveDataRegistration is observed only once a lifecycle
     * owner is set, so the owner is passed on to the included loading binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the id given
     * at registration, and a true result tells the caller a dirty bit was set and a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 3, 4, 5, 7, 9 and 10 are view-model LiveData; 1, 2, 6 and 11 are the
        // observable variables; 8 is the install-fail ObservableInt inside the current
        // CloudDeviceVo.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsRepair((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsShowBitmap((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsMaintenance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataShowExpiringSoonTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataIsRestart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRtcBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeDataIsMaintenanceAllowSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataCloudDeviceIsAppInstallFail((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataCloudDevice((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.CloudDeviceVo>) object, fieldId);
            case 10 :
                return onChangeDataIsSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeShowDefaultBG((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 11 mark nothing.
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, the id these observables report for a
     * whole-value change; any other field id returns false. The bit is 1 shifted left by the local
     * id, so id 0 sets 0x1 and id 11 sets 0x800.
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
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowBitmap(androidx.databinding.ObservableBoolean IsShowBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaintenance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMaintenance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowExpiringSoonTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowExpiringSoonTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRestart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsRestart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRtcBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> RtcBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaintenanceAllowSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMaintenanceAllowSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 alone reruns only the 0x5300 blocks, re-reading the install-fail value and
     * updating the error views without touching name, time or flag views, which need 0x200.
     */
    private boolean onChangeDataCloudDeviceIsAppInstallFail(androidx.databinding.ObservableInt DataCloudDeviceIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new CloudDeviceVo in the LiveData sets 0x200, which refreshes every device-derived view
     * and re-registers the install-fail observable of the new device.
     */
    private boolean onChangeDataCloudDevice(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.CloudDeviceVo> DataCloudDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDefaultBG(androidx.databinding.ObservableBoolean ShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values only in blocks whose mask meets the taken flags, then writes only the views
     * of those blocks, so views whose inputs did not change keep their state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one set of references even
        // if a setter replaces a field meanwhile.
        ObservableBoolean isLoading = mIsLoading;
        ObservableBoolean isShowBitmap = mIsShowBitmap;
        ObservableField<Bitmap> rtcBitmap = mRtcBitmap;
        CloudDeviceFmViewModel data = mData;
        ObservableBoolean showDefaultBG = mShowDefaultBG;
        // Every derived value starts at false, 0 or null; a skipped block leaves its default, and
        // the conditions below depend on those defaults.
        boolean isLoadingGet = false;
        boolean isShowBitmapGet = false;
        Bitmap rtcBitmapGet = null;
        boolean showDefaultBGGet = false;
        MutableLiveData<Boolean> dataIsRepair = null;
        Boolean dataIsRepairGetValue = null;
        boolean dataIsRepairValue = false;
        MutableLiveData<Boolean> dataIsMaintenance = null;
        Boolean dataIsMaintenanceGetValue = null;
        boolean dataIsMaintenanceValue = false;
        MutableLiveData<Boolean> dataShowExpiringSoonTips = null;
        boolean dataShowExpiringSoonTipsValue = false;
        MutableLiveData<Boolean> dataIsRestart = null;
        Boolean dataIsRestartGetValue = null;
        boolean dataIsRestartValue = false;
        MutableLiveData<Boolean> dataIsMaintenanceAllowSwitch = null;
        boolean dataIsMaintenanceAllowSwitchValue = false;
        MutableLiveData<Boolean> dataIsSwitch = null;
        Boolean dataIsSwitchGetValue = null;
        boolean dataIsSwitchValue = false;
        MutableLiveData<CloudDeviceVo> dataCloudDevice = null;
        CloudDeviceVo dataCloudDeviceGetValue = null;
        String dataCloudDeviceName = null;
        String dataCloudDevicePlayTypeName = null;
        long dataCloudDeviceTimeRemaining = 0;
        long dataCloudDeviceOverTime = 0;
        int dataCloudDeviceMoveUpFlag = 0;
        int dataCloudDeviceUpholdFlag = 0;
        int dataCloudDeviceUseStatus = 0;
        int dataCloudDeviceUseType = 0;
        boolean moveUpFlagEquals2 = false;
        boolean moveUpFlagEquals1 = false;
        boolean upholdFlagEquals1 = false;
        boolean useStatusEquals0 = false;
        boolean useStatusNotEquals0 = false;
        boolean useTypeEquals1 = false;
        ObservableInt dataCloudDeviceIsAppInstallFail = null;
        int dataCloudDeviceIsAppInstallFailGet = 0;
        boolean appInstallFailNotEquals0 = false;
        boolean appInstallFailEquals1 = false;
        String cpInstallErrorText = null;
        boolean notRestart = false;
        boolean notSwitch = false;
        boolean notMaintenance = false;
        boolean notRepair = false;
        boolean showBitmapAndNotRestart = false;
        boolean showBitmapAndNotRestartAndNotSwitch = false;
        boolean showBitmapAndNotRestartAndNotSwitchAndNotMaintenance = false;
        boolean showGameShortCut = false;
        boolean expiringSoonAndUseStatusNotEquals0 = false;
        boolean showExpiringSoon = false;
        boolean repairOrMaintenance = false;
        boolean repairOrMaintenanceOrSwitch = false;
        boolean showTop = false;

        // A null isLoading leaves false, so the loading root receives false.
        if ((dirtyFlags & 0x4002L) != 0) {
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
        }
        // isShowBitmap is reread whenever any input of the game-shortcut chain changes (mask
        // 0x542d), and its value picks a branch bit, 0x1000000 when true and 0x800000 when false;
        // later blocks test these bits so each next input is read only when the AND chain still
        // needs it.
        if ((dirtyFlags & 0x542dL) != 0) {
                if (isShowBitmap != null) {
                    isShowBitmapGet = isShowBitmap.get();
                }
            if(isShowBitmapGet) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                if (rtcBitmap != null) {
                    rtcBitmapGet = rtcBitmap.get();
                }
        }
        // Repair is read when any top-bar input changes; its value picks 0x40000 (true) or 0x20000
        // (false), and only the false branch reads maintenance again for the top-bar result.
        if ((dirtyFlags & 0x5429L) != 0) {
                if (data != null) {
                    dataIsRepair = data.isRepair();
                }
                // Registering under id 0 moves the listener to whatever LiveData the view model
                // returns now and stops observing the previous one.
                updateLiveDataRegistration(0, dataIsRepair);
                if (dataIsRepair != null) {
                    dataIsRepairGetValue = dataIsRepair.getValue();
                }
                // safeUnbox turns a null Boolean, from a null LiveData or an unset value, into
                // false.
                dataIsRepairValue = ViewDataBinding.safeUnbox(dataIsRepairGetValue);
            if(dataIsRepairValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x5008L) != 0) {
                if (data != null) {
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(3, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                dataIsMaintenanceValue = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
        }
        // The tips value is read when it or the device changes; true sets 0x40000000, which makes
        // the device's use status be read for the next test.
        if ((dirtyFlags & 0x5210L) != 0) {
                if (data != null) {
                    dataShowExpiringSoonTips = data.getShowExpiringSoonTips();
                }
                updateLiveDataRegistration(4, dataShowExpiringSoonTips);
                dataShowExpiringSoonTipsValue = ViewDataBinding.safeUnbox(dataShowExpiringSoonTips != null ? dataShowExpiringSoonTips.getValue() : null);
            if(dataShowExpiringSoonTipsValue) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if ((dirtyFlags & 0x5020L) != 0) {
                if (data != null) {
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(5, dataIsRestart);
                if (dataIsRestart != null) {
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartValue = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
                if (data != null) {
                    dataIsMaintenanceAllowSwitch = data.isMaintenanceAllowSwitch();
                }
                updateLiveDataRegistration(7, dataIsMaintenanceAllowSwitch);
                dataIsMaintenanceAllowSwitchValue = ViewDataBinding.safeUnbox(dataIsMaintenanceAllowSwitch != null ? dataIsMaintenanceAllowSwitch.getValue() : null);
        }
        // Mask 0x5300 covers both the device LiveData and the install-fail observable; the inner
        // 0x5200 test limits the name, time and flag reads to a device change or a full pass.
        if ((dirtyFlags & 0x5300L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(9, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
            if ((dirtyFlags & 0x5200L) != 0) {
                    if (dataCloudDeviceGetValue != null) {
                        dataCloudDeviceName = dataCloudDeviceGetValue.getName();
                        dataCloudDeviceTimeRemaining = dataCloudDeviceGetValue.getTimeRemaining();
                        dataCloudDeviceMoveUpFlag = dataCloudDeviceGetValue.getMoveUpFlag();
                        dataCloudDeviceOverTime = dataCloudDeviceGetValue.getOverTime();
                        dataCloudDeviceUpholdFlag = dataCloudDeviceGetValue.getUpholdFlag();
                        dataCloudDevicePlayTypeName = dataCloudDeviceGetValue.getPlayTypeName();
                        dataCloudDeviceUseStatus = dataCloudDeviceGetValue.getUseStatus();
                    }
                    // With no device every field stays 0 or null, so both move-up tests are false
                    // and useStatus 0 makes clExpired receive true; for example moveUpFlag 2 with
                    // useStatus 1 gives isShow true for btnDowngrading and false for btnUpgrade
                    // and clExpired.
                    moveUpFlagEquals2 = dataCloudDeviceMoveUpFlag == 2;
                    moveUpFlagEquals1 = dataCloudDeviceMoveUpFlag == 1;
                    upholdFlagEquals1 = dataCloudDeviceUpholdFlag == 1;
                    useStatusEquals0 = dataCloudDeviceUseStatus == 0;
            }
                // The install-fail value lives in the device object, so it is registered under id
                // 8 on each such pass; when the device changes, the listener moves to the new
                // device's observable, and with no device it is dropped.
                if (dataCloudDeviceGetValue != null) {
                    dataCloudDeviceIsAppInstallFail = dataCloudDeviceGetValue.isAppInstallFail();
                }
                updateRegistration(8, dataCloudDeviceIsAppInstallFail);
                if (dataCloudDeviceIsAppInstallFail != null) {
                    dataCloudDeviceIsAppInstallFailGet = dataCloudDeviceIsAppInstallFail.get();
                }
                // Any non-zero value turns the error views on, and only the value 1 picks
                // vm_cp_upload_error over vm_cp_install_error; for example 2 shows the views with
                // the install-error text, while 0 hides them and still sets the install-error
                // text.
                appInstallFailNotEquals0 = dataCloudDeviceIsAppInstallFailGet != 0;
                appInstallFailEquals1 = dataCloudDeviceIsAppInstallFailGet == 1;
            if(appInstallFailEquals1) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
                if (appInstallFailEquals1) {
                        cpInstallErrorText = tvCpInstallError.getResources().getString(R.string.vm_cp_upload_error);
                } else {
                        cpInstallErrorText = tvCpInstallError.getResources().getString(R.string.vm_cp_install_error);
                }
        }
        if ((dirtyFlags & 0x5400L) != 0) {
                if (data != null) {
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(10, dataIsSwitch);
                if (dataIsSwitch != null) {
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchValue = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
        }
        // A null showDefaultBG leaves false for the slot 2 container.
        if ((dirtyFlags & 0x4800L) != 0) {
                if (showDefaultBG != null) {
                    showDefaultBGGet = showDefaultBG.get();
                }
        }

        // the game shortcut card shows only while the bitmap is shown and no restart, switch, maintenance or repair is running
        if ((dirtyFlags & 0x1000000L) != 0) {
                // Reached only when isShowBitmap was true; when it was false, notRestart keeps its
                // false default and the chain below yields false without reading restart, switch,
                // maintenance or repair.
                if (data != null) {
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(5, dataIsRestart);
                if (dataIsRestart != null) {
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartValue = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
                notRestart = !dataIsRestartValue;
        }
        // Use status is read for the expiring-soon test only after the tips value came out true;
        // otherwise useStatusNotEquals0 stays false.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(9, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                if (dataCloudDeviceGetValue != null) {
                    dataCloudDeviceUseStatus = dataCloudDeviceGetValue.getUseStatus();
                }
                useStatusNotEquals0 = dataCloudDeviceUseStatus != 0;
        }
        // Uses the same mask as the isShowBitmap read, so the chain is rebuilt whenever any of its
        // inputs changed; true sets 0x400000, which leads to reading the switch value next.
        if ((dirtyFlags & 0x542dL) != 0) {
                showBitmapAndNotRestart = isShowBitmapGet && notRestart;
            if(showBitmapAndNotRestart) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        // True sets 0x400000000, the only route that reads the device's use type.
        if ((dirtyFlags & 0x5210L) != 0) {
                expiringSoonAndUseStatusNotEquals0 = dataShowExpiringSoonTipsValue && useStatusNotEquals0;
            if(expiringSoonAndUseStatusNotEquals0) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
        // With no device, useType stays 0 and the expiring-soon result below is false.
        if ((dirtyFlags & 0x400000000L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(9, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                if (dataCloudDeviceGetValue != null) {
                    dataCloudDeviceUseType = dataCloudDeviceGetValue.getUseType();
                }
                useTypeEquals1 = dataCloudDeviceUseType == 1;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (data != null) {
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(10, dataIsSwitch);
                if (dataIsSwitch != null) {
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchValue = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
                notSwitch = !dataIsSwitchValue;
        }
        if ((dirtyFlags & 0x542dL) != 0) {
                showBitmapAndNotRestartAndNotSwitch = showBitmapAndNotRestart && notSwitch;
            if(showBitmapAndNotRestartAndNotSwitch) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        // Example: tips true, useStatus 3 and useType 1 give true for clExpiringSoon, while
        // useType 2 or tips false give false.
        if ((dirtyFlags & 0x5210L) != 0) {
                showExpiringSoon = expiringSoonAndUseStatusNotEquals0 && useTypeEquals1;
        }
        // Maintenance is read for the chain only when the bitmap is shown and neither restart nor
        // switch holds.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (data != null) {
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(3, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                dataIsMaintenanceValue = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
                notMaintenance = !dataIsMaintenanceValue;
        }
        if ((dirtyFlags & 0x542dL) != 0) {
                showBitmapAndNotRestartAndNotSwitchAndNotMaintenance = showBitmapAndNotRestartAndNotSwitch && notMaintenance;
            if(showBitmapAndNotRestartAndNotSwitchAndNotMaintenance) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // Repair is read last in the chain; when the top-bar inputs are dirty too, the inner
        // 0x5429 test sets the 0x40000 or 0x20000 branch bit again from this fresh value.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (data != null) {
                    dataIsRepair = data.isRepair();
                }
                updateLiveDataRegistration(0, dataIsRepair);
                if (dataIsRepair != null) {
                    dataIsRepairGetValue = dataIsRepair.getValue();
                }
                dataIsRepairValue = ViewDataBinding.safeUnbox(dataIsRepairGetValue);
            if((dirtyFlags & 0x5429L) != 0) {
                if(dataIsRepairValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                notRepair = !dataIsRepairValue;
        }
        // Worked case: bitmap shown and restart, switch, maintenance and repair all false give
        // true; any one of them true, or the bitmap not shown, gives false.
        if ((dirtyFlags & 0x542dL) != 0) {
                showGameShortCut = showBitmapAndNotRestartAndNotSwitchAndNotMaintenance && notRepair;
        }

        // the top bar hides while a repair, maintenance, switch or restart is running
        if ((dirtyFlags & 0x20000L) != 0) {
                // Maintenance is needed for the top bar only when repair was false; with repair
                // true, the ternary below is already true.
                if (data != null) {
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(3, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                dataIsMaintenanceValue = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
        }
        // repair ? true : maintenance is an OR that skips maintenance once repair holds; the
        // result picks 0x10000 or 0x8000, and only 0x8000 leads to the switch read.
        if ((dirtyFlags & 0x5429L) != 0) {
                repairOrMaintenance = dataIsRepairValue ? true : dataIsMaintenanceValue;
            if(repairOrMaintenance) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (data != null) {
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(10, dataIsSwitch);
                if (dataIsSwitch != null) {
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchValue = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
        }
        if ((dirtyFlags & 0x5429L) != 0) {
                // Same pattern one step further: false sets 0x80000000, the only route that reads
                // restart for the top bar.
                repairOrMaintenanceOrSwitch = repairOrMaintenance ? true : dataIsSwitchValue;
            if(repairOrMaintenanceOrSwitch) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (data != null) {
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(5, dataIsRestart);
                if (dataIsRestart != null) {
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartValue = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
        }
        if ((dirtyFlags & 0x5429L) != 0) {
                // showTop is true only when repair, maintenance, switch and restart are all false;
                // with repair true, for example, it is false and the chain needs none of the other
                // three.
                showTop = !(repairOrMaintenanceOrSwitch ? true : dataIsRestartValue);
        }

        // batch finished
        if ((dirtyFlags & 0x5200L) != 0) {
            // Device views use the 0x5200 reads: name and play type go straight to text, while
            // remaining time and over time go through the module's own TextView adapter, the
            // latter with the vm_cloud_expired_hint string passed along.
            CommonBindingAdapter.isShow(this.btnDowngrading, moveUpFlagEquals2);
            CommonBindingAdapter.isShow(this.btnNotice, upholdFlagEquals1);
            CommonBindingAdapter.isShow(this.btnUpgrade, moveUpFlagEquals1);
            CommonBindingAdapter.isShow(this.clExpired, useStatusEquals0);
            TextViewBindingAdapter.setText(this.stPlay, dataCloudDevicePlayTypeName);
            TextViewBindingAdapter.setText(this.tvDeviceName, dataCloudDeviceName);
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(this.tvDeviceTime, dataCloudDeviceTimeRemaining);
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTips, dataCloudDeviceOverTime, tvTips.getResources().getString(R.string.vm_cloud_expired_hint));
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // Follows only the maintenance-allow-switch LiveData; null or unset gives false.
            CommonBindingAdapter.isShow(this.btnExchangeNewPhoneMaintenance, dataIsMaintenanceAllowSwitchValue);
        }
        if ((dirtyFlags & 0x5210L) != 0) {
            // Receives the three-way result of tips, non-zero use status and use type 1.
            CommonBindingAdapter.isShow(this.clExpiringSoon, showExpiringSoon);
        }
        if ((dirtyFlags & 0x542dL) != 0) {
            // This view is set through isVisible rather than isShow.
            CommonBindingAdapter.isVisible(this.cvGameShortCut, showGameShortCut);
        }
        if ((dirtyFlags & 0x5300L) != 0) {
            // All four error views and slot 24 share the same non-zero test, so they always switch
            // together; only the text differs between the values 1 and others.
            CommonBindingAdapter.isShow(this.ivCpInstallError, appInstallFailNotEquals0);
            CommonBindingAdapter.isShow(this.mboundView24, appInstallFailNotEquals0);
            TextViewBindingAdapter.setText(this.tvCpInstallError, cpInstallErrorText);
            CommonBindingAdapter.isShow(this.tvCpInstallError, appInstallFailNotEquals0);
            CommonBindingAdapter.isShow(this.tvCpInstallErrorRetry, appInstallFailNotEquals0);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Passes the latest bitmap, null when unset or when rtcBitmap is null, with every
            // other adapter argument null.
            ImageBindingAdapter.setImageUrl(this.ivLastFrame, rtcBitmapGet, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Each state panel below follows exactly one LiveData value: maintenance, restart,
            // repair and switch.
            CommonBindingAdapter.isShow(this.llMaintenance, dataIsMaintenanceValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            CommonBindingAdapter.isShow(this.llReboot, dataIsRestartValue);
        }
        // The repair panel's mask 0x5001 is narrower than the top-bar mask, so it updates only on
        // a repair change, a new view model or a full pass.
        if ((dirtyFlags & 0x5001L) != 0) {
            CommonBindingAdapter.isShow(this.llRepair, dataIsRepairValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            CommonBindingAdapter.isShow(this.llSwitch, dataIsSwitchValue);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // The included loading layout's root follows isLoading; a null isLoading gives false.
            CommonBindingAdapter.isShow(this.mboundView1.getRoot(), isLoadingGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // No variable feeds this text, so it is set only on a full invalidation, formatting
            // vm_cp_repair_compensate_time with the fixed argument 24.
            TextViewBindingAdapter.setText(this.mboundView10, String.format(mboundView10.getResources().getString(R.string.vm_cp_repair_compensate_time), 24));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // Uses the showDefaultBG value read under the same 0x4800 mask.
            CommonBindingAdapter.isShow(this.mboundView2, showDefaultBGGet);
        }
        if ((dirtyFlags & 0x5429L) != 0) {
            // Uses the top-bar result built from repair, maintenance, switch and restart.
            CommonBindingAdapter.isShow(this.svTop, showTop);
        }
        // The included binding runs its own pending bindings last, after this layout's views have
        // been written.
        executeBindingsOn(mboundView1);
    }
}
