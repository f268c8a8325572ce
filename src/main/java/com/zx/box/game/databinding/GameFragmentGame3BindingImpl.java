/*
 * Binds a GameSearchViewModel to the game_fragment_game_3 layout. It turns the current pager
 * position and two Boolean ObservableFields into show flags for eight views. A change to the view
 * model or to any of the three observed values sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes those bits, re-registers the observers, derives index
 * tests such as "position is 0 or 1", and passes the results to CommonBindingAdapter.isShow for
 * just the affected views. Bits above 0x10 are set only in the pass's local copy.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGame3BindingImpl extends GameFragmentGame3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in slots 9 to 17 get no values in executeBindings. This id table only tells
        // mapBindings which slot each one takes.
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.tv_test, 11);
        sViewsWithIds.put(R.id.iv_limited, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.vp, 14);
        sViewsWithIds.put(R.id.tv_tip_text, 15);
        sViewsWithIds.put(R.id.tipKnow, 16);
        sViewsWithIds.put(R.id.point, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView7;

    public GameFragmentGame3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array. Slot 0 is the root, slots 1 to 8 are views given
        // bound values, and slots 9 to 17 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GameFragmentGame3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, which matches onFieldChange cases 0 to 2. The view
        // arguments follow the abstract class's field order, so these indices must agree with the
        // id table.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (com.zx.box.common.widget.StatusView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.bgViewWelfare.setTag(null);
        this.btnReceiveRecord.setTag(null);
        this.clTip.setTag(null);
        this.ivBannerGame.setTag(null);
        this.ivDownload.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 and mboundView7 have no public field. They are kept privately because
        // executeBindings sets their show flags.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.zx.box.common.widget.shape.ShapeView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is in every mask tested (0x19, 0x1a, 0x1c), so a full
                // invalidation refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.searchGameViewModel is handled; any other id returns false.
        if (BR.searchGameViewModel == variableId) {
            setSearchGameViewModel((com.zx.box.game.vm.GameSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchGameViewModel(@Nullable com.zx.box.game.vm.GameSearchViewModel SearchGameViewModel) {
        this.mSearchGameViewModel = SearchGameViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks. A new view model therefore re-reads all three values
            // and moves each observer slot onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchGameViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are ObservableFields registered through updateRegistration. Slot 2 is a
        // LiveData registered through updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchGameViewModelShowGameGiftTabTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchGameViewModelHasTeamUnreadMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchGameViewModelCurrentPagerPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchGameViewModelShowGameGiftTabTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowGameGiftTabTip, int fieldId) {
        // Only whole-value changes (BR._all) set a bit and report true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchGameViewModelHasTeamUnreadMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasTeamUnreadMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchGameViewModelCurrentPagerPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPagerPosition, int fieldId) {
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
            // Taking and clearing the bits in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchGameViewModel
        com.zx.box.game.vm.GameSearchViewModel searchGameViewModel = mSearchGameViewModel;
        // safeUnbox(searchGameViewModel.showGameGiftTabTip.get())
        boolean searchGameViewModelShowGameGiftTabTipGet = false;
        // safeUnbox(searchGameViewModel.hasTeamUnreadMessage.get())
        boolean searchGameViewModelHasTeamUnreadMessageGet = false;
        // safeUnbox(searchGameViewModel.currentPagerPosition.getValue())
        int currentIndex = 0;
        // currentIndex == 2
        boolean currentIndexInt2 = false;
        // currentIndex == 1
        boolean currentIndexInt1 = false;
        // currentIndex == 0
        boolean currentIndexInt0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // searchGameViewModel.showGameGiftTabTip
                androidx.databinding.ObservableField<java.lang.Boolean> searchGameViewModelShowGameGiftTabTip = null;
                if (searchGameViewModel != null) {
                    // read searchGameViewModel.showGameGiftTabTip
                    searchGameViewModelShowGameGiftTabTip = searchGameViewModel.getShowGameGiftTabTip();
                }
                updateRegistration(0, searchGameViewModelShowGameGiftTabTip);
                // read safeUnbox(searchGameViewModel.showGameGiftTabTip.get())
                searchGameViewModelShowGameGiftTabTipGet = androidx.databinding.ViewDataBinding.safeUnbox(searchGameViewModelShowGameGiftTabTip != null ? searchGameViewModelShowGameGiftTabTip.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // searchGameViewModel.hasTeamUnreadMessage
                androidx.databinding.ObservableField<java.lang.Boolean> searchGameViewModelHasTeamUnreadMessage = null;
                if (searchGameViewModel != null) {
                    // read searchGameViewModel.hasTeamUnreadMessage
                    searchGameViewModelHasTeamUnreadMessage = searchGameViewModel.getHasTeamUnreadMessage();
                }
                updateRegistration(1, searchGameViewModelHasTeamUnreadMessage);
                // read safeUnbox(searchGameViewModel.hasTeamUnreadMessage.get())
                searchGameViewModelHasTeamUnreadMessageGet = androidx.databinding.ViewDataBinding.safeUnbox(searchGameViewModelHasTeamUnreadMessage != null ? searchGameViewModelHasTeamUnreadMessage.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // searchGameViewModel.currentPagerPosition
                androidx.lifecycle.LiveData searchGameViewModelCurrentPagerPosition = null;
                if (searchGameViewModel != null) {
                    // read searchGameViewModel.currentPagerPosition
                    searchGameViewModelCurrentPagerPosition = searchGameViewModel.getCurrentPagerPosition();
                }
                updateLiveDataRegistration(2, searchGameViewModelCurrentPagerPosition);
                // read safeUnbox(searchGameViewModel.currentPagerPosition.getValue())
                currentIndex = androidx.databinding.ViewDataBinding.safeUnbox(searchGameViewModelCurrentPagerPosition != null ? (java.lang.Integer) searchGameViewModelCurrentPagerPosition.getValue() : null);

                currentIndexInt2 = currentIndex == 2;
                currentIndexInt0 = currentIndex == 0;
                currentIndexInt1 = currentIndex == 1;
            // Records in the local flags which branch was taken: 0x100 for index 0 or 0x80
            // otherwise, and 0x40 for index 1 or 0x20 otherwise. These bits never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x1cL) != 0) {
                if(currentIndexInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(currentIndexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }

        // currentIndex == 0 || currentIndex == 1
        boolean currentIndexInt0OrCurrentIndexInt1 = false;
        // True for index 0 or 1; stays false otherwise.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (currentIndexInt0) {
                currentIndexInt0OrCurrentIndexInt1 = true;
            }
            else {
                currentIndexInt0OrCurrentIndexInt1 = currentIndexInt1;
            }
        }
        // currentIndex == 1 || currentIndex == 3
        boolean currentIndexInt1OrCurrentIndexInt3 = (dirtyFlags & 0x20L) != 0 && currentIndex == 3;
        if ((dirtyFlags & 0x1cL) != 0) {
            if (currentIndexInt1) {
                currentIndexInt1OrCurrentIndexInt3 = true;
            }
        }
        else {
            // Without a pager-position change this value is not read below.
            currentIndexInt1OrCurrentIndexInt3 = false;
        }

        // Example for index 2: bgViewWelfare and btnReceiveRecord get true, while ivBannerGame,
        // ivDownload, ivSearch and mboundView2 get false. For an index outside 0 to 3, all six get
        // false.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.bgViewWelfare, currentIndexInt2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnReceiveRecord, currentIndexInt2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBannerGame, currentIndexInt0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDownload, currentIndexInt0OrCurrentIndexInt1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivSearch, currentIndexInt0OrCurrentIndexInt1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, currentIndexInt1OrCurrentIndexInt3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // clTip follows showGameGiftTabTip. It is updated only when that field's bit, the
            // view-model bit or a full invalidation is set.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTip, searchGameViewModelShowGameGiftTabTipGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView7 follows hasTeamUnreadMessage under the same rule, using mask 0x1a.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, searchGameViewModelHasTeamUnreadMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchGameViewModel.showGameGiftTabTip
        flag 1 (0x2L): searchGameViewModel.hasTeamUnreadMessage
        flag 2 (0x4L): searchGameViewModel.currentPagerPosition
        flag 3 (0x8L): searchGameViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): currentIndex == 1 ? true : currentIndex == 3
        flag 6 (0x40L): currentIndex == 1 ? true : currentIndex == 3
        flag 7 (0x80L): currentIndex == 0 ? true : currentIndex == 1
        flag 8 (0x100L): currentIndex == 0 ? true : currentIndex == 1
    flag mapping end*/
}
