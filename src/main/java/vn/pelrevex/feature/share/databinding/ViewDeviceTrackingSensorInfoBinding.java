/*
 * Gives typed access to six views of the view_device_tracking_sensor_info layout: a card, a
 * RecyclerView, a RelativeLayout, a title ConstraintLayout and two TextViews. inflate attaches the
 * layout to a given parent and binds against that parent, so getRoot returns the caller's
 * container. bind resolves each id in a fixed order. If an id is missing, it throws a
 * NullPointerException naming the first one it cannot find.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingSensorInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final RecyclerView sensorList;

  @NonNull
  public final RelativeLayout sensorViewLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView updatedAtTitle;

  @NonNull
  public final TextView updatedAtValue;

  /**
   * Called only from bind, once all six lookups have returned views.
   */
  private ViewDeviceTrackingSensorInfoBinding(@NonNull View rootView,
      @NonNull MaterialCardView contentView, @NonNull RecyclerView sensorList,
      @NonNull RelativeLayout sensorViewLayout, @NonNull ConstraintLayout titleView,
      @NonNull TextView updatedAtTitle, @NonNull TextView updatedAtValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.sensorList = sensorList;
    this.sensorViewLayout = sensorViewLayout;
    this.titleView = titleView;
    this.updatedAtTitle = updatedAtTitle;
    this.updatedAtValue = updatedAtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceTrackingSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a clear error for a null parent, which the @NonNull annotation cannot prevent at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload adds the views to parent instead of returning a detached root.
    inflater.inflate(R.layout.view_device_tracking_sensor_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceTrackingSensorInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block with id left on the missing view, so the shared code
    // below can name it.
    missingId: {
      // Checked in field order, so contentView is reported first if several views are missing.
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.sensorList;
      RecyclerView sensorList = ViewBindings.findChildViewById(rootView, id);
      if (sensorList == null) {
        break missingId;
      }

      id = R.id.sensorViewLayout;
      RelativeLayout sensorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorViewLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.updatedAtTitle;
      TextView updatedAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTitle == null) {
        break missingId;
      }

      id = R.id.updatedAtValue;
      TextView updatedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtValue == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new ViewDeviceTrackingSensorInfoBinding(rootView, contentView, sensorList,
          sensorViewLayout, titleView, updatedAtTitle, updatedAtValue);
    }
    // For example, a missing sensorList gives a message ending in id/sensorList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
