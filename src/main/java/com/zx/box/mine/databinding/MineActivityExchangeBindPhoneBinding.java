/*
 * Declares the typed view-binding contract for the mine_activity_exchange_bind_phone layout:
 * public final fields for the title bar, the phone and code inputs and their containers, the tip
 * and tag texts, and two action rows. Static bind and inflate helpers resolve a binding for this
 * layout. They go through the default binding component unless one is supplied, and
 * ViewDataBinding does the actual inflation or lookup. A MineBaseViewModel slot is exposed, and
 * the concrete subclass decides what setting it does.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

/**
 * Abstract so the layout-specific binding work lives in the concrete subclass, while callers work
 * only with these fields.
 */
public abstract class MineActivityExchangeBindPhoneBinding extends ViewDataBinding {
	@NonNull
	public final ClearEditText etCode;
	@NonNull
	public final ClearEditText etPhone;
	@NonNull
	public final TitleBar tbNav;
	@NonNull
	public final AppCompatTextView tvCode;
	@NonNull
	public final HtmlTagTextView tvCodeTag;
	@NonNull
	public final ShapeRelativeLayout tvConfirmExchange;
	@NonNull
	public final ShapeRelativeLayout tvDefaultExchange;
	@NonNull
	public final AppCompatTextView tvPhoneTip;
	@NonNull
	public final ShapeRelativeLayout viewCode;
	@NonNull
	public final ShapeRelativeLayout viewPhone;
	/**
	 * Starts as null and only changes through setViewModel.
	 */
	@Bindable
	public MineBaseViewModel mViewModel;
	
	/**
	 * Receives the views already resolved from the layout, in this parameter order, and keeps each
	 * in its matching field.
	 */
	public MineActivityExchangeBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ClearEditText etCode, ClearEditText etPhone, TitleBar tbNav, AppCompatTextView tvCode, HtmlTagTextView tvCodeTag,
			ShapeRelativeLayout tvConfirmExchange, ShapeRelativeLayout tvDefaultExchange, AppCompatTextView tvPhoneTip, ShapeRelativeLayout viewCode,
			ShapeRelativeLayout viewPhone
	) {
		super( _bindingComponent, _root, _localFieldCount );
		this.etCode = etCode;
		this.etPhone = etPhone;
		this.tbNav = tbNav;
		this.tvCode = tvCode;
		this.tvCodeTag = tvCodeTag;
		this.tvConfirmExchange = tvConfirmExchange;
		this.tvDefaultExchange = tvDefaultExchange;
		this.tvPhoneTip = tvPhoneTip;
		this.viewCode = viewCode;
		this.viewPhone = viewPhone;
	}
	
	/**
	 * Binds an existing view of this layout using the default component from DataBindingUtil.
	 */
	public static MineActivityExchangeBindPhoneBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}
	
	/**
	 * Delegates with the default component; whether the root joins the given parent now depends on
	 * attachToRoot.
	 */
	@NonNull
	public static MineActivityExchangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}
	
	/**
	 * Returns the last model stored, or null if none was set.
	 */
	@Nullable
	public MineBaseViewModel getViewModel() {
		return mViewModel;
	}
	
	/**
	 * The concrete class defines what storing the model triggers.
	 */
	public abstract void setViewModel(@Nullable MineBaseViewModel viewModel);
	
	@Deprecated
	public static MineActivityExchangeBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding for a view already inflated from this layout and narrows it to this
		// type.
		return (MineActivityExchangeBindPhoneBinding)bind( component, view, R.layout.mine_activity_exchange_bind_phone );
	}
	
	@Deprecated
	@NonNull
	public static MineActivityExchangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ( MineActivityExchangeBindPhoneBinding ) ViewDataBinding.inflateInternal(
				inflater, R.layout.mine_activity_exchange_bind_phone, root, attachToRoot, component
		);
	}
	
	/**
	 * Inflates detached with no parent; the caller must add the returned root to a hierarchy.
	 */
	@NonNull
	public static MineActivityExchangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}
	
	@Deprecated
	@NonNull
	public static MineActivityExchangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Forces a null parent and no attachment, and lets inflateInternal build the views and
		// this binding together.
		return ( MineActivityExchangeBindPhoneBinding ) ViewDataBinding.inflateInternal(
				inflater, R.layout.mine_activity_exchange_bind_phone, null, false, component
		);
	}
}
