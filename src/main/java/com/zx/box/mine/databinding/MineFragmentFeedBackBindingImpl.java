/*
 * Keeps the feedback form's views in step with a FeedBackViewModel. Four LiveData fields (qq,
 * photoList, content, isActive) drive two EditTexts, an image RecyclerView, a length counter, a
 * clear icon and the submit button. A new model or a change in any observed LiveData sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits and refreshes only the
 * views they cover. Text typed into etBack and etQq flows back through two inverse listeners into
 * content and qq, and a tap on mboundView5 goes through mCallback1 to _internalCallbackOnClick,
 * which calls setQQ on the model.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * Implements the click Listener interface so the single callback made in the constructor can hand
 * clicks back to this binding together with its id.
 */
public class MineFragmentFeedBackBindingImpl extends MineFragmentFeedBackBinding implements com.zx.box.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to slots 7 to 18 of
     * the bindings array; slots 0 to 6 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_et_bg, 7);
        sViewsWithIds.put(R.id.tv_image_tag, 8);
        sViewsWithIds.put(R.id.tv_call_tag, 9);
        sViewsWithIds.put(R.id.sl_qq, 10);
        sViewsWithIds.put(R.id.scl_sercice_root, 11);
        sViewsWithIds.put(R.id.iv_link_title_tips, 12);
        sViewsWithIds.put(R.id.iv_left_wx_icon, 13);
        sViewsWithIds.put(R.id.tv_wx_link_content, 14);
        sViewsWithIds.put(R.id.iv_wx_copy, 15);
        sViewsWithIds.put(R.id.iv_left_email_icon, 16);
        sViewsWithIds.put(R.id.tv_email_link_content, 17);
        sViewsWithIds.put(R.id.iv_email_copy, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear icon for qq: its visibility follows whether qq is non-empty, and its click
     * listener is attached only on a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes of etBack once setTextWatcher installs this listener, and copies
        // the text into data.content; if the model or its content LiveData is null, the edit is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.content.value
            //         is data.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBack);
            // localize variables for thread safety
            // data.content.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
            // data
            com.zx.box.mine.vm.FeedBackViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNotNull = false;

            dataJavaLangObjectNotNull = (data) != (null);
            if (dataJavaLangObjectNotNull) {
                // read data.content
                dataContent = data.getContent();

                if (dataContent != null) {
                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher calls this listener.
                    dataContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the etBack listener but writes into data.qq; if slot 0 is observing that
     * LiveData, the write reaches onChangeDataQq, sets bit 0x1, and so refreshes etQq and the
     * clear icon's visibility.
     */
    private androidx.databinding.InverseBindingListener etQqandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.qq.value
            //         is data.qq.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQq);
            // localize variables for thread safety
            // data
            com.zx.box.mine.vm.FeedBackViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNotNull = false;
            // data.qq.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> dataQq = null;

            dataJavaLangObjectNotNull = (data) != (null);
            if (dataJavaLangObjectNotNull) {
                // read data.qq
                dataQq = data.getQq();

                if (dataQq != null) {
                    dataQq.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flag mapping
        0x1L: data.qq
        0x2L: data.photoList
        0x4L: data.content
        0x8L: data.isActive
        0x10L: data
        0x20L: full rebind
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 19 view slots, using sViewsWithIds for the untagged views;
     * sIncludes is null, so no included layouts are resolved.
     */
    public MineFragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MineFragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots and must match the local ids 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange; each cast picks a view by slot index,
        // so a slot that moves in the layout must move here too.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
            );
        this.etBack.setTag(null);
        this.etQq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvImage.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTextNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zx.box.mine.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings reads every field and also
        // installs the watchers, the regex filter and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20 by itself is enough because every mask
                // in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own dirty bits; zero means no work is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.FeedBackViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new model makes the next pass re-read qq,
            // photoList, content and isActive and point the four observers at the new model's
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that BR.data changed, before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 qq, 1 photoList, 2
        // content, 3 isActive); a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataQq((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPhotoList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>>) object, fieldId);
            case 2 :
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataQq(androidx.lifecycle.MutableLiveData<java.lang.String> DataQq, int fieldId) {
        // A LiveData observer reports its change with BR._all; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhotoList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>> DataPhotoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataContent, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.SelectImageVo>> dataPhotoList = null;
        com.zx.box.mine.vm.FeedBackViewModel data = mData;
        java.util.List<com.zx.box.mine.model.SelectImageVo> dataPhotoListJavaUtilListComZxBoxMineModelSelectImageVoNullO = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsActive = null;
        boolean dataQqValueNotEmpty = false;
        boolean dataIsActiveJavaLangBooleanNullOInt0 = false;
        java.lang.String dataMAXCONTENTlENGTHInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataQq = null;
        java.lang.String dataQqValue = null;
        java.lang.String dataContentValue = null;
        java.lang.String dataContentLengthMaxContentLength = null;
        int dataMAXCONTENTlENGTH = 0;
        java.lang.Boolean dataIsActiveJavaLangBooleanNullO = null;

        // 0x3f is all six bits; each mask below joins one field bit with data 0x10 and full rebind
        // 0x20, for example 0x31 = qq 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.qq
                        dataQq = data.getQq();
                    }

                    // Points observer slot 0 at dataQq and replaces whatever it watched before;
                    // passing null leaves slot 0 watching nothing.
                    updateLiveDataRegistration(0, dataQq);

                    if (dataQq != null) {
                        // read data.qq.value
                        dataQqValue = dataQq.getValue();
                    }

                    // read !data.qq.value.isEmpty()
                    dataQqValueNotEmpty = !(dataQqValue != null ? dataQqValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.photoList
                        dataPhotoList = data.getPhotoList();
                    }

                    updateLiveDataRegistration(1, dataPhotoList);

                    if (dataPhotoList != null) {
                        // read data.photoList.value
                        dataPhotoListJavaUtilListComZxBoxMineModelSelectImageVoNullO = dataPhotoList.getValue();
                    }
            }
            // Builds the counter text from content and the model's maximum: "hello" with a maximum
            // of 200 gives "5/200", null content gives "0/200", and with no model the maximum
            // stays 0, giving "0/0".
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.content
                        dataContent = data.getContent();
                        // read data.MAX_CONTENT_LENGTH
                        dataMAXCONTENTlENGTH = data.getMAX_CONTENT_LENGTH();
                    }

                    updateLiveDataRegistration(2, dataContent);

                    if (dataContent != null) {
                        // read data.content.value
                        dataContentValue = dataContent.getValue();
                    }

                    // read data.MAX_CONTENT_LENGTH.toString()
                    dataMAXCONTENTlENGTHInteger = java.lang.String.valueOf(dataMAXCONTENTlENGTH);
                    // "<content length>/<max length>"
                    dataContentLengthMaxContentLength = java.lang.String.valueOf(dataContentValue != null ? dataContentValue.length() : 0) + "/" + dataMAXCONTENTlENGTHInteger;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.isActive
                        dataIsActive = data.isActive();
                    }

                    // safeUnbox turns a null isActive value into false, so a missing model or
                    // value shows the submit button in the same state as false.
                    updateLiveDataRegistration(3, dataIsActive);

                    if (dataIsActive != null) {
                        // read data.isActive.value
                        dataIsActiveJavaLangBooleanNullO = dataIsActive.getValue();
                    }

                    // read data.isActive.value, null as false
                    dataIsActiveJavaLangBooleanNullOInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActiveJavaLangBooleanNullO);
            }
        }

        // etBack and the counter are set in the same pass, so the count always belongs to the text
        // just set.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBack, dataContentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextNum, dataContentLengthMaxContentLength);
        }
        // Runs only on a full rebind: nested scrolling on etBack, both inverse text watchers, the
        // regex filter on etQq (read from the mine_guild_name_regex resource, with argument 0) and
        // the icon's click listener are installed once, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zx.box.common.util.binding.TextBindingAdapter.isNestedScroll(this.etBack, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBack, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBackandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQq, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQqandroidTextAttrChanged);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.etQq, this.etQq.getResources().getString(R.string.mine_guild_name_regex), 0);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQq, dataQqValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, dataQqValueNotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When the model or photoList is missing, the adapter receives null.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvImage, dataPhotoListJavaUtilListComZxBoxMineModelSelectImageVoNullO);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvSubmit, dataIsActiveJavaLangBooleanNullOInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.zx.box.mine.vm.FeedBackViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNotNull = false;

            // data != null
            dataJavaLangObjectNotNull = (data) != (null);
            // sourceId is not checked because mCallback1, id 1, is the only click callback; with
            // no model the tap does nothing.
            if (dataJavaLangObjectNotNull) {
                // clears the qq field
                data.setQQ(this.mboundView5.getResources().getString(R.string.empty)
                );
            }
    }
}
