/*
 * Declares the typed view binding for mine_activity_fans_and_follow: back and more buttons, a
 * TabLayout, a divider view and a ViewPager2, exposed as public final fields. It has no view-model
 * variable, so callers use it only to reach these views. Static bind and inflate helpers resolve
 * the binding through ViewDataBinding, using the default component unless one is passed.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.mine.R;

/**
 * Abstract so a concrete class can supply the binding lifecycle, while callers touch only these
 * fields.
 */
public abstract class MineActivityFansAndFollowBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton ivBack;
	@NonNull
	public final ImageButton ivMore;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final View viewLine;
	@NonNull
	public final ViewPager2 vp;
	
	/**
	 * Receives the views resolved from the layout and stores each one in its matching field.
	 */
	public MineActivityFansAndFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton ivBack, ImageButton ivMore, TabLayout tabLayout, View viewLine, ViewPager2 vp) {
		super( _bindingComponent, _root, _localFieldCount );
		this.ivBack = ivBack;
		this.ivMore = ivMore;
		this.tabLayout = tabLayout;
		this.viewLine = viewLine;
		this.vp = vp;
	}
	
	/**
	 * Uses DataBindingUtil's default component and the deprecated overload below to fetch the
	 * binding for this layout's view.
	 */
	public static MineActivityFansAndFollowBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent() );
	}
	
	@NonNull
	public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}
	
	@Deprecated
	public static MineActivityFansAndFollowBinding bind(@NonNull View view, @Nullable Object component) {
		return (MineActivityFansAndFollowBinding)bind( component, view, R.layout.mine_activity_fans_and_follow );
	}
	
	@Deprecated
	@NonNull
	public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ( MineActivityFansAndFollowBinding ) ViewDataBinding.inflateInternal(
				inflater, R.layout.mine_activity_fans_and_follow, root, attachToRoot, component
		);
	}
	
	/**
	 * Inflates with no parent and without attaching; the caller places the returned root.
	 */
	@NonNull
	public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}
	
	@Deprecated
	@NonNull
	public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent with false means the inflated root is returned unattached.
		return ( MineActivityFansAndFollowBinding ) ViewDataBinding.inflateInternal(
				inflater, R.layout.mine_activity_fans_and_follow, null, false, component
		);
	}
}
