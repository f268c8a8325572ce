/*
 * Turns layout resource ids and root-view tags into binding objects for the main module.
 * getDataBinder first maps a resource id to a local number 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the single string expected for
 * that layout before building the matching binding class. getLayoutId works the other way, from
 * tag to resource id through InnerLayoutIdLookup, and convertBrIdToString turns a property id back
 * into its name through InnerBrLookup. All three tables are filled once in static initializers,
 * and this class only reads them afterwards.
 */
package com.zx.box.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.databinding.MainActivityMainBindingImpl;
import com.zx.box.main.databinding.MainLayoutBottomNavNewBindingImpl;
import com.zx.box.main.databinding.MainLayoutPopCloudTipBindingImpl;
import com.zx.box.main.databinding.NewMainActivityMainBindingImpl;
import com.zx.box.main.databinding.NewMainLayoutBottomNavNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the five layouts of this module to their binding classes. Layouts from other modules are
 * left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_MAINACTIVITYMAIN = 1;

  private static final int LAYOUT_MAINLAYOUTBOTTOMNAVNEW = 2;

  private static final int LAYOUT_MAINLAYOUTPOPCLOUDTIP = 3;

  private static final int LAYOUT_NEWMAINACTIVITYMAIN = 4;

  private static final int LAYOUT_NEWMAINLAYOUTBOTTOMNAVNEW = 5;

  /**
   * Maps R.layout ids to the local numbers above; capacity 5 matches the five entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // A layout id absent from these five entries gets local number 0, and getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.main_layout_bottom_nav_new, LAYOUT_MAINLAYOUTBOTTOMNAVNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.main_layout_pop_cloud_tip, LAYOUT_MAINLAYOUTPOPCLOUDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.new_main_activity_main, LAYOUT_NEWMAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.main.R.layout.new_main_layout_bottom_nav_new, LAYOUT_NEWMAINLAYOUTBOTTOMNAVNEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added below; they are added in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.game.DataBinderMapperImpl());
    result.add(new com.zx.box.logger.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.mine.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    result.add(new com.zx.box.vm.DataBinderMapperImpl());
    result.add(new com.zx.box.welfare.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 100 yields
    // null; for example, 39 yields "isLogin".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id comes back as 0, skips this branch and reaches the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYMAIN: {
          // Putting the constant first means a non-String tag just makes equals false, which leads
          // to the IllegalArgumentException below; for example, the tag
          // "layout/main_activity_main_0" with the main_activity_main id builds
          // MainActivityMainBindingImpl.
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(bindingComponent, view);
          }
          // Reached when the view has a tag but it is not the one recorded for main_activity_main,
          // such as a tag naming another layout.
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTBOTTOMNAVNEW: {
          if ("layout/main_layout_bottom_nav_new_0".equals(tag)) {
            return new MainLayoutBottomNavNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_bottom_nav_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTPOPCLOUDTIP: {
          if ("layout/main_layout_pop_cloud_tip_0".equals(tag)) {
            return new MainLayoutPopCloudTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_pop_cloud_tip is invalid. Received: " + tag);
        }
        // The new_ layouts are matched only by their own tags, so a view tagged for
        // new_main_activity_main is never bound as main_activity_main, even though the names
        // overlap.
        case  LAYOUT_NEWMAINACTIVITYMAIN: {
          if ("layout/new_main_activity_main_0".equals(tag)) {
            return new NewMainActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMAINLAYOUTBOTTOMNAVNEW: {
          if ("layout/new_main_layout_bottom_nav_new_0".equals(tag)) {
            return new NewMainLayoutBottomNavNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_main_layout_bottom_nav_new is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not one of the five in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, hence the check;
    // "layout/main_activity_main_0" gives R.layout.main_activity_main, and any unlisted tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is examined; even for a known layout with a tag present, the
    // method still returns null, because no branch here builds a binding from several roots.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 101 covers ids 0 through 100; each name matches the constant with the same value in
     * com.zx.box.main.BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "benefit");
      sKeys.put(8, "checkType");
      sKeys.put(9, "column");
      sKeys.put(10, "config");
      sKeys.put(11, "connectMaxError");
      sKeys.put(12, "content");
      sKeys.put(13, "controlViewModel");
      sKeys.put(14, "cpCommonConfigViewModel");
      sKeys.put(15, "cumulativeReward");
      sKeys.put(16, "currentSystemOsName");
      sKeys.put(17, "data");
      sKeys.put(18, "dataBean");
      sKeys.put(19, "delClick");
      sKeys.put(20, "desc");
      sKeys.put(21, "enable");
      sKeys.put(22, "gainTime");
      sKeys.put(23, "game");
      sKeys.put(24, "gameItem");
      sKeys.put(25, "gameVo");
      sKeys.put(26, "gift");
      sKeys.put(27, "guide");
      sKeys.put(28, "hint");
      sKeys.put(29, "imgUrl");
      sKeys.put(30, "isAndroid14");
      sKeys.put(31, "isBannerEnter");
      sKeys.put(32, "isCloudGame");
      sKeys.put(33, "isDisableStatus");
      sKeys.put(34, "isFirstTimeOptionTip");
      sKeys.put(35, "isFirstTimeTip");
      sKeys.put(36, "isFull");
      sKeys.put(37, "isLandscape");
      sKeys.put(38, "isLoading");
      sKeys.put(39, "isLogin");
      sKeys.put(40, "isMute");
      sKeys.put(41, "isRenew");
      sKeys.put(42, "isRenewTab");
      sKeys.put(43, "isSelect");
      sKeys.put(44, "isShow");
      sKeys.put(45, "isShowBitmap");
      sKeys.put(46, "isShowLine");
      sKeys.put(47, "isShowRenewTips");
      sKeys.put(48, "isShowTip");
      sKeys.put(49, "isVideoPause");
      sKeys.put(50, "isWifi");
      sKeys.put(51, "isZoom");
      sKeys.put(52, "item");
      sKeys.put(53, "layoutType");
      sKeys.put(54, "level");
      sKeys.put(55, "listener");
      sKeys.put(56, "loadingText");
      sKeys.put(57, "mCloudDeviceViewModel");
      sKeys.put(58, "mDiscoverViewModel");
      sKeys.put(59, "mViewModel");
      sKeys.put(60, "model");
      sKeys.put(61, "myLike");
      sKeys.put(62, "name");
      sKeys.put(63, "normalText");
      sKeys.put(64, "os");
      sKeys.put(65, "player");
      sKeys.put(66, "pointType");
      sKeys.put(67, "privacyLink");
      sKeys.put(68, "progress");
      sKeys.put(69, "qrUrl");
      sKeys.put(70, "remainTime");
      sKeys.put(71, "rtcBitmap");
      sKeys.put(72, "searchGameViewModel");
      sKeys.put(73, "select1");
      sKeys.put(74, "select2");
      sKeys.put(75, "select3");
      sKeys.put(76, "setting");
      sKeys.put(77, "showAndroid10");
      sKeys.put(78, "showAndroid7");
      sKeys.put(79, "showAndroid8");
      sKeys.put(80, "showBuyAgreement");
      sKeys.put(81, "showDefaultBG");
      sKeys.put(82, "showExpiringSoonTips");
      sKeys.put(83, "showRoot");
      sKeys.put(84, "signViewModel");
      sKeys.put(85, "smsCode");
      sKeys.put(86, "status");
      sKeys.put(87, "systemName");
      sKeys.put(88, "tag");
      sKeys.put(89, "task");
      sKeys.put(90, "tips");
      sKeys.put(91, "title");
      sKeys.put(92, "type");
      sKeys.put(93, "url");
      sKeys.put(94, "userIcon");
      sKeys.put(95, "userName");
      sKeys.put(96, "videoPause");
      sKeys.put(97, "viewModel");
      sKeys.put(98, "visible");
      sKeys.put(99, "vmViewModel");
      // Last entry; any larger id finds nothing here, so convertBrIdToString returns null for it.
      sKeys.put(100, "weekDayText");
    }

    /**
     * Private constructor, so the class is never instantiated and only its static table is used.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same layout/<name>_0 strings that getDataBinder compares against, so
     * getLayoutId and getDataBinder agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/main_activity_main_0", com.zx.box.main.R.layout.main_activity_main);
      sKeys.put("layout/main_layout_bottom_nav_new_0", com.zx.box.main.R.layout.main_layout_bottom_nav_new);
      sKeys.put("layout/main_layout_pop_cloud_tip_0", com.zx.box.main.R.layout.main_layout_pop_cloud_tip);
      sKeys.put("layout/new_main_activity_main_0", com.zx.box.main.R.layout.new_main_activity_main);
      sKeys.put("layout/new_main_layout_bottom_nav_new_0", com.zx.box.main.R.layout.new_main_layout_bottom_nav_new);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
