/*
 * Declares the bound views and the PostInfoVo variable for the bbs_item_post_user layout, along
 * with the entry points that create the binding. inflate builds a new view tree from that layout,
 * and bind attaches to a tree that already exists. Both route through ViewDataBinding with a
 * binding component, so callers get a concrete subclass holding the view references. Callers then
 * hand a post to setData, and the subclass pushes its fields into these views.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.model.bbs.PostInfoVo;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.bbs.PostContentView;

@SuppressWarnings("unchecked")
public abstract class BbsItemPostUserBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout clOperating;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final PostContentView pcvContent;

  @NonNull
  public final TextDrawable tvForumName;

  @NonNull
  public final TextView tvGuild;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextDrawable tvPostComment;

  @NonNull
  public final TextDrawable tvPostLike;

  @NonNull
  public final TextDrawable tvPostViews;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the post last passed to setData and is what getData returns; it stays null until a post
   * is set.
   */
  @Bindable
  public PostInfoVo mData;

  /**
   * Receives the views the subclass has already located and stores them in the public fields;
   * _localFieldCount is passed to the superclass unchanged.
   */
  public BbsItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, LinearLayout clOperating, ImageView ivAvatar, ImageView ivFrame,
      ImageView ivLevelIcon, PostContentView pcvContent, TextDrawable tvForumName, TextView tvGuild,
      TextView tvName, TextDrawable tvPostComment, TextDrawable tvPostLike,
      TextDrawable tvPostViews, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clOperating = clOperating;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.pcvContent = pcvContent;
    this.tvForumName = tvForumName;
    this.tvGuild = tvGuild;
    this.tvName = tvName;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
    this.tvPostViews = tvPostViews;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implements this by storing the post and scheduling a rebind; the signature
   * accepts null.
   */
  public abstract void setData(@Nullable PostInfoVo Data);

  @Nullable
  public PostInfoVo getData() {
    return mData;
  }

  /**
   * Uses the default binding component; the deprecated overload below takes the component
   * explicitly.
   */
  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsItemPostUserBinding>inflateInternal(inflater, R.layout.bbs_item_post_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached to anything and its layout params from
   * the XML are not applied.
   */
  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsItemPostUserBinding>inflateInternal(inflater, R.layout.bbs_item_post_user, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from bbs_item_post_user instead of inflating a new
   * one; the cast in the overload relies on that layout.
   */
  public static BbsItemPostUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemPostUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemPostUserBinding)bind(component, view, R.layout.bbs_item_post_user);
  }
}
