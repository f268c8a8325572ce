/*
 * Base binding for the mine_activity_message_push_tip layout. It exposes five views as public
 * final fields set once by the constructor: the TextViews btnOpen, noticeOpenOperateTip and
 * tbNavTextTip, the TitleBar tbNav and the ImageView tbNavImg. bind wraps an existing view and
 * inflate creates a new one. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every inflate path ends in inflateInternal with this
 * layout id.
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

public abstract class MineActivityMessagePushTipBinding extends ViewDataBinding {

    public MineActivityMessagePushTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnOpen
            , android.widget.TextView noticeOpenOperateTip
            , com.zx.box.common.widget.TitleBar tbNav
            , android.widget.ImageView tbNavImg
            , android.widget.TextView tbNavTextTip
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the view arguments are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.noticeOpenOperateTip = noticeOpenOperateTip;
        this.tbNav = tbNav;
        this.tbNavImg = tbNavImg;
        this.tbNavTextTip = tbNavTextTip;
    }

    @NonNull
    public final android.widget.TextView btnOpen;
    @NonNull
    public final android.widget.TextView noticeOpenOperateTip;
    @NonNull
    public final com.zx.box.common.widget.TitleBar tbNav;
    @NonNull
    public final android.widget.ImageView tbNavImg;
    @NonNull
    public final android.widget.TextView tbNavTextTip;

    public static MineActivityMessagePushTipBinding bind(@NonNull View view) {
        // Fills in the default component, then defers to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMessagePushTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by this layout id rather than inflating new views.
        return (MineActivityMessagePushTipBinding) bind(component, view, R.layout.mine_activity_message_push_tip);
    }

    @NonNull
    public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent; the caller must add the returned root view to a
        // container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call, which inflates mine_activity_message_push_tip and
        // casts the result.
        return (MineActivityMessagePushTipBinding) inflateInternal(inflater, R.layout.mine_activity_message_push_tip, root, attachToRoot, component);
    }
}
