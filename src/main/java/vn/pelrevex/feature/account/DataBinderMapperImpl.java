/*
 * Connects this module's layout resources to their data binding classes for the Android data
 * binding library, in both directions. When a binding is requested, getDataBinder turns the
 * R.layout id into a dense internal id (1 to 56) through INTERNAL_LAYOUT_ID_LOOKUP, and checks
 * that the root view carries a tag. It then picks one of two switch methods by dividing the
 * internal id into blocks of 50, and that method checks the tag string before it builds the
 * matching BindingImpl. getLayoutId does the reverse lookup from a tag string to an R.layout id,
 * and convertBrIdToString turns binding variable ids into names. collectDependencies names the
 * mappers of the other modules this one relies on. All lookup tables are static, are filled once
 * when their class initializes, and are only read afterwards.
 */
package vn.pelrevex.feature.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.account.databinding.BottomSheetModalDocumentDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.BottomSheetModalReminderDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.BottomSheetModalTicketAddBindingImpl;
import vn.pelrevex.feature.account.databinding.BottomSheetModalTripListDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentAccountBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessDeviceMoveBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessMenuBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserAddBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserMoveBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserResetPasswordBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentChangePasswordBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentChangeUsernameBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentContactSupplierBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDeviceAddBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDeviceChangeServiceBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDeviceModifyServiceExpiryBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDeviceRenewalBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDocumentDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentDocumentListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentLandmarkDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentLandmarkListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentLinkEmailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentMoveCardBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentMovePointBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentNoticeDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentNoticeListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentPhotoListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentProfileEditBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReminderListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportFuelChartBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportMenuBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportSpeedChartBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportSummaryByDayBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportSummaryByDeviceBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportTemperatureChartBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportTripDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentReportTripListBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentSettingMenuBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentTicketDetailBindingImpl;
import vn.pelrevex.feature.account.databinding.FragmentTicketListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterDocumentListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChangeListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChartListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterNoticeListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterPhotoGridBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterPhotoListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterPhotoListGroupByHourBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterReminderListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterSpeedChartListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTemperatureChartListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentMeBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentOtherBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewAdapterTripDetailListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkIconListBindingImpl;
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkListBindingImpl;

