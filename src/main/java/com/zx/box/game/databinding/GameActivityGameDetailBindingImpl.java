/*
 * Concrete binding for the game detail screen: it maps the view tree into eleven slots, registers
 * the banner and download includes as contained children, and binds one expression, a margin of
 * the tab layout, from the view model's game detail LiveData. Dirty bits in mDirtyFlags, guarded
 * by the object lock, record what changed: the two children, the LiveData, the view model or a
 * full invalidate. executeBindings takes and clears those bits. When any of the last three is set
 * it re-reads the LiveData, observes it as local field 2 and sets the margin from whether the game
 * has a forum. It then runs both children's bindings.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameActivityGameDetailBindingImpl extends GameActivityGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root ConstraintLayout, 1 the LinearLayout holding both includes at
        // slots 3 and 4, 2 the tab layout found by tag, and 5 to 10 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"game_layout_detail_banner", "game_layout_detail_download"},
            new int[] {3, 4},
            new int[] {com.zx.box.game.R.layout.game_layout_detail_banner, com.zx.box.game.R.layout.game_layout_detail_download});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.game.R.id.layout_appbar, 5);
        sViewsWithIds.put(com.zx.box.game.R.id.layout_toolbar, 6);
        sViewsWithIds.put(com.zx.box.game.R.id.view_line, 7);
        sViewsWithIds.put(com.zx.box.game.R.id.vp, 8);
        sViewsWithIds.put(com.zx.box.game.R.id.view_bg, 9);
        sViewsWithIds.put(com.zx.box.game.R.id.tb_nav, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GameActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched, matching the cases in onFieldChange: 0 the banner
        // binding, 1 the download binding and 2 the game detail LiveData.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.AppBarStateLayout) bindings[5]
            , (com.zx.box.game.databinding.GameLayoutDetailBannerBinding) bindings[3]
            , (com.zx.box.game.databinding.GameLayoutDetailDownloadBinding) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutDownload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tabLayout receives an expression, so like the two containers it carried a binding tag,
        // which is cleared once mapped.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and falls inside the 0x1c mask, so the first
                // pass after construction reads the LiveData and sets the margin.
                mDirtyFlags = 0x10L;
        }
        layoutBanner.invalidateAll();
        layoutDownload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutDownload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException rather than
            // returning false.
            setViewModel((com.zx.box.game.vm.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model; its LiveData is read and observed only in the next
            // executeBindings, not here.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding as an Observable, then asks for a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed against this owner, and both children
        // receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        layoutDownload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids not listed return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.zx.box.game.databinding.GameLayoutDetailBannerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDownload((com.zx.box.game.databinding.GameLayoutDetailDownloadBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetGameDetail((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.GameVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.zx.box.game.databinding.GameLayoutDetailBannerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDownload(com.zx.box.game.databinding.GameLayoutDetailDownloadBinding LayoutDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetGameDetail(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.GameVo> ViewModelGetGameDetail, int fieldId) {
        // Only BR._all counts for the LiveData; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.GameVo> viewModelGetGameDetail = null;
        boolean viewModelGetGameDetailValueNotNull = false;
        com.zx.box.common.bean.GameVo viewModelGetGameDetailValue = null;
        com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
        boolean viewModelGetGameDetailValueForumIdNonZero = false;
        boolean hasForum = false;
        float tabLayoutMargin = 0f;

        // 0x1c = 0x4 | 0x8 | 0x10: the LiveData's value, the view model or a full invalidate
        // changed, so every derived value is computed again.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGameDetail
                    viewModelGetGameDetail = viewModel.get_getGameDetail();
                }
            // Replaces whatever LiveData was observed as field 2 with the current one; with a null
            // view model nothing is observed and the value stays null.
            updateLiveDataRegistration(2, viewModelGetGameDetail);

                if (viewModelGetGameDetail != null) {
                    // read viewModel.getGameDetail.getValue()
                    viewModelGetGameDetailValue = viewModelGetGameDetail.getValue();
                }

                // read viewModel.getGameDetail.getValue() != null
                viewModelGetGameDetailValueNotNull = viewModelGetGameDetailValue != null;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelGetGameDetailValueNotNull) {
                        // 0x100 and 0x80 record which branch was taken; only 0x100 lets forumId be
                        // read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.getGameDetail.getValue().forumId != 0
                viewModelGetGameDetailValueForumIdNonZero = safeUnbox(viewModelGetGameDetailValue != null ? viewModelGetGameDetailValue.getForumId() : null) != 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // a game with a forum gets the smaller tab margin
                hasForum = viewModelGetGameDetailValueNotNull ? viewModelGetGameDetailValueForumIdNonZero : false;
            if((dirtyFlags & 0x1cL) != 0) {
                if(hasForum) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: a GameVo with forumId 7 gives hasForum true and dp_20, while a null
                // value, forumId 0 or forumId null gives false and dp_50. getDimension returns the
                // size in pixels for the current screen.
                tabLayoutMargin = tabLayout.getResources().getDimension(hasForum ? R.dimen.dp_20 : R.dimen.dp_50);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same value goes to the first two margin arguments and null to the other two; the
            // adapter decides which sides those are.
            com.zx.box.common.util.binding.CommonBindingAdapter.setMargin(this.tabLayout, tabLayoutMargin, tabLayoutMargin, (java.lang.Float) null, (java.lang.Float) null);
        }
        // Children run after this binding's own work, so a pass here also flushes pending changes
        // in the banner and download sections.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutDownload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
