/*
 * Gives typed access to the eleven views of the view_device_tracking_basic_info layout, so callers
 * use final fields instead of repeated id lookups. inflate adds the layout's views straight into a
 * parent supplied by the caller, then passes that parent to bind, so the parent itself becomes the
 * binding root. bind looks up the child views in a fixed order and builds an instance only when
 * every one is found. The first id that cannot be found is named in a NullPointerException. An
 * instance holds nothing beyond the references it is given.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingBasicInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceDuration;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final MaterialTextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final RecyclerView ioSignalList;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * no argument is null.
   */
  private ViewDeviceTrackingBasicInfoBinding(@NonNull View rootView, @NonNull ImageView clockIcon,
      @NonNull MaterialCardView contentView, @NonNull TextView deviceAddress,
      @NonNull TextView deviceDuration, @NonNull ImageView deviceIcon,
      @NonNull MaterialTextView deviceName, @NonNull TextView deviceStatus,
      @NonNull TextView deviceTime, @NonNull ImageView driverIcon, @NonNull TextView driverName,
      @NonNull RecyclerView ioSignalList) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.contentView = contentView;
    this.deviceAddress = deviceAddress;
    this.deviceDuration = deviceDuration;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceTime = deviceTime;
    this.driverIcon = driverIcon;
    this.driverName = driverName;
    this.ioSignalList = ioSignalList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container the views were looked up under, so a binding made by inflate hands
    // back the caller's own parent.
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
   * parent. That is why there is no attach flag here and no separate layout root.
   */
  @NonNull
  public static ViewDeviceTrackingBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. This check fails at once with a message
    // naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_device_tracking_basic_info, parent);
    // Binds against parent rather than the value inflate returns, because the views now live under
    // it.
    return bind(parent);
  }

  /**
   * Also works on a view inflated elsewhere, as long as every required id exists among the views
   * under it.
   */
  @NonNull
  public static ViewDeviceTrackingBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing id, so the code
    // after the block can report it without knowing which field failed.
    missingId: {
      // Lookups run in field order. If several views are absent, only the first in this sequence
      // is reported; for example, with clockIcon and driverName both missing, clockIcon is named.
      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deviceAddress;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceDuration;
      TextView deviceDuration = ViewBindings.findChildViewById(rootView, id);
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
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.deviceTime;
      TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.driverIcon;
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.ioSignalList;
      RecyclerView ioSignalList = ViewBindings.findChildViewById(rootView, id);
      if (ioSignalList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ViewDeviceTrackingBasicInfoBinding(rootView, clockIcon, contentView, deviceAddress,
          deviceDuration, deviceIcon, deviceName, deviceStatus, deviceTime, driverIcon, driverName,
          ioSignalList);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // driverName, for example, gives a name ending in id/driverName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
