/*
 * Base binding for the mine_activity_medal layout, holding an AppCompatImageView, a TabLayout, a
 * divider View and a ViewPager2 as public final fields set once by the constructor. Static bind
 * overloads wrap an existing view, and inflate overloads create a new one from a LayoutInflater.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and every inflate
 * path finishes in inflateInternal with this layout id.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public abstract class MineActivityMedalBinding extends ViewDataBinding {

    public MineActivityMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.view.View viewLine
            , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the view arguments are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.vp = vp;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    public static MineActivityMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMedalBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view instead of creating a new hierarchy.
        return (MineActivityMedalBinding) bind(component, view, R.layout.mine_activity_medal);
    }

    @NonNull
    public static MineActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root to a container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MineActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call, which inflates mine_activity_medal and casts the
        // result.
        return (MineActivityMedalBinding) inflateInternal(inflater, R.layout.mine_activity_medal, root, attachToRoot, component);
    }
}
