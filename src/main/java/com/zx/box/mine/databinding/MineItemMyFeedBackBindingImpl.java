/*
 * Fills one feedback row from a FeedBackVo. The constructor finds the seven views; setData stores
 * the model and sets dirty bit 0x1; executeBindings later copies the content, time, reply text and
 * picture list into the views. mDirtyFlags, guarded by synchronized(this), records what changed
 * between setData or invalidateAll and the next executeBindings, which takes and clears it in one
 * locked step. Reply visibility is worked out in two stages, a null check and then a length check,
 * so the reply line is shown only for a non-empty reply.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * 反馈列表item
 *
 */
public class MineItemMyFeedBackBindingImpl extends MineItemMyFeedBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is found by resource id and placed in slot 6 of the bindings array;
        // slots 0 to 5 come from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.mine.R.id.v_divider, 6);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView2;

    public MineItemMyFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the highest index read below; slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineItemMyFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free once setup is done.
        this.clRoot.setTag(null);
        // The ShapeView in slot 2 has no public field; it is kept so executeBindings can switch it
        // from isChecked.
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvImage.setTag(null);
        this.tvContent.setTag(null);
        this.tvReply.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings treats 0x1 and 0x2 alike through the
                // 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.FeedBackVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.FeedBackVo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any bits still pending from an earlier call that has not yet been
            // bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules the view updates instead of running them here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setData that arrives during
            // binding then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.model.FeedBackVo data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataReplyContentJavaLangStringTvReplyAndroidStringMineFeedBackReply = null;
        java.lang.String dataReplyContent = null;
        java.util.List<java.lang.String> dataPicList = null;
        java.lang.Boolean dataReplyNotEmpty = false;
        java.lang.String dataCreateTime = null;
        boolean dataPicListNotNull = false;
        boolean stringValueDataReplyNotEmpty = false;
        int dataIsChecked = 0;
        int dataReplyContentLength = 0;
        boolean stringValueDataReplyNotEmptyViewVISIBLEViewGONE = false;
        boolean dataIsCheckedInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, every read keeps its default: null strings and list, and
                // isChecked 0, which makes dataIsCheckedInt0 true.
                if (data != null) {
                    // read data.picList
                    dataPicList = data.getPicList();
                    // read data.replyContent
                    dataReplyContent = data.getReplyContent();
                    // read data.isChecked
                    dataIsChecked = data.isChecked();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read data.picList != null
                dataPicListNotNull = (dataPicList) != (null);
                // read data.replyContent != null
                dataReplyNotEmpty = (dataReplyContent) != (null);
                // read tvReply.getResources().getString(R.string.mine_feed_back_reply)
                java.lang.String tvReplyAndroidStringMineFeedBackReply = tvReply.getResources().getString(R.string.mine_feed_back_reply);
                // read data.isChecked == 0
                dataIsCheckedInt0 = (dataIsChecked) == (0);
                // read String.format(tvReply.getResources().getString(R.string.mine_feed_back_reply),data.replyContent)
                dataReplyContentJavaLangStringTvReplyAndroidStringMineFeedBackReply = java.lang.String.format(tvReplyAndroidStringMineFeedBackReply, dataReplyContent);
            // Bits 0x8 and 0x4 live only in this local copy. They decide whether the length check
            // below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReplyNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // Example: replyContent "" sets 0x8, gives length 0 and a false flag; "ok" gives
                // length 2 and true. A null reply sets 0x4 and skips this block, leaving false.
                if (dataReplyContent != null) {
                    // read data.replyContent.length()
                    dataReplyContentLength = dataReplyContent.length();
                }


                // read data.replyContent.length() > 0
                stringValueDataReplyNotEmpty = (dataReplyContentLength) > (0);
        }
        // Joins both stages, so a null reply yields false without ever reading its length.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.replyContent != null ? data.replyContent.length() > 0 : false
                stringValueDataReplyNotEmptyViewVISIBLEViewGONE = ((dataReplyNotEmpty) ? (stringValueDataReplyNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only isChecked equal to 0 turns mboundView2's show flag on; 1, -1 or any other value
            // turns it off.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, dataIsCheckedInt0);
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvImage, dataPicList);
            // The show flag depends only on the list being non-null, so an empty list still counts
            // as present.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rvImage, dataPicListNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, dataReplyContentJavaLangStringTvReplyAndroidStringMineFeedBackReply);
            // tvReply gets its formatted text above even when this flag is false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReply, stringValueDataReplyNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.replyContent == null
        flag 3 (0x8L): data.replyContent != null
    flag mapping end*/
}
