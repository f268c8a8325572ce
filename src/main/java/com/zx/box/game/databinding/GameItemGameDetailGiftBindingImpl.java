/*
 * Binds a GiftVo into a gift row inside a ShapeConstraintLayout. setGift stores the gift, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits, derives the shown values from the gift's name, content, checked flag and state, and
 * writes them to the views. The icon is only located and is not bound here, and no observable
 * fields are watched.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemGameDetailGiftBindingImpl extends GameItemGameDetailGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_icon is put in slot 5 by id because it carries no binding expression; this is why the
        // array has six slots and why the constructor clears no tag on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public GameItemGameDetailGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameItemGameDetailGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the root, 1 the name, 2 the dot, 3 the content, 4 the check button
        // and 5 the icon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svDot.setTag(null);
        this.tvContent.setTag(null);
        this.tvGiftCheck.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the redraw bit, which passes the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gift == variableId) {
            setGift((com.zx.box.game.vo.GiftVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.zx.box.game.vo.GiftVo Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // OR keeps a pending redraw bit until the next bind clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setGift that runs during binding leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftGiftName = null;
        boolean giftIsChecked = false;
        com.zx.box.game.vo.GiftVo gift = mGift;
        java.lang.String tvGiftCheckAndroidStringGameDetailGiftGetTvGiftCheckAndroidStringGameDetailGiftCheck = null;
        int giftState = 0;
        boolean tvSvDotMGiftState0 = false;
        java.lang.String giftGiftContent = null;
        boolean giftIsCheckedInvGiftIsChecked = false;

        // 0x3 covers the gift bit (0x1) and the redraw bit (0x2), so either one triggers the reads
        // and writes below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift the defaults stand: name and content null, checked false and
                // state 0, so the dot is shown and the button gets the game_detail_gift_get text.
                if (gift != null) {
                    // read gift.giftName
                    giftGiftName = gift.getGiftName();
                    // read gift.giftContent
                    giftGiftContent = gift.getGiftContent();
                    // read gift.isChecked
                    giftIsChecked = gift.isChecked() != 0;
                    // read gift.state
                    giftState = gift.getState();
                }


                // read !gift.isChecked
                giftIsCheckedInvGiftIsChecked = !giftIsChecked;
                // read gift.state == 0
                tvSvDotMGiftState0 = (giftState) == (0);
            // Records in the local flags which text branch applies: 0x8 for state 0 and 0x4
            // otherwise. The label then reads game_detail_gift_get for state 0 and
            // game_detail_gift_check for any other state.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvSvDotMGiftState0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tvSvDotMGiftState0 ? @string/game_detail_gift_get : @string/game_detail_gift_check
                tvGiftCheckAndroidStringGameDetailGiftGetTvGiftCheckAndroidStringGameDetailGiftCheck = this.tvGiftCheck.getResources().getString((tvSvDotMGiftState0) ? (R.string.game_detail_gift_get) : (R.string.game_detail_gift_check));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // isChecked is an int read as true when nonzero, then inverted. An isChecked of 0
            // therefore passes true to isShow, and 1 passes false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.svDot, giftIsCheckedInvGiftIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, giftGiftContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCheck, tvGiftCheckAndroidStringGameDetailGiftGetTvGiftCheckAndroidStringGameDetailGiftCheck);
            // The same state-0 test drives both the label and this button flag. For example, state
            // 3 passes false here and the button reads game_detail_gift_check.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isCommonNegativeButton(this.tvGiftCheck, tvSvDotMGiftState0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, giftGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
