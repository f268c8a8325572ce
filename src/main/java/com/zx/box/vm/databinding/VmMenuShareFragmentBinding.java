/*
 * Holds typed references to the views of the vm_menu_share_fragment layout, plus the
 * CloudMenuViewModel bound to it. The public inflate and bind overloads fill in DataBindingUtil's
 * default component and pass the call on to the deprecated overloads. Those overloads inflate the
 * layout resource, or bind an existing view, through ViewDataBinding. A concrete subclass supplies
 * setViewModel, so instances come only from these factory methods.
 */
package com.zx.box.vm.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public abstract class VmMenuShareFragmentBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; assigning it directly skips whatever the subclass's setViewModel
     * does to refresh the bound views.
     */
    @Bindable
    public CloudMenuViewModel mViewModel;
    /**
     * This is the only view field marked nullable, so callers must null-check it before use.
     */
    @Nullable
    public final ImageView imgNotTeam;
    @NonNull
    public final ImageView ivMenuLink;
    @NonNull
    public final RecyclerView rvcLinkingPlayer;
    @NonNull
    public final TextView tvCopyLink;
    @NonNull
    public final TextView tvEnterTeam;
    @NonNull
    public final TextView tvLinkName;
    @NonNull
    public final TextView tvShareTip;
    @NonNull
    public final TextView tvShareWithFriendTip;
    @NonNull
    public final HtmlTagTextView tvSharingNum;
    @NonNull
    public final TextView tvStartShare;
    @NonNull
    public final TextView tvStopShare;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    public VmMenuShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNotTeam, ImageView ivMenuLink, RecyclerView rvcLinkingPlayer, TextView tvCopyLink
        , TextView tvEnterTeam, TextView tvLinkName, TextView tvShareTip, TextView tvShareWithFriendTip
        , HtmlTagTextView tvSharingNum, TextView tvStartShare, TextView tvStopShare, View viewLine1
        , View viewLine2) {
        // The local field count goes to ViewDataBinding, and the view arguments are then stored
        // once in the final fields in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotTeam = imgNotTeam;
        this.ivMenuLink = ivMenuLink;
        this.rvcLinkingPlayer = rvcLinkingPlayer;
        this.tvCopyLink = tvCopyLink;
        this.tvEnterTeam = tvEnterTeam;
        this.tvLinkName = tvLinkName;
        this.tvShareTip = tvShareTip;
        this.tvShareWithFriendTip = tvShareWithFriendTip;
        this.tvSharingNum = tvSharingNum;
        this.tvStartShare = tvStartShare;
        this.tvStopShare = tvStopShare;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * The abstract setter is where a subclass stores the model and schedules the views to rebind.
     */
    public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

    @Nullable
    public CloudMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VmMenuShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmMenuShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters from a container are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VmMenuShareFragmentBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from vm_menu_share_fragment, because
        // binding looks up views by that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmMenuShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vm_menu_share_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmMenuShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vm_menu_share_fragment, null, false, component);
    }

    @Deprecated
    public static VmMenuShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this class's own layout id.
        return (VmMenuShareFragmentBinding)bind(component, view, R.layout.vm_menu_share_fragment);
    }
}
