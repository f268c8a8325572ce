/*
 * Maps layout resource ids and root-view tags to the binding classes for the welfare screens,
 * lists, dialogs and items, under AndroidX data binding's DataBinderMapper contract. A static
 * SparseIntArray turns each of the 31 R.layout ids into a local constant from 1 to 31.
 * getDataBinder switches on that constant, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId works in the
 * other direction, from a tag string back to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric property id into its name through InnerBrLookup. All three
 * tables are filled once in static initializers and are only read after that.
 */
package com.zx.box.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.databinding.WelfareActivityBoxGiftDetailBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityGetRecordBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityGiftDetailBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityGoodsDetailBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityInfoListBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityIntegralMallBindingImpl;
import com.zx.box.welfare.databinding.WelfareActivityMainBindingImpl;
import com.zx.box.welfare.databinding.WelfareAdapterGameItemBindingImpl;
import com.zx.box.welfare.databinding.WelfareDialogGameListBindingImpl;
import com.zx.box.welfare.databinding.WelfareDialogGiftCodeBindingImpl;
import com.zx.box.welfare.databinding.WelfareDialogGiftExchangeBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentGiftListBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentMallAllBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentMallGiftBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentMallHonorBindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentWelfare2BindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentWelfare3BindingImpl;
import com.zx.box.welfare.databinding.WelfareFragmentWelfareBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGetRecordBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftInfoBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftPackBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftPageBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftRecordBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemGiftRecordItemBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemIntegralMallBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemIntegralMallListBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemLimitWelfareContentBindingImpl;
import com.zx.box.welfare.databinding.WelfareItemSelectGameBindingImpl;
import com.zx.box.welfare.databinding.WelfareLayoutGetRecordEmptyBindingImpl;
import com.zx.box.welfare.databinding.WelfareLayoutPopChangeGameTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose: SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads any value above 0 as a known layout. If numbering began at 0, the first
   * layout could not be told apart from an unknown one. Each constant must stay unique, because it
   * is both the value stored in INTERNAL_LAYOUT_ID_LOOKUP and a case label in the switch.
   */
  private static final int LAYOUT_WELFAREACTIVITYBOXGIFTDETAIL = 1;

  private static final int LAYOUT_WELFAREACTIVITYGETRECORD = 2;

  private static final int LAYOUT_WELFAREACTIVITYGIFTDETAIL = 3;

  private static final int LAYOUT_WELFAREACTIVITYGOODSDETAIL = 4;

  private static final int LAYOUT_WELFAREACTIVITYINFOLIST = 5;

  private static final int LAYOUT_WELFAREACTIVITYINTEGRALMALL = 6;

  private static final int LAYOUT_WELFAREACTIVITYMAIN = 7;

  private static final int LAYOUT_WELFAREADAPTERGAMEITEM = 8;

  private static final int LAYOUT_WELFAREDIALOGGAMELIST = 9;

  private static final int LAYOUT_WELFAREDIALOGGIFTCODE = 10;

  private static final int LAYOUT_WELFAREDIALOGGIFTEXCHANGE = 11;

  private static final int LAYOUT_WELFAREFRAGMENTGIFTLIST = 12;

  private static final int LAYOUT_WELFAREFRAGMENTMALLALL = 13;

  private static final int LAYOUT_WELFAREFRAGMENTMALLGIFT = 14;

  private static final int LAYOUT_WELFAREFRAGMENTMALLHONOR = 15;

  private static final int LAYOUT_WELFAREFRAGMENTWELFARE = 16;

  private static final int LAYOUT_WELFAREFRAGMENTWELFARE2 = 17;

  private static final int LAYOUT_WELFAREFRAGMENTWELFARE3 = 18;

  private static final int LAYOUT_WELFAREITEMGETRECORD = 19;

  private static final int LAYOUT_WELFAREITEMGIFT = 20;

  private static final int LAYOUT_WELFAREITEMGIFTINFO = 21;

  private static final int LAYOUT_WELFAREITEMGIFTPACK = 22;

  private static final int LAYOUT_WELFAREITEMGIFTPAGE = 23;

  private static final int LAYOUT_WELFAREITEMGIFTRECORD = 24;

  private static final int LAYOUT_WELFAREITEMGIFTRECORDITEM = 25;

  private static final int LAYOUT_WELFAREITEMINTEGRALMALL = 26;

  private static final int LAYOUT_WELFAREITEMINTEGRALMALLLIST = 27;

  private static final int LAYOUT_WELFAREITEMLIMITWELFARECONTENT = 28;

  private static final int LAYOUT_WELFAREITEMSELECTGAME = 29;

  private static final int LAYOUT_WELFARELAYOUTGETRECORDEMPTY = 30;

  private static final int LAYOUT_WELFARELAYOUTPOPCHANGEGAMETIP = 31;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 31 matches the 31 entries put in the static block, so filling it needs no resize. For
   * example, R.layout.welfare_item_gift maps to 20 (LAYOUT_WELFAREITEMGIFT), which getDataBinder
   * then uses to pick its case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each layout is put exactly once, and the order of the puts has no effect on lookups. A new
    // layout needs four matching edits: a constant, a put here, a case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup. Without the put here, getDataBinder returns null for that
    // layout even when its tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_box_gift_detail, LAYOUT_WELFAREACTIVITYBOXGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_get_record, LAYOUT_WELFAREACTIVITYGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_gift_detail, LAYOUT_WELFAREACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_goods_detail, LAYOUT_WELFAREACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_info_list, LAYOUT_WELFAREACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_integral_mall, LAYOUT_WELFAREACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_activity_main, LAYOUT_WELFAREACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_adapter_game_item, LAYOUT_WELFAREADAPTERGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_game_list, LAYOUT_WELFAREDIALOGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_gift_code, LAYOUT_WELFAREDIALOGGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_dialog_gift_exchange, LAYOUT_WELFAREDIALOGGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_gift_list, LAYOUT_WELFAREFRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_mall_all, LAYOUT_WELFAREFRAGMENTMALLALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_mall_gift, LAYOUT_WELFAREFRAGMENTMALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_mall_honor, LAYOUT_WELFAREFRAGMENTMALLHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_welfare, LAYOUT_WELFAREFRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_welfare2, LAYOUT_WELFAREFRAGMENTWELFARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment_welfare3, LAYOUT_WELFAREFRAGMENTWELFARE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_get_record, LAYOUT_WELFAREITEMGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift, LAYOUT_WELFAREITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_info, LAYOUT_WELFAREITEMGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_pack, LAYOUT_WELFAREITEMGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_page, LAYOUT_WELFAREITEMGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_record, LAYOUT_WELFAREITEMGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_gift_record_item, LAYOUT_WELFAREITEMGIFTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_integral_mall, LAYOUT_WELFAREITEMINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_integral_mall_list, LAYOUT_WELFAREITEMINTEGRALMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_limit_welfare_content, LAYOUT_WELFAREITEMLIMITWELFARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_item_select_game, LAYOUT_WELFAREITEMSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_layout_get_record_empty, LAYOUT_WELFARELAYOUTGETRECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_layout_pop_change_game_tip, LAYOUT_WELFARELAYOUTPOPCHANGEGAMETIP);
  }

  /**
   * Builds and returns a new list on every call, holding four other mappers: AndroidX's
   * base-adapters mapper and three mappers from other packages. The initial capacity of 4 equals
   * the number of adds. This method only reports these mappers; it does not consult them when
   * resolving a layout.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The package names on this line and the next three spell out which mapper class is meant,
    // because every one of them is also named DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup's SparseArray, which holds ids 0 through 21. SparseArray.get
   * returns null for a missing key, so any id outside that range, such as 22 or -1, yields null
   * rather than an exception. For example, 14 returns "item" and 21 returns "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a single-root layout in three steps. First it turns layoutId into a local constant.
   * If the constant is 0 (unknown layout), it returns null without reading the view. If the layout
   * is known, it requires a non-null tag, then requires that tag to equal the layout's expected
   * string, and only then constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layoutId that is not one of the 31 keys, get returns 0, which sends control straight
    // to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. So a call with an
      // unknown layoutId never touches the view.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of falling
      // through to null. This makes a missing tag visible to the caller rather than looking like
      // an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case repeats one pattern. It compares a literal "layout/<name>_0" string against the
      // tag with equals, so a tag that is not a String simply fails the match. On a match it
      // returns the binding; otherwise it throws an IllegalArgumentException that includes the
      // received tag. For example, layoutId R.layout.welfare_item_gift gives 20, and tag
      // "layout/welfare_item_gift_0" yields WelfareItemGiftBindingImpl, while tag
      // "layout/welfare_item_gift_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_WELFAREACTIVITYBOXGIFTDETAIL: {
          // The string compared here must be exactly the key that InnerLayoutIdLookup maps to
          // R.layout.welfare_activity_box_gift_detail. Otherwise getLayoutId would resolve a tag
          // that this method then rejects. The same pairing holds for every case below.
          if("layout/welfare_activity_box_gift_detail_0".equals(tag)) {
            return new WelfareActivityBoxGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_box_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREACTIVITYGETRECORD: {
          if("layout/welfare_activity_get_record_0".equals(tag)) {
            return new WelfareActivityGetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_get_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREACTIVITYGIFTDETAIL: {
          if("layout/welfare_activity_gift_detail_0".equals(tag)) {
            return new WelfareActivityGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREACTIVITYGOODSDETAIL: {
          if("layout/welfare_activity_goods_detail_0".equals(tag)) {
            return new WelfareActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREACTIVITYINFOLIST: {
          if("layout/welfare_activity_info_list_0".equals(tag)) {
            return new WelfareActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREACTIVITYINTEGRALMALL: {
          if("layout/welfare_activity_integral_mall_0".equals(tag)) {
            return new WelfareActivityIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_integral_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREACTIVITYMAIN: {
          if("layout/welfare_activity_main_0".equals(tag)) {
            return new WelfareActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREADAPTERGAMEITEM: {
          if("layout/welfare_adapter_game_item_0".equals(tag)) {
            return new WelfareAdapterGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_adapter_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGGAMELIST: {
          if("layout/welfare_dialog_game_list_0".equals(tag)) {
            return new WelfareDialogGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGGIFTCODE: {
          if("layout/welfare_dialog_gift_code_0".equals(tag)) {
            return new WelfareDialogGiftCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_gift_code is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREDIALOGGIFTEXCHANGE: {
          if("layout/welfare_dialog_gift_exchange_0".equals(tag)) {
            return new WelfareDialogGiftExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_gift_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREFRAGMENTGIFTLIST: {
          if("layout/welfare_fragment_gift_list_0".equals(tag)) {
            return new WelfareFragmentGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREFRAGMENTMALLALL: {
          if("layout/welfare_fragment_mall_all_0".equals(tag)) {
            return new WelfareFragmentMallAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_mall_all is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREFRAGMENTMALLGIFT: {
          if("layout/welfare_fragment_mall_gift_0".equals(tag)) {
            return new WelfareFragmentMallGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_mall_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREFRAGMENTMALLHONOR: {
          if("layout/welfare_fragment_mall_honor_0".equals(tag)) {
            return new WelfareFragmentMallHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_mall_honor is invalid. Received: " + tag);
        }
        // The three welfare fragment layouts have separate constants 16, 17 and 18. Each case
        // accepts only its own tag, so "layout/welfare_fragment_welfare_0" under the welfare2
        // layout id throws instead of binding the wrong class.
        case  LAYOUT_WELFAREFRAGMENTWELFARE: {
          if("layout/welfare_fragment_welfare_0".equals(tag)) {
            return new WelfareFragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_welfare is invalid. Received: " + tag);
        }
        // Same check as the cases above, with the "2" suffix inside both the tag string and the
        // binding class name.
        case  LAYOUT_WELFAREFRAGMENTWELFARE2: {
          if("layout/welfare_fragment_welfare2_0".equals(tag)) {
            return new WelfareFragmentWelfare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_welfare2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREFRAGMENTWELFARE3: {
          if("layout/welfare_fragment_welfare3_0".equals(tag)) {
            return new WelfareFragmentWelfare3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment_welfare3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGETRECORD: {
          if("layout/welfare_item_get_record_0".equals(tag)) {
            return new WelfareItemGetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_get_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGIFT: {
          if("layout/welfare_item_gift_0".equals(tag)) {
            return new WelfareItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGIFTINFO: {
          if("layout/welfare_item_gift_info_0".equals(tag)) {
            return new WelfareItemGiftInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGIFTPACK: {
          if("layout/welfare_item_gift_pack_0".equals(tag)) {
            return new WelfareItemGiftPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGIFTPAGE: {
          if("layout/welfare_item_gift_page_0".equals(tag)) {
            return new WelfareItemGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGIFTRECORD: {
          if("layout/welfare_item_gift_record_0".equals(tag)) {
            return new WelfareItemGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMGIFTRECORDITEM: {
          if("layout/welfare_item_gift_record_item_0".equals(tag)) {
            return new WelfareItemGiftRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_gift_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMINTEGRALMALL: {
          if("layout/welfare_item_integral_mall_0".equals(tag)) {
            return new WelfareItemIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_integral_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMINTEGRALMALLLIST: {
          if("layout/welfare_item_integral_mall_list_0".equals(tag)) {
            return new WelfareItemIntegralMallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_integral_mall_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMLIMITWELFARECONTENT: {
          if("layout/welfare_item_limit_welfare_content_0".equals(tag)) {
            return new WelfareItemLimitWelfareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_limit_welfare_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFAREITEMSELECTGAME: {
          if("layout/welfare_item_select_game_0".equals(tag)) {
            return new WelfareItemSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_item_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFARELAYOUTGETRECORDEMPTY: {
          if("layout/welfare_layout_get_record_empty_0".equals(tag)) {
            return new WelfareLayoutGetRecordEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_layout_get_record_empty is invalid. Received: " + tag);
        }
        // The last case, constant 31. The switch has no default, but none is needed: every value
        // that INTERNAL_LAYOUT_ID_LOOKUP can return other than 0 has its own case here.
        case  LAYOUT_WELFARELAYOUTPOPCHANGEGAMETIP: {
          if("layout/welfare_layout_pop_change_game_tip_0".equals(tag)) {
            return new WelfareLayoutPopChangeGameTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_layout_pop_change_game_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either
    // returns a binding or throws before this point.
    return null;
  }

  /**
   * Turns a tag string into an R.layout id. It returns 0 both for a null tag and for a tag with no
   * entry. For example, "layout/welfare_item_select_game_0" returns
   * R.layout.welfare_item_select_game, while "layout/unknown_0" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null and never passes null to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and checked for null before it is returned as an int.
    // Unboxing a missing entry's null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout the first view must
   * carry a tag, or a RuntimeException is thrown. Apart from that throw, this method returns null
   * for every input, because there is no switch on the local id after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps numeric binding property ids to their names for convertBrIdToString. It holds 22 entries,
   * with ids 0 through 21 assigned in alphabetical order of the names. The map is public, static
   * and mutable, and it is filled once when the class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 22 matches the number of puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all". The entries after it run contiguously, so every id from 0 to 21 has a
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeText");
      sKeys.put(2, "background");
      sKeys.put(3, "content");
      sKeys.put(4, "data");
      sKeys.put(5, "delClick");
      sKeys.put(6, "gameVo");
      sKeys.put(7, "hint");
      sKeys.put(8, "isBannerEnter");
      sKeys.put(9, "isCloudGame");
      sKeys.put(10, "isDisableStatus");
      sKeys.put(11, "isFull");
      sKeys.put(12, "isShowLine");
      sKeys.put(13, "isShowTip");
      sKeys.put(14, "item");
      sKeys.put(15, "normalText");
      sKeys.put(16, "progress");
      sKeys.put(17, "qrUrl");
      sKeys.put(18, "smsCode");
      sKeys.put(19, "status");
      sKeys.put(20, "url");
      sKeys.put(21, "viewModel");
    }

    /**
     * The private constructor means the class is used only through its static map.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. Its keys are the same
   * literals that getDataBinder compares against. Going through this map and then through
   * INTERNAL_LAYOUT_ID_LOOKUP, a valid tag arrives at the case that accepts that same tag. For
   * example, "layout/welfare_dialog_gift_code_0" gives R.layout.welfare_dialog_gift_code, then 10,
   * then WelfareDialogGiftCodeBindingImpl.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 equals the number of puts. This is the same count as
     * INTERNAL_LAYOUT_ID_LOOKUP, and both tables must list the same set of layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key uses the suffix "_0", and getDataBinder expects that same suffix. Changing it in
      // one place only would make getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/welfare_activity_box_gift_detail_0", R.layout.welfare_activity_box_gift_detail);
      sKeys.put("layout/welfare_activity_get_record_0", R.layout.welfare_activity_get_record);
      sKeys.put("layout/welfare_activity_gift_detail_0", R.layout.welfare_activity_gift_detail);
      sKeys.put("layout/welfare_activity_goods_detail_0", R.layout.welfare_activity_goods_detail);
      sKeys.put("layout/welfare_activity_info_list_0", R.layout.welfare_activity_info_list);
      sKeys.put("layout/welfare_activity_integral_mall_0", R.layout.welfare_activity_integral_mall);
      sKeys.put("layout/welfare_activity_main_0", R.layout.welfare_activity_main);
      sKeys.put("layout/welfare_adapter_game_item_0", R.layout.welfare_adapter_game_item);
      sKeys.put("layout/welfare_dialog_game_list_0", R.layout.welfare_dialog_game_list);
      sKeys.put("layout/welfare_dialog_gift_code_0", R.layout.welfare_dialog_gift_code);
      sKeys.put("layout/welfare_dialog_gift_exchange_0", R.layout.welfare_dialog_gift_exchange);
      sKeys.put("layout/welfare_fragment_gift_list_0", R.layout.welfare_fragment_gift_list);
      sKeys.put("layout/welfare_fragment_mall_all_0", R.layout.welfare_fragment_mall_all);
      sKeys.put("layout/welfare_fragment_mall_gift_0", R.layout.welfare_fragment_mall_gift);
      sKeys.put("layout/welfare_fragment_mall_honor_0", R.layout.welfare_fragment_mall_honor);
      sKeys.put("layout/welfare_fragment_welfare_0", R.layout.welfare_fragment_welfare);
      sKeys.put("layout/welfare_fragment_welfare2_0", R.layout.welfare_fragment_welfare2);
      sKeys.put("layout/welfare_fragment_welfare3_0", R.layout.welfare_fragment_welfare3);
      sKeys.put("layout/welfare_item_get_record_0", R.layout.welfare_item_get_record);
      sKeys.put("layout/welfare_item_gift_0", R.layout.welfare_item_gift);
      sKeys.put("layout/welfare_item_gift_info_0", R.layout.welfare_item_gift_info);
      sKeys.put("layout/welfare_item_gift_pack_0", R.layout.welfare_item_gift_pack);
      sKeys.put("layout/welfare_item_gift_page_0", R.layout.welfare_item_gift_page);
      sKeys.put("layout/welfare_item_gift_record_0", R.layout.welfare_item_gift_record);
      sKeys.put("layout/welfare_item_gift_record_item_0", R.layout.welfare_item_gift_record_item);
      sKeys.put("layout/welfare_item_integral_mall_0", R.layout.welfare_item_integral_mall);
      sKeys.put("layout/welfare_item_integral_mall_list_0", R.layout.welfare_item_integral_mall_list);
      sKeys.put("layout/welfare_item_limit_welfare_content_0", R.layout.welfare_item_limit_welfare_content);
      sKeys.put("layout/welfare_item_select_game_0", R.layout.welfare_item_select_game);
      sKeys.put("layout/welfare_layout_get_record_empty_0", R.layout.welfare_layout_get_record_empty);
      sKeys.put("layout/welfare_layout_pop_change_game_tip_0", R.layout.welfare_layout_pop_change_game_tip);
    }

    /**
     * The private constructor means the class is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
