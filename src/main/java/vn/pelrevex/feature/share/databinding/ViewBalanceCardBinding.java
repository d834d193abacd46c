/*
 * Gives typed access to a card made of two DashboardNumberBlockView counters and a BalanceRowView
 * title. inflate adds the layout's views directly to the caller's parent and then binds against
 * that same parent, so the parent serves as the root. bind looks the three children up in declared
 * order and stops at the first missing one, so a returned binding never holds a null field.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.business.BalanceRowView;
import vn.pelrevex.feature.share.views.business.DashboardNumberBlockView;

public final class ViewBalanceCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardNumberBlockView newCounterView;

  @NonNull
  public final DashboardNumberBlockView renewalCounterView;

  @NonNull
  public final BalanceRowView titleView;

  private ViewBalanceCardBinding(@NonNull View rootView, @NonNull DashboardNumberBlockView newCounterView, @NonNull DashboardNumberBlockView renewalCounterView, @NonNull BalanceRowView titleView) {
    this.rootView = rootView;
    this.newCounterView = newCounterView;
    this.renewalCounterView = renewalCounterView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent". Both the inflate call and bind below
    // depend on it, as attach target and as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_balance_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBalanceCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, if newCounterView
    // is found but renewalCounterView is not, the exception names renewalCounterView, and
    // titleView is never looked up.
    missingId: {
      id = R.id.newCounterView;
      DashboardNumberBlockView newCounterView = ViewBindings.findChildViewById(rootView, id);
      if (newCounterView == null) {
        break missingId;
      }

      id = R.id.renewalCounterView;
      DashboardNumberBlockView renewalCounterView = ViewBindings.findChildViewById(rootView, id);
      if (renewalCounterView == null) {
        break missingId;
      }

      id = R.id.titleView;
      BalanceRowView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewBalanceCardBinding(rootView, newCounterView, renewalCounterView, titleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
