/*
 * Keeps the image-preview post bar in step with an ImgPreviewPostViewModel. setData marks bit 0x8,
 * and observers on isShowBt (0x1), info (0x2) and postId (0x4) mark their own bits.
 * executeBindings then re-reads only the LiveData whose bits are set and updates visibility, the
 * like look and the counts. tvSave and mboundView1 show when isShowBt is true; tvComment and
 * tvLike also need a non-zero post id, which is read only when isShowBt is true. All flag updates
 * are made under synchronized(this).
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.util.binding.CommonBindingAdapter;

/**
 * Holds the root and the ShapeView; the other four views are passed up to the parent constructor,
 * in its parameter order tvComment, tvLike, tvSave, viewPager.
 */
public class BbsActivityImgPreviewPostBindingImpl extends BbsActivityImgPreviewPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewPager is found by id and placed at index 5; the tagged views take indices 0 to 4.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;

    public BbsActivityImgPreviewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots map as follows: 0 is the ConstraintLayout, 1 the ShapeView, 2 tvSave, 3
        // tvComment, 4 tvLike and 5 viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsActivityImgPreviewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for isShowBt, 1 for info and 2 for postId.
        super(bindingComponent, root, 3
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (com.previewlibrary.wight.PhotoViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags served only to locate views in mapBindings and are cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // A first full pass gives the views their defaults even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used below (0x1f, 0x1d, 0x1a, 0x19), so setting it alone
                // re-evaluates everything.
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
        // Any variable id other than data is rejected with false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.vm.ImgPreviewPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.vm.ImgPreviewPostViewModel Data) {
        mData = Data;
        synchronized(this) {
            // 0x8 is in every mask, so replacing the view model re-reads every LiveData and
            // re-points all three observers, or drops them when Data is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here differ from the comment binding's order: 0 is isShowBt, 1 info and 2 postId,
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowBt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.bbs.PostInfoVo>) object, fieldId);
            case 2 :
                return onChangeDataPostId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowBt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowBt, int fieldId) {
        // Only BR._all marks the bit; true asks the base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.bbs.PostInfoVo> DataInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostId(androidx.lifecycle.MutableLiveData<java.lang.Long> DataPostId, int fieldId) {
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
            // Copy and reset inside the lock, so bits set by observers during this pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.vm.ImgPreviewPostViewModel data = mData;
        boolean dataIsShowBtBoolean = false;
        java.lang.Boolean dataIsShowBtValue = null;

        java.lang.Long dataPostIdValue = null;
        java.lang.Long dataPostIdLong = null;
        androidx.lifecycle.LiveData<java.lang.Long> dataPostId = null;
        int postInfoCommentCountInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowBt = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        boolean postInfoIsLiked1 = false;
        int likeTextColor = 0;
        androidx.lifecycle.LiveData<com.zx.box.common.model.bbs.PostInfoVo> info = null;
        int postInfoIsLiked = 0;
        com.zx.box.common.model.bbs.PostInfoVo postInfoValue = null;
        int postInfoLikesNumCountInt = 0;
        boolean dataPostIdBoolean = false;
        int commentCountDigit = 0;
        int likesNumCountDigit = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d covers isShowBt, postId, data and invalidateAll. postId is included because the
            // tvComment and tvLike visibility needs isShowBt re-read when only postId changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (data != null) {
                    // read data.isShowBt()
                    dataIsShowBt = data.isShowBt();
                }
                // Re-points observer slot 0; a null LiveData leaves the slot without an observer.
                updateLiveDataRegistration(0, dataIsShowBt);


                if (dataIsShowBt != null) {
                    // read data.isShowBt().getValue()
                    dataIsShowBtValue = dataIsShowBt.getValue();
                }


                // A null Boolean becomes false, which hides every button.
                dataIsShowBtBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowBtValue);
                if((dirtyFlags & 0x1dL) != 0) {
                    // Only the true branch sets 0x40, which gates the postId read; with isShowBt
                    // false, dataPostIdBoolean stays false.
                    if(dataIsShowBtBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a covers info, data and invalidateAll, so isShowBt or postId changes skip the
            // like work.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.getInfo()
                    info = data.getInfo();
                }
                updateLiveDataRegistration(1, info);


                if (info != null) {
                    // read data.getInfo().getValue()
                    postInfoValue = info.getValue();
                }


                // A missing PostInfoVo leaves isLiked, the like count and the comment count at 0.
                if (postInfoValue != null) {
                    // read data.getInfo().getValue().isLiked()
                    postInfoIsLiked = postInfoValue.isLiked();
                    // read data.getInfo().getValue().getLikesNumCount()
                    postInfoLikesNumCountInt = postInfoValue.getLikesNumCount();
                    // read data.getInfo().getValue().getCommentCount()
                    postInfoCommentCountInt = postInfoValue.getCommentCount();
                }

                    // read data.getInfo().getValue().isLiked() == 1
                    postInfoIsLiked1 = (postInfoIsLiked) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(postInfoIsLiked1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.getInfo().getValue().getCommentCount()
                    commentCountDigit = postInfoCommentCountInt;
                if((dirtyFlags & 0x1aL) != 0) {
                    // Liked only when isLiked is exactly 1. For example, 1 picks ic_like_red and
                    // cl_EF5F5D, while any other value picks ic_like_white and cl_white.
                    if(postInfoIsLiked1) {
                        // read @drawable/ic_like_red
                        likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_red);
                    }
                    else {
                        // read @drawable/ic_like_white
                        likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_like_white);
                    }

                    if (postInfoIsLiked1) {
                        // read @color/cl_EF5F5D
                        likeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, R.color.cl_EF5F5D);
                    }
                    else {
                        // read @color/cl_white
                        likeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvLike, R.color.cl_white);
                    }
                }


                    // read data.getInfo().getValue().getLikesNumCount()
                    likesNumCountDigit = postInfoLikesNumCountInt;
            }
        }

            // Example: isShowBt true and postId 15 gives 15 != 0, so tvComment and tvLike show. A
            // null postId unboxes to 0 and hides them.
            if ((dirtyFlags & 0x40L) != 0) {


                if (data != null) {
                    // read data.getPostId()
                    dataPostId = data.getPostId();
                }
                // Slot 2 is re-pointed only while isShowBt is true.
                updateLiveDataRegistration(2, dataPostId);


                if (dataPostId != null) {
                    // read data.getPostId().getValue()
                    dataPostIdValue = dataPostId.getValue();
                }


                dataPostIdLong = androidx.databinding.ViewDataBinding.safeUnbox(dataPostIdValue);


                    // read (data.getPostId().getValue()) != (0L)
                    dataPostIdBoolean = (dataPostIdLong) != (0L);
            }
        // Trace: a postId change sets 0x4, which hits 0x1d only, so this pass updates just
        // tvComment and tvLike visibility.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvComment, dataIsShowBtBoolean && dataPostIdBoolean);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLike, dataIsShowBtBoolean && dataPostIdBoolean);
        }
        // 0x19 omits both the info and postId bits, because tvSave and mboundView1 depend on
        // isShowBt alone.
        if ((dirtyFlags & 0x19L) != 0) {

            CommonBindingAdapter.isShow(this.mboundView1, dataIsShowBtBoolean);
            CommonBindingAdapter.isShow(this.tvSave, dataIsShowBtBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvComment shows the post's comment count and tvLike its like count, for example 12
            // and 30. The colour and drawable come from the same 0x1a branch, so they are always
            // set before use.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvComment, null, commentCountDigit);
            this.tvLike.setTextColor(likeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvLike, null, likesNumCountDigit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowBt
        flag 1 (0x2L): data.info
        flag 2 (0x4L): data.postId
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.isShowBt is false
        flag 6 (0x40L): data.isShowBt is true, data.postId is read
        flag 7 (0x80L), flag 9 (0x200L): data.info.value.isLiked != 1
        flag 8 (0x100L), flag 10 (0x400L): data.info.value.isLiked == 1
    flag mapping end*/
}
