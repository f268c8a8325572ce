/*
 * Stand-in for ZoomPreviewPicture's com.previewlibrary.GPreviewActivity (image preview library, not
 * served by Maven Central; the members the app overrides are those of a modified fork). This is a
 * stand-in, not the library: a full-screen pager of the items from GPreviewBuilder, one BaseFragment
 * per item, opening at the chosen index, with a "n/total" counter when the Number indicator is
 * chosen. There is no zoom-in/zoom-out animation: onTransformInEnd runs once the page is shown and
 * onTransformOutStart when the preview is left with back. Steps, in order: initData, setContentView
 * (the layout of setContentLayout, or a built-in one when it is 0), initView (finds the
 * PhotoViewPager and the "ltAddDot" text view, then initMyView), loadData, observeLiveData, setEvent.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BaseFragment;
import com.previewlibrary.wight.PhotoViewPager;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    protected List<IThumbViewInfo> imgUrls = new ArrayList<>();
    protected List<BaseFragment> fragments = new ArrayList<>();
    protected int currentIndex;
    protected PhotoViewPager viewPager;
    protected TextView ltAddDot;
    private GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Dot;
    private boolean transformOutStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView();
        initView(savedInstanceState);
        loadData();
        observeLiveData();
        setEvent();
        getWindow().getDecorView().post(this::onTransformInEnd);
    }

    /** Layout of the screen; 0 for the built-in one. */
    public int setContentLayout() {
        return 0;
    }

    protected void setContentView() {
        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PhotoViewPager pager = new PhotoViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        counter.setTag("ltAddDot");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                getResources().getDisplayMetrics());
        root.addView(counter, lp);
        setContentView(root);
    }

    protected void initData() {
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_ITEMS);
        imgUrls = new ArrayList<>();
        if (items != null) {
            for (Parcelable p : items) {
                if (p instanceof IThumbViewInfo) {
                    imgUrls.add((IThumbViewInfo) p);
                }
            }
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        if (currentIndex < 0 || currentIndex >= imgUrls.size()) {
            currentIndex = 0;
        }
        Object t = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (t instanceof GPreviewBuilder.IndicatorType) {
            type = (GPreviewBuilder.IndicatorType) t;
        }
    }

    protected void initView(Bundle savedInstanceState) {
        View content = findViewById(android.R.id.content);
        viewPager = findPager(content);
        ltAddDot = findCounter(content);
        initMyView();
    }

    protected void initMyView() {
        fragments = new ArrayList<>();
        for (IThumbViewInfo info : imgUrls) {
            fragments.add(BaseFragment.newInstance(info));
        }
        if (viewPager != null) {
            viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            viewPager.setCurrentItem(currentIndex);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    updateCounter();
                }
            });
        }
        updateCounter();
    }

    private void updateCounter() {
        if (ltAddDot == null) {
            return;
        }
        if (type == GPreviewBuilder.IndicatorType.Number && imgUrls.size() > 1) {
            ltAddDot.setText((currentIndex + 1) + "/" + imgUrls.size());
            ltAddDot.setVisibility(View.VISIBLE);
        } else {
            ltAddDot.setVisibility(View.GONE);
        }
    }

    protected void loadData() {
    }

    protected void observeLiveData() {
    }

    protected void setEvent() {
    }

    /** The enter animation has ended (the stand-in has none: called once the screen is shown). */
    public void onTransformInEnd() {
    }

    /** The exit animation starts (the stand-in has none: called on back, before finishing). */
    public void onTransformOutStart() {
    }

    /** Address of the image shown, or "" when there is none. */
    public String getCurrentImgUrl() {
        if (currentIndex >= 0 && currentIndex < imgUrls.size()) {
            String url = imgUrls.get(currentIndex).getUrl();
            return url != null ? url : "";
        }
        return "";
    }

    /** Saves the bitmap as a JPEG in the pictures collection; false when it could not. */
    public boolean saveBitmapToAlbum(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "preview_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        if (!transformOutStarted) {
            transformOutStarted = true;
            onTransformOutStart();
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private static PhotoViewPager findPager(View view) {
        if (view instanceof PhotoViewPager) {
            return (PhotoViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PhotoViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView findCounter(View view) {
        if (view instanceof TextView && ("ltAddDot".equals(view.getTag()) || "ltAddDot".equals(idName(view)))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findCounter(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }
}
