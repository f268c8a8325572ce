/*
 * Binds a game banner from an observable game item, four strings and two observable flags. Changes
 * are tracked with dirty bits so that only the affected views are refreshed. Plain setters set one
 * bit and request a rebind. The item is also registered as observable slot 0, so a later set on
 * that ObservableField reaches onFieldChange, marks bit 0x1 again and causes a rebind.
 * executeBindings copies and clears the bits under the object lock, derives visibility flags, then
 * updates the views. Bit 0x80 is the full-refresh bit, set by invalidateAll, which the constructor
 * calls.
 */
package com.zx.box.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.BR;
import com.zx.box.game.R;

public class HomeGameBannerBindingImpl extends HomeGameBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and the video holder have ids but no expressions. Slots 7 and 8 exist only
        // to pass them to the superclass, which is why the array has 9 slots.
        sViewsWithIds.put(R.id.banner_container, 7);
        sViewsWithIds.put(R.id.video_player_container, 8);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public HomeGameBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeGameBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local field ids 0 to 2 for item, isWifi and videoPause, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.GameStatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.ivType.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDownload.setTag(null);
        this.tvGameName.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false, and a value of the wrong type for a known id throws at the
        // cast. The cast for item cannot check the GameVo type argument.
        if (BR.item == variableId) {
            setItem((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.isWifi == variableId) {
            setIsWifi((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.videoPause == variableId) {
            setVideoPause((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.tag == variableId) {
            setTag((String) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> Item) {
        // Moves the change listener from any earlier ObservableField to this one under local id 0;
        // with null, the old listener is simply removed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setIsWifi(@Nullable androidx.databinding.ObservableBoolean IsWifi) {
        this.mIsWifi = IsWifi;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setVideoPause(@Nullable androidx.databinding.ObservableBoolean VideoPause) {
        this.mVideoPause = VideoPause;
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes callbacks by the local id given at registration; any id outside 0 to 2 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) object, fieldId);
            case 1 :
                return onChangeIsWifi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVideoPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> Item, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the value marks the item dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsWifi(androidx.databinding.ObservableBoolean IsWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPause(androidx.databinding.ObservableBoolean VideoPause, int fieldId) {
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
        // The copy and the clear happen under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> item = mItem;
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        java.lang.String tag = mTag;
        java.lang.String imgUrl = mImgUrl;
        boolean ItemShowDownLoadBt = false;
        com.zx.box.common.bean.GameVo itemGet = null;
        boolean descNotEmpty = false;
        boolean titleNotEmpty = false;
        boolean tagNotEmpty = false;

        // For example, item.set(game) makes dirtyFlags 0x1, which matches 0x81, so get() is read
        // once and showDownLoadBt decides the button. A null field or a null value leaves itemGet
        // null and the flag false.
        if ((dirtyFlags & 0x81L) != 0) {


                if (item != null) {
                    // read item.get()
                    itemGet = item.get();
                }


                if (itemGet != null) {
                    // read item.get().showDownLoadBt()
                    ItemShowDownLoadBt = itemGet.showDownLoadBt();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (desc != null) {
                descNotEmpty = !desc.isEmpty();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (title != null) {
                titleNotEmpty = !title.isEmpty();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (tag != null) {
                tagNotEmpty = !tag.isEmpty();
            }
        }

        // Each mask combines one variable bit with 0x80. After only setTag, dirtyFlags is 0x20, so
        // just the tag icon and tag text are refreshed.
        if ((dirtyFlags & 0xa0L) != 0) {

            CommonBindingAdapter.isShow(this.ivType, tagNotEmpty);
            CommonBindingAdapter.isShow(this.mboundView6, tagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tag);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            {
                final ImageView view = this.mboundView1;
                // Only the URL and the dp_10 dimension in pixels reach the image adapter; all
                // other options are null.
                ImageBindingAdapter.setImageUrl(view, imgUrl, null, null, null, null, null, null, null, view.getResources().getDimension(R.dimen.dp_10), null, null);
            }
        }
        // No setter or change handler sets 0x80, so these two button settings are applied only on
        // a full refresh. On that pass they run before toSetGameVo below.
        if ((dirtyFlags & 0x80L) != 0) {

            GameStatButton.isFull(this.tvDownload, false);
            GameStatButton.isBannerEnter(this.tvDownload, true);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Button visibility and the game it receives both come from the single get() read
            // above.
            CommonBindingAdapter.isShow(this.tvDownload, ItemShowDownLoadBt);
            GameStatButton.toSetGameVo(this.tvDownload, itemGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            CommonBindingAdapter.isShow(this.tvGameName, titleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The subtitle uses isVisible, whereas the other text views use isShow.
            CommonBindingAdapter.isVisible(this.tvSubTitle, descNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isWifi
        flag 2 (0x4L): videoPause
        flag 3 (0x8L): desc
        flag 4 (0x10L): title
        flag 5 (0x20L): tag
        flag 6 (0x40L): imgUrl
        flag 7 (0x80L): null
    flag mapping end*/
}
