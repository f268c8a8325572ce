/*
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.GPreviewBuilder (image preview library, not
 * served by Maven Central). This is a stand-in, not the library: it puts the items and options in
 * the intent and starts the preview activity (GPreviewActivity unless another is named).
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String KEY_ITEMS = "preview_items";
    static final String KEY_POSITION = "preview_position";
    static final String KEY_TYPE = "preview_type";
    static final String KEY_SINGLE_FLING = "preview_single_fling";
    static final String KEY_DRAG = "preview_drag";
    static final String KEY_SCALE = "preview_scale";
    static final String KEY_SINGLE_SHOW = "preview_single_show";

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent = new Intent();
    private Class<?> target;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** The preview activity to start; GPreviewActivity when null. */
    public GPreviewBuilder to(Class<?> className) {
        this.target = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        ArrayList<Parcelable> items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        intent.putParcelableArrayListExtra(KEY_ITEMS, items);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra(KEY_DRAG, drag);
        return this;
    }

    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(KEY_SCALE, isScale);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean singleShow) {
        intent.putExtra(KEY_SINGLE_SHOW, singleShow);
        return this;
    }

    /** An id for the preview screen (long extra "id"); nothing when null. */
    public GPreviewBuilder setId(Long id) {
        if (id != null) {
            intent.putExtra("id", id.longValue());
        }
        return this;
    }

    public void start() {
        intent.setClass(activity, target != null ? target : GPreviewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
