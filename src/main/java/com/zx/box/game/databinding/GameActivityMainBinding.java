/*
 * Declares the binding type for the game_activity_main layout, with static bind and inflate entry
 * points that return a typed binding over that layout. Overloads without a component delegate to
 * the ones that take one, passing DataBindingUtil's default component.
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

/**
 * Carries no variables or bound views of its own; _localFieldCount is passed straight through to
 * ViewDataBinding.
 */
public abstract class GameActivityMainBinding extends ViewDataBinding {

    public GameActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static GameActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from game_activity_main.
        return (GameActivityMainBinding)bind(component, view, R.layout.game_activity_main);
    }
    @NonNull
    public static GameActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameActivityMainBinding)inflateInternal(inflater, R.layout.game_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static GameActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and the
        // caller must add the root view itself.
        return (GameActivityMainBinding)inflateInternal(inflater, R.layout.game_activity_main, null, false, component);
    }
}
