/*
 * Abstract binding for the game_activity_download_list layout. It holds the included like-section
 * binding, the list's RecyclerView and the TitleBar, all set once in the constructor, and offers
 * static inflate and bind entry points. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass this
 * layout's resource id to ViewDataBinding.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.game.R;

public abstract class GameActivityDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final GameLayoutDownloadListLikeBinding layoutLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tbNav;

  public GameActivityDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameLayoutDownloadListLikeBinding layoutLike,
      RecyclerView recyclerView, TitleBar tbNav) {
    // _localFieldCount sizes the base class's table of observed local fields, so the subclass
    // passes exactly how many fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLike = layoutLike;
    this.recyclerView = recyclerView;
    this.tbNav = tbNav;
  }

  @NonNull
  public static GameActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout parameters but is
    // not added to it, as LayoutInflater does.
    return ViewDataBinding.<GameActivityDownloadListBinding>inflateInternal(inflater, R.layout.game_activity_download_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<GameActivityDownloadListBinding>inflateInternal(inflater, R.layout.game_activity_download_list, null, false, component);
  }

  public static GameActivityDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityDownloadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (GameActivityDownloadListBinding)bind(component, view, R.layout.game_activity_download_list);
  }
}
