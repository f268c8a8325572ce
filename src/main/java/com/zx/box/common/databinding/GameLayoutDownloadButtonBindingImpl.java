/*
 * Keeps the download button's progress bar and label in step with six observable inputs by
 * recording which inputs changed in a bit mask and redoing only the view updates that depend on
 * them. Each setter registers a listener slot for its observable, sets that input's dirty bit and
 * requests a rebind; later changes inside an observable come back through onFieldChange, which
 * sets the same bit. executeBindings takes and clears the mask under the lock and reads the
 * current values. It adds local branch bits for decisions such as whether the status is DONE, then
 * applies the progress value, the progress drawable and the label.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.widget.DownloadButton;

public class GameLayoutDownloadButtonBindingImpl extends GameLayoutDownloadButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public GameLayoutDownloadButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the progress bar and the text view; no id table is needed
        // because the child views are located by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameLayoutDownloadButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered 0 to 5 in the setters' updateRegistration calls and in
        // the onFieldChange switch; the count and both sets of numbers must stay in agreement.
        super(bindingComponent, root, 6
            , (ProgressBar) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.viewText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit 0x80, which is part of each
        // of the four masks tested in executeBindings, so the first pass sets all three view
        // properties.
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
        // Routes a variable by its BR id to the matching typed setter; an unknown id returns false
        // and changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((androidx.databinding.ObservableField<com.zx.box.common.widget.DownloadButton.DrawableStatus>) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.isCloudGame == variableId) {
            setIsCloudGame((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.normalText == variableId) {
            setNormalText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.isBannerEnter == variableId) {
            setIsBannerEnter((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.gameVo == variableId) {
            setGameVo((com.zx.box.common.bean.GameVo) variable);
        }
        else if (BR.activeText == variableId) {
            setActiveText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableField<com.zx.box.common.widget.DownloadButton.DrawableStatus> Status) {
        // Moves listener slot 0 from the previous observable to this one, or empties it on null,
        // so later set calls on the new ObservableField reach onFieldChange case 0.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 marks status and belongs to the progress-value mask 0x93, the label mask
            // 0xb9 and the status-read mask 0xbb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        // A progress change feeds only the progress value (mask 0x93), not the label.
        updateRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setIsCloudGame(@Nullable androidx.databinding.ObservableBoolean IsCloudGame) {
        // Bit 0x4 is tested only by mask 0x84, so a cloud-game change reloads just the progress
        // drawable.
        updateRegistration(2, IsCloudGame);
        this.mIsCloudGame = IsCloudGame;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCloudGame);
        super.requestRebind();
    }
    @Override
    public void setNormalText(@Nullable androidx.databinding.ObservableField<java.lang.String> NormalText) {
        updateRegistration(3, NormalText);
        this.mNormalText = NormalText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.normalText);
        super.requestRebind();
    }
    @Override
    public void setIsBannerEnter(@Nullable androidx.databinding.ObservableBoolean IsBannerEnter) {
        updateRegistration(4, IsBannerEnter);
        this.mIsBannerEnter = IsBannerEnter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBannerEnter);
        super.requestRebind();
    }
    @Override
    public void setActiveText(@Nullable androidx.databinding.ObservableField<java.lang.String> ActiveText) {
        updateRegistration(5, ActiveText);
        this.mActiveText = ActiveText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activeText);
        super.requestRebind();
    }
    @Override
    public void setGameVo(@Nullable com.zx.box.common.bean.GameVo GameVo) {
        // Only stores the value: there is no dirty bit, listener or rebind request, and
        // executeBindings never reads mGameVo, so no view changes follow from this call.
        this.mGameVo = GameVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots outside 0 to 5 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<com.zx.box.common.widget.DownloadButton.DrawableStatus>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIsCloudGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNormalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsBannerEnter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeActiveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<com.zx.box.common.widget.DownloadButton.DrawableStatus> Status, int fieldId) {
        // Observable fields notify with BR._all when their value is set; only that id marks the
        // bit, and returning true tells the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCloudGame(androidx.databinding.ObservableBoolean IsCloudGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormalText(androidx.databinding.ObservableField<java.lang.String> NormalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBannerEnter(androidx.databinding.ObservableBoolean IsBannerEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveText(androidx.databinding.ObservableField<java.lang.String> ActiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<DownloadButton.DrawableStatus> status = mStatus;
        ObservableInt progress = mProgress;
        ObservableBoolean isCloudGame = mIsCloudGame;
        ObservableField<String> normalText = mNormalText;
        ObservableBoolean isBannerEnter = mIsBannerEnter;
        ObservableField<String> activeText = mActiveText;
        DownloadButton.DrawableStatus statusGet = null;
        boolean isStatusDone = false;
        boolean isCloudGameGet = false;
        Drawable progressBarProgressDrawable = null;
        String normalTextGet = null;
        String activeTextGet = null;
        boolean isBannerEnterGet = false;
        int isBannerEnterProgress = 0;
        boolean isStatusStable = false;
        int progressGet = 0;
        int statusNotDoneProgress = 0;

        // 0xbb is the union of the progress-value and label masks, and both need status; a null
        // observable leaves statusGet null, which later counts as neither DONE nor STABLE.
        if ((dirtyFlags & 0xbbL) != 0) {
            if (status != null) {
                // read status.get()
                statusGet = status.get();
            }
            if ((dirtyFlags & 0x93L) != 0) {
                // read status.get() == DONE
                isStatusDone = statusGet == DownloadButton.DrawableStatus.DONE;
                if(isStatusDone) {
                        // The branch bits 0x200 and 0x100 exist only in the local copy and choose
                        // which later blocks run: 0x200 leads to the banner value, 0x100 to the
                        // STABLE test.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null isCloudGame is treated as false, which gives the plain progress drawable.
        if ((dirtyFlags & 0x84L) != 0) {
            if(isCloudGame != null) {
                // read isCloudGame.get()
                isCloudGameGet = isCloudGame.get();
            }
            if(isCloudGameGet) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(isCloudGameGet) {
                    progressBarProgressDrawable = AppCompatResources.getDrawable(progressBar.getContext(), R.drawable.common_bg_download_button_progress_with_cloud_game);
            }
            else {
                    progressBarProgressDrawable = AppCompatResources.getDrawable(progressBar.getContext(), R.drawable.common_bg_download_button_progress);
            }
        }
        // Reads the label inputs; a null observable leaves its value null or false.
        if ((dirtyFlags & 0xb9L) != 0) {
            if (normalText != null) {
                // read normalText.get()
                normalTextGet = normalText.get();
            }
            if (isBannerEnter != null) {
                // read isBannerEnter.get()
                isBannerEnterGet = isBannerEnter.get();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(isBannerEnterGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (activeText != null) {
                // read activeText.get()
                activeTextGet = activeText.get();
            }
        }
        // isBannerEnter is read again here because the label block above is skipped when only
        // progress changed: for a mask of 0x2 with status DONE, 0x93 matches and sets 0x200, but
        // 0xb9 does not match.
        if ((dirtyFlags & 0x200L) != 0) {
            if (isBannerEnter != null) {
                isBannerEnterGet = isBannerEnter.get();
            }
            if(isBannerEnterGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // read isBannerEnter.get() ? 100 : 0
            isBannerEnterProgress = isBannerEnterGet ? 100 : 0;
        }
        // Reached only when status is not DONE.
        if ((dirtyFlags & 0x100L) != 0) {
            // read status.get() == STABLE
            isStatusStable = statusGet == DownloadButton.DrawableStatus.STABLE;
            if(isStatusStable) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // progress is read only when status is neither DONE nor STABLE; a null progress observable
        // leaves 0.
        if ((dirtyFlags & 0x4000L) != 0 && progress != null) {
            // read progress.get()
            progressGet = progress.get();
        }
        // Example: status STABLE gives 100 whatever the progress is; a null status with progress
        // at 42 gives 42.
        if ((dirtyFlags & 0x100L) != 0) {
            // read status.get() == STABLE ? 100 : progress.get()
            statusNotDoneProgress = isStatusStable ? 100 : progressGet;
        }

        if ((dirtyFlags & 0x93L) != 0) {
                // Example: DONE with isBannerEnter true shows 100, and DONE with it false or null
                // shows 0; in any other status the value computed above is used.
                progressBar.setProgress(isStatusDone ? isBannerEnterProgress : statusNotDoneProgress);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // Runs on the first pass and whenever isCloudGame changes, switching between the
                // cloud-game and plain progress drawables.
                progressBar.setProgressDrawable(progressBarProgressDrawable);
        }
        if ((dirtyFlags & 0xb9L) != 0) {
                // The label is handed to DownloadButton.isActive with the status, both texts and
                // the banner flag whenever any of them, or the full-refresh bit, is dirty.
                DownloadButton.isActive(viewText, statusGet, normalTextGet, activeTextGet, isBannerEnterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): progress
        flag 2 (0x4L): isCloudGame
        flag 3 (0x8L): normalText
        flag 4 (0x10L): isBannerEnter
        flag 5 (0x20L): activeText
        flag 6 (0x40L): gameVo
        flag 7 (0x80L): null
        flag 8 (0x100L): status.get() == DONE false
        flag 9 (0x200L): status.get() == DONE true
        flag 10 (0x400L): isBannerEnter.get() false
        flag 11 (0x800L): isBannerEnter.get() true
        flag 12 (0x1000L): isCloudGame.get() false
        flag 13 (0x2000L): isCloudGame.get() true
        flag 14 (0x4000L): status.get() == STABLE false
        flag 15 (0x8000L): status.get() == STABLE true
    flag mapping end*/
}
