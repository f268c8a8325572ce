/*
 * Holds typed references to the views of the mine_fragment_mine layout, plus a bindable
 * MineViewModel, so a fragment can reach each view without looking it up by id. Callers get an
 * instance from a static bind method (for an existing view) or an inflate method (for a new
 * hierarchy). Each of these passes R.layout.mine_fragment_mine to ViewDataBinding and casts the
 * result to this type. The view fields are final and are filled once in the constructor. Setting
 * the view model is left to a subclass through the abstract setViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zx.box.common.widget.InfoTipView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineViewModel;

/**
 * Abstract because setViewModel has no body here. The static methods below return a concrete
 * instance obtained through ViewDataBinding's bind and inflateInternal.
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout frameName;

  @NonNull
  public final ShapeView integralGetDot;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivBoxVip;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ShapeImageView ivExchangeCenter;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShapeImageView ivIntegralGet;

  @NonNull
  public final ImageView ivIntegralIcon;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ShapeConstraintLayout layoutIntegral;

  @NonNull
  public final ShapeConstraintLayout layoutIntegralLeft;

  @NonNull
  public final ShapeConstraintLayout layoutIntegralRight;

  @NonNull
  public final ShapeConstraintLayout layoutSettings;

  @NonNull
  public final ShapeConstraintLayout layoutToolBottom;

  @NonNull
  public final ShapeConstraintLayout layoutToolMiddle;

  @NonNull
  public final ShapeConstraintLayout layoutToolTop;

  /**
   * Typed as a plain View, unlike its neighbours, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View mineIntegral;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewMiddle;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final InfoTipView tipDynamic;

  @NonNull
  public final InfoTipView tipFans;

  @NonNull
  public final InfoTipView tipFollow;

  @NonNull
  public final InfoTipView tipLike;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralGet;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvIntegralTodayGet;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTanwanid;

  @NonNull
  public final ShapeLinearLayout userInfoArea;

  @NonNull
  public final ShapeTextView viewLogout;

  /**
   * Has no initializer, so it is null until something assigns it. getViewModel returns whatever
   * this field holds at the time.
   */
  @Bindable
  public MineViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding. Every remaining argument is stored in the
   * field of the same name, so a caller must pass the views in exactly this parameter order.
   */
  public MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout frameName, ShapeView integralGetDot, RoundedImageView ivAvatar,
      AppCompatImageView ivBg, ImageView ivBoxVip, ImageView ivCopy, ShapeImageView ivExchangeCenter,
      ImageView ivFrame, AppCompatImageView ivIcon, ShapeImageView ivIntegralGet,
      ImageView ivIntegralIcon, ImageView ivLevelIcon, ImageView ivRight, AppCompatImageView ivSetting,
      ShapeConstraintLayout layoutIntegral, ShapeConstraintLayout layoutIntegralLeft,
      ShapeConstraintLayout layoutIntegralRight, ShapeConstraintLayout layoutSettings,
      ShapeConstraintLayout layoutToolBottom, ShapeConstraintLayout layoutToolMiddle,
      ShapeConstraintLayout layoutToolTop, View mineIntegral, RecyclerView recyclerViewBottom,
      RecyclerView recyclerViewMiddle, RecyclerView recyclerViewTop, StatusView statusView,
      InfoTipView tipDynamic, InfoTipView tipFans, InfoTipView tipFollow, InfoTipView tipLike,
      TextView tvIntegral, TextView tvIntegralGet, TextView tvIntegralTitle, TextView tvIntegralTodayGet,
      AppCompatTextView tvLogin, AppCompatTextView tvName, TextView tvTanwanid,
      ShapeLinearLayout userInfoArea, ShapeTextView viewLogout) {
    // Java requires the superclass constructor to run before any field assignment. All fields are
    // final, so each must be set exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameName = frameName;
    this.integralGetDot = integralGetDot;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBoxVip = ivBoxVip;
    this.ivCopy = ivCopy;
    this.ivExchangeCenter = ivExchangeCenter;
    this.ivFrame = ivFrame;
    this.ivIcon = ivIcon;
    this.ivIntegralGet = ivIntegralGet;
    this.ivIntegralIcon = ivIntegralIcon;
    this.ivLevelIcon = ivLevelIcon;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.layoutIntegral = layoutIntegral;
    this.layoutIntegralLeft = layoutIntegralLeft;
    this.layoutIntegralRight = layoutIntegralRight;
    this.layoutSettings = layoutSettings;
    this.layoutToolBottom = layoutToolBottom;
    this.layoutToolMiddle = layoutToolMiddle;
    this.layoutToolTop = layoutToolTop;
    this.mineIntegral = mineIntegral;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.recyclerViewTop = recyclerViewTop;
    this.statusView = statusView;
    this.tipDynamic = tipDynamic;
    this.tipFans = tipFans;
    this.tipFollow = tipFollow;
    this.tipLike = tipLike;
    this.tvIntegral = tvIntegral;
    this.tvIntegralGet = tvIntegralGet;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvIntegralTodayGet = tvIntegralTodayGet;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvTanwanid = tvTanwanid;
    this.userInfoArea = userInfoArea;
    this.viewLogout = viewLogout;
  }

  /**
   * Marked nullable because the constructor never sets mViewModel, so callers must handle null
   * before a model is supplied.
   */
  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  /**
   * Shorthand that supplies DataBindingUtil's default component and delegates to the two-argument
   * bind.
   */
  public static MineFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can bind the given view as mine_fragment_mine.
    // The cast narrows the base-typed result to this class.
    return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Per LayoutInflater, attachToRoot true adds the new hierarchy to
    // root, while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the single-inflater variant, always with
    // R.layout.mine_fragment_mine as the layout.
    return (MineFragmentMineBinding)inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent; it supplies the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the hierarchy is created detached. LayoutInflater
    // then has no parent to build the XML root's layout parameters from, so those are not applied.
    return (MineFragmentMineBinding)inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
  }
}
