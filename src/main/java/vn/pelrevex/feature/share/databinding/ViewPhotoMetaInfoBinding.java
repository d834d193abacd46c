/*
 * Holds the views of the photo meta-info layout, whose children are inflated straight into a
 * parent that must be supplied. inflate attaches the layout's contents to that parent, then binds
 * the parent itself as the root. bind looks up the channel, date-time and speed views by id and
 * throws, naming the first one missing.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.common.ItemInfoView;

public final class ViewPhotoMetaInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemInfoView channelName;

  @NonNull
  public final ItemInfoView dateTime;

  @NonNull
  public final MaterialTextView speedValueText;

  /**
   * rootView is typed as View, not a layout class, because the root is whatever parent the views
   * were inflated into.
   */
  private ViewPhotoMetaInfoBinding(@NonNull View rootView, @NonNull ItemInfoView channelName, @NonNull ItemInfoView dateTime, @NonNull MaterialTextView speedValueText) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.dateTime = dateTime;
    this.speedValueText = speedValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoMetaInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not enforce anything at run time; this check fails fast before
    // inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's contents to parent, so parent
    // is bound as the root in the next step.
    inflater.inflate(R.layout.view_photo_meta_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhotoMetaInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block; id keeps the failing id for the error message.
    missingId: {
      id = R.id.channelName;
      ItemInfoView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.dateTime;
      ItemInfoView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.speedValueText;
      MaterialTextView speedValueText = ViewBindings.findChildViewById(rootView, id);
      if (speedValueText == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is not cast, so any View holding the three children is
      // accepted.
      return new ViewPhotoMetaInfoBinding(rootView, channelName, dateTime, speedValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
