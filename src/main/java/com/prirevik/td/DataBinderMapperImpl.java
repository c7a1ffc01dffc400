/*
 * Implements the androidx DataBinderMapper contract for this package with empty layout tables, so
 * it builds no bindings of its own and mainly answers id-to-name queries. Each getDataBinder looks
 * the layout id up in INTERNAL_LAYOUT_ID_LOOKUP and ends by returning null. getLayoutId consults
 * the equally empty InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup, which
 * mirrors the constants in BR. collectDependencies lists two further mappers, one from the
 * androidx base adapters library and one from com.prirevik.fd.
 */
package com.prirevik.td;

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
   * Maps layout resource ids to local case numbers. It is created with capacity 0 and never filled
   * here, so every lookup yields the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key gives 0, which fails the > 0 test below. With the empty table, this method
    // returns null for any layoutId without ever reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Inside a matched layout the tag is required, and a null tag raises a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, which keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that directly into an int would
    // throw NullPointerException, hence the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a BR id; for example, 46 gives "mClick". Ids outside 0 to 77 are absent
    // from the SparseArray and yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call, and the capacity of 2 matches the
    // two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prirevik.fd.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Its static block runs only when sKeys is first accessed, so the 78 entries are built on the
     * first convertBrIdToString call, not when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVm");
      sKeys.put(2, "adapter");
      sKeys.put(3, "adapterClick");
      sKeys.put(4, "addClick");
      sKeys.put(5, "addImageVisibility");
      sKeys.put(6, "addNum");
      sKeys.put(7, "animFlag");
      sKeys.put(8, "bannerData");
      sKeys.put(9, "bannerData2");
      sKeys.put(10, "bannerData3");
      sKeys.put(11, "bannerInfo");
      sKeys.put(12, "bean");
      sKeys.put(13, "breathModule");
      sKeys.put(14, "browseTime");
      sKeys.put(15, "categorySoft");
      sKeys.put(16, "checkoutVm");
      sKeys.put(17, "clearClick");
      sKeys.put(18, "click");
      sKeys.put(19, "clickArea");
      sKeys.put(20, "clickEvent");
      sKeys.put(21, "cmOrInch");
      sKeys.put(22, "counterModule");
      sKeys.put(23, "couponBean");
      sKeys.put(24, "couponTagFirst");
      sKeys.put(25, "couponTagSecond");
      sKeys.put(26, "couponTagThird");
      sKeys.put(27, "couponTimer");
      sKeys.put(28, "data");
      sKeys.put(29, "dateBean");
      sKeys.put(30, "event");
      sKeys.put(31, "goods");
      sKeys.put(32, "goodsBean");
      sKeys.put(33, "hasFilterParams");
      sKeys.put(34, "hotSellingBean");
      sKeys.put(35, "imageUri");
      sKeys.put(36, "img");
      sKeys.put(37, "imgUrl");
      sKeys.put(38, "isFromAty");
      sKeys.put(39, "isHasActivityListBackground");
      sKeys.put(40, "isLast");
      sKeys.put(41, "isLineList");
      sKeys.put(42, "isLiveChatShow");
      sKeys.put(43, "isSelect");
      sKeys.put(44, "isShowBubble");
      sKeys.put(45, "isSquareListType");
      sKeys.put(46, "mClick");
      sKeys.put(47, "mainVm");
      sKeys.put(48, "modle");
      sKeys.put(49, "module");
      sKeys.put(50, "module1");
      sKeys.put(51, "module2");
      sKeys.put(52, "next");
      sKeys.put(53, "order");
      sKeys.put(54, "orderClick");
      sKeys.put(55, "pixDataBean");
      sKeys.put(56, "placeholderModel");
      sKeys.put(57, "play");
      sKeys.put(58, "playContent");
      sKeys.put(59, "point");
      sKeys.put(60, "points");
      sKeys.put(61, "position");
      sKeys.put(62, "postCodeModule");
      sKeys.put(63, "previous");
      sKeys.put(64, "prize");
      sKeys.put(65, "prizeList");
      sKeys.put(66, "proxy");
      sKeys.put(67, "rActive");
      sKeys.put(68, "salebean");
      sKeys.put(69, "shippingTips");
      sKeys.put(70, "subTitle");
      sKeys.put(71, "timer");
      sKeys.put(72, "timerModule");
      sKeys.put(73, "title");
      sKeys.put(74, "titlebar");
      sKeys.put(75, "todayFlag");
      sKeys.put(76, "topRatedBean");
      sKeys.put(77, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
