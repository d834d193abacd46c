/*
 * View binding for form_input_switch_view that exposes an asterisk text, a switch stored as
 * checkBox and a title text. inflate adds the layout into the given parent and binds that parent
 * as root. bind resolves the three children in order and throws a NullPointerException naming the
 * first id it cannot find, so a binding is returned only when all three are present.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class FormInputSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView asterisk;

  @NonNull
  public final SwitchMaterial checkBox;

  @NonNull
  public final MaterialTextView titleText;

  private FormInputSwitchViewBinding(@NonNull View rootView, @NonNull MaterialTextView asterisk, @NonNull SwitchMaterial checkBox, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.checkBox = checkBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent cannot hold the inflated children or act as the root, so it is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_input_switch_view, parent);
    // The parent is bound directly, so getRoot returns it.
    return bind(parent);
  }

  @NonNull
  public static FormInputSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // The search order is asterisk, checkBox, titleText; a missing switch is reported even if the
    // title is also absent.
    missingId: {
      id = R.id.asterisk;
      MaterialTextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.checkBox;
      SwitchMaterial checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new FormInputSwitchViewBinding(rootView, asterisk, checkBox, titleText);
    }
    // id names the view whose lookup failed, since it is assigned just before each check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
