/*
 * Binds a game header and gift list layout to a WelfareViewModel by observing three of its
 * LiveData values. The gift list feeds the RecyclerView, the game name feeds the title text and
 * the game icon feeds the avatar image. Each LiveData owns one observer slot and one dirty bit, so
 * an update to one of them rebinds only its own view, while setData or invalidateAll rebinds all
 * three. Writers only set bits and request a rebind; executeBindings reads and clears the bits
 * under the lock, re-registers observers on the current LiveData and then pushes values into the
 * views.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareActivityInfoListBindingImpl extends WelfareActivityInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clNav and ivBack are found by id only, at array indexes 4 and 5; indexes 1 to 3 hold the
        // bound avatar, name and list.
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    /**
     * Starts with every bit set so that a bind before invalidateAll still covers every mask below.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareActivityInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelfareActivityInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the cases in onFieldChange: 0 for the gift list, 1 for
        // the game name and 2 for the game icon.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBbsAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvBbsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls inside each of the masks 0x19, 0x1a and
                // 0x1c, so all three views rebind.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 also sits in all three masks, because a new model means every LiveData must be
            // fetched again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit, slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGiftList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>>) object, fieldId);
            case 1 :
                return onChangeDataGameName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataGameIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGiftList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>> DataGiftList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGameName(androidx.lifecycle.MutableLiveData<java.lang.String> DataGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGameIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataGameIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> dataGameIcon = null;
        // mData is read once, so all three sections use the same model within this pass.
        com.zx.box.welfare.vm.WelfareViewModel data = mData;
        java.lang.String dataGameNameGetValue = null;
        java.util.List<com.zx.box.welfare.model.WelfareGiftListItem> dataGiftListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataGameName = null;
        java.lang.String dataGameIconGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.welfare.model.WelfareGiftListItem>> dataGiftList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers gift-list change, new model or full refresh; for example, a new list
            // posted to the gift list sets only 0x1, so this block and the RecyclerView update run
            // while the name and icon sections are skipped.
            if ((dirtyFlags & 0x19L) != 0) {



                        if (data != null) {
                            // read data.getGiftList()
                            dataGiftList = data.getGiftList();
                        }
                        // Moves slot 0 to the current model's list, or clears it when there is
                        // none, so updates from a previous model's list stop arriving.
                        updateLiveDataRegistration(0, dataGiftList);


                        if (dataGiftList != null) {
                            // read data.getGiftList().getValue()
                            dataGiftListGetValue = dataGiftList.getValue();
                        }
            }

                // 0x1a covers game-name change, new model or full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (data != null) {
                            // read data.getGameName()
                            dataGameName = data.getGameName();
                        }
                        updateLiveDataRegistration(1, dataGameName);


                        if (dataGameName != null) {
                            // read data.getGameName().getValue()
                            dataGameNameGetValue = dataGameName.getValue();
                        }
                }
            // 0x1c covers game-icon change, new model or full refresh.
            if((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.getGameIcon()
                        dataGameIcon = data.getGameIcon();
                    }

                    updateLiveDataRegistration(2, dataGameIcon);


                    if (dataGameIcon != null) {
                        // read data.getGameIcon().getValue()
                        dataGameIconGetValue = dataGameIcon.getValue();
                    }
            }
        }
        // Each write mask repeats its read mask, so a view is touched only when its value was just
        // read; otherwise the local would still be null and would blank the view.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBbsAvatar, dataGameIconGetValue, java.lang.Integer.valueOf(R.drawable.common_ic_default_app), null, null, null, null, null, null, ivBbsAvatar.getResources().getDimension(R.dimen.dp_3), null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the list, which may be null, to the shared RecyclerView binding helper.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, dataGiftListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBbsName, dataGameNameGetValue);
        }
    }
}
