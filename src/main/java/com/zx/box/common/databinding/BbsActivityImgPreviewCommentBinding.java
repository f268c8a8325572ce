package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

/**
 * Base for the comment-preview layout's binding. It exposes the four id'd views and the
 * ImgPreviewCommentViewModel held in mData.
 */
public abstract class BbsActivityImgPreviewCommentBinding extends ViewDataBinding {
    @NonNull
    public final com.zx.box.common.widget.TextDrawable tvComment;
    @NonNull
    public final com.zx.box.common.widget.TextDrawable tvLike;
    @NonNull
    public final com.zx.box.common.widget.TextDrawable tvSave;
    @NonNull
    public final com.previewlibrary.wight.PhotoViewPager viewPager;

    /**
     * Set it through setData. Assigning the field directly marks nothing dirty.
     */
    @Bindable
    public com.zx.box.common.vm.ImgPreviewCommentViewModel mData;

    /**
     * _localFieldCount is the number of observed LiveData slots; the Impl passes 3.
     */
    public BbsActivityImgPreviewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zx.box.common.widget.TextDrawable tvComment
        , com.zx.box.common.widget.TextDrawable tvLike
        , com.zx.box.common.widget.TextDrawable tvSave
        , com.previewlibrary.wight.PhotoViewPager viewPager
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.tvComment = tvComment;
            this.tvLike = tvLike;
            this.tvSave = tvSave;
            this.viewPager = viewPager;
    }

    public abstract void setData(@Nullable com.zx.box.common.vm.ImgPreviewCommentViewModel Data);

    @Nullable
    public com.zx.box.common.vm.ImgPreviewCommentViewModel getData() {
        return mData;
    }

    @NonNull
    public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BbsActivityImgPreviewCommentBinding>inflateInternal(inflater, R.layout.bbs_activity_img_preview_comment, root, attachToRoot, component);
    }
    @NonNull
    public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the root stays detached and gets no parent layout
        // params.
        return ViewDataBinding.<BbsActivityImgPreviewCommentBinding>inflateInternal(inflater, R.layout.bbs_activity_img_preview_comment, null, false, component);
    }
    /**
     * view must be the root of bbs_activity_img_preview_comment, because the result is cast to this
     * type.
     */
    public static BbsActivityImgPreviewCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BbsActivityImgPreviewCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BbsActivityImgPreviewCommentBinding)bind(component, view, R.layout.bbs_activity_img_preview_comment);
    }
}
