/*
 * Holds typed references to the views of the wallet card picker row, found once by id so callers
 * avoid repeated lookups. inflate builds the layout without attaching it, adds it to the parent if
 * asked, then calls bind. bind looks up each required child in turn. The first one missing stops
 * the search and is reported by its resource name in a NullPointerException.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewItemWalletCardPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cardQuantityValue;

  @NonNull
  public final MaterialTextView cardTypeValue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView servicePackageName;

  private ViewItemWalletCardPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView cardQuantityValue, @NonNull MaterialTextView cardTypeValue, @NonNull ImageView icon, @NonNull MaterialTextView servicePackageName) {
    this.rootView = rootView;
    this.cardQuantityValue = cardQuantityValue;
    this.cardTypeValue = cardTypeValue;
    this.icon = icon;
    this.servicePackageName = servicePackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemWalletCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWalletCardPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the view returned
    // is the row's own root, not the parent. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_item_wallet_card_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWalletCardPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the id that failed, which the error path uses.
    missingId: {
      id = R.id.cardQuantityValue;
      MaterialTextView cardQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (cardQuantityValue == null) {
        break missingId;
      }

      id = R.id.cardTypeValue;
      MaterialTextView cardTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.servicePackageName;
      MaterialTextView servicePackageName = ViewBindings.findChildViewById(rootView, id);
      if (servicePackageName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ViewItemWalletCardPickerBinding((LinearLayout) rootView, cardQuantityValue, cardTypeValue, icon, servicePackageName);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
