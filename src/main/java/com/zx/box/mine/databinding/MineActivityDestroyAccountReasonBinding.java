/*
 * Abstract data-binding class for the destroy-account reason layout. It holds typed references to
 * the feedback EditText, reason RecyclerView, scroll container, title bar, next button, title and
 * character-count texts and the input background view, plus the DestroyAccountReasonViewModel
 * variable. The constructor only stores the views the subclass extracted and passes the local
 * field count up. The static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given. They resolve through inflateInternal or ViewDataBinding.bind with this
 * layout's id, and the concrete subclass implements setData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.DestroyAccountReasonViewModel;

public abstract class MineActivityDestroyAccountReasonBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor from the views the subclass found
   * in the layout.
   */
  @NonNull
  public final EditText etBack;
  @NonNull
  public final RecyclerView rcvReason;
  @NonNull
  public final NestedScrollView svContent;
  @NonNull
  public final TitleBar tbNav;
  @NonNull
  public final CommonButtonView tvNext;
  @NonNull
  public final AppCompatTextView tvReasonTitle;
  @NonNull
  public final AppCompatTextView tvTextNum;
  @NonNull
  public final ShapeView viewEtBg;
  @Bindable
  public DestroyAccountReasonViewModel mData;
  public MineActivityDestroyAccountReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBack, RecyclerView rcvReason, NestedScrollView svContent,
      TitleBar tbNav, CommonButtonView tvNext, AppCompatTextView tvReasonTitle,
      AppCompatTextView tvTextNum, ShapeView viewEtBg) {
    // _localFieldCount is the number of observable slots the concrete subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBack = etBack;
    this.rcvReason = rcvReason;
    this.svContent = svContent;
    this.tbNav = tbNav;
    this.tvNext = tvNext;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTextNum = tvTextNum;
    this.viewEtBg = viewEtBg;
  }
  public abstract void setData(@Nullable DestroyAccountReasonViewModel data);
  @Nullable
  public DestroyAccountReasonViewModel getData() {
    return mData;
  }
  @NonNull
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountReasonBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_reason, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view.
    return ViewDataBinding.<MineActivityDestroyAccountReasonBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_reason, null, false, component);
  }
  public static MineActivityDestroyAccountReasonBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MineActivityDestroyAccountReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of mine_activity_destroy_account_reason, otherwise the cast does
    // not hold.
    return (MineActivityDestroyAccountReasonBinding)bind(component, view, R.layout.mine_activity_destroy_account_reason);
  }
}
