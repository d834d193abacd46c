/*
 * Gives typed access to the views of a device playback info panel, found by id once so callers
 * avoid repeated lookups. inflate adds the layout's views straight into a given parent and binds
 * that parent. bind checks every required child id in turn and either builds the binding or
 * throws, naming the first id it could not find. Nothing changes after construction, because every
 * view field is final.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDevicePlaybackBasicInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView deviceAddress;

  @NonNull
  public final MaterialTextView deviceDistance;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceSpeed;

  @NonNull
  public final MaterialTextView deviceTime;

  @NonNull
  public final LinearLayout driverInfo;

  @NonNull
  public final MaterialTextView driverName;

  @NonNull
  public final RecyclerView signalStatusList;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ViewDevicePlaybackBasicInfoBinding(@NonNull View rootView, @NonNull MaterialTextView deviceAddress, @NonNull MaterialTextView deviceDistance, @NonNull ImageView deviceIcon, @NonNull MaterialTextView deviceSpeed, @NonNull MaterialTextView deviceTime, @NonNull LinearLayout driverInfo, @NonNull MaterialTextView driverName, @NonNull RecyclerView signalStatusList) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceDistance = deviceDistance;
    this.deviceIcon = deviceIcon;
    this.deviceSpeed = deviceSpeed;
    this.deviceTime = deviceTime;
    this.driverInfo = driverInfo;
    this.driverName = driverName;
    this.signalStatusList = signalStatusList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDevicePlaybackBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with the
    // message "parent", even though the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(layout, parent) attaches the new views to parent, so bind runs on parent itself and
    // getRoot returns that parent rather than a new view.
    inflater.inflate(R.layout.view_device_playback_basic_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDevicePlaybackBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed. For example, if driverName is absent, id is R.id.driverName
    // and the message names that resource.
    missingId: {
      id = R.id.deviceAddress;
      // findChildViewById searches below rootView, not rootView itself.
      MaterialTextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceDistance;
      MaterialTextView deviceDistance = ViewBindings.findChildViewById(rootView, id);
      if (deviceDistance == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceSpeed;
      MaterialTextView deviceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpeed == null) {
        break missingId;
      }

      id = R.id.deviceTime;
      MaterialTextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      LinearLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverName;
      MaterialTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.signalStatusList;
      RecyclerView signalStatusList = ViewBindings.findChildViewById(rootView, id);
      if (signalStatusList == null) {
        break missingId;
      }

      return new ViewDevicePlaybackBasicInfoBinding(rootView, deviceAddress, deviceDistance, deviceIcon, deviceSpeed, deviceTime, driverInfo, driverName, signalStatusList);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
