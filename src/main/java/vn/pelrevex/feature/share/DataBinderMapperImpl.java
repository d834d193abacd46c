/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for the
 * 58 layouts listed here, and answers the reverse and name lookups that DataBinderMapper defines.
 * getDataBinder first maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks the root view's tag
 * against the one string that layout must carry before constructing its binding. getLayoutId goes
 * the other way, from such a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards, while collectDependencies lists two
 * further mappers.
 */
package vn.pelrevex.feature.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.share.databinding.BottomSheetModalAppPrivacyBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDataLogBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDateRangePickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceIconBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceMarketPickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDevicePickerMultiBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDevicePickerSingleBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceTypePickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalDriverPickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalEmailConfirmBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalForgotPasswordBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalFuelChangeBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalGovAlertBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalGovProvinceBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalGovTransportTypeBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalItemPickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalLicenseRankPickerBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalNoticeDetailBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalNotificationDetailBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoDetailBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoPreviewBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalProfileUpdateBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalScanImeiBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalSwitchAccountBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalTimeZoneBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserRoleBindingImpl;
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserTreeBindingImpl;
import vn.pelrevex.feature.share.databinding.FragmentSearchDeviceGlobalBindingImpl;
import vn.pelrevex.feature.share.databinding.FragmentUserTreeBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterCommonFilterItemBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceIconListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceTrackingCameraPhotoBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterGovProvinceListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewAdapterGovTransportTypeListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListAdvancedBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListGalaxyBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListSmartBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceIoSignalListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceListSensorItemBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewDeviceSensorFuelItemBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDepartmentListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDeviceMarkerPickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDeviceMultiPickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDevicePickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDeviceTypePickerBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemDocumentTypePickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemPhotoDetailListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemPhotoPreviewListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemQcvnStandardDeviceBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemReminderTypePickerListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemSearchDeviceBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemSwitchAccountBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemTimeZoneListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemUserRoleListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewItemUserTreeListBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewPhotoDetailPageBindingImpl;
import vn.pelrevex.feature.share.databinding.ViewSearchDeviceGlobalListBindingImpl;

