/*
 * Binds one cloud-device grid cell from three inputs: a CloudDeviceGridVo item, a column count and
 * an ObservableBoolean that turns the expiring-soon banner on or off. It uses them to set view
 * visibility and text, and to show a bitmap. Setters and observer callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object's lock, and updates only the views whose inputs changed. Bits 0x1–0x800 stand for the
 * twelve observed fields, 0x1000 for item, 0x2000 for column and 0x4000 for a full refresh. Higher
 * bits are set only inside executeBindings, to record which branch each derived boolean took.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;

/**
 * The three bound variables live in inherited fields mItem, mShowExpiringSoonTips and mColumn. The
 * item's own observable fields are attached to this binding only while executeBindings runs with
 * that item.
 */
public class VmCloudDeviceGridLayoutNewBindingImpl extends VmCloudDeviceGridLayoutNewBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 30–65 of the bindings array. These views are handed to the
        // base class, but executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes cast in the private constructor; moving one here
        // without moving it there would hand a view of the wrong type to the base class.
        sViewsWithIds.put(R.id.root_container, 30);
        sViewsWithIds.put(R.id.black_container, 31);
        sViewsWithIds.put(R.id.view_default_icon, 32);
        sViewsWithIds.put(R.id.iv_restart, 33);
        sViewsWithIds.put(R.id.tv_restart, 34);
        sViewsWithIds.put(R.id.switch_lay, 35);
        sViewsWithIds.put(R.id.iv_switch, 36);
        sViewsWithIds.put(R.id.tv_switch, 37);
        sViewsWithIds.put(R.id.tv_exchange_phone_tip, 38);
        sViewsWithIds.put(R.id.btn_exchange_new_phone, 39);
        sViewsWithIds.put(R.id.iv_maintenance, 40);
        sViewsWithIds.put(R.id.tv_maintenance, 41);
        sViewsWithIds.put(R.id.ll_repair_container, 42);
        sViewsWithIds.put(R.id.iv_repair, 43);
        sViewsWithIds.put(R.id.tv_repair, 44);
        sViewsWithIds.put(R.id.tv_repair_tip, 45);
        sViewsWithIds.put(R.id.btn_replace_new_cp, 46);
        sViewsWithIds.put(R.id.tv_repair_advise, 47);
        sViewsWithIds.put(R.id.cl_cloud_phone_menu, 48);
        sViewsWithIds.put(R.id.iv_warn, 49);
        sViewsWithIds.put(R.id.btn_cloud_renew, 50);
        sViewsWithIds.put(R.id.ic_warm_expiring_soon, 51);
        sViewsWithIds.put(R.id.tv_expiring_soon_tips, 52);
        sViewsWithIds.put(R.id.btn_close, 53);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew, 54);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew_1, 55);
        sViewsWithIds.put(R.id.btn_close_1, 56);
        sViewsWithIds.put(R.id.ll_grid_cp_tool, 57);
        sViewsWithIds.put(R.id.iv_refresh, 58);
        sViewsWithIds.put(R.id.tv_refresh, 59);
        sViewsWithIds.put(R.id.iv_renew, 60);
        sViewsWithIds.put(R.id.tv_renew, 61);
        sViewsWithIds.put(R.id.rl_device_name, 62);
        sViewsWithIds.put(R.id.iv_cloud_edit, 63);
        sViewsWithIds.put(R.id.shape_point_red_2, 64);
        sViewsWithIds.put(R.id.shape_point_red_3, 65);
    }
    /**
     * The root layout, taken from slot 0; the constructor clears its binding tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container in slot 15, shown only when column is 2 (see the 0x6000 block in executeBindings).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Container in slot 16, shown only when column is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;

    /**
     * mapBindings walks the root once and fills a 66-slot array. Tagged views go in slots 0–29 and
     * id-mapped views in 30–65; the private constructor then distributes them.
     */
    public VmCloudDeviceGridLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private VmCloudDeviceGridLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local ids, matching cases 0–11 in onFieldChange. The casts
        // pass each slot to the base class in its declared field order, so reordering them would
        // mismatch views and types.
        super(bindingComponent, root, 12
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[50]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[46]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[49]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[64]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[65]
            , (android.widget.TextView) bindings[18]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (com.zx.box.common.widget.ShaderTextView) bindings[59]
            , (com.zx.box.common.widget.ShaderTextView) bindings[61]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[13]
            , (android.view.View) bindings[32]
            );
        // Clears the binding tags that mapBindings read to find these views; only slots below 30
        // carry such tags.
        this.btnTelriBexMenu2.setTag(null);
        this.btnTelriBexMenu3.setTag(null);
        this.btnDowngrading2.setTag(null);
        this.btnDowngrading3.setTag(null);
        this.btnExchangeNewPhoneMaintenance.setTag(null);
        this.btnNotice2.setTag(null);
        this.btnNotice3.setTag(null);
        this.btnUpgrade2.setTag(null);
        this.btnUpgrade3.setTag(null);
        this.clDefaultBg.setTag(null);
        this.clExpired.setTag(null);
        this.clExpiringSoon.setTag(null);
        this.ivCpInstallError.setTag(null);
        this.ivRtcFrame.setTag(null);
        this.llMaintenance.setTag(null);
        this.llReboot.setTag(null);
        this.llRepair.setTag(null);
        this.llSwitch.setTag(null);
        // The root and the plain containers in slots 15 and 16 are not passed to the base class,
        // so this class keeps them in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetryHorizontal.setTag(null);
        this.tvCpInstallErrorRetryVertical.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvRepairTime.setTag(null);
        this.tvTips.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4000. 0x4000 is enough on its
        // own, because it appears in the mask of every view update in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x4000 forces every view to refresh, so any bits already
     * pending add nothing.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so bits set from another
        // thread are not lost between a read and a clear.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Defers to the base class, which schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still due. Because executeBindings clears the flags at its
     * start, this turns false as soon as a pass begins.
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
     * Routes a variable id to its typed setter. Ids this layout does not declare return false, so
     * the caller can tell the variable was ignored. A value of the wrong type for a known id fails
     * its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CloudDeviceGridVo) variable);
        }
        else if (BR.showExpiringSoonTips == variableId) {
            setShowExpiringSoonTips((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.column == variableId) {
            setColumn((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and marks bit 0x1000. The item object itself is not observed, only its
     * fields, which executeBindings registers under ids 1–11. So replacing the item moves those
     * registrations on the next pass.
     */
    @Override
    public void setItem(@Nullable com.zx.box.vm.cloud.model.CloudDeviceGridVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets listeners on this binding (it is itself observable) hear that the item variable
        // changed, before the views are rebound.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, …) stops listening to the previous ObservableBoolean and listens to
     * the new one, so later set calls on it arrive in onFieldChange case 0. Passing null only
     * removes the old listener, and the value then reads as false.
     */
    @Override
    public void setShowExpiringSoonTips(@Nullable androidx.databinding.ObservableBoolean ShowExpiringSoonTips) {
        updateRegistration(0, ShowExpiringSoonTips);
        this.mShowExpiringSoonTips = ShowExpiringSoonTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExpiringSoonTips);
        super.requestRebind();
    }
    /**
     * Column is a plain Integer and is not observed. null unboxes to 0, so null and any value
     * other than 2 or 3 hide every view gated on column 2 or 3, and tvTips uses the hint3 string.
     */
    @Override
    public void setColumn(@Nullable java.lang.Integer Column) {
        this.mColumn = Column;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration. The returned boolean tells the base
     * class whether a rebind is needed; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers must stay equal to the ids passed to updateRegistration in the
                // setters and in executeBindings, or a change would mark the wrong bit.
                return onChangeShowExpiringSoonTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsDeviceRepair((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemNewBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeItemStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemTimeRemaining((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeItemIsAppInstallFail((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemOverTime((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onChangeItemUseStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemIsDeviceMaintenanceAllowSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemShowDefaultBG((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeItemSwitchStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemPhoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value notification (BR._all) counts; a notification naming a specific
     * property returns false and causes no rebind.
     */
    private boolean onChangeShowExpiringSoonTips(androidx.databinding.ObservableBoolean ShowExpiringSoonTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the item's repair flag, on bit 0x2. Bits 0x2 through 0x800 follow local ids
     * 1–11 in order, one bit per id.
     */
    private boolean onChangeItemIsDeviceRepair(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDeviceRepair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNewBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemNewBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeRemaining(androidx.databinding.ObservableLong ItemTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAppInstallFail(androidx.databinding.ObservableInt ItemIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOverTime(androidx.databinding.ObservableLong ItemOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUseStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemUseStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDeviceMaintenanceAllowSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDeviceMaintenanceAllowSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowDefaultBG(androidx.databinding.ObservableBoolean ItemShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSwitchStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneName(androidx.databinding.ObservableField<java.lang.String> ItemPhoneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It reads the changed inputs, derives booleans and strings, then
     * touches only the views whose masks match. Each derived value writes a false or true branch
     * bit, such as 0x20000000 or 0x40000000, into the local copy of the flags only. Later blocks
     * use those bits to fetch extra item data just for the branch that needs it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while this method runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once, so this whole pass works from one item, one tip holder
        // and one column even if a setter runs meanwhile.
        CloudDeviceGridVo item = mItem;
        ObservableBoolean showExpiringSoonTips = mShowExpiringSoonTips;
        Integer column = mColumn;
        long itemOverTimeGetValue = 0L;
        Integer itemUseStatusGetValue = null;
        ObservableField<Integer> itemSwitchStatus = null;
        Integer itemSwitchStatusGetValue = null;
        boolean itemIsDeviceMaintenanceAllowSwitchValue = false;
        boolean itemShowDefaultBGGetValue = false;
        ObservableField<Integer> itemUseStatus = null;
        int itemStatusValue = 0;
        Boolean itemIsDeviceRepairGetValue = null;
        boolean itemUseStatusIsZero = false;
        long itemTimeRemainingGetValue = 0L;
        String itemPhoneNameGetValue = null;
        String playTypeName = null;
        boolean itemSwitchStatusIsOne = false;
        String tvCpInstallErrorText = null;
        boolean itemStatusIsNine = false;
        Bitmap itemNewBitmapGetValue = null;
        boolean itemStatusIsFour = false;
        ObservableField<Boolean> itemIsDeviceRepair = null;
        boolean itemIsDeviceRepairValue = false;
        boolean itemIsAppInstallFailValue = false;
        boolean showExpiringSoonTipsGetValue = false;
        boolean columnIsTwo = false;
        boolean columnIsThree = false;
        String tvTipsText = null;
        boolean itemUseStatusIsNotZero = false;
        boolean retryVerticalVisible = false;
        boolean retryHorizontalVisible = false;
        boolean rebootOrSwitchVisible = false;
        boolean expiringSoonTipsVisible = false;
        boolean itemMoveUpFlagIsOne = false;
        boolean itemMoveUpFlagIsTwo = false;
        boolean itemUseTypeIsOne = false;
        boolean itemUpholdFlagIsOne = false;
        boolean btnUpgrade2Visible = false;
        boolean btnUpgrade3Visible = false;
        boolean btnDowngrading2Visible = false;
        boolean btnDowngrading3Visible = false;
        boolean btnNotice2Visible = false;
        boolean btnNotice3Visible = false;
        boolean statusOverlayVisible = false;
        boolean clExpiringSoonVisible = false;

        // 0x7ffe covers every stored input bit except 0x1, so this section reads item values only;
        // the tip holder is read separately below.
        if ((dirtyFlags & 0x7ffeL) != 0) {
            // Each sub-block fires on its own field bit, on 0x1000 (new item) or on 0x4000 (full
            // refresh). Each re-registers its field under its local id, so fields of a replaced
            // item stop triggering rebinds.
            if ((dirtyFlags & 0x5002L) != 0) {
                if (item != null) {
                    itemIsDeviceRepair = item.isDeviceRepair();
                }
                updateRegistration(1, itemIsDeviceRepair);
                if (itemIsDeviceRepair != null) {
                    itemIsDeviceRepairGetValue = itemIsDeviceRepair.get();
                }
                // safeUnbox turns a null Boolean into false, so a null item, null field or null
                // value all hide llRepair.
                itemIsDeviceRepairValue = ViewDataBinding.safeUnbox(itemIsDeviceRepairGetValue);
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                ObservableField<Bitmap> itemNewBitmap = null;
                if (item != null) {
                    itemNewBitmap = item.getNewBitmap();
                }
                updateRegistration(2, itemNewBitmap);
                if (itemNewBitmap != null) {
                    itemNewBitmapGetValue = itemNewBitmap.get();
                }
            }
            // Besides the status bit, 0x540a includes repair (0x2) and switch status (0x400). The
            // overlay and svTop results below combine status with those fields, so status must be
            // current whenever any of them changes.
            if ((dirtyFlags & 0x540aL) != 0) {
                ObservableField<Integer> itemStatus = null;
                if (item != null) {
                    itemStatus = item.getStatus();
                }
                updateRegistration(3, itemStatus);
                // A missing item, field or value unboxes to 0, which is neither 4 nor 9.
                itemStatusValue = ViewDataBinding.safeUnbox(itemStatus != null ? itemStatus.get() : null);
                // Status 4 takes branch bit 0x40000000 and any other value takes 0x20000000. The
                // latter later makes the code read switch status as the fallback for the
                // reboot-or-switch flag.
                itemStatusIsFour = itemStatusValue == 4;
                if ((dirtyFlags & 0x540aL) != 0) {
                    if (itemStatusIsFour) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // isNine is computed here only when status, item or refresh is dirty. If only
                // repair or switch status changed, it is recomputed below, and only when the
                // reboot-or-switch flag is false.
                itemStatusIsNine = (dirtyFlags & 0x5008L) != 0 && itemStatusValue == 9;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                ObservableLong itemTimeRemaining = null;
                if (item != null) {
                    itemTimeRemaining = item.getTimeRemaining();
                }
                updateRegistration(4, itemTimeRemaining);
                if (itemTimeRemaining != null) {
                    itemTimeRemainingGetValue = itemTimeRemaining.get();
                }
            }
            // 0x7020 includes column (0x2000) because the retry texts depend on both the failure
            // value and the column.
            if ((dirtyFlags & 0x7020L) != 0) {
                ObservableInt itemIsAppInstallFail = null;
                if (item != null) {
                    itemIsAppInstallFail = item.isAppInstallFail();
                }
                updateRegistration(5, itemIsAppInstallFail);
                int itemIsAppInstallFailGetValue = 0;
                if (itemIsAppInstallFail != null) {
                    itemIsAppInstallFailGetValue = itemIsAppInstallFail.get();
                }
                // The error text depends only on the failure value, so it is rebuilt just for that
                // field, item or refresh. Example: value 1 gives vm_cp_upload_error and value 2
                // gives vm_cp_install_error; both count as failed below. Value 0 hides the views,
                // though the install-error text is still set.
                if ((dirtyFlags & 0x5020L) != 0) {
                    boolean isUploadError = itemIsAppInstallFailGetValue == 1;
                    if ((dirtyFlags & 0x5020L) != 0) {
                        if (isUploadError) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    if (isUploadError) {
                        tvCpInstallErrorText = tvCpInstallError.getResources().getString(R.string.vm_cp_upload_error);
                    }
                    else {
                        tvCpInstallErrorText = tvCpInstallError.getResources().getString(R.string.vm_cp_install_error);
                    }
                }
                // Any non-zero value means failure. The true branch sets 0x10000 and 0x40000, so
                // the column checks after this section run even when column itself did not change.
                itemIsAppInstallFailValue = itemIsAppInstallFailGetValue != 0;
                if ((dirtyFlags & 0x7020L) != 0) {
                    if (itemIsAppInstallFailValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Over time is also read on column changes (0x7040) because tvTips is rebuilt from it
            // together with the hint string chosen by column.
            if ((dirtyFlags & 0x7040L) != 0) {
                ObservableLong itemOverTime = null;
                if (item != null) {
                    itemOverTime = item.getOverTime();
                }
                updateRegistration(6, itemOverTime);
                if (itemOverTime != null) {
                    itemOverTimeGetValue = itemOverTime.get();
                }
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                if (item != null) {
                    itemUseStatus = item.getUseStatus();
                }
                updateRegistration(7, itemUseStatus);
                if (itemUseStatus != null) {
                    itemUseStatusGetValue = itemUseStatus.get();
                }
                // A use status of 0, or a null one that unboxes to 0, shows clExpired.
                itemUseStatusIsZero = ViewDataBinding.safeUnbox(itemUseStatusGetValue) == 0;
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                ObservableField<Boolean> itemIsDeviceMaintenanceAllowSwitch = null;
                if (item != null) {
                    itemIsDeviceMaintenanceAllowSwitch = item.isDeviceMaintenanceAllowSwitch();
                }
                updateRegistration(8, itemIsDeviceMaintenanceAllowSwitch);
                // A null field or value unboxes to false and hides the exchange button.
                itemIsDeviceMaintenanceAllowSwitchValue = ViewDataBinding.safeUnbox(itemIsDeviceMaintenanceAllowSwitch != null
                        ? itemIsDeviceMaintenanceAllowSwitch.get() : null);
            }
            // The play type name comes from a plain getter, not an observable, so stPlay only
            // refreshes when the item is replaced or on full refresh.
            if ((dirtyFlags & 0x5000L) != 0) {
                if (item != null) {
                    playTypeName = item.getPlayTypeName();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                ObservableBoolean itemShowDefaultBG = null;
                if (item != null) {
                    itemShowDefaultBG = item.getShowDefaultBG();
                }
                updateRegistration(9, itemShowDefaultBG);
                if (itemShowDefaultBG != null) {
                    itemShowDefaultBGGetValue = itemShowDefaultBG.get();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                if (item != null) {
                    itemSwitchStatus = item.getSwitchStatus();
                }
                updateRegistration(10, itemSwitchStatus);
                if (itemSwitchStatus != null) {
                    itemSwitchStatusGetValue = itemSwitchStatus.get();
                }
                // Switch status 1 shows llSwitch and also feeds the reboot-or-switch flag.
                itemSwitchStatusIsOne = ViewDataBinding.safeUnbox(itemSwitchStatusGetValue) == 1;
            }
            if ((dirtyFlags & 0x5800L) != 0) {
                ObservableField<String> itemPhoneName = null;
                if (item != null) {
                    itemPhoneName = item.getPhoneName();
                }
                updateRegistration(11, itemPhoneName);
                if (itemPhoneName != null) {
                    itemPhoneNameGetValue = itemPhoneName.get();
                }
            }
        }
        // 0x5081 ties the expiring-soon banner to the tip holder, the item's use status and item
        // replacement. The holder's value picks branch bit 0x100000000 (true) or 0x80000000
        // (false).
        if ((dirtyFlags & 0x5081L) != 0) {
            if (showExpiringSoonTips != null) {
                showExpiringSoonTipsGetValue = showExpiringSoonTips.get();
            }
            if ((dirtyFlags & 0x5081L) != 0) {
                if (showExpiringSoonTipsGetValue) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Column is unboxed when column, item, over time or refresh is dirty, because tvTips text
        // is rebuilt on each of those.
        if ((dirtyFlags & 0x7040L) != 0) {
            int columnValue = ViewDataBinding.safeUnbox(column);
            if ((dirtyFlags & 0x7000L) != 0) {
                // Branch bits for column 3 and column 2 are set in groups. Their true bits later
                // decide whether the move-up and uphold values are fetched from the item.
                columnIsThree = columnValue == 3;
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (columnIsThree) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            columnIsTwo = columnValue == 2;
            if ((dirtyFlags & 0x7000L) != 0) {
                if (columnIsTwo) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            // This pair (0x8000000000 and 0x10000000000) records the column-2 test under the wider
            // 0x7040 mask used for tvTips.
            if ((dirtyFlags & 0x7040L) != 0) {
                if (columnIsTwo) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // Example: column 2 gives vm_cloud_expired_hint2; column 3, null or any other value
            // gives vm_cloud_expired_hint3.
            if (columnIsTwo) {
                tvTipsText = tvTips.getResources().getString(R.string.vm_cloud_expired_hint2);
            }
            else {
                tvTipsText = tvTips.getResources().getString(R.string.vm_cloud_expired_hint3);
            }
        }
        // Only the true branches need more data. Use status is read only when the tips are on, and
        // switch status only when status is not 4, because the other branches settle the result
        // alone.
        if ((dirtyFlags & 0x120000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                // When item is null, the earlier local is reused. Id 7 is registered again so this
                // field stays observed.
                ObservableField<Integer> useStatusField = item != null ? item.getUseStatus() : itemUseStatus;
                updateRegistration(7, useStatusField);
                // A null use status unboxes to 0 here, so the banner stays hidden.
                itemUseStatusIsNotZero = ViewDataBinding.safeUnbox(useStatusField != null ? useStatusField.get() : itemUseStatusGetValue) != 0;
            }
            // When status is 4, switch status is not needed here, since status 4 alone makes the
            // reboot-or-switch flag true.
            if ((dirtyFlags & 0x20000000L) != 0) {
                ObservableField<Integer> switchStatusField = item != null ? item.getSwitchStatus() : itemSwitchStatus;
                updateRegistration(10, switchStatusField);
                itemSwitchStatusIsOne = ViewDataBinding.safeUnbox(switchStatusField != null ? switchStatusField.get() : itemSwitchStatusGetValue) == 1;
            }
        }
        // Runs when the install failed (bits 0x10000 or 0x40000). The retry texts then get current
        // column values even when only the failure value changed and the column block above was
        // skipped.
        if ((dirtyFlags & 0x50000L) != 0) {
            int columnValue = ViewDataBinding.safeUnbox(column);
            if ((dirtyFlags & 0x10000L) != 0) {
                columnIsThree = columnValue == 3;
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (columnIsThree) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // The 0x7000 and 0x7040 checks inside repeat the column branch bits, so later masks
            // see the same bits as when the column block above ran.
            if ((dirtyFlags & 0x40000L) != 0) {
                columnIsTwo = columnValue == 2;
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (columnIsTwo) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x7040L) != 0) {
                    if (columnIsTwo) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x7020L) != 0) {
            // Example: a failure with column 3 shows only the vertical retry, with column 2 only
            // the horizontal one, and with any other column neither.
            retryVerticalVisible = itemIsAppInstallFailValue ? columnIsThree : false;
            retryHorizontalVisible = itemIsAppInstallFailValue ? columnIsTwo : false;
        }
        if ((dirtyFlags & 0x540aL) != 0) {
            // Status 4 or switch status 1 makes this true. Its false branch bit 0x2000000000
            // requests the status-9 check below.
            rebootOrSwitchVisible = itemStatusIsFour ? true : itemSwitchStatusIsOne;
            if ((dirtyFlags & 0x540aL) != 0) {
                if (rebootOrSwitchVisible) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x5081L) != 0) {
            // The banner counts as on only when the holder is true and use status is non-zero. Its
            // true branch bit 0x40000000000 triggers the use-type read.
            expiringSoonTipsVisible = showExpiringSoonTipsGetValue ? itemUseStatusIsNotZero : false;
            if ((dirtyFlags & 0x5081L) != 0) {
                if (expiringSoonTipsVisible) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // 0x41415400000 is the union of the true branch bits for column 2, column 3 and the
        // banner. The item's move-up, use-type and uphold values are read only when some view
        // could use them.
        if ((dirtyFlags & 0x41415400000L) != 0) {
            if ((dirtyFlags & 0x1011400000L) != 0) {
                int itemMoveUpFlag = 0;
                if (item != null) {
                    itemMoveUpFlag = item.getMoveUpFlag();
                }
                // Move-up 1 drives the upgrade buttons and move-up 2 the downgrading ones. Each is
                // paired with its column below, and a null item reads as 0, which shows none of
                // them.
                itemMoveUpFlagIsOne = (dirtyFlags & 0x10400000L) != 0 && itemMoveUpFlag == 1;
                if ((dirtyFlags & 0x1001000000L) != 0) {
                    itemMoveUpFlagIsTwo = itemMoveUpFlag == 2;
                }
            }
            // Use type is needed only when the banner is on.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                int itemUseType = 0;
                if (item != null) {
                    itemUseType = item.getUseType();
                }
                itemUseTypeIsOne = itemUseType == 1;
            }
            // Uphold flag 1 drives the notice buttons for column 2 or 3.
            if ((dirtyFlags & 0x404000000L) != 0) {
                int itemUpholdFlag = 0;
                if (item != null) {
                    itemUpholdFlag = item.getUpholdFlag();
                }
                itemUpholdFlagIsOne = itemUpholdFlag == 1;
            }
        }
        // Reached only when neither status 4 nor switch status 1 holds, so status 9 can still turn
        // the overlay on.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            itemStatusIsNine = itemStatusValue == 9;
        }
        // Example: column 3 with move-up 1 and uphold 1 shows btnUpgrade3 and btnNotice3, and
        // hides every column-2 button.
        if ((dirtyFlags & 0x7000L) != 0) {
            btnUpgrade2Visible = columnIsTwo ? itemMoveUpFlagIsOne : false;
            btnDowngrading2Visible = columnIsTwo ? itemMoveUpFlagIsTwo : false;
            btnNotice3Visible = columnIsThree ? itemUpholdFlagIsOne : false;
            btnUpgrade3Visible = columnIsThree ? itemMoveUpFlagIsOne : false;
            btnNotice2Visible = columnIsTwo ? itemUpholdFlagIsOne : false;
            btnDowngrading3Visible = columnIsThree ? itemMoveUpFlagIsTwo : false;
        }
        if ((dirtyFlags & 0x540aL) != 0) {
            // The overlay is true for status 4, switch status 1 or status 9. Its false branch bit
            // 0x80000000000 makes the repair flag be read again below.
            statusOverlayVisible = rebootOrSwitchVisible ? true : itemStatusIsNine;
            if ((dirtyFlags & 0x540aL) != 0) {
                if (statusOverlayVisible) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x5081L) != 0) {
            // The expiring-soon layout also needs use type 1. Example: tips on, use status 2, use
            // type 1 shows it; use type 0 hides it.
            clExpiringSoonVisible = expiringSoonTipsVisible ? itemUseTypeIsOne : false;
        }
        // Needed only when no overlay case holds, because svTop then depends on the repair flag
        // alone.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (item != null) {
                itemIsDeviceRepair = item.isDeviceRepair();
            }
            updateRegistration(1, itemIsDeviceRepair);
            itemIsDeviceRepairValue = ViewDataBinding.safeUnbox(itemIsDeviceRepair != null ? itemIsDeviceRepair.get() : itemIsDeviceRepairGetValue);
        }
        // svTop shows only when there is no overlay and no repair. Example: status 9 hides it;
        // status 0 with switch 0 and no repair shows it. If none of its inputs changed, the view
        // is left as it is.
        boolean svTopDirty = (dirtyFlags & 0x540aL) != 0;
        boolean svTopVisible = svTopDirty ? !(statusOverlayVisible ? true : itemIsDeviceRepairValue) : false;

        // From here on, each view is touched only when a bit in its mask is set. 0x6000 updates
        // the menu buttons and containers meant for 2 or 3 columns.
        if ((dirtyFlags & 0x6000L) != 0) {
            CommonBindingAdapter.isShow(this.btnTelriBexMenu2, columnIsTwo);
            CommonBindingAdapter.isShow(this.btnTelriBexMenu3, columnIsThree);
            CommonBindingAdapter.isShow(this.mboundView15, columnIsTwo);
            CommonBindingAdapter.isShow(this.mboundView16, columnIsThree);
        }
        // Uses the move-up and uphold values derived above. These are false when the matching
        // column test failed, so the wrong layout's buttons stay hidden.
        if ((dirtyFlags & 0x7000L) != 0) {
            CommonBindingAdapter.isShow(this.btnDowngrading2, btnDowngrading2Visible);
            CommonBindingAdapter.isShow(this.btnDowngrading3, btnDowngrading3Visible);
            CommonBindingAdapter.isShow(this.btnNotice2, btnNotice2Visible);
            CommonBindingAdapter.isShow(this.btnNotice3, btnNotice3Visible);
            CommonBindingAdapter.isShow(this.btnUpgrade2, btnUpgrade2Visible);
            CommonBindingAdapter.isShow(this.btnUpgrade3, btnUpgrade3Visible);
        }
        // Shows the exchange button only when the item allows switching during maintenance.
        if ((dirtyFlags & 0x5100L) != 0) {
            CommonBindingAdapter.isShow(this.btnExchangeNewPhoneMaintenance, itemIsDeviceMaintenanceAllowSwitchValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            CommonBindingAdapter.isShow(this.clDefaultBg, itemShowDefaultBGGetValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            CommonBindingAdapter.isShow(this.clExpired, itemUseStatusIsZero);
        }
        // Uses the combined result of holder, use status and use type, not the holder alone.
        if ((dirtyFlags & 0x5081L) != 0) {
            CommonBindingAdapter.isShow(this.clExpiringSoon, clExpiringSoonVisible);
        }
        // The text is set even while hidden, so the right message is already in place when a later
        // failure shows the view.
        if ((dirtyFlags & 0x5020L) != 0) {
            CommonBindingAdapter.isShow(this.ivCpInstallError, itemIsAppInstallFailValue);
            TextViewBindingAdapter.setText(this.tvCpInstallError, tvCpInstallErrorText);
            CommonBindingAdapter.isShow(this.tvCpInstallError, itemIsAppInstallFailValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // A null item, field or bitmap passes null to the adapter together with the fixed
            // 14.0f argument.
            ImageBindingAdapter.setImageUrl(this.ivRtcFrame, itemNewBitmapGetValue, 14.0f);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Status 9 shows llMaintenance and status 4 shows llReboot. Both can be hidden, but
            // never both shown, since status holds one value.
            CommonBindingAdapter.isShow(this.llMaintenance, itemStatusIsNine);
            CommonBindingAdapter.isShow(this.llReboot, itemStatusIsFour);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            CommonBindingAdapter.isShow(this.llRepair, itemIsDeviceRepairValue);
        }
        // Depends only on switch status, independent of the overlay logic above.
        if ((dirtyFlags & 0x5400L) != 0) {
            CommonBindingAdapter.isShow(this.llSwitch, itemSwitchStatusIsOne);
        }
        // Item replacement or full refresh only, since playTypeName is not observed.
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.stPlay, playTypeName);
        }
        if (svTopDirty) {
            CommonBindingAdapter.isShow(this.svTop, svTopVisible);
        }
        // Both retry texts are refreshed together, so at most one of them is visible after a pass.
        if ((dirtyFlags & 0x7020L) != 0) {
            CommonBindingAdapter.isShow(this.tvCpInstallErrorRetryHorizontal, retryHorizontalVisible);
            CommonBindingAdapter.isShow(this.tvCpInstallErrorRetryVertical, retryVerticalVisible);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, itemPhoneNameGetValue);
        }
        // Passes the raw remaining-time value to the module's own adapter, which formats it.
        if ((dirtyFlags & 0x5010L) != 0) {
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(this.tvDeviceTime, itemTimeRemainingGetValue);
        }
        // Set only on a full refresh, since the string is formatted with the fixed argument 24 and
        // no bound input.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepairTime,
                    String.format(this.tvRepairTime.getResources().getString(R.string.vm_cp_repair_compensate_time),
                    Integer.valueOf(24)));
        }
        // setCloudExpiredTime gets the raw over-time value and the hint string chosen by column.
        if ((dirtyFlags & 0x7040L) != 0) {
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTips, itemOverTimeGetValue, tvTipsText);
        }
    }
    // dirty flag: each bit marks a variable or derived value that needs rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
