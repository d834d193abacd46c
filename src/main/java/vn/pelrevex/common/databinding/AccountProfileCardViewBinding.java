/*
 * View binding for the account profile card layout. inflate inflates the layout straight into the
 * given parent and then binds that parent, so the parent becomes the root. bind finds the three
 * required children below the root and throws if any is absent.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for account_profile_card_view, merged into AccountProfileCardView: avatar, name and an
 * edit button.
 */
public final class AccountProfileCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextView profileName;

  private AccountProfileCardViewBinding(@NonNull View rootView, @NonNull ImageView avatarImage,
      @NonNull MaterialButton btnEdit, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.btnEdit = btnEdit;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountProfileCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here as NullPointerException "parent", because @NonNull is not checked
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's children to it, which is why parent is what gets
    // bound.
    inflater.inflate(R.layout.account_profile_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountProfileCardViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new AccountProfileCardViewBinding(rootView, avatarImage, btnEdit, profileName);
    }
    // id still holds the lookup that failed, such as R.id.btnEdit when the button is missing, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
