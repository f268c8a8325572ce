/*
 * Concrete binding for vm_cloud_layout_add_new that fills a three-slot array with the root
 * ConstraintLayout, the ShapeView and the ShaderTextView and passes them to the abstract parent.
 * Nothing is observed and no expression is bound: setData only stores the view model,
 * onFieldChange always returns false, and executeBindings only resets the dirty bits.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public class VmCloudLayoutAddNewBindingImpl extends VmCloudLayoutAddNewBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// The two id'd views take slots 1 and 2 of the bindings array; slot 0 is the root.
		sViewsWithIds.put(R.id.sv_cloud_add, 1);
		sViewsWithIds.put(R.id.tv_cloud_add, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public VmCloudLayoutAddNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private VmCloudLayoutAddNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are registered, so the base class tracks no observables.
		super(bindingComponent, root, 0
			, (com.zx.box.common.widget.shape.ShapeView) bindings[1]
			, (com.zx.box.common.widget.ShaderTextView) bindings[2]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Bit 0x2 stays set until the first pass, so hasPendingBindings returns true before then.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		if (BR.data == variableId) {
			// The cast throws ClassCastException if a non-null value of another type is passed.
			setData((CloudVMViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setData(@Nullable CloudVMViewModel Data) {
		// Only keeps the reference; no bit is set and no rebind is requested, since no view uses
		// it.
		this.mData = Data;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With no expressions, the pass has nothing to write beyond resetting the bits.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
