/*
 * Binds the gift-list screen to a GiftListViewModel. The view model's gameGiftListItem and
 * showTitle LiveData are watched in two local observer slots, and each change sets a bit in
 * mDirtyFlags. executeBindings then reads the gift count, list and title flag to update the views.
 * A gift count of zero shows the empty view, while any positive count shows the list. The total
 * text is shown only when the count is above zero and showTitle holds true. A long bit mask
 * records what changed, so each pass updates only the views that depend on a changed input.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareFragmentGiftListBindingImpl extends WelfareFragmentGiftListBinding {

    /**
     * Stays null because the layout has no included sub-layouts and no id-only views needing
     * lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareFragmentGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 tagged views: index 0 is the root, 1 tvTotal, 2 giftRcv
        // and 3 emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: slot 0 for gameGiftListItem and slot 1 for showTitle, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
            );
        // Clears each tag that mapBindings used to find the view, so the tags do not linger on the
        // live views.
        this.emptyView.setTag(null);
        this.giftRcv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Marks the initial-binding bit so the first pass reads every input even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Replaces all bits with the initial-binding flag only, since a full pass recomputes
        // everything anyway.
        mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.welfare.vm.GiftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.welfare.vm.GiftListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit sits in every mask that executeBindings tests, so swapping the
            // model refreshes all views and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class this binding must rebind; unknown slot ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameGiftListItem((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GameGiftListItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameGiftListItem(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GameGiftListItem> ViewModelGameGiftListItem, int fieldId) {
        // Only a whole-value change (BR._all), which is what a LiveData update reports, marks the
        // gift-item bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so changes that arrive mid-pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGameGiftListItemGiftCount = 0;
        java.lang.String viewModelGameGiftListItemGiftCountJavaLangStringFormatTvTotalResourcesGetStringWelfareTotalTxtViewModelGameGiftListItemGiftCount = null;
        java.lang.Boolean viewModelShowTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GameGiftListItem> viewModelGameGiftListItem = null;
        boolean viewModelGameGiftListItemGiftCountGreaterThanZeroViewModelShowTitleGetValue = false;
        java.util.List<com.zx.box.welfare.model.GiftInfoList> viewModelGameGiftListItemGiftInfoList = null;
        // With a null model every read below is skipped: the count stays 0, so the empty view
        // shows and the list gets null.
        com.zx.box.welfare.vm.GiftListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTitle = null;
        com.zx.box.welfare.model.GameGiftListItem viewModelGameGiftListItemGet = null;
        boolean viewModelGameGiftListItemGiftCountGreaterThanZero = false;
        boolean viewModelGameGiftListItemGiftCountEqualsZero = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTitleGetValue = false;

        // 0xf covers gift item, showTitle, view model and initial binding, so any of them forces
        // the gift count to be re-read.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.gameGiftListItem
                    viewModelGameGiftListItem = viewModel.getGameGiftListItem();
                }
            // Moves slot 0's observer to the current LiveData, or drops it when that LiveData is
            // null.
            updateLiveDataRegistration(0, viewModelGameGiftListItem);


                if (viewModelGameGiftListItem != null) {
                    // read viewModel.gameGiftListItem.getValue()
                    viewModelGameGiftListItemGet = viewModelGameGiftListItem.getValue();
                }


                if (viewModelGameGiftListItemGet != null) {
                    // read viewModel.gameGiftListItem.getValue().giftCount
                    viewModelGameGiftListItemGiftCount = viewModelGameGiftListItemGet.getGiftCount();
                }


                // read viewModel.gameGiftListItem.getValue().giftCount > 0
                viewModelGameGiftListItemGiftCountGreaterThanZero = (viewModelGameGiftListItemGiftCount) > (0);
            // Records which side of giftCount > 0 was taken in the local flags, so showTitle is
            // read below only on the true side.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelGameGiftListItemGiftCountGreaterThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xd leaves out the showTitle bit, so a showTitle change alone does not re-format the
            // text or reset the list.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.gameGiftListItem.getValue().giftCount == 0
                    viewModelGameGiftListItemGiftCountEqualsZero = (viewModelGameGiftListItemGiftCount) == (0);
                    // The count is formatted into the welfare_total_txt string; a count of 3 is
                    // passed as Integer 3 to String.format.
                    viewModelGameGiftListItemGiftCountJavaLangStringFormatTvTotalResourcesGetStringWelfareTotalTxtViewModelGameGiftListItemGiftCount = java.lang.String.format(this.tvTotal.getResources().getString(R.string.welfare_total_txt), java.lang.Integer.valueOf(viewModelGameGiftListItemGiftCount));

                    if (viewModelGameGiftListItemGet != null) {
                        // read viewModel.gameGiftListItem.getValue().giftInfoList
                        viewModelGameGiftListItemGiftInfoList = viewModelGameGiftListItemGet.getGiftInfoList();
                    }
            }
        }
        // showTitle is read and observed only when the count is positive; otherwise the title
        // stays hidden and its value is not needed.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                }
            updateLiveDataRegistration(1, viewModelShowTitle);


                if (viewModelShowTitle != null) {
                    // read viewModel.showTitle.getValue()
                    viewModelShowTitleGetValue = viewModelShowTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.gameGiftListItem.getValue().giftCount > 0 ? safeUnbox(viewModel.showTitle.getValue()) : false
                viewModelGameGiftListItemGiftCountGreaterThanZeroViewModelShowTitleGetValue = ((viewModelGameGiftListItemGiftCountGreaterThanZero) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelShowTitleGetValue) : (false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The empty view and the list get opposite visibilities from the same count, so
            // exactly one of them shows.
            CommonBindingAdapter.isShow(this.emptyView, viewModelGameGiftListItemGiftCountEqualsZero);
            RecyclerViewBindingAdapter.data(this.giftRcv, viewModelGameGiftListItemGiftInfoList);
            CommonBindingAdapter.isShow(this.giftRcv, viewModelGameGiftListItemGiftCountGreaterThanZero);
            TextViewBindingAdapter.setText(this.tvTotal, viewModelGameGiftListItemGiftCountJavaLangStringFormatTvTotalResourcesGetStringWelfareTotalTxtViewModelGameGiftListItemGiftCount);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Title visibility is refreshed on any relevant change, including a showTitle change
            // alone.
            CommonBindingAdapter.isShow(this.tvTotal, viewModelGameGiftListItemGiftCountGreaterThanZeroViewModelShowTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameGiftListItem
        flag 1 (0x2L): viewModel.showTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.gameGiftListItem.giftCount > 0 is false
        flag 5 (0x20L): viewModel.gameGiftListItem.giftCount > 0 is true
    flag mapping end*/
}
