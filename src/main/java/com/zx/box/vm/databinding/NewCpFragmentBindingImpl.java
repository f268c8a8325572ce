/*
 * Turns login state, the user name, an avatar URL and a layout-toggle LiveData into updates of the
 * new_cp_fragment views. Each setter or observed change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears that set under the lock, recomputes only the
 * expressions whose mask overlaps it, and then calls the view adapters. Slots 0 to 3 link the
 * updateRegistration calls to the onFieldChange dispatch, so a slot number must match in both
 * places. invalidateAll sets the all bit, 0x40, which each mask built from variable bits includes,
 * so it forces a full pass.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class NewCpFragmentBindingImpl extends NewCpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 to 11 are views found by id. Indices 0 to 4 are the views that carry binding
        // expressions and are located through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg1, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.tab_layout_container, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.space_view, 9);
        sViewsWithIds.put(R.id.iv_by_phone, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public NewCpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of slots in the bindings array, matching indices 0 to 11 used by
        // the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewCpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.zx.box.common.widget.StatusView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // The tags used to locate the bound views are cleared once the views have been mapped.
        this.ivAvatar.setTag(null);
        this.ivLayoutPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 alone is enough, because every mask that
                // reads a variable includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writers, so a partly written long is
            // never observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids that name none of the five variables; the unchecked casts
        // throw ClassCastException if a value of another type is passed.
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.userIcon == variableId) {
            setUserIcon((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else if (BR.signViewModel == variableId) {
            setSignViewModel((com.zx.box.vm.sign.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsLogin) {
        // Slot 1 moves the listener to the new field, so later changes to that field reach
        // onChangeIsLogin.
        updateRegistration(1, IsLogin);
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    @Override
    public void setSignViewModel(@Nullable com.zx.box.vm.sign.vm.SignInViewModel SignViewModel) {
        // Only stores the reference for getSignViewModel; no dirty bit is set and no rebind is
        // requested.
        this.mSignViewModel = SignViewModel;
    }
    @Override
    public void setUserIcon(@Nullable androidx.databinding.ObservableField<java.lang.String> UserIcon) {
        updateRegistration(3, UserIcon);
        this.mUserIcon = UserIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userIcon);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable androidx.databinding.ObservableField<java.lang.String> UserName) {
        // Slot 2 and flag 0x4. The name itself is read in executeBindings only when isLogin is
        // true.
        updateRegistration(2, UserName);
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        // The view model itself is not observed. Flag 0x10 makes executeBindings fetch its
        // isShowLayoutToggle LiveData and register slot 0 on that LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration ids used elsewhere. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLayoutToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLayoutToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLayoutToggle, int fieldId) {
        // Only whole-object notifications count here and in the three handlers below; any other
        // property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> IsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserIcon(androidx.databinding.ObservableField<java.lang.String> UserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLayoutToggle = null;
        boolean isLoginGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> IsLogin = mIsLogin;
        boolean strViewVisibleBooleanFalse = false;
        boolean ifTernaryVar00Value = false;
        boolean ifTernaryVar00 = false;
        java.lang.String strViewVisibleBooleanTrueViewTvLoginAndroidStringStringGotoLoginStringViewTvLoginAndroidStringStringGotoLogin = null;
        androidx.databinding.ObservableField<java.lang.String> UserName = mUserName;
        java.lang.String userNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> UserIcon = mUserIcon;
        java.lang.String userIconGet = null;
        int userIconMipmapIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutral = 0;
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        boolean viewModelIsShowLayoutToggleIvLayoutPhoneIsShowAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLayoutToggleGetResolve = false;

        // Example: setIsLogin on a field holding false sets 0x2, which meets both 0x46 and 0x42.
        // So isLoginGet is false and 0x80 is set; mboundView2 then gets true and tvLogin gets the
        // login string. The 0x48 and 0x51 blocks are skipped.
        if ((dirtyFlags & 0x46L) != 0) {
            // read isLogin.get()
            isLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(IsLogin != null ? IsLogin.get() : null);
            if ((dirtyFlags & 0x46L) != 0) {
                if (isLoginGet) {
                        // 0x100 and 0x80 are set only in this local copy; 0x100 is what allows the
                        // user name to be read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x42L) != 0) {
                // read !isLogin.get()
                ifTernaryVar00 = !isLoginGet;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!isLogin.get())
                ifTernaryVar00Value = androidx.databinding.ViewDataBinding.safeUnbox(ifTernaryVar00);

                // This always equals !isLoginGet: true gives false, and false gives true.
                strViewVisibleBooleanFalse = (isLoginGet) ? (false) : (ifTernaryVar00Value);
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            userIconMipmapIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutral = R.drawable.ic_defaultavatar_neutral;
            // Registering slot 3 again keeps the listener on the current field even when only the
            // all bit triggered this block.
            updateRegistration(3, UserIcon);
            if (UserIcon != null) {
                // read userIcon.get()
                userIconGet = UserIcon.get();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowLayoutToggle
                    viewModelIsShowLayoutToggle = viewModel.isShowLayoutToggle();
                }
                // Also runs with null when there is no view model, so slot 0 follows whatever
                // LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelIsShowLayoutToggle);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLayoutToggle)
                viewModelIsShowLayoutToggleIvLayoutPhoneIsShowAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLayoutToggleGetResolve = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLayoutToggle != null ? viewModelIsShowLayoutToggle.getValue() : null);
        }
        // Skipped when logged out, so userNameGet stays null and the ternary below picks the login
        // string instead.
        if ((dirtyFlags & 0x100L) != 0) {
                if (UserName != null) {
                    // read userName.get()
                    userNameGet = UserName.get();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {
                // logged in shows the user name, otherwise the login prompt
                strViewVisibleBooleanTrueViewTvLoginAndroidStringStringGotoLoginStringViewTvLoginAndroidStringStringGotoLogin = (isLoginGet) ? (userNameGet) : (tvLogin.getResources().getString(R.string.string_goto_login));
        }
        // Each adapter runs only when its mask matched; a lone setUserIcon (0x8), for example,
        // updates only ivAvatar.
        if ((dirtyFlags & 0x48L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, userIconGet, java.lang.Integer.valueOf(userIconMipmapIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutralIvAvatarAndroidDrawableIcDefaultavatarNeutral), null, null, null, null, null, true, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivLayoutPhone, viewModelIsShowLayoutToggleIvLayoutPhoneIsShowAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsShowLayoutToggleGetResolve);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.mboundView2, strViewVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, strViewVisibleBooleanTrueViewTvLoginAndroidStringStringGotoLoginStringViewTvLoginAndroidStringStringGotoLogin);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * binding runs; every later access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowLayoutToggle
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): userName
        flag 3 (0x8L): userIcon
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): all
        flag 7 (0x80L): isLogin is false
        flag 8 (0x100L): isLogin is true
    flag mapping end*/
}
