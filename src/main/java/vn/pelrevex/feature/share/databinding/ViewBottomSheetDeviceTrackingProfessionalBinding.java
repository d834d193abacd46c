/*
 * Gives typed access to the fourteen named child views of the professional device-tracking bottom
 * sheet layout. Compared with the advanced sheet binding, it adds a `RelativeLayout` container and
 * a text view inside the handle. Its handle is a `MaterialCardView`, and its sensor view is the
 * horizontal variant. As there, `inflate` places the layout's views straight into a given parent
 * and binds that parent. `bind` either finds every child or throws, naming the first absent id.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DeviceTrackingBasicInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingLastPhotoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingRfidInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingSensorInfoHorizontalView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingTodayDistanceView;

public final class ViewBottomSheetDeviceTrackingProfessionalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider actionListDivider;

  @NonNull
  public final MaterialDivider basicInfoDivider;

  @NonNull
  public final DeviceTrackingBasicInfoView basicInfoView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final DeviceTrackingRfidInfoView driverInfoView;

  @NonNull
  public final MaterialDivider driverInfoViewDivider;

  /**
   * Typed as a card, so code that uses the advanced sheet's `GrabberView` handle cannot be reused
   * against this field unchanged.
   */
  @NonNull
  public final MaterialCardView handleView;

  @NonNull
  public final MaterialTextView handlerViewText;

  @NonNull
  public final DeviceTrackingLastPhotoView lastPhotoView;

  @NonNull
  public final MaterialDivider lastPhotoViewDivider;

  @NonNull
  public final DeviceTrackingSensorInfoHorizontalView sensorInfoView;

  @NonNull
  public final MaterialDivider sensorInfoViewDivider;

  @NonNull
  public final DeviceTrackingTodayDistanceView todayDistanceView;

  private ViewBottomSheetDeviceTrackingProfessionalBinding(@NonNull View rootView,
      @NonNull MaterialDivider actionListDivider, @NonNull MaterialDivider basicInfoDivider,
      @NonNull DeviceTrackingBasicInfoView basicInfoView, @NonNull RelativeLayout containerView,
      @NonNull MaterialCardView contentView, @NonNull DeviceTrackingRfidInfoView driverInfoView,
      @NonNull MaterialDivider driverInfoViewDivider, @NonNull MaterialCardView handleView,
      @NonNull MaterialTextView handlerViewText, @NonNull DeviceTrackingLastPhotoView lastPhotoView,
      @NonNull MaterialDivider lastPhotoViewDivider,
      @NonNull DeviceTrackingSensorInfoHorizontalView sensorInfoView,
      @NonNull MaterialDivider sensorInfoViewDivider,
      @NonNull DeviceTrackingTodayDistanceView todayDistanceView) {
    this.rootView = rootView;
    this.actionListDivider = actionListDivider;
    this.basicInfoDivider = basicInfoDivider;
    this.basicInfoView = basicInfoView;
    this.containerView = containerView;
    this.contentView = contentView;
    this.driverInfoView = driverInfoView;
    this.driverInfoViewDivider = driverInfoViewDivider;
    this.handleView = handleView;
    this.handlerViewText = handlerViewText;
    this.lastPhotoView = lastPhotoView;
    this.lastPhotoViewDivider = lastPhotoViewDivider;
    this.sensorInfoView = sensorInfoView;
    this.sensorInfoViewDivider = sensorInfoViewDivider;
    this.todayDistanceView = todayDistanceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDeviceTrackingProfessionalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would otherwise reach the inflater, so it is refused up front with a
    // `NullPointerException` carrying the text "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this `inflate` overload attaches the inflated views to parent and
    // returns parent itself, which is why `bind` is given parent.
    inflater.inflate(R.layout.view_bottom_sheet_device_tracking_professional, parent);
    return bind(parent);
  }

  /**
   * Each child must exist somewhere below rootView and be of the declared class. A wrong class
   * fails with `ClassCastException` at the assignment, while an absent view breaks out of the
   * block.
   */
  @NonNull
  public static ViewBottomSheetDeviceTrackingProfessionalBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Because `id` is updated just before each search, a break leaves the failing id in it. For
    // example, with no `containerView` present, `id` is `R.id.containerView`, and the three views
    // found before it are thrown away.
    missingId: {
      id = R.id.actionListDivider;
      MaterialDivider actionListDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionListDivider == null) {
        break missingId;
      }

      id = R.id.basicInfoDivider;
      MaterialDivider basicInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoDivider == null) {
        break missingId;
      }

      id = R.id.basicInfoView;
      DeviceTrackingBasicInfoView basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.containerView;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.driverInfoView;
      DeviceTrackingRfidInfoView driverInfoView = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoView == null) {
        break missingId;
      }

      id = R.id.driverInfoViewDivider;
      MaterialDivider driverInfoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoViewDivider == null) {
        break missingId;
      }

      id = R.id.handleView;
      MaterialCardView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.handlerViewText;
      MaterialTextView handlerViewText = ViewBindings.findChildViewById(rootView, id);
      if (handlerViewText == null) {
        break missingId;
      }

      id = R.id.lastPhotoView;
      DeviceTrackingLastPhotoView lastPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (lastPhotoView == null) {
        break missingId;
      }

      id = R.id.lastPhotoViewDivider;
      MaterialDivider lastPhotoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastPhotoViewDivider == null) {
        break missingId;
      }

      id = R.id.sensorInfoView;
      DeviceTrackingSensorInfoHorizontalView sensorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoView == null) {
        break missingId;
      }

      id = R.id.sensorInfoViewDivider;
      MaterialDivider sensorInfoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoViewDivider == null) {
        break missingId;
      }

      id = R.id.todayDistanceView;
      DeviceTrackingTodayDistanceView todayDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (todayDistanceView == null) {
        break missingId;
      }

      // All fourteen views were found, so the constructor receives only non-null references in its
      // declared parameter order.
      return new ViewBottomSheetDeviceTrackingProfessionalBinding(rootView, actionListDivider,
          basicInfoDivider, basicInfoView, containerView, contentView, driverInfoView,
          driverInfoViewDivider, handleView, handlerViewText, lastPhotoView, lastPhotoViewDivider,
          sensorInfoView, sensorInfoViewDivider, todayDistanceView);
    }
    // The full resource name of the failing id makes the message identify the exact view. If the
    // id itself cannot be resolved, `getResourceName` throws `Resources.NotFoundException` first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
