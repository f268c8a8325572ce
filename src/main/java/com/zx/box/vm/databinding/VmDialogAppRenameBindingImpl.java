/*
 * Keeps the rename dialog's views in step with its variables and routes its clicks. Each setter
 * records a bit in mDirtyFlags and requests a rebind, and a set on the observed name or app field
 * records the same bit through onFieldChange. executeBindings then copies and clears the flags
 * under the lock and updates only the views tied to the bits that were set. Text typed into the
 * rename field flows back into the name field through an inverse listener, and the two click
 * callbacks read the listener, name and app as they stand when the click happens.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;

/**
 * Implementing Listener lets both OnClickListener instances dispatch back to
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class VmDialogAppRenameBindingImpl extends VmDialogAppRenameBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    @NonNull
    private final com.zx.box.common.widget.CommonButtonView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtRenameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered as the text watcher's change hook during executeBindings. On each edit it
        // writes the field's current text into mName, and it does nothing while mName is null.
        // Because mName is observed, that set marks bit 0x1, and the next pass writes the same
        // text back to the field.
        @Override
        public void onChange() {
            // Inverse of mName.get()
            //         is mName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRename);
            // localize variables for thread safety
            boolean mNameJavaLangObjectNull = false;
            // mName
            androidx.databinding.ObservableField<java.lang.String> mName = VmDialogAppRenameBindingImpl.this.mName;

            mNameJavaLangObjectNull = (mName) != (null);
            if (mNameJavaLangObjectNull) {
                mName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public VmDialogAppRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views. With no includes and no id-only views, slots 0
        // to 4 hold the root, close icon, avatar, edit text and button, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmDialogAppRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for name and slot 1 for app, matching the
        // updateRegistration calls in setName and setApp.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.edtRename.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zx.box.common.widget.CommonButtonView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. Every view update in
        // executeBindings tests a mask containing 0x8 (0x9, 0xa, 0x8), so the first pass sets
        // text, button state, click listeners and avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 on its own already reaches every update
                // branch.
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
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.app == variableId) {
            setApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Moves observation in slot 0 from the previous field to the new one, so sets on a field
        // that is no longer bound stop reaching onFieldChange.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setApp(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App) {
        updateRegistration(1, App);
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener Listener) {
        // Not observed and not read in executeBindings. Bit 0x4 is in none of the masks tested
        // there, so this rebind changes no view; the click callbacks read mListener when they
        // fire.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the updateRegistration index: 0 for name, 1 for app. Returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> mName, int fieldId) {
        // ObservableField.set reports BR._all, which marks the name bit. Any other property id
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp(androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> mApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
        java.lang.String androidSetTextEdtRenameName = null;
        boolean nameNotEmpty = false;
        com.zx.box.vm.local.model.VmAppVo appValue = null;
        android.graphics.Bitmap appIcon = null;

        // 0x9 is name (0x1) or invalidate-all (0x8). For example, typing "ab" sets mName and marks
        // 0x1; the length is 2, which is above 0, so the button is enabled and made positive. A
        // null field or an empty text gives length 0, and the button is disabled.
        if ((dirtyFlags & 0x9L) != 0) {

                if (name != null) {
                    // read name.get()
                    androidSetTextEdtRenameName = name.get();
                }

                // the submit button is enabled only for a non-empty name
                nameNotEmpty = (androidSetTextEdtRenameName != null ? androidSetTextEdtRenameName.length() : 0) > 0;
        }
        // 0xa is app (0x2) or invalidate-all (0x8). A null field, or a field holding null, leaves
        // appIcon null, and that null is still passed to setImage.
        if ((dirtyFlags & 0xaL) != 0) {

                if (app != null) {
                    // read app.get()
                    appValue = app.get();
                }

                if (appValue != null) {
                    // read app.get().getIcon()
                    appIcon = appValue.getIcon();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing the inverse listener's value back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRename, androidSetTextEdtRenameName);
            com.zx.box.login.temp.isEnable(this.mboundView4, nameNotEmpty);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.mboundView4, nameNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on invalidate-all, so these calls happen once per full refresh: the text
            // adapter call with 14, the text watcher that feeds the inverse listener, and both
            // click listeners.
            com.zx.box.common.util.binding.TextBindingAdapter.setPostContentStr(this.edtRename, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRenameandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, appIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Close icon: calls onDismiss when a listener is set and otherwise ignores the click.
            case 1: {
                // localize variables for thread safety
                // listener
                com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // app
                androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
                // listener
                com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener listener = mListener;
                // name
                androidx.databinding.ObservableField<java.lang.String> name = mName;

                // Submit calls onSubmit only when the listener, the name field, the app field and
                // the app value are all non-null. The name value itself may be null and is passed
                // as it is. For example, a name of "Game" with an app present gives
                // onSubmit("Game", that app's id).
                if (listener != null && name != null) {
                    // read name.get()
                    java.lang.String nameGet = name.get();
                    if (app != null) {
                        // read app.get()
                        com.zx.box.vm.local.model.VmAppVo appGet = app.get();
                        if (appGet != null) {
                            listener.onSubmit(nameGet, appGet.getAppId());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: name
        0x2L: app
        0x4L: listener
        0x8L: invalidate all
    */
}
