/*
 * Binds the landmark sheet layout, whose content is merged straight into a parent, so the
 * binding's root is that parent.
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
 * View binding for bottom_sheet_landmark: content merged into LandmarkBottomSheet
 */
public final class BottomSheetLandmarkBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  private BottomSheetLandmarkBinding(@NonNull android.view.View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLandmarkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merged layout cannot be inflated without a parent, so a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate attaches the content to it, and bind then wraps the
    // parent itself as the root.
    inflater.inflate(R.layout.bottom_sheet_landmark, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetLandmarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BottomSheetLandmarkBinding(rootView);
  }
}
