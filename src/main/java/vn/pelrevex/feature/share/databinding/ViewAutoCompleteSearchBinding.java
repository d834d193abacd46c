/*
 * Gives typed access to a search text field and its surrounding input layout, using view binding
 * with no bound variables. inflate adds the layout's views to the given parent and then binds
 * against that parent, so the parent becomes getRoot. bind looks up each required id under the
 * root in turn and throws, naming the id, as soon as one is missing.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.share.R;

public final class ViewAutoCompleteSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  private ViewAutoCompleteSearchBinding(@NonNull View rootView, @NonNull MaterialAutoCompleteTextView autoSearchText, @NonNull TextInputLayout etSearchTextLayout) {
    this.rootView = rootView;
    this.autoSearchText = autoSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoCompleteSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and then bound through it; a
    // null parent fails here with a clear message instead of later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the inflated views to that parent.
    inflater.inflate(R.layout.view_auto_complete_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutoCompleteSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when the block is left early, id still holds
    // the view that was missing.
    missingId: {
      id = R.id.autoSearchText;
      MaterialAutoCompleteTextView autoSearchText = ViewBindings.findChildViewById(rootView, id);
      if (autoSearchText == null) {
        break missingId;
      }

      id = R.id.etSearchTextLayout;
      TextInputLayout etSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTextLayout == null) {
        break missingId;
      }

      return new ViewAutoCompleteSearchBinding(rootView, autoSearchText, etSearchTextLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message; if
    // autoSearchText is absent, the first lookup fails and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
