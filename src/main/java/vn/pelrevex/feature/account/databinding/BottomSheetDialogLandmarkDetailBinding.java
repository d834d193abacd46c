/*
 * Binds the landmark detail sheet. inflate builds the LinearLayout root, then bind looks up the
 * name and description fields, the icon list and the save and cancel buttons and keeps them as
 * final fields. Callers reach every view through one binding instead of repeated lookups. A layout
 * missing any of those views fails at bind time rather than later.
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
 * View binding for bottom_sheet_dialog_landmark_detail: landmark name, description and icon editor
 */
public final class BottomSheetDialogLandmarkDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText name;

  @NonNull
  public final android.widget.EditText desc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView iconList;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  private BottomSheetDialogLandmarkDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText name, @NonNull android.widget.EditText desc, @NonNull androidx.recyclerview.widget.RecyclerView iconList, @NonNull com.google.android.material.button.MaterialButton btnSave, @NonNull com.google.android.material.button.MaterialButton btnCancel) {
    this.rootView = rootView;
    this.name = name;
    this.desc = desc;
    this.iconList = iconList;
    this.btnSave = btnSave;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind runs before the view joins a parent. The view is added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_landmark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLandmarkDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of the block, id
    // still names the view that was missing.
    missingId: {
      id = R.id.name;
      // Each lookup searches beneath rootView. The order name, desc, iconList, btnSave, btnCancel
      // decides which missing view is reported when several are absent.
      android.widget.EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.desc;
      android.widget.EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iconList;
      androidx.recyclerview.widget.RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.btnSave;
      com.google.android.material.button.MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      com.google.android.material.button.MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast assumes the root is a LinearLayout.
      return new BottomSheetDialogLandmarkDetailBinding((android.widget.LinearLayout) rootView, name, desc, iconList, btnSave, btnCancel);
    }
    // Turns the id into its resource name, so the message names the first missing view in lookup
    // order. For example, with desc absent it reports the desc id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
