/*
 * Binds the dialog_share_auto_img layout, holding two parallel sets of views, each a
 * ConstraintLayout, a RoundedImageView and an ImageView with a Copy twin, plus two bindable
 * strings, mUrl and mQrUrl. Callers get an instance through inflate or bind, which forward through
 * DataBindingUtil's default component to inflateInternal or the base bind with
 * R.layout.dialog_share_auto_img. Values go in through the abstract setUrl and setQrUrl, so a
 * concrete subclass decides how they reach the views, while getUrl and getQrUrl read the fields
 * back.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;

public abstract class DialogShareAutoImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clImgCopy;

  @NonNull
  public final RoundedImageView tvImg;

  @NonNull
  public final RoundedImageView tvImgCopy;

  @NonNull
  public final ImageView tvImgQr;

  @NonNull
  public final ImageView tvImgQrCopy;

  @Bindable
  public String mQrUrl;

  @Bindable
  public String mUrl;

  /**
   * Only the view fields are set here; mQrUrl and mUrl start null and are filled later through
   * their setters.
   */
  public DialogShareAutoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, ConstraintLayout clImgCopy, RoundedImageView tvImg,
      RoundedImageView tvImgCopy, ImageView tvImgQr, ImageView tvImgQrCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.clImgCopy = clImgCopy;
    this.tvImg = tvImg;
    this.tvImgCopy = tvImgCopy;
    this.tvImgQr = tvImgQr;
    this.tvImgQrCopy = tvImgQrCopy;
  }

  @NonNull
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogShareAutoImgBinding>inflateInternal(inflater, R.layout.dialog_share_auto_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareAutoImgBinding>inflateInternal(inflater, R.layout.dialog_share_auto_img, null, false, component);
  }

  public static DialogShareAutoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareAutoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, which is cast to this abstract type.
    return (DialogShareAutoImgBinding)bind(component, view, R.layout.dialog_share_auto_img);
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when the views refresh.
   */
  public abstract void setQrUrl(@Nullable String qrUrl);

  @Nullable
  public String getQrUrl() {
    // Reads the field as it stands; nothing here triggers binding.
    return mQrUrl;
  }

  /**
   * Same contract as setQrUrl but for mUrl; null is accepted.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns null if no url has been stored yet.
    return mUrl;
  }
}
