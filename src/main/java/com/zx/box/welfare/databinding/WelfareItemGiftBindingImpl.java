/*
 * Binds a GiftInfoList and two ObservableBoolean flags to the gift item views through a dirty-flag
 * mask. Setters and the observable-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears the mask, reads just the values whose bits
 * are set, and writes just the views that depend on them. Seven observable slots (0–6) are
 * registered with updateRegistration, and onFieldChange routes each slot to the callback that sets
 * its bit. Bits above 0x100 are raised inside a pass to mark which side of a conditional must
 * still be evaluated later in that same pass.
 */
package com.zx.box.welfare.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.TimeUtils;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftInfoList;

public class WelfareItemGiftBindingImpl extends WelfareItemGiftBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are reached only by id to fixed slots 11–16 of the bindings
     * array. Slots 0–10 belong to views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.cl_icon, 12);
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.cl_operate, 15);
        sViewsWithIds.put(R.id.line_, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no id; they are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public WelfareItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-slot array, indexed as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WelfareItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0–6 in onFieldChange. The public
        // views are picked by slot index, e.g. btnOperate from slot 6 and clContent from slot 11.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag that mapBindings used to find each expression view, leaving the view tag
        // free for other use.
        this.btnOperate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSurplusDesc.setTag(null);
        this.tvTag.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every primary mask tested in executeBindings includes
            // 0x100, so this one bit already forces a full pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown variable id, so the caller can tell that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftInfoList) variable);
        } else if (BR.isShowTip == variableId) {
            setIsShowTip((androidx.databinding.ObservableBoolean) variable);
        } else if (BR.isShowLine == variableId) {
            setIsShowLine((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftInfoList Data) {
        // GiftInfoList itself is not registered; only its ObservableField members are, during
        // executeBindings. Replacing the item therefore relies on bit 0x80 to re-read and
        // re-register them.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setIsShowTip(@Nullable androidx.databinding.ObservableBoolean IsShowTip) {
        // Moves the slot-2 listener from the previous ObservableBoolean to this one before storing
        // it. A null argument leaves the slot unwatched.
        updateRegistration(2, IsShowTip);
        this.mIsShowTip = IsShowTip;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTip);
        super.requestRebind();
    }

    @Override
    public void setIsShowLine(@Nullable androidx.databinding.ObservableBoolean IsShowLine) {
        // Same pattern as setIsShowTip, using slot 4 and bit 0x10.
        updateRegistration(4, IsShowLine);
        this.mIsShowLine = IsShowLine;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowLine);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration. Returning true tells the
     * framework to schedule a rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataOperateBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataShowTipText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeIsShowTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDataCanReceive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeDataOperateBtnCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeDataTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataOperateBtnText(androidx.databinding.ObservableField<java.lang.String> data, int fieldId) {
        // ObservableField and ObservableBoolean report changes with field id BR._all, so only that
        // id marks the value dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataShowTipText(androidx.databinding.ObservableField<java.lang.Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsShowTip(androidx.databinding.ObservableBoolean data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataCanReceive(androidx.databinding.ObservableField<java.lang.Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsShowLine(androidx.databinding.ObservableBoolean data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataOperateBtnCanClick(androidx.databinding.ObservableField<java.lang.Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTipText(androidx.databinding.ObservableField<java.lang.String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals pin the variables for the whole pass, even if a setter replaces a field
        // meanwhile.
        GiftInfoList data = mData;
        ObservableBoolean isShowTip = mIsShowTip;
        ObservableBoolean isShowLine = mIsShowLine;
        int giftType = 0;
        String operateBtnText;
        int limitTime;
        boolean isNotGiftType3;
        String tagText;
        String surplusDescText;
        boolean showTipText;
        boolean operateBtnCanClick;
        String tipText;
        String giftName;
        String giftContent;
        String icon;
        boolean isGiftType3;

        // bits above 0x100 record which branch of each conditional expression has to be evaluated
        if ((dirtyFlags & 0x1ebL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> operateBtnTextField = null;
                if (data != null) {
                    operateBtnTextField = data.getOperateBtnText();
                }
                // Re-registers slot 0 on the current item's field, so the listener follows the
                // item; a null field leaves slot 0 unwatched.
                updateRegistration(0, operateBtnTextField);
                operateBtnText = operateBtnTextField != null ? operateBtnTextField.get() : null;
            } else {
                operateBtnText = null;
            }
            long dataFlags = dirtyFlags & 0x180L;
            if (dataFlags != 0L) {
                long timeRemaining;
                if (data != null) {
                    limitTime = data.getLimitTime();
                    giftType = data.getGiftType();
                    timeRemaining = data.getTimeRemaining();
                    giftName = data.getGiftName();
                    giftContent = data.getGiftContent();
                    icon = data.getIcon();
                } else {
                    timeRemaining = 0L;
                    limitTime = 0;
                    giftName = null;
                    giftContent = null;
                    icon = null;
                }
                // limitTime 0 selects welfare_limit_quantity for the tag, and any other value
                // (e.g. 2) selects welfare_limit_time.
                boolean isLimitQuantity = limitTime == 0;
                // With a null item giftType stays 0, so it counts as not type 3.
                isNotGiftType3 = giftType != 3;
                isGiftType3 = giftType == 3;
                // With a null item timeRemaining is 0, and the countdown text for 0 is still
                // formatted into the surplus string.
                String countdownDayText = TimeUtils.getCountdownDayText(timeRemaining);
                if (dataFlags != 0L) {
                    dirtyFlags |= isLimitQuantity ? 0x1000000L : 0x800000L;
                }
                // For type 3 this sets 0x80000, which later makes the pass read limitTime for the
                // right side of showCommonIcon's OR.
                if ((dirtyFlags & 0x10000180L) != 0L) {
                    dirtyFlags |= isNotGiftType3 ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    // For type 3 this sets 0x1000, which later makes the pass compute
                    // limitTimeIsOne for showGiftType3Icon.
                    dirtyFlags |= isGiftType3 ? 0x1000L : 0x800L;
                }
                tagText = tvTag.getResources().getString(isLimitQuantity ? R.string.welfare_limit_quantity : R.string.welfare_limit_time);
                surplusDescText = String.format(tvSurplusDesc.getResources().getString(R.string.welfare_gift_surplus_time_text), countdownDayText);
            } else {
                limitTime = 0;
                isNotGiftType3 = false;
                isGiftType3 = false;
                tagText = null;
                surplusDescText = null;
                giftName = null;
                giftContent = null;
                icon = null;
            }
            // If showTipText is true, it raises 0x40000 and 0x10000000. These make the pass
            // re-read giftType further down, which matters when only bit 0x2 changed and the item
            // block above did not run.
            long showTipTextFlags = dirtyFlags & 0x182L;
            if (showTipTextFlags != 0L) {
                ObservableField<Boolean> showTipTextField = null;
                if (data != null) {
                    showTipTextField = data.getShowTipText();
                }
                updateRegistration(1, showTipTextField);
                // safeUnbox turns a null Boolean (or a missing field) into false.
                showTipText = ViewDataBinding.safeUnbox(showTipTextField != null ? showTipTextField.get() : null);
                if (showTipTextFlags != 0L) {
                    if (showTipText) {
                        dirtyFlags |= 0x40000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x8000000L;
                    }
                }
            } else {
                showTipText = false;
            }
            // The mask includes canReceive's bit 0x8 because canReceive affects the button only
            // while it is clickable.
            long canClickFlags = dirtyFlags & 0x1a8L;
            if (canClickFlags != 0L) {
                ObservableField<Boolean> operateBtnCanClickField = null;
                if (data != null) {
                    operateBtnCanClickField = data.getOperateBtnCanClick();
                }
                updateRegistration(5, operateBtnCanClickField);
                operateBtnCanClick = ViewDataBinding.safeUnbox(operateBtnCanClickField != null ? operateBtnCanClickField.get() : null);
                if (canClickFlags != 0L) {
                    if (operateBtnCanClick) {
                        // Clickable: 0x10000 asks for the canReceive background and 0x4000000 for
                        // the canReceive text color.
                        dirtyFlags |= 0x10000L | 0x4000000L;
                    } else {
                        // Not clickable: canReceive is never read, and the disabled style is
                        // applied below.
                        dirtyFlags |= 0x8000L | 0x2000000L;
                    }
                }
            } else {
                operateBtnCanClick = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> tipTextField = null;
                if (data != null) {
                    tipTextField = data.getTipText();
                }
                updateRegistration(6, tipTextField);
                tipText = tipTextField != null ? tipTextField.get() : null;
            } else {
                tipText = null;
            }
        } else {
            operateBtnText = null;
            tagText = null;
            surplusDescText = null;
            operateBtnCanClick = false;
            giftType = 0;
            tipText = null;
            showTipText = false;
            giftName = null;
            limitTime = 0;
            isNotGiftType3 = false;
            isGiftType3 = false;
            giftContent = null;
            icon = null;
        }
        // Any null flag object, or a pass where bit 0x4 and 0x100 are clear, yields false.
        boolean showTip = (dirtyFlags & 0x104L) != 0L && isShowTip != null ? isShowTip.get() : false;
        boolean showLine = (dirtyFlags & 0x110L) != 0L && isShowLine != null ? isShowLine.get() : false;
        int canReceiveTextColor;
        Drawable btnBackground;
        // Entered only when a branch bit from the showTipText or operateBtnCanClick checks asked
        // for more values.
        if ((dirtyFlags & 0x14050000L) != 0L) {
            // Re-reads giftType because in a pass triggered only by showTipText the item block was
            // skipped and giftType is still 0.
            if ((dirtyFlags & 0x10040000L) != 0L) {
                if (data != null) {
                    giftType = data.getGiftType();
                }
                if ((dirtyFlags & 0x10000000L) != 0L) {
                    isNotGiftType3 = giftType != 3;
                    if ((dirtyFlags & 0x10000180L) != 0L) {
                        dirtyFlags |= isNotGiftType3 ? 0x100000L : 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    isGiftType3 = giftType == 3;
                    if ((dirtyFlags & 0x180L) != 0L) {
                        dirtyFlags |= isGiftType3 ? 0x1000L : 0x800L;
                    }
                }
            }
            // canReceive is read and registered on slot 3 only while the button is clickable.
            if ((dirtyFlags & 0x4010000L) != 0L) {
                ObservableField<Boolean> canReceiveField = null;
                if (data != null) {
                    canReceiveField = data.getCanReceive();
                }
                updateRegistration(3, canReceiveField);
                boolean canReceive = ViewDataBinding.safeUnbox(canReceiveField != null ? canReceiveField.get() : null);
                if ((dirtyFlags & 0x10000L) != 0L) {
                    dirtyFlags |= canReceive ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    dirtyFlags |= canReceive ? 0x400000L : 0x200000L;
                }
                // canReceive true gives btn_operate_pre; false gives btn_operate_def.
                btnBackground = (dirtyFlags & 0x10000L) != 0L
                        ? AppCompatResources.getDrawable(this.btnOperate.getContext(),
                        canReceive ? R.drawable.btn_operate_pre : R.drawable.btn_operate_def) : null;
                // canReceive true gives cl_white; false gives cl_FF6611.
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    canReceiveTextColor = ViewDataBinding.getColorFromResource(this.btnOperate,
                            canReceive ? R.color.cl_white : R.color.cl_FF6611);
                } else {
                    canReceiveTextColor = 0;
                }
            } else {
                canReceiveTextColor = 0;
                btnBackground = null;
            }
        } else {
            canReceiveTextColor = 0;
            btnBackground = null;
        }
        int btnTextColor;
        if ((dirtyFlags & 0x1a8L) != 0L) {
            // Not clickable overrides the background with btn_operate_can_not_click and forces
            // white text, whatever canReceive is. For example, canClick false with canReceive true
            // still gives white text on the disabled background.
            if (!operateBtnCanClick) {
                btnBackground = AppCompatResources.getDrawable(this.btnOperate.getContext(), R.drawable.btn_operate_can_not_click);
            }
            btnTextColor = operateBtnCanClick ? canReceiveTextColor
                    : ViewDataBinding.getColorFromResource(this.btnOperate, R.color.cl_white);
        } else {
            btnBackground = null;
            btnTextColor = 0;
        }
        long tipTextFlags = dirtyFlags & 0x182L;
        boolean showTipTextAndGiftType3;
        if (tipTextFlags != 0L) {
            showTipTextAndGiftType3 = showTipText && isGiftType3;
            if (tipTextFlags != 0L) {
                // True raises 0x4000, which together with 0x1000 is the 0x5000 test that makes
                // limitTimeIsOne be computed.
                dirtyFlags |= showTipTextAndGiftType3 ? 0x4000L : 0x2000L;
            }
        } else {
            showTipTextAndGiftType3 = false;
        }
        boolean limitTimeNotOne;
        boolean limitTimeIsOne;
        if ((dirtyFlags & 0x85000L) != 0L) {
            // Reads limitTime from the item again, because the local is 0 when the item block was
            // skipped.
            int currentLimitTime = data != null ? data.getLimitTime() : limitTime;
            limitTimeNotOne = (dirtyFlags & 0x80000L) != 0L && currentLimitTime != 1;
            limitTimeIsOne = (dirtyFlags & 0x5000L) != 0L && currentLimitTime == 1;
        } else {
            limitTimeIsOne = false;
            limitTimeNotOne = false;
        }
        long dataFlags = dirtyFlags & 0x180L;
        // The type-3 icon shows only for giftType 3 with limitTime 1.
        boolean showGiftType3Icon = dataFlags != 0L && isGiftType3 && limitTimeIsOne;
        long showTipTextFlags = dirtyFlags & 0x182L;
        // The surplus text shows when showTipText is true, giftType is 3 and limitTime is 1.
        boolean showSurplusDesc = showTipTextFlags != 0L && showTipTextAndGiftType3 && limitTimeIsOne;
        // Example: giftType 5 shows the common icon; giftType 3 with limitTime 2 also shows it;
        // giftType 3 with limitTime 1 hides it in favour of the type-3 icon.
        boolean showCommonIcon = (dirtyFlags & 0x10000180L) != 0L && (isNotGiftType3 || limitTimeNotOne);
        // The tip text view needs showTipText and the common icon, so it never shows alongside the
        // type-3 icon.
        boolean showTipTextView = showTipTextFlags != 0L && showTipText && showCommonIcon;

        // Writes happen only under the same masks that produced the values, so a view whose inputs
        // are unchanged keeps its current state.
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.btnOperate, operateBtnText);
        }
        if ((dirtyFlags & 0x1a8L) != 0L) {
            this.btnOperate.setTextColor(btnTextColor);
            ViewBindingAdapter.setBackground(this.btnOperate, btnBackground);
        }
        if (dataFlags != 0L) {
            CommonBindingAdapter.isShow(this.mboundView1, showCommonIcon);
            CommonBindingAdapter.isShow(this.mboundView2, showGiftType3Icon);
            // Loads the item's icon URL into the type-3 image view, passing the dp_25 dimension in
            // pixels as one of the adapter's options.
            ImageBindingAdapter.setImageUrl(this.mboundView2, icon, null, null, null, null, null, null, null,
                    Float.valueOf(this.mboundView2.getResources().getDimension(R.dimen.dp_25)), null, null);
            TextViewBindingAdapter.setText(this.mboundView5, giftContent);
            TextViewBindingAdapter.setText(this.tvSurplusDesc, surplusDescText);
            TextViewBindingAdapter.setText(this.tvTag, tagText);
            // The tag label shows only for gift type 3.
            CommonBindingAdapter.isShow(this.tvTag, isGiftType3);
            TextViewBindingAdapter.setText(this.tvTitle, giftName);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            CommonBindingAdapter.isShow(this.mboundView10, showLine);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, tipText);
        }
        // Visibility of the tip text and the surplus text follows showTipText, which is why it
        // uses the 0x182 mask rather than the item mask alone.
        if (showTipTextFlags != 0L) {
            CommonBindingAdapter.isShow(this.mboundView7, showTipTextView);
            CommonBindingAdapter.isShow(this.tvSurplusDesc, showSurplusDesc);
        }
        // tvTip visibility depends only on the isShowTip flag and no item data.
        if ((dirtyFlags & 0x104L) != 0L) {
            CommonBindingAdapter.isShow(this.tvTip, showTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.operateBtnText
        flag 1 (0x2L): data.showTipText
        flag 2 (0x4L): isShowTip
        flag 3 (0x8L): data.canReceive
        flag 4 (0x10L): isShowLine
        flag 5 (0x20L): data.operateBtnCanClick
        flag 6 (0x40L): data.tipText
        flag 7 (0x80L): data
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
