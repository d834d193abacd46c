/*
 * Exposes the eight children of the view_item_driver layout, namely a divider, the name, and
 * license and expiry texts with their titles, as fields on one object rooted at a RelativeLayout.
 * The inflate overloads create the root and hand it to bind, and bind can also wrap a root
 * inflated elsewhere. Either way, construction succeeds only when all eight children are found, so
 * the fields are never null for callers.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.android.R;

public final class ViewItemDriverBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast; getRoot returns it for the caller to display or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialTextView expiredDate;

  @NonNull
  public final MaterialTextView expiredDateTitle;

  @NonNull
  public final MaterialTextView licenseClassTitle;

  @NonNull
  public final MaterialTextView licenseNumber;

  @NonNull
  public final MaterialTextView licenseNumberTitle;

  @NonNull
  public final MaterialTextView licenseRank;

  @NonNull
  public final MaterialTextView name;

  private ViewItemDriverBinding(@NonNull RelativeLayout rootView, @NonNull MaterialDivider divider,
      @NonNull MaterialTextView expiredDate, @NonNull MaterialTextView expiredDateTitle,
      @NonNull MaterialTextView licenseClassTitle, @NonNull MaterialTextView licenseNumber,
      @NonNull MaterialTextView licenseNumberTitle, @NonNull MaterialTextView licenseRank,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.expiredDate = expiredDate;
    this.expiredDateTitle = expiredDateTitle;
    this.licenseClassTitle = licenseClassTitle;
    this.licenseNumber = licenseNumber;
    this.licenseNumberTitle = licenseNumberTitle;
    this.licenseRank = licenseRank;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is created detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when the caller asks for attaching, because inflating with
    // attach true returns the parent, and bind would then search and cast the wrong view. The
    // explicit addView does the attaching instead, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDriverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched for, so when a lookup returns null the exception
    // reports that id; lookups run from divider to name and stop at the first miss.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expiredDate;
      MaterialTextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.expiredDateTitle;
      MaterialTextView expiredDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTitle == null) {
        break missingId;
      }

      id = R.id.licenseClassTitle;
      MaterialTextView licenseClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseClassTitle == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      MaterialTextView licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseNumberTitle;
      MaterialTextView licenseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberTitle == null) {
        break missingId;
      }

      id = R.id.licenseRank;
      MaterialTextView licenseRank = ViewBindings.findChildViewById(rootView, id);
      if (licenseRank == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewItemDriverBinding((RelativeLayout) rootView, divider, expiredDate,
          expiredDateTitle, licenseClassTitle, licenseNumber, licenseNumberTitle, licenseRank, name);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
