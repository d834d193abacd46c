/*
 * Turns a layout resource id and an inflated view into that layout's binding object, in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP maps the R.layout id to a local number from 1 to 9. A switch on that
 * number then checks the root view's tag before it constructs the matching BindingImpl.
 * InnerLayoutIdLookup maps the other way, from a tag string back to the R.layout id, and
 * InnerBrLookup gives the name of each binding variable id. collectDependencies lists the mappers
 * of the library and feature modules, so this class answers only for its own nine layouts.
 */
package vn.pelrevex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.android.databinding.BottomSheetModalTicketDetailBindingImpl;
import vn.pelrevex.android.databinding.FragmentDistributorTrackingBindingImpl;
import vn.pelrevex.android.databinding.FragmentDriverListBindingImpl;
import vn.pelrevex.android.databinding.FragmentFenceDetailBindingImpl;
import vn.pelrevex.android.databinding.FragmentFenceListBindingImpl;
import vn.pelrevex.android.databinding.FragmentNfcVBindingImpl;
import vn.pelrevex.android.databinding.ViewItemDeviceNoticeServiceBindingImpl;
import vn.pelrevex.android.databinding.ViewItemFenceListBindingImpl;
import vn.pelrevex.android.databinding.ViewItemVehicleStatusReportBindingImpl;

/**
 * Maps the app module's layout resource ids to their binding classes. For a layout id it does not
 * know, it returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_BOTTOMSHEETMODALTICKETDETAIL = 1;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORTRACKING = 2;

  private static final int LAYOUT_FRAGMENTDRIVERLIST = 3;

  private static final int LAYOUT_FRAGMENTFENCEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTFENCELIST = 5;

  private static final int LAYOUT_FRAGMENTNFCV = 6;

  private static final int LAYOUT_VIEWITEMDEVICENOTICESERVICE = 7;

  private static final int LAYOUT_VIEWITEMFENCELIST = 8;

  private static final int LAYOUT_VIEWITEMVEHICLESTATUSREPORT = 9;

  /**
   * Capacity 9 matches the nine entries put in the static block. After class initialisation the
   * array is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are R.layout ids; values are the local numbers that both getDataBinder switches
    // dispatch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_ticket_detail, LAYOUT_BOTTOMSHEETMODALTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_tracking, LAYOUT_FRAGMENTDISTRIBUTORTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_list, LAYOUT_FRAGMENTDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fence_detail, LAYOUT_FRAGMENTFENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fence_list, LAYOUT_FRAGMENTFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc_v, LAYOUT_FRAGMENTNFCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_device_notice_service, LAYOUT_VIEWITEMDEVICENOTICESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_fence_list, LAYOUT_VIEWITEMFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_vehicle_status_report, LAYOUT_VIEWITEMVEHICLESTATUSREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table gives 0, skips the whole block and ends in the null return at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error, not a miss. A known layout never returns
      // null: it returns a binding or throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETMODALTICKETDETAIL: {
          // Only the exact tag "layout/<name>_0" is accepted. For example, a view inflated from
          // fragment_nfc_v but tagged with any other string reaches the IllegalArgumentException
          // below instead of falling through to null.
          if ("layout/bottom_sheet_modal_ticket_detail_0".equals(tag)) {
            return new BottomSheetModalTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORTRACKING: {
          if ("layout/fragment_distributor_tracking_0".equals(tag)) {
            return new FragmentDistributorTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERLIST: {
          if ("layout/fragment_driver_list_0".equals(tag)) {
            return new FragmentDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENCEDETAIL: {
          if ("layout/fragment_fence_detail_0".equals(tag)) {
            return new FragmentFenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFENCELIST: {
          if ("layout/fragment_fence_list_0".equals(tag)) {
            return new FragmentFenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCV: {
          if ("layout/fragment_nfc_v_0".equals(tag)) {
            return new FragmentNfcVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc_v is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICENOTICESERVICE: {
          if ("layout/view_item_device_notice_service_0".equals(tag)) {
            return new ViewItemDeviceNoticeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_notice_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFENCELIST: {
          if ("layout/view_item_fence_list_0".equals(tag)) {
            return new ViewItemFenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_fence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMVEHICLESTATUSREPORT: {
          if ("layout/view_item_vehicle_status_report_0".equals(tag)) {
            return new ViewItemVehicleStatusReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_vehicle_status_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views. The null-or-empty guard keeps views[0] in range
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so a known id with a tagged
      // first view still returns null.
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
    // Converts a tag back to its layout id. For example, "layout/fragment_nfc_v_0" gives
    // R.layout.fragment_nfc_v. Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // The holder class, and so its map, is initialised only when this line first runs, because
    // Java initialises a nested class on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 29 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added. A module left out of this list has no mapper in
    // the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.account.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.auth.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.camera.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.device.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.map.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.notification.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is "_all", and ids 1 to 29 follow the
   * alphabetical order of the names, so 30 entries fill the capacity exactly.
   */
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

  /**
   * This table runs the other way from the tag checks in getDataBinder. Each key is the only tag
   * getDataBinder accepts for the layout it maps to, so both tables must cover the same nine
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bottom_sheet_modal_ticket_detail_0", vn.pelrevex.android.R.layout.bottom_sheet_modal_ticket_detail);
      sKeys.put("layout/fragment_distributor_tracking_0", vn.pelrevex.android.R.layout.fragment_distributor_tracking);
      sKeys.put("layout/fragment_driver_list_0", vn.pelrevex.android.R.layout.fragment_driver_list);
      sKeys.put("layout/fragment_fence_detail_0", vn.pelrevex.android.R.layout.fragment_fence_detail);
      sKeys.put("layout/fragment_fence_list_0", vn.pelrevex.android.R.layout.fragment_fence_list);
      sKeys.put("layout/fragment_nfc_v_0", vn.pelrevex.android.R.layout.fragment_nfc_v);
      sKeys.put("layout/view_item_device_notice_service_0", vn.pelrevex.android.R.layout.view_item_device_notice_service);
      sKeys.put("layout/view_item_fence_list_0", vn.pelrevex.android.R.layout.view_item_fence_list);
      sKeys.put("layout/view_item_vehicle_status_report_0", vn.pelrevex.android.R.layout.view_item_vehicle_status_report);
    }
  }
}
