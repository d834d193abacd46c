/*
 * Turns this module's 30 layout resource ids, root-view tag strings and binding-property ids into
 * one another for the androidx data-binding library. A call to getDataBinder first turns the
 * resource id into a local index from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against the single tag string that layout accepts, and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. Every table is filled once
 * in a static initializer and only read afterwards. collectDependencies hands back three further
 * mappers for layouts and properties outside this module.
 */
package vn.pelrevex.feature.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.device.databinding.FragmentCommandSendBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentCommandTemplateBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceActionBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceEditBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceHistoryRoutesBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceInfoBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListBasicBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListGalaxyBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceListProfessionalBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceNotificationListBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBasicBindingImpl;
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingProfessionalBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceFilterItemBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceIconGridBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewAdapterRouteItemBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemCommandListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemCommandTemplateListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceActionBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListGalaxyBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListAdvancedBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListExpertBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListGalaxyBindingImpl;
import vn.pelrevex.feature.device.databinding.ViewItemDeviceNotificationListBindingImpl;

/**
 * Each lookup method answers only for this module's layouts and properties, signalling an unknown
 * input with null or 0 rather than an exception. Adding a layout means touching four places
 * together: a new LAYOUT_ constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 30 with no gaps and never use 0, because SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept to mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCOMMANDSEND = 1;

  private static final int LAYOUT_FRAGMENTCOMMANDTEMPLATE = 2;

  private static final int LAYOUT_FRAGMENTDEVICEACTION = 3;

  private static final int LAYOUT_FRAGMENTDEVICEEDIT = 4;

  private static final int LAYOUT_FRAGMENTDEVICEHISTORYROUTES = 5;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 6;

  private static final int LAYOUT_FRAGMENTDEVICELISTADVANCED = 7;

  private static final int LAYOUT_FRAGMENTDEVICELISTBASIC = 8;

  private static final int LAYOUT_FRAGMENTDEVICELISTGALAXY = 9;

  private static final int LAYOUT_FRAGMENTDEVICELISTPROFESSIONAL = 10;

  private static final int LAYOUT_FRAGMENTDEVICENOTIFICATIONLIST = 11;

  private static final int LAYOUT_FRAGMENTDEVICEPLAYBACK = 12;

  private static final int LAYOUT_FRAGMENTDEVICEPLAYBACKADVANCED = 13;

  private static final int LAYOUT_FRAGMENTDEVICETRACKINGADVANCED = 14;

  private static final int LAYOUT_FRAGMENTDEVICETRACKINGBASIC = 15;

  private static final int LAYOUT_FRAGMENTDEVICETRACKINGPROFESSIONAL = 16;

  private static final int LAYOUT_VIEWADAPTERDEVICEFILTERITEM = 17;

  private static final int LAYOUT_VIEWADAPTERDEVICEICONGRID = 18;

  private static final int LAYOUT_VIEWADAPTERROUTEITEM = 19;

  private static final int LAYOUT_VIEWITEMCOMMANDLIST = 20;

  private static final int LAYOUT_VIEWITEMCOMMANDTEMPLATELIST = 21;

  private static final int LAYOUT_VIEWITEMDEVICEACTION = 22;

  private static final int LAYOUT_VIEWITEMDEVICEGROUPLIST = 23;

  private static final int LAYOUT_VIEWITEMDEVICEGROUPLISTADVANCED = 24;

  private static final int LAYOUT_VIEWITEMDEVICEGROUPLISTGALAXY = 25;

  private static final int LAYOUT_VIEWITEMDEVICELIST = 26;

  private static final int LAYOUT_VIEWITEMDEVICELISTADVANCED = 27;

  private static final int LAYOUT_VIEWITEMDEVICELISTEXPERT = 28;

  private static final int LAYOUT_VIEWITEMDEVICELISTGALAXY = 29;

  private static final int LAYOUT_VIEWITEMDEVICENOTIFICATIONLIST = 30;

  /**
   * Keyed by R.layout resource id, with the local index as value; the initial capacity of 30
   * equals the number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each of the 30 constants is stored exactly once, so each resource id resolves to a distinct
    // index and each index has a matching case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_send, LAYOUT_FRAGMENTCOMMANDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command_template, LAYOUT_FRAGMENTCOMMANDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_action, LAYOUT_FRAGMENTDEVICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_edit, LAYOUT_FRAGMENTDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_history_routes, LAYOUT_FRAGMENTDEVICEHISTORYROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_advanced, LAYOUT_FRAGMENTDEVICELISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_basic, LAYOUT_FRAGMENTDEVICELISTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_galaxy, LAYOUT_FRAGMENTDEVICELISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_professional, LAYOUT_FRAGMENTDEVICELISTPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_notification_list, LAYOUT_FRAGMENTDEVICENOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_playback, LAYOUT_FRAGMENTDEVICEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_playback_advanced, LAYOUT_FRAGMENTDEVICEPLAYBACKADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tracking_advanced, LAYOUT_FRAGMENTDEVICETRACKINGADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tracking_basic, LAYOUT_FRAGMENTDEVICETRACKINGBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tracking_professional, LAYOUT_FRAGMENTDEVICETRACKINGPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_device_filter_item, LAYOUT_VIEWADAPTERDEVICEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_device_icon_grid, LAYOUT_VIEWADAPTERDEVICEICONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_route_item, LAYOUT_VIEWADAPTERROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_command_list, LAYOUT_VIEWITEMCOMMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_command_template_list, LAYOUT_VIEWITEMCOMMANDTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_action, LAYOUT_VIEWITEMDEVICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_group_list, LAYOUT_VIEWITEMDEVICEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_group_list_advanced, LAYOUT_VIEWITEMDEVICEGROUPLISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_group_list_galaxy, LAYOUT_VIEWITEMDEVICEGROUPLISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list, LAYOUT_VIEWITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list_advanced, LAYOUT_VIEWITEMDEVICELISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list_expert, LAYOUT_VIEWITEMDEVICELISTEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_list_galaxy, LAYOUT_VIEWITEMDEVICELISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_notification_list, LAYOUT_VIEWITEMDEVICENOTIFICATIONLIST);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId equal to
   * R.layout.fragment_device_info the lookup gives 6, the tag must equal
   * "layout/fragment_device_info_0", and a FragmentDeviceInfoBindingImpl is returned; a resource
   * id from another module looks up as 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids present in the lookup table give a positive index; anything else skips straight to
    // the null return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view carries no tag fails
      // here with a RuntimeException instead of reaching any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so there is no fall-through. No default is needed
      // because the lookup table only holds the values 1 to 30, and each of them has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMMANDSEND: {
          // The literal is the receiver of equals, so a tag of any type can be compared; a tag
          // that is not this exact String, including a String with another suffix, falls through
          // to the exception below.
          if ("layout/fragment_command_send_0".equals(tag)) {
            return new FragmentCommandSendBindingImpl(component, view);
          }
          // The message includes the received tag's string form, which shows which tag the view
          // actually had when a layout and its tag disagree.
          throw new IllegalArgumentException("The tag for fragment_command_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMANDTEMPLATE: {
          if ("layout/fragment_command_template_0".equals(tag)) {
            return new FragmentCommandTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEACTION: {
          if ("layout/fragment_device_action_0".equals(tag)) {
            return new FragmentDeviceActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEEDIT: {
          if ("layout/fragment_device_edit_0".equals(tag)) {
            return new FragmentDeviceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEHISTORYROUTES: {
          if ("layout/fragment_device_history_routes_0".equals(tag)) {
            return new FragmentDeviceHistoryRoutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_history_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTADVANCED: {
          if ("layout/fragment_device_list_advanced_0".equals(tag)) {
            return new FragmentDeviceListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTBASIC: {
          if ("layout/fragment_device_list_basic_0".equals(tag)) {
            return new FragmentDeviceListBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTGALAXY: {
          if ("layout/fragment_device_list_galaxy_0".equals(tag)) {
            return new FragmentDeviceListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_galaxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTPROFESSIONAL: {
          if ("layout/fragment_device_list_professional_0".equals(tag)) {
            return new FragmentDeviceListProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICENOTIFICATIONLIST: {
          if ("layout/fragment_device_notification_list_0".equals(tag)) {
            return new FragmentDeviceNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEPLAYBACK: {
          if ("layout/fragment_device_playback_0".equals(tag)) {
            return new FragmentDevicePlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEPLAYBACKADVANCED: {
          if ("layout/fragment_device_playback_advanced_0".equals(tag)) {
            return new FragmentDevicePlaybackAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_playback_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACKINGADVANCED: {
          if ("layout/fragment_device_tracking_advanced_0".equals(tag)) {
            return new FragmentDeviceTrackingAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_tracking_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACKINGBASIC: {
          if ("layout/fragment_device_tracking_basic_0".equals(tag)) {
            return new FragmentDeviceTrackingBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_tracking_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACKINGPROFESSIONAL: {
          if ("layout/fragment_device_tracking_professional_0".equals(tag)) {
            return new FragmentDeviceTrackingProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_tracking_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDEVICEFILTERITEM: {
          if ("layout/view_adapter_device_filter_item_0".equals(tag)) {
            return new ViewAdapterDeviceFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_device_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDEVICEICONGRID: {
          if ("layout/view_adapter_device_icon_grid_0".equals(tag)) {
            return new ViewAdapterDeviceIconGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_device_icon_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERROUTEITEM: {
          if ("layout/view_adapter_route_item_0".equals(tag)) {
            return new ViewAdapterRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_route_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMANDLIST: {
          if ("layout/view_item_command_list_0".equals(tag)) {
            return new ViewItemCommandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_command_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMANDTEMPLATELIST: {
          if ("layout/view_item_command_template_list_0".equals(tag)) {
            return new ViewItemCommandTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_command_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEACTION: {
          if ("layout/view_item_device_action_0".equals(tag)) {
            return new ViewItemDeviceActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEGROUPLIST: {
          if ("layout/view_item_device_group_list_0".equals(tag)) {
            return new ViewItemDeviceGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEGROUPLISTADVANCED: {
          if ("layout/view_item_device_group_list_advanced_0".equals(tag)) {
            return new ViewItemDeviceGroupListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_group_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEGROUPLISTGALAXY: {
          if ("layout/view_item_device_group_list_galaxy_0".equals(tag)) {
            return new ViewItemDeviceGroupListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_group_list_galaxy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELIST: {
          if ("layout/view_item_device_list_0".equals(tag)) {
            return new ViewItemDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELISTADVANCED: {
          if ("layout/view_item_device_list_advanced_0".equals(tag)) {
            return new ViewItemDeviceListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELISTEXPERT: {
          if ("layout/view_item_device_list_expert_0".equals(tag)) {
            return new ViewItemDeviceListExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICELISTGALAXY: {
          if ("layout/view_item_device_list_galaxy_0".equals(tag)) {
            return new ViewItemDeviceListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_list_galaxy is invalid. Received: " + tag);
        }
        // Last of the 30 cases; any new layout index needs its own case added at the end of this
        // switch.
        case  LAYOUT_VIEWITEMDEVICENOTIFICATIONLIST: {
          if ("layout/view_item_device_notification_list_0".equals(tag)) {
            return new ViewItemDeviceNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_notification_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null
   * before any lookup. For a known layout, only the first view's tag is checked for null, which
   * throws as in the single-view method. Every other path ends in null, because no case here
   * builds a binding for any of the 30 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example, "layout/view_item_device_list_0" gives
   * R.layout.view_item_device_list. A null tag or a tag string not in the table gives 0, the same
   * "unknown" value the index table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the ternary below turns that into 0, whereas
    // returning tmpVal directly would throw a NullPointerException while unboxing it to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-property id to its name, for example 13 to "viewModel". SparseArray.get returns
   * null for an id outside 0 to 13, so unknown ids yield null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding three new mapper instances is built on every call, so callers get their own
   * list. The capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a static nested class, so under Java's class-initialization rules the table is built
   * on the first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 14 names under the contiguous ids 0 to 13; the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is stored like any other entry, so convertBrIdToString(0) returns "_all" rather than
      // null.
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

  /**
   * Also a holder class, initialized on the first getLayoutId call. Its keys must stay identical
   * to the tag literals in getDataBinder's cases, and its values must be ids that are keys of
   * INTERNAL_LAYOUT_ID_LOOKUP; otherwise a tag could resolve to a layout that getDataBinder
   * rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Thirty entries, one for each layout; a tag absent from this map makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // The fully qualified R here names the same class as the unqualified R used in the static
      // block above, because both sit in this package.
      sKeys.put("layout/fragment_command_send_0", vn.pelrevex.feature.device.R.layout.fragment_command_send);
      sKeys.put("layout/fragment_command_template_0", vn.pelrevex.feature.device.R.layout.fragment_command_template);
      sKeys.put("layout/fragment_device_action_0", vn.pelrevex.feature.device.R.layout.fragment_device_action);
      sKeys.put("layout/fragment_device_edit_0", vn.pelrevex.feature.device.R.layout.fragment_device_edit);
      sKeys.put("layout/fragment_device_history_routes_0", vn.pelrevex.feature.device.R.layout.fragment_device_history_routes);
      sKeys.put("layout/fragment_device_info_0", vn.pelrevex.feature.device.R.layout.fragment_device_info);
      sKeys.put("layout/fragment_device_list_advanced_0", vn.pelrevex.feature.device.R.layout.fragment_device_list_advanced);
      sKeys.put("layout/fragment_device_list_basic_0", vn.pelrevex.feature.device.R.layout.fragment_device_list_basic);
      sKeys.put("layout/fragment_device_list_galaxy_0", vn.pelrevex.feature.device.R.layout.fragment_device_list_galaxy);
      sKeys.put("layout/fragment_device_list_professional_0", vn.pelrevex.feature.device.R.layout.fragment_device_list_professional);
      sKeys.put("layout/fragment_device_notification_list_0", vn.pelrevex.feature.device.R.layout.fragment_device_notification_list);
      sKeys.put("layout/fragment_device_playback_0", vn.pelrevex.feature.device.R.layout.fragment_device_playback);
      sKeys.put("layout/fragment_device_playback_advanced_0", vn.pelrevex.feature.device.R.layout.fragment_device_playback_advanced);
      sKeys.put("layout/fragment_device_tracking_advanced_0", vn.pelrevex.feature.device.R.layout.fragment_device_tracking_advanced);
      sKeys.put("layout/fragment_device_tracking_basic_0", vn.pelrevex.feature.device.R.layout.fragment_device_tracking_basic);
      sKeys.put("layout/fragment_device_tracking_professional_0", vn.pelrevex.feature.device.R.layout.fragment_device_tracking_professional);
      sKeys.put("layout/view_adapter_device_filter_item_0", vn.pelrevex.feature.device.R.layout.view_adapter_device_filter_item);
      sKeys.put("layout/view_adapter_device_icon_grid_0", vn.pelrevex.feature.device.R.layout.view_adapter_device_icon_grid);
      sKeys.put("layout/view_adapter_route_item_0", vn.pelrevex.feature.device.R.layout.view_adapter_route_item);
      sKeys.put("layout/view_item_command_list_0", vn.pelrevex.feature.device.R.layout.view_item_command_list);
      sKeys.put("layout/view_item_command_template_list_0", vn.pelrevex.feature.device.R.layout.view_item_command_template_list);
      sKeys.put("layout/view_item_device_action_0", vn.pelrevex.feature.device.R.layout.view_item_device_action);
      sKeys.put("layout/view_item_device_group_list_0", vn.pelrevex.feature.device.R.layout.view_item_device_group_list);
      sKeys.put("layout/view_item_device_group_list_advanced_0", vn.pelrevex.feature.device.R.layout.view_item_device_group_list_advanced);
      sKeys.put("layout/view_item_device_group_list_galaxy_0", vn.pelrevex.feature.device.R.layout.view_item_device_group_list_galaxy);
      sKeys.put("layout/view_item_device_list_0", vn.pelrevex.feature.device.R.layout.view_item_device_list);
      sKeys.put("layout/view_item_device_list_advanced_0", vn.pelrevex.feature.device.R.layout.view_item_device_list_advanced);
      sKeys.put("layout/view_item_device_list_expert_0", vn.pelrevex.feature.device.R.layout.view_item_device_list_expert);
      sKeys.put("layout/view_item_device_list_galaxy_0", vn.pelrevex.feature.device.R.layout.view_item_device_list_galaxy);
      sKeys.put("layout/view_item_device_notification_list_0", vn.pelrevex.feature.device.R.layout.view_item_device_notification_list);
    }
  }
}
