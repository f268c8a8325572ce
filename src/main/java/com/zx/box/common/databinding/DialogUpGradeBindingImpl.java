/*
 * Observes three LiveData values on the upgrade dialog's model and reflects them into the dialog:
 * the release notes and version title, the download progress texts, and which controls show in
 * each state. Change notifications and setData only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * groups whose bits are set. Bits 0x1, 0x2 and 0x4 track the upgrade, state and download LiveData,
 * 0x8 tracks the model itself and 0x10 a full refresh.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.UpGradeVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.downloader.GameBo;

public class DialogUpGradeBindingImpl extends DialogUpGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 10 to 13 in the bindings array.
        // Slots 0 to 9 hold the root and the views located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.ll_version_info, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogUpGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering every index from 0 to 13 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUpGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for the upgrade, state and download LiveData
        // registrations that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (ShapeConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (ShapeLinearLayout) bindings[11]
            , (ProgressBar) bindings[5]
            , (MaxNestedScrollView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (CommonButtonView) bindings[7]
            , (TextView) bindings[6]
            , (HtmlTagTextView) bindings[4]
            , (CommonButtonView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbDownloading.setTag(null);
        this.svContent.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDownloadSuccess.setTag(null);
        this.tvDownloading.setTag(null);
        this.tvInstall.setTag(null);
        this.tvVersionContent.setTag(null);
        this.tvVersionTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone already selects every group in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means some views still lag behind their
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration in executeBindings.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpGrade((MutableLiveData<UpGradeVo>) object, fieldId);
            case 1 :
                return onChangeDataState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDataDownload((MutableLiveData<GameBo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUpGrade(MutableLiveData<UpGradeVo> DataUpGradeObj, int fieldId) {
        // Only the whole-object notification marks the upgrade group dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataState(MutableLiveData<Integer> DataStateObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDownload(MutableLiveData<GameBo> DataDownloadObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable UpGradeDialog.UpGradeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is part of all three group masks, so a new model (or null) re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id is left unset and reported by returning false.
        if (BR.data == variableId) {
            setData((UpGradeDialog.UpGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpGradeDialog.UpGradeViewModel data = mData;
        boolean closeVisible = false;
        String versionTitle = null;
        String versionContent = null;
        boolean stateInstallable = false;
        boolean stateDownloading = false;
        boolean stateIdle = false;
        int downloadProgress = 0;
        String downloadSuccessText = null;
        String downloadingText = null;

        // 0x1f is the union of all five bits. When none is set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, an upgrade LiveData change sets only 0x1. Then 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the close button and the version
            // texts are refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<UpGradeVo> dataUpGrade = null;
                if (data != null) {
                    dataUpGrade = data.getUpGrade();
                }
                // Registering here, or dropping the observer when passed null, keeps field id 0
                // tied to whichever upgrade LiveData the current model holds.
                updateLiveDataRegistration(0, dataUpGrade);
                UpGradeVo dataUpGradeValue = null;
                if (dataUpGrade != null) {
                    dataUpGradeValue = dataUpGrade.getValue();
                }
                // With no upgrade value, the update type stays 0 so the close button shows, and
                // the version name passed to the title format is null.
                int dataUpGradeUpdateType = 0;
                String dataUpGradeVersionName = null;
                if (dataUpGradeValue != null) {
                    versionContent = dataUpGradeValue.getContent();
                    dataUpGradeUpdateType = dataUpGradeValue.getUpdateType();
                    dataUpGradeVersionName = dataUpGradeValue.getVersionName();
                }
                // the close button is hidden for update type 1
                closeVisible = dataUpGradeUpdateType != 1;
                versionTitle = String.format(tvVersionTitle.getResources().getString(R.string.upgrade_version_title), dataUpGradeVersionName);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> dataState = null;
                if (data != null) {
                    dataState = data.getState();
                }
                updateLiveDataRegistration(1, dataState);
                // safeUnbox turns a missing or null state into 0. Without a model, the idle views
                // therefore show: the scroll content, the confirm button and the version title.
                int stateValue = ViewDataBinding.safeUnbox(dataState != null ? dataState.getValue() : null);
                // Each state value picks one group. 4 shows the install button and success text, 2
                // shows the progress bar and downloading text, and 0 shows the content and confirm
                // button. Any other value hides all three groups.
                stateInstallable = stateValue == 4;
                stateDownloading = stateValue == 2;
                stateIdle = stateValue == 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<GameBo> dataDownload = null;
                if (data != null) {
                    dataDownload = data.getDownload();
                }
                updateLiveDataRegistration(2, dataDownload);
                GameBo dataDownloadValue = null;
                if (dataDownload != null) {
                    dataDownloadValue = dataDownload.getValue();
                }
                String dataDownloadVersionName = null;
                // Without a download value, progress stays 0 and the version name passed to the
                // success text is null.
                if (dataDownloadValue != null) {
                    dataDownloadVersionName = dataDownloadValue.getVersionName();
                    downloadProgress = dataDownloadValue.getProgress();
                }
                downloadSuccessText = String.format(tvDownloadSuccess.getResources().getString(R.string.upgrade_download_success), dataDownloadVersionName);
                // For example, a progress of 42 is boxed as Integer 42 and substituted into the
                // upgrade_downloading string. The same number drives pbDownloading below.
                downloadingText = String.format(tvDownloading.getResources().getString(R.string.upgrade_downloading), Integer.valueOf(downloadProgress));
            }
        }
        // View writes use the same masks as the computations above. Locals from a group that was
        // not recomputed keep their defaults and are never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            CommonBindingAdapter.isShow(this.ivClose, closeVisible);
            TextViewBindingAdapter.setText(this.tvVersionContent, versionContent);
            TextViewBindingAdapter.setText(this.tvVersionTitle, versionTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.pbDownloading.setProgress(downloadProgress);
            TextViewBindingAdapter.setText(this.tvDownloadSuccess, downloadSuccessText);
            TextViewBindingAdapter.setText(this.tvDownloading, downloadingText);
        }
        // pbDownloading's visibility follows the state here, while its progress is set above from
        // the download data. A progress update alone leaves its visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindingAdapter.isShow(this.pbDownloading, stateDownloading);
            CommonBindingAdapter.isShow(this.svContent, stateIdle);
            CommonBindingAdapter.isShow(this.tvConfirm, stateIdle);
            CommonBindingAdapter.isShow(this.tvDownloadSuccess, stateInstallable);
            CommonBindingAdapter.isShow(this.tvDownloading, stateDownloading);
            CommonBindingAdapter.isShow(this.tvInstall, stateInstallable);
            CommonBindingAdapter.isShow(this.tvVersionTitle, stateIdle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
