/*
 * Holds typed references to the contact-select bottom sheet's views: the LinearLayout root, four
 * phone-number TextViews and a website TextView. The inflate overloads build the view tree
 * detached and hand it to bind. Bind looks up each child by id and either returns a binding with
 * every field filled or throws, naming the first id it could not find. Because the constructor is
 * private, bind is the only way to obtain an instance.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.pelrevex.feature.auth.R;

public final class BottomSheetContactSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberPhone1;

  @NonNull
  public final TextView numberPhone2;

  @NonNull
  public final TextView numberPhone3;

  @NonNull
  public final TextView numberPhone4;

  @NonNull
  public final TextView website;

  private BottomSheetContactSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberPhone1, @NonNull TextView numberPhone2,
      @NonNull TextView numberPhone3, @NonNull TextView numberPhone4, @NonNull TextView website) {
    this.rootView = rootView;
    this.numberPhone1 = numberPhone1;
    this.numberPhone2 = numberPhone2;
    this.numberPhone3 = numberPhone3;
    this.numberPhone4 = numberPhone4;
    this.website = website;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because an attaching inflate returns
    // the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the missing
    // view; e.g. if number_phone_3 is absent, the message ends with that id's full resource name.
    missingId: {
      id = R.id.number_phone_1;
      TextView numberPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPhone1 == null) {
        break missingId;
      }

      id = R.id.number_phone_2;
      TextView numberPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPhone2 == null) {
        break missingId;
      }

      id = R.id.number_phone_3;
      TextView numberPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (numberPhone3 == null) {
        break missingId;
      }

      id = R.id.number_phone_4;
      TextView numberPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (numberPhone4 == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetContactSelectBinding((LinearLayout) rootView, numberPhone1,
          numberPhone2, numberPhone3, numberPhone4, website);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
