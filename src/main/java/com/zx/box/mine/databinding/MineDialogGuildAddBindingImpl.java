/*
 * Binds a GuildInfoVo onto the guild dialog views. setData stores the value and raises bit 0x1 of
 * mDirtyFlags, invalidateAll raises bit 0x2, and either request schedules executeBindings. That
 * pass takes and clears the flags under the instance lock, then reads the leader name and icon,
 * ranking, level icon and member count. It formats the rank and member texts from string resources
 * and pushes everything into the views. The tv_leader_label and v_divider views are only
 * referenced and are never updated here.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildInfoVo;

public class MineDialogGuildAddBindingImpl extends MineDialogGuildAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no binding expression, so they are found by id; slots 1 to 5
    // are filled from the binding tags of the views that do have expressions.
    sViewsWithIds.put(R.id.v_divider, 6);
    sViewsWithIds.put(R.id.tv_leader_label, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public MineDialogGuildAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0, five bound views at 1 to 5 and the two id-only views at 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineDialogGuildAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[7],
        (TextView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[4], (View) bindings[6]);
    // Clears the binding tags that mapBindings read to find these views, so they are not left on
    // the views.
    this.ivLevelIcon.setTag(null);
    this.ivMasterAvatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMasterName.setTag(null);
    this.tvMembersCnt.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit; the mask 0x3 in executeBindings accepts it as well as the
      // data bit 0x1.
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
    // Only the data variable is known; any other id returns false so the caller can tell it was
    // not applied.
    if (BR.data == variableId) {
      setData((GuildInfoVo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GuildInfoVo Data) {
    this.mData = Data;
    // OR keeps an invalidate bit that is still pending; for example, 0x2 | 0x1 gives 0x3 when data
    // is set before the first pass.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of the change before the views are refreshed on the scheduled
    // pass.
    notifyPropertyChanged(BR.data);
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
      // Copying and zeroing under the lock means a setData that lands during this pass raises the
      // flag again and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once; each getter below is guarded, so a null value yields null strings and zero
    // counts.
    GuildInfoVo data = mData;
    String dataLeaderName = null;
    int dataLeaderIconRes = 0;
    int dataLevelIconRes = 0;
    String dataLevelIcon = null;
    String dataLeaderIcon = null;
    int dataRanking = 0;
    int dataMembers = 0;

    // Either bit triggers the full refresh, since every bound view depends only on data.
    if ((dirtyFlags & 0x3L) != 0) {

      // read data.leaderName
      dataLeaderName = ((data) != null) ? data.getLeaderName() : null;
      // read data.leaderIcon
      dataLeaderIcon = ((data) != null) ? data.getLeaderIcon() : null;
      // read data.ranking
      dataRanking = ((data) != null) ? data.getRanking() : 0;
      // read data.levelIcon
      dataLevelIcon = ((data) != null) ? data.getLevelIcon() : null;
      // read data.members
      dataMembers = ((data) != null) ? data.getMembers() : 0;
    }
    // With null data the rank and member strings are formatted with 0, and with ranking 3 the rank
    // resource string is formatted with the integer 3, in both cases under the default locale that
    // String.format uses.
    if ((dirtyFlags & 0x3L) != 0) {

      // placeholder shown for the master avatar
      dataLeaderIconRes = R.drawable.common_ic_default_avatar;
      // placeholder shown for the level icon
      dataLevelIconRes = R.drawable.common_ic_default;
      // format tvRank's R.string.mine_guild_rank_rank with data.ranking
      String tvRankAndroidStringMineRankingMineGuildRankRank = String.format(
          tvRank.getResources().getString(R.string.mine_guild_rank_rank), Integer.valueOf(dataRanking));
      // format tvMembersCnt's R.string.mine_guild_members_cnt with data.members
      String tvMembersCntAndroidStringMineStrategyMembersCntMembersMineGuildMembersCntMembers = String.format(
          tvMembersCnt.getResources().getString(R.string.mine_guild_members_cnt), Integer.valueOf(dataMembers));

      // Both image calls pass the URL and a placeholder drawable; the avatar call differs only by
      // Boolean.TRUE in the ninth argument, whose handling lies inside ImageBindingAdapter.
      ImageBindingAdapter.setImageUrl(ivLevelIcon, dataLevelIcon, Integer.valueOf(dataLevelIconRes), null, null, null, null, null, null, null, null, null);
      ImageBindingAdapter.setImageUrl(ivMasterAvatar, dataLeaderIcon, Integer.valueOf(dataLeaderIconRes), null, null, null, null, null, Boolean.TRUE, null, null, null);
      // A null leader name is passed through, which leaves the name view with no text.
      TextViewBindingAdapter.setText(this.tvMasterName, dataLeaderName);
      TextViewBindingAdapter.setText(this.tvMembersCnt, tvMembersCntAndroidStringMineStrategyMembersCntMembersMineGuildMembersCntMembers);
      TextViewBindingAdapter.setText(this.tvRank, tvRankAndroidStringMineRankingMineGuildRankRank);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
