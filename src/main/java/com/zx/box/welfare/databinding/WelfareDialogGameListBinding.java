/*
 * Binds the game-list dialog layout (R.layout.welfare_dialog_game_list) to a WelfareViewModel3. It
 * exposes the dialog's close button, title, toolbar and RecyclerView as fields. Callers get an
 * instance from the static inflate or bind overloads, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They then hand over
 * the view model with setViewModel, which the concrete subclass implements together with the
 * actual view updates.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.WelfareViewModel3;

public abstract class WelfareDialogGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Public for the binding framework, but assign it through setViewModel: writing the field
   * directly records no dirty flag, so no rebind is triggered.
   */
  @Bindable
  public WelfareViewModel3 mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * subclass passes 1, the slot used for the view model's game list.
   */
  public WelfareDialogGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView dialogTitle, RecyclerView recyclerView, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WelfareViewModel3 viewModel);

  @Nullable
  public WelfareViewModel3 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelfareDialogGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component set through DataBindingUtil; the view is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareDialogGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareDialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WelfareDialogGameListBinding>inflateInternal(inflater, R.layout.welfare_dialog_game_list, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static WelfareDialogGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WelfareDialogGameListBinding>inflateInternal(inflater, R.layout.welfare_dialog_game_list, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static WelfareDialogGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root view of this layout with the given component and
    // casts it to this type.
    return (WelfareDialogGameListBinding)bind(component, view, R.layout.welfare_dialog_game_list);
  }

  public static WelfareDialogGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