/**
 * Each override answers one question posed through the DataBinderMapper contract, and none of them
 * keeps per-instance state, so every instance behaves the same and shares the static tables below.
 * A layout handled here must appear in four places that have to stay in step: a LAYOUT_ constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout, so a layout numbered 0 could never reach its
   * case. The numbers are private to this class, run without gaps from 1 to 58 in the alphabetical
   * order of the layout names, and are unrelated to the R.layout values.
   */
  private static final int LAYOUT_BOTTOMSHEETMODALAPPPRIVACY = 1;

  /**
   * Each constant is used twice, once as the value stored against its resource id in the static
   * block and once as a case label. Renumbering is harmless as long as both uses change together
   * and no two constants share a value, since duplicate case labels would not compile.
   */
  private static final int LAYOUT_BOTTOMSHEETMODALDATALOG = 2;

  private static final int LAYOUT_BOTTOMSHEETMODALDATERANGEPICKER = 3;

  private static final int LAYOUT_BOTTOMSHEETMODALDEVICEICON = 4;

  private static final int LAYOUT_BOTTOMSHEETMODALDEVICEMARKETPICKER = 5;

  private static final int LAYOUT_BOTTOMSHEETMODALDEVICEPICKERMULTI = 6;

  private static final int LAYOUT_BOTTOMSHEETMODALDEVICEPICKERSINGLE = 7;

  private static final int LAYOUT_BOTTOMSHEETMODALDEVICETYPEPICKER = 8;

  private static final int LAYOUT_BOTTOMSHEETMODALDOCUMENTTYPEPICKER = 9;

  private static final int LAYOUT_BOTTOMSHEETMODALDRIVERPICKER = 10;

  private static final int LAYOUT_BOTTOMSHEETMODALEMAILCONFIRM = 11;

  private static final int LAYOUT_BOTTOMSHEETMODALFORGOTPASSWORD = 12;

  private static final int LAYOUT_BOTTOMSHEETMODALFUELCHANGE = 13;

  private static final int LAYOUT_BOTTOMSHEETMODALGOVALERT = 14;

  private static final int LAYOUT_BOTTOMSHEETMODALGOVPROVINCE = 15;

  private static final int LAYOUT_BOTTOMSHEETMODALGOVTRANSPORTTYPE = 16;

  private static final int LAYOUT_BOTTOMSHEETMODALITEMPICKER = 17;

  private static final int LAYOUT_BOTTOMSHEETMODALLICENSERANKPICKER = 18;

  private static final int LAYOUT_BOTTOMSHEETMODALNOTICEDETAIL = 19;

  private static final int LAYOUT_BOTTOMSHEETMODALNOTIFICATIONDETAIL = 20;

  private static final int LAYOUT_BOTTOMSHEETMODALPHOTODETAIL = 21;

  private static final int LAYOUT_BOTTOMSHEETMODALPHOTOPREVIEW = 22;

  private static final int LAYOUT_BOTTOMSHEETMODALPROFILEUPDATE = 23;

  private static final int LAYOUT_BOTTOMSHEETMODALSCANIMEI = 24;

  private static final int LAYOUT_BOTTOMSHEETMODALSWITCHACCOUNT = 25;

  private static final int LAYOUT_BOTTOMSHEETMODALTIMEZONE = 26;

  private static final int LAYOUT_BOTTOMSHEETMODALUSERROLE = 27;

  private static final int LAYOUT_BOTTOMSHEETMODALUSERTREE = 28;

  /**
   * The two fragment layouts take 29 and 30, and nothing in the code treats fragment, bottom-sheet
   * or list-item layouts differently, so the grouping by name prefix carries no behaviour.
   */
  private static final int LAYOUT_FRAGMENTSEARCHDEVICEGLOBAL = 29;

  private static final int LAYOUT_FRAGMENTUSERTREE = 30;

  private static final int LAYOUT_VIEWADAPTERCOMMONFILTERITEM = 31;

  private static final int LAYOUT_VIEWADAPTERDEVICEICONLIST = 32;

  private static final int LAYOUT_VIEWADAPTERDEVICETRACKINGCAMERAPHOTO = 33;

  private static final int LAYOUT_VIEWADAPTERGOVPROVINCELIST = 34;

  private static final int LAYOUT_VIEWADAPTERGOVTRANSPORTTYPELIST = 35;

  private static final int LAYOUT_VIEWDEVICEACTIONLISTADVANCED = 36;

  private static final int LAYOUT_VIEWDEVICEACTIONLISTGALAXY = 37;

  private static final int LAYOUT_VIEWDEVICEACTIONLISTSMART = 38;

  private static final int LAYOUT_VIEWDEVICEIOSIGNALLIST = 39;

  private static final int LAYOUT_VIEWDEVICELISTSENSORITEM = 40;

  private static final int LAYOUT_VIEWDEVICESENSORFUELITEM = 41;

  /**
   * The view_item layouts fill 42 through 56, the longest run. The switch only needs the values to
   * be distinct and positive, so the alphabetical numbering is a convention rather than a
   * requirement.
   */
  private static final int LAYOUT_VIEWITEMDEPARTMENTLIST = 42;

  private static final int LAYOUT_VIEWITEMDEVICEMARKERPICKERLIST = 43;

  private static final int LAYOUT_VIEWITEMDEVICEMULTIPICKERLIST = 44;

  private static final int LAYOUT_VIEWITEMDEVICEPICKERLIST = 45;

  private static final int LAYOUT_VIEWITEMDEVICETYPEPICKER = 46;

  private static final int LAYOUT_VIEWITEMDOCUMENTTYPEPICKERLIST = 47;

  private static final int LAYOUT_VIEWITEMPHOTODETAILLIST = 48;

  private static final int LAYOUT_VIEWITEMPHOTOPREVIEWLIST = 49;

  /**
   * Being private, static and final with a constant initializer, this value is a compile-time
   * constant, which is what lets the switch in getDataBinder use it as a case label.
   */
  private static final int LAYOUT_VIEWITEMQCVNSTANDARDDEVICE = 50;

  private static final int LAYOUT_VIEWITEMREMINDERTYPEPICKERLIST = 51;

  private static final int LAYOUT_VIEWITEMSEARCHDEVICE = 52;

  private static final int LAYOUT_VIEWITEMSWITCHACCOUNT = 53;

  private static final int LAYOUT_VIEWITEMTIMEZONELIST = 54;

  private static final int LAYOUT_VIEWITEMUSERROLELIST = 55;

  private static final int LAYOUT_VIEWITEMUSERTREELIST = 56;

  private static final int LAYOUT_VIEWPHOTODETAILPAGE = 57;

  /**
   * 58 is the largest local number and equals the count of layouts, which is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWSEARCHDEVICEGLOBALLIST = 58;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the dense local numbers 1 to
   * 58, so that getDataBinder can dispatch with a switch on small constants. The capacity of 58
   * matches the number of puts, so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once when this class is initialised, before any method can read the table.
    // SparseIntArray keeps its keys sorted internally, so the order of these lines does not
    // matter, but a resource id put twice would keep only its last local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_app_privacy, LAYOUT_BOTTOMSHEETMODALAPPPRIVACY);
    // Switching on the local numbers instead of directly on R.layout values works even if those
    // values are not compile-time constants, which case labels require.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_data_log, LAYOUT_BOTTOMSHEETMODALDATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_date_range_picker, LAYOUT_BOTTOMSHEETMODALDATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_icon, LAYOUT_BOTTOMSHEETMODALDEVICEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_market_picker, LAYOUT_BOTTOMSHEETMODALDEVICEMARKETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_picker_multi, LAYOUT_BOTTOMSHEETMODALDEVICEPICKERMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_picker_single, LAYOUT_BOTTOMSHEETMODALDEVICEPICKERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_type_picker, LAYOUT_BOTTOMSHEETMODALDEVICETYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_document_type_picker, LAYOUT_BOTTOMSHEETMODALDOCUMENTTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_driver_picker, LAYOUT_BOTTOMSHEETMODALDRIVERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_email_confirm, LAYOUT_BOTTOMSHEETMODALEMAILCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_forgot_password, LAYOUT_BOTTOMSHEETMODALFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_fuel_change, LAYOUT_BOTTOMSHEETMODALFUELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_gov_alert, LAYOUT_BOTTOMSHEETMODALGOVALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_gov_province, LAYOUT_BOTTOMSHEETMODALGOVPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_gov_transport_type, LAYOUT_BOTTOMSHEETMODALGOVTRANSPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_item_picker, LAYOUT_BOTTOMSHEETMODALITEMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_license_rank_picker, LAYOUT_BOTTOMSHEETMODALLICENSERANKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_notice_detail, LAYOUT_BOTTOMSHEETMODALNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_notification_detail, LAYOUT_BOTTOMSHEETMODALNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_photo_detail, LAYOUT_BOTTOMSHEETMODALPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_photo_preview, LAYOUT_BOTTOMSHEETMODALPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_profile_update, LAYOUT_BOTTOMSHEETMODALPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_scan_imei, LAYOUT_BOTTOMSHEETMODALSCANIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_switch_account, LAYOUT_BOTTOMSHEETMODALSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_time_zone, LAYOUT_BOTTOMSHEETMODALTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_user_role, LAYOUT_BOTTOMSHEETMODALUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_user_tree, LAYOUT_BOTTOMSHEETMODALUSERTREE);
    // The fragment layouts follow the same pattern; a lookup of R.layout.fragment_user_tree, for
    // example, returns 30 and so selects the fragment_user_tree case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.fragment_search_device_global, LAYOUT_FRAGMENTSEARCHDEVICEGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.fragment_user_tree, LAYOUT_FRAGMENTUSERTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_adapter_common_filter_item, LAYOUT_VIEWADAPTERCOMMONFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_adapter_device_icon_list, LAYOUT_VIEWADAPTERDEVICEICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_adapter_device_tracking_camera_photo, LAYOUT_VIEWADAPTERDEVICETRACKINGCAMERAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_adapter_gov_province_list, LAYOUT_VIEWADAPTERGOVPROVINCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_adapter_gov_transport_type_list, LAYOUT_VIEWADAPTERGOVTRANSPORTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_device_action_list_advanced, LAYOUT_VIEWDEVICEACTIONLISTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_device_action_list_galaxy, LAYOUT_VIEWDEVICEACTIONLISTGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_device_action_list_smart, LAYOUT_VIEWDEVICEACTIONLISTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_device_io_signal_list, LAYOUT_VIEWDEVICEIOSIGNALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_device_list_sensor_item, LAYOUT_VIEWDEVICELISTSENSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_device_sensor_fuel_item, LAYOUT_VIEWDEVICESENSORFUELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_department_list, LAYOUT_VIEWITEMDEPARTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_device_marker_picker_list, LAYOUT_VIEWITEMDEVICEMARKERPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_device_multi_picker_list, LAYOUT_VIEWITEMDEVICEMULTIPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_device_picker_list, LAYOUT_VIEWITEMDEVICEPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_device_type_picker, LAYOUT_VIEWITEMDEVICETYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_document_type_picker_list, LAYOUT_VIEWITEMDOCUMENTTYPEPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_photo_detail_list, LAYOUT_VIEWITEMPHOTODETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_photo_preview_list, LAYOUT_VIEWITEMPHOTOPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_qcvn_standard_device, LAYOUT_VIEWITEMQCVNSTANDARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_reminder_type_picker_list, LAYOUT_VIEWITEMREMINDERTYPEPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_search_device, LAYOUT_VIEWITEMSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_switch_account, LAYOUT_VIEWITEMSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_time_zone_list, LAYOUT_VIEWITEMTIMEZONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_user_role_list, LAYOUT_VIEWITEMUSERROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_item_user_tree_list, LAYOUT_VIEWITEMUSERTREELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_photo_detail_page, LAYOUT_VIEWPHOTODETAILPAGE);
    // Last of the 58 entries. A layout left out of this block is turned away without an exception,
    // since getDataBinder returns null for it before ever looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.share.R.layout.view_search_device_global_list, LAYOUT_VIEWSEARCHDEVICEGLOBALLIST);
  }

  /**
   * Builds the binding for a single-root layout. For R.layout.bottom_sheet_modal_time_zone the
   * lookup gives 26, the view's tag must be exactly "layout/bottom_sheet_modal_time_zone_0", and
   * the result is a new BottomSheetModalTimeZoneBindingImpl built from component and view. A fresh
   * binding object is created on every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put yields 0, and so do ids of layouts outside this table, such as
    // those the dependency mappers handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known here go on to the tag check; any other id skips straight to the final return
    // of null, so a foreign layout whose view has no tag does not throw in this method.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. It is compared with equals against
      // a String literal, so it must be a String with identical text; a tag of any other type
      // never matches.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss, so
      // the caller gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return, 1 to 58, has its own case, so for a known id the switch
      // either returns a binding or throws and never falls out to the return below.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with the single string accepted for that
        // layout, construct the binding on a match, and throw otherwise. The string is "layout/"
        // plus the layout name plus "_0", the same text stored for that layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_BOTTOMSHEETMODALAPPPRIVACY: {
          // equals is called on the literal, so the comparison could not throw
          // NullPointerException even if tag were null. Null has in any case already been rejected
          // above.
          if ("layout/bottom_sheet_modal_app_privacy_0".equals(tag)) {
            return new BottomSheetModalAppPrivacyBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation. A view tagged "layout/bottom_sheet_modal_data_log_0" arriving here
          // yields "The tag for bottom_sheet_modal_app_privacy is invalid. Received:
          // layout/bottom_sheet_modal_data_log_0", which shows that a view inflated from one
          // layout is being bound as another.
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDATALOG: {
          if ("layout/bottom_sheet_modal_data_log_0".equals(tag)) {
            return new BottomSheetModalDataLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_data_log is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDATERANGEPICKER: {
          if ("layout/bottom_sheet_modal_date_range_picker_0".equals(tag)) {
            return new BottomSheetModalDateRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_date_range_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDEVICEICON: {
          if ("layout/bottom_sheet_modal_device_icon_0".equals(tag)) {
            return new BottomSheetModalDeviceIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDEVICEMARKETPICKER: {
          if ("layout/bottom_sheet_modal_device_market_picker_0".equals(tag)) {
            return new BottomSheetModalDeviceMarketPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_market_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDEVICEPICKERMULTI: {
          if ("layout/bottom_sheet_modal_device_picker_multi_0".equals(tag)) {
            return new BottomSheetModalDevicePickerMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_picker_multi is invalid. Received: " + tag);
        }
        // The single and multi device pickers are separate layouts with separate numbers, 7 and 6,
        // so a view whose tag belongs to one is rejected by the other's case; their tags differ
        // only in the word before "_0".
        case  LAYOUT_BOTTOMSHEETMODALDEVICEPICKERSINGLE: {
          if ("layout/bottom_sheet_modal_device_picker_single_0".equals(tag)) {
            return new BottomSheetModalDevicePickerSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_picker_single is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDEVICETYPEPICKER: {
          if ("layout/bottom_sheet_modal_device_type_picker_0".equals(tag)) {
            return new BottomSheetModalDeviceTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_device_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDOCUMENTTYPEPICKER: {
          if ("layout/bottom_sheet_modal_document_type_picker_0".equals(tag)) {
            return new BottomSheetModalDocumentTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_document_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALDRIVERPICKER: {
          if ("layout/bottom_sheet_modal_driver_picker_0".equals(tag)) {
            return new BottomSheetModalDriverPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_driver_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALEMAILCONFIRM: {
          if ("layout/bottom_sheet_modal_email_confirm_0".equals(tag)) {
            return new BottomSheetModalEmailConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_email_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALFORGOTPASSWORD: {
          if ("layout/bottom_sheet_modal_forgot_password_0".equals(tag)) {
            return new BottomSheetModalForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALFUELCHANGE: {
          if ("layout/bottom_sheet_modal_fuel_change_0".equals(tag)) {
            return new BottomSheetModalFuelChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_fuel_change is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALGOVALERT: {
          if ("layout/bottom_sheet_modal_gov_alert_0".equals(tag)) {
            return new BottomSheetModalGovAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_gov_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALGOVPROVINCE: {
          if ("layout/bottom_sheet_modal_gov_province_0".equals(tag)) {
            return new BottomSheetModalGovProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_gov_province is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALGOVTRANSPORTTYPE: {
          if ("layout/bottom_sheet_modal_gov_transport_type_0".equals(tag)) {
            return new BottomSheetModalGovTransportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_gov_transport_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALITEMPICKER: {
          if ("layout/bottom_sheet_modal_item_picker_0".equals(tag)) {
            return new BottomSheetModalItemPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_item_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALLICENSERANKPICKER: {
          if ("layout/bottom_sheet_modal_license_rank_picker_0".equals(tag)) {
            return new BottomSheetModalLicenseRankPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_license_rank_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALNOTICEDETAIL: {
          if ("layout/bottom_sheet_modal_notice_detail_0".equals(tag)) {
            return new BottomSheetModalNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALNOTIFICATIONDETAIL: {
          if ("layout/bottom_sheet_modal_notification_detail_0".equals(tag)) {
            return new BottomSheetModalNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALPHOTODETAIL: {
          if ("layout/bottom_sheet_modal_photo_detail_0".equals(tag)) {
            return new BottomSheetModalPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALPHOTOPREVIEW: {
          if ("layout/bottom_sheet_modal_photo_preview_0".equals(tag)) {
            return new BottomSheetModalPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALPROFILEUPDATE: {
          if ("layout/bottom_sheet_modal_profile_update_0".equals(tag)) {
            return new BottomSheetModalProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_profile_update is invalid. Received: " + tag);
        }
        // Case 24 passes the caller's component unchanged to the constructor along with the view;
        // this method does not check component itself.
        case  LAYOUT_BOTTOMSHEETMODALSCANIMEI: {
          if ("layout/bottom_sheet_modal_scan_imei_0".equals(tag)) {
            return new BottomSheetModalScanImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_scan_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALSWITCHACCOUNT: {
          if ("layout/bottom_sheet_modal_switch_account_0".equals(tag)) {
            return new BottomSheetModalSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALTIMEZONE: {
          if ("layout/bottom_sheet_modal_time_zone_0".equals(tag)) {
            return new BottomSheetModalTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALUSERROLE: {
          if ("layout/bottom_sheet_modal_user_role_0".equals(tag)) {
            return new BottomSheetModalUserRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_user_role is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODALUSERTREE: {
          if ("layout/bottom_sheet_modal_user_tree_0".equals(tag)) {
            return new BottomSheetModalUserTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_user_tree is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as the bottom sheets, and nothing here
        // depends on where the view is hosted.
        case  LAYOUT_FRAGMENTSEARCHDEVICEGLOBAL: {
          if ("layout/fragment_search_device_global_0".equals(tag)) {
            return new FragmentSearchDeviceGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_device_global is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTREE: {
          if ("layout/fragment_user_tree_0".equals(tag)) {
            return new FragmentUserTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERCOMMONFILTERITEM: {
          if ("layout/view_adapter_common_filter_item_0".equals(tag)) {
            return new ViewAdapterCommonFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_common_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDEVICEICONLIST: {
          if ("layout/view_adapter_device_icon_list_0".equals(tag)) {
            return new ViewAdapterDeviceIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_device_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERDEVICETRACKINGCAMERAPHOTO: {
          if ("layout/view_adapter_device_tracking_camera_photo_0".equals(tag)) {
            return new ViewAdapterDeviceTrackingCameraPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_device_tracking_camera_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERGOVPROVINCELIST: {
          if ("layout/view_adapter_gov_province_list_0".equals(tag)) {
            return new ViewAdapterGovProvinceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_gov_province_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERGOVTRANSPORTTYPELIST: {
          if ("layout/view_adapter_gov_transport_type_list_0".equals(tag)) {
            return new ViewAdapterGovTransportTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_gov_transport_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICEACTIONLISTADVANCED: {
          if ("layout/view_device_action_list_advanced_0".equals(tag)) {
            return new ViewDeviceActionListAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_action_list_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICEACTIONLISTGALAXY: {
          if ("layout/view_device_action_list_galaxy_0".equals(tag)) {
            return new ViewDeviceActionListGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_action_list_galaxy is invalid. Received: " + tag);
        }
        // The three device action list layouts, numbered 36 to 38, share a prefix, but each
        // accepts only its own tag. Mixing them up therefore produces an IllegalArgumentException
        // rather than a binding of the wrong class.
        case  LAYOUT_VIEWDEVICEACTIONLISTSMART: {
          if ("layout/view_device_action_list_smart_0".equals(tag)) {
            return new ViewDeviceActionListSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_action_list_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICEIOSIGNALLIST: {
          if ("layout/view_device_io_signal_list_0".equals(tag)) {
            return new ViewDeviceIoSignalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_io_signal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICELISTSENSORITEM: {
          if ("layout/view_device_list_sensor_item_0".equals(tag)) {
            return new ViewDeviceListSensorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_list_sensor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICESENSORFUELITEM: {
          if ("layout/view_device_sensor_fuel_item_0".equals(tag)) {
            return new ViewDeviceSensorFuelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_sensor_fuel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEPARTMENTLIST: {
          if ("layout/view_item_department_list_0".equals(tag)) {
            return new ViewItemDepartmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_department_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEMARKERPICKERLIST: {
          if ("layout/view_item_device_marker_picker_list_0".equals(tag)) {
            return new ViewItemDeviceMarkerPickerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_marker_picker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEMULTIPICKERLIST: {
          if ("layout/view_item_device_multi_picker_list_0".equals(tag)) {
            return new ViewItemDeviceMultiPickerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_multi_picker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICEPICKERLIST: {
          if ("layout/view_item_device_picker_list_0".equals(tag)) {
            return new ViewItemDevicePickerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_picker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDEVICETYPEPICKER: {
          if ("layout/view_item_device_type_picker_0".equals(tag)) {
            return new ViewItemDeviceTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_device_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDOCUMENTTYPEPICKERLIST: {
          if ("layout/view_item_document_type_picker_list_0".equals(tag)) {
            return new ViewItemDocumentTypePickerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_document_type_picker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPHOTODETAILLIST: {
          if ("layout/view_item_photo_detail_list_0".equals(tag)) {
            return new ViewItemPhotoDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_photo_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPHOTOPREVIEWLIST: {
          if ("layout/view_item_photo_preview_list_0".equals(tag)) {
            return new ViewItemPhotoPreviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_photo_preview_list is invalid. Received: " + tag);
        }
        // Case 50 follows the same rule. Because String.equals is case-sensitive, the tag must
        // match the layout name letter for letter, case included.
        case  LAYOUT_VIEWITEMQCVNSTANDARDDEVICE: {
          if ("layout/view_item_qcvn_standard_device_0".equals(tag)) {
            return new ViewItemQcvnStandardDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_qcvn_standard_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMREMINDERTYPEPICKERLIST: {
          if ("layout/view_item_reminder_type_picker_list_0".equals(tag)) {
            return new ViewItemReminderTypePickerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_reminder_type_picker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSEARCHDEVICE: {
          if ("layout/view_item_search_device_0".equals(tag)) {
            return new ViewItemSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSWITCHACCOUNT: {
          if ("layout/view_item_switch_account_0".equals(tag)) {
            return new ViewItemSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMTIMEZONELIST: {
          if ("layout/view_item_time_zone_list_0".equals(tag)) {
            return new ViewItemTimeZoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_time_zone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMUSERROLELIST: {
          if ("layout/view_item_user_role_list_0".equals(tag)) {
            return new ViewItemUserRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_user_role_list is invalid. Received: " + tag);
        }
        // Case 56, bottom_sheet_modal_user_tree at 28 and fragment_user_tree at 30 are three
        // distinct layouts, each tied to one tag, so a view tagged for one of them is rejected by
        // the other two.
        case  LAYOUT_VIEWITEMUSERTREELIST: {
          if ("layout/view_item_user_tree_list_0".equals(tag)) {
            return new ViewItemUserTreeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_user_tree_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHOTODETAILPAGE: {
          if ("layout/view_photo_detail_page_0".equals(tag)) {
            return new ViewPhotoDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_photo_detail_page is invalid. Received: " + tag);
        }
        // The final case, number 58. A new layout needs its own case with a new number, together
        // with the matching constant, lookup entry and tag entry.
        case  LAYOUT_VIEWSEARCHDEVICEGLOBALLIST: {
          if ("layout/view_search_device_global_list_0".equals(tag)) {
            return new ViewSearchDeviceGlobalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_device_global_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // id either returns or throws inside the switch. The null tells the caller that this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * Variant for an inflated result made of several root views, with the tag taken from the first.
   * The switch below has no cases, so for any layout of this mapper the method ends in null once
   * the tag has been checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number translation as the single-view variant, and 0 for
    // an unknown id leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view variant, a missing tag on a known layout throws. This happens even
      // though no case here could build a binding for that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels this switch does nothing for any value, so control always continues to
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: it turns a root-view tag such as
   * "layout/view_item_search_device_0" into R.layout.view_item_search_device. It returns 0 when
   * the tag is null or is not one of the 58 strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag means InnerLayoutIdLookup is not touched, so its static
    // initializer does not run for such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so its 58 entries are built on the first call with a non-null tag, not when
    // this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when it is non-null. Returning tmpVal directly for an
    // unknown tag would throw NullPointerException during unboxing, which is why 0 is returned
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup; for example, 5 gives "viewModel"
   * and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 5 yields
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that this one depends on for layouts and variables outside its own tables. A
   * new list and new mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library comes first, followed by the
    // mapper of the common package, and the caller receives them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table. Being a nested class, its static block runs only on the
   * first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 6 fits exactly the keys 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 holds "_all" and keys 1 to 5 hold the other names in alphabetical order. Each id
      // must be unique, or a later put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "longClickListener");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each accepted root-view tag back to its resource id for getLayoutId. The strings here
   * must stay identical to the ones compared in getDataBinder; otherwise a view could be bound by
   * its tag but not looked up by it, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 58, HashMap sizes its table to 64 buckets with a resize
     * threshold of 48 at the default load factor of 0.75. The 58 puts below therefore cross the
     * threshold once and the table doubles to 128, so the capacity is a hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key is the same "layout/" plus name plus "_0" string that the matching case expects,
      // and each value is that layout's R.layout id. For example,
      // getLayoutId("layout/bottom_sheet_modal_app_privacy_0") returns
      // R.layout.bottom_sheet_modal_app_privacy.
      sKeys.put("layout/bottom_sheet_modal_app_privacy_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_app_privacy);
      sKeys.put("layout/bottom_sheet_modal_data_log_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_data_log);
      sKeys.put("layout/bottom_sheet_modal_date_range_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_date_range_picker);
      sKeys.put("layout/bottom_sheet_modal_device_icon_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_icon);
      sKeys.put("layout/bottom_sheet_modal_device_market_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_market_picker);
      sKeys.put("layout/bottom_sheet_modal_device_picker_multi_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_picker_multi);
      sKeys.put("layout/bottom_sheet_modal_device_picker_single_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_picker_single);
      sKeys.put("layout/bottom_sheet_modal_device_type_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_device_type_picker);
      sKeys.put("layout/bottom_sheet_modal_document_type_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_document_type_picker);
      sKeys.put("layout/bottom_sheet_modal_driver_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_driver_picker);
      sKeys.put("layout/bottom_sheet_modal_email_confirm_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_email_confirm);
      sKeys.put("layout/bottom_sheet_modal_forgot_password_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_forgot_password);
      sKeys.put("layout/bottom_sheet_modal_fuel_change_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_fuel_change);
      sKeys.put("layout/bottom_sheet_modal_gov_alert_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_gov_alert);
      sKeys.put("layout/bottom_sheet_modal_gov_province_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_gov_province);
      sKeys.put("layout/bottom_sheet_modal_gov_transport_type_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_gov_transport_type);
      sKeys.put("layout/bottom_sheet_modal_item_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_item_picker);
      sKeys.put("layout/bottom_sheet_modal_license_rank_picker_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_license_rank_picker);
      sKeys.put("layout/bottom_sheet_modal_notice_detail_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_notice_detail);
      sKeys.put("layout/bottom_sheet_modal_notification_detail_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_notification_detail);
      sKeys.put("layout/bottom_sheet_modal_photo_detail_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_photo_detail);
      sKeys.put("layout/bottom_sheet_modal_photo_preview_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_photo_preview);
      sKeys.put("layout/bottom_sheet_modal_profile_update_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_profile_update);
      sKeys.put("layout/bottom_sheet_modal_scan_imei_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_scan_imei);
      sKeys.put("layout/bottom_sheet_modal_switch_account_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_switch_account);
      sKeys.put("layout/bottom_sheet_modal_time_zone_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_time_zone);
      sKeys.put("layout/bottom_sheet_modal_user_role_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_user_role);
      sKeys.put("layout/bottom_sheet_modal_user_tree_0", vn.pelrevex.feature.share.R.layout.bottom_sheet_modal_user_tree);
      // Fragment tags take the same form. If a tag string appeared twice in this block, only the
      // last resource id put for it would be kept.
      sKeys.put("layout/fragment_search_device_global_0", vn.pelrevex.feature.share.R.layout.fragment_search_device_global);
      sKeys.put("layout/fragment_user_tree_0", vn.pelrevex.feature.share.R.layout.fragment_user_tree);
      sKeys.put("layout/view_adapter_common_filter_item_0", vn.pelrevex.feature.share.R.layout.view_adapter_common_filter_item);
      sKeys.put("layout/view_adapter_device_icon_list_0", vn.pelrevex.feature.share.R.layout.view_adapter_device_icon_list);
      sKeys.put("layout/view_adapter_device_tracking_camera_photo_0", vn.pelrevex.feature.share.R.layout.view_adapter_device_tracking_camera_photo);
      sKeys.put("layout/view_adapter_gov_province_list_0", vn.pelrevex.feature.share.R.layout.view_adapter_gov_province_list);
      sKeys.put("layout/view_adapter_gov_transport_type_list_0", vn.pelrevex.feature.share.R.layout.view_adapter_gov_transport_type_list);
      sKeys.put("layout/view_device_action_list_advanced_0", vn.pelrevex.feature.share.R.layout.view_device_action_list_advanced);
      sKeys.put("layout/view_device_action_list_galaxy_0", vn.pelrevex.feature.share.R.layout.view_device_action_list_galaxy);
      sKeys.put("layout/view_device_action_list_smart_0", vn.pelrevex.feature.share.R.layout.view_device_action_list_smart);
      sKeys.put("layout/view_device_io_signal_list_0", vn.pelrevex.feature.share.R.layout.view_device_io_signal_list);
      sKeys.put("layout/view_device_list_sensor_item_0", vn.pelrevex.feature.share.R.layout.view_device_list_sensor_item);
      sKeys.put("layout/view_device_sensor_fuel_item_0", vn.pelrevex.feature.share.R.layout.view_device_sensor_fuel_item);
      sKeys.put("layout/view_item_department_list_0", vn.pelrevex.feature.share.R.layout.view_item_department_list);
      sKeys.put("layout/view_item_device_marker_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_device_marker_picker_list);
      sKeys.put("layout/view_item_device_multi_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_device_multi_picker_list);
      sKeys.put("layout/view_item_device_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_device_picker_list);
      sKeys.put("layout/view_item_device_type_picker_0", vn.pelrevex.feature.share.R.layout.view_item_device_type_picker);
      sKeys.put("layout/view_item_document_type_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_document_type_picker_list);
      sKeys.put("layout/view_item_photo_detail_list_0", vn.pelrevex.feature.share.R.layout.view_item_photo_detail_list);
      sKeys.put("layout/view_item_photo_preview_list_0", vn.pelrevex.feature.share.R.layout.view_item_photo_preview_list);
      sKeys.put("layout/view_item_qcvn_standard_device_0", vn.pelrevex.feature.share.R.layout.view_item_qcvn_standard_device);
      sKeys.put("layout/view_item_reminder_type_picker_list_0", vn.pelrevex.feature.share.R.layout.view_item_reminder_type_picker_list);
      sKeys.put("layout/view_item_search_device_0", vn.pelrevex.feature.share.R.layout.view_item_search_device);
      sKeys.put("layout/view_item_switch_account_0", vn.pelrevex.feature.share.R.layout.view_item_switch_account);
      sKeys.put("layout/view_item_time_zone_list_0", vn.pelrevex.feature.share.R.layout.view_item_time_zone_list);
      sKeys.put("layout/view_item_user_role_list_0", vn.pelrevex.feature.share.R.layout.view_item_user_role_list);
      sKeys.put("layout/view_item_user_tree_list_0", vn.pelrevex.feature.share.R.layout.view_item_user_tree_list);
      sKeys.put("layout/view_photo_detail_page_0", vn.pelrevex.feature.share.R.layout.view_photo_detail_page);
      // The last entry, making 58 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_search_device_global_list_0", vn.pelrevex.feature.share.R.layout.view_search_device_global_list);
    }
  }
}
