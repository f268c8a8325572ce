/*
 * Declares the bound views and the UserCommentReplyVo variable for the bbs_item_user_reply layout.
 * It offers the same inflate and bind entry points as the post item binding, which route through
 * ViewDataBinding with a binding component to produce a subclass that holds the view references
 * and implements setData.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.model.bbs.UserCommentReplyVo;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.bbs.UserReplyDetailView;

@SuppressWarnings("unchecked")
public abstract class BbsItemUserReplyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final UserReplyDetailView rdvContent;

  @NonNull
  public final TextDrawable tvForumName;

  @NonNull
  public final TextDrawable tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the reply last passed to setData and is what getData returns; it stays null until a
   * reply is set.
   */
  @Bindable
  public UserCommentReplyVo mData;

  /**
   * Stores the eight views the subclass has already located; unlike the post item binding there
   * are no container fields.
   */
  public BbsItemUserReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivFrame, ImageView ivLevelIcon, UserReplyDetailView rdvContent,
      TextDrawable tvForumName, TextDrawable tvLike, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.rdvContent = rdvContent;
    this.tvForumName = tvForumName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the reply and applies it to the views; the signature accepts null.
   */
  public abstract void setData(@Nullable UserCommentReplyVo Data);

  @Nullable
  public UserCommentReplyVo getData() {
    return mData;
  }

  /**
   * Uses the default binding component; the deprecated overload takes one explicitly.
   */
  @NonNull
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsItemUserReplyBinding>inflateInternal(inflater, R.layout.bbs_item_user_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left unattached and its XML layout params are not
   * applied.
   */
  @NonNull
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsItemUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsItemUserReplyBinding>inflateInternal(inflater, R.layout.bbs_item_user_reply, null, false, component);
  }

  /**
   * Expects a view already inflated from bbs_item_user_reply; the overload casts the result to
   * this type.
   */
  public static BbsItemUserReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemUserReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemUserReplyBinding)bind(component, view, R.layout.bbs_item_user_reply);
  }
}
