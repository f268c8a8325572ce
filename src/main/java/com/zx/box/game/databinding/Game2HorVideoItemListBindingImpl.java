/*
 * Binds a horizontal video game item. The icon, name, tag row and download button come from the
 * GameVo inside an ObservableField, while a play overlay depends on that item together with the
 * isVideoPause and isWifi flags. Each setter registers its observable in a local slot (item 0,
 * pause 1, wifi 2), so a later set() on the holder reaches onFieldChange and raises the matching
 * dirty bit (0x1, 0x2, 0x4); 0x8 means a full invalidation. During the pass, executeBindings adds
 * branch bits: 0x40 or 0x80 for pause false or true, and 0x10 or 0x20 for the combined condition
 * false or true. Because of these branches, wifi and the banner URL are read only when they can
 * change the result.
 */
package com.zx.box.game.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zx.box.common.bean.GameVo;
import com.zx.box.game.BR;
import com.zx.box.game.R;

@SuppressWarnings("unchecked")
public class Game2HorVideoItemListBindingImpl extends Game2HorVideoItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The video player has no bound expression, so it is found by id and given slot 6; for
        // that reason the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.video_player, 6);
    }

    public Game2HorVideoItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull android.view.View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                        sViewsWithIds));
    }
 private Game2HorVideoItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
    Object[] bindings) {
        // Three local fields reserve the listener slots 0 to 2 that updateRegistration uses. The
        // casts follow the layout's slot order, with the root at slot 0 as bannerContainer.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.zx.box.common.widget.GameStatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.GameVideoView) bindings[6]
            );
        this.bannerContainer.setTag(null);
        this.ivBannerVideoPlay.setTag(null);
        this.ivIcon.setTag(null);
        this.tagsContainer.setTag(null);
        this.tvDownload.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0x9 item mask and the 0xf mask, so a full invalidation
                // recomputes every view.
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
        if (BR.item == variableId) {
            setItem((ObservableField<GameVo>) variable);
        }
        else if (BR.isVideoPause == variableId) {
            setIsVideoPause((ObservableBoolean) variable);
        }
        else if (BR.isWifi == variableId) {
            setIsWifi((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ObservableField<GameVo> Item) {
        // updateRegistration drops the listener on the previous holder in slot 0 and listens to
        // the new one, so only the current holder can mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsVideoPause(@Nullable ObservableBoolean IsVideoPause) {
        updateRegistration(1, IsVideoPause);
        this.mIsVideoPause = IsVideoPause;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVideoPause);
        super.requestRebind();
    }
    @Override
    public void setIsWifi(@Nullable ObservableBoolean IsWifi) {
        updateRegistration(2, IsWifi);
        this.mIsWifi = IsWifi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isWifi);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must match the
        // numbers used in the setters; an unknown slot changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<GameVo>) object, fieldId);
            case 1 :
                return onChangeIsVideoPause((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsWifi((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<GameVo> Item, int fieldId) {
        // set() on an ObservableField or ObservableBoolean reports BR._all, so only a whole-value
        // change counts. Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVideoPause(ObservableBoolean IsVideoPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsWifi(ObservableBoolean IsWifi, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses one consistent set of
        // holders.
        androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> item = mItem;

        boolean androidDownloadNullValue = false;
        java.lang.String androidDownload = null;
        com.zx.box.common.bean.GameVo itemGetValue = null;
        androidx.databinding.ObservableBoolean isVideoPause = mIsVideoPause;
        androidx.databinding.ObservableBoolean isWifi = mIsWifi;
        java.lang.String bannerVideoUrl = null;
        java.lang.String icon = null;
        java.lang.String name = null;
        boolean androidDownloadBoolean = false;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> tags = null;
        boolean androidDownloadNotNullValue = false;
        boolean isVideoPauseGet = false;
        boolean showBannerVideoPlay = false;
        boolean isWifiGet = false;
        boolean notWifi = false;
        boolean pausedWithoutWifi = false;
        boolean bannerVideoUrlNotEmpty = false;

        // 0x9 means the item holder changed or everything was invalidated; the GameVo fields are
        // read only in that case.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.get()
                    itemGetValue = item.get();
                }

                if (itemGetValue != null) {
                    // read item.get().getTags()
                    tags = itemGetValue.getTags();
                    // read item.get().getAndroidDownload()
                    androidDownload = itemGetValue.getAndroidDownload();
                    // read item.get().getName()
                    name = itemGetValue.getName();
                    // read item.get().getIcon()
                    icon = itemGetValue.getIcon();
                }

                // read TextUtils.isEmpty(item.get().androidDownload)
                androidDownloadNullValue = android.text.TextUtils.isEmpty(androidDownload);

                // read !TextUtils.isEmpty(item.get().androidDownload)
                androidDownloadNotNullValue = !androidDownloadNullValue;
                // An empty or null androidDownload gives false here, and that value is handed to
                // isVisible for the download button.
                androidDownloadBoolean = (androidDownloadNotNullValue) ? true : false;
        }
        // A change to any of the four input bits forces the pause flag to be read; a null holder
        // counts as not paused.
        if ((dirtyFlags & 0xfL) != 0) {

                if (isVideoPause != null) {
                    // read isVideoPause.get()
                    isVideoPauseGet = isVideoPause.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(isVideoPauseGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Wifi is checked only on the paused branch. When the item is not paused, notWifi keeps
        // false and plays no part.
        if ((dirtyFlags & 0x80L) != 0) {

                if (isWifi != null) {
                    // read isWifi.get()
                    isWifiGet = isWifi.get();
                }

                // read !isWifi.get()
                notWifi = !isWifiGet;
        }

        // For example, paused true and wifi false give notWifi true, so pausedWithoutWifi is true
        // and bit 0x20 is set. Paused false gives false and sets 0x10 without reading wifi.
        if ((dirtyFlags & 0xfL) != 0) {

                // paused and not on wifi
                pausedWithoutWifi = (isVideoPauseGet) ? notWifi : false;
            if((dirtyFlags & 0xfL) != 0) {
                if(pausedWithoutWifi) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // itemGetValue is filled above only under 0x9. When just the pause or wifi bit changed,
        // the item is fetched again here before its banner URL is read.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.get()
                    itemGetValue = item.get();
                }

                if (itemGetValue != null) {
                    // read item.get().getBannerVideoUrl()
                    bannerVideoUrl = itemGetValue.getBannerVideoUrl();
                }

                // read !TextUtils.isEmpty(item.get().bannerVideoUrl)
                bannerVideoUrlNotEmpty = !android.text.TextUtils.isEmpty(bannerVideoUrl);
        }

        // If pausedWithoutWifi is true and the banner URL is non-empty, the result is true. An
        // empty URL or the 0x10 branch gives false.
        if ((dirtyFlags & 0xfL) != 0) {

                // play button only when paused, off wifi and a banner video exists
                showBannerVideoPlay = (pausedWithoutWifi) ? bannerVideoUrlNotEmpty : false;
        }

        // The overlay is refreshed on any input change, because pause and wifi alone can alter it
        // without touching the item.
        if ((dirtyFlags & 0xfL) != 0) {

                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBannerVideoPlay, showBannerVideoPlay);
        }
        // Item-derived views change only with the item or a full invalidation. Pause and wifi
        // changes leave them as they are.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null holder or a null value passes a null icon, null tags and a null GameVo to
                // these adapters.
                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, icon, null, null, null, null, null, null, null, null, null, null);
                com.zx.box.game.binding.GameDetailBindingAdapter.gameSortDetailTag(this.tagsContainer, tags);
                com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvDownload, androidDownloadBoolean);
                com.zx.box.common.widget.GameStatButton.toSetGameVo(this.tvDownload, itemGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
