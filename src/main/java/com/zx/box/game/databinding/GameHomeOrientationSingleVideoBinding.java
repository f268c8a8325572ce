/*
 * Declares the typed view references and bindable variables for the single-video game card layout,
 * game_home_orientation_single_video, and the static ways to obtain a binding for it. It holds
 * fourteen views taken from the layout and four variables: a GameVo wrapped in an ObservableField,
 * two ObservableBooleans and a NewGame2Vo. Getters return the stored fields, but the setters are
 * abstract, so the subclass decides how assigning a variable marks views for refresh. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a view already inflated from that layout, both defaulting to DataBindingUtil's default
 * component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.game.R;
import com.zx.box.game.vo.NewGame2Vo;

public abstract class GameHomeOrientationSingleVideoBinding extends ViewDataBinding {
  @NonNull
  public final View bgViewVideo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivScoreIcon;

  @NonNull
  public final ImageView ivSingleVideoBg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llGameScoreRoot;

  @NonNull
  public final RelativeLayout rlGameScoreRoot;

  @NonNull
  public final RoundImageView thumbImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final GameStatButton tvDownload;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final GameVideoView videoPlayer;

  @NonNull
  public final View viewSpace;

  /**
   * The game is wrapped in an ObservableField so a listener can see set() calls on the wrapper,
   * and not only a new wrapper being assigned.
   */
  @Bindable
  public ObservableField<GameVo> mGameItem;

  @Bindable
  public ObservableBoolean mIsVideoPause;

  @Bindable
  public ObservableBoolean mIsWifi;

  @Bindable
  public NewGame2Vo mItem;

  /**
   * _localFieldCount tells the superclass how many observable slots to track, and each view
   * argument must already be cast to the type of its field.
   */
  public GameHomeOrientationSingleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgViewVideo, ImageView ivIcon, ImageView ivScoreIcon,
      ImageView ivSingleVideoBg, ImageView ivVoice, LinearLayout llGameScoreRoot,
      RelativeLayout rlGameScoreRoot, RoundImageView thumbImg, TextView tvDesc,
      GameStatButton tvDownload, TextView tvGameName, TextView tvScore, GameVideoView videoPlayer,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgViewVideo = bgViewVideo;
    this.ivIcon = ivIcon;
    this.ivScoreIcon = ivScoreIcon;
    this.ivSingleVideoBg = ivSingleVideoBg;
    this.ivVoice = ivVoice;
    this.llGameScoreRoot = llGameScoreRoot;
    this.rlGameScoreRoot = rlGameScoreRoot;
    this.thumbImg = thumbImg;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.videoPlayer = videoPlayer;
    this.viewSpace = viewSpace;
  }

  /**
   * The subclass decides whether assigning this also registers a listener and schedules a rebind.
   */
  public abstract void setGameItem(@Nullable ObservableField<GameVo> gameItem);

  @Nullable
  public ObservableField<GameVo> getGameItem() {
    return mGameItem;
  }

  public abstract void setIsVideoPause(@Nullable ObservableBoolean isVideoPause);

  @Nullable
  public ObservableBoolean getIsVideoPause() {
    return mIsVideoPause;
  }

  public abstract void setIsWifi(@Nullable ObservableBoolean isWifi);

  @Nullable
  public ObservableBoolean getIsWifi() {
    return mIsWifi;
  }

  public abstract void setItem(@Nullable NewGame2Vo item);

  @Nullable
  public NewGame2Vo getItem() {
    return mItem;
  }

  @NonNull
  public static GameHomeOrientationSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true; otherwise parent is used only to build
    // layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameHomeOrientationSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHomeOrientationSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Any component other than the default lets custom binding adapters be supplied for this one
    // inflation.
    return ViewDataBinding.<GameHomeOrientationSingleVideoBinding>inflateInternal(inflater, R.layout.game_home_orientation_single_video, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static GameHomeOrientationSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to produce layout params, so
    // the caller must supply them when adding the view.
    return ViewDataBinding.<GameHomeOrientationSingleVideoBinding>inflateInternal(inflater, R.layout.game_home_orientation_single_video, null, false, component);
  }

  /**
   * The view must have been inflated from game_home_orientation_single_video, since the layout id
   * is what picks this binding type.
   */
  public static GameHomeOrientationSingleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameHomeOrientationSingleVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, so the result is cast to this layout's
    // type.
    return (GameHomeOrientationSingleVideoBinding)bind(component, view, R.layout.game_home_orientation_single_video);
  }
}
