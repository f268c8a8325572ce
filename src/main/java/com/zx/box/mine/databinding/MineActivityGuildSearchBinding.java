/*
 * Declares the binding type for the guild search layout, mine_activity_guild_search. It holds
 * final references to that layout's views and the bindable GuildSearchViewModel in mData. The
 * static inflate and bind factories hand the layout id to ViewDataBinding, which returns the
 * concrete subclass for this layout, cast back to this type. That subclass supplies setData, while
 * getData simply returns the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildSearchViewModel;

public abstract class MineActivityGuildSearchBinding extends ViewDataBinding {


    @Bindable
    public GuildSearchViewModel mData;
    @NonNull
    public final ConstraintLayout clGuildSearchHistory;
    @NonNull
    public final ConstraintLayout clGuildSearchResult;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ShapeLinearLayout slGuild;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar tbGuild;

    @NonNull
    public final TagFlowLayout tflGuildSearchHistory;

    @NonNull
    public final TextView tvGuildDelSearchHistory;

    @NonNull
    public final TextView tvGuildSearchHistory;

    @NonNull
    public final View viewGuildDivide;

    @NonNull
    public final ViewPager2 vpGuildSearchResult;

    /**
     * The subclass passes in views it has already located in the inflated layout. _localFieldCount
     * is the number of observable fields that subclass tracks.
     */
    public MineActivityGuildSearchBinding(Object _bindingComponent,
                                             View _root,
                                             int _localFieldCount,
                                             ConstraintLayout clGuildSearchHistory,
                                             ConstraintLayout clGuildSearchResult,
                                             EditText etSearch,
                                             ImageView ivDelete,
                                             ImageView ivSearch,
                                             ShapeLinearLayout slGuild,
                                             TabLayout tabLayout,
                                             TitleBar tbGuild,
                                             TagFlowLayout tflGuildSearchHistory,
                                             TextView tvGuildDelSearchHistory,
                                             TextView tvGuildSearchHistory,
                                             View viewGuildDivide,
                                             ViewPager2 vpGuildSearchResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGuildSearchHistory = clGuildSearchHistory;
        this.clGuildSearchResult = clGuildSearchResult;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.slGuild = slGuild;
        this.tabLayout = tabLayout;
        this.tbGuild = tbGuild;
        this.tflGuildSearchHistory = tflGuildSearchHistory;
        this.tvGuildDelSearchHistory = tvGuildDelSearchHistory;
        this.tvGuildSearchHistory = tvGuildSearchHistory;
        this.viewGuildDivide = viewGuildDivide;
        this.vpGuildSearchResult = vpGuildSearchResult;
    }

    @NonNull
    public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Overloads without a component argument fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates mine_activity_guild_search into root, attaching it only if
        // attachToRoot is true, and returns the binding created for that layout.
        return (MineActivityGuildSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_guild_search, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes a null parent and false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (MineActivityGuildSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_guild_search, null, false, component);
    }

    public static MineActivityGuildSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityGuildSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the view must come from
        // mine_activity_guild_search for the cast to this type to succeed.
        return (MineActivityGuildSearchBinding) ViewDataBinding.bind(component, view, R.layout.mine_activity_guild_search);
    }

    @Nullable
    public GuildSearchViewModel getData() {
        return mData;
    }

    /**
     * Implementations store the view model and schedule a rebind of the views that depend on it.
     */
    public abstract void setData(@Nullable GuildSearchViewModel Data);
}
