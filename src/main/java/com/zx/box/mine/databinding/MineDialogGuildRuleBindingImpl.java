/*
 * Loads the URL held by the guild rule dialog binding into its WebView. setUrl raises bit 0x1 of
 * mDirtyFlags, invalidateAll raises 0x2, and either request schedules executeBindings. That pass
 * snapshots and clears the flags under the lock and passes the URL to
 * WebViewBindingAdapter.loadUrl. The title, close icon and divider are referenced by id only and
 * are never changed here.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.WebViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineDialogGuildRuleBindingImpl extends MineDialogGuildRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is left for the WebView, which is found through its binding tag because it has a URL
    // expression.
    sViewsWithIds.put(R.id.tv_nav_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.view_title_divide, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public MineDialogGuildRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, the WebView at 1 and the three id-only views at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MineDialogGuildRuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3],
        (TextView) bindings[2], (View) bindings[4],
        (WebView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // The first pass therefore calls loadUrl even when no URL has been set, passing null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BR.url == variableId) {
      setUrl((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized (this) {
      // OR-ing keeps any pending invalidate bit, so setting a URL before the first pass leaves
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Zeroing inside the lock lets a setUrl that arrives during this pass schedule its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String url = mUrl;

    // Every pass with either bit set hands the URL to the WebView again, including when the same
    // URL is set twice.
    if ((dirtyFlags & 0x3L) != 0) {

      WebViewBindingAdapter.loadUrl(this.webView, url);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
