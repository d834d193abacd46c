/*
 * Gives typed access to the twelve named child views of the advanced device-tracking bottom sheet
 * layout. `inflate` adds the layout's views directly into a caller-supplied parent and then passes
 * that parent to `bind`, so the parent becomes the binding's root. `bind` looks up every child by
 * id exactly once and throws on the first one that is missing. It passes the found views to the
 * private constructor, and from then on the binding only hands out those final references.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DeviceTrackingBasicInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingLastPhotoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingRfidInfoView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingSensorInfoVerticalView;
import vn.pelrevex.feature.share.views.common.DeviceTrackingTodayDistanceView;
import vn.pelrevex.feature.share.views.common.GrabberView;

/**
 * The constructor is private, so instances come only from `bind`, and every field is non-null
 * because `bind` rejects a missing child before building one.
 */
public final class ViewBottomSheetDeviceTrackingAdvancedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider actionListDivider;

  @NonNull
  public final MaterialDivider basicInfoDivider;

  @NonNull
  public final DeviceTrackingBasicInfoView basicInfoView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final DeviceTrackingRfidInfoView driverInfoView;

  @NonNull
  public final MaterialDivider driverInfoViewDivider;

  @NonNull
  public final GrabberView handleView;

  @NonNull
  public final DeviceTrackingLastPhotoView lastPhotoView;

  @NonNull
  public final MaterialDivider lastPhotoViewDivider;

  @NonNull
  public final DeviceTrackingSensorInfoVerticalView sensorInfoView;

  @NonNull
  public final MaterialDivider sensorInfoViewDivider;

  @NonNull
  public final DeviceTrackingTodayDistanceView todayDistanceView;

  private ViewBottomSheetDeviceTrackingAdvancedBinding(@NonNull View rootView,
      @NonNull MaterialDivider actionListDivider, @NonNull MaterialDivider basicInfoDivider,
      @NonNull DeviceTrackingBasicInfoView basicInfoView, @NonNull MaterialCardView contentView,
      @NonNull DeviceTrackingRfidInfoView driverInfoView,
      @NonNull MaterialDivider driverInfoViewDivider, @NonNull GrabberView handleView,
      @NonNull DeviceTrackingLastPhotoView lastPhotoView,
      @NonNull MaterialDivider lastPhotoViewDivider,
      @NonNull DeviceTrackingSensorInfoVerticalView sensorInfoView,
      @NonNull MaterialDivider sensorInfoViewDivider,
      @NonNull DeviceTrackingTodayDistanceView todayDistanceView) {
    this.rootView = rootView;
    this.actionListDivider = actionListDivider;
    this.basicInfoDivider = basicInfoDivider;
    this.basicInfoView = basicInfoView;
    this.contentView = contentView;
    this.driverInfoView = driverInfoView;
    this.driverInfoViewDivider = driverInfoViewDivider;
    this.handleView = handleView;
    this.lastPhotoView = lastPhotoView;
    this.lastPhotoViewDivider = lastPhotoViewDivider;
    this.sensorInfoView = sensorInfoView;
    this.sensorInfoViewDivider = sensorInfoViewDivider;
    this.todayDistanceView = todayDistanceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Through `inflate` this returns the caller's own container, so detaching `getRoot()` moves
    // that whole container, not only the sheet's views.
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDeviceTrackingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the layout's views to parent and returns parent, so its
    // result is dropped and parent is what `bind` searches.
    inflater.inflate(R.layout.view_bottom_sheet_device_tracking_advanced, parent);
    return bind(parent);
  }

  /**
   * `ViewBindings.findChildViewById` searches rootView's children and their descendants. The
   * generic result is cast to each local's type on assignment, so an id on a view of a different
   * class throws `ClassCastException` instead of reaching the null check.
   */
  @NonNull
  public static ViewBottomSheetDeviceTrackingAdvancedBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // `id` is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if `basicInfoView` is absent, `id` equals `R.id.basicInfoView` and the two dividers
    // already found are discarded.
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
      GrabberView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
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
      DeviceTrackingSensorInfoVerticalView sensorInfoView = ViewBindings.findChildViewById(rootView, id);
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

      return new ViewBottomSheetDeviceTrackingAdvancedBinding(rootView, actionListDivider,
          basicInfoDivider, basicInfoView, contentView, driverInfoView, driverInfoViewDivider,
          handleView, lastPhotoView, lastPhotoViewDivider, sensorInfoView, sensorInfoViewDivider,
          todayDistanceView);
    }
    // `getResourceName` returns the full package:type/entry form, so the message ends in something
    // like ":id/handleView". An id it cannot resolve makes it throw `Resources.NotFoundException`
    // instead of the `NullPointerException` below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
