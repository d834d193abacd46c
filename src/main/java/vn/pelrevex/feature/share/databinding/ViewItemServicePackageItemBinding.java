/*
 * Gives typed access to the service-package row, a LinearLayout root holding one MaterialTextView,
 * using the view binding library rather than data binding. Both inflation paths end in bind, which
 * looks up the text view by id and fails immediately when the layout lacks it. There are no
 * variables, listeners or rebind passes.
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

public final class ViewItemServicePackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView servicePackage;

  private ViewItemServicePackageItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView servicePackage) {
    this.rootView = rootView;
    this.servicePackage = servicePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemServicePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemServicePackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. This way bind
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_item_service_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemServicePackageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the error path. The id of
    // the last lookup stays in id for the message.
    missingId: {
      id = R.id.servicePackage;
      MaterialTextView servicePackage = ViewBindings.findChildViewById(rootView, id);
      if (servicePackage == null) {
        break missingId;
      }

      // The cast requires the passed root view to be a LinearLayout. Any other type fails with
      // ClassCastException.
      return new ViewItemServicePackageItemBinding((LinearLayout) rootView, servicePackage);
    }
    // Turns the numeric id into its resource name so that the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
