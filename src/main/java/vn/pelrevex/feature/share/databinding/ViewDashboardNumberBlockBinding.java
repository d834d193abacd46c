/*
 * Gives typed access to a number block made of an icon ImageView, a title MaterialTextView and a
 * value MaterialTextView. inflate attaches the layout's views to a caller-given parent and then
 * binds from that parent, so the parent acts as root. bind looks the three children up in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDashboardNumberBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  private ViewDashboardNumberBlockBinding(@NonNull View rootView, @NonNull ImageView imageIcon, @NonNull MaterialTextView titleText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardNumberBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Stops with the message "parent" when parent is null. The parent is needed as both attach
    // target and lookup root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_dashboard_number_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardNumberBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageIcon, titleText, valueText. A break keeps id on the one that failed, so with
    // titleText absent the message names titleText and valueText is never looked up.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewDashboardNumberBlockBinding(rootView, imageIcon, titleText, valueText);
    }
    // The numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
