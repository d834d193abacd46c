/*
 * Holds typed references to the views of the bottom_sheet_device_renewal layout, so callers can
 * reach them without doing their own lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a view
 * that already holds that layout. bind looks up each required child by id, and the constructor
 * only stores what bind found, so every public field is non-null once an instance exists. The root
 * is exposed through getRoot and also as bottomSheet, and both refer to the same RelativeLayout.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;

public final class BottomSheetDeviceRenewalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final MaterialButton btnSendRequest;

  @NonNull
  public final TextInputEditText contentText;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that bind is the only way in; it stores views that bind has already checked for
   * null.
   */
  private BottomSheetDeviceRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView asterisk,
      @NonNull RelativeLayout bottomSheet, @NonNull MaterialButton btnSendRequest,
      @NonNull TextInputEditText contentText, @NonNull LinearLayout contentView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title,
      @NonNull LinearLayout titleView, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.asterisk = asterisk;
    this.bottomSheet = bottomSheet;
    this.btnSendRequest = btnSendRequest;
    this.contentText = contentText;
    this.contentView = contentView;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.titleView = titleView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeviceRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeviceRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // the root detached; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_device_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeviceRenewalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so a break out of this labeled block
    // leaves id naming the first absent view; with both asterisk and title missing, the error
    // names asterisk.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      // The root view is itself the bottom sheet and is taken by cast, because the child search
      // used for the other views does not match the root; a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btnSendRequest;
      MaterialButton btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextInputEditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new BottomSheetDeviceRenewalBinding((RelativeLayout) rootView, appBarLayout, asterisk,
          bottomSheet, btnSendRequest, contentText, contentView, textInputLayout, title, titleView,
          topAppBar);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
