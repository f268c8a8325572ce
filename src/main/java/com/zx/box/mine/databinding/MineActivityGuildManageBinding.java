/*
 * Declares the abstract data-binding class for the mine_activity_guild_manage layout. It holds
 * final references to the layout's views and the bindable GuildManageViewModel, plus static
 * factories that inflate or bind that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component. Every inflate path ends in ViewDataBinding.inflateInternal
 * and every bind path ends in ViewDataBinding.bind, whose result is cast to this type.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildManageViewModel;

public abstract class MineActivityGuildManageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final SmartRefreshStateLayout srl;

    @NonNull
    public final TitleBar tbGuild;

    @NonNull
    public final TextDrawable tdGuildMasterTransferBt;

    @NonNull
    public final TagFlowLayout tflGuildLabel;

    @NonNull
    public final TextView tvGuildCreateLabel;

    @NonNull
    public final TextView tvGuildId;

    @NonNull
    public final TextView tvGuildIdLabel;

    @NonNull
    public final TextView tvGuildMasterSetLabel;

    @NonNull
    public final TextView tvGuildMemberManageLabel;

    @NonNull
    public final View viewGuildDivide;

    @Bindable
    public GuildManageViewModel mData;

    /**
     * The views arrive already looked up by the caller; _localFieldCount is passed through to
     * ViewDataBinding as the number of observable fields to track.
     */
    public MineActivityGuildManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rcv, SmartRefreshStateLayout srl, TitleBar tbGuild,
        TextDrawable tdGuildMasterTransferBt, TagFlowLayout tflGuildLabel,
        TextView tvGuildCreateLabel, TextView tvGuildId, TextView tvGuildIdLabel,
        TextView tvGuildMasterSetLabel, TextView tvGuildMemberManageLabel,
        View viewGuildDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
        this.srl = srl;
        this.tbGuild = tbGuild;
        this.tdGuildMasterTransferBt = tdGuildMasterTransferBt;
        this.tflGuildLabel = tflGuildLabel;
        this.tvGuildCreateLabel = tvGuildCreateLabel;
        this.tvGuildId = tvGuildId;
        this.tvGuildIdLabel = tvGuildIdLabel;
        this.tvGuildMasterSetLabel = tvGuildMasterSetLabel;
        this.tvGuildMemberManageLabel = tvGuildMemberManageLabel;
        this.viewGuildDivide = viewGuildDivide;
    }

    public abstract void setData(@Nullable GuildManageViewModel data);

    @Nullable
    public GuildManageViewModel getData() {
        return mData;
    }

    @NonNull
    public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without being attached to any
        // parent.
        return ViewDataBinding.<MineActivityGuildManageBinding>inflateInternal(inflater, R.layout.mine_activity_guild_manage, null, false, component);
    }

    @NonNull
    public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is only
        // used as the parent during inflation.
        return ViewDataBinding.<MineActivityGuildManageBinding>inflateInternal(inflater, R.layout.mine_activity_guild_manage, root, attachToRoot, component);
    }

    /**
     * Uses the default component from DataBindingUtil, so this is the overload to call when no
     * custom binding component is set up.
     */
    public static MineActivityGuildManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityGuildManageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for a view already inflated from mine_activity_guild_manage, using
        // the given component.
        return (MineActivityGuildManageBinding)bind(component, view, R.layout.mine_activity_guild_manage);
    }
}
