/*
 * Keeps one screen's views in step with a DestroyAccountReasonViewModel held in mData, whose
 * content, reasonList, isOther and isActive LiveData feed a RecyclerView, an EditText with a
 * length counter, the visibility of the text area and the next button's state. setData and the
 * LiveData callbacks routed through onFieldChange only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * properties whose bits are set, and writes the results into the views. Text typed into etBack
 * flows back into content through the inverse listener, so the view model and the box stay two-way
 * linked.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityDestroyAccountReasonBindingImpl extends MineActivityDestroyAccountReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6, 7 and 8 of the bindings array are matched by view id; the other slots are
        // filled from the layout's tagged views when mapBindings walks the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 6);
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.tv_reason_title, 8);
    }

    /**
     * Root ConstraintLayout, kept only so its tag can be cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBackandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content
            String dataContentGet = TextViewBindingAdapter.getTextString(etBack);
            com.zx.box.mine.vm.DestroyAccountReasonViewModel data = mData;
            // data.content != null
            boolean dataContentDataContentObservableFieldNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.content
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContentData = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataContentData = data.getContent();

                dataContentDataContentObservableFieldNull = (dataContentData) != (null);
                if (dataContentDataContentObservableFieldNull) {




                    // Setting the LiveData marks flag 0 dirty through onChangeDataContent, so the
                    // counter text is rebuilt on the next pass.
                    dataContentData.setValue(((java.lang.String) (dataContentGet)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, one bit per entry in the flag map at the end of the class; it
     * starts as -1 so every bit is set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public MineActivityDestroyAccountReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover the root and the eight views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineActivityDestroyAccountReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching the local field ids 0 to 3
        // handled in onFieldChange and used in updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.zx.box.common.widget.TitleBar) bindings[6]
                , (com.zx.box.common.widget.CommonButtonView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to locate these bound views.
        this.etBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvReason.setTag(null);
        this.tvNext.setTag(null);
        this.tvTextNum.setTag(null);
        this.viewEtBg.setTag(null);
        // Links the root view to this binding, so binding lookups on the root find this instance.
        setRootTag(root);
        // Schedules the first pass, which fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so assigning it alone
                // still makes every read and every view write run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass of executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.DestroyAccountReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.DestroyAccountReasonViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is included in all four property masks, so swapping the view model re-reads
            // every LiveData and moves each observer onto the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 is content, 1
        // reasonList, 2 isOther and 3 isActive; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataReasonList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.LogoutReasonVo>>) object, fieldId);
            case 2 :
                return onChangeDataIsOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataContent, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataReasonList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.LogoutReasonVo>> DataReasonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.LogoutReasonVo>> dataReasonList = null;
        java.lang.String dataContentDataContent = null;
        java.lang.String dataContentInt0 = null;
        java.lang.String stringValueOfDataMAXCONTENTLENGTH = null;
        int dataMAXCONTENTLENGTHInt0 = 0;
        java.util.List<com.zx.box.mine.model.LogoutReasonVo> dataReasonListDataReasonList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsOther = null;
        boolean dataIsOtherViewVISIBLEViewGONE = false;
        java.lang.Boolean dataIsOtherDataIsOther = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsActive = null;
        com.zx.box.mine.vm.DestroyAccountReasonViewModel data = mData;
        java.lang.String dataContentTvTextNumAndroidStringStringValueOfDataContentDataContentLength = null;
        int dataContentDataContentLength = 0;
        java.lang.String dataContentTvTextNumAndroidStringStringValueOfDataMAXCONTENTLENGTH = null;
        java.lang.Boolean dataIsActiveDataIsActive = null;
        boolean dataIsActiveSafeUnbox = false;

        // 0x3f covers all six flags, so with nothing dirty the reads are skipped and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when content, data or a full refresh is pending; for example content "abcd"
            // with MAX_CONTENT_LENGTH 200 gives the counter text "4/200", a null text gives
            // "0/200", and with no view model the max stays 0, giving "0/0".
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.getContent();
                        // read data.MAX_CONTENT_LENGTH
                        dataMAXCONTENTLENGTHInt0 = data.getMAX_CONTENT_LENGTH();
                    }
                    // Registering here, even with null, moves the observer from any earlier
                    // content LiveData to the current one.
                    updateLiveDataRegistration(0, dataContent);


                    if (dataContent != null) {
                        // read data.content.getValue()
                        dataContentDataContent = dataContent.getValue();
                    }


                    // read String.valueOf(data.MAX_CONTENT_LENGTH)
                    stringValueOfDataMAXCONTENTLENGTH = java.lang.String.valueOf(dataMAXCONTENTLENGTHInt0);
                    // read data.content.getValue().length(), 0 when there is no text
                    dataContentDataContentLength = (dataContentDataContent) != null ? (dataContentDataContent).length() : 0;


                    // read String.valueOf(data.content.getValue().length())
                    dataContentInt0 = java.lang.String.valueOf(dataContentDataContentLength);


                    // read (String.valueOf(data.content.getValue().length())) + ("/")
                    dataContentTvTextNumAndroidStringStringValueOfDataContentDataContentLength = (dataContentInt0) + ("/");


                    // read ((String.valueOf(data.content.getValue().length())) + ("/")) + (String.valueOf(data.MAX_CONTENT_LENGTH))
                    dataContentTvTextNumAndroidStringStringValueOfDataMAXCONTENTLENGTH = (dataContentTvTextNumAndroidStringStringValueOfDataContentDataContentLength) + (stringValueOfDataMAXCONTENTLENGTH);
            }
            // 0x32 is reasonList, data or a full refresh; a null view model or LiveData leaves the
            // list value null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.reasonList
                        dataReasonList = data.getReasonList();
                    }
                    updateLiveDataRegistration(1, dataReasonList);


                    if (dataReasonList != null) {
                        // read data.reasonList.getValue()
                        dataReasonListDataReasonList = dataReasonList.getValue();
                    }
            }
            // 0x34 is isOther, data or a full refresh; safeUnbox turns a missing value into false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.isOther
                        dataIsOther = data.isOther();
                    }
                    updateLiveDataRegistration(2, dataIsOther);


                    if (dataIsOther != null) {
                        // read data.isOther.getValue()
                        dataIsOtherDataIsOther = dataIsOther.getValue();
                    }


                    // read safeUnbox(data.isOther.getValue())
                    dataIsOtherViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOtherDataIsOther);
            }

            // 0x38 is isActive, data or a full refresh; a null value becomes false in the same
            // way.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.isActive
                        dataIsActive = data.isActive();
                    }
                    updateLiveDataRegistration(3, dataIsActive);


                    if (dataIsActive != null) {
                        // read data.isActive.getValue()
                        dataIsActiveDataIsActive = dataIsActive.getValue();
                    }


                    // read safeUnbox(data.isActive.getValue())
                    dataIsActiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActiveDataIsActive);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Both the text box and the counter come from the same content read, so they change
            // together.
            TextViewBindingAdapter.setText(this.etBack, dataContentDataContent);
            TextViewBindingAdapter.setText(this.tvTextNum, dataContentTvTextNumAndroidStringStringValueOfDataMAXCONTENTLENGTH);
        }
        // Only a full refresh reaches this branch, so the watcher and nested-scroll setting are
        // applied once rather than on every text change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.isNestedScroll(this.etBack, true);
            // Only the last callback is given, so text changes reach the inverse listener and
            // nothing else.
            TextViewBindingAdapter.setTextWatcher(this.etBack, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBackandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same isOther flag is passed for the text box, its counter and its background, so
            // the three views are shown or hidden as a group.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.etBack, dataIsOtherViewVISIBLEViewGONE);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTextNum, dataIsOtherViewVISIBLEViewGONE);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewEtBg, dataIsOtherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list value, possibly null, is handed to the shared RecyclerView adapter helper.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvReason, dataReasonListDataReasonList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A false or missing isActive reaches the button as false.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvNext, dataIsActiveSafeUnbox);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.content
        flag 1 (0x2L): data.reasonList
        flag 2 (0x4L): data.isOther
        flag 3 (0x8L): data.isActive
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
