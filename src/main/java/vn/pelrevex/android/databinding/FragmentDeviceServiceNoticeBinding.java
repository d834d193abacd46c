/*
 * Holds typed references to the views of the fragment_device_service_notice layout, plus a nested
 * binding for the bottom sheet it includes. Callers either inflate the layout through one of the
 * inflate overloads, which all end in bind, or call bind on a view tree they already have. bind
 * looks up each required child by id in a fixed order. It builds the instance only when every
 * lookup succeeds, so a constructed binding never holds a null view. The object keeps no state
 * beyond these final view references.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;

public final class FragmentDeviceServiceNoticeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the included bottom-sheet layout, built by passing the found include root to that
   * layout's own bind; views inside the bottom sheet are reached through this object.
   */
  @NonNull
  public final BottomSheetDeviceRenewalBinding bottomSheetView;

  @NonNull
  public final MaterialButton btnRequestExtension;

  @NonNull
  public final RelativeLayout checkAllLayout;

  @NonNull
  public final MaterialCheckBox checkBoxAll;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final MaterialCardView searchView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDeviceServiceNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomSheetDeviceRenewalBinding bottomSheetView,
      @NonNull MaterialButton btnRequestExtension, @NonNull RelativeLayout checkAllLayout,
      @NonNull MaterialCheckBox checkBoxAll, @NonNull RecyclerView deviceList,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull RelativeLayout emptyView,
      @NonNull TextInputEditText etSearchText, @NonNull TextInputLayout etSearchTextLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull RecyclerView filterList,
      @NonNull MaterialCardView searchView, @NonNull View separatorLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetView = bottomSheetView;
    this.btnRequestExtension = btnRequestExtension;
    this.checkAllLayout = checkAllLayout;
    this.checkBoxAll = checkBoxAll;
    this.deviceList = deviceList;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
    this.filterLayout = filterLayout;
    this.filterList = filterList;
    this.searchView = searchView;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is left detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentDeviceServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentDeviceServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent still
    // supplies layout params, but the view is added only by the explicit addView below, and bind
    // runs on the root in both cases.
    View root = inflater.inflate(R.layout.fragment_device_service_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id if a required view is absent. Throws
   * ClassCastException if rootView is not a FrameLayout or a found view has a different type than
   * its field.
   */
  @NonNull
  public static FragmentDeviceServiceNoticeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labelled block on a null result, so only the first missing id
    // is reported and the return at the end of the block runs only when all views were found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetView;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }
      // The include root is found like any other view and then handed to the nested binding's
      // bind, which resolves the views inside the bottom sheet.
      BottomSheetDeviceRenewalBinding bottomSheetViewBinding = BottomSheetDeviceRenewalBinding.bind(bottomSheetView);

      id = R.id.btnRequestExtension;
      MaterialButton btnRequestExtension = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestExtension == null) {
        break missingId;
      }

      id = R.id.checkAllLayout;
      RelativeLayout checkAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkAllLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      MaterialCheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.deviceList;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      TextInputEditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.etSearchTextLayout;
      TextInputLayout etSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTextLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.searchView;
      MaterialCardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the FrameLayout cast happens here,
      // after all lookups have passed.
      return new FragmentDeviceServiceNoticeBinding((FrameLayout) rootView, appBarLayout,
          bottomSheetViewBinding, btnRequestExtension, checkAllLayout, checkBoxAll, deviceList,
          emptyImage, emptyText, emptyView, etSearchText, etSearchTextLayout, filterLayout,
          filterList, searchView, separatorLine, swipeRefreshLayout, topAppBar);
    }
    // getResourceName turns the last id tried into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
