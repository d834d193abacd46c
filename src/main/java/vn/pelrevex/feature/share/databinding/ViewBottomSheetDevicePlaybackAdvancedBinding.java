/*
 * Gives typed access to a bottom-sheet body with a basic-info header, a content LinearLayout, an
 * empty-state view and a RecyclerView of sensors. inflate attaches the layout's views to the
 * caller's parent and then binds that parent as root. bind resolves each of the four children by
 * id in declared order. The first missing child ends the search with a NullPointerException
 * carrying that id's resource name, so a returned binding always holds all four views.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.DevicePlaybackBasicInfoView;

public final class ViewBottomSheetDevicePlaybackAdvancedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DevicePlaybackBasicInfoView basicInfoView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CommonLayoutEmptyView emptyView;

  @NonNull
  public final RecyclerView sensorList;

  private ViewBottomSheetDevicePlaybackAdvancedBinding(@NonNull View rootView, @NonNull DevicePlaybackBasicInfoView basicInfoView, @NonNull LinearLayout contentView, @NonNull CommonLayoutEmptyView emptyView, @NonNull RecyclerView sensorList) {
    this.rootView = rootView;
    this.basicInfoView = basicInfoView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.sensorList = sensorList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDevicePlaybackAdvancedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no parent is given. The parent must exist because
    // the views are attached to it and then searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind is passed
    // parent rather than a separate root view.
    inflater.inflate(R.layout.view_bottom_sheet_device_playback_advanced, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetDevicePlaybackAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break jumps to the error code with id pointing at that view.
    // For example, a missing emptyView is reported even when sensorList is present, because
    // sensorList is never checked.
    missingId: {
      id = R.id.basicInfoView;
      DevicePlaybackBasicInfoView basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CommonLayoutEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.sensorList;
      RecyclerView sensorList = ViewBindings.findChildViewById(rootView, id);
      if (sensorList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field is non-null.
      return new ViewBottomSheetDevicePlaybackAdvancedBinding(rootView, basicInfoView, contentView, emptyView, sensorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
