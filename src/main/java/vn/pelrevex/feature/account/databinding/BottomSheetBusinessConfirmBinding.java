/*
 * Holds typed references to the views of the business confirmation bottom sheet, whose root is a
 * RelativeLayout holding an app bar, a toolbar, a partition list and a confirm button. Both
 * inflate overloads end in bind, and bind can also be called on a root that is already inflated.
 * bind looks up each child by id and constructs the object only when all four are found. The
 * fields are final and set once, so each instance refers to exactly one view tree.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.views.business.PartitionListView;

public final class BottomSheetBusinessConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final PartitionListView partitionListView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private BottomSheetBusinessConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnConfirm,
      @NonNull PartitionListView partitionListView, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.partitionListView = partitionListView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBusinessConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBusinessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so bind always
    // receives the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_business_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBusinessConfirmBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view not
    // found; the return inside the block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.partitionListView;
      PartitionListView partitionListView = ViewBindings.findChildViewById(rootView, id);
      if (partitionListView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetBusinessConfirmBinding((RelativeLayout) rootView, appBarLayout,
          btnConfirm, partitionListView, topAppBar);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
