/*
 * Wraps the enum picker row, a LinearLayout root with one rankName text view. inflate builds the
 * row, optionally adds it to a parent, and hands it to bind, which looks up the child and throws
 * if it is absent. After a successful bind the caller holds a fixed root and text view.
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

public final class ViewItemEnumPickerMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView rankName;

  private ViewItemEnumPickerMethodBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView rankName) {
    this.rootView = rootView;
    this.rankName = rankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEnumPickerMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemEnumPickerMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attaching happens separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_enum_picker_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemEnumPickerMethodBinding bind(@NonNull View rootView) {
    int id;
    // If rankName is not found, control leaves the block with id still set to R.id.rankName, which
    // the exception then reports.
    missingId: {
      id = R.id.rankName;
      MaterialTextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ViewItemEnumPickerMethodBinding((LinearLayout) rootView, rankName);
    }
    // getResourceName turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
