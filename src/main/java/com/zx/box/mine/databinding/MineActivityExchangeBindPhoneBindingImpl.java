/*
 * Binds mine_activity_exchange_bind_phone without any binding expressions. It resolves ten
 * id-bearing views and the root into fields and keeps the usual dirty-flag protocol. Because
 * nothing reads the view model, executeBindings only clears the pending flag and setViewModel just
 * stores the reference.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

public class MineActivityExchangeBindPhoneBindingImpl extends MineActivityExchangeBindPhoneBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 10 are filled by id; slot 0 is the root layout.
		sViewsWithIds.put( R.id.tb_nav, 1 );
		sViewsWithIds.put( R.id.tv_code_tag, 2 );
		sViewsWithIds.put( R.id.view_phone, 3 );
		sViewsWithIds.put( R.id.et_phone, 4 );
		sViewsWithIds.put( R.id.view_code, 5 );
		sViewsWithIds.put( R.id.et_code, 6 );
		sViewsWithIds.put( R.id.tv_code, 7 );
		sViewsWithIds.put( R.id.tv_confirm_exchange, 8 );
		sViewsWithIds.put( R.id.tv_default_exchange, 9 );
		sViewsWithIds.put( R.id.tv_phone_tip, 10 );
	}
	
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	
	public MineActivityExchangeBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// An array of 11 matches slot 0 plus the ten mapped ids.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 11, sIncludes, sViewsWithIds ) );
	}
	
	private MineActivityExchangeBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields: this layout observes no LiveData or observable fields, so
		// onFieldChange never receives a slot.
		super( bindingComponent, root, 0
				, ( ClearEditText ) bindings[6]
				, ( ClearEditText ) bindings[4]
				, ( TitleBar ) bindings[1]
				, ( AppCompatTextView ) bindings[7]
				, ( HtmlTagTextView ) bindings[2]
				, ( ShapeRelativeLayout ) bindings[8]
				, ( ShapeRelativeLayout ) bindings[9]
				, ( AppCompatTextView ) bindings[10]
				, ( ShapeRelativeLayout ) bindings[5]
				, ( ShapeRelativeLayout ) bindings[3]
		);
		this.mboundView0 = ( RelativeLayout ) bindings[0];
		// Clears the root's binding tag after it has been captured.
		this.mboundView0.setTag( null );
		setRootTag( root );
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The single 0x2 bit means only that a first bind is pending; hasPendingBindings
			// reports true until executeBindings clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel( ( MineBaseViewModel ) variable );
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable MineBaseViewModel ViewModel) {
		// Only stores the model; no dirty bit is set and no rebind is requested, since no view
		// depends on it.
		this.mViewModel = ViewModel;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observer slots exist, so every change notification reports false.
		switch (localFieldId) {
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		// With no expressions to evaluate, a bind pass reduces to clearing the flags.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
