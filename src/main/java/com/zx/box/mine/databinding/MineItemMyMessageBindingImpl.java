/*
 * Implements the message-row binding by keeping pending changes as bits in mDirtyFlags and
 * applying them in executeBindings. setData stores the MessageVo, sets bit 0x1 and requests a
 * rebind. invalidateAll sets 0x2 to force a full refresh. executeBindings takes and clears the
 * mask under the object's lock. If either bit was set, it reads the title, subtitle, time, icon
 * and checked value and pushes them into all five views at once.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemMyMessageBindingImpl extends MineItemMyMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is located through its binding tag, not by view id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  public MineItemMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root layout at index 0 and the five child views at indexes 1 to 5, matching
      // the casts below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private MineItemMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were only needed so mapBindings could place each view in the array, and they
        // are cleared once that is done.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDot.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new row fills its views from null data even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, which drops a pending 0x1. That
                // does no harm because 0x2 alone passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.data. A value that is not a MessageVo makes the cast throw
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.MessageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.MessageVo Data) {
        this.mData = Data;
        synchronized(this) {
            // mData is assigned before the bit is raised, so the next executeBindings, which reads
            // mData after clearing the mask, sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing here
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData that arrives during the view
            // updates sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataIcon = null;
        int dataChecked = 0;
        boolean dataCheckedEqualsZero = false;
        long dataReleaseTimeStamp = 0;
        java.lang.String dataSubtitle = null;
        com.zx.box.common.model.MessageVo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every value keeps its default: null texts, timestamp 0 and
                // checked 0, so the dot is still shown.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.releaseTimeStamp
                    dataReleaseTimeStamp = data.getReleaseTimeStamp();
                    // read data.checked
                    dataChecked = data.isChecked();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                // the dot is shown while data.checked is 0
                dataCheckedEqualsZero = dataChecked == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the icon URL together with the default-avatar drawable id to the shared image
            // adapter. The other arguments are fixed nulls and Boolean.TRUE.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default_avatar), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataSubtitle);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDot, dataCheckedEqualsZero);
            // The time format pattern is read from resources on each bind and handed to setTime
            // along with the raw timestamp.
            com.zx.box.common.util.binding.TextBindingAdapter.setTime(this.tvTime, dataReleaseTimeStamp, tvTime.getResources().getString(R.string.mine_message_time_format));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
