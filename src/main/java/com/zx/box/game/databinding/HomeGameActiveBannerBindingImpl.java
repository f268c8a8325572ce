/*
 * Binds four string variables (desc, title, tag and imgUrl) to the views of an active-banner
 * layout, refreshing only the views whose variable changed. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits under
 * the object lock and updates only the views whose mask overlaps that copy. Bit 0x10 means a full
 * refresh; invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills
 * every view. A null or empty title, tag or desc gives false for the matching show flag.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.R;

public class HomeGameActiveBannerBindingImpl extends HomeGameActiveBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The go-to view has an id but no expression, so slot 6 exists only to pass it to the
        // superclass; the array of 7 covers slots 0 to 6.
        sViewsWithIds.put(R.id.goto_active, 6);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeGameActiveBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeGameActiveBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgActive.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGameName.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR: the single 0x10 bit already matches every mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. A non-String
     * value for a known id throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.tag == variableId) {
            setTag((String) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, sets its own bit under the lock shared with executeBindings,
     * notifies property observers, then schedules a rebind. The bit is what limits the next pass
     * to this variable's views.
     */
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the lock, so a setter running during this pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        java.lang.String tag = mTag;
        java.lang.String imgUrl = mImgUrl;
        boolean descNotEmpty = false;
        boolean titleNotEmpty = false;
        boolean tagNotEmpty = false;

        // Each mask pairs one variable bit with 0x10. For example, after only setTitle, dirtyFlags
        // is 0x2: 0x12 matches, while 0x11, 0x14 and 0x18 do not, so only the title view is
        // touched.
        if ((dirtyFlags & 0x11L) != 0) {
            if (desc != null) {
                descNotEmpty = !desc.isEmpty();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (title != null) {
                titleNotEmpty = !title.isEmpty();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (tag != null) {
                tagNotEmpty = !tag.isEmpty();
            }
        }

        // Only the URL and the dp_10 dimension, in pixels from getDimension, reach the image
        // adapter; all other options are null.
        if ((dirtyFlags & 0x18L) != 0) {
            {
                final ImageView view = this.imgActive;
                ImageBindingAdapter.setImageUrl(view, imgUrl, null, null, null, null, null, null, null, view.getResources().getDimension(R.dimen.dp_10), null, null);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One tag flag drives both the type icon and the tag text.
            CommonBindingAdapter.isShow(this.ivType, tagNotEmpty);
            CommonBindingAdapter.isShow(this.mboundView5, tagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tag);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            CommonBindingAdapter.isShow(this.tvGameName, titleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            CommonBindingAdapter.isVisible(this.tvSubTitle, descNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): tag
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
