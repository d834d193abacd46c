/*
 * Binds view_trip_detail_header by inflating its views straight into a caller-supplied parent. The
 * binding then uses that parent as its root. It keeps no child view references, so getRoot is all
 * it offers.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vn.pelrevex.feature.account.R;

/**
 * View binding for view_trip_detail_header: column titles merged into TripDetailHeaderView
 */
public final class ViewTripDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  private ViewTripDetailHeaderBinding(@NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's views are attached to the parent, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_trip_detail_header, parent);
    // The root is the parent passed in, not a view created by the inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewTripDetailHeaderBinding bind(@NonNull View rootView) {
    // Any non-null view is accepted, because no child is looked up inside it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewTripDetailHeaderBinding(rootView);
  }
}
