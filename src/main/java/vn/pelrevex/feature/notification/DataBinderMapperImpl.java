/*
 * Turns the notification module's inflated layouts into their binding classes for Android data
 * binding. A static table maps each of eight R.layout ids to a small local constant.
 * getDataBinder() switches on that constant, checks the root view's tag against the expected
 * string and constructs the matching binding, returning null for ids outside the table.
 * getLayoutId() and convertBrIdToString() answer reverse lookups from inner tables that load on
 * first use, and collectDependencies() lists four other mappers.
 */
package vn.pelrevex.feature.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.notification.databinding.BottomSheetModalEventOptionBindingImpl;
import vn.pelrevex.feature.notification.databinding.BottomSheetModalWeekDayBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentNotificationDetailBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentNotificationListBindingImpl;
import vn.pelrevex.feature.notification.databinding.FragmentNotificationSettingBindingImpl;
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationEventListBindingImpl;
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationListBindingImpl;
import vn.pelrevex.feature.notification.databinding.ViewItemWeekDayListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_BOTTOMSHEETMODALEVENTOPTION = 1;

  private static final int LAYOUT_BOTTOMSHEETMODALWEEKDAY = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 4;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 5;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONEVENTLIST = 6;

  private static final int LAYOUT_VIEWITEMNOTIFICATIONLIST = 7;

  private static final int LAYOUT_VIEWITEMWEEKDAYLIST = 8;

  /**
   * The capacity of 8 matches the eight layouts put below. The table is filled once when the class
   * loads and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_event_option, LAYOUT_BOTTOMSHEETMODALEVENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_week_day, LAYOUT_BOTTOMSHEETMODALWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_notification_event_list, LAYOUT_VIEWITEMNOTIFICATIONEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_notification_list, LAYOUT_VIEWITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_week_day_list, LAYOUT_VIEWITEMWEEKDAYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_notification_list maps to 4. A layout id missing from the table
    // yields 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss,
      // because the tag is what gets checked next.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETMODALEVENTOPTION: {
          // The tag must match exactly. "layout/bottom_sheet_modal_event_option_0" builds the
          // binding, while any other value, such as a string ending in _1, throws
          // IllegalArgumentException naming the received tag.
          if ("layout/bottom_sheet_modal_event_option_0".equals(tag)) {
            return new BottomSheetModalEventOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_event_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALWEEKDAY: {
          if ("layout/bottom_sheet_modal_week_day_0".equals(tag)) {
            return new BottomSheetModalWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_week_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNOTIFICATIONEVENTLIST: {
          if ("layout/view_item_notification_event_list_0".equals(tag)) {
            return new ViewItemNotificationEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notification_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMNOTIFICATIONLIST: {
          if ("layout/view_item_notification_list_0".equals(tag)) {
            return new ViewItemNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMWEEKDAYLIST: {
          if ("layout/view_item_week_day_list_0".equals(tag)) {
            return new ViewItemWeekDayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_week_day_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, because each of the eight known ids
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always has an index
    // to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. For a known id whose first view has a tag, this method returns
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_item_week_day_list_0" gives R.layout.view_item_week_day_list. The null
    // check below guards the unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids follow this table's own numbering, 0 to 13. For example, 13 gives "viewModel", and any
    // id not put below yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call. The capacity of 4 matches the four mappers added, and each
    // is newly constructed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.device.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The table sits in a nested class, so it is built only when convertBrIdToString first reads
     * it. It holds 14 entries, ids 0 to 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isCanEditPlate");
      sKeys.put(4, "isCanEditSimNo");
      sKeys.put(5, "isCanSendGov");
      sKeys.put(6, "isDeparture");
      sKeys.put(7, "isDestination");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "isSearching");
      sKeys.put(10, "isSendGovEnable");
      sKeys.put(11, "isStop");
      sKeys.put(12, "longClickListener");
      sKeys.put(13, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder checks. They map back to the same
     * eight R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bottom_sheet_modal_event_option_0", vn.pelrevex.feature.notification.R.layout.bottom_sheet_modal_event_option);
      sKeys.put("layout/bottom_sheet_modal_week_day_0", vn.pelrevex.feature.notification.R.layout.bottom_sheet_modal_week_day);
      sKeys.put("layout/fragment_notification_detail_0", vn.pelrevex.feature.notification.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_list_0", vn.pelrevex.feature.notification.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_setting_0", vn.pelrevex.feature.notification.R.layout.fragment_notification_setting);
      sKeys.put("layout/view_item_notification_event_list_0", vn.pelrevex.feature.notification.R.layout.view_item_notification_event_list);
      sKeys.put("layout/view_item_notification_list_0", vn.pelrevex.feature.notification.R.layout.view_item_notification_list);
      sKeys.put("layout/view_item_week_day_list_0", vn.pelrevex.feature.notification.R.layout.view_item_week_day_list);
    }
  }
}
