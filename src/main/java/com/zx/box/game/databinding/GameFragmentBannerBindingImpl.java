/*
 * Pushes a GameVo held in an ObservableField into the banner views, and shows or hides a play icon
 * based on two observable booleans. Each setter and each change notice sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for item, isWifi and
 * videoPause, and 0x8 for a full refresh. Bits 0x10 to 0x80 are set only inside executeBindings,
 * to record which branch the videoPause condition and the combined condition took.
 */
package com.zx.box.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentBannerBindingImpl extends GameFragmentBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the video player is found by its id, at array index 6; the other views are placed
        // by the layout's binding tags.
        sViewsWithIds.put(R.id.video_player, 6);
    }

    public GameFragmentBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root container plus six child views. mapBindings fills them before
        // the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GameFragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration indices 0 to 2 used by the
        // three setters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.zx.box.common.widget.GameStatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.GameVideoView) bindings[6]
            );
        // Clears the tags that were used to locate these views.
        this.bannerContainer.setTag(null);
        this.ivBannerVideoPlay.setTag(null);
        this.ivIcon.setTag(null);
        this.tagsContainer.setTag(null);
        this.tvDownload.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches both the 0x9 and 0xf masks in executeBindings, so every
                // view block runs.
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
        // Routes a variable by its BR id. An object of the wrong type throws ClassCastException,
        // and an unknown id returns false so the caller can tell it was not handled.
        if (BR.item == variableId) {
            setItem((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) variable);
        }
        else if (BR.isWifi == variableId) {
            setIsWifi((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.videoPause == variableId) {
            setVideoPause((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable androidx.databinding.ObservableField<GameVo> Item) {
        // Moves registration slot 0 to the new observable, so later changes to it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsWifi(@Nullable androidx.databinding.ObservableBoolean IsWifi) {
        updateRegistration(1, IsWifi);
        this.mIsWifi = IsWifi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWifi);
        super.requestRebind();
    }
    @Override
    public void setVideoPause(@Nullable androidx.databinding.ObservableBoolean VideoPause) {
        updateRegistration(2, VideoPause);
        this.mVideoPause = VideoPause;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoPause);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the library to
        // schedule a rebind.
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
    private boolean onChangeItem(androidx.databinding.ObservableField<GameVo> Item, int fieldId) {
        // Only whole-object notices (BR._all) mark the item dirty; any other field id returns
        // false and triggers nothing. The two handlers below follow the same rule for their own
        // bits.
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
        synchronized(this) {
            // Copies and resets the flags under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works on these local copies of the three observables.
        androidx.databinding.ObservableField<GameVo> item = mItem;
        androidx.databinding.ObservableBoolean isWifi = mIsWifi;
        androidx.databinding.ObservableBoolean videoPause = mVideoPause;

        boolean showVideoPlay = false;
        boolean hasBannerVideoUrl = false;
        boolean itemGetAndroidDownloadIsEmpty = false;
        java.lang.String itemGetBannerVideoUrl = null;
        boolean isWifiGetAndVideoPause = false;
        java.lang.String itemGetName = null;
        com.zx.box.common.bean.GameVo itemGet = null;
        boolean isWifiGet = false;
        boolean videoPauseGet = false;
        java.lang.String itemGetIcon = null;
        boolean videoPauseGetAndVideoPause = false;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemGetTags = null;
        java.lang.String itemGetAndroidDownload = null;

        // 0x9 means the item changed or a full refresh is due. A null item or null GameVo leaves
        // name, icon, tags and download string null. itemGetAndroidDownloadIsEmpty ends true only
        // for a non-empty download string; with a null item it is false, because TextUtils.isEmpty
        // treats null as empty.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.get()
                    itemGet = item.get();
                }


                if (itemGet != null) {
                    // read item.get().getTags()
                    itemGetTags = itemGet.getTags();
                    // read item.get().getAndroidDownload()
                    itemGetAndroidDownload = itemGet.getAndroidDownload();
                    // read item.get().getName()
                    itemGetName = itemGet.getName();
                    // read item.get().getIcon()
                    itemGetIcon = itemGet.getIcon();
                }


                // read !(TextUtils.isEmpty(item.get().getAndroidDownload()))
                itemGetAndroidDownloadIsEmpty = !TextUtils.isEmpty(itemGetAndroidDownload);
        }
        // videoPause is read whenever any bit is dirty, because the play icon depends on it
        // whichever input changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xfL) != 0) {
                    if (videoPause != null) {
                        // read videoPause.get()
                        videoPauseGet = videoPause.get();
                    }
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    if (videoPauseGet) {
                            // Records the branch taken: 0x20 when paused, 0x10 otherwise. Only the
                            // paused case goes on to read isWifi.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {



                // isWifi is read only when paused; otherwise isWifiGet stays false and is never
                // consulted.
                if (isWifi != null) {
                    // read isWifi.get()
                    isWifiGet = isWifi.get();
                }


                // read !(isWifi.get())
                isWifiGetAndVideoPause = !(isWifiGet);
        }
        // The combined value is true only when paused and not on wifi. 0x80 marks true and 0x40
        // marks false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read videoPause.get() ? !(isWifi.get()) : false
                videoPauseGetAndVideoPause = videoPauseGet ? isWifiGetAndVideoPause : false;

                if ((dirtyFlags & 0xfL) != 0) {
                    if (videoPauseGetAndVideoPause) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {



                // The banner video URL is fetched only in the 0x80 case. item.get() is read again
                // here because the 0x9 block may not have run on this pass.
                if (item != null) {
                    // read item.get()
                    itemGet = item.get();
                }


                if (itemGet != null) {
                    // read item.get().getBannerVideoUrl()
                    itemGetBannerVideoUrl = itemGet.getBannerVideoUrl();
                }


                // read !(TextUtils.isEmpty(item.get().getBannerVideoUrl()))
                hasBannerVideoUrl = !TextUtils.isEmpty(itemGetBannerVideoUrl);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // the play icon shows only while paused, off wifi, with a banner video
            if (videoPauseGetAndVideoPause) {
                showVideoPlay = hasBannerVideoUrl;
            }

            // For example, videoPause true, isWifi false and a non-empty URL set bits 0x20 then
            // 0x80, so showVideoPlay is true. With isWifi true the 0x40 path skips the URL and
            // isShow receives false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBannerVideoPlay, showVideoPlay);
        }
        // Item views refresh only when 0x9 is set. The download button gets its visibility from
        // the non-empty check and then receives the whole GameVo, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemGetIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.tagsContainer, itemGetTags);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvDownload, itemGetAndroidDownloadIsEmpty);
            com.zx.box.common.widget.GameStatButton.toSetGameVo(this.tvDownload, itemGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
