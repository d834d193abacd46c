/*
 * Inflates the activity_contact_supplier layout and binds its views into a holder. The root must
 * be a ConstraintLayout, and the layout must contain a FragmentContainerView with ID nav_host.
 * inflate creates the views and delegates to bind. bind casts the root, looks up nav_host, and
 * either returns the holder or throws naming the missing ID. getRoot and the field main both
 * return the same root object.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.android.R;

public final class ActivityContactSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityContactSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHost) {
    // Reached only through bind, after nav_host has been found, so no field is ever null.
    this.rootView = rootView;
    this.main = main;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The view is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupplierBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before nav_host is checked.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id = R.id.nav_host;
    FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    if (navHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityContactSupplierBinding((ConstraintLayout) rootView, main, navHost);
  }
}
