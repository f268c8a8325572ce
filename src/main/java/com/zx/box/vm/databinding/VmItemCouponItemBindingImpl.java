/*
 * Binds a CouponVo and an ObservableBoolean selection flag onto a coupon row built from eleven
 * view slots. The two setters and the selection listener each record a bit in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits, then derives extra bits
 * from the coupon's availability, VIP mark and selection. It writes text, colors, drawables and
 * visibility flags only for the groups whose bits are set. Bit 0x1 stands for the selection flag,
 * 0x2 for the coupon and 0x4 for a full invalidation, so mask 0x5 means "selection or everything"
 * and 0x6 means "coupon or everything".
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CouponVo;

public class VmItemCouponItemBindingImpl extends VmItemCouponItemBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 10 is located by the ll_content view id and handed to the parent constructor, while
        // slots 0 to 9 are located through the layout's binding tags, giving the eleven slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
    }
    // views
    @NonNull
    private final HtmlTagTextView mboundView1;
    /**
     * Holds the discount text; the cash text in mboundView1 and this view get opposite
     * discountType checks, so at most one of them gets a true visibility flag.
     */
    @NonNull
    private final HtmlTagTextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView9;

    /**
     * mapBindings walks the inflated root and returns an 11-entry array indexed by slot, which the
     * private constructor unpacks.
     */
    public VmItemCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 8, 0, 10 and 3 go to the parent's view fields, and the count 1 reserves the single
     * observable slot that setIsSelect registers as field 0.
     */
    private VmItemCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag after the view is captured removes the binding markers used during
        // mapping.
        this.btnSelect.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView1 = (HtmlTagTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HtmlTagTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view finds it.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough because every mask tested first in
                // executeBindings (0x5 and 0x6) contains it, and all higher bits are recomputed
                // from the data.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or listener call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.model.CouponVo) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // An unknown id returns false without touching any state, so the caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.model.CouponVo Data) {
        // The coupon object itself is not observed, so changing its fields in place does not
        // redraw the row until setData or invalidateAll is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable androidx.databinding.ObservableBoolean IsSelect) {
        // Moves the listener in slot 0 from the previous flag to the new one; passing null only
        // drops the old listener, and executeBindings then treats the row as unselected.
        updateRegistration(0, IsSelect);
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other id falls through to
                // false.
                return onChangeIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelect(androidx.databinding.ObservableBoolean IsSelect, int fieldId) {
        // Only whole-object notifications mark bit 0x1; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setter call arriving while views are
        // being written sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponVo data = mData;
        ObservableBoolean isSelect = mIsSelect;
        boolean useActiveHintVisible = false;
        boolean dataDiscountTypeInt0;
        boolean dataDiscountTypeInt1;
        int describesTextColor;
        Drawable rootBackground;
        int usefulLifeTextColor;
        boolean dataVipMarkInt1;
        String describes;
        String vipLevelIcon;
        String dataName;
        int nameTextColor;
        boolean dataAvailable;
        boolean dataUnavailable;

        if ((dirtyFlags & 0x6L) != 0) {
                int dataDiscountType;
                int dataVipMark;
                if (data != null) {
                    // read data.describes
                    describes = data.getDescribes();
                    // read data.vipLevelIcon
                    vipLevelIcon = data.getVipLevelIcon();
                    // read data.discountType
                    dataDiscountType = data.getDiscountType();
                    // read data.name
                    dataName = data.getName();
                    // read data.available
                    dataAvailable = data.getAvailable();
                    // read data.vipMark
                    dataVipMark = data.getVipMark();
                } else {
                    // A null coupon is rendered as unavailable with empty texts: it takes the
                    // unavailable branch, and later useActive counts as 0, so the hint flag for
                    // mboundView7 becomes true.
                    dataDiscountType = 0;
                    dataVipMark = 0;
                    dataAvailable = false;
                    describes = null;
                    vipLevelIcon = null;
                    dataName = null;
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    // Each availability state sets one bit of each pair; for example available
                    // sets 0x10000 and 0x40000, so only the "available" cash and discount strings
                    // are formatted below, while unavailable sets 0x8000 and 0x20000 instead.
                    if (dataAvailable) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                dataDiscountTypeInt0 = dataDiscountType == 0;
                dataDiscountTypeInt1 = dataDiscountType == 1;
                // Both colors come from the same resource pair, so the description and validity
                // texts are dimmed together when the coupon is unavailable.
                describesTextColor = getColorFromResource(mboundView5, dataAvailable ? R.color.cl_98989E : R.color.cl_60_98989E);
                rootBackground = AppCompatResources.getDrawable(clRoot.getContext(), dataAvailable ? R.drawable.bg_item_coupon_available : R.drawable.bg_item_coupon_unavailable);
                usefulLifeTextColor = dataAvailable ? getColorFromResource(mboundView6, R.color.cl_323238) : getColorFromResource(mboundView6, R.color.cl_60_98989E);
                nameTextColor = getColorFromResource(tvName, dataAvailable ? R.color.cl_323238 : R.color.cl_98989E);
                dataUnavailable = !dataAvailable;
                dataVipMarkInt1 = dataVipMark == 1;
                if ((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x10 is set only for an unavailable coupon and gates the useActive read
                    // below; 0x8 marks the available case.
                    if (dataUnavailable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x2000, meaning vipMark is not 1, is the only path that formats the
                    // end-time text, because a VIP coupon replaces that text with the
                    // unlimited-time string further down.
                    if (dataVipMarkInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        } else {
            dataDiscountTypeInt1 = false;
            dataVipMarkInt1 = false;
            dataDiscountTypeInt0 = false;
            describesTextColor = 0;
            usefulLifeTextColor = 0;
            nameTextColor = 0;
            dataUnavailable = false;
            dataAvailable = false;
            rootBackground = null;
            describes = null;
            vipLevelIcon = null;
            dataName = null;
        }

        Drawable selectDrawable;
        // Runs on a selection change or a full invalidation; a null flag leaves isSelectGet false,
        // which picks the unselected icon.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean isSelectGet = false;
                if (isSelect != null) {
                    // read isSelect.get()
                    isSelectGet = isSelect.get();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                selectDrawable = AppCompatResources.getDrawable(btnSelect.getContext(), isSelectGet ? R.drawable.ic_selected_tag_list : R.drawable.ic_coupon_unselect);
        } else {
            selectDrawable = null;
        }

        boolean dataUseActiveInt0 = false;
        // Only unavailable coupons read useActive; with null data the fallback 0 makes this true.
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.useActive
            dataUseActiveInt0 = (data != null ? data.getUseActive() : 0) == 0;
        }

        String usefulLifeText = null;
        // Formats the validity line from the coupon's end time using the vm_coupon_useful_life
        // string resource.
        if ((dirtyFlags & 0x2000L) != 0) {
            String dataEndTime = data != null ? data.getEndTime() : null;
            usefulLifeText = String.format(mboundView6.getResources().getString(R.string.vm_coupon_useful_life), dataEndTime);
        }

        String cashText = null;
        String cashTextUnavailable = null;
        // 0x18000 is the union of the two availability bits, so once the coupon block has run
        // exactly one of the two cash strings is formatted and the other stays null.
        if ((dirtyFlags & 0x18000L) != 0) {
            double dataDecrement = 0.0;
            if (data != null) {
                // read data.decrement
                dataDecrement = data.getDecrement();
            }
            String dataDealCashF = null;
            String dataDealCashB = null;
            if (data != null) {
                // Both parts of the cash text come from the same decrement value; they fill the
                // two arguments of whichever cash template is chosen.
                dataDealCashF = data.dealCashF(dataDecrement);
                dataDealCashB = data.dealCashB(dataDecrement);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                cashTextUnavailable = String.format(mboundView1.getResources().getString(R.string.vm_cloud_coupon_cash_unavailable), dataDealCashF, dataDealCashB);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                cashText = String.format(mboundView1.getResources().getString(R.string.vm_cloud_coupon_cash), dataDealCashF, dataDealCashB);
            }
        }

        String discountText = null;
        String discountTextUnavailable = null;
        // 0x60000 plays the same role for the discount texts: 0x40000 selects the available
        // template and 0x20000 the unavailable one.
        if ((dirtyFlags & 0x60000L) != 0) {
            double dataDiscount = 0.0;
            if (data != null) {
                // read data.discount
                dataDiscount = data.getDiscount();
            }
            String dataDealDiscountB = null;
            String dataDealDiscountF = null;
            if (data != null) {
                dataDealDiscountB = data.dealDiscountB(dataDiscount);
                dataDealDiscountF = data.dealDiscountF(dataDiscount);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                discountText = String.format(mboundView2.getResources().getString(R.string.vm_cloud_coupon_discount), dataDealDiscountF, dataDealDiscountB);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                discountTextUnavailable = String.format(mboundView2.getResources().getString(R.string.vm_cloud_coupon_discount_unavailable), dataDealDiscountF, dataDealDiscountB);
            }
        }

        String cashDisplayText;
        String discountDisplayText;
        if ((dirtyFlags & 0x6L) != 0) {
            if (dataUnavailable) {
                // The hint flag can only become true for an unavailable coupon; for example
                // available=false with useActive=0 gives true, while any available coupon keeps
                // the initial false.
                useActiveHintVisible = dataUseActiveInt0;
            }
            if (dataVipMarkInt1) {
                // Overwrites any end-time text, so a coupon with vipMark 1 always shows the
                // unlimited-time string.
                usefulLifeText = mboundView6.getResources().getString(R.string.vm_coupon_useful_unlimited_time);
            }
            // The string not chosen by availability was never formatted and is null, so each view
            // receives the only text built for its state.
            cashDisplayText = dataAvailable ? cashText : cashTextUnavailable;
            discountDisplayText = dataAvailable ? discountText : discountTextUnavailable;
        } else {
            useActiveHintVisible = false;
            cashDisplayText = null;
            discountDisplayText = null;
            usefulLifeText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The select icon is written only on mask 0x5, so a coupon change alone does not reset
            // the icon.
            ImageViewBindingAdapter.setImageDrawable(this.btnSelect, selectDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The select button's visibility follows availability, while its icon follows the
            // selection flag.
            CommonBindingAdapter.isShow(this.btnSelect, dataAvailable);
            ViewBindingAdapter.setBackground(this.clRoot, rootBackground);
            TextViewBindingAdapter.setText(this.mboundView1, cashDisplayText);
            // discountType 0 flags the cash view and 1 flags the discount view; any other value
            // passes false to both.
            CommonBindingAdapter.isShow(this.mboundView1, dataDiscountTypeInt0);
            CommonBindingAdapter.isShow(this.mboundView2, dataDiscountTypeInt1);
            TextViewBindingAdapter.setText(this.mboundView2, discountDisplayText);
            CommonBindingAdapter.isShow(this.mboundView4, dataVipMarkInt1);
            // The trailing nulls leave setImageUrl's remaining parameters unset, so only the URL
            // from vipLevelIcon is applied.
            ImageBindingAdapter.setImageUrl(this.mboundView4, vipLevelIcon, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, describes);
            this.mboundView5.setTextColor(describesTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, usefulLifeText);
            this.mboundView6.setTextColor(usefulLifeTextColor);
            CommonBindingAdapter.isShow(this.mboundView7, useActiveHintVisible);
            // The unavailable marker mboundView9 gets the inverse of the flag given to btnSelect.
            CommonBindingAdapter.isShow(this.mboundView9, dataUnavailable);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            this.tvName.setTextColor(nameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
