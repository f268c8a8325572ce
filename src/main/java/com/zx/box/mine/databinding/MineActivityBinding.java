package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;

import com.youth.banner.Banner;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.mine.vm.NewMineViewModel;

/**
 * Typed view handles and the NewMineViewModel variable for R.layout.mine_activity. Every view
 * field is final and set once in the constructor.
 */
public abstract class MineActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar backTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout frameName;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTanwanid;

  /**
   * Set only through setViewModel, which also schedules a rebind. Writing this field directly does
   * not update the views.
   */
  @Bindable
  public NewMineViewModel mViewModel;

  /**
   * The view arguments arrive in a fixed order and are stored as given. _localFieldCount is the
   * number of observed LiveData slots.
   */
  public MineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar backTitle, Banner banner, ConstraintLayout frameName, RelativeLayout itemContainer,
      RoundedImageView ivAvatar, ImageView ivCopy, RecyclerView rvMine, AppCompatTextView tvLogin,
      TextView tvLogout, TextView tvTanwanid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitle = backTitle;
    this.banner = banner;
    this.frameName = frameName;
    this.itemContainer = itemContainer;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.rvMine = rvMine;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvTanwanid = tvTanwanid;
  }

  public abstract void setViewModel(@Nullable NewMineViewModel viewModel);

  @Nullable
  public NewMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default binding component. When root is null, the layout is inflated without
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityBinding>inflateInternal(inflater, R.layout.mine_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBinding>inflateInternal(inflater, R.layout.mine_activity, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from R.layout.mine_activity, using the default
   * component.
   */
  public static MineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBinding)bind(component, view, R.layout.mine_activity);
  }
}
