/*
 * Acts as the app module's entry in androidx data binding's mapper chain: it binds no layouts
 * itself and, through collectDependencies, hands the framework the mappers of the library and
 * feature modules. Its layout tables, INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, are
 * empty. As a result, both getDataBinder overloads return null and getLayoutId returns 0 for every
 * input, and real bindings come from the listed mappers. Its one filled table, InnerBrLookup,
 * turns the variable ids of com.zx.box.BR back into their names for convertBrIdToString.
 */
package com.zx.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns SparseIntArray's default of 0 for any
   * key, and the tag checks below do not run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below; a new list is built on each call, so a
    // caller may keep or change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.game.DataBinderMapperImpl());
    result.add(new com.zx.box.logger.DataBinderMapperImpl());
    result.add(new com.zx.box.login.DataBinderMapperImpl());
    result.add(new com.zx.box.main.DataBinderMapperImpl());
    result.add(new com.zx.box.mine.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    result.add(new com.zx.box.vm.DataBinderMapperImpl());
    result.add(new com.zx.box.welfare.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId, say 42, the empty lookup yields 0, the branch is skipped and null comes
    // back, meaning this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because views[0] below would throw on an empty array; null or empty input
    // gives null, the same as an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the value data binding uses for no layout.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null for every tag; the null test is needed because unboxing
    // a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 100 resolve to the names in com.zx.box.BR, for example 39 gives isLogin; any other
    // id, such as 101 or -1, is absent and SparseArray returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Sized 101 for ids 0 through 100; each entry must carry the same number as the BR constant of
     * that name, or convertBrIdToString will name the wrong variable.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      // Id 0, data binding's all-properties id, is listed by name like the rest.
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
      sKeys.put(100, "weekDayText");
    }

    /**
     * Private so the table is reached only through the static sKeys field.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds no tags, so getLayoutId resolves none here and returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
