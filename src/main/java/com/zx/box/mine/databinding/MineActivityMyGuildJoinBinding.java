/*
 * Declares the abstract binding for the join layout. It holds a reference to each view the layout
 * names, plus the bindable MyGuildViewModel that subclasses store through setData. The static
 * inflate overloads and bind create an instance for R.layout.mine_activity_my_guild_join. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the forms that take
 * one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.common.widget.NestedScrollRecyclerView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyGuildViewModel;

public abstract class MineActivityMyGuildJoinBinding extends ViewDataBinding {

    /**
     * getData reads this field, and the abstract setData is left to the subclass to store it.
     */
    @Bindable
    public MyGuildViewModel mData;

    @NonNull
    public final ConstraintLayout clNav;

    @NonNull
    public final ConstraintLayout clStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGuildMaster;

    @NonNull
    public final ImageView ivGuildMasterAvatar;

    @NonNull
    public final ImageView ivGuildMasterFrame;

    @NonNull
    public final ImageView ivGuildMember;

    @NonNull
    public final ImageView ivGuildMore;

    @NonNull
    public final ImageView ivGuildRank;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final NestedScrollRecyclerView rcvGuildMember;

    @NonNull
    public final TextDrawable tdGuildList;

    @NonNull
    public final TagFlowLayout tflGuildLabel;

    @NonNull
    public final TextView tvGuildId;

    @NonNull
    public final TextView tvGuildLabel;

    @NonNull
    public final TextView tvGuildManage;

    @NonNull
    public final TextView tvGuildMaster;

    @NonNull
    public final TextView tvGuildMasterName;

    @NonNull
    public final TextView tvGuildMember;

    @NonNull
    public final TextView tvGuildName;

    @NonNull
    public final GradientTextView tvGuildRank;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views come in a fixed order and are stored one by one; a caller must pass them in
     * exactly this order, or the fields point at the wrong views.
     */
    public MineActivityMyGuildJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNav, ConstraintLayout clStatusBar, ImageView ivBack, ImageView ivBg,
        ImageView ivGuildMaster, ImageView ivGuildMasterAvatar, ImageView ivGuildMasterFrame,
        ImageView ivGuildMember, ImageView ivGuildMore, ImageView ivGuildRank, ImageView ivLevelIcon,
        NestedScrollRecyclerView rcvGuildMember, TextDrawable tdGuildList, TagFlowLayout tflGuildLabel,
        TextView tvGuildId, TextView tvGuildLabel, TextView tvGuildManage, TextView tvGuildMaster,
        TextView tvGuildMasterName, TextView tvGuildMember, TextView tvGuildName,
        GradientTextView tvGuildRank, TextView tvTitle) {
        // _localFieldCount sets how many observable fields the parent class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.clStatusBar = clStatusBar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivGuildMaster = ivGuildMaster;
        this.ivGuildMasterAvatar = ivGuildMasterAvatar;
        this.ivGuildMasterFrame = ivGuildMasterFrame;
        this.ivGuildMember = ivGuildMember;
        this.ivGuildMore = ivGuildMore;
        this.ivGuildRank = ivGuildRank;
        this.ivLevelIcon = ivLevelIcon;
        this.rcvGuildMember = rcvGuildMember;
        this.tdGuildList = tdGuildList;
        this.tflGuildLabel = tflGuildLabel;
        this.tvGuildId = tvGuildId;
        this.tvGuildLabel = tvGuildLabel;
        this.tvGuildManage = tvGuildManage;
        this.tvGuildMaster = tvGuildMaster;
        this.tvGuildMasterName = tvGuildMasterName;
        this.tvGuildMember = tvGuildMember;
        this.tvGuildName = tvGuildName;
        this.tvGuildRank = tvGuildRank;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementing subclass stores the view model and schedules a rebind. The parent binding
     * above calls this in each pass where flag 0x4 or 0x8 is set.
     */
    public abstract void setData(@Nullable MyGuildViewModel data);

    @Nullable
    public MyGuildViewModel getData() {
        // Null until setData has been called, or after null was passed to it.
        return mData;
    }

    @NonNull
    public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated on its own, and the
        // caller must add its root to a view hierarchy.
        return (MineActivityMyGuildJoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_guild_join, null, false, bindingComponent);
    }

    @NonNull
    public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, like the one-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMyGuildJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated root to root; otherwise root
        // only supplies the layout parameters.
        return (MineActivityMyGuildJoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_guild_join, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, with no new inflation.
     */
    public static MineActivityMyGuildJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyGuildJoinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (MineActivityMyGuildJoinBinding)bind(bindingComponent, view, R.layout.mine_activity_my_guild_join);
    }
}
