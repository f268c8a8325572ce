/*
 * Keeps the views of the "mine" screen in step with a MineViewModel by observing nine of its
 * LiveData values and pushing their contents into text, images, visibility, info tips and three
 * tool lists. A change to a LiveData or to the view model sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, and calls the binding adapters for the affected views. Bits 0 to 8 belong to the observed
 * LiveData values, bit 9 (0x200) to the view model and bit 10 (0x400) to a full rebind. Higher
 * bits exist only inside one pass and record which branch each condition took.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.model.GetAdConfigVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.InfoTipViewBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.CountInfo;
import com.zx.box.mine.model.MineBannerVo;
import com.zx.box.mine.model.MineServiceVo;
import com.zx.box.mine.model.UserScore;
import com.zx.box.mine.vm.MineViewModel;

import java.util.List;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {

    /**
     * No included layouts are declared, so mapBindings is handed null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that carry no binding expression
     * but are still exposed on the binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 42 are filled through these ids. Slots 0 to 24 are the views that take bound
        // values, so the two ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 25);
        sViewsWithIds.put(R.id.statusView, 26);
        sViewsWithIds.put(R.id.frame_name, 27);
        sViewsWithIds.put(R.id.tv_integral_title, 28);
        sViewsWithIds.put(R.id.iv_integral_icon, 29);
        sViewsWithIds.put(R.id.mine_integral, 30);
        sViewsWithIds.put(R.id.layout_integral_left, 31);
        sViewsWithIds.put(R.id.iv_integral_get, 32);
        sViewsWithIds.put(R.id.tv_integral_get, 33);
        sViewsWithIds.put(R.id.layout_integral_right, 34);
        sViewsWithIds.put(R.id.iv_exchange_center, 35);
        sViewsWithIds.put(R.id.layout_tool_top, 36);
        sViewsWithIds.put(R.id.layout_tool_bottom, 37);
        sViewsWithIds.put(R.id.layout_settings, 38);
        sViewsWithIds.put(R.id.iv_icon, 39);
        sViewsWithIds.put(R.id.iv_right, 40);
        sViewsWithIds.put(R.id.iv_setting, 41);
        sViewsWithIds.put(R.id.view_logout, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root layout, the upgrade marker and the login name text are held here because the
     * superclass exposes no field for them. They come from slots 0, 1 and 6.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView upgradeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView loginNameView;

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 43 as the array size so that slots 0 to 42 exist, matching the highest index used
        // in sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, one per LiveData index that
        // onFieldChange switches on. Each view is cast from its slot, so a layout whose view types
        // do not match these casts fails here with a ClassCastException.
        super(bindingComponent, root, 9
            , (com.youth.banner.Banner) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[18]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[16]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[31]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[34]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[38]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[37]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[22]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[36]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zx.box.common.widget.StatusView) bindings[26]
            , (com.zx.box.common.widget.InfoTipView) bindings[13]
            , (com.zx.box.common.widget.InfoTipView) bindings[15]
            , (com.zx.box.common.widget.InfoTipView) bindings[14]
            , (com.zx.box.common.widget.InfoTipView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[42]
            );
        // Resets the tag of each view that takes a bound value, so the tags used to find these
        // views while mapping do not stay on them.
        this.banner.setTag(null);
        this.integralGetDot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBoxVip.setTag(null);
        this.ivCopy.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.layoutIntegral.setTag(null);
        this.layoutToolMiddle.setTag(null);
        // These three views are assigned here rather than in super because the superclass has no
        // fields for them. They are cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upgradeView = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.upgradeView.setTag(null);
        this.loginNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.loginNameView.setTag(null);
        this.recyclerViewBottom.setTag(null);
        this.recyclerViewMiddle.setTag(null);
        this.recyclerViewTop.setTag(null);
        this.tipDynamic.setTag(null);
        this.tipFans.setTag(null);
        this.tipFollow.setTag(null);
        this.tipLike.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvIntegralTodayGet.setTag(null);
        this.tvLogin.setTag(null);
        this.tvName.setTag(null);
        this.tvTanwanid.setTag(null);
        this.userInfoArea.setTag(null);
        // Stores this binding on the root view, then invalidateAll queues the first full bind. No
        // value is shown until that bind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier pending bits, including the -1L start value, are
        // replaced by the single full-rebind bit. Every mask tested in executeBindings contains
        // 0x400, so every section runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over since the last executeBindings means views are stale. The lock matches
        // the one the setters and change handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout. A non-null object of another type throws at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every section mask (0x600 plus the section's own bit), so a new
            // view model, or null, re-reads all nine LiveData values and re-registers observers on
            // the new instances.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules the
        // rebind that will apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. For
        // example, a change in the LiveData registered under 3 (the user id) sets bit 0x8. Ids
        // outside 0 to 8 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipLevelIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNeedUpGrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMineBanner((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MineBannerVo>) object, fieldId);
            case 3 :
                return onChangeViewModelMyUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelToolListBottom((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>>) object, fieldId);
            case 5 :
                return onChangeViewModelAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>>) object, fieldId);
            case 6 :
                return onChangeViewModelToolListMiddle((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>>) object, fieldId);
            case 7 :
                return onChangeViewModelTanwanId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelToolListTop((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipLevelIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipLevelIcon, int fieldId) {
        // Each handler marks its own bit only for BR._all, which is the id a LiveData change
        // arrives with. Returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedUpGrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedUpGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineBanner(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MineBannerVo> ViewModelMineBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelMyUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolListBottom(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>> ViewModelToolListBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> ViewModelAdList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolListMiddle(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>> ViewModelToolListMiddle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTanwanId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTanwanId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolListTop(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.MineServiceVo>> ViewModelToolListTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and clears them under the lock. A change that
        // arrives while this method runs sets fresh bits and so triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every section in this pass uses the same view model, even if
        // setViewModel runs meanwhile. Each getter call is guarded because the view model may be
        // null.
        MineViewModel viewModel = mViewModel;
        int defaultAvatarRes = 0;
        int defaultLevelIconRes = 0;
        // Defaults for the avatar and level icon are only needed when the banner section will push
        // images, that is when the view model, a full rebind or the banner value (0x604) is dirty.
        if ((dirtyFlags & 0x604L) != 0) {
            defaultAvatarRes = R.drawable.ic_defaultavatar_neutral;
            defaultLevelIconRes = R.drawable.common_ic_default;
        }
        String shownName = null;
        String vipLevelIconValue = null;
        boolean needUpGrade = false;
        MutableLiveData<MineBannerVo> viewModelMineBanner = null;
        MineBannerVo mineBannerValue = null;
        String levelIcon = null;
        UserScore userScore = null;
        String frameIcon = null;
        String userIcon = null;
        boolean hasUserScore = false;
        boolean hasFrameIcon = false;
        String canGetScoreText = null;
        boolean notLoggedIn = false;
        boolean loggedIn = false;
        List<MineServiceVo> toolListBottomValue = null;
        List<GetAdConfigVo> adListValue = null;
        boolean hasAdList = false;
        List<MineServiceVo> toolListMiddleValue = null;
        String tanwanIdText = null;
        boolean hasTanwanId = false;
        List<MineServiceVo> toolListTopValue = null;

        // 0x7ff covers bits 0 to 10. When none of them is set, none of the LiveData values is
        // read, every local below keeps its null, false or 0 default, and each view update further
        // down is skipped by its own mask.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<String> viewModelVipLevelIcon = null;
                if (viewModel != null) {
                    viewModelVipLevelIcon = viewModel.getVipLevelIcon();
                }
                // Registers this binding as observer of the LiveData under index 0, replacing
                // whatever was registered there before. Passing null drops the old observation.
                // LiveData is only observed while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelVipLevelIcon);
                if (viewModelVipLevelIcon != null) {
                    vipLevelIconValue = viewModelVipLevelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> viewModelIsNeedUpGrade = null;
                if (viewModel != null) {
                    viewModelIsNeedUpGrade = viewModel.isNeedUpGrade();
                }
                updateLiveDataRegistration(1, viewModelIsNeedUpGrade);
                // safeUnbox turns a missing LiveData or a null value into false, so the upgrade
                // marker is hidden unless the value is a real true.
                needUpGrade = ViewDataBinding.safeUnbox(viewModelIsNeedUpGrade != null ? viewModelIsNeedUpGrade.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelMineBanner = viewModel.getMineBanner();
                }
                updateLiveDataRegistration(2, viewModelMineBanner);
                if (viewModelMineBanner != null) {
                    mineBannerValue = viewModelMineBanner.getValue();
                }
                if (mineBannerValue != null) {
                    levelIcon = mineBannerValue.getLevelIcon();
                    userScore = mineBannerValue.getUserScore();
                    frameIcon = mineBannerValue.getFrameIcon();
                    userIcon = mineBannerValue.getUserIcon();
                }
                // userScore and frameIcon stay null when the banner value is null, so a missing
                // banner behaves like a banner without score or frame.
                hasUserScore = userScore != null;
                hasFrameIcon = frameIcon != null;
                // Records the branch in a pass-local bit: 0x40000000000 when a score exists,
                // 0x20000000000 when it does not. Only the first bit lets the unchecked score test
                // further down run.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (hasUserScore) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (hasFrameIcon) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // A missing score formats as 0. For example, a score with getCanGetScore() of 15
                // fills the mine_integral_get_available string with 15.
                int canGetScore = userScore != null ? userScore.getCanGetScore() : 0;
                canGetScoreText = tvIntegralTodayGet.getResources().getString(R.string.mine_integral_get_available, canGetScore);
            }
            if ((dirtyFlags & 0x60cL) != 0) {
                MutableLiveData<Long> viewModelMyUserId = null;
                if (viewModel != null) {
                    viewModelMyUserId = viewModel.getMyUserId();
                }
                updateLiveDataRegistration(3, viewModelMyUserId);
                // A null LiveData or a null value unboxes to 0, which counts as logged out.
                long myUserId = ViewDataBinding.safeUnbox(viewModelMyUserId != null ? viewModelMyUserId.getValue() : null);
                // a user id of 0 means nobody is logged in
                notLoggedIn = myUserId == 0;
                loggedIn = myUserId != 0;
                // The user section mask 0x60c includes the banner bit 0x4 as well as the user id
                // bit 0x8, so a new banner also recomputes the login branch bits that decide which
                // banner fields are read below.
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (notLoggedIn) {
                        dirtyFlags |= 0x1000L | 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x200000L;
                    }
                }
                // When logged in, these bits enable reading the follow, like, score, dynamic and
                // user follow data from the banner. When logged out, only the complementary bits
                // are set, so those reads are skipped and their counters stay 0.
                if ((dirtyFlags & 0x60cL) != 0) {
                    if (loggedIn) {
                        dirtyFlags |= 0x4000L | 0x100000L | 0x4000000L | 0x40000000L | 0x100000000L | 0x400000000L
                                | 0x1000000000L | 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L | 0x80000L | 0x2000000L | 0x20000000L | 0x80000000L | 0x200000000L
                                | 0x800000000L | 0x2000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<List<MineServiceVo>> viewModelToolListBottom = null;
                if (viewModel != null) {
                    viewModelToolListBottom = viewModel.getToolListBottom();
                }
                updateLiveDataRegistration(4, viewModelToolListBottom);
                if (viewModelToolListBottom != null) {
                    toolListBottomValue = viewModelToolListBottom.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<List<GetAdConfigVo>> viewModelAdList = null;
                if (viewModel != null) {
                    viewModelAdList = viewModel.getAdList();
                }
                updateLiveDataRegistration(5, viewModelAdList);
                if (viewModelAdList != null) {
                    adListValue = viewModelAdList.getValue();
                }
                // hasAdList is false for a null list. It later forces showBanner to false even
                // though a null list does not count as empty.
                hasAdList = adListValue != null;
                if ((dirtyFlags & 0x620L) != 0) {
                    if (hasAdList) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<List<MineServiceVo>> viewModelToolListMiddle = null;
                if (viewModel != null) {
                    viewModelToolListMiddle = viewModel.getToolListMiddle();
                }
                updateLiveDataRegistration(6, viewModelToolListMiddle);
                if (viewModelToolListMiddle != null) {
                    toolListMiddleValue = viewModelToolListMiddle.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<String> viewModelTanwanId = null;
                if (viewModel != null) {
                    viewModelTanwanId = viewModel.getTanwanId();
                }
                updateLiveDataRegistration(7, viewModelTanwanId);
                String tanwanIdValue = null;
                if (viewModelTanwanId != null) {
                    tanwanIdValue = viewModelTanwanId.getValue();
                }
                // An id counts as present only when it is non-null and has at least one character.
                // This single flag shows or hides both the copy icon and the id text.
                int tanwanIdLength = tanwanIdValue != null ? tanwanIdValue.length() : 0;
                tanwanIdText = String.format(tvTanwanid.getResources().getString(R.string.mine_my_id), tanwanIdValue);
                hasTanwanId = tanwanIdLength > 0;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<List<MineServiceVo>> viewModelToolListTop = null;
                if (viewModel != null) {
                    viewModelToolListTop = viewModel.getToolListTop();
                }
                updateLiveDataRegistration(8, viewModelToolListTop);
                if (viewModelToolListTop != null) {
                    toolListTopValue = viewModelToolListTop.getValue();
                }
            }
        }
        // Only true when the frame branch bit 0x10000 was set, which needs a non-null frameIcon.
        // An empty frame URL still hides the frame.
        boolean frameIconNotEmpty = (dirtyFlags & 0x10000L) != 0 && (frameIcon != null ? frameIcon.length() : 0) > 0;
        // isChecked is compared with 0, so the integral dot is wanted while the score is not yet
        // checked. For example, getChecked 0 gives true and 1 gives false.
        boolean scoreUnchecked = (dirtyFlags & 0x40000000000L) != 0 && (userScore != null ? userScore.isChecked() : 0) == 0;
        boolean showDynamicDot = true;
        boolean showBanner = false;
        // 0x100000000000 is set only for a non-null ad list, so this emptiness check never sees
        // null. A list with one entry gives showBanner true.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            boolean adListEmpty = adListValue != null ? adListValue.isEmpty() : false;
            showBanner = !adListEmpty;
        }
        CountInfo follow = null;
        int followNum = 0;
        boolean hasFollow = false;
        String nickName = null;
        int userFollowNum = 0;
        CountInfo dynamic = null;
        int dynamicNum = 0;
        boolean hasDynamic = false;
        CountInfo userLike = null;
        int userLikeNum = 0;
        boolean hasUserLike = false;
        String scoreText = null;
        // This mask collects the branch bits from the login section (0x800, 0x200000 and the eight
        // logged-in bits). The banner is read again here because the banner section is skipped
        // when only the user id changed (0x8), yet the name and counters still need the banner
        // value.
        if ((dirtyFlags & 0x5544304800L) != 0) {
            if (viewModel != null) {
                viewModelMineBanner = viewModel.getMineBanner();
            }
            // Registers the same LiveData under index 2 again. Since it is the same instance as in
            // the banner section, the observation stays as it was.
            updateLiveDataRegistration(2, viewModelMineBanner);
            if (viewModelMineBanner != null) {
                mineBannerValue = viewModelMineBanner.getValue();
            }
            // Score text exists only when logged in (bit 0x4000000). A null banner gives "0".
            scoreText = (dirtyFlags & 0x4000000L) != 0 ? String.valueOf(mineBannerValue != null ? mineBannerValue.getScore() : 0) : null;
            if ((dirtyFlags & 0x100004000L) != 0) {
                if (mineBannerValue != null) {
                    follow = mineBannerValue.getFollow();
                }
                // The follow count is read only under the logged-in bit 0x100000000. Bit 0x4000
                // separately records whether a follow entry exists, and that drives the fans dot
                // below.
                followNum = (dirtyFlags & 0x100000000L) != 0 && follow != null ? follow.getNum() : 0;
                if ((dirtyFlags & 0x4000L) != 0) {
                    hasFollow = follow != null;
                    if ((dirtyFlags & 0x4000L) != 0) {
                        dirtyFlags |= hasFollow ? 0x40000L : 0x20000L;
                    }
                }
            }
            // The nick name is read only on the not-logged-out branches, 0x800 or 0x200000,
            // because a logged-out user sees the login prompt instead.
            if ((dirtyFlags & 0x200800L) != 0 && mineBannerValue != null) {
                nickName = mineBannerValue.getNikeName();
            }
            // The user follow count feeds the follow tip. A missing entry leaves it at 0.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                CountInfo userFollow = null;
                if (mineBannerValue != null) {
                    userFollow = mineBannerValue.getUserFollow();
                }
                if (userFollow != null) {
                    userFollowNum = userFollow.getNum();
                }
            }
            // The same pattern as follow: a count under 0x1000000000, and a presence flag under
            // 0x40000000 that sets 0x10000000 when the dynamic entry exists.
            if ((dirtyFlags & 0x1040000000L) != 0) {
                if (mineBannerValue != null) {
                    dynamic = mineBannerValue.getDynamic();
                }
                dynamicNum = (dirtyFlags & 0x1000000000L) != 0 && dynamic != null ? dynamic.getNum() : 0;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    hasDynamic = dynamic != null;
                    if ((dirtyFlags & 0x40000000L) != 0) {
                        dirtyFlags |= hasDynamic ? 0x10000000L : 0x8000000L;
                    }
                }
            }
            // The like count is read under 0x400000000. Presence is recorded in 0x10000000000 or
            // 0x8000000000, and only the first bit allows the like dot.
            if ((dirtyFlags & 0x400100000L) != 0) {
                if (mineBannerValue != null) {
                    userLike = mineBannerValue.getUserLike();
                }
                userLikeNum = (dirtyFlags & 0x400000000L) != 0 && userLike != null ? userLike.getNum() : 0;
                if ((dirtyFlags & 0x100000L) != 0) {
                    hasUserLike = userLike != null;
                    if ((dirtyFlags & 0x100000L) != 0) {
                        if (hasUserLike) {
                            dirtyFlags |= 0x10000000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                }
            }
        }
        String nameText = null;
        String integralText = null;
        // Runs when the view model, a full rebind, the banner or the user id changed. For example,
        // user id 0 gives the mine_login_now text, an integral text of "0" and all four counters
        // reset to 0, while a non-zero id shows the nick name in both name views.
        if ((dirtyFlags & 0x60cL) != 0) {
            if (notLoggedIn) {
                nameText = loginNameView.getResources().getString(R.string.mine_login_now);
            }
            else {
                nameText = nickName;
            }
            if (!notLoggedIn) {
                shownName = nickName;
            }
            // String.valueOf(0) gives "0", so a logged-out user sees zero points rather than an
            // empty field.
            integralText = loggedIn ? scoreText : String.valueOf(0);
            // counters of a logged out user are passed as 0
            if (!loggedIn) {
                followNum = 0;
                userLikeNum = 0;
                dynamicNum = 0;
                userFollowNum = 0;
            }
        }
        else {
            // Nothing user related is dirty in this branch. The counters are reset only for
            // consistency, since the tip updates that use them are skipped by the same mask.
            followNum = 0;
            userFollowNum = 0;
            dynamicNum = 0;
            userLikeNum = 0;
        }
        // Both flags stay false unless the banner section ran. The integral dot needs an unchecked
        // score, and the frame needs a non-empty frame URL.
        boolean showIntegralDot = false;
        boolean showFrame = false;
        if ((dirtyFlags & 0x604L) != 0) {
            showIntegralDot = hasUserScore ? scoreUnchecked : false;
            showFrame = hasFrameIcon ? frameIconNotEmpty : false;
        }
        // Visibility of the banner follows the ad list alone. An absent list, or any pass in which
        // the ad list bits are clean, leaves showBanner false, and the banner is then not touched
        // because its update uses the same 0x620 mask.
        if ((dirtyFlags & 0x620L) != 0) {
            if (!hasAdList) {
                showBanner = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= showBanner ? 0x1000000L : 0x800000L;
            }
        }
        else {
            showBanner = false;
        }
        // A dot is wanted only for an entry that exists and whose isChecked value is 0. The checks
        // that follow clear each dot again when its presence bit is missing.
        boolean showLikeDot = (dirtyFlags & 0x10000000000L) != 0 && (userLike != null ? userLike.isChecked() : 0) == 0;
        boolean showFansDot = (dirtyFlags & 0x40000L) != 0 && (follow != null ? follow.isChecked() : 0) == 0;
        // The dynamic dot starts as true and is turned off unless the entry exists (0x10000000)
        // and is unchecked.
        if ((dirtyFlags & 0x10000000L) == 0 || (dynamic != null ? dynamic.isChecked() : 0) != 0) {
            showDynamicDot = false;
        }
        if ((dirtyFlags & 0x4000L) == 0 || !hasFollow) {
            showFansDot = false;
        }
        if ((dirtyFlags & 0x40000000L) == 0 || !hasDynamic) {
            showDynamicDot = false;
        }
        if ((dirtyFlags & 0x100000L) == 0 || !hasUserLike) {
            showLikeDot = false;
        }
        // The user mask is kept in a local because it gates both the final dot decision and the
        // tip and name updates below. A logged-out user never gets a dot.
        long userDirtyFlags = dirtyFlags & 0x60cL;
        if (userDirtyFlags != 0) {
            if (!loggedIn) {
                showFansDot = false;
                showLikeDot = false;
                showDynamicDot = false;
            }
        }
        else {
            showFansDot = false;
            showDynamicDot = false;
            showLikeDot = false;
        }
        // View updates start here. Each adapter call runs only under the same mask that produced
        // its value, so a view is never set from a default that was not computed in this pass.
        if ((dirtyFlags & 0x620L) != 0) {
            CommonBindingAdapter.isShow(this.banner, showBanner);
        }
        // The avatar gets the default avatar drawable and the level icon gets the common default
        // drawable as fallbacks. The frame image gets none, and its visibility is set from
        // showFrame just before the image.
        if ((dirtyFlags & 0x604L) != 0) {
            CommonBindingAdapter.isShow(this.integralGetDot, showIntegralDot);
            ImageBindingAdapter.setImageUrl(this.ivAvatar, userIcon, Integer.valueOf(defaultAvatarRes), null, null,
                    null, null, null, Boolean.TRUE, null, null, null);
            CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            ImageBindingAdapter.setImageUrl(this.ivFrame, frameIcon, null, null, null, null, null, null, null, null, null,
                    null);
            ImageBindingAdapter.setImageUrl(this.ivLevelIcon, levelIcon, Integer.valueOf(defaultLevelIconRes), null, null,
                    null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvIntegralTodayGet, canGetScoreText);
        }
        // These constant hides run only on a full rebind (0x400), not on later value changes.
        // Because 0x400 is also part of the user mask, the tips get their text and counts later in
        // this same pass.
        if ((dirtyFlags & 0x400L) != 0) {
            CommonBindingAdapter.isShow(this.ivBoxVip, false);
            CommonBindingAdapter.isShow(this.ivLevelIcon, false);
            CommonBindingAdapter.isShow(this.layoutIntegral, false);
            CommonBindingAdapter.isShow(this.layoutToolMiddle, false);
            CommonBindingAdapter.isShow(this.tipDynamic, false);
            CommonBindingAdapter.isShow(this.tipFans, false);
            CommonBindingAdapter.isShow(this.tipFollow, false);
            CommonBindingAdapter.isShow(this.tipLike, false);
            CommonBindingAdapter.isShow(this.tvName, false);
            CommonBindingAdapter.isShow(this.userInfoArea, false);
        }
        // The VIP icon follows its own LiveData. A null URL is passed through to the image
        // adapter.
        if ((dirtyFlags & 0x601L) != 0) {
            ImageBindingAdapter.setImageUrl(this.ivBoxVip, vipLevelIconValue, null, null, null, null, null, null, null, null, null, null);
        }
        // The copy icon and the id text share one visibility flag, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x680L) != 0) {
            CommonBindingAdapter.isShow(this.ivCopy, hasTanwanId);
            CommonBindingAdapter.isShow(this.tvTanwanid, hasTanwanId);
            TextViewBindingAdapter.setText(this.tvTanwanid, tanwanIdText);
        }
        // needUpGrade is false unless the LiveData holds true.
        if ((dirtyFlags & 0x602L) != 0) {
            CommonBindingAdapter.isShow(this.upgradeView, needUpGrade);
        }
        // Each tip gets a label from resources, a count and a dot flag. The counts are 0 and the
        // dots false for a logged-out user, because both were reset above.
        if (userDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.loginNameView, nameText);
            InfoTipViewBindingAdapter.isShow(this.tipDynamic, this.tipDynamic.getResources().getString(R.string.mine_tip_dynamic),
                    dynamicNum, showDynamicDot);
            InfoTipViewBindingAdapter.isShow(this.tipFans, this.tipFans.getResources().getString(R.string.mine_tip_fans),
                    followNum, showFansDot);
            // The follow tip is always given Boolean.FALSE, so it never shows a dot regardless of
            // the follow data.
            InfoTipViewBindingAdapter.isShow(this.tipFollow, this.tipFollow.getResources().getString(R.string.mine_tip_follow),
                    userFollowNum, Boolean.FALSE);
            InfoTipViewBindingAdapter.isShow(this.tipLike, this.tipLike.getResources().getString(R.string.mine_tip_like),
                    userLikeNum, showLikeDot);
            TextViewBindingAdapter.setText(this.tvIntegral, integralText);
            TextViewBindingAdapter.setText(this.tvName, shownName);
        }
        // Each tool list goes to its own RecyclerView and is pushed only when that list, the view
        // model or a full rebind is dirty. A null list is passed through to the adapter.
        if ((dirtyFlags & 0x610L) != 0) {
            RecyclerViewBindingAdapter.data(this.recyclerViewBottom, toolListBottomValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            RecyclerViewBindingAdapter.data(this.recyclerViewMiddle, toolListMiddleValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            RecyclerViewBindingAdapter.data(this.recyclerViewTop, toolListTopValue);
        }
        // Uses 0x608 rather than 0x60c, so a banner-only change does not touch these two views.
        // loggedIn and notLoggedIn are exact opposites, so exactly one of the today-get text and
        // the login prompt is shown.
        if ((dirtyFlags & 0x608L) != 0) {
            CommonBindingAdapter.isShow(this.tvIntegralTodayGet, loggedIn);
            CommonBindingAdapter.isShow(this.tvLogin, notLoggedIn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
