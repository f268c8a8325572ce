/*
 * Binds a CloudMenuViewModel to the share-menu layout: it shows either the start-share views or
 * the sharing views, fills in the sharer count and feeds the applicant list to a RecyclerView. A
 * setter or a LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and recomputes only the groups they cover. Bits 0x1, 0x2 and
 * 0x4 stand for the sharing count, the share info and the applicant list, 0x8 for a new view model
 * and 0x10 for a full invalidation. Since 0x8 and 0x10 are in every group's mask, setViewModel or
 * invalidateAll refreshes everything.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmMenuShareFragmentBindingImpl extends VmMenuShareFragmentBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at indexes 10
        // to 13 of the bindings array. Indexes 0 to 9 hold the root and the views that the layout
        // tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.tv_share_tip, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.tv_share_with_friend_tip, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmMenuShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 14 slots, which the private
        // constructor unpacks. The count must exceed the highest index used, 13 here, or storing
        // that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmMenuShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching indexes 0 to 2
        // passed to updateLiveDataRegistration in executeBindings. Each view argument is cast from
        // its fixed slot in the bindings array.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags that mapBindings used to locate each view leaves those tags free for
        // other code.
        this.imgNotTeam.setTag(null);
        this.ivMenuLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvcLinkingPlayer.setTag(null);
        this.tvCopyLink.setTag(null);
        this.tvEnterTeam.setTag(null);
        this.tvLinkName.setTag(null);
        this.tvSharingNum.setTag(null);
        this.tvStartShare.setTag(null);
        this.tvStopShare.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their default
        // state even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits. Because 0x10 is in every mask that
                // executeBindings tests, the next pass re-reads all three values and re-registers
                // their observers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the field's initial all-ones value until the first executeBindings
            // clears it. After that it is true whenever a setter or an observed change has left a
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, telling
        // the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x8 falls in masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched
        // from the new model and replace the earlier registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of BR.viewModel on this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the sharing count, 1
        // the share info and 2 the applicant list. Any other slot is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharingUserNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudShareInfoVo((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CloudShareInfoVo>) object, fieldId);
            case 2 :
                return onChangeViewModelApplyUserList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.ApplyUser>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSharingUserNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSharingUserNum, int fieldId) {
        // LiveData changes arrive as BR._all, which is the only id that sets the bit. Returning
        // true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudShareInfoVo(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CloudShareInfoVo> ViewModelCloudShareInfoVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyUserList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.ApplyUser>> ViewModelApplyUserList, int fieldId) {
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
            // The bits are copied and cleared under the same lock the setters use. A change made
            // during this pass therefore sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSharingUserNumGetValue = null;
        boolean viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSharingUserNum = null;
        androidx.lifecycle.LiveData<com.zx.box.vm.cloud.model.CloudShareInfoVo> viewModelCloudShareInfoVo = null;
        java.lang.String stringFormatViewModelSharingUserNumInt0RViewModelSharingUserNum = null;
        java.util.List<com.zx.box.vm.cloud.model.ApplyUser> viewModelApplyUserListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.model.ApplyUser>> viewModelApplyUserList = null;
        boolean viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0 = false;
        com.zx.box.vm.cloud.model.CloudShareInfoVo viewModelCloudShareInfoVoGetValue = null;
        com.zx.box.vm.cloud.model.UrlShare viewModelCloudShareInfoVoUrlShare = null;
        java.lang.String viewModelCloudShareInfoVoUrlShareShareTargetId = null;

        // 0x1f is the union of all five bits. With none set, every local keeps its default and no
        // group below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the count bit plus 0x8 and 0x10. For example, a new view model sets 0x8, and
            // 0x8 & 0x19 = 0x8, so the count is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelSharingUserNum = viewModel.getSharingUserNum();
                    }
                    // With no view model this registers null in slot 0, which stops observing the
                    // LiveData held there before.
                    updateLiveDataRegistration(0, viewModelSharingUserNum);

                    if (viewModelSharingUserNum != null) {
                        viewModelSharingUserNumGetValue = viewModelSharingUserNum.getValue();
                    }

                    // With no view model or no value yet, the count passed to the format is 0.
                    stringFormatViewModelSharingUserNumInt0RViewModelSharingUserNum = java.lang.String.format(tvSharingNum.getResources().getString(R.string.vm_menu_share_person_num), viewModelSharingUserNumGetValue == null ? 0 : viewModelSharingUserNumGetValue);
            }
            // 0x1a is the share-info bit plus 0x8 and 0x10. The chain below stops at the first
            // null, which leaves isEmpty at false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelCloudShareInfoVo = viewModel.getCloudShareInfoVo();
                    }
                    updateLiveDataRegistration(1, viewModelCloudShareInfoVo);

                    if (viewModelCloudShareInfoVo != null) {
                        viewModelCloudShareInfoVoGetValue = viewModelCloudShareInfoVo.getValue();
                    }

                    if (viewModelCloudShareInfoVoGetValue != null) {
                        viewModelCloudShareInfoVoUrlShare = viewModelCloudShareInfoVoGetValue.getUrlShare();
                    }

                    if (viewModelCloudShareInfoVoUrlShare != null) {
                        viewModelCloudShareInfoVoUrlShareShareTargetId = viewModelCloudShareInfoVoUrlShare.getShareTargetId();
                    }

                    // A null share info, UrlShare or target id keeps isEmpty false, so the negated
                    // flag is true and the sharing views show. Only a non-null empty target id
                    // gives isEmpty true and shows the start-share views.
                    if (viewModelCloudShareInfoVoUrlShareShareTargetId != null) {
                        viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty = viewModelCloudShareInfoVoUrlShareShareTargetId.isEmpty();
                    }

                    // This negation drives every sharing view, while the plain isEmpty drives the
                    // start-share views, so the two groups are always set to opposite visibility.
                    viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0 = !viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty;
            }
            // 0x1c is the applicant-list bit plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelApplyUserList = viewModel.getApplyUserList();
                    }
                    updateLiveDataRegistration(2, viewModelApplyUserList);

                    if (viewModelApplyUserList != null) {
                        viewModelApplyUserListGetValue = viewModelApplyUserList.getValue();
                    }
            }
        }

        // This uses the same mask as the share-info group, so both flags were computed in this
        // pass before they are applied.
        if ((dirtyFlags & 0x1aL) != 0) {
            // an empty share target id shows the start-share views, any other the sharing views
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.imgNotTeam, viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivMenuLink, viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rvcLinkingPlayer, viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCopyLink, viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvEnterTeam, viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLinkName, viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSharingNum, viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvStartShare, viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvStopShare, viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list is passed as it is, which is null when there is no view model or the
            // LiveData holds no value yet.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvcLinkingPlayer, viewModelApplyUserListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is applied under the same mask that built it, so tvSharingNum changes only
            // after a count change, a new view model or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharingNum, stringFormatViewModelSharingUserNumInt0RViewModelSharingUserNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
