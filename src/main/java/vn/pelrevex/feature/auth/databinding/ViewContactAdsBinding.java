/*
 * Binds the two children of view_contact_ads, an icon and a text view, to typed fields, either
 * after inflating the layout into a parent or by looking them up under an existing view. Both
 * paths end in bind, which throws NullPointerException naming the first id it cannot find.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.auth.R;

public final class ViewContactAdsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final MaterialTextView adsTextView;

  private ViewContactAdsBinding(@NonNull View rootView, @NonNull ImageView adsIcon,
      @NonNull MaterialTextView adsTextView) {
    this.rootView = rootView;
    this.adsIcon = adsIcon;
    this.adsTextView = adsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is inflated into parent and parent itself then becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the children to it, which is why bind is given parent
    // rather than a new view.
    inflater.inflate(R.layout.view_contact_ads, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContactAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was missing; for example, if
    // adsIcon is found but adsTextView is not, the message names the resource of R.id.adsTextView.
    missingId: {
      id = R.id.adsIcon;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.adsTextView;
      MaterialTextView adsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsTextView == null) {
        break missingId;
      }

      return new ViewContactAdsBinding(rootView, adsIcon, adsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
