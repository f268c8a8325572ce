/*
 * Binds a MyFrameViewModel to the frame screen. It shows the avatar from the userIcon LiveData and
 * the frame from the frameIcon LiveData, and hides the frame view when that value is null or
 * empty. Changes arrive through setData, invalidateAll or the two observed LiveData slots; each
 * one sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * the bits, then refreshes only the views whose inputs changed. The bits are 0x1 for the frameIcon
 * value, 0x2 for the userIcon value, 0x4 for the data variable and 0x8 for a full invalidation;
 * 0x10 and 0x20 are set only inside executeBindings, to record whether the frame value was null.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyFrameBindingImpl extends MineActivityMyFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to bindings slots 3 to 8. Slots 0 to 2 hold the root and the two
        // image views, which are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.tv_current_frame, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.title_view_line, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityMyFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityMyFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observable slots: slot 0 for frameIcon and slot 1 for userIcon.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The binding tags were needed only to find these views during mapping, so they are
        // cleared.
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both the 0xd and 0xe masks, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means work is pending.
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
            setData((com.zx.box.mine.vm.MyFrameViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.MyFrameViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model re-reads both LiveData fields and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the bindable data property see the new model.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataFrameIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataUserIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFrameIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataFrameIcon, int fieldId) {
        // Only a whole-object change (BR._all) marks the frame dirty; returning true requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserIcon, int fieldId) {
        // Same rule for the avatar LiveData, which sets 0x2.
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
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataFrameIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserIcon = null;
        com.zx.box.mine.vm.MyFrameViewModel data = mData;
        java.lang.String dataFrameIconGetValue = null;
        java.lang.String dataUserIconGetValue = null;
        boolean dataFrameIconNotNull = false;
        boolean dataFrameIconLengthPositive = false;
        boolean showFrame = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, the frame inputs. For example, a frameIcon update sets only 0x1;
            // that passes here but fails 0xe, so the avatar is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.frameIcon
                        dataFrameIcon = data.getFrameIcon();
                    }
                    // Moves observation to the current LiveData, or drops it when that is null, so
                    // later values come back through onFieldChange slot 0.
                    updateLiveDataRegistration(0, dataFrameIcon);

                    if (dataFrameIcon != null) {
                        // read data.frameIcon.getValue()
                        dataFrameIconGetValue = dataFrameIcon.getValue();
                    }


                    // read data.frameIcon.getValue() != null
                    dataFrameIconNotNull = (dataFrameIconGetValue) != (null);
                // Records the null check as bit 0x20 (non-null) or 0x10 (null), so the length
                // check runs only on a non-null string.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataFrameIconNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe is 0x2|0x4|0x8, the avatar inputs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.userIcon
                        dataUserIcon = data.getUserIcon();
                    }
                    updateLiveDataRegistration(1, dataUserIcon);

                    if (dataUserIcon != null) {
                        // read data.userIcon.getValue()
                        dataUserIconGetValue = dataUserIcon.getValue();
                    }
            }
        }
        // For example, an empty string sets 0x20 and has length 0, so showFrame is false; a null
        // value sets 0x10 and also yields false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataFrameIconGetValue != null) {
                    // read data.frameIcon.getValue().length() > 0
                    dataFrameIconLengthPositive = (dataFrameIconGetValue.length())> (0);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read data.frameIcon.getValue() != null ? data.frameIcon.getValue().length() > 0 : false
                showFrame = (dataFrameIconNotNull) ? (dataFrameIconLengthPositive) : (false);
        }
        // The placeholder is set only when the avatar is rebound; otherwise it stays 0 and is not
        // used.
        int avatarPlaceholder = 0;
        if ((dirtyFlags & 0xeL) != 0) {

                // @drawable/ic_defaultavatar_neutral
                avatarPlaceholder = R.drawable.ic_defaultavatar_neutral;
        }

        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserIconGetValue, avatarPlaceholder, null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is set before the image load. A null or empty URL still reaches
            // setImageUrl.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIconGetValue, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
