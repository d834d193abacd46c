/*
 * Gives typed fields for the eight views of layout bottom_sheet_map_device_basic, all looked up by
 * id under one root: two lists, an icon and five text views. bind either returns an instance
 * holding every view or throws naming the first one missing. inflate places the layout's views
 * directly into parent and binds parent, so parent becomes the root.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class BottomSheetMapDeviceBasicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final MaterialTextView deviceAddress;

  @NonNull
  public final MaterialTextView deviceDuration;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final MaterialTextView deviceStatus;

  @NonNull
  public final MaterialTextView deviceTime;

  @NonNull
  public final RecyclerView ioSignalList;

  /**
   * Private, so instances exist only through bind, after all eight lookups succeeded; that is what
   * lets each field be NonNull.
   */
  private BottomSheetMapDeviceBasicBinding(@NonNull View rootView, @NonNull RecyclerView actionList, @NonNull MaterialTextView deviceAddress, @NonNull MaterialTextView deviceDuration, @NonNull ImageView deviceIcon, @NonNull MaterialTextView deviceName, @NonNull MaterialTextView deviceStatus, @NonNull MaterialTextView deviceTime, @NonNull RecyclerView ioSignalList) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.deviceAddress = deviceAddress;
    this.deviceDuration = deviceDuration;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.ioSignalList = ioSignalList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapDeviceBasicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required here because the layout is attached to it and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the inflated views are attached to it, and the returned view is not
    // used.
    inflater.inflate(R.layout.bottom_sheet_map_device_basic, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetMapDeviceBasicBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, skipping the constructor.
    missingId: {
      // Lookups run in field order; if deviceIcon were absent, id would still hold R.id.deviceIcon
      // at the break and the error would name it, even though actionList through deviceDuration
      // were found.
      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.deviceAddress;
      MaterialTextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceDuration;
      MaterialTextView deviceDuration = ViewBindings.findChildViewById(rootView, id);
      if (deviceDuration == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      MaterialTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      MaterialTextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.deviceTime;
      MaterialTextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.ioSignalList;
      RecyclerView ioSignalList = ViewBindings.findChildViewById(rootView, id);
      if (ioSignalList == null) {
        break missingId;
      }

      return new BottomSheetMapDeviceBasicBinding(rootView, actionList, deviceAddress, deviceDuration, deviceIcon, deviceName, deviceStatus, deviceTime, ioSignalList);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
