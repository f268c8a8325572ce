/*
 * Concrete binding that fills tvNum with the user's points from the IntegralMallViewModel, or with
 * a not-logged-in string. setData and changes to the model's giftExchangeCenter and myUserId
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads the values and writes the text. Bits 0x1, 0x2
 * and 0x4 stand for giftExchangeCenter, myUserId and data, and 0x8 for a full invalidate. The bits
 * 0x10 and 0x20 exist only inside executeBindings, as the logged-out and logged-in branches.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareActivityIntegralMallBindingImpl extends WelfareActivityIntegralMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 and 1, the root and tvNum, are
        // absent here and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_bg, 2);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_get, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareActivityIntegralMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, cover the root plus every bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WelfareActivityIntegralMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 observes giftExchangeCenter and id 1 observes myUserId, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings computes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing works because 0x8 alone passes the 0xf test that
                // recomputes every value.
                mDirtyFlags = 0x8L;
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
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.IntegralMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.IntegralMallViewModel Data) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit sees the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataGiftExchangeCenter((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftExchangeCenterVo>) object, fieldId);
            case 1 :
                return onChangeDataMyUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGiftExchangeCenter(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftExchangeCenterVo> DataGiftExchangeCenter, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMyUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> DataMyUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change arriving mid-bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftExchangeCenterScoreJavaLangString = null;
        com.zx.box.welfare.vm.IntegralMallViewModel data = mData;
        java.lang.Long dataMyUserIdGetValue = null;
        boolean dataMyUser = false;
        androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftExchangeCenterVo> dataGiftExchangeCenter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> dataMyUserId = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.myUserId
                    dataMyUserId = data.getMyUserId();
                }
            // Re-registering on each pass moves the observer to whatever LiveData the current
            // model returns, so swapping models stops updates from the old one.
            updateLiveDataRegistration(1, dataMyUserId);


                // A missing model or empty LiveData leaves the id null, which safeUnbox turns into
                // 0, meaning logged out.
                if (dataMyUserId != null) {
                    // read data.myUserId.getValue()
                    dataMyUserIdGetValue = dataMyUserId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.myUserId.getValue()) != 0
                dataMyUser = androidx.databinding.ViewDataBinding.safeUnbox(dataMyUserIdGetValue) != 0L;
            if((dirtyFlags & 0xfL) != 0) {
                if(dataMyUser) {
                        // A non-zero id, e.g. 42, takes the logged-in branch bit 0x20; an id of 0
                        // or null takes 0x10.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Points are read, and giftExchangeCenter observed, only on the logged-in branch; when
        // logged out the score string stays null and is never shown.
        if ((dirtyFlags & 0x20L) != 0) {



                if (data != null) {
                    // read data.giftExchangeCenter
                    dataGiftExchangeCenter = data.getGiftExchangeCenter();
                }
            updateLiveDataRegistration(0, dataGiftExchangeCenter);


                // No value yet gives a score of 0, so tvNum reads "0" rather than staying blank.
                com.zx.box.welfare.model.GiftExchangeCenterVo giftExchangeCenterVoGetValue = null;
                if (dataGiftExchangeCenter != null) {
                    // read data.giftExchangeCenter.getValue()
                    giftExchangeCenterVoGetValue = dataGiftExchangeCenter.getValue();
                }


                // read data.giftExchangeCenter.getValue().score, 0 when there is no value
                int dataGiftExchangeCenterScore = giftExchangeCenterVoGetValue != null ? giftExchangeCenterVoGetValue.getScore() : 0;


                // read String.valueOf(data.giftExchangeCenter.getValue().score)
                dataGiftExchangeCenterScoreJavaLangString = java.lang.String.valueOf(dataGiftExchangeCenterScore);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: id 42 with score 150 shows "150"; id 0 shows the welfare_integral_not_login
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, ((dataMyUser) ? (dataGiftExchangeCenterScoreJavaLangString) : (tvNum.getResources().getString(R.string.welfare_integral_not_login))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: data.giftExchangeCenter
        1: data.myUserId
        2: data
        flag mapping end*/
}
