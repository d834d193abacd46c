/*
 * Gives typed access to three DashboardNumberBlockView tiles of a distributor wallet summary. The
 * layout is inflated straight into a parent that then serves as the root. bind resolves the tiles
 * by id and throws with the resource name of the first one it cannot find.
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

public final class ViewDistributorDashboardWalletInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardNumberBlockView sectionDeviceStock;

  @NonNull
  public final DashboardNumberBlockView sectionDeviceTotal;

  @NonNull
  public final DashboardNumberBlockView sectionPointBalance;

  private ViewDistributorDashboardWalletInfoBinding(@NonNull View rootView, @NonNull DashboardNumberBlockView sectionDeviceStock, @NonNull DashboardNumberBlockView sectionDeviceTotal, @NonNull DashboardNumberBlockView sectionPointBalance) {
    this.rootView = rootView;
    this.sectionDeviceStock = sectionDeviceStock;
    this.sectionDeviceTotal = sectionDeviceTotal;
    this.sectionPointBalance = sectionPointBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistributorDashboardWalletInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws at once; this layout has no detached inflation path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_distributor_dashboard_wallet_info, parent);
    // parent is the root passed to bind, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewDistributorDashboardWalletInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still names the missing view,
    // e.g. R.id.sectionPointBalance when only the last tile is absent.
    missingId: {
      id = R.id.sectionDeviceStock;
      DashboardNumberBlockView sectionDeviceStock = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceStock == null) {
        break missingId;
      }

      id = R.id.sectionDeviceTotal;
      DashboardNumberBlockView sectionDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeviceTotal == null) {
        break missingId;
      }

      id = R.id.sectionPointBalance;
      DashboardNumberBlockView sectionPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (sectionPointBalance == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ViewDistributorDashboardWalletInfoBinding(rootView, sectionDeviceStock, sectionDeviceTotal, sectionPointBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
