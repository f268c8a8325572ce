/*
 * Fills the login screen's agreement text from a string resource plus the privacy link, and shows
 * or hides the account login, register and divider views by the server init flag. Two included
 * layouts act as child bindings; invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to them, so they refresh with the parent. Dirty bits: 0x1 and
 * 0x2 for child changes, 0x4 for a new privacy link and 0x8 for full invalidation, taken and
 * cleared under the lock before views are written.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the root at index 0 includes the phone layout in slot 5 and the
        // third-party layout in slot 6, each from its own module's resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"login_layout_phone_num_login", "third_party_login_new"},
            new int[] {5, 6},
            new int[] {com.zx.box.login.R.layout.login_layout_phone_num_login, com.zx.box.common.R.layout.third_party_login_new});
        sViewsWithIds = new SparseIntArray();
        // The id-only views take the last two slots, 7 and 8.
        sViewsWithIds.put(R.id.tb_nav, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 and 1, are the two child bindings, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) bindings[5]
            , (com.zx.box.common.databinding.ThirdPartyLoginBinding) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[4]
            );
        this.btnLineV.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.layoutPhoneLogin);
        setContainedBinding(this.layoutThirdPartyLogin);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvAccountRegister.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so a full refresh also reaches the included layouts.
        layoutPhoneLogin.invalidateAll();
        layoutThirdPartyLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (layoutPhoneLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutThirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.privacyLink == variableId) {
            setPrivacyLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyLink(@Nullable java.lang.String PrivacyLink) {
        this.mPrivacyLink = PrivacyLink;
        synchronized(this) {
            // Bit 0x4 falls only inside the 0xc mask, so a new link rebuilds the agreement text
            // but does not reread the server config.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.privacyLink);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their observations follow the same lifecycle as the
        // parent.
        layoutPhoneLogin.setLifecycleOwner(lifecycleOwner);
        layoutThirdPartyLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoneLogin((com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) object, fieldId);
            case 1 :
                return onChangeLayoutThirdPartyLogin((com.zx.box.common.databinding.ThirdPartyLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoneLogin(com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding LayoutPhoneLogin, int fieldId) {
        // No branch in executeBindings tests 0x1 or 0x2; the rebind they request still reaches the
        // children through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThirdPartyLogin(com.zx.box.common.databinding.ThirdPartyLoginBinding LayoutThirdPartyLogin, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the text built in this pass uses a single value even if the setter runs
        // meanwhile.
        java.lang.String privacyLink = mPrivacyLink;
        java.lang.String viewTvAgreementResourcesGetStringPrivacyLinkI = null;
        boolean twAccountEnable1Vo = false;
        com.zx.net.init.model.InitVo InitVoVar = null;
        com.zx.net.init.util.ServerConfig ServerConfigVar = null;
        int twAccountEnable = 0;

        // 0xc is 0x4 | 0x8: a new link or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                // The login_agreement string is formatted with two arguments: a fixed agreement
                // address and the privacy link, which is passed even when it is null.
                viewTvAgreementResourcesGetStringPrivacyLinkI = tvAgreement.getResources().getString(com.zx.box.login.R.string.login_agreement, "https://agreement.example/protocol/info/146", privacyLink);
        }
        // The server config is read only on full invalidation, so a later change to it shows up
        // only after another invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {



                // read com.zx.net.init.util.ServerConfig.INSTANCE
                ServerConfigVar = com.zx.net.init.util.ServerConfig.INSTANCE;
                // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo()
                InitVoVar = ServerConfigVar.getInitVo();


                // A null init object leaves twAccountEnable at 0. Only a value of exactly 1 gives
                // true; for example 0 or 2 both give false.
                if (InitVoVar != null) {
                    // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable()
                    twAccountEnable = InitVoVar.getTwAccountEnable();
                }


                // read (com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable()) == (1)
                twAccountEnable1Vo = (twAccountEnable) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, twAccountEnable1Vo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountLogin, twAccountEnable1Vo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountRegister, twAccountEnable1Vo);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Skipped when only child bits are set, so the agreement text is left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewTvAgreementResourcesGetStringPrivacyLinkI);
        }
        // Children run last on every pass, whatever bits were set.
        executeBindingsOn(layoutPhoneLogin);
        executeBindingsOn(layoutThirdPartyLogin);
    }
}
