/*
 * Concrete binding for the welcome activity layout that mirrors an ObservableBoolean into the
 * confirm button's visibility. All pending work is recorded in mDirtyFlags. Three things set a bit
 * and request a rebind: setIsShow, a change callback from the registered observable, and
 * invalidateAll. executeBindings later takes and clears the bits under the object lock, then
 * pushes the current value to the view. updateRegistration keeps a listener on the observable held
 * in slot 0, and onFieldChange turns that listener's callbacks back into dirty bits.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityWelcomeBindingImpl extends LoginActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: viewPager to 2 and indicator to 3. Slots 0
        // and 1 (the root and the confirm button) are filled from the views' binding tags, which
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: root, confirm button, pager and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot is reserved; the casts follow the super parameter order indicator,
        // tvConfirm, viewPager, so bindings[1] becomes tvConfirm.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.WelcomePageIndicator) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags frees the views' tags once mapping is done; setRootTag then
        // ties this binding to the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Runs last so the first pass applies the initial value even if setIsShow is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the catch-all bit, and because executeBindings
                // tests 0x3 it alone forces every expression to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no child bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not taken.
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Moves the listener from the previous observable to the new one in slot 0 before storing
        // it, so later set() calls on the new object reach onFieldChange; passing null only
        // unregisters.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false, so no rebind is
                // scheduled.
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // A set() on an ObservableBoolean reports BR._all, which marks flag 0x1; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as the setters means a change that arrives
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isShow = mIsShow;
        boolean isShowGet = false;

        // Either bit triggers the refresh; after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable leaves isShowGet false, which reaches the adapter exactly like
                // an explicit false.
                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }


                com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(tvConfirm, isShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
    flag mapping end*/
}
