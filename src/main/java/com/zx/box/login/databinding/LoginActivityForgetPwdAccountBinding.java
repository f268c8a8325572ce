/*
 * Abstract binding for the forget-password account layout. It holds final references to the
 * layout's eight views and the bindable LoginViewModel2, which a subclass sets through
 * setViewModel. A subclass passes the views into the constructor in the parameter order shown,
 * together with the number of observable fields it will register. All the bind and inflate
 * overloads end in the library's bind or inflateInternal with the
 * login_activity_forget_pwd_account layout, supply DataBindingUtil's default component when none
 * is given, and cast the result to this type.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginActivityForgetPwdAccountBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtAccount;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final ShapeLinearLayout layoutAccount;
    @NonNull
    public final ShapeLinearLayout layoutPhone;
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final TextView tvForgetPasswordTip;
    @NonNull
    public final CommonButtonView tvNextStep;
    /**
     * Returned as-is by getViewModel, so it is null until a subclass stores a view model.
     */
    @Bindable
    public LoginViewModel2 mViewModel;

    public LoginActivityForgetPwdAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edtAccount, EditText edtPhone, AppCompatImageView ivLogo,
        ShapeLinearLayout layoutAccount, ShapeLinearLayout layoutPhone, TitleBar tbNav,
        TextView tvForgetPasswordTip, CommonButtonView tvNextStep) {
        // The parent uses _localFieldCount to size its table of observed fields, so it must cover
        // every slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAccount = edtAccount;
        this.edtPhone = edtPhone;
        this.ivLogo = ivLogo;
        this.layoutAccount = layoutAccount;
        this.layoutPhone = layoutPhone;
        this.tbNav = tbNav;
        this.tvForgetPasswordTip = tvForgetPasswordTip;
        this.tvNextStep = tvNextStep;
    }

    public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

    @Nullable
    public LoginViewModel2 getViewModel() {
        return mViewModel;
    }

    public static LoginActivityForgetPwdAccountBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityForgetPwdAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from login_activity_forget_pwd_account.
        return (LoginActivityForgetPwdAccountBinding)bind(component, view, R.layout.login_activity_forget_pwd_account);
    }

    @NonNull
    public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is attached nowhere and the caller must place
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LoginActivityForgetPwdAccountBinding)inflateInternal(inflater, R.layout.login_activity_forget_pwd_account, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return (LoginActivityForgetPwdAccountBinding)inflateInternal(inflater, R.layout.login_activity_forget_pwd_account, root, attachToRoot, component);
    }
}
