/*
 * Binds the view_sensor layout's icon, percentage bar, name and value views into one object.
 * inflate adds the layout's views to the given parent, then bind looks them up under that parent,
 * so the parent itself becomes the root. bind fails fast, naming the first required child view it
 * cannot find.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.business.sensorCustomView.SensorBarPercentView;

public final class ViewSensorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SensorBarPercentView remainingPercentageView;

  @NonNull
  public final TextView sensorName;

  @NonNull
  public final TextView sensorValue;

  private ViewSensorBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull SensorBarPercentView remainingPercentageView, @NonNull TextView sensorName,
      @NonNull TextView sensorValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.remainingPercentageView = remainingPercentageView;
    this.sensorName = sensorName;
    this.sensorValue = sensorValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the annotation is not enforced at run time. Without a
    // parent, the inflated views would have nothing to attach to, and bind would have no root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent. That is why
    // bind is given parent rather than the inflate return value.
    inflater.inflate(R.layout.view_sensor, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSensorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if icon is found but remainingPercentageView is not, the exception names
    // remainingPercentageView.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.remainingPercentageView;
      SensorBarPercentView remainingPercentageView = ViewBindings.findChildViewById(rootView, id);
      if (remainingPercentageView == null) {
        break missingId;
      }

      id = R.id.sensorName;
      TextView sensorName = ViewBindings.findChildViewById(rootView, id);
      if (sensorName == null) {
        break missingId;
      }

      id = R.id.sensorValue;
      TextView sensorValue = ViewBindings.findChildViewById(rootView, id);
      if (sensorValue == null) {
        break missingId;
      }

      return new ViewSensorBinding(rootView, icon, remainingPercentageView, sensorName, sensorValue);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
