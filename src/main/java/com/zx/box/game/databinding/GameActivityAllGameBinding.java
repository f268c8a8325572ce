/*
 * Holds the title bar and the two RecyclerViews of the all-games screen layout. It offers static
 * ways to inflate that layout or to bind an existing view to it. The layout declares no variables,
 * so this binding only gives typed access to views. The shorter bind and inflate forms pass the
 * default DataBindingComponent on to the deprecated forms.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.game.R;

/**
 * 所有游戏
 */
public abstract class GameActivityAllGameBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvChannel;
    @NonNull
    public final RecyclerView rcvGameList;
    @NonNull
    public final TitleBar tbNav;

    /**
     * The three views are assigned once here and stay fixed for the life of the binding.
     */
    public GameActivityAllGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rcvChannel, RecyclerView rcvGameList, TitleBar tbNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvChannel = rcvChannel;
        this.rcvGameList = rcvGameList;
        this.tbNav = tbNav;
    }

    public static GameActivityAllGameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * game_activity_all_game tells the base bind which binding to build, and the cast depends on
     * it.
     */
    @Deprecated
    public static GameActivityAllGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameActivityAllGameBinding) bind(component, view, R.layout.game_activity_all_game);
    }

    @Deprecated
    @NonNull
    public static GameActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root. False uses root only to build layout
        // parameters.
        return (GameActivityAllGameBinding) inflateInternal(inflater, R.layout.game_activity_all_game, root, attachToRoot, component);
    }

    @NonNull
    public static GameActivityAllGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameActivityAllGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the result is detached and has no parent layout
        // parameters.
        return (GameActivityAllGameBinding) inflateInternal(inflater, R.layout.game_activity_all_game,
                null, false, component);
    }
}
