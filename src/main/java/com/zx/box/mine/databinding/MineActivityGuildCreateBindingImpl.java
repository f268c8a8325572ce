/*
 * Binds a guild-creation screen to a GuildCreateViewModel. The model's label list, active-create
 * flag and guild name LiveData drive a tag flow layout, the confirm button, the name EditText and
 * the delete icon. Setting data, a LiveData change or invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set. Text typed into the EditText flows back into the model's guildName
 * through an inverse binding listener, and tapping the delete icon calls the model's setGuildName
 * through a generated click callback.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.generated.callback.OnClickListener;

/**
 * Implements the generated click Listener so that mCallback1, created with this object, routes
 * delete-icon clicks to _internalCallbackOnClick.
 */
public class MineActivityGuildCreateBindingImpl extends MineActivityGuildCreateBinding  implements com.zx.box.mine.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array for views that have an id but no
        // binding expression; slots 0 to 4 are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_guild, 5);
        sViewsWithIds.put(R.id.view_guild_divide, 6);
        sViewsWithIds.put(R.id.tv_guild_create_name, 7);
        sViewsWithIds.put(R.id.sl_guild, 8);
        sViewsWithIds.put(R.id.tv_guild_create_label, 9);
        sViewsWithIds.put(R.id.tv_guild_create_note_title, 10);
        sViewsWithIds.put(R.id.tv_guild_create_note, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etSearch, once setTextWatcher in executeBindings has
        // installed it, and pushes the current text into data.guildName.
        @Override
        public void onChange() {
            // Inverse of data.guildName
            //         is data.getGuildName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.zx.box.mine.vm.GuildCreateViewModel data = mData;
            // data.getGuildName()
            androidx.lifecycle.MutableLiveData<java.lang.String> dataGuildName = null;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // With no view model, or with a null guildName LiveData, the typed text is not stored
            // anywhere.
            if (dataJavaLangObjectNull) {



                dataGuildName = data.getGuildName();

                if (dataGuildName != null) {
                    // Setting the value fires onChangeDataGuildName, which marks flag 0x4 so the
                    // next executeBindings writes the text back into etSearch and refreshes the
                    // delete icon.
                    dataGuildName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public MineActivityGuildCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped: index 0 is the root NestedScrollView, 1 to 4 are the bound
        // views, and 5 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivityGuildCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local field ids 0, 1 and 2
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[8]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etSearch.setTag(null);
        this.ivDelete.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tflGuildLabel.setTag(null);
        this.tvGuildCreateOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zx.box.mine.generated.callback.OnClickListener(this, 1);
        // Runs last so the callback already exists when the first rebind applies the one-time 0x10
        // setup that installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, replacing the all-ones initial value. 0x10 is
                // part of every mask in executeBindings, so this one bit forces all three value
                // groups and the one-time setup to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value held before the constructor
        // calls invalidateAll.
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
        // Only the data variable is known here; any other id returns false so the caller can tell
        // that nothing was set.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.GuildCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.GuildCreateViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is part of all three masks in executeBindings, so a new model makes every
            // LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is the label list, 1
        // the active flag and 2 the guild name. An unknown id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGuildLabelList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>>) object, fieldId);
            case 1 :
                return onChangeDataIsActiveCreate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataGuildName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGuildLabelList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>> DataGuildLabelList, int fieldId) {
        // LiveData changes are reported with BR._all; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActiveCreate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsActiveCreate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGuildName(androidx.lifecycle.MutableLiveData<java.lang.String> DataGuildName, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zx.box.mine.model.GuildLabelVo> dataGuildLabelListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGuildName = null;
        java.lang.String dataGuildNameGetValue = null;
        boolean dataGuildNameBoolean = false;
        boolean dataIsActiveCreateGetValueBoolean = false;
        boolean stringIsEmpty = false;
        com.zx.box.mine.vm.GuildCreateViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsActiveCreate = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.GuildLabelVo>> dataGuildLabelList = null;
        java.lang.Boolean dataIsActiveCreateGetValue = null;

        // 0x1f covers every flag. Each inner block fires for its own LiveData bit, the data bit
        // 0x8 or the setup bit 0x10; for example, 0x19 is 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.getGuildLabelList()
                        dataGuildLabelList = data.getGuildLabelList();
                    }
                    // Called even when data is null, because passing null drops the observer on
                    // the previous model's LiveData, so a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, dataGuildLabelList);


                    if (dataGuildLabelList != null) {
                        // read data.getGuildLabelList().getValue()
                        dataGuildLabelListGetValue = dataGuildLabelList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.isActiveCreate()
                        dataIsActiveCreate = data.isActiveCreate();
                    }
                    updateLiveDataRegistration(1, dataIsActiveCreate);


                    // A null LiveData or value leaves the Boolean null, and safeUnbox then yields
                    // false for the button binding.
                    if (dataIsActiveCreate != null) {
                        // read data.isActiveCreate().getValue()
                        dataIsActiveCreateGetValue = dataIsActiveCreate.getValue();
                    }


                    // read safeUnbox(data.isActiveCreate().getValue())
                    dataIsActiveCreateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActiveCreateGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.getGuildName()
                        dataGuildName = data.getGuildName();
                    }
                    updateLiveDataRegistration(2, dataGuildName);


                    if (dataGuildName != null) {
                        // read data.getGuildName().getValue()
                        dataGuildNameGetValue = dataGuildName.getValue();
                    }


                    // A null value skips isEmpty and leaves stringIsEmpty false.
                    if (dataGuildNameGetValue != null) {
                        stringIsEmpty = dataGuildNameGetValue.isEmpty();
                    }
                    // the delete button is hidden only for an empty name
                    dataGuildNameBoolean = !stringIsEmpty;
            }
        }

        // Views are written only after all values are read, and each group is guarded by the same
        // mask that was used to read it.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.TagFlowViewBindingAdapter.data(this.tflGuildLabel, dataGuildLabelListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvGuildCreateOk, dataIsActiveCreateGetValueBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, dataGuildNameGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDelete, dataGuildNameBoolean);
        }
        // Bit 0x10 is set only by invalidateAll or the all-ones initial value, so the text
        // watcher, input regex and click listener are installed on a full invalidation, not on
        // every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.etSearch, etSearch.getResources().getString(R.string.mine_guild_name_regex), 0);
            this.ivDelete.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.zx.box.mine.vm.GuildCreateViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        // sourceId is not checked because mCallback1, with id 1, is the only callback. With no
        // model bound, the click does nothing.
        if (dataJavaLangObjectNull) {


            // Passes the text of the R.string.empty resource, looked up through the delete icon's
            // resources, to the model's setGuildName.
            data.setGuildName(ivDelete.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.guildLabelList
        flag 1 (0x2L): data.isActiveCreate
        flag 2 (0x4L): data.guildName
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
