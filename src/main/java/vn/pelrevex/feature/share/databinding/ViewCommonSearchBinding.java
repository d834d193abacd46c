/*
 * Gives typed access to a search field made of a TextInputLayout and its TextInputEditText.
 * inflate attaches the layout's views to a required parent and binds from that parent. bind throws
 * a NullPointerException with the resource name of the first missing child, so both fields are
 * always set.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.feature.share.R;

public final class ViewCommonSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etSearchText;

  @NonNull
  public final TextInputLayout etSearchTextLayout;

  private ViewCommonSearchBinding(@NonNull View rootView, @NonNull TextInputEditText etSearchText, @NonNull TextInputLayout etSearchTextLayout) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.etSearchTextLayout = etSearchTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, because the parent is
    // both attach target and bind root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_common_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is checked before its layout. If both are missing, only etSearchText is
    // reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.etSearchText;
      TextInputEditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.etSearchTextLayout;
      TextInputLayout etSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTextLayout == null) {
        break missingId;
      }

      return new ViewCommonSearchBinding(rootView, etSearchText, etSearchTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
