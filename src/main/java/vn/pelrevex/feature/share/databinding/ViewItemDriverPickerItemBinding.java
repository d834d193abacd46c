/*
 * Holds direct references to the driver picker row's license and name text views, which are found
 * by id under a LinearLayout root. inflate creates the row and bind resolves each required child
 * in turn, so a layout that lacks either id fails at bind time rather than later at first use.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewItemDriverPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView driverLicense;

  @NonNull
  public final MaterialTextView driverName;

  private ViewItemDriverPickerItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView driverLicense, @NonNull MaterialTextView driverName) {
    this.rootView = rootView;
    this.driverLicense = driverLicense;
    this.driverName = driverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDriverPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDriverPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent's layout parameters apply, then adds
    // the view manually only when the caller asked for it.
    View root = inflater.inflate(R.layout.view_item_driver_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDriverPickerItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the labeled block names exactly
    // the first view that was missing.
    missingId: {
      id = R.id.driverLicense;
      MaterialTextView driverLicense = ViewBindings.findChildViewById(rootView, id);
      if (driverLicense == null) {
        break missingId;
      }

      id = R.id.driverName;
      MaterialTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be that type or this throws
      // ClassCastException.
      return new ViewItemDriverPickerItemBinding((LinearLayout) rootView, driverLicense, driverName);
    }
    // Resolves the numeric id to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
