/*
 * Gives typed access to the activity_report_fuel_chart layout: its ConstraintLayout root, exposed
 * as getRoot() and as main, and the FragmentContainerView with id fragment_container_view. The
 * inflate overloads create the tree, and bind validates it before calling the private constructor.
 * The child lookup comes before the root cast, so a missing child is reported even when the root
 * has the wrong type.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.android.R;

public final class ActivityReportFuelChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityReportFuelChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFuelChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFuelChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the layout parameters for it.
    // addView below attaches and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_fuel_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFuelChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Searches below the root for fragment_container_view. A null result skips the constructor
      // and jumps to the exception.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. A root of another type that also lacks
      // fragment_container_view therefore throws NullPointerException, not ClassCastException.
      // main aliases the root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityReportFuelChartBinding((ConstraintLayout) rootView,
          fragmentContainerView, main);
    }
    // id is always R.id.fragment_container_view here, since it is the only lookup, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
