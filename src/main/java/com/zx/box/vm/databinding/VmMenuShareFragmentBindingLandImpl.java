/*
 * Binds a CloudMenuViewModel to the layout variant of the share menu that has no imgNotTeam view,
 * showing either the start-share views or the sharing views, the sharer count and the applicant
 * list. Setters and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings recomputes only the groups those bits select. Bits 0x1, 0x2 and 0x4 track the
 * count, the share info and the applicant list, 0x8 a new view model and 0x10 a full invalidation.
 * Both 0x8 and 0x10 are in every mask. The three LiveData sit in local slots 0 to 2, which
 * onFieldChange maps back to their bits.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmMenuShareFragmentBindingLandImpl extends VmMenuShareFragmentBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression land at indexes 9 to 12. This layout has one
        // tagged view fewer, so these indexes sit one lower than in the other variant.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 9);
        sViewsWithIds.put(R.id.tv_share_tip, 10);
        sViewsWithIds.put(R.id.view_line2, 11);
        sViewsWithIds.put(R.id.tv_share_with_friend_tip, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmMenuShareFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots run from index 0 to 12, the highest index stored by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VmMenuShareFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is null because this layout has no view in that position, and
        // nothing in this class touches imgNotTeam. The 3 matches the three LiveData slots
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , null
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings read, so the views' tags are free for other
        // uses.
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
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first pass, so the views get their default visibility and text before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask below, so the next pass rebuilds every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the all-ones start value until the first pass, and afterwards
            // while any bit is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Other ids return false without changing anything.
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
        // The field is assigned before 0x8 is set, so the scheduled pass fetches the three
        // LiveData from the new model and swaps the registrations over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots used in executeBindings: 0 is the count, 1 the share info
        // and 2 the applicant list. Anything else is reported as unhandled.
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
        // Only BR._all, the id a LiveData change arrives with, marks the count group dirty.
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
            // The bits are taken and reset under the lock, so an update racing with this pass
            // leaves new bits behind and triggers another rebind.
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

        // When none of the five bits is set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the count bit plus 0x8 and 0x10. For example, a count change sets 0x1, and
            // 0x1 & 0x19 = 0x1, so this block runs while the share-info block (0x1a) does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelSharingUserNum = viewModel.getSharingUserNum();
                    }
                    // A null LiveData here unregisters slot 0, so a model-less binding stops
                    // observing the previous count.
                    updateLiveDataRegistration(0, viewModelSharingUserNum);

                    if (viewModelSharingUserNum != null) {
                        viewModelSharingUserNumGetValue = viewModelSharingUserNum.getValue();
                    }

                    // The count is 0 when there is no view model or no value.
                    stringFormatViewModelSharingUserNumInt0RViewModelSharingUserNum = java.lang.String.format(tvSharingNum.getResources().getString(R.string.vm_menu_share_person_num), viewModelSharingUserNumGetValue == null ? 0 : viewModelSharingUserNumGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelCloudShareInfoVo = viewModel.getCloudShareInfoVo();
                    }
                    // Registering slot 1 means later changes to the share info come back through
                    // onFieldChange case 1 as bit 0x2.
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

                    // Any null along the chain keeps isEmpty false, so the sharing views show.
                    // Only a present but empty target id selects the start-share views.
                    if (viewModelCloudShareInfoVoUrlShareShareTargetId != null) {
                        viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty = viewModelCloudShareInfoVoUrlShareShareTargetId.isEmpty();
                    }

                    // The negation drives the sharing views and isEmpty drives tvEnterTeam and
                    // tvStartShare, so each group is shown exactly when the other is hidden.
                    viewModelCloudShareInfoVoUrlShareNullViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyViewModelCloudShareInfoVoUrlShareShareTargetIdIsEmptyBoolean0 = !viewModelCloudShareInfoVoUrlShareShareTargetIdIsEmpty;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelApplyUserList = viewModel.getApplyUserList();
                    }
                    // This is slot 2, whose changes come back as bit 0x4.
                    updateLiveDataRegistration(2, viewModelApplyUserList);

                    if (viewModelApplyUserList != null) {
                        viewModelApplyUserListGetValue = viewModelApplyUserList.getValue();
                    }
            }
        }

        // The flags applied here were computed in this pass under the identical mask. Unlike the
        // other variant, there is no imgNotTeam view to toggle.
        if ((dirtyFlags & 0x1aL) != 0) {
            // an empty share target id shows the start-share views, any other the sharing views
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

            // The list can be null when there is no model or no value yet, and it is passed on
            // unchanged.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvcLinkingPlayer, viewModelApplyUserListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only under the mask that produced the formatted string, so the text never
            // reverts to null on an unrelated update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharingNum, stringFormatViewModelSharingUserNumInt0RViewModelSharingUserNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
