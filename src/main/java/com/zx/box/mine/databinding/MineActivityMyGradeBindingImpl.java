/*
 * Wires up the grade screen binding. It maps the root, the included banner and three id-bearing
 * views into a five-slot array, and registers the banner as a contained binding. Lifecycle,
 * invalidation and pending checks are all forwarded to the banner. No view in this layout reads
 * the view model, so executeBindings only clears its own flags and runs the banner's pending
 * bindings. The dirty bits are 0x1 when the banner changed and 0x4 for a full invalidation.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityMyGradeBindingImpl extends MineActivityMyGradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the mapBindings count. The banner include at the root (index 0) lands
        // in slot 1, and the id views fill slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mine_my_grade_banner"},
            new int[] {1},
            new int[] {com.zx.box.mine.R.layout.mine_my_grade_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_bg, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityMyGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used for the banner.
        super(bindingComponent, root, 1
            , (com.zx.box.mine.databinding.MineMyGradeBannerBinding) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (com.zx.box.common.widget.ViewPagerWithTabLayout) bindings[4]
            );
        // Registers the banner as local field 0, so its changes reach onChangeBanner.
        setContainedBinding(this.banner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The banner keeps its own flags, so it must be invalidated separately.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MyGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MyGradeViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, since no view here
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner needs the same owner to observe its LiveData.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.zx.box.mine.databinding.MineMyGradeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.zx.box.mine.databinding.MineMyGradeBannerBinding Banner, int fieldId) {
        // Only a whole-binding change marks 0x1; returning true requests a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
