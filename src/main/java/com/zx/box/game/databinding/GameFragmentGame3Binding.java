/*
 * Declares the binding for the game_fragment_game_3 layout. It holds final references to fifteen
 * of the layout's views and a bindable GameSearchViewModel. Static inflate and bind factories
 * create the concrete binding through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameSearchViewModel;

public abstract class GameFragmentGame3Binding extends ViewDataBinding {

  @NonNull
  public final View bgViewWelfare;

  @NonNull
  public final ConstraintLayout btnReceiveRecord;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final View ivBannerGame;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLimited;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View ivTopBg;

  @NonNull
  public final View point;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tipKnow;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  public GameSearchViewModel mSearchGameViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored as given, in field order, so callers must pass views that match the layout.
   */
  public GameFragmentGame3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgViewWelfare, ConstraintLayout btnReceiveRecord, ConstraintLayout clTip,
      View ivBannerGame, ImageView ivDownload, ImageView ivLimited, ImageView ivSearch,
      View ivTopBg, View point, StatusView statusView, TabLayout tabLayout, ImageView tipKnow,
      TextView tvTest, TextView tvTipText, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgViewWelfare = bgViewWelfare;
    this.btnReceiveRecord = btnReceiveRecord;
    this.clTip = clTip;
    this.ivBannerGame = ivBannerGame;
    this.ivDownload = ivDownload;
    this.ivLimited = ivLimited;
    this.ivSearch = ivSearch;
    this.ivTopBg = ivTopBg;
    this.point = point;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tipKnow = tipKnow;
    this.tvTest = tvTest;
    this.tvTipText = tvTipText;
    this.vp = vp;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind instead of
   * updating views at once.
   */
  public abstract void setSearchGameViewModel(@Nullable GameSearchViewModel searchGameViewModel);

  @Nullable
  public GameSearchViewModel getSearchGameViewModel() {
    return mSearchGameViewModel;
  }

  @NonNull
  public static GameFragmentGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGame3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.game_fragment_game_3 and returns the binding created for
    // it.
    return ViewDataBinding.<GameFragmentGame3Binding>inflateInternal(inflater, R.layout.game_fragment_game_3, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<GameFragmentGame3Binding>inflateInternal(inflater, R.layout.game_fragment_game_3, root, attachToRoot, component);
  }

  public static GameFragmentGame3Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGame3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the base class which binding to create.
    return (GameFragmentGame3Binding)bind(component, view, R.layout.game_fragment_game_3);
  }
}
