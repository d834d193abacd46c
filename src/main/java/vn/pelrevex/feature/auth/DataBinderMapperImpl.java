/*
 * Turns a view inflated from one of this module's layouts into its typed binding object. It first
 * translates the Android layout resource id into a local index from 1 to 11, then checks the root
 * view's tag string before building the matching binding class. getLayoutId runs the reverse path,
 * from a tag string to the resource id, and convertBrIdToString turns a variable id into its name.
 * All three lookup tables are static and filled once; the two in nested classes load on first use.
 * collectDependencies returns the mappers of the base adapters library and of two other packages.
 */
package vn.pelrevex.feature.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.auth.databinding.BottomSheetModalScanCodeLoginBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBackgroundBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginFourBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginOneBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginScanImeiBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginThreeBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginTwoBindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ18BindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ24BindingImpl;
import vn.pelrevex.feature.auth.databinding.FragmentProfileUpdateBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_BOTTOMSHEETMODALSCANCODELOGIN = 1;

  private static final int LAYOUT_FRAGMENTLOGINFIVE = 2;

  private static final int LAYOUT_FRAGMENTLOGINFIVEBACKGROUND = 3;

  private static final int LAYOUT_FRAGMENTLOGINFOUR = 4;

  private static final int LAYOUT_FRAGMENTLOGINONE = 5;

  private static final int LAYOUT_FRAGMENTLOGINSCANIMEI = 6;

  private static final int LAYOUT_FRAGMENTLOGINTHREE = 7;

  private static final int LAYOUT_FRAGMENTLOGINTWO = 8;

  private static final int LAYOUT_FRAGMENTLOGINZ18 = 9;

  private static final int LAYOUT_FRAGMENTLOGINZ24 = 10;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATE = 11;

  /**
   * Maps R.layout ids to the local indices above; the initial capacity of 11 gives one slot per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled in a static block, so the table is complete before any getDataBinder call can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.bottom_sheet_modal_scan_code_login, LAYOUT_BOTTOMSHEETMODALSCANCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_five, LAYOUT_FRAGMENTLOGINFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_five_background, LAYOUT_FRAGMENTLOGINFIVEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_four, LAYOUT_FRAGMENTLOGINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_one, LAYOUT_FRAGMENTLOGINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_scan_imei, LAYOUT_FRAGMENTLOGINSCANIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_three, LAYOUT_FRAGMENTLOGINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_two, LAYOUT_FRAGMENTLOGINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_z18, LAYOUT_FRAGMENTLOGINZ18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_login_z24, LAYOUT_FRAGMENTLOGINZ24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.auth.R.layout.fragment_profile_update, LAYOUT_FRAGMENTPROFILEUPDATE);
  }

  /**
   * Example: for R.layout.fragment_login_two the lookup gives 8, and the tag must read
   * "layout/fragment_login_two_0". A FragmentLoginTwoBindingImpl over that view is then returned.
   * A layout id from outside this module maps to 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip all tag checks and fall through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string ending in _0. Otherwise it throws
      // IllegalArgumentException naming the layout and the tag received, so a view inflated from a
      // different layout is never bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETMODALSCANCODELOGIN: {
          if ("layout/bottom_sheet_modal_scan_code_login_0".equals(tag)) {
            return new BottomSheetModalScanCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal_scan_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFIVE: {
          if ("layout/fragment_login_five_0".equals(tag)) {
            return new FragmentLoginFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFIVEBACKGROUND: {
          if ("layout/fragment_login_five_background_0".equals(tag)) {
            return new FragmentLoginFiveBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_five_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFOUR: {
          if ("layout/fragment_login_four_0".equals(tag)) {
            return new FragmentLoginFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINONE: {
          if ("layout/fragment_login_one_0".equals(tag)) {
            return new FragmentLoginOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSCANIMEI: {
          if ("layout/fragment_login_scan_imei_0".equals(tag)) {
            return new FragmentLoginScanImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_scan_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINTHREE: {
          if ("layout/fragment_login_three_0".equals(tag)) {
            return new FragmentLoginThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINTWO: {
          if ("layout/fragment_login_two_0".equals(tag)) {
            return new FragmentLoginTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINZ18: {
          if ("layout/fragment_login_z18_0".equals(tag)) {
            return new FragmentLoginZ18BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_z18 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINZ24: {
          if ("layout/fragment_login_z24_0".equals(tag)) {
            return new FragmentLoginZ24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_z24 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUPDATE: {
          if ("layout/fragment_profile_update_0".equals(tag)) {
            return new FragmentProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since each case either returns or
    // throws.
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array, and reads only the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws before
        // any matching.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known, tagged layout control falls through to the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: "layout/fragment_login_one_0" yields R.layout.fragment_login_one. A null or unlisted
   * tag yields 0, the same value the forward table uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initialiser, so the map is only
    // built once a tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id in InnerBrLookup. SparseArray.get returns null for an id
   * that is not among its six keys, and that null is passed back as is. Example: 3 gives
   * "isLoading".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of three mapper instances on every call: the data binding base adapters
   * mapper and the mappers of the common and share packages.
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
   * Holds six id-to-name pairs, 0 through 5, and the capacity matches. Loaded only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "longClickListener");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its eleven keys are the same
   * strings getDataBinder compares against, so a tag that resolves here passes the check there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/bottom_sheet_modal_scan_code_login_0", vn.pelrevex.feature.auth.R.layout.bottom_sheet_modal_scan_code_login);
      sKeys.put("layout/fragment_login_five_0", vn.pelrevex.feature.auth.R.layout.fragment_login_five);
      sKeys.put("layout/fragment_login_five_background_0", vn.pelrevex.feature.auth.R.layout.fragment_login_five_background);
      sKeys.put("layout/fragment_login_four_0", vn.pelrevex.feature.auth.R.layout.fragment_login_four);
      sKeys.put("layout/fragment_login_one_0", vn.pelrevex.feature.auth.R.layout.fragment_login_one);
      sKeys.put("layout/fragment_login_scan_imei_0", vn.pelrevex.feature.auth.R.layout.fragment_login_scan_imei);
      sKeys.put("layout/fragment_login_three_0", vn.pelrevex.feature.auth.R.layout.fragment_login_three);
      sKeys.put("layout/fragment_login_two_0", vn.pelrevex.feature.auth.R.layout.fragment_login_two);
      sKeys.put("layout/fragment_login_z18_0", vn.pelrevex.feature.auth.R.layout.fragment_login_z18);
      sKeys.put("layout/fragment_login_z24_0", vn.pelrevex.feature.auth.R.layout.fragment_login_z24);
      sKeys.put("layout/fragment_profile_update_0", vn.pelrevex.feature.auth.R.layout.fragment_profile_update);
    }
  }
}
