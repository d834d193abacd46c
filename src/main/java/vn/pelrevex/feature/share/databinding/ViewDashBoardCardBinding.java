/*
 * Gives typed access to a dashboard card layout's five children: a card, an icon, and title, unit
 * and value texts. `inflate` puts the layout's views into the given parent and binds that parent,
 * so the parent is the root. `bind` finds every child or throws, naming the first one that is
 * absent.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewDashBoardCardBinding implements ViewBinding {
  /**
   * Whatever `bind` was given; via `inflate` it is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView unitText;

  @NonNull
  public final MaterialTextView valueText;

  private ViewDashBoardCardBinding(@NonNull View rootView, @NonNull MaterialCardView contentView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView unitText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashBoardCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is only a hint, so a null parent is stopped here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which this call returns; the return value is
    // therefore unused and parent is bound.
    inflater.inflate(R.layout.view_dash_board_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashBoardCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup first stores its id, so after a break the failing id remains. For example, a
    // missing `unitText` leaves `R.id.unitText`, which becomes the message.
    missingId: {
      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unitText;
      MaterialTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewDashBoardCardBinding(rootView, contentView, imageIcon, titleText, unitText,
          valueText);
    }
    // An unresolvable id makes `getResourceName` throw `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