/**
 * Three tables have to agree with each other: the internal-id constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, and the tag strings used both in the switch methods and in
 * InnerLayoutIdLookup. If a layout is added to one of them and not the others, getDataBinder
 * either returns null or throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 has to mean "not a layout of this module". The ids must stay contiguous, because
   * getDataBinder chooses a switch method by computing (id - 1) / 50.
   */
  private static final int LAYOUT_BOTTOMSHEETMODALDOCUMENTDETAIL = 1;

  private static final int LAYOUT_BOTTOMSHEETMODALREMINDERDETAIL = 2;

  private static final int LAYOUT_BOTTOMSHEETMODALTICKETADD = 3;

  private static final int LAYOUT_BOTTOMSHEETMODALTRIPLISTDETAIL = 4;

  private static final int LAYOUT_FRAGMENTACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTBUSINESSDEVICEMOVE = 6;

  private static final int LAYOUT_FRAGMENTBUSINESSMENU = 7;

  private static final int LAYOUT_FRAGMENTBUSINESSUSERADD = 8;

  private static final int LAYOUT_FRAGMENTBUSINESSUSERMOVE = 9;

  private static final int LAYOUT_FRAGMENTBUSINESSUSERRESETPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 12;

  private static final int LAYOUT_FRAGMENTCONTACTSUPPLIER = 13;

  private static final int LAYOUT_FRAGMENTDEVICEADD = 14;

  private static final int LAYOUT_FRAGMENTDEVICECHANGESERVICE = 15;

  private static final int LAYOUT_FRAGMENTDEVICEMODIFYSERVICEEXPIRY = 16;

  private static final int LAYOUT_FRAGMENTDEVICERENEWAL = 17;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAIL = 18;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 19;

  private static final int LAYOUT_FRAGMENTLANDMARKDETAIL = 20;

  private static final int LAYOUT_FRAGMENTLANDMARKLIST = 21;

  private static final int LAYOUT_FRAGMENTLINKEMAIL = 22;

  private static final int LAYOUT_FRAGMENTMOVECARD = 23;

  private static final int LAYOUT_FRAGMENTMOVEPOINT = 24;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 25;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 26;

  private static final int LAYOUT_FRAGMENTPHOTOLIST = 27;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 28;

  private static final int LAYOUT_FRAGMENTREMINDERLIST = 29;

  private static final int LAYOUT_FRAGMENTREPORTFUELCHART = 30;

  private static final int LAYOUT_FRAGMENTREPORTMENU = 31;

  private static final int LAYOUT_FRAGMENTREPORTSPEEDCHART = 32;

  private static final int LAYOUT_FRAGMENTREPORTSUMMARYBYDAY = 33;

  private static final int LAYOUT_FRAGMENTREPORTSUMMARYBYDEVICE = 34;

  private static final int LAYOUT_FRAGMENTREPORTTEMPERATURECHART = 35;

  private static final int LAYOUT_FRAGMENTREPORTTRIPDETAIL = 36;

  private static final int LAYOUT_FRAGMENTREPORTTRIPLIST = 37;

  private static final int LAYOUT_FRAGMENTSETTINGMENU = 38;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 39;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 40;

  private static final int LAYOUT_VIEWADAPTERDOCUMENTLIST = 41;

  private static final int LAYOUT_VIEWADAPTERFUELCHANGELIST = 42;

  private static final int LAYOUT_VIEWADAPTERFUELCHARTLIST = 43;

  private static final int LAYOUT_VIEWADAPTERNOTICELIST = 44;

  private static final int LAYOUT_VIEWADAPTERPHOTOGRID = 45;

  private static final int LAYOUT_VIEWADAPTERPHOTOLIST = 46;

  private static final int LAYOUT_VIEWADAPTERPHOTOLISTGROUPBYHOUR = 47;

  private static final int LAYOUT_VIEWADAPTERREMINDERLIST = 48;

  private static final int LAYOUT_VIEWADAPTERSPEEDCHARTLIST = 49;

  private static final int LAYOUT_VIEWADAPTERTEMPERATURECHARTLIST = 50;

  private static final int LAYOUT_VIEWADAPTERTICKETCOMMENTME = 51;

  private static final int LAYOUT_VIEWADAPTERTICKETCOMMENTOTHER = 52;

  private static final int LAYOUT_VIEWADAPTERTICKETLIST = 53;

  private static final int LAYOUT_VIEWADAPTERTRIPDETAILLIST = 54;

  private static final int LAYOUT_VIEWITEMLANDMARKICONLIST = 55;

  /**
   * This is the highest internal id. Ids 51 to 56 make up the second block of 50, and
   * internalGetViewDataBinding1 handles them; any id added after this one also lands in that block
   * until 100 is passed.
   */
  private static final int LAYOUT_VIEWITEMLANDMARKLIST = 56;

  /**
   * Maps an R.layout id to its internal id, with 56 entries, one per layout constant above. The
   * initial capacity matches that count, so filling the table does not make it grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class initializes. Each put uses a different R.layout key; if two keys
    // were equal, the later put would replace the earlier one and a layout would lose its mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_document_detail, LAYOUT_BOTTOMSHEETMODALDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_reminder_detail, LAYOUT_BOTTOMSHEETMODALREMINDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_ticket_add, LAYOUT_BOTTOMSHEETMODALTICKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_modal_trip_list_detail, LAYOUT_BOTTOMSHEETMODALTRIPLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_device_move, LAYOUT_FRAGMENTBUSINESSDEVICEMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_menu, LAYOUT_FRAGMENTBUSINESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_user_add, LAYOUT_FRAGMENTBUSINESSUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_user_move, LAYOUT_FRAGMENTBUSINESSUSERMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_user_reset_password, LAYOUT_FRAGMENTBUSINESSUSERRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_username, LAYOUT_FRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_supplier, LAYOUT_FRAGMENTCONTACTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_add, LAYOUT_FRAGMENTDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_change_service, LAYOUT_FRAGMENTDEVICECHANGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_modify_service_expiry, LAYOUT_FRAGMENTDEVICEMODIFYSERVICEEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_renewal, LAYOUT_FRAGMENTDEVICERENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_detail, LAYOUT_FRAGMENTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_list, LAYOUT_FRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landmark_detail, LAYOUT_FRAGMENTLANDMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landmark_list, LAYOUT_FRAGMENTLANDMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_email, LAYOUT_FRAGMENTLINKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_card, LAYOUT_FRAGMENTMOVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_point, LAYOUT_FRAGMENTMOVEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_detail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_list, LAYOUT_FRAGMENTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_list, LAYOUT_FRAGMENTREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_fuel_chart, LAYOUT_FRAGMENTREPORTFUELCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_menu, LAYOUT_FRAGMENTREPORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_speed_chart, LAYOUT_FRAGMENTREPORTSPEEDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_summary_by_day, LAYOUT_FRAGMENTREPORTSUMMARYBYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_summary_by_device, LAYOUT_FRAGMENTREPORTSUMMARYBYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_temperature_chart, LAYOUT_FRAGMENTREPORTTEMPERATURECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_trip_detail, LAYOUT_FRAGMENTREPORTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_trip_list, LAYOUT_FRAGMENTREPORTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_menu, LAYOUT_FRAGMENTSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_document_list, LAYOUT_VIEWADAPTERDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_fuel_change_list, LAYOUT_VIEWADAPTERFUELCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_fuel_chart_list, LAYOUT_VIEWADAPTERFUELCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_notice_list, LAYOUT_VIEWADAPTERNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_photo_grid, LAYOUT_VIEWADAPTERPHOTOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_photo_list, LAYOUT_VIEWADAPTERPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_photo_list_group_by_hour, LAYOUT_VIEWADAPTERPHOTOLISTGROUPBYHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_reminder_list, LAYOUT_VIEWADAPTERREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_speed_chart_list, LAYOUT_VIEWADAPTERSPEEDCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_temperature_chart_list, LAYOUT_VIEWADAPTERTEMPERATURECHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_ticket_comment_me, LAYOUT_VIEWADAPTERTICKETCOMMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_ticket_comment_other, LAYOUT_VIEWADAPTERTICKETCOMMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_ticket_list, LAYOUT_VIEWADAPTERTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adapter_trip_detail_list, LAYOUT_VIEWADAPTERTRIPDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_landmark_icon_list, LAYOUT_VIEWITEMLANDMARKICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_landmark_list, LAYOUT_VIEWITEMLANDMARKLIST);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the tag "layout/<layout
   * name>_0" for its own layout and constructs the matching BindingImpl with the given component
   * and view. A wrong tag throws IllegalArgumentException naming the layout and the tag received.
   * An id with no case falls out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.bottom_sheet_modal_document_detail maps to internal id 1, (1 - 1)
      // / 50 = 0 routes it here, and a root tag equal to
      // "layout/bottom_sheet_modal_document_detail_0" yields a
      // BottomSheetModalDocumentDetailBindingImpl.
      case  LAYOUT_BOTTOMSHEETMODALDOCUMENTDETAIL: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // check and reaches the throw below, instead of causing a ClassCastException.
        // getDataBinder has already rejected a null tag before calling here.
        if ("layout/bottom_sheet_modal_document_detail_0".equals(tag)) {
          return new BottomSheetModalDocumentDetailBindingImpl(component, view);
        }
        // The message includes the tag that was actually found, so a view inflated from another
        // layout, or a tag set by other code, can be identified from the exception.
        throw new IllegalArgumentException("The tag for bottom_sheet_modal_document_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMODALREMINDERDETAIL: {
        if ("layout/bottom_sheet_modal_reminder_detail_0".equals(tag)) {
          return new BottomSheetModalReminderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_modal_reminder_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMODALTICKETADD: {
        if ("layout/bottom_sheet_modal_ticket_add_0".equals(tag)) {
          return new BottomSheetModalTicketAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_modal_ticket_add is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMODALTRIPLISTDETAIL: {
        if ("layout/bottom_sheet_modal_trip_list_detail_0".equals(tag)) {
          return new BottomSheetModalTripListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_modal_trip_list_detail is invalid. Received: " + tag);
      }
      // Worked example: R.layout.fragment_account maps to internal id 5, and (5 - 1) / 50 = 0, so
      // this method receives it. Only the tag "layout/fragment_account_0" produces a
      // FragmentAccountBindingImpl; any other tag throws.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSDEVICEMOVE: {
        if ("layout/fragment_business_device_move_0".equals(tag)) {
          return new FragmentBusinessDeviceMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_device_move is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSMENU: {
        if ("layout/fragment_business_menu_0".equals(tag)) {
          return new FragmentBusinessMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSUSERADD: {
        if ("layout/fragment_business_user_add_0".equals(tag)) {
          return new FragmentBusinessUserAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_user_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSUSERMOVE: {
        if ("layout/fragment_business_user_move_0".equals(tag)) {
          return new FragmentBusinessUserMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_user_move is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSUSERRESETPASSWORD: {
        if ("layout/fragment_business_user_reset_password_0".equals(tag)) {
          return new FragmentBusinessUserResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_user_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEUSERNAME: {
        if ("layout/fragment_change_username_0".equals(tag)) {
          return new FragmentChangeUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSUPPLIER: {
        if ("layout/fragment_contact_supplier_0".equals(tag)) {
          return new FragmentContactSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_supplier is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEADD: {
        if ("layout/fragment_device_add_0".equals(tag)) {
          return new FragmentDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICECHANGESERVICE: {
        if ("layout/fragment_device_change_service_0".equals(tag)) {
          return new FragmentDeviceChangeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_change_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEMODIFYSERVICEEXPIRY: {
        if ("layout/fragment_device_modify_service_expiry_0".equals(tag)) {
          return new FragmentDeviceModifyServiceExpiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_modify_service_expiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICERENEWAL: {
        if ("layout/fragment_device_renewal_0".equals(tag)) {
          return new FragmentDeviceRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTDETAIL: {
        if ("layout/fragment_document_detail_0".equals(tag)) {
          return new FragmentDocumentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTLIST: {
        if ("layout/fragment_document_list_0".equals(tag)) {
          return new FragmentDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDMARKDETAIL: {
        if ("layout/fragment_landmark_detail_0".equals(tag)) {
          return new FragmentLandmarkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landmark_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDMARKLIST: {
        if ("layout/fragment_landmark_list_0".equals(tag)) {
          return new FragmentLandmarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landmark_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKEMAIL: {
        if ("layout/fragment_link_email_0".equals(tag)) {
          return new FragmentLinkEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVECARD: {
        if ("layout/fragment_move_card_0".equals(tag)) {
          return new FragmentMoveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEPOINT: {
        if ("layout/fragment_move_point_0".equals(tag)) {
          return new FragmentMovePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEDETAIL: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          return new FragmentNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICELIST: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new FragmentNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOLIST: {
        if ("layout/fragment_photo_list_0".equals(tag)) {
          return new FragmentPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERLIST: {
        if ("layout/fragment_reminder_list_0".equals(tag)) {
          return new FragmentReminderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTFUELCHART: {
        if ("layout/fragment_report_fuel_chart_0".equals(tag)) {
          return new FragmentReportFuelChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_fuel_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTMENU: {
        if ("layout/fragment_report_menu_0".equals(tag)) {
          return new FragmentReportMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSPEEDCHART: {
        if ("layout/fragment_report_speed_chart_0".equals(tag)) {
          return new FragmentReportSpeedChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_speed_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSUMMARYBYDAY: {
        if ("layout/fragment_report_summary_by_day_0".equals(tag)) {
          return new FragmentReportSummaryByDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_summary_by_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSUMMARYBYDEVICE: {
        if ("layout/fragment_report_summary_by_device_0".equals(tag)) {
          return new FragmentReportSummaryByDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_summary_by_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTEMPERATURECHART: {
        if ("layout/fragment_report_temperature_chart_0".equals(tag)) {
          return new FragmentReportTemperatureChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_temperature_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTRIPDETAIL: {
        if ("layout/fragment_report_trip_detail_0".equals(tag)) {
          return new FragmentReportTripDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTTRIPLIST: {
        if ("layout/fragment_report_trip_list_0".equals(tag)) {
          return new FragmentReportTripListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_trip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGMENU: {
        if ("layout/fragment_setting_menu_0".equals(tag)) {
          return new FragmentSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAIL: {
        if ("layout/fragment_ticket_detail_0".equals(tag)) {
          return new FragmentTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERDOCUMENTLIST: {
        if ("layout/view_adapter_document_list_0".equals(tag)) {
          return new ViewAdapterDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERFUELCHANGELIST: {
        if ("layout/view_adapter_fuel_change_list_0".equals(tag)) {
          return new ViewAdapterFuelChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_fuel_change_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERFUELCHARTLIST: {
        if ("layout/view_adapter_fuel_chart_list_0".equals(tag)) {
          return new ViewAdapterFuelChartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_fuel_chart_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERNOTICELIST: {
        if ("layout/view_adapter_notice_list_0".equals(tag)) {
          return new ViewAdapterNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERPHOTOGRID: {
        if ("layout/view_adapter_photo_grid_0".equals(tag)) {
          return new ViewAdapterPhotoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_photo_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERPHOTOLIST: {
        if ("layout/view_adapter_photo_list_0".equals(tag)) {
          return new ViewAdapterPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERPHOTOLISTGROUPBYHOUR: {
        if ("layout/view_adapter_photo_list_group_by_hour_0".equals(tag)) {
          return new ViewAdapterPhotoListGroupByHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_photo_list_group_by_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERREMINDERLIST: {
        if ("layout/view_adapter_reminder_list_0".equals(tag)) {
          return new ViewAdapterReminderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_reminder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERSPEEDCHARTLIST: {
        if ("layout/view_adapter_speed_chart_list_0".equals(tag)) {
          return new ViewAdapterSpeedChartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_speed_chart_list is invalid. Received: " + tag);
      }
      // This is internal id 50, the last one in the first block: (50 - 1) / 50 = 0, so it is
      // handled here and not by internalGetViewDataBinding1.
      case  LAYOUT_VIEWADAPTERTEMPERATURECHARTLIST: {
        if ("layout/view_adapter_temperature_chart_list_0".equals(tag)) {
          return new ViewAdapterTemperatureChartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_temperature_chart_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that no case matches, such as 51 to 56 if they were passed here.
    // getDataBinder never does that, because it routes by block first.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 56, with the same tag check and the same
   * IllegalArgumentException on mismatch as the first switch method. Any id below 51 has no case
   * here and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first id in the second block: (51 - 1) / 50 = 1.
      case  LAYOUT_VIEWADAPTERTICKETCOMMENTME: {
        if ("layout/view_adapter_ticket_comment_me_0".equals(tag)) {
          return new ViewAdapterTicketCommentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_ticket_comment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERTICKETCOMMENTOTHER: {
        if ("layout/view_adapter_ticket_comment_other_0".equals(tag)) {
          return new ViewAdapterTicketCommentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_ticket_comment_other is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERTICKETLIST: {
        if ("layout/view_adapter_ticket_list_0".equals(tag)) {
          return new ViewAdapterTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADAPTERTRIPDETAILLIST: {
        if ("layout/view_adapter_trip_detail_list_0".equals(tag)) {
          return new ViewAdapterTripDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_trip_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLANDMARKICONLIST: {
        if ("layout/view_item_landmark_icon_list_0".equals(tag)) {
          return new ViewItemLandmarkIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_landmark_icon_list is invalid. Received: " + tag);
      }
      // Worked example: R.layout.view_item_landmark_list maps to 56, and (56 - 1) / 50 = 1, so the
      // call arrives here. The tag "layout/view_item_landmark_list_0" yields a
      // ViewItemLandmarkListBindingImpl.
      case  LAYOUT_VIEWITEMLANDMARKLIST: {
        if ("layout/view_item_landmark_list_0".equals(tag)) {
          return new ViewItemLandmarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_landmark_list is invalid. Received: " + tag);
      }
    }
    // Returns null when the id matches none of the six cases above.
    return null;
  }

  /**
   * Creates the binding for a single root view inflated from one of this module's layouts. The
   * result is null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout whose
   * view has no tag throws RuntimeException, and a known layout with the wrong tag gets the
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown id, reads back as 0 from SparseIntArray.get.
    // That makes the check below fail, and the method returns null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. The switch
      // methods compare it against the expected "layout/..._0" string.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before dispatch, so the switch methods never see a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 maps ids 1 to 50 to block 0 and ids 51 to 56 to block 1. Without it, id 50
      // would compute 50 / 50 = 1 and be sent to the second method, which has no case for it.
      // Example: id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null for layouts not in the lookup table, and for any block number other than 0 or
    // 1, which the current ids (at most 56) cannot produce.
    return null;
  }

  /**
   * Overload for layouts whose root is given as several views. For every path through this code
   * the result is null. The one thing it can do otherwise is throw RuntimeException, when the
   * layout id is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout does not belong to this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Example:
   * "layout/fragment_account_0" returns R.layout.fragment_account. A null tag, or one that is not
   * in the table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of the holder class, which fills its map at that point. The
    // value is an Integer; checking for null before unboxing avoids a NullPointerException for
    // tags that are not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its variable name. Example: 16 gives "viewModel". Ids outside
   * 0 to 16 return null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding three mappers: the library's base adapters mapper,
   * the mapper in vn.pelrevex.common and the mapper in vn.pelrevex.feature.share. This lets
   * layouts and variables of those modules be resolved alongside this one. The initial capacity of
   * 3 matches the number of additions.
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
   * Holds the variable-name table in its own nested class. Java initializes it on first access to
   * sKeys, so the table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Seventeen entries with keys 0 to 16, one per put below; the initial capacity matches.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 holds the name "_all"; the remaining keys run in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isDisplayDeviceDetail");
      sKeys.put(4, "isDisplayServiceDetail");
      sKeys.put(5, "isEnoughInfo");
      sKeys.put(6, "isHasServicePackage");
      sKeys.put(7, "isHasSourceWallet");
      sKeys.put(8, "isHasTargetWallet");
      sKeys.put(9, "isLoading");
      sKeys.put(10, "isShowCard");
      sKeys.put(11, "isShowDevice");
      sKeys.put(12, "isShowExtension");
      sKeys.put(13, "isShowFee");
      sKeys.put(14, "longClickListener");
      sKeys.put(15, "setLongClickListener");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Maps tag strings back to R.layout ids and is filled the first time getLayoutId reads sKeys.
   * Its keys must be exactly the strings the switch methods compare against. If one differed,
   * getLayoutId would return 0 for a tag that getDataBinder accepts, or the other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 56 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The capacity is given as
     * 56, but a HashMap with its default load factor still resizes before all 56 entries are
     * stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Every key has the form "layout/" + layout name + "_0", the same format the switch methods
      // expect when they check a view's tag.
      sKeys.put("layout/bottom_sheet_modal_document_detail_0", R.layout.bottom_sheet_modal_document_detail);
      sKeys.put("layout/bottom_sheet_modal_reminder_detail_0", R.layout.bottom_sheet_modal_reminder_detail);
      sKeys.put("layout/bottom_sheet_modal_ticket_add_0", R.layout.bottom_sheet_modal_ticket_add);
      sKeys.put("layout/bottom_sheet_modal_trip_list_detail_0", R.layout.bottom_sheet_modal_trip_list_detail);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_business_device_move_0", R.layout.fragment_business_device_move);
      sKeys.put("layout/fragment_business_menu_0", R.layout.fragment_business_menu);
      sKeys.put("layout/fragment_business_user_add_0", R.layout.fragment_business_user_add);
      sKeys.put("layout/fragment_business_user_move_0", R.layout.fragment_business_user_move);
      sKeys.put("layout/fragment_business_user_reset_password_0", R.layout.fragment_business_user_reset_password);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_username_0", R.layout.fragment_change_username);
      sKeys.put("layout/fragment_contact_supplier_0", R.layout.fragment_contact_supplier);
      sKeys.put("layout/fragment_device_add_0", R.layout.fragment_device_add);
      sKeys.put("layout/fragment_device_change_service_0", R.layout.fragment_device_change_service);
      sKeys.put("layout/fragment_device_modify_service_expiry_0", R.layout.fragment_device_modify_service_expiry);
      sKeys.put("layout/fragment_device_renewal_0", R.layout.fragment_device_renewal);
      sKeys.put("layout/fragment_document_detail_0", R.layout.fragment_document_detail);
      sKeys.put("layout/fragment_document_list_0", R.layout.fragment_document_list);
      sKeys.put("layout/fragment_landmark_detail_0", R.layout.fragment_landmark_detail);
      sKeys.put("layout/fragment_landmark_list_0", R.layout.fragment_landmark_list);
      sKeys.put("layout/fragment_link_email_0", R.layout.fragment_link_email);
      sKeys.put("layout/fragment_move_card_0", R.layout.fragment_move_card);
      sKeys.put("layout/fragment_move_point_0", R.layout.fragment_move_point);
      sKeys.put("layout/fragment_notice_detail_0", R.layout.fragment_notice_detail);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_photo_list_0", R.layout.fragment_photo_list);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_reminder_list_0", R.layout.fragment_reminder_list);
      sKeys.put("layout/fragment_report_fuel_chart_0", R.layout.fragment_report_fuel_chart);
      sKeys.put("layout/fragment_report_menu_0", R.layout.fragment_report_menu);
      sKeys.put("layout/fragment_report_speed_chart_0", R.layout.fragment_report_speed_chart);
      sKeys.put("layout/fragment_report_summary_by_day_0", R.layout.fragment_report_summary_by_day);
      sKeys.put("layout/fragment_report_summary_by_device_0", R.layout.fragment_report_summary_by_device);
      sKeys.put("layout/fragment_report_temperature_chart_0", R.layout.fragment_report_temperature_chart);
      sKeys.put("layout/fragment_report_trip_detail_0", R.layout.fragment_report_trip_detail);
      sKeys.put("layout/fragment_report_trip_list_0", R.layout.fragment_report_trip_list);
      sKeys.put("layout/fragment_setting_menu_0", R.layout.fragment_setting_menu);
      sKeys.put("layout/fragment_ticket_detail_0", R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/view_adapter_document_list_0", R.layout.view_adapter_document_list);
      sKeys.put("layout/view_adapter_fuel_change_list_0", R.layout.view_adapter_fuel_change_list);
      sKeys.put("layout/view_adapter_fuel_chart_list_0", R.layout.view_adapter_fuel_chart_list);
      sKeys.put("layout/view_adapter_notice_list_0", R.layout.view_adapter_notice_list);
      sKeys.put("layout/view_adapter_photo_grid_0", R.layout.view_adapter_photo_grid);
      sKeys.put("layout/view_adapter_photo_list_0", R.layout.view_adapter_photo_list);
      sKeys.put("layout/view_adapter_photo_list_group_by_hour_0", R.layout.view_adapter_photo_list_group_by_hour);
      sKeys.put("layout/view_adapter_reminder_list_0", R.layout.view_adapter_reminder_list);
      sKeys.put("layout/view_adapter_speed_chart_list_0", R.layout.view_adapter_speed_chart_list);
      sKeys.put("layout/view_adapter_temperature_chart_list_0", R.layout.view_adapter_temperature_chart_list);
      sKeys.put("layout/view_adapter_ticket_comment_me_0", R.layout.view_adapter_ticket_comment_me);
      sKeys.put("layout/view_adapter_ticket_comment_other_0", R.layout.view_adapter_ticket_comment_other);
      sKeys.put("layout/view_adapter_ticket_list_0", R.layout.view_adapter_ticket_list);
      sKeys.put("layout/view_adapter_trip_detail_list_0", R.layout.view_adapter_trip_detail_list);
      sKeys.put("layout/view_item_landmark_icon_list_0", R.layout.view_item_landmark_icon_list);
      // This is the last of the 56 entries, which cover the same layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP and appear in the same alphabetical order.
      sKeys.put("layout/view_item_landmark_list_0", R.layout.view_item_landmark_list);
    }
  }
}
