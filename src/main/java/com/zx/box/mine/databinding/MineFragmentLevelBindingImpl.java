/*
 * Binds a level layout to two observables: an ObservableBoolean that controls whether three text
 * views are shown, and an ObservableField holding a LevelVo. The LevelVo's name, experience and
 * big icon fill a text view, a formatted string and the image. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock, then pushes only the values whose bits are set. Bit 0x1 is the boolean, 0x2
 * the level field, and 0x4 stands for a full refresh from invalidateAll.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineFragmentLevelBindingImpl extends MineFragmentLevelBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings with a count of 5 fills an array indexed 0 to 4: the root, the image and three
     * text views. The private constructor then casts each entry by position.
     */
    public MineFragmentLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineFragmentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots, 0 and 1, registered in
        // setIsShow and setLevel. bindings[1] becomes ivLevel in the parent class.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each view's tag was only needed to locate it while mapping, so it is cleared once the
        // reference is held.
        this.ivLevel.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay empty until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone is enough: both masks tested in
                // executeBindings, 0x5 and 0x6, contain 0x4, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave variableSet false, which tells the caller that this binding
        // did not take the value.
        boolean variableSet = true;
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.level == variableId) {
            setLevel((androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Slot 0 now listens to the new ObservableBoolean in place of any earlier one, so its
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo> level) {
        // Same pattern on slot 1 for the level field; its changes arrive with localFieldId 1.
        updateRegistration(1, level);
        this.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isShow, 1 for level. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLevel((androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // ObservableBoolean reports value changes as BR._all. Returning true after marking bit 0x1
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel(androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo> level, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean IsShow = mIsShow;
        androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo> level = mLevel;
        boolean levelIsShow = false;
        com.zx.box.mine.model.LevelVo levelLevelGet = null;
        java.lang.String stringFormatRLevelRmineRLevelR = null;
        java.lang.String levelLevelName = null;
        int levelLevelExperience = 0;
        java.lang.String levelLevelBigIcon = null;

        // 0x5 is the isShow bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable leaves levelIsShow false, so the three text views all receive
                // false.
                if (IsShow != null) {
                    // read IsShow.get()
                    levelIsShow = IsShow.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // If the field or its value is null, the name and icon stay null and experience
                // stays 0.
                if (level != null) {
                    // read level.get()
                    levelLevelGet = level.get();
                }


                if (levelLevelGet != null) {
                    // read level.get().getLevelName()
                    levelLevelName = levelLevelGet.getLevelName();
                    // read level.get().getExperience()
                    levelLevelExperience = levelLevelGet.getExperience();
                    // read level.get().getLevelBigIcon()
                    levelLevelBigIcon = levelLevelGet.getLevelBigIcon();
                }



                // The experience is substituted into the mine_level_ex string. With no LevelVo the
                // string is still built, using 0, rather than skipped.
                stringFormatRLevelRmineRLevelR = mboundView3.getResources().getString(R.string.mine_level_ex, levelLevelExperience);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the icon URL is passed; every other option of setImageUrl is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevel, levelLevelBigIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, levelLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatRLevelRmineRLevelR);
        }
        // Example: setIsShow alone sets only 0x1, so only this block runs, and the image and texts
        // are not reapplied. ivLevel's visibility is not bound here.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, levelIsShow);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, levelIsShow);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, levelIsShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): level
        flag 2 (0x4L): null
    flag mapping end*/
}
