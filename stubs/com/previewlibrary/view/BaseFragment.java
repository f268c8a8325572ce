/*
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.view.BaseFragment (image preview library, not
 * served by Maven Central). This is a stand-in, not the library: one preview page. It shows the
 * item's image, loaded with Glide, fitted to the page, keeps the loaded bitmap, and closes the
 * preview (the activity's back action) when tapped.
 */
package com.previewlibrary.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.enitity.IThumbViewInfo;

public class BaseFragment extends Fragment {
    private static final String KEY_ITEM = "preview_item";

    private Bitmap bitmap;

    public BaseFragment() {
    }

    /** A page for the given item. */
    public static BaseFragment newInstance(IThumbViewInfo item) {
        BaseFragment fragment = new BaseFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    /** The bitmap shown, or null until it has loaded. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> requireActivity().onBackPressed());
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IThumbViewInfo item = getArguments() != null ? getArguments().getParcelable(KEY_ITEM) : null;
        String url = item != null ? item.getUrl() : null;
        if (url == null || url.isEmpty()) {
            return;
        }
        final ImageView imageView = (ImageView) view;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                bitmap = null;
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
