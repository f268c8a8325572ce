/*
 * Binds one cloud-device grid tile's views to three variables: a CloudDeviceGridVo item, an
 * ObservableBoolean that switches the expiring-soon banner, and a column count. Setters and
 * observable-change callbacks only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, reads only the item properties the
 * bits call for, re-registers listeners on the item's observable fields, and writes visibility,
 * text and images to the views. Derived conditions such as column 2 versus 3,
 * reboot/switch/maintenance blocking and expiry are worked out in stages. Each stage sets higher
 * dirty bits that tell a later stage which further values it must read. The constructor ends with
 * invalidateAll so that the first pass writes every view.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.ShaderTextView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;
import com.zx.box.vm.ui.view.CpAuthBottomInfoLayout;

/**
 * Keeps the three bound variables in the inherited mItem, mShowExpiringSoonTips and mColumn fields
 * and tracks all pending work in the single mDirtyFlags word, so every change path ends in
 * executeBindings.
 */
public class VmCloudDeviceGridLayoutBindingImpl extends VmCloudDeviceGridLayoutBinding {

    /**
     * Null tells mapBindings that there are no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id the layout references to a slot from 32 to 69 in the array mapBindings
        // fills. Slots 0 to 31 hold views found by their binding tags, which is why the public
        // constructor asks for 70 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 32);
        sViewsWithIds.put(R.id.black_container, 33);
        sViewsWithIds.put(R.id.view_default_icon, 34);
        sViewsWithIds.put(R.id.iv_restart, 35);
        sViewsWithIds.put(R.id.tv_restart, 36);
        sViewsWithIds.put(R.id.tv_new_device, 37);
        sViewsWithIds.put(R.id.tv_restart_tips, 38);
        sViewsWithIds.put(R.id.switch_lay, 39);
        sViewsWithIds.put(R.id.iv_switch, 40);
        sViewsWithIds.put(R.id.tv_switch, 41);
        sViewsWithIds.put(R.id.tv_exchange_phone_tip, 42);
        sViewsWithIds.put(R.id.btn_exchange_new_phone, 43);
        sViewsWithIds.put(R.id.iv_maintenance, 44);
        sViewsWithIds.put(R.id.tv_maintenance, 45);
        sViewsWithIds.put(R.id.ll_repair_container, 46);
        sViewsWithIds.put(R.id.iv_repair, 47);
        sViewsWithIds.put(R.id.tv_repair, 48);
        sViewsWithIds.put(R.id.tv_repair_tip, 49);
        sViewsWithIds.put(R.id.btn_replace_new_cp, 50);
        sViewsWithIds.put(R.id.tv_repair_advise, 51);
        sViewsWithIds.put(R.id.cl_cloud_phone_menu, 52);
        sViewsWithIds.put(R.id.iv_warn, 53);
        sViewsWithIds.put(R.id.btn_cloud_renew, 54);
        sViewsWithIds.put(R.id.ic_warm_expiring_soon, 55);
        sViewsWithIds.put(R.id.tv_expiring_soon_tips, 56);
        sViewsWithIds.put(R.id.btn_close, 57);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew, 58);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew_1, 59);
        sViewsWithIds.put(R.id.btn_close_1, 60);
        sViewsWithIds.put(R.id.ll_grid_cp_tool, 61);
        sViewsWithIds.put(R.id.iv_refresh, 62);
        sViewsWithIds.put(R.id.tv_refresh, 63);
        sViewsWithIds.put(R.id.iv_renew, 64);
        sViewsWithIds.put(R.id.tv_renew, 65);
        sViewsWithIds.put(R.id.rl_device_name, 66);
        sViewsWithIds.put(R.id.iv_cloud_edit, 67);
        sViewsWithIds.put(R.id.shape_point_red_2, 68);
        sViewsWithIds.put(R.id.shape_point_red_3, 69);
    }
    /**
     * The root and four other views that executeBindings writes but that are not passed to the
     * parent constructor: 15 and 16 toggle with the column count, 18 with the short-time check,
     * and 3 takes the authorisation bottom info.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final CpAuthBottomInfoLayout mboundView3;

    /**
     * mapBindings walks the view tree once and returns the 70-slot array that the private
     * constructor reads by index.
     */
    public VmCloudDeviceGridLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument below takes one view from the mapped array by index and casts it. The order
     * must match the parent constructor's parameter list, or the cast or field assignment lands on
     * the wrong view.
     */
    private VmCloudDeviceGridLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 12 handled in onFieldChange.
        super(bindingComponent, root, 13
            , (ShapeConstraintLayout) bindings[33]
            , (TextView) bindings[57]
            , (TextView) bindings[60]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ShapeTextView) bindings[54]
            , (ImageView) bindings[28]
            , (ImageView) bindings[31]
            , (TextView) bindings[43]
            , (TextView) bindings[7]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (ImageView) bindings[27]
            , (ImageView) bindings[30]
            , (ShapeTextView) bindings[50]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (ConstraintLayout) bindings[52]
            , (ShapeConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[55]
            , (ImageView) bindings[67]
            , (ImageView) bindings[22]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[64]
            , (ImageView) bindings[47]
            , (ImageView) bindings[35]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[40]
            , (ImageView) bindings[53]
            , (ShapeLinearLayout) bindings[61]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[46]
            , (ConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[66]
            , (ConstraintLayout) bindings[32]
            , (ShapeView) bindings[68]
            , (ShapeView) bindings[69]
            , (TextView) bindings[20]
            , (ShapeConstraintLayout) bindings[19]
            , (LinearLayoutCompat) bindings[39]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (AppCompatTextView) bindings[21]
            , (ShapeTextView) bindings[17]
            , (TextView) bindings[42]
            , (TextView) bindings[56]
            , (TextView) bindings[45]
            , (ShapeTextView) bindings[37]
            , (ShaderTextView) bindings[63]
            , (ShaderTextView) bindings[65]
            , (TextView) bindings[48]
            , (TextView) bindings[51]
            , (TextView) bindings[9]
            , (TextView) bindings[49]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (HtmlTagTextView) bindings[13]
            , (View) bindings[34]
            );
        // Clears the binding tags the layout put on each bound view; they are only needed while
        // mapBindings locates the views.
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
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (CpAuthBottomInfoLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetryHorizontal.setTag(null);
        this.tvCpInstallErrorRetryVertical.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvRepairTime.setTag(null);
        this.tvTips.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll comes last so that every field is assigned before the first pass is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 15 alone is enough, because every view-writing block in
     * executeBindings includes 0x8000 in its mask. It also replaces the all-ones start value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including one set by an observable callback whose pass
     * has not run yet. The read is under the same lock the writers use.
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
     * Dispatches on the BR id. It returns false for any id this layout does not declare, so the
     * caller can tell the variable was not taken; a value of the wrong type fails in the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CloudDeviceGridVo) variable);
        }
        else if (BR.showExpiringSoonTips == variableId) {
            setShowExpiringSoonTips((ObservableBoolean) variable);
        }
        else if (BR.column == variableId) {
            setColumn((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item itself is not registered as an observable; only its observable members are
     * registered during executeBindings. Changing a plain property of the same item, such as
     * playTypeName, therefore triggers no rebind unless setItem is called again or one of its
     * observable fields changes.
     */
    public void setItem(@Nullable CloudDeviceGridVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Registers slot 0 on the new object before marking bit 0, so a later set() on it reaches
     * onChangeShowExpiringSoonTips and the banner is recomputed.
     */
    public void setShowExpiringSoonTips(@Nullable ObservableBoolean ShowExpiringSoonTips) {
        updateRegistration(0, ShowExpiringSoonTips);
        this.mShowExpiringSoonTips = ShowExpiringSoonTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExpiringSoonTips);
        super.requestRebind();
    }
    /**
     * A null column is unboxed to 0 in executeBindings, which matches neither 2 nor 3, so neither
     * the two-column nor the three-column views are shown.
     */
    public void setColumn(@Nullable Integer Column) {
        this.mColumn = Column;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration. Returning true asks the base
     * class to schedule a rebind, while an id outside 0 to 12 returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowExpiringSoonTips((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsDeviceRepair((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemNewBitmap((ObservableField<Bitmap>) object, fieldId);
            case 3 :
                return onChangeItemStatus((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeItemTimeRemaining((ObservableLong) object, fieldId);
            case 5 :
                return onChangeItemIsAppInstallFail((ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemOverTime((ObservableLong) object, fieldId);
            case 7 :
                return onChangeItemUseStatus((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeItemIsDeviceMaintenanceAllowSwitch((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeItemShowDefaultBG((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeItemSwitchStatus((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeItemAuthOverTime((ObservableLong) object, fieldId);
            case 12 :
                return onChangeItemPhoneName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id the Observable* classes send when their value is set,
     * so any set() marks bit 0 and nothing else. The handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeShowExpiringSoonTips(ObservableBoolean ShowExpiringSoonTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the repair panel and also feeds the top-bar visibility through the 0xa40a
     * mask.
     */
    private boolean onChangeItemIsDeviceRepair(ObservableField<Boolean> ItemIsDeviceRepair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNewBitmap(ObservableField<Bitmap> ItemNewBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of the 0xa40a mask because the status value decides reboot and maintenance,
     * which in turn decide the top bar.
     */
    private boolean onChangeItemStatus(ObservableField<Integer> ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimeRemaining(ObservableLong ItemTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers both the install-error text and the retry buttons, and the retry buttons
     * also depend on the column.
     */
    private boolean onChangeItemIsAppInstallFail(ObservableInt ItemIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOverTime(ObservableLong ItemOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUseStatus(ObservableField<Integer> ItemUseStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDeviceMaintenanceAllowSwitch(ObservableField<Boolean> ItemIsDeviceMaintenanceAllowSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only toggles the default background panel.
     */
    private boolean onChangeItemShowDefaultBG(ObservableBoolean ItemShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds both the switch panel and the combined reboot-or-switch check for the top
     * bar.
     */
    private boolean onChangeItemSwitchStatus(ObservableField<Integer> ItemSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAuthOverTime(ObservableLong ItemAuthOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneName(ObservableField<String> ItemPhoneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it snapshots the dirty bits, reads only what those bits require, derives
     * conditions in dependency order, then applies the results to views under the same masks.
     */
    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one set of variables even if a setter runs
        // meanwhile.
        CloudDeviceGridVo item = mItem;
        ObservableBoolean showExpiringSoonTips = mShowExpiringSoonTips;
        Integer column = mColumn;
        // These defaults stand for a missing item or field: false, 0 or null, which hides most
        // panels.
        ObservableField<Boolean> itemIsDeviceRepair = null;
        Boolean itemIsDeviceRepairGetValue = null;
        boolean isDeviceRepair = false;
        Bitmap newBitmap = null;
        long itemAuthEndTime = 0;
        boolean isOwner = false;
        String authUserName = null;
        int itemStatusValue = 0;
        boolean isStatusTwo = false;
        boolean isStatusMaintenance = false;
        boolean isStatusReboot = false;
        long timeRemainingLong = 0;
        boolean isTimeRemainingShort = false;
        boolean isAppInstallFail = false;
        String installErrorText = null;
        long itemOverTimeLong = 0;
        ObservableField<Integer> itemUseStatus = null;
        Integer itemUseStatusGetValue = null;
        boolean isExpired = false;
        boolean isMaintenanceAllowSwitch = false;
        String playTypeName = null;
        boolean isShowDefaultBg = false;
        ObservableField<Integer> itemSwitchStatus = null;
        Integer itemSwitchStatusGetValue = null;
        boolean isSwitching = false;
        boolean hasAuthOverTime = false;
        String phoneName = null;

        // 0xfffe leaves out bit 0, so a change to the expiring-soon flag alone skips every item
        // read here.
        if ((dirtyFlags & 0xfffeL) != 0) {
            // 0xa002 combines the repair field bit, the item bit and the invalidate bit; most
            // masks below follow the same shape.
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (item != null) {
                        // read item.isDeviceRepair
                        itemIsDeviceRepair = item.isDeviceRepair();
                    }
                    // Registers even when the field is null, so slot 1 always tracks the current
                    // item's field and a replaced item moves the listener.
                    updateRegistration(1, itemIsDeviceRepair);
                    if (itemIsDeviceRepair != null) {
                        // read item.isDeviceRepair.get()
                        itemIsDeviceRepairGetValue = itemIsDeviceRepair.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // repair panel.
                    isDeviceRepair = ViewDataBinding.safeUnbox(itemIsDeviceRepairGetValue);
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                    ObservableField<Bitmap> itemNewBitmap = null;
                    if (item != null) {
                        // read item.newBitmap
                        itemNewBitmap = item.getNewBitmap();
                    }
                    updateRegistration(2, itemNewBitmap);
                    if (itemNewBitmap != null) {
                        // read item.newBitmap.get()
                        newBitmap = itemNewBitmap.get();
                    }
            }
            // 0xe000 includes the column bit because setBottomInfo receives a type derived from
            // the column, so a column change alone re-reads these three values.
            if ((dirtyFlags & 0xe000L) != 0 && item != null) {
                    // read item.authEndTime
                    itemAuthEndTime = item.getAuthEndTime();
                    // read item.isOwner()
                    isOwner = item.isOwner();
                    // read item.authUserName
                    authUserName = item.getAuthUserName();
            }
            // Reading status also runs when the repair or switch bits change, because the top bar
            // combines all three.
            if ((dirtyFlags & 0xa40aL) != 0) {
                    ObservableField<Integer> itemStatus = null;
                    if (item != null) {
                        // read item.status
                        itemStatus = item.getStatus();
                    }
                    updateRegistration(3, itemStatus);
                    // A null status becomes 0, which matches none of 2, 4 or 9.
                    itemStatusValue = ViewDataBinding.safeUnbox(itemStatus != null ? itemStatus.get() : null);
                    // These two are needed only when status, item or full invalidation changed,
                    // since their view updates use the 0xa008 mask.
                    if ((dirtyFlags & 0xa008L) != 0) {
                        isStatusTwo = itemStatusValue == 2;
                        isStatusMaintenance = itemStatusValue == 9;
                    }
                    isStatusReboot = itemStatusValue == 4;
                    // When status is 4, bit 33 records that the top bar is already blocked;
                    // otherwise bit 32 asks the block at 724 to read the switch status. For
                    // example, status 4 sets bit 33 and skips that read.
                    if(isStatusReboot) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                    ObservableLong timeRemaining = null;
                    if (item != null) {
                        // read item.timeRemaining
                        timeRemaining = item.getTimeRemaining();
                    }
                    // A null timeRemaining leaves the value at 0, which is below the threshold, so
                    // the short-time icon shows.
                    updateRegistration(4, timeRemaining);
                    if (timeRemaining != null) {
                        // read item.timeRemaining.get()
                        timeRemainingLong = timeRemaining.get();
                    }
                    // less than three days left
                    isTimeRemainingShort = timeRemainingLong < 259200000L;
            }
            if ((dirtyFlags & 0xe020L) != 0) {
                    ObservableInt itemIsAppInstallFail = null;
                    if (item != null) {
                        // read item.isAppInstallFail
                        itemIsAppInstallFail = item.isAppInstallFail();
                    }
                    updateRegistration(5, itemIsAppInstallFail);
                    int itemIsAppInstallFailInt = 0;
                    if (itemIsAppInstallFail != null) {
                        // read item.isAppInstallFail.get()
                        itemIsAppInstallFailInt = itemIsAppInstallFail.get();
                    }
                    if ((dirtyFlags & 0xa020L) != 0) {
                        boolean isUploadError = itemIsAppInstallFailInt == 1;
                        if(isUploadError) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                        if(isUploadError) {
                                installErrorText = tvCpInstallError.getResources().getString(R.string.vm_cp_upload_error);
                        }
                        else {
                                installErrorText = tvCpInstallError.getResources().getString(R.string.vm_cp_install_error);
                        }
                    }
                    // Any non-zero value counts as a failure.
                    isAppInstallFail = itemIsAppInstallFailInt != 0;
                    if((dirtyFlags & 0xe020L) != 0) {
                        // A failure sets bits 17 and 19, which make the block at 731 read the
                        // column for the retry buttons even when the column bit itself is clean.
                        if(isAppInstallFail) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xe040L) != 0) {
                    ObservableLong itemOverTime = null;
                    if (item != null) {
                        // read item.overTime
                        itemOverTime = item.getOverTime();
                    }
                    updateRegistration(6, itemOverTime);
                    if (itemOverTime != null) {
                        // read item.overTime.get()
                        itemOverTimeLong = itemOverTime.get();
                    }
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                    if (item != null) {
                        // read item.useStatus
                        itemUseStatus = item.getUseStatus();
                    }
                    updateRegistration(7, itemUseStatus);
                    if (itemUseStatus != null) {
                        // read item.useStatus.get()
                        itemUseStatusGetValue = itemUseStatus.get();
                    }
                    // A null or 0 useStatus counts as expired and shows the expired panel.
                    isExpired = ViewDataBinding.safeUnbox(itemUseStatusGetValue) == 0;
            }
            if ((dirtyFlags & 0xa100L) != 0) {
                    ObservableField<Boolean> isDeviceMaintenanceAllowSwitch = null;
                    if (item != null) {
                        // read item.isDeviceMaintenanceAllowSwitch
                        isDeviceMaintenanceAllowSwitch = item.isDeviceMaintenanceAllowSwitch();
                    }
                    updateRegistration(8, isDeviceMaintenanceAllowSwitch);
                    // A null field or value becomes false, hiding the exchange-phone button.
                    isMaintenanceAllowSwitch = ViewDataBinding.safeUnbox(isDeviceMaintenanceAllowSwitch != null
                            ? isDeviceMaintenanceAllowSwitch.get() : null);
            }
            if ((dirtyFlags & 0xa000L) != 0 && item != null) {
                    // read item.playTypeName
                    playTypeName = item.getPlayTypeName();
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                    ObservableBoolean showDefaultBGGet = null;
                    if (item != null) {
                        // read item.getShowDefaultBG()
                        showDefaultBGGet = item.getShowDefaultBG();
                    }
                    updateRegistration(9, showDefaultBGGet);
                    if (showDefaultBGGet != null) {
                        // read item.getShowDefaultBG().get()
                        isShowDefaultBg = showDefaultBGGet.get();
                    }
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                    if (item != null) {
                        // read item.switchStatus
                        itemSwitchStatus = item.getSwitchStatus();
                    }
                    updateRegistration(10, itemSwitchStatus);
                    if (itemSwitchStatus != null) {
                        // read item.switchStatus.get()
                        itemSwitchStatusGetValue = itemSwitchStatus.get();
                    }
                    // Only switch status 1 counts as switching.
                    isSwitching = ViewDataBinding.safeUnbox(itemSwitchStatusGetValue) == 1;
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                    ObservableLong itemAuthOverTime = null;
                    if (item != null) {
                        // read item.authOverTime
                        itemAuthOverTime = item.getAuthOverTime();
                    }
                    updateRegistration(11, itemAuthOverTime);
                    // A null field counts as 0, so the authorisation bottom info is hidden unless
                    // the value is positive.
                    hasAuthOverTime = (itemAuthOverTime != null ? itemAuthOverTime.get() : 0L) > 0L;
            }
            if ((dirtyFlags & 0xb000L) != 0) {
                    ObservableField<String> itemPhoneName = null;
                    if (item != null) {
                        // read item.phoneName
                        itemPhoneName = item.getPhoneName();
                    }
                    updateRegistration(12, itemPhoneName);
                    if (itemPhoneName != null) {
                        // read item.phoneName.get()
                        phoneName = itemPhoneName.get();
                    }
            }
        }
        boolean showExpiringSoonTipsGet = false;
        // When the flag is on, bit 35 asks the block at 717 for the not-expired check. When it is
        // off, isExpiringSoon stays false and useStatus is not read for the banner.
        if ((dirtyFlags & 0xa081L) != 0) {
            if (showExpiringSoonTips != null) {
                showExpiringSoonTipsGet = showExpiringSoonTips.get();
            }
            if(showExpiringSoonTipsGet) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }
        boolean isColumn2 = false;
        boolean isColumn3 = false;
        int bottomInfoType = 0;
        String expiredHint = null;
        if((dirtyFlags & 0xe040L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(column)
            int boxingSafeUnboxColumn = ViewDataBinding.safeUnbox(column);
            if((dirtyFlags & 0xe000L) != 0) {
                // Column 3 sets bits 29, 31 and 39, which ask for upholdFlag and moveUpFlag reads
                // for the three-column notice, upgrade and downgrade buttons; any other value sets
                // their counterparts instead.
                isColumn3 = boxingSafeUnboxColumn == 3;
                if(isColumn3) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Column 2 sets bits 23, 27 and 37, the two-column equivalents of the bits above.
            isColumn2 = boxingSafeUnboxColumn == 2;
            if((dirtyFlags & 0xe000L) != 0) {
                if(isColumn2) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xe040L) != 0) {
                if(isColumn2) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xe000L) != 0) {
                // Example: column 2 gives type 1, while column 3 or a null column gives 2.
                bottomInfoType = isColumn2 ? 1 : 2;
            }
            // Any column other than 2, including null, gets the three-column hint.
            if(isColumn2) {
                    // read R.string.vm_cloud_expired_hint2
                    expiredHint = tvTips.getResources().getString(R.string.vm_cloud_expired_hint2);
            }
            else {
                    // read R.string.vm_cloud_expired_hint3
                    expiredHint = tvTips.getResources().getString(R.string.vm_cloud_expired_hint3);
            }
        }
        boolean isNotExpired = false;
        if ((dirtyFlags & 0x900000000L) != 0) {
                if ((dirtyFlags & 0x800000000L) != 0) {
                        // Fetches and registers the field again because the block at 577 may have
                        // been skipped this pass. For example, if only bit 0 is dirty,
                        // itemUseStatus is still null here; the earlier values serve as a fallback
                        // when item is null.
                        ObservableField<Integer> useStatusField = item != null ? item.getUseStatus() : itemUseStatus;
                        updateRegistration(7, useStatusField);
                        // read (item.useStatus.get()) != (0)
                        isNotExpired = ViewDataBinding.safeUnbox(useStatusField != null ? useStatusField.get() : itemUseStatusGetValue) != 0;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                        // Same reasoning for the switch status: a status change with a clean
                        // switch bit reaches here without the block at 615 having run.
                        ObservableField<Integer> switchStatusField = item != null ? item.getSwitchStatus() : itemSwitchStatus;
                        updateRegistration(10, switchStatusField);
                        // read (item.switchStatus.get()) == (1)
                        isSwitching = ViewDataBinding.safeUnbox(switchStatusField != null ? switchStatusField.get() : itemSwitchStatusGetValue) == 1;
                }
        }
        // Reads the column for the retry buttons when an install failure asked for it, setting the
        // same button bits as the column block above so the flag reads below still happen.
        if((dirtyFlags & 0xa0000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(column)
                int boxingSafeUnboxColumn = ViewDataBinding.safeUnbox(column);
                if((dirtyFlags & 0x20000L) != 0) {
                    isColumn3 = boxingSafeUnboxColumn == 3;
                    if((dirtyFlags & 0xe000L) != 0) {
                        if(isColumn3) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    isColumn2 = boxingSafeUnboxColumn == 2;
                    if((dirtyFlags & 0xe000L) != 0) {
                        if(isColumn2) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0xe040L) != 0) {
                        if(isColumn2) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                }
        }
        boolean showRetryVertical = false;
        boolean showRetryHorizontal = false;
        if((dirtyFlags & 0xe020L) != 0) {
                // Example: a failure with column 3 shows only the vertical retry, with column 2
                // only the horizontal one, and with any other column neither.
                showRetryVertical = isAppInstallFail ? isColumn3 : false;
                showRetryHorizontal = isAppInstallFail ? isColumn2 : false;
        }
        boolean isRebootOrSwitch = false;
        if((dirtyFlags & 0xa40aL) != 0) {
                isRebootOrSwitch = isStatusReboot ? true : isSwitching;
                if(isRebootOrSwitch) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
        }
        boolean isExpiringSoon = false;
        if ((dirtyFlags & 0xa081L) != 0) {
                // Bit 45 asks the block at 817 to read useType, which the banner also needs.
                isExpiringSoon = showExpiringSoonTipsGet && isNotExpired;
                if(isExpiringSoon) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
        }
        boolean canUpgrade = false;
        boolean canDowngrade = false;
        boolean isUseTypeOne = false;
        boolean hasNotice = false;
        // This mask is the union of the column button bits (23, 27, 37 for column 2; 29, 31, 39
        // for column 3) and bit 45 from the expiring-soon check.
        if ((dirtyFlags & 0x20a0a8800000L) != 0) {
                if ((dirtyFlags & 0x8088800000L) != 0) {
                        int moveUpFlag = 0;
                        if (item != null) {
                            // read item.moveUpFlag
                            moveUpFlag = item.getMoveUpFlag();
                        }
                        // moveUpFlag 1 enables upgrade and 2 enables downgrade; any other value
                        // enables neither.
                        canUpgrade = (dirtyFlags & 0x80800000L) != 0 && moveUpFlag == 1;
                        if ((dirtyFlags & 0x8008000000L) != 0) {
                            canDowngrade = moveUpFlag == 2;
                        }
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                        int useType = 0;
                        if (item != null) {
                            // read item.useType
                            useType = item.getUseType();
                        }
                        isUseTypeOne = useType == 1;
                }
                if ((dirtyFlags & 0x2020000000L) != 0) {
                        int upholdFlag = 0;
                        if (item != null) {
                            // read item.upholdFlag
                            upholdFlag = item.getUpholdFlag();
                        }
                        // Only upholdFlag 1 shows the notice button.
                        hasNotice = upholdFlag == 1;
                }
        }
        if ((dirtyFlags & 0x10000000000L) != 0) {
                // Maintenance is read here only when neither reboot nor switching already blocks
                // the top bar; status 9 means maintenance.
                isStatusMaintenance = itemStatusValue == 9;
        }
        boolean showUpgrade2 = false;
        boolean showDowngrade2 = false;
        boolean showNotice3 = false;
        boolean showUpgrade3 = false;
        boolean showNotice2 = false;
        boolean showDowngrade3 = false;
        if ((dirtyFlags & 0xe000L) != 0) {
                // Example: column 2 with moveUpFlag 1 gives showUpgrade2 true and showUpgrade3
                // false, and every button for a column of 0 or 4 stays hidden.
                showUpgrade2 = isColumn2 ? canUpgrade : false;
                showDowngrade2 = isColumn2 ? canDowngrade : false;
                showNotice3 = isColumn3 ? hasNotice : false;
                showUpgrade3 = isColumn3 ? canUpgrade : false;
                showNotice2 = isColumn2 ? hasNotice : false;
                showDowngrade3 = isColumn3 ? canDowngrade : false;
        }
        boolean isBlocked = false;
        if ((dirtyFlags & 0xa40aL) != 0) {
                // When none of reboot, switching or maintenance holds, bit 46 asks the block at
                // 862 to read the repair flag.
                isBlocked = isRebootOrSwitch ? true : isStatusMaintenance;
                if(isBlocked) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
        }
        // The banner needs three things: the flag on, useStatus not 0, and useType 1.
        boolean showExpiringSoon = (dirtyFlags & 0xa081L) != 0 ? (isExpiringSoon ? isUseTypeOne : false) : false;
        if ((dirtyFlags & 0x400000000000L) != 0) {
                if (item != null) {
                    // read item.isDeviceRepair
                    itemIsDeviceRepair = item.isDeviceRepair();
                }
                updateRegistration(1, itemIsDeviceRepair);
                isDeviceRepair = ViewDataBinding.safeUnbox(itemIsDeviceRepair != null ? itemIsDeviceRepair.get() : itemIsDeviceRepairGetValue);
        }
        // The top bar shows only when none of reboot, switching, maintenance or repair holds. For
        // example, status 4 hides it, while status 0 with switch status 0 and no repair shows it.
        boolean show = (dirtyFlags & 0xa40aL) != 0 ? !(isBlocked ? true : isDeviceRepair) : false;
        // 0xc000 is the column bit plus full invalidation, because these four views depend on the
        // column alone.
        if((dirtyFlags & 0xc000L) != 0) {
                CommonBindingAdapter.isShow(this.btnTelriBexMenu2, isColumn2);
                CommonBindingAdapter.isShow(this.btnTelriBexMenu3, isColumn3);
                CommonBindingAdapter.isShow(this.mboundView15, isColumn2);
                CommonBindingAdapter.isShow(this.mboundView16, isColumn3);
        }
        if((dirtyFlags & 0xe000L) != 0) {
                CommonBindingAdapter.isShow(this.btnDowngrading2, showDowngrade2);
                CommonBindingAdapter.isShow(this.btnDowngrading3, showDowngrade3);
                CommonBindingAdapter.isShow(this.btnNotice2, showNotice2);
                CommonBindingAdapter.isShow(this.btnNotice3, showNotice3);
                CommonBindingAdapter.isShow(this.btnUpgrade2, showUpgrade2);
                CommonBindingAdapter.isShow(this.btnUpgrade3, showUpgrade3);
                CpAuthBottomInfoLayout.setBottomInfo(this.mboundView3, authUserName, itemAuthEndTime, bottomInfoType, isOwner);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
                CommonBindingAdapter.isShow(this.btnExchangeNewPhoneMaintenance, isMaintenanceAllowSwitch);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
                CommonBindingAdapter.isShow(this.clDefaultBg, isShowDefaultBg);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
                CommonBindingAdapter.isShow(this.clExpired, isExpired);
        }
        if ((dirtyFlags & 0xa081L) != 0) {
                CommonBindingAdapter.isShow(this.clExpiringSoon, showExpiringSoon);
        }
        // The error icon and text share one visibility, and the text is refreshed in the same
        // step.
        if ((dirtyFlags & 0xa020L) != 0) {
                CommonBindingAdapter.isShow(this.ivCpInstallError, isAppInstallFail);
                TextViewBindingAdapter.setText(this.tvCpInstallError, installErrorText);
                CommonBindingAdapter.isShow(this.tvCpInstallError, isAppInstallFail);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
                // Passes the current bitmap, possibly null, along with 14f.
                ImageBindingAdapter.setImageUrl(this.ivRtcFrame, newBitmap, 14f);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
                // Status 9 shows maintenance, 4 shows reboot and 2 shows the device time.
                CommonBindingAdapter.isShow(this.llMaintenance, isStatusMaintenance);
                CommonBindingAdapter.isShow(this.llReboot, isStatusReboot);
                CommonBindingAdapter.isShow(this.tvDeviceTime, isStatusTwo);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
                CommonBindingAdapter.isShow(this.llRepair, isDeviceRepair);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
                CommonBindingAdapter.isShow(this.llSwitch, isSwitching);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
                CommonBindingAdapter.isShow(this.mboundView18, isTimeRemainingShort);
                // tvDeviceTime gets its text from timeRemaining here and its visibility from the
                // status above, so either change alone updates only its own part.
                com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(this.tvDeviceTime, timeRemainingLong);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
                CommonBindingAdapter.isShow(this.mboundView3, hasAuthOverTime);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
                TextViewBindingAdapter.setText(this.stPlay, playTypeName);
        }
        // The top bar is written whenever status, switch, repair or the item changes.
        if ((dirtyFlags & 0xa40aL) != 0) {
                CommonBindingAdapter.isShow(this.svTop, show);
        }
        if ((dirtyFlags & 0xe020L) != 0) {
                CommonBindingAdapter.isShow(this.tvCpInstallErrorRetryHorizontal, showRetryHorizontal);
                CommonBindingAdapter.isShow(this.tvCpInstallErrorRetryVertical, showRetryVertical);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
                TextViewBindingAdapter.setText(this.tvDeviceName, phoneName);
        }
        // Depends on no variable, so it is written only on full invalidation; String.format fills
        // the resource's placeholder with 24.
        if ((dirtyFlags & 0x8000L) != 0) {
                TextViewBindingAdapter.setText(this.tvRepairTime, String.format(this.tvRepairTime.getResources().getString(
                R.string.vm_cp_repair_compensate_time), 24));
        }
        if ((dirtyFlags & 0xe040L) != 0) {
                // Combines the overTime value with the column-chosen hint, so a column change
                // alone also rewrites this text.
                com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTips, itemOverTimeLong, expiredHint);
        }
    }
    // bits 0-12: observed fields, 13: item, 14: column, 15: invalidateAll; higher bits mark derived expressions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
