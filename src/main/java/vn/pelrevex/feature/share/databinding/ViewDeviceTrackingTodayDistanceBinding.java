/*
 * Gives typed access to eight views of the view_device_tracking_today_distance layout: a card, an
 * ImageView, two ConstraintLayouts, two MaterialTextViews and two TextViews. inflate adds the
 * layout to a parent supplied by the caller, then calls bind on that parent so it serves as the
 * root. bind fetches the views in declaration order and throws a NullPointerException naming the
 * first missing id. Otherwise it returns an instance whose final fields point at the found views.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDeviceTrackingTodayDistanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView icon;

  /**
   * Both mainView and titleView are ConstraintLayouts, so a wrong id in the layout would still
   * pass the type check and bind to the wrong container.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final MaterialTextView tvTodayDistance;

  @NonNull
  public final MaterialTextView tvTodayDistanceHint;

  @NonNull
  public final TextView updatedAtTitle;

  @NonNull
  public final TextView updatedAtValue;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every argument.
   */
  private ViewDeviceTrackingTodayDistanceBinding(@NonNull View rootView,
      @NonNull MaterialCardView contentView, @NonNull ImageView icon,
      @NonNull ConstraintLayout mainView, @NonNull ConstraintLayout titleView,
      @NonNull MaterialTextView tvTodayDistance, @NonNull MaterialTextView tvTodayDistanceHint,
      @NonNull TextView updatedAtTitle, @NonNull TextView updatedAtValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.icon = icon;
    this.mainView = mainView;
    this.titleView = titleView;
    this.tvTodayDistance = tvTodayDistance;
    this.tvTodayDistanceHint = tvTodayDistanceHint;
    this.updatedAtTitle = updatedAtTitle;
    this.updatedAtValue = updatedAtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding was built by inflate, this is the same object the caller passed as parent.
    return rootView;
  }

  @NonNull
  public static ViewDeviceTrackingTodayDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a named message before inflation, since the annotation is not
    // enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag makes LayoutInflater attach the views to parent.
    inflater.inflate(R.layout.view_device_tracking_today_distance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeviceTrackingTodayDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the view that was
    // missing.
    missingId: {
      // With more than one view absent, the earliest in this order is the one reported.
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTodayDistance;
      MaterialTextView tvTodayDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDistance == null) {
        break missingId;
      }

      id = R.id.tvTodayDistanceHint;
      MaterialTextView tvTodayDistanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDistanceHint == null) {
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

      // Reached only when all eight views were found.
      return new ViewDeviceTrackingTodayDistanceBinding(rootView, contentView, icon, mainView,
          titleView, tvTodayDistance, tvTodayDistanceHint, updatedAtTitle, updatedAtValue);
    }
    // Resolves the failing id for the message, e.g. a missing tvTodayDistanceHint gives one ending
    // in id/tvTodayDistanceHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
