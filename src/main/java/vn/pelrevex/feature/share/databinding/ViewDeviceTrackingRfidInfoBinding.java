/*
 * Gives typed access to eleven views of the view_device_tracking_rfid_info layout: a card, six
 * ItemInfoView rows, a LinearLayout, a title ConstraintLayout and two TextViews. inflate places
 * the layout's views into a parent supplied by the caller, then calls bind on that same parent,
 * which becomes the root. bind fetches the views one by one and constructs the binding only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are final and public, so callers can change the views' contents but cannot swap the references.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.ItemInfoView;

public final class ViewDeviceTrackingRfidInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  /**
   * ItemInfoView is a custom view class; the layout must declare it under this id, or bind throws.
   */
  @NonNull
  public final ItemInfoView itemDrivingContinuous;

  @NonNull
  public final ItemInfoView itemDrivingOver4H;

  @NonNull
  public final ItemInfoView itemDrivingToday;

  @NonNull
  public final ItemInfoView itemLicense;

  @NonNull
  public final ItemInfoView itemName;

  @NonNull
  public final ItemInfoView itemPhone;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView updatedAtTitle;

  @NonNull
  public final TextView updatedAtValue;

  /**
   * Private; bind is the only caller and passes only references it has already checked for null.
   */
  private ViewDeviceTrackingRfidInfoBinding(@NonNull View rootView,
      @NonNull MaterialCardView contentView, @NonNull ItemInfoView itemDrivingContinuous,
      @NonNull ItemInfoView itemDrivingOver4H, @NonNull ItemInfoView itemDrivingToday,
      @NonNull ItemInfoView itemLicense, @NonNull ItemInfoView itemName,
      @NonNull ItemInfoView itemPhone, @NonNull LinearLayout mainView,
      @NonNull ConstraintLayout titleView, @NonNull TextView updatedAtTitle,
      @NonNull TextView updatedAtValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.itemDrivingContinuous = itemDrivingContinuous;
    this.itemDrivingOver4H = itemDrivingOver4H;
    this.itemDrivingToday = itemDrivingToday;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.mainView = mainView;
    this.titleView = titleView;
    this.updatedAtTitle = updatedAtTitle;
    this.updatedAtValue = updatedAtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding built by inflate, this is the same parent the caller supplied.
    return rootView;
  }

  @NonNull
  public static ViewDeviceTrackingRfidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise leave nothing to attach to. This check reports the bad
    // argument by name before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent because a non-null root is passed without an attach flag.
    inflater.inflate(R.layout.view_device_tracking_rfid_info, parent);
    // bind must run on parent, since the views now sit under it.
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceTrackingRfidInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id holding its resource id, so one shared exit reports
    // any of the eleven failures.
    missingId: {
      // The lookup order matters only for error reporting: with several ids absent, the one
      // earliest in this sequence is named.
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.itemDrivingContinuous;
      ItemInfoView itemDrivingContinuous = ViewBindings.findChildViewById(rootView, id);
      if (itemDrivingContinuous == null) {
        break missingId;
      }

      // The id name mixes a digit and capitals (itemDrivingOver4H). The id must match this field's
      // source name exactly, or the lookup returns null.
      id = R.id.itemDrivingOver4H;
      ItemInfoView itemDrivingOver4H = ViewBindings.findChildViewById(rootView, id);
      if (itemDrivingOver4H == null) {
        break missingId;
      }

      id = R.id.itemDrivingToday;
      ItemInfoView itemDrivingToday = ViewBindings.findChildViewById(rootView, id);
      if (itemDrivingToday == null) {
        break missingId;
      }

      id = R.id.itemLicense;
      ItemInfoView itemLicense = ViewBindings.findChildViewById(rootView, id);
      if (itemLicense == null) {
        break missingId;
      }

      id = R.id.itemName;
      ItemInfoView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPhone;
      ItemInfoView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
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

      // Reached only when all eleven lookups succeeded.
      return new ViewDeviceTrackingRfidInfoBinding(rootView, contentView, itemDrivingContinuous,
          itemDrivingOver4H, itemDrivingToday, itemLicense, itemName, itemPhone, mainView, titleView,
          updatedAtTitle, updatedAtValue);
    }
    // Turns the numeric id into its full resource name, e.g. a missing mainView gives a message
    // ending in id/mainView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
