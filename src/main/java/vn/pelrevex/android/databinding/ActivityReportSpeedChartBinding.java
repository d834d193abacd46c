/*
 * Connects the activity_report_speed_chart layout to two typed fields: fragmentContainerView,
 * found by the id fragment_container_view, and main, which is the ConstraintLayout root also given
 * by getRoot(). Both inflate overloads end in bind, which returns a holder only when the child
 * exists and the root is a ConstraintLayout. Otherwise it throws.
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

public final class ActivityReportSpeedChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityReportSpeedChartBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityReportSpeedChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent keeps the layout parameters correct for it, while the attach itself waits
    // for addView. A null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_report_speed_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSpeedChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // A failed lookup here breaks out before the root is cast, so none of the following lines
      // run.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // main and rootView refer to the same view. This cast only runs once fragment_container_view
      // is known to exist.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityReportSpeedChartBinding((ConstraintLayout) rootView,
          fragmentContainerView, main);
    }
    // This line is reached only when fragment_container_view is missing, so the message always
    // names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
