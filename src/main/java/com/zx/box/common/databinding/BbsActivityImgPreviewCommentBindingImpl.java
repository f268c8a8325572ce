/*
 * Keeps the image-preview comment bar in step with an ImgPreviewCommentViewModel. setData and
 * three LiveData observers (comment id, isShowBt, info) set bits in mDirtyFlags. executeBindings
 * later snapshots and clears those bits, re-reads only the values whose bits are set, and pushes
 * visibility, like icon, like colour and counts onto the views. The save button and mboundView1
 * follow isShowBt alone, while tvComment and tvLike also need a non-zero comment id, which is read
 * only when isShowBt is true. Flag bits are guarded by synchronized(this), and view writes happen
 * only inside executeBindings, which the base class runs after requestRebind.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.util.binding.CommonBindingAdapter;

/**
 * Holds only the root layout and the ShapeView itself; tvComment, tvLike, tvSave and viewPager are
 * fields of the parent binding, filled through the super call.
 */
public class BbsActivityImgPreviewCommentBindingImpl extends BbsActivityImgPreviewCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only viewPager is found by its id; mapBindings puts it at index 5 of the six-slot array,
        // after the tagged views at indices 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;

    public BbsActivityImgPreviewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the root ConstraintLayout, 1 the ShapeView, and 2, 3 and 4
        // the three TextDrawable buttons, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsActivityImgPreviewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching registration indexes 0 to 2 in
        // executeBindings and the cases of onFieldChange; views at indices 3, 4, 2 and 5 go to the
        // parent in that order.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (com.previewlibrary.wight.PhotoViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags were only needed so mapBindings could find these views, so they are
        // cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Forces a first full pass, so the views get their default state even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask tested in
                // executeBindings (0x1f, 0x1b, 0x1a, 0x1c) and alone forces a full re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including ones set by observers since the last pass, means the views
            // lag the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id returns false and the value is
        // ignored.
        if (BR.data == variableId) {
            setData((com.zx.box.common.vm.ImgPreviewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.vm.ImgPreviewCommentViewModel Data) {
        mData = Data;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model, or null, re-reads all three LiveData
            // and moves the observers onto the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding's own data property about the change; the views
        // themselves update only in the rebind requested next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is commentId, 1 isShowBt
        // and 2 info; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCommentId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeDataIsShowBt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.bbs.CommentInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCommentId(androidx.lifecycle.MutableLiveData<java.lang.Long> DataCommentId, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowBt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.bbs.CommentInfoVo> DataInfo, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null view model or null LiveData values: hidden buttons, zero
        // counts and the not-liked look.
        boolean dataCommentIdBoolean = false;
        com.zx.box.common.vm.ImgPreviewCommentViewModel data = mData;
        boolean dataIsShowBtBoolean = false;
        java.lang.Boolean dataIsShowBtValue = null;
        boolean dataInfoIsLikedInt1 = false;
        java.lang.Long dataCommentIdValue = null;
        java.lang.Long dataCommentIdLong = null;
        int dataInfoReplyCountInt = 0;
        androidx.lifecycle.LiveData<com.zx.box.common.model.bbs.CommentInfoVo> dataInfo = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowBt = null;
        androidx.lifecycle.LiveData<java.lang.Long> dataCommentId = null;
        int dataInfoIsLikedInt = 0;
        com.zx.box.common.model.bbs.CommentInfoVo dataInfoValue = null;
        int dataInfoLikesNumCountInt = 0;
        int likeTextColor = 0;
        int replyCountDigit = 0;
        int likesNumCountDigit = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers isShowBt, commentId, data and invalidateAll. commentId is included
            // because tvComment and tvLike depend on both values, so a commentId change must
            // re-read isShowBt too.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (data != null) {
                    // read data.isShowBt()
                    dataIsShowBt = data.isShowBt();
                }
                // Points observer slot 1 at the current LiveData, or drops it when data is null,
                // so a later isShowBt change comes back through onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, dataIsShowBt);


                if (dataIsShowBt != null) {
                    // read data.isShowBt().getValue()
                    dataIsShowBtValue = dataIsShowBt.getValue();
                }


                // A null Boolean unboxes to false, which hides every button.
                dataIsShowBtBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowBtValue);
                if((dirtyFlags & 0x1bL) != 0) {
                    // 0x40 gates the commentId read below; when isShowBt is false, commentId is
                    // neither read nor re-registered, and dataCommentIdBoolean stays false.
                    if(dataIsShowBtBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c covers info, data and invalidateAll, so a change to isShowBt or commentId alone
            // skips the like and count work.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.getInfo()
                    dataInfo = data.getInfo();
                }
                // Observer slot 2 follows the current info LiveData; changes to it arrive as bit
                // 0x4.
                updateLiveDataRegistration(2, dataInfo);


                if (dataInfo != null) {
                    // read data.getInfo().getValue()
                    dataInfoValue = dataInfo.getValue();
                }


                // With no CommentInfoVo, isLiked and both counts stay 0, giving the white,
                // not-liked look with zero counts.
                if (dataInfoValue != null) {
                    // read data.getInfo().getValue().isLiked()
                    dataInfoIsLikedInt = dataInfoValue.isLiked();
                    // read data.getInfo().getValue().getLikesNumCount()
                    dataInfoLikesNumCountInt = dataInfoValue.getLikesNumCount();
                    // read data.getInfo().getValue().getReplyCount()
                    dataInfoReplyCountInt = dataInfoValue.getReplyCount();
                }

                    // read data.getInfo().getValue().isLiked() == 1
                    dataInfoIsLikedInt1 = (dataInfoIsLikedInt) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataInfoIsLikedInt1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.getInfo().getValue().getReplyCount()
                    replyCountDigit = dataInfoReplyCountInt;
                if((dirtyFlags & 0x1cL) != 0) {
                    // Only isLiked equal to 1 counts as liked. For example, 1 picks ic_like_red
                    // with cl_EF5F5D, while 0 or 2 picks ic_like_white with cl_white.
                    if(dataInfoIsLikedInt1) {
                        // read @drawable/ic_like_red
                        likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_red);
                    }
                    else {
                        // read @drawable/ic_like_white
                        likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_white);
                    }

                    if (dataInfoIsLikedInt1) {
                        // read @color/cl_EF5F5D
                        likeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, R.color.cl_EF5F5D);
                    }
                    else {
                        // read @color/cl_white
                        likeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, R.color.cl_white);
                    }
                }


                    // read data.getInfo().getValue().getLikesNumCount()
                    likesNumCountDigit = dataInfoLikesNumCountInt;
            }
        }

            // Example: isShowBt true and commentId 42 gives 42 != 0, so both buttons show. A null
            // commentId unboxes to 0 and hides them.
            if ((dirtyFlags & 0x40L) != 0) {


                if (data != null) {
                    // read data.getCommentId()
                    dataCommentId = data.getCommentId();
                }
                // Observer slot 0 is re-pointed only on this branch, so its changes arrive as bit
                // 0x1.
                updateLiveDataRegistration(0, dataCommentId);


                if (dataCommentId != null) {
                    // read data.getCommentId().getValue()
                    dataCommentIdValue = dataCommentId.getValue();
                }


                dataCommentIdLong = androidx.databinding.ViewDataBinding.safeUnbox(dataCommentIdValue);


                    // read (data.getCommentId().getValue()) != (0L)
                    dataCommentIdBoolean = (dataCommentIdLong) != (0L);
            }
        // Trace: a commentId change sets only 0x1, which hits 0x1b but not 0x1a or 0x1c, so only
        // tvComment and tvLike are touched in this pass.
        if ((dirtyFlags & 0x1bL) != 0) {

            CommonBindingAdapter.isShow(this.tvComment, dataIsShowBtBoolean && dataCommentIdBoolean);
            CommonBindingAdapter.isShow(this.tvLike, dataIsShowBtBoolean && dataCommentIdBoolean);
        }
        // 0x1a leaves out the commentId bit, because mboundView1 and tvSave depend on isShowBt
        // alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            CommonBindingAdapter.isShow(this.mboundView1, dataIsShowBtBoolean);
            CommonBindingAdapter.isShow(this.tvSave, dataIsShowBtBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvComment gets the reply count and tvLike the likes count, for example 3 and 7. The
            // colour and drawable were chosen under the same 0x1c condition, so they are always
            // set before this use.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvComment, null, replyCountDigit);
            this.tvLike.setTextColor(likeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, likesNumCountDigit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.commentId
        flag 1 (0x2L): data.isShowBt
        flag 2 (0x4L): data.info
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.isShowBt is false
        flag 6 (0x40L): data.isShowBt is true, data.commentId is read
        flag 7 (0x80L), flag 9 (0x200L): data.info.value.isLiked != 1
        flag 8 (0x100L), flag 10 (0x400L): data.info.value.isLiked == 1
    flag mapping end*/
}
