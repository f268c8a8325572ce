package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameHomeFixedFourGameBindingImpl extends GameHomeFixedFourGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_root, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public GameHomeFixedFourGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameHomeFixedFourGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvGameList.setTag(null);
    setRootTag(root);
    // listeners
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
    if (BR.dataBean == variableId) {
      setDataBean((com.zx.box.game.vo.NewGame2Vo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataBean(@Nullable com.zx.box.game.vo.NewGame2Vo DataBean) {
    this.mDataBean = DataBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vo.NewGame2Vo dataBean = mDataBean;
    java.lang.String dataBeanTitle = null;
    java.lang.String dataBeanCover = null;
    java.util.List<com.zx.box.common.bean.GameVo> dataBeanList = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (dataBean != null) {
        // read dataBean.title, dataBean.cover and dataBean.list
        dataBeanTitle = dataBean.getTitle();
        dataBeanCover = dataBean.getCover();
        dataBeanList = dataBean.getList();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanTitle);
      com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView2, dataBeanCover, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (com.zx.box.common.imageloader.core.model.CornerType) null, (java.lang.Boolean) null);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rvGameList, dataBeanList);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataBean
      flag 1 (0x2L): null
  flag mapping end*/
}
