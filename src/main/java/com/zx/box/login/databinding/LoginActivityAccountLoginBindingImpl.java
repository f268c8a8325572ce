/*
 * Ties four LiveData of LoginViewModel2 (account text, password text, saved account list,
 * password-visible flag) to the login views, and writes typed text back to the view model through
 * two inverse listeners. Each change sets a bit in mDirtyFlags and calls requestRebind. The later
 * executeBindings call takes a snapshot of the bits, clears them, reads only the LiveData whose
 * bits are set, registers observers again, and updates only the views those values feed. Bits: 0x1
 * account, 0x2 password, 0x4 account list, 0x8 visibility flag, 0x10 new view model, 0x20 full
 * invalidate; 0x40 to 0x200 exist only inside one bind pass.
 */
package com.zx.box.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.cache.user.TwUserInfoVo;
import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.box.login.temp;
import com.zx.box.login.vm.LoginViewModel2;

import java.util.List;

public class LoginActivityAccountLoginBindingImpl extends LoginActivityAccountLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_nav, 11);
    sViewsWithIds.put(R.id.iv_logo, 12);
    sViewsWithIds.put(R.id.scl_account, 13);
    sViewsWithIds.put(R.id.layout_password, 14);
    sViewsWithIds.put(R.id.tv_account_register, 15);
    sViewsWithIds.put(R.id.tv_forget_password, 16);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView9;
  // Inverse Binding Event Handlers
  private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the typed text back into viewModel.accountNum
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAccount);
      LoginViewModel2 viewModel = mViewModel;
      // With no view model, or no accountNum LiveData, the typed text is dropped and nothing is
      // stored.
      if (viewModel != null) {
        MutableLiveData<String> viewModelAccountNum = viewModel.get_accountNum();
        if (viewModelAccountNum != null) {
          viewModelAccountNum.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same flow as the account listener, but into passwordNum, so a change in the password field
   * triggers bit 0x2 on the next LiveData notification.
   */
  private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the typed text back into viewModel.passwordNum
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
      LoginViewModel2 viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelPasswordNum = viewModel.get_passwordNum();
        if (viewModelPasswordNum != null) {
          viewModelPasswordNum.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Starts with every bit set, so everything counts as dirty until the constructor's invalidateAll
   * replaces the value with 0x20.
   */
  private long mDirtyFlags = -1L;

  public LoginActivityAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 must equal the number of slots: bound views 0 to 10 plus the id-only views 11 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LoginActivityAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are the LiveData slots 0 to 3 used by updateLiveDataRegistration and
    // onFieldChange. Each view is taken from the slot mapBindings assigned to it, for example slot
    // 5 holds the login button and slot 12 the logo.
    super(bindingComponent, root, 4
        , (View) bindings[8]
        , (EditText) bindings[1]
        , (EditText) bindings[3]
        , (ImageView) bindings[2]
        , (AppCompatImageView) bindings[12]
        , (ImageView) bindings[4]
        , (ShapeConstraintLayout) bindings[14]
        , (RecyclerView) bindings[6]
        , (ShapeConstraintLayout) bindings[13]
        , (TitleBar) bindings[11]
        , (TextView) bindings[15]
        , (HtmlTagCheckedTextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (CommonButtonView) bindings[5]
        );
    // Clearing the tags removes the layout's binding markers from the views, so only the root tag
    // set below identifies this binding.
    this.btnLineV.setTag(null);
    this.edtAccount.setTag(null);
    this.edtPassword.setTag(null);
    this.ivClearAccount.setTag(null);
    this.ivPasswordVisible.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rcvAccountList.setTag(null);
    this.tvAgreement.setTag(null);
    this.tvMobileLogin.setTag(null);
    this.tvPhoneLogin.setTag(null);
    // Tags the root with this binding, so a later bind call on the same root view finds it.
    setRootTag(root);
    // Schedules the first full bind; without it the views would show no view model data until some
    // LiveData changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone is part of every mask tested in
      // executeBindings (0x31, 0x32, 0x33, 0x34, 0x38), so every view updates and the one-time
      // setup runs.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any change until executeBindings takes and clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable exists here; any other id returns false so the caller knows
    // nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is part of every data mask, so a new view model makes all four LiveData be read
      // and registered again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so each
    // case's cast matches the LiveData type stored in that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccountNum((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelPasswordNum((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelAccountList((MutableLiveData<List<TwUserInfoVo>>) object, fieldId);
      case 3 :
        return onChangeViewModelPasswordVisibleData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAccountNum(MutableLiveData<String> ViewModelAccountNum, int fieldId) {
    // LiveData changes arrive as BR._all; any other field id returns false, meaning no bit is set
    // and no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordNum(MutableLiveData<String> ViewModelPasswordNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccountList(MutableLiveData<List<TwUserInfoVo>> ViewModelAccountList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordVisibleData(MutableLiveData<Boolean> ViewModelPasswordVisibleData, int fieldId) {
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
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    LoginViewModel2 viewModel = mViewModel;
    String viewModelAccountNumGetValue = null;
    boolean viewModelAccountNumNotEmpty = false;
    boolean showClearAccount = false;
    LiveData<String> viewModelPasswordNum = null;
    String viewModelPasswordNumGetValue = null;
    int viewModelPasswordNumGetValueLength = 0;
    boolean showPasswordVisible = false;
    List<TwUserInfoVo> viewModelAccountListGetValue = null;
    Drawable passwordVisibleDrawable = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Runs for account, password, new view model or full invalidate (0x33), because the login
      // button depends on both fields.
      if ((dirtyFlags & 0x33L) != 0) {
        LiveData<String> viewModelAccountNum = null;
        if (viewModel != null) {
          viewModelAccountNum = viewModel.get_accountNum();
        }
        // Moves the slot 0 observer to the current LiveData; a null argument only removes the old
        // observer.
        updateLiveDataRegistration(0, viewModelAccountNum);
        if (viewModelAccountNum != null) {
          viewModelAccountNumGetValue = viewModelAccountNum.getValue();
        }
        int viewModelAccountNumGetValueLength = 0;
        if (viewModelAccountNumGetValue != null) {
          viewModelAccountNumGetValueLength = viewModelAccountNumGetValue.length();
        }
        // Null and empty both count as empty: a null value keeps the length at 0.
        viewModelAccountNumNotEmpty = viewModelAccountNumGetValueLength != 0;
        if ((dirtyFlags & 0x33L) != 0) {
          // the password is only read for the login button when an account is entered
          if (viewModelAccountNumNotEmpty) {
            // 0x80 asks for the password check further down; 0x40 skips it. For example, account
            // "abc" sets 0x80, and account "" sets 0x40, which keeps the button disabled.
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        // Needs 0x31 as well as text. After a password-only change (0x2) this stays false, but the
        // clear icon is only updated under 0x31, so its state is left as it was.
        showClearAccount = (dirtyFlags & 0x31L) != 0 && viewModelAccountNumGetValueLength > 0;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          viewModelPasswordNum = viewModel.get_passwordNum();
        }
        updateLiveDataRegistration(1, viewModelPasswordNum);
        if (viewModelPasswordNum != null) {
          viewModelPasswordNumGetValue = viewModelPasswordNum.getValue();
        }
        if (viewModelPasswordNumGetValue != null) {
          viewModelPasswordNumGetValueLength = viewModelPasswordNumGetValue.length();
        }
        // The eye icon shows only while the password is non-empty; a null value gives length 0, so
        // the icon is hidden.
        showPasswordVisible = viewModelPasswordNumGetValueLength > 0;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<List<TwUserInfoVo>> viewModelAccountList = null;
        if (viewModel != null) {
          viewModelAccountList = viewModel.getAccountList();
        }
        updateLiveDataRegistration(2, viewModelAccountList);
        if (viewModelAccountList != null) {
          viewModelAccountListGetValue = viewModelAccountList.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<Boolean> viewModelPasswordVisibleData = null;
        if (viewModel != null) {
          viewModelPasswordVisibleData = viewModel.getPasswordVisibleData();
        }
        updateLiveDataRegistration(3, viewModelPasswordVisibleData);
        Boolean viewModelPasswordVisibleDataGetValue = null;
        if (viewModelPasswordVisibleData != null) {
          viewModelPasswordVisibleDataGetValue = viewModelPasswordVisibleData.getValue();
        }
        // A null Boolean counts as hidden, so the closed-eye icon is chosen.
        boolean passwordVisible = viewModelPasswordVisibleDataGetValue != null ? viewModelPasswordVisibleDataGetValue : false;
        if ((dirtyFlags & 0x38L) != 0) {
          dirtyFlags |= passwordVisible ? 0x200L : 0x100L;
        }
        // Loads the icon with the eye view's own context, so it resolves against that view's
        // theme.
        passwordVisibleDrawable = (passwordVisible) ? (AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_visible)) : (AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_invisible));
      }
    }
    boolean loginEnabled = false;
    // Runs only when the account check above set 0x80. If the password block already ran, the
    // password is read again and gives the same value.
    if ((dirtyFlags & 0x80L) != 0) {
      if (viewModel != null) {
        viewModelPasswordNum = viewModel.get_passwordNum();
      }
      updateLiveDataRegistration(1, viewModelPasswordNum);
      if (viewModelPasswordNum != null) {
        viewModelPasswordNumGetValue = viewModelPasswordNum.getValue();
      }
      // The button is enabled when the password length is not 0. Example: account "abc", password
      // "" gives false, and password "1" gives true. If the value is null, the earlier length is
      // used, which is 0.
      loginEnabled = (viewModelPasswordNumGetValue != null ? viewModelPasswordNumGetValue.length() : viewModelPasswordNumGetValueLength) != 0;
    }
    long loginButtonFlags = dirtyFlags & 0x33L;
    // An empty account, or a pass in which none of the 0x33 bits is set, forces false; in the
    // second case the button is not updated anyway.
    if (loginButtonFlags == 0 || !viewModelAccountNumNotEmpty) {
      loginEnabled = false;
    }
    // One-time setup on a full invalidate. The text watchers are attached only here, but the
    // listeners read mViewModel each time they run, so they also work after setViewModel swaps the
    // view model. The agreement string is built from R.string.login_agreement with two link
    // arguments.
    if ((dirtyFlags & 0x20L) != 0) {
      CommonBindingAdapter.isShow(this.btnLineV, false);
      TextViewBindingAdapter.setTextWatcher(this.edtAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
      CommonBindingAdapter.isShow(this.mboundView9, false);
      TextViewBindingAdapter.setText(this.tvAgreement, this.tvAgreement.getResources().getString(R.string.login_agreement, "https://protocol.example/protocol/info/146", "https://protocol.example/protocol/info/147"));
      CommonBindingAdapter.isShow(this.tvMobileLogin, false);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Writes the account value into the field. Together with the inverse listener, this keeps
      // the field and accountNum in sync both ways.
      TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountNumGetValue);
      CommonBindingAdapter.isShow(this.ivClearAccount, showClearAccount);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordNumGetValue);
      CommonBindingAdapter.isShow(this.ivPasswordVisible, showPasswordVisible);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The drawable is null only when viewModel or the LiveData is missing; otherwise it is one
      // of the two eye icons.
      ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, passwordVisibleDrawable);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The adapter receives the list exactly as LiveData holds it, including null.
      RecyclerViewBindingAdapter.data(this.rcvAccountList, viewModelAccountListGetValue);
    }
    if (loginButtonFlags != 0) {
      // Both adapters receive the same loginEnabled value, so the button's look and its enabled
      // state always match.
      ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, loginEnabled);
      temp.isEnable(this.tvPhoneLogin, loginEnabled);
    }
  }
}
