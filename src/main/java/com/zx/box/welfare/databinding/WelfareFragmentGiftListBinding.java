/*
 * Declares the typed binding for the gift-list fragment layout, holding an empty-state view, a
 * gift RecyclerView, a total-count text view and a bindable GiftListViewModel. Every static
 * inflate or bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.welfare_fragment_gift_list, using the default binding component when none is passed.
 * The subclass supplies setViewModel, which stores the model and schedules a rebind.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.GiftListViewModel;

public abstract class WelfareFragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView giftRcv;

  @NonNull
  public final HtmlTagTextView tvTotal;

  /**
   * Held here so getViewModel can return it; the subclass's setViewModel assigns it and marks the
   * binding dirty.
   */
  @Bindable
  public GiftListViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout, and _localFieldCount sets how many
   * observable slots the subclass can register.
   */
  public WelfareFragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerView giftRcv, HtmlTagTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.giftRcv = giftRcv;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable GiftListViewModel viewModel);

  @Nullable
  public GiftListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelfareFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the app-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root when attachToRoot is true, or only uses root for layout
    // params when it is false.
    return ViewDataBinding.<WelfareFragmentGiftListBinding>inflateInternal(inflater, R.layout.welfare_fragment_gift_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout params.
    return ViewDataBinding.<WelfareFragmentGiftListBinding>inflateInternal(inflater, R.layout.welfare_fragment_gift_list, null, false, component);
  }

  public static WelfareFragmentGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (WelfareFragmentGiftListBinding)bind(component, view, R.layout.welfare_fragment_gift_list);
  }
}
