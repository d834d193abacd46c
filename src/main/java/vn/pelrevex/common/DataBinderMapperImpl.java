/*
 * Resolves this module's two data binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag to layout id. convertBrIdToString names BR ids, and
 * collectDependencies adds the library's base-adapters mapper so that it is consulted as well.
 */
package vn.pelrevex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.common.databinding.ViewMenuListItemBindingImpl;
import vn.pelrevex.common.databinding.ViewMenuListSectionItemBindingImpl;

/**
 * Maps this module's data binding layouts to their binding classes; the feature modules' mappers
 * list it among their dependencies. For a layout id it does not know, it returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_VIEWMENULISTITEM = 1;

  private static final int LAYOUT_VIEWMENULISTSECTIONITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_list_item, LAYOUT_VIEWMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_list_section_item, LAYOUT_VIEWMENULISTSECTIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_menu_list_item maps to 1 and takes the first case. A layout id from
    // another module maps to 0, skips the block and ends in null, which leaves the layout to other
    // mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what identifies the layout, so a missing tag is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWMENULISTITEM: {
          // Only this exact tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException naming the tag that was received.
          if ("layout/view_menu_list_item_0".equals(tag)) {
            return new ViewMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENULISTSECTIONITEM: {
          if ("layout/view_menu_list_section_item_0".equals(tag)) {
            return new ViewMenuListSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_list_section_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this overload returns null for every layout of
      // this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value that the lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names exist only for BR ids 0 to 29; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "hasLastLogins");
      sKeys.put(4, "isBabel");
      sKeys.put(5, "isCanEditPlate");
      sKeys.put(6, "isCanEditSimNo");
      sKeys.put(7, "isCanSendGov");
      sKeys.put(8, "isDeparture");
      sKeys.put(9, "isDestination");
      sKeys.put(10, "isDisplayDeviceDetail");
      sKeys.put(11, "isDisplayServiceDetail");
      sKeys.put(12, "isEnoughInfo");
      sKeys.put(13, "isHasServicePackage");
      sKeys.put(14, "isHasSourceWallet");
      sKeys.put(15, "isHasTargetWallet");
      sKeys.put(16, "isLoading");
      sKeys.put(17, "isNewDriver");
      sKeys.put(18, "isSearch");
      sKeys.put(19, "isSearching");
      sKeys.put(20, "isSendGovEnable");
      sKeys.put(21, "isShowCard");
      sKeys.put(22, "isShowDevice");
      sKeys.put(23, "isShowExtension");
      sKeys.put(24, "isShowFee");
      sKeys.put(25, "isStop");
      sKeys.put(26, "longClickListener");
      sKeys.put(27, "setLongClickListener");
      sKeys.put(28, "showLoading");
      sKeys.put(29, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_menu_list_item_0", vn.pelrevex.common.R.layout.view_menu_list_item);
      sKeys.put("layout/view_menu_list_section_item_0", vn.pelrevex.common.R.layout.view_menu_list_section_item);
    }
  }
}
