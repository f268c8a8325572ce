/*
 * Binds a re-sign dialog to a SignInViewModel: it looks up the dialog's views, observes three
 * LiveData fields of the view model, and from them sets the re-sign button's background, text
 * colour, enabled state and label, plus a status text. Changes come in through setViewModel or
 * onFieldChange. These only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and redraws only the views whose inputs changed. The
 * local field ids 0, 1 and 2 in onFieldChange must match the slots passed to
 * updateLiveDataRegistration in executeBindings.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogVmReSignInBindingImpl extends VmDialogVmReSignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to map here.
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array. Slots 0 to 2 get no id entry here;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.ll_content_view, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_get_sign_card, 7);
        sViewsWithIds.put(R.id.rcv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmDialogVmReSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used is 8; mapBindings fills the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmDialogVmReSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData read in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The tags used to locate these views are cleared after lookup, and setRootTag then ties
        // this binding to the root.
        this.btnResign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDownloading.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views show the view model's state before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so
                // all views are recomputed. This assignment replaces any pending bits rather than
                // merging with them.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // for viewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.sign.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.sign.vm.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model makes the next pass re-read and
            // re-register all three LiveData fields and redraw every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the slot given to updateLiveDataRegistration. An unknown id returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelSignInVoItem((androidx.lifecycle.MutableLiveData<com.zx.box.vm.sign.model.SignInVoItem>) object, fieldId);
            case 2 :
                return onChangeViewModelReSignDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelStateList, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInVoItem(androidx.lifecycle.MutableLiveData<com.zx.box.vm.sign.model.SignInVoItem> ViewModelSignInVoItem, int fieldId) {
        // Same pattern for the item that carries the card count, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSignDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReSignDay, int fieldId) {
        // Same pattern for the selected day, using bit 0x4.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.sign.vm.SignInViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> ViewModelStateList = null;
        androidx.lifecycle.LiveData<com.zx.box.vm.sign.model.SignInVoItem> ViewModelSignInVoItem = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReSignDay = null;
        java.util.List<java.lang.Integer> ViewModelStateListValue = null;
        com.zx.box.vm.sign.model.SignInVoItem ViewModelSignInVoItemValue = null;
        java.lang.Integer ViewModelReSignDayValue = null;
        int fillUpCardNum = 0;
        boolean hasFillUpCard = false;
        android.graphics.drawable.Drawable btnResignBackground = null;
        int btnResignTextColor = 0;
        java.lang.String btnResignText = null;
        java.lang.String tvDownloadingText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.stateList
                    ViewModelStateList = ViewModel.getStateList();
                    // read ViewModel.signInVoItem
                    ViewModelSignInVoItem = ViewModel.getSignInVoItem();
                    // read ViewModel.reSignDay
                    ViewModelReSignDay = ViewModel.getReSignDay();
                }
                // Registering on every pass moves the observers to the current view model's
                // LiveData. A null, when there is no view model, drops the old observation.
                updateLiveDataRegistration(0, ViewModelStateList);
                updateLiveDataRegistration(1, ViewModelSignInVoItem);
                updateLiveDataRegistration(2, ViewModelReSignDay);

                if (ViewModelStateList != null) {
                    // read ViewModel.stateList.getValue()
                    ViewModelStateListValue = ViewModelStateList.getValue();
                }
                if (ViewModelSignInVoItem != null) {
                    // read ViewModel.signInVoItem.getValue()
                    ViewModelSignInVoItemValue = ViewModelSignInVoItem.getValue();
                }
                if (ViewModelReSignDay != null) {
                    // read ViewModel.reSignDay.getValue()
                    ViewModelReSignDayValue = ViewModelReSignDay.getValue();
                }

                // read ViewModel.signInVoItem.getValue().getFillUpCardNum()
                if (ViewModelSignInVoItemValue != null) {
                    // With no item the count stays 0, so hasFillUpCard becomes false.
                    fillUpCardNum = ViewModelSignInVoItemValue.getFillUpCardNum();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.reSignDay) - 1
                int reSignIndex = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelReSignDayValue) - 1;
                // read ViewModel.signInVoItem.getValue().getFillUpCardNum() > 0
                hasFillUpCard = fillUpCardNum > 0;
                // Mask 0x1a (bits 1, 3, 4) lists the sources the card text depends on. Bit 0x1000
                // then selects the have-card text and 0x800 the no-card text.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasFillUpCard) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read ViewModel.stateList.getValue().get(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.reSignDay) - 1) == -2
                boolean dayNeedsReSign = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStateListValue != null ? ViewModelStateListValue.get(reSignIndex) : null) == -2;
                // Mask 0x1d (bits 0, 2, 3, 4) covers the state list, the day and the view model.
                // The day is one-based: reSignDay 3 reads element 2. If the list is absent, the
                // value unboxes to 0, which is not -2, so the day counts as not needing re-sign.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(dayNeedsReSign) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the button is active only with a card left and the selected day still missing
                boolean reSignAvailable = hasFillUpCard & dayNeedsReSign;
                // Bit 0x40 records that re-sign is available and is later passed as the enabled
                // flag.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(reSignAvailable) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: 2 cards with the day at -2 give the confirm background and cl_bind_text
                // colour. 0 cards give the disabled background and white text even when the day is
                // still missing.
                btnResignBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnResign.getContext(), reSignAvailable ? R.drawable.vm_bg_re_sign_confirm : R.drawable.vm_bg_btn_re_sign_disable);
                btnResignTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(btnResign, reSignAvailable ? R.color.cl_bind_text : R.color.cl_white);
                if ((dirtyFlags & 0x1dL) != 0) {
                    // The label depends only on the day: the confirm text while its state is -2,
                    // otherwise the completed text, whatever the card count.
                    btnResignText = dayNeedsReSign ? btnResign.getResources().getString(R.string.vm_re_sign_confirm) : btnResign.getResources().getString(R.string.vm_re_sign_completed);
                }
        }

            if ((dirtyFlags & 0x1000L) != 0) {
                    // Bit 0x1000 is set only inside the 0x1a branch above. For example, 2 cards
                    // puts 2 into the vm_re_sign_have_card format string.
                    tvDownloadingText = java.lang.String.format(tvDownloading.getResources().getString(R.string.vm_re_sign_have_card), fillUpCardNum);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (!hasFillUpCard) {
                            tvDownloadingText = tvDownloading.getResources().getString(R.string.vm_have_not_resigned_card);
                    }
            }
            else {
                    // This null is never shown, because tvDownloading is only updated under the
                    // same 0x1a mask.
                    tvDownloadingText = null;
            }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Styling and enabled state are redrawn on any change, because reSignAvailable depends
            // on every input.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnResign, btnResignBackground);
            this.btnResign.setTextColor(btnResignTextColor);
            // The enabled state needs both a card and the selected day still at -2.
            com.zx.box.login.temp.isEnable(this.btnResign, (dirtyFlags & 0x40L) != 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloading, tvDownloadingText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResign, btnResignText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
