/*
 * Binds a BoxVipViewModel's top-info LiveData to the VIP screen: the level icon and background,
 * the level text, the next-level text, the experience text and the progress bar. Setting the view
 * model, a LiveData change or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the lock, re-reads the LiveData, works out every
 * display value from the VipLevelTopInfoVo and passes them to the views. The LiveData is observed
 * as local field 0, so its changes come back through onFieldChange; bits 0x1, 0x2 and 0x4 mark a
 * LiveData change, a new view model and a full invalidation.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.VipLevelTopInfoVo;
import com.zx.box.mine.vm.BoxVipViewModel;

public class MineActivityBoxVipBindingImpl extends MineActivityBoxVipBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 8 through 15, after slots 0
        // to 7, which hold the root and the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.view_point, 10);
        sViewsWithIds.put(R.id.view_panel, 11);
        sViewsWithIds.put(R.id.vip_icon_point, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.vp, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final HtmlTagTextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks the root view into a 16-slot array (indices 0 to 15) before the private
     * constructor casts each slot to its view type.
     */
    public MineActivityBoxVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MineActivityBoxVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (TabLayout) bindings[13]
                , (TitleBar) bindings[9]
                , (HtmlTagTextView) bindings[6]
                , (View) bindings[8]
                , (View) bindings[14]
                , (View) bindings[11]
                , (View) bindings[10]
                , (View) bindings[12]
                , (ViewPager2) bindings[15]
        );
        // Clears the tags that mapBindings used to locate these bound views, so the views no
        // longer carry those tags.
        this.ivLevelBg.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (HtmlTagTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressVip.setTag(null);
        this.titleLevel.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to 0x4, so the first
        // executeBindings still fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 alone falls inside the 0x7 mask, so it forces
            // every computation and every setter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BoxVipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BoxVipViewModel ViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads mViewModel
        // after taking the bits, sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObtainVipTopInfo((MutableLiveData<VipLevelTopInfoVo>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; any other field id is ignored and reported as
     * no change.
     */
    private boolean onChangeViewModelObtainVipTopInfo(MutableLiveData<VipLevelTopInfoVo> ViewModelObtainVipTopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxVipViewModel viewModel = mViewModel;
        LiveData<VipLevelTopInfoVo> viewModelObtainVipTopInfo = null;
        VipLevelTopInfoVo topInfo = null;
        String nextLevelName = null;
        String nextWelfare = null;
        String levelBigIcon = null;
        String levelName = null;
        int redundanceExperience = 0;
        int highLevelFlag = 0;
        int level = 0;
        int nextExperience = 0;
        int lengthNextLevelName = 0;
        int lengthLevelName = 0;
        String nextLevelGainText = null;
        String experienceText = null;
        boolean isHighLevel = false;
        boolean notHighLevel = false;
        boolean hasLevel = false;
        boolean hasNextLevel = false;
        boolean levelNameEmpty = false;
        boolean isShowMboundView5 = false;
        int progressMax = 0;
        int progress = 0;
        String levelText = null;

        // All three trigger bits fall under the 0x7 mask, so any one of them recomputes every
        // value from scratch.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obtainVipTopInfo
                    viewModelObtainVipTopInfo = viewModel.getObtainVipTopInfo();
                }
            // Registering on every pass moves the observer when the view model or its LiveData
            // instance changes; a null LiveData leaves nothing observed at id 0.
            updateLiveDataRegistration(0, viewModelObtainVipTopInfo);

            if (viewModelObtainVipTopInfo != null) {
                // read viewModel.obtainVipTopInfo.getValue()
                topInfo = viewModelObtainVipTopInfo.getValue();
            }

            // When the view model, the LiveData or its value is null, the locals keep their
            // defaults: level 0, flag 0, both experience values 0 and null strings.
            if (topInfo != null) {
                redundanceExperience = topInfo.getRedundanceExperience();
                nextLevelName = topInfo.getNextLevelName();
                nextWelfare = topInfo.getNextWelfare();
                levelBigIcon = topInfo.getLevelBigIcon();
                levelName = topInfo.getLevelName();
                highLevelFlag = topInfo.getHighLevelFlag();
                level = topInfo.getLevel();
                nextExperience = topInfo.getNextExperience();
            }

            if (nextLevelName != null) {
                lengthNextLevelName = nextLevelName.length();
            }
            nextLevelGainText = String.format(mboundView5.getResources().getString(R.string.mine_vip_next_level_gain), nextLevelName, nextWelfare);
            // Only a flag of exactly 1 counts as the top level; 0 or any other value counts as not
            // top level.
            isHighLevel = highLevelFlag == 1;
            notHighLevel = highLevelFlag != 1;
            hasLevel = level > 0;
            experienceText = mboundView7.getResources().getString(R.string.mine_vip_experience, Integer.valueOf(redundanceExperience), Integer.valueOf(nextExperience));

        if ((dirtyFlags & 0x7L) != 0) {
            if(isHighLevel) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }

            if (levelName != null) {
                lengthLevelName = levelName.length();
            }
            // A null or empty next-level name gives length 0, so hasNextLevel is false; in the
            // same way, a null or empty levelName makes levelNameEmpty true.
            hasNextLevel = lengthNextLevelName > 0;
            levelNameEmpty = lengthLevelName == 0;

        if((dirtyFlags & 0x7L) != 0) {
            if(hasNextLevel) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(levelNameEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        }
        if((dirtyFlags & 0x7L) != 0) {
            // the top level shows a full bar
            if(isHighLevel) {
                progressMax = 100;
            }
            else {
                // Below the top level the bar runs from 0 to nextExperience with
                // redundanceExperience filled, for example 120 of 500; a missing topInfo gives max
                // 0 and progress 0.
                progressMax = nextExperience;
            }
            if(isHighLevel) {
                progress = 100;
            }
            else {
                progress = redundanceExperience;
            }
            // The next-level text is shown only when a next-level name exists and the flag is not
            // 1; for example, name "V3" with flag 0 shows it, while flag 1 hides it.
            if(hasNextLevel) {
                isShowMboundView5 = notHighLevel;
            }
            else {
                isShowMboundView5 = false;
            }
            // A null or empty level name falls back to the mine_vip_level_0 string resource.
            if(levelNameEmpty) {
                levelText = mboundView3.getResources().getString(R.string.mine_vip_level_0);
            }
            else {
                levelText = levelName;
            }
        }

        // Every setter runs on any trigger bit; ivLevelBg follows level > 0, and the flags passed
        // for mboundView7 and titleLevel are always opposite.
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapter.isShow(this.ivLevelBg, hasLevel);
            ImageBindingAdapter.setImage(this.ivLevelIcon, levelBigIcon, false);
            TextViewBindingAdapter.setText(this.mboundView3, levelText);
            CommonBindingAdapter.isShow(this.mboundView5, isShowMboundView5);
            TextViewBindingAdapter.setText(this.mboundView5, nextLevelGainText);
            CommonBindingAdapter.isShow(this.mboundView7, notHighLevel);
            TextViewBindingAdapter.setText(this.mboundView7, experienceText);
            this.progressVip.setMax(progressMax);
            this.progressVip.setProgress(progress);
            CommonBindingAdapter.isShow(this.titleLevel, isHighLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
