/*
 * Concrete binding for the welcome page layout that copies the GuideVo held in an ObservableField
 * into an image and two text views. Three things set a bit in mDirtyFlags and request a rebind:
 * setGuide, a change callback from the registered field, and invalidateAll. executeBindings then
 * clears the bits under the lock and runs in two steps. First it reads the image, hint and title
 * values out of the current GuideVo. Then, under the same mask, it writes all three values to the
 * views.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;

public class LoginFragmentWelcomeBindingImpl extends LoginFragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view, the root included, is located through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LoginFragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, image, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginFragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tag numbering, not the parameter order: image is 1,
        // title is 2 and description is 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the binding tags frees each view's tag once it has been mapped.
        this.image.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setGuide is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone satisfies the 0x3 test in executeBindings
                // and refreshes everything.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than guide, leaving the variable unset.
        if (BR.guide == variableId) {
            setGuide((androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo> Guide) {
        // Moves the listener to the new ObservableField before storing it, so a later set() on
        // that field reaches onFieldChange; passing null only drops the old listener.
        updateRegistration(0, Guide);
        this.mGuide = Guide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guide);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other ids return false and schedule nothing.
                return onChangeGuide((androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuide(androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo> Guide, int fieldId) {
        // A set() on the ObservableField notifies with BR._all, which marks flag 0x1 and returns
        // true so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass leaves a
            // bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.zx.box.login.model.GuideVo> guide = mGuide;
        int imgResId = 0;
        int guideHint = 0;
        com.zx.box.login.model.GuideVo guideGet = null;
        int guideTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the field is null, guideGet stays null and the next guard is skipped as well.
                if (guide != null) {
                    // read guide.get()
                    guideGet = guide.get();
                }


                // When the field or its value is null, imgResId, guideHint and guideTitle all stay
                // 0.
                if (guideGet != null) {
                    // read guide.get().getImgResId()
                    imgResId = guideGet.getImgResId();
                    // read guide.get().getHint()
                    guideHint = guideGet.getHint();
                    // read guide.get().getTitle()
                    guideTitle = guideGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes imgResId as the image argument and null for each of the adapter's other ten
            // arguments.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.image, imgResId, null, null, null, null, null, null, null, null, null, null);
            // setText(int) treats the value as a string resource id, so getHint and getTitle must
            // return resource ids rather than text.
            this.tvDesc.setText(guideHint);
            this.tvTitle.setText(guideTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
