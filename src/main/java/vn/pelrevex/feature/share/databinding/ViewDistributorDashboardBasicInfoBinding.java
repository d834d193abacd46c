/*
 * Gives typed access to five DashboardNumberBlockView tiles of a distributor dashboard summary.
 * inflate places the layout's views into the supplied parent and binds that parent, so the
 * binding's root is the caller's container. bind looks up the tiles by id in a fixed order and
 * fails with the first missing id. The fields are final and set once in the private constructor.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.business.DashboardNumberBlockView;

public final class ViewDistributorDashboardBasicInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardNumberBlockView sectionDeviceTotal;

  @NonNull
  public final DashboardNumberBlockView sectionExpired;

  @NonNull
  public final DashboardNumberBlockView sectionInstalled;

  @NonNull
  public final DashboardNumberBlockView sectionNotInstalled;

  @NonNull
  public final DashboardNumberBlockView userTotal;

  /**
   * Only bind calls this, after every tile lookup has returned a non-null view.
   */
  private ViewDistributorDashboardBasicInfoBinding(@NonNull View rootView, @NonNull DashboardNumberBlockView sectionDeviceTotal, @NonNull DashboardNumberBlockView sectionExpired, @NonNull DashboardNumberBlockView sectionInstalled, @NonNull DashboardNumberBlockView sectionNotInstalled, @NonNull DashboardNumberBlockView userTotal) {
    this.rootView = rootView;
    this.sectionDeviceTotal = sectionDeviceTotal;
    this.sectionExpired = sectionExpired;
    this.sectionInstalled = sectionInstalled;
    this.sectionNotInstalled = sectionNotInstalled;
    this.userTotal = userTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistributorDashboardBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast on a null parent with the message "parent", because the views must be inflated
    // into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_distributor_dashboard_basic_info, parent);
    // The parent is bound, not a new child, because the layout's views were added directly into
    // it.
    return bind(parent);
  }

  @NonNull
  public static ViewDistributorDashboardBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If sectionExpired is absent, control breaks out while id
    // is R.id.sectionExpired, and the later tiles are never searched.
    missingId: {
      id = R.id.sectionDeviceTotal;
      DashboardNumberBlockView sectionDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceTotal == null) {
        break missingId;
      }

      id = R.id.sectionExpired;
      DashboardNumberBlockView sectionExpired = ViewBindings.findChildViewById(rootView, id);
      if (sectionExpired == null) {
        break missingId;
      }

      id = R.id.sectionInstalled;
      DashboardNumberBlockView sectionInstalled = ViewBindings.findChildViewById(rootView, id);
      if (sectionInstalled == null) {
        break missingId;
      }

      id = R.id.sectionNotInstalled;
      DashboardNumberBlockView sectionNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (sectionNotInstalled == null) {
        break missingId;
      }

      id = R.id.userTotal;
      DashboardNumberBlockView userTotal = ViewBindings.findChildViewById(rootView, id);
      if (userTotal == null) {
        break missingId;
      }

      return new ViewDistributorDashboardBasicInfoBinding(rootView, sectionDeviceTotal, sectionExpired, sectionInstalled, sectionNotInstalled, userTotal);
    }
    // Builds the message from the resource name of the id that failed, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
