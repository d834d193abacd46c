/*
 * Gives typed access to the two views of layout bottom_sheet_map_device_advanced, found by id
 * under a container. inflate adds the layout's views straight into parent and then binds parent
 * itself, so getRoot returns the caller's container rather than a new view.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DeviceTrackingBasicInfoView;

public final class BottomSheetMapDeviceAdvancedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final DeviceTrackingBasicInfoView deviceRealTimeInfoView;

  private BottomSheetMapDeviceAdvancedBinding(@NonNull View rootView, @NonNull RecyclerView actionList, @NonNull DeviceTrackingBasicInfoView deviceRealTimeInfoView) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.deviceRealTimeInfoView = deviceRealTimeInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapDeviceAdvancedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked even though annotated NonNull, since the views are attached to parent and bound from
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_sheet_map_device_advanced, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetMapDeviceAdvancedBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break leaves it on the first view not found, in the order
    // actionList then deviceRealTimeInfoView.
    int id;
    missingId: {
      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.deviceRealTimeInfoView;
      DeviceTrackingBasicInfoView deviceRealTimeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRealTimeInfoView == null) {
        break missingId;
      }

      return new BottomSheetMapDeviceAdvancedBinding(rootView, actionList, deviceRealTimeInfoView);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
