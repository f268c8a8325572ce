/*
 * Gives typed binding access to the game_fragment_menu_community layout, which exposes no view
 * fields and no binding variables. Its only use is to inflate or attach the layout through data
 * binding. Each factory reaches either the inherited bind call for an existing view or
 * inflateInternal for a new inflation, both keyed by the same layout resource.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;

public abstract class GameFragmentMenuCommunityBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views; the local field count is passed
   * through unchanged.
   */
  public GameFragmentMenuCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GameFragmentMenuCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentMenuCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentMenuCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameFragmentMenuCommunityBinding)bind(component, view, R.layout.game_fragment_menu_community);
  }

  @Deprecated
  @NonNull
  public static GameFragmentMenuCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameFragmentMenuCommunityBinding)inflateInternal(inflater, R.layout.game_fragment_menu_community, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentMenuCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentMenuCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return (GameFragmentMenuCommunityBinding)inflateInternal(inflater, R.layout.game_fragment_menu_community, null, false, component);
  }
}
