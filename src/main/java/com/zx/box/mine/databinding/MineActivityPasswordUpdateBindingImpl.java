/*
 * Keeps the password-change screen's views in step with an UpdatePasswordViewModel in both
 * directions. Setting the model, a change in any of its six observed LiveData fields, or
 * invalidateAll ORs bits into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose masks match. The three
 * password fields are two-way: text watchers, attached on a full pass, push typed text back into
 * the model through the inverse listeners. The confirm button is enabled only when the old, new
 * and confirm passwords are all non-empty, and each eye icon follows its own visibility flag.
 */
package com.zx.box.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.login.temp;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpdatePasswordViewModel;

public class MineActivityPasswordUpdateBindingImpl extends MineActivityPasswordUpdateBinding {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions get slots 8 to 14 of the mapped array, after
        // the root in slot 0 and the seven bound views in slots 1 to 7.
        sViewsWithIds.put(R.id.tb_nav, 8);
        sViewsWithIds.put(R.id.tv_old_password_tag, 9);
        sViewsWithIds.put(R.id.view_old_password, 10);
        sViewsWithIds.put(R.id.tv_new_password_tag, 11);
        sViewsWithIds.put(R.id.view_new_password, 12);
        sViewsWithIds.put(R.id.tv_confirm_password_tag, 13);
        sViewsWithIds.put(R.id.view_confirm_password, 14);
    }

    /**
     * Root view from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public MineActivityPasswordUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 15 views, placing tagged views
        // by their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivityPasswordUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one per LiveData registration slot 0 to
        // 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TitleBar) bindings[8]
            , (CommonButtonView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (ShapeView) bindings[14]
            , (ShapeView) bindings[12]
            , (ShapeView) bindings[10]
            );
        // The tags used while mapping are cleared, so the views carry no leftover tag values.
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.ivConfirmPasswordVisible.setTag(null);
        this.ivNewPasswordVisible.setTag(null);
        this.ivOldPasswordVisible.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // invalidateAll sets only flag 0x80, which every mask in executeBindings includes, so the
        // first pass binds all views and attaches the text watchers.
        invalidateAll();
    }
    /**
     * Runs on each edit of the confirm field and copies its current text into
     * model.confirmPasswordData; with no model or a null LiveData the text is dropped. The
     * setValue comes back as flag 0x4 through onFieldChange, so the next pass re-checks the
     * confirm button.
     */
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmPasswordData.getValue()
            //         is model.confirmPasswordData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // model
            UpdatePasswordViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.confirmPasswordData
            MutableLiveData<String> modelConfirmPasswordData = null;
            // model.confirmPasswordData != null
            boolean modelConfirmPasswordDataJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelConfirmPasswordData = model.getConfirmPasswordData();

                modelConfirmPasswordDataJavaLangObjectNull = (modelConfirmPasswordData) != (null);
                if (modelConfirmPasswordDataJavaLangObjectNull) {

                    modelConfirmPasswordData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the new-password field: its text goes into model.newPasswordData,
     * which raises flag 0x2 and re-runs the button check.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPasswordData.getValue()
            //         is model.newPasswordData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // model
            UpdatePasswordViewModel model = mModel;
            // model.newPasswordData
            MutableLiveData<String> modelNewPasswordData = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.newPasswordData != null
            boolean modelNewPasswordDataJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNewPasswordData = model.getNewPasswordData();

                modelNewPasswordDataJavaLangObjectNull = (modelNewPasswordData) != (null);
                if (modelNewPasswordDataJavaLangObjectNull) {

                    modelNewPasswordData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the old-password field into model.passwordData; the resulting flag 0x20
     * re-runs the whole non-empty chain under mask 0xe6.
     */
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.passwordData.getValue()
            //         is model.passwordData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldPassword);
            // model.passwordData
            MutableLiveData<String> modelPasswordData = null;
            // model
            UpdatePasswordViewModel model = mModel;
            // model.passwordData != null
            boolean modelPasswordDataJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPasswordData = model.getPasswordData();

                modelPasswordDataJavaLangObjectNull = (modelPasswordData) != (null);
                if (modelPasswordDataJavaLangObjectNull) {

                    modelPasswordData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change reported while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every step of this pass uses the same instance
        // even if setModel runs meanwhile.
        UpdatePasswordViewModel model = mModel;
        // model.newPasswordData
        MutableLiveData<String> modelNewPasswordData = null;
        // model.confirmPasswordData
        MutableLiveData<String> modelConfirmPasswordData = null;
        // model.passwordData.getValue()
        String modelPasswordDataGetValue = null;
        // model.newPasswordData.getValue()
        String modelNewPasswordDataGetValue = null;
        // model.confirmPasswordData.getValue()
        String modelConfirmPasswordDataGetValue = null;
        // Each drawable stays null unless its mask fires below, and it is applied only under that
        // same mask.
        Drawable ivConfirmPasswordVisibleDrawable = null;
        Drawable ivNewPasswordVisibleDrawable = null;
        Drawable ivOldPasswordVisibleDrawable = null;
        // model.passwordData.getValue().length() > 0
        boolean passwordNotEmpty = false;
        // old and new password are both not empty
        boolean newPasswordNotEmpty = false;
        // all three passwords are not empty
        boolean confirmEnabled = false;

        // 0xff covers the six LiveData bits, the model bit 0x40 and the full-rebind bit 0x80; the
        // higher bits are only set inside this method.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 fires for the confirm visibility LiveData, a new model or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                // model.confirmPasswordVisibleData
                MutableLiveData<Boolean> modelConfirmPasswordVisibleData = null;
                if (model != null) {
                    modelConfirmPasswordVisibleData = model.getConfirmPasswordVisibleData();
                }
                // Registering slot 0 observes this LiveData, and drops the previous one when it is
                // null or replaced, so its changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, modelConfirmPasswordVisibleData);

                // safeUnbox turns a null LiveData or null value into false, so the
                // invisible-password icon is shown in that case.
                boolean confirmPasswordVisible = safeUnbox(modelConfirmPasswordVisibleData != null
                        ? modelConfirmPasswordVisibleData.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (confirmPasswordVisible) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // model.confirmPasswordVisibleData.getValue() ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                ivConfirmPasswordVisibleDrawable = AppCompatResources.getDrawable(ivConfirmPasswordVisible.getContext(),
                        confirmPasswordVisible ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible);
            }
            // 0xc2 reads the new password text for setText below.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    modelNewPasswordData = model.getNewPasswordData();
                }
                updateLiveDataRegistration(1, modelNewPasswordData);

                if (modelNewPasswordData != null) {
                    modelNewPasswordDataGetValue = modelNewPasswordData.getValue();
                }
            }
            // 0xc4 reads the confirm password text for setText below.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    modelConfirmPasswordData = model.getConfirmPasswordData();
                }
                updateLiveDataRegistration(2, modelConfirmPasswordData);

                if (modelConfirmPasswordData != null) {
                    modelConfirmPasswordDataGetValue = modelConfirmPasswordData.getValue();
                }
            }
            // 0xc8 picks the icon for the new-password field from slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                // model.newPasswordVisibleData
                MutableLiveData<Boolean> modelNewPasswordVisibleData = null;
                if (model != null) {
                    modelNewPasswordVisibleData = model.getNewPasswordVisibleData();
                }
                updateLiveDataRegistration(3, modelNewPasswordVisibleData);

                boolean newPasswordVisible = safeUnbox(modelNewPasswordVisibleData != null
                        ? modelNewPasswordVisibleData.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (newPasswordVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // model.newPasswordVisibleData.getValue() ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                ivNewPasswordVisibleDrawable = AppCompatResources.getDrawable(ivNewPasswordVisible.getContext(),
                        newPasswordVisible ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible);
            }
            // 0xd0 picks the icon for the old-password field from slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                // model.passwordVisibleData
                MutableLiveData<Boolean> modelPasswordVisibleData = null;
                if (model != null) {
                    modelPasswordVisibleData = model.getPasswordVisibleData();
                }
                updateLiveDataRegistration(4, modelPasswordVisibleData);

                boolean passwordVisible = safeUnbox(modelPasswordVisibleData != null
                        ? modelPasswordVisibleData.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (passwordVisible) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // model.passwordVisibleData.getValue() ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                ivOldPasswordVisibleDrawable = AppCompatResources.getDrawable(ivOldPasswordVisible.getContext(),
                        passwordVisible ? R.drawable.ic_password_visible : R.drawable.ic_password_invisible);
            }
            // 0xe6 fires when the old, new or confirm text, the model, or a full rebind changes,
            // since the button state depends on all three fields; this block computes the first
            // term of the chain.
            if ((dirtyFlags & 0xe6L) != 0) {
                // model.passwordData
                MutableLiveData<String> modelPasswordData = null;
                if (model != null) {
                    modelPasswordData = model.getPasswordData();
                }
                updateLiveDataRegistration(5, modelPasswordData);

                if (modelPasswordData != null) {
                    modelPasswordDataGetValue = modelPasswordData.getValue();
                }

                // A null value counts as length 0: null or "" gives false, and "a" gives true.
                passwordNotEmpty = (modelPasswordDataGetValue != null ? modelPasswordDataGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0xe6L) != 0) {
                    if (passwordNotEmpty) {
                        // 0x200 marks a non-empty old password and gates the new-password check
                        // below; 0x100 ends the chain here.
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Runs only when the old password is non-empty, so the new password is read as the second
        // term of the AND. Its value may already have been read in the 0xc2 block and is read
        // again the same way.
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                modelNewPasswordData = model.getNewPasswordData();
            }
            // Registering slot 1 again with the same LiveData keeps a single observer for it.
            updateLiveDataRegistration(1, modelNewPasswordData);

            if (modelNewPasswordData != null) {
                modelNewPasswordDataGetValue = modelNewPasswordData.getValue();
            }

            newPasswordNotEmpty = (modelNewPasswordDataGetValue != null ? modelNewPasswordDataGetValue.length() : 0) > 0;
        }
        // Folds the chain: a blank old password forces false, and the result sets 0x8000 when old
        // and new are both non-empty, or 0x4000 otherwise. Outside the 0xe6 mask it stays false.
        if ((dirtyFlags & 0xe6L) != 0) {
            if (!passwordNotEmpty) {
                newPasswordNotEmpty = false;
            }
            if (newPasswordNotEmpty) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        else {
            newPasswordNotEmpty = false;
        }

        // The confirm password is read only when old and new are both non-empty, making
        // confirmEnabled the AND of all three. Example: old "abc", new "", confirm "x" sets 0x200,
        // then 0x4000, skips this block, and leaves the button disabled.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (model != null) {
                modelConfirmPasswordData = model.getConfirmPasswordData();
            }
            updateLiveDataRegistration(2, modelConfirmPasswordData);

            if (modelConfirmPasswordData != null) {
                modelConfirmPasswordDataGetValue = modelConfirmPasswordData.getValue();
            }

            confirmEnabled = (modelConfirmPasswordDataGetValue != null ? modelConfirmPasswordDataGetValue.length() : 0) > 0;
        }
        // Lets the result be true only when the 0xe6 mask fired and the first two terms held.
        if ((dirtyFlags & 0xe6L) == 0 || !newPasswordNotEmpty) {
            confirmEnabled = false;
        }

        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // Writing back text that came from an inverse update does not loop, because the
            // adapter leaves the view alone when the text equals what it already shows.
            TextViewBindingAdapter.setText(this.etConfirmPassword, modelConfirmPasswordDataGetValue);
        }
        // Watchers are attached only on a full-rebind pass (0x80), so they are set once per
        // invalidateAll and not on each model change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, modelNewPasswordDataGetValue);
        }
        // Mask 0xe0 updates the old-password text for a passwordData change, a new model or a full
        // rebind.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.etOldPassword, modelPasswordDataGetValue);
        }
        // Each icon is set only when its own visibility LiveData, the model or a full rebind
        // changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivConfirmPasswordVisible, ivConfirmPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNewPasswordVisible, ivNewPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOldPasswordVisible, ivOldPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            // Both calls get the same confirmEnabled value, so both follow the three-field check.
            ButtonBindingAdapter.isPositiveButton(this.tvConfirm, confirmEnabled);
            temp.isEnable(this.tvConfirm, confirmEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those raised by onFieldChange since the last pass, means a rebind
        // is pending; the read uses the same lock as executeBindings.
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
            // Only BR.model is accepted. Any other id returns false, so the caller can tell the
            // variable does not belong to this layout, and a model of the wrong type fails in the
            // cast.
            if (BR.model == variableId) {
                setModel((UpdatePasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UpdatePasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every mask in executeBindings, so a new model rebinds every view and
            // re-registers all six LiveData slots against its fields. A null model yields empty
            // texts, invisible-password icons and a disabled button.
            mDirtyFlags |= 0x40L;
        }
        // Observers of the @Bindable model are told of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x80, and since every mask
                // includes it, nothing is lost.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n sets flag 1 <<
        // n as listed in the flag mapping. The return value tells the caller whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelConfirmPasswordVisibleData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNewPasswordData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelConfirmPasswordData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelNewPasswordVisibleData((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPasswordVisibleData((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelPasswordData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) mark the flag; any other field id returns false and
     * requests nothing. 0x1 reaches only the confirm-field icon.
     */
    private boolean onChangeModelConfirmPasswordVisibleData(MutableLiveData<Boolean> ModelConfirmPasswordVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 reaches the new-password text (0xc2) and the button chain (0xe6).
     */
    private boolean onChangeModelNewPasswordData(MutableLiveData<String> ModelNewPasswordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reaches the confirm-password text (0xc4) and the button chain (0xe6).
     */
    private boolean onChangeModelConfirmPasswordData(MutableLiveData<String> ModelConfirmPasswordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches only the new-password icon (0xc8).
     */
    private boolean onChangeModelNewPasswordVisibleData(MutableLiveData<Boolean> ModelNewPasswordVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 reaches only the old-password icon (0xd0).
     */
    private boolean onChangeModelPasswordVisibleData(MutableLiveData<Boolean> ModelPasswordVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reaches both the old-password text (0xe0) and the start of the button chain (0xe6).
     */
    private boolean onChangeModelPasswordData(MutableLiveData<String> ModelPasswordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model.confirmPasswordVisibleData
        flag 1 (0x2L): model.newPasswordData
        flag 2 (0x4L): model.confirmPasswordData
        flag 3 (0x8L): model.newPasswordVisibleData
        flag 4 (0x10L): model.passwordVisibleData
        flag 5 (0x20L): model.passwordData
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.passwordData.getValue().length() > 0 is false
        flag 9 (0x200L): model.passwordData.getValue().length() > 0 is true
        flag 10 (0x400L): model.newPasswordVisibleData.getValue() is false
        flag 11 (0x800L): model.newPasswordVisibleData.getValue() is true
        flag 12 (0x1000L): model.confirmPasswordVisibleData.getValue() is false
        flag 13 (0x2000L): model.confirmPasswordVisibleData.getValue() is true
        flag 14 (0x4000L): old and new password not both non-empty
        flag 15 (0x8000L): old and new password both non-empty
        flag 16 (0x10000L): model.passwordVisibleData.getValue() is false
        flag 17 (0x20000L): model.passwordVisibleData.getValue() is true
    flag mapping end*/
}
