/*
 * Abstract binding for the account register layout. It keeps final references to the layout's
 * eleven views plus the bindable view model, and leaves setViewModel to a subclass. A subclass
 * must pass the views into the constructor in the fixed parameter order shown. All the static bind
 * and inflate overloads end in the library's bind or inflateInternal with the
 * login_activity_account_register layout, fill in DataBindingUtil's default component when the
 * caller gives none, and cast the result to this type.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginActivityAccountRegisterBinding extends ViewDataBinding {
    @NonNull
    public final View btnLineV;
    @NonNull
    public final EditText edtAccount;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final ImageView ivClearAccount;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final ImageView ivPasswordVisible;
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final TextView tvAccountHave;
    @NonNull
    public final HtmlTagCheckedTextView tvAgreement;
    @NonNull
    public final TextView tvMobileLogin;
    @NonNull
    public final CommonButtonView tvRegister;
    /**
     * Holds the view model last passed to setViewModel and is returned as-is by getViewModel, so
     * it is null until one is set. LoginActivityAccountRegisterBindingImpl writes it before
     * requesting a rebind.
     */
    @Bindable
    public LoginViewModel2 mViewModel;

    public LoginActivityAccountRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View btnLineV, EditText edtAccount, EditText edtPassword,
        ImageView ivClearAccount, AppCompatImageView ivLogo, ImageView ivPasswordVisible,
        TitleBar tbNav, TextView tvAccountHave, HtmlTagCheckedTextView tvAgreement,
        TextView tvMobileLogin, CommonButtonView tvRegister) {
        // _localFieldCount tells the parent how many observable fields the subclass will register,
        // so it must cover every slot id the subclass passes when registering LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLineV = btnLineV;
        this.edtAccount = edtAccount;
        this.edtPassword = edtPassword;
        this.ivClearAccount = ivClearAccount;
        this.ivLogo = ivLogo;
        this.ivPasswordVisible = ivPasswordVisible;
        this.tbNav = tbNav;
        this.tvAccountHave = tvAccountHave;
        this.tvAgreement = tvAgreement;
        this.tvMobileLogin = tvMobileLogin;
        this.tvRegister = tvRegister;
    }

    public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

    @Nullable
    public LoginViewModel2 getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the two-argument bind with the default component.
     */
    public static LoginActivityAccountRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityAccountRegisterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id so the library builds the binding for it. The cast assumes the
        // view was inflated from that layout.
        return (LoginActivityAccountRegisterBinding)bind(component, view, R.layout.login_activity_account_register);
    }

    @NonNull
    public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated view is attached nowhere, and the caller must place
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LoginActivityAccountRegisterBinding)inflateInternal(inflater, R.layout.login_activity_account_register, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return (LoginActivityAccountRegisterBinding)inflateInternal(inflater, R.layout.login_activity_account_register, root, attachToRoot, component);
    }
}
