/*
 * Binds the image picker sheet layout. Its root is a LinearLayout and no views are looked up by
 * id, so the binding holds only the root.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vn.pelrevex.feature.account.R;

/**
 * View binding for bottom_sheet_dialog_image_picker: the image source picker sheet
 */
public final class BottomSheetDialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private BottomSheetDialogImagePickerBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached. It is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogImagePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws a ClassCastException if rootView is not a LinearLayout.
    return new BottomSheetDialogImagePickerBinding((android.widget.LinearLayout) rootView);
  }
}
