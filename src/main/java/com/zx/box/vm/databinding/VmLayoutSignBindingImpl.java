/*
 * Binds a sign-in view model to seven SignInItem views inside a ConstraintLayout root. The view
 * model supplies three LiveData lists: the state list, the current-day list and the check-way
 * list. Each list is observed in its own local slot, 0, 1 or 2. A list change, a new view model or
 * a full invalidation only sets bits in the shared mDirtyFlags word and requests a rebind.
 * executeBindings then takes and clears that word under the lock and re-reads only the lists whose
 * bits are set. It unboxes seven entries from each of those lists and pushes them to the items
 * through SignInItemBindingAdapter.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Concrete binding for the sign-in layout; it declares no view fields of its own because the root
 * and the seven items are handed to the superclass and read back through its fields.
 */
public class VmLayoutSignBindingImpl extends VmLayoutSignBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id here; every bound view is found through its binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Entry used when the layout is inflated or bound: mapBindings walks root and fills an
     * eight-slot array, which the private constructor unpacks.
     */
    public VmLayoutSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 7 are the seven SignInItem views; the
     * casts must stay in the superclass parameter order. The 3 reserves three observable slots,
     * matching local field ids 0 to 2 used in onFieldChange and executeBindings.
     */
    private VmLayoutSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[5]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[1]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[6]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[7]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[4]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[2]
            , (com.zx.box.vm.sign.ui.view.SignInItem) bindings[3]
            );
        // The tags were only needed by mapBindings to find the views; they are cleared once the
        // references are held.
        this.clRoot.setTag(null);
        this.itemFri.setTag(null);
        this.itemMon.setTag(null);
        this.itemSatur.setTag(null);
        this.itemSun.setTag(null);
        this.itemThurs.setTag(null);
        this.itemTues.setTag(null);
        this.itemWed.setTag(null);
        // Marks root as belonging to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Starts with the full-refresh bit set so the first executeBindings fills all seven items
        // even before a view model arrives; with no model every value unboxes to 0.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in; all three update masks contain 0x10,
     * so a full rebind re-reads every list. The lock pairs with the snapshot taken in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change is marked until executeBindings zeroes the word; the field
     * starts as all ones, so a fresh binding is always pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so the caller knows the variable does
     * not belong to this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.sign.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which appears in all three masks, so the next pass re-reads and re-registers
     * every list from the new model. Passing null makes every item receive 0 on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.sign.vm.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed value reports a change; localFieldId is the slot
     * given to updateLiveDataRegistration, so 0, 1 and 2 stand for the state, current-day and
     * check-way lists. Unknown ids return false and nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentDayList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckWayList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts: it sets 0x1 and returns true so a rebind is
     * scheduled. The next two handlers follow the same rule with 0x2 and 0x4.
     */
    private boolean onChangeViewModelStateList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelStateList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDayList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelCurrentDayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckWayList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelCheckWayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the current-day list changed, the snapshot is 0x2; it matches 0x1f and 0x1a
     * but neither 0x19 nor 0x1c, so only showTodayState and weekTitle run and the other adapter
     * calls are skipped.
     */
    @Override
    public void executeBindings() {
        // Copy and zero the flags in one locked step so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.sign.vm.SignInViewModel viewModel = mViewModel;
        int viewModelStateListMon = 0;
        int viewModelStateListTues = 0;
        int viewModelStateListWed = 0;
        int viewModelStateListThurs = 0;
        int viewModelStateListFri = 0;
        int viewModelStateListSatur = 0;
        int viewModelStateListSun = 0;
        int viewModelCurrentDayListMon = 0;
        int viewModelCurrentDayListTues = 0;
        int viewModelCurrentDayListWed = 0;
        int viewModelCurrentDayListThurs = 0;
        int viewModelCurrentDayListFri = 0;
        int viewModelCurrentDayListSatur = 0;
        int viewModelCurrentDayListSun = 0;
        int viewModelCheckWayListMon = 0;
        int viewModelCheckWayListTues = 0;
        int viewModelCheckWayListWed = 0;
        int viewModelCheckWayListThurs = 0;
        int viewModelCheckWayListFri = 0;
        int viewModelCheckWayListSatur = 0;
        int viewModelCheckWayListSun = 0;

        // 0x1f covers all five bits, so no list is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines 0x1, 0x8 and 0x10: the state list changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelStateList = null;
                java.util.List<java.lang.Integer> viewModelStateListValue = null;
                java.lang.Integer viewModelStateListValue0 = null;
                java.lang.Integer viewModelStateListValue1 = null;
                java.lang.Integer viewModelStateListValue2 = null;
                java.lang.Integer viewModelStateListValue3 = null;
                java.lang.Integer viewModelStateListValue4 = null;
                java.lang.Integer viewModelStateListValue5 = null;
                java.lang.Integer viewModelStateListValue6 = null;
                if (viewModel != null) {
                    // read viewModel.stateList
                    viewModelStateList = viewModel.getStateList();
                }
                // Points slot 0 at whatever LiveData the model currently returns, or clears it
                // when there is none, so later changes on that object come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelStateList);

                if (viewModelStateList != null) {
                    // read viewModel.stateList.getValue()
                    viewModelStateListValue = viewModelStateList.getValue();
                }

                // A non-null list must hold at least seven entries or get throws
                // IndexOutOfBoundsException; by the variables they feed, index 0 is Monday and
                // index 6 is Sunday.
                if (viewModelStateListValue != null) {
                    viewModelStateListValue6 = ((java.lang.Integer) viewModelStateListValue.get(6));
                    viewModelStateListValue5 = ((java.lang.Integer) viewModelStateListValue.get(5));
                    viewModelStateListValue4 = ((java.lang.Integer) viewModelStateListValue.get(4));
                    viewModelStateListValue3 = ((java.lang.Integer) viewModelStateListValue.get(3));
                    viewModelStateListValue2 = ((java.lang.Integer) viewModelStateListValue.get(2));
                    viewModelStateListValue0 = ((java.lang.Integer) viewModelStateListValue.get(0));
                    viewModelStateListValue1 = ((java.lang.Integer) viewModelStateListValue.get(1));
                }

                // safeUnbox turns a missing list or a null entry into 0, so each day always gets a
                // primitive int.
                viewModelStateListSun = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue6);
                viewModelStateListSatur = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue5);
                viewModelStateListFri = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue4);
                viewModelStateListThurs = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue3);
                viewModelStateListWed = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue2);
                viewModelStateListMon = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue0);
                viewModelStateListTues = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelStateListValue1);
            }
            // 0x1a combines 0x2, 0x8 and 0x10; same null handling and seven-entry requirement,
            // using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelCurrentDayList = null;
                java.util.List<java.lang.Integer> viewModelCurrentDayListValue = null;
                java.lang.Integer viewModelCurrentDayListValue0 = null;
                java.lang.Integer viewModelCurrentDayListValue1 = null;
                java.lang.Integer viewModelCurrentDayListValue2 = null;
                java.lang.Integer viewModelCurrentDayListValue3 = null;
                java.lang.Integer viewModelCurrentDayListValue4 = null;
                java.lang.Integer viewModelCurrentDayListValue5 = null;
                java.lang.Integer viewModelCurrentDayListValue6 = null;
                if (viewModel != null) {
                    // read viewModel.currentDayList
                    viewModelCurrentDayList = viewModel.getCurrentDayList();
                }
                updateLiveDataRegistration(1, viewModelCurrentDayList);

                if (viewModelCurrentDayList != null) {
                    // read viewModel.currentDayList.getValue()
                    viewModelCurrentDayListValue = viewModelCurrentDayList.getValue();
                }

                if (viewModelCurrentDayListValue != null) {
                    viewModelCurrentDayListValue1 = ((java.lang.Integer) viewModelCurrentDayListValue.get(1));
                    viewModelCurrentDayListValue0 = ((java.lang.Integer) viewModelCurrentDayListValue.get(0));
                    viewModelCurrentDayListValue4 = ((java.lang.Integer) viewModelCurrentDayListValue.get(4));
                    viewModelCurrentDayListValue5 = ((java.lang.Integer) viewModelCurrentDayListValue.get(5));
                    viewModelCurrentDayListValue6 = ((java.lang.Integer) viewModelCurrentDayListValue.get(6));
                    viewModelCurrentDayListValue2 = ((java.lang.Integer) viewModelCurrentDayListValue.get(2));
                    viewModelCurrentDayListValue3 = ((java.lang.Integer) viewModelCurrentDayListValue.get(3));
                }

                viewModelCurrentDayListTues = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue1);
                viewModelCurrentDayListMon = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue0);
                viewModelCurrentDayListFri = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue4);
                viewModelCurrentDayListSatur = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue5);
                viewModelCurrentDayListSun = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue6);
                viewModelCurrentDayListWed = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue2);
                viewModelCurrentDayListThurs = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCurrentDayListValue3);
            }
            // 0x1c combines 0x4, 0x8 and 0x10; reads the check-way list through slot 2 the same
            // way.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelCheckWayList = null;
                java.util.List<java.lang.Integer> viewModelCheckWayListValue = null;
                java.lang.Integer viewModelCheckWayListValue0 = null;
                java.lang.Integer viewModelCheckWayListValue1 = null;
                java.lang.Integer viewModelCheckWayListValue2 = null;
                java.lang.Integer viewModelCheckWayListValue3 = null;
                java.lang.Integer viewModelCheckWayListValue4 = null;
                java.lang.Integer viewModelCheckWayListValue5 = null;
                java.lang.Integer viewModelCheckWayListValue6 = null;
                if (viewModel != null) {
                    // read viewModel.checkWayList
                    viewModelCheckWayList = viewModel.getCheckWayList();
                }
                updateLiveDataRegistration(2, viewModelCheckWayList);

                if (viewModelCheckWayList != null) {
                    // read viewModel.checkWayList.getValue()
                    viewModelCheckWayListValue = viewModelCheckWayList.getValue();
                }

                if (viewModelCheckWayListValue != null) {
                    viewModelCheckWayListValue0 = ((java.lang.Integer) viewModelCheckWayListValue.get(0));
                    viewModelCheckWayListValue1 = ((java.lang.Integer) viewModelCheckWayListValue.get(1));
                    viewModelCheckWayListValue2 = ((java.lang.Integer) viewModelCheckWayListValue.get(2));
                    viewModelCheckWayListValue3 = ((java.lang.Integer) viewModelCheckWayListValue.get(3));
                    viewModelCheckWayListValue4 = ((java.lang.Integer) viewModelCheckWayListValue.get(4));
                    viewModelCheckWayListValue5 = ((java.lang.Integer) viewModelCheckWayListValue.get(5));
                    viewModelCheckWayListValue6 = ((java.lang.Integer) viewModelCheckWayListValue.get(6));
                }

                viewModelCheckWayListMon = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue0);
                viewModelCheckWayListTues = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue1);
                viewModelCheckWayListWed = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue2);
                viewModelCheckWayListThurs = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue3);
                viewModelCheckWayListFri = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue4);
                viewModelCheckWayListSatur = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue5);
                viewModelCheckWayListSun = com.zx.box.vm.databinding.VmLayoutSignBindingImpl.safeUnbox(viewModelCheckWayListValue6);
            }
        }
        // Each adapter group uses the same mask as its read block, so items receive only freshly
        // computed values; outside a mask the locals keep their 0 defaults and must not be pushed.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemFri, viewModelCheckWayListFri);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemMon, viewModelCheckWayListMon);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemSatur, viewModelCheckWayListSatur);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemSun, viewModelCheckWayListSun);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemThurs, viewModelCheckWayListThurs);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemTues, viewModelCheckWayListTues);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.multiply2Show(this.itemWed, viewModelCheckWayListWed);
        }
        // The state value for each day goes to signInState, one call per item.
        if ((dirtyFlags & 0x19L) != 0) {
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemFri, viewModelStateListFri);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemMon, viewModelStateListMon);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemSatur, viewModelStateListSatur);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemSun, viewModelStateListSun);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemThurs, viewModelStateListThurs);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemTues, viewModelStateListTues);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.signInState(this.itemWed, viewModelStateListWed);
        }
        // The current-day value drives both the today marker and the title; weekTitle also takes
        // the day's name from string resources, so both calls must stay under this mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemFri, viewModelCurrentDayListFri);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemFri, this.itemFri.getResources().getString(R.string.vm_sign_fri), viewModelCurrentDayListFri);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemMon, viewModelCurrentDayListMon);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemMon, this.itemMon.getResources().getString(R.string.vm_sign_monday), viewModelCurrentDayListMon);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemSatur, viewModelCurrentDayListSatur);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemSatur, this.itemSatur.getResources().getString(R.string.vm_sign_satur), viewModelCurrentDayListSatur);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemSun, viewModelCurrentDayListSun);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemSun, this.itemSun.getResources().getString(R.string.vm_sign_sun), viewModelCurrentDayListSun);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemThurs, viewModelCurrentDayListThurs);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemThurs, this.itemThurs.getResources().getString(R.string.vm_sign_thurs), viewModelCurrentDayListThurs);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemTues, viewModelCurrentDayListTues);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemTues, this.itemTues.getResources().getString(R.string.vm_sign_tues), viewModelCurrentDayListTues);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.showTodayState(this.itemWed, viewModelCurrentDayListWed);
            com.zx.box.vm.sign.ui.view.SignInItemBindingAdapter.weekTitle(this.itemWed, this.itemWed.getResources().getString(R.string.vm_sign_wed), viewModelCurrentDayListWed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateList
        flag 1 (0x2L): viewModel.currentDayList
        flag 2 (0x4L): viewModel.checkWayList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
