/*
 * Declares the typed view-binding contract for the mine_activity_exchange_bind_next layout: one
 * public final field per view with an id, plus a bindable MineBaseViewModel slot. Callers obtain
 * an instance through the static bind or inflate entry points. Each of these delegates to an
 * overload that takes an explicit binding component, and that overload hands the layout resource
 * to ViewDataBinding. The concrete subclass supplies setViewModel and the code that pushes
 * view-model state into the views, so callers must go through this type rather than construct
 * views themselves.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

/**
 * Abstract so that the concrete subclass can own the dirty-flag bookkeeping and executeBindings,
 * while callers only see the view fields and the view-model accessors.
 */
public abstract class MineActivityExchangeBindNextBinding extends ViewDataBinding {
	@NonNull
	public final ClearEditText etCode;
	@NonNull
	public final ClearEditText etPhone;
	@NonNull
	public final ImageView ivLogo;
	@NonNull
	public final LinearLayout llRebind;
	@NonNull
	public final View point;
	@NonNull
	public final TitleBar tbNav;
	@NonNull
	public final AppCompatTextView tvCode;
	@NonNull
	public final HtmlTagTextView tvCodeTag;
	@NonNull
	public final TextView tvConfirmExchange;
	@NonNull
	public final TextView tvExchange;
	@NonNull
	public final TextView tvPhone;
	@NonNull
	public final AppCompatTextView tvPhoneTip;
	@NonNull
	public final TextView tvTip;
	@NonNull
	public final ShapeView viewCode;
	@NonNull
	public final ShapeView viewPhone;
	/**
	 * Holds the view model the layout expressions read; it stays null until setViewModel runs, and
	 * the subclass's setter notifies the viewModel property id after changing it.
	 */
	@Bindable
	public MineBaseViewModel mViewModel;
	
	/**
	 * Takes every id-bearing view already resolved by the subclass, in this fixed parameter order,
	 * and passes the local field count through so the base can size its observer slots.
	 */
	public MineActivityExchangeBindNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ClearEditText etCode, ClearEditText etPhone, ImageView ivLogo, LinearLayout llRebind, View point,
			TitleBar tbNav, AppCompatTextView tvCode, HtmlTagTextView tvCodeTag, TextView tvConfirmExchange, TextView tvExchange,
			TextView tvPhone, AppCompatTextView tvPhoneTip, TextView tvTip, ShapeView viewCode, ShapeView viewPhone
	) {
		super( _bindingComponent, _root, _localFieldCount );
		this.etCode = etCode;
		this.etPhone = etPhone;
		this.ivLogo = ivLogo;
		this.llRebind = llRebind;
		this.point = point;
		this.tbNav = tbNav;
		this.tvCode = tvCode;
		this.tvCodeTag = tvCodeTag;
		this.tvConfirmExchange = tvConfirmExchange;
		this.tvExchange = tvExchange;
		this.tvPhone = tvPhone;
		this.tvPhoneTip = tvPhoneTip;
		this.tvTip = tvTip;
		this.viewCode = viewCode;
		this.viewPhone = viewPhone;
	}
	
	/**
	 * Uses the process-wide default component, so custom binding adapters set on DataBindingUtil
	 * apply to views bound this way.
	 */
	public static MineActivityExchangeBindNextBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}
	
	/**
	 * Same as the four-argument form with the default component; attachToRoot decides whether the
	 * inflated root is added to root immediately.
	 */
	@NonNull
	public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}
	
	/**
	 * Returns whatever was last passed to setViewModel, possibly null.
	 */
	@Nullable
	public MineBaseViewModel getViewModel() {
		return mViewModel;
	}
	
	/**
	 * Implementations store the model and schedule a rebind so the views pick up its values.
	 */
	public abstract void setViewModel(@Nullable MineBaseViewModel viewModel);
	
	/**
	 * Looks up the binding for an already inflated view by this layout's resource id and narrows
	 * it to this type.
	 */
	@Deprecated
	public static MineActivityExchangeBindNextBinding bind(@NonNull View view, @Nullable Object component) {
		return (MineActivityExchangeBindNextBinding)bind( component, view, R.layout.mine_activity_exchange_bind_next );
	}
	
	/**
	 * Inflates this layout through ViewDataBinding.inflateInternal, which creates the views and
	 * their binding together.
	 */
	@Deprecated
	@NonNull
	public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ( MineActivityExchangeBindNextBinding ) ViewDataBinding.inflateInternal(
				inflater, R.layout.mine_activity_exchange_bind_next, root, attachToRoot, component
		);
	}
	
	/**
	 * Inflates with no parent and without attaching, leaving the caller to place the returned root
	 * view.
	 */
	@NonNull
	public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}
	
	/**
	 * Passes a null parent and false so the root is never attached during inflation.
	 */
	@Deprecated
	@NonNull
	public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ( MineActivityExchangeBindNextBinding ) ViewDataBinding.inflateInternal(
				inflater, R.layout.mine_activity_exchange_bind_next, null, false, component
		);
	}
}
