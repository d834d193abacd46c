/*
 * Gives typed access to a dashboard layout whose root must be a `LinearLayout`: a title, a card,
 * and four `DashBoardCardView` children. Unlike the sheet bindings, `inflate` builds a standalone
 * root and only adds it to a parent when asked. `bind` then finds all six children or throws,
 * naming the first missing id.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;
import vn.pelrevex.feature.share.views.business.DashBoardCardView;

public final class ViewDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashBoardCardView account;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final DashBoardCardView storage;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final DashBoardCardView total;

  @NonNull
  public final DashBoardCardView walletPoint;

  private ViewDashBoardBinding(@NonNull LinearLayout rootView, @NonNull DashBoardCardView account,
      @NonNull MaterialCardView contentView, @NonNull DashBoardCardView storage,
      @NonNull MaterialTextView title, @NonNull DashBoardCardView total,
      @NonNull DashBoardCardView walletPoint) {
    this.rootView = rootView;
    this.account = account;
    this.contentView = contentView;
    this.storage = storage;
    this.title = title;
    this.total = total;
    this.walletPoint = walletPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false, so parent only supplies layout params for the root, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_dash_board, parent, false);
    // A true `attachToParent` with a null parent fails with a `NullPointerException` at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashBoardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // `id` always names the lookup just tried, so a break reports that child. For example, a
    // missing `title` gives `R.id.title` after `account`, `contentView` and `storage` were found.
    missingId: {
      id = R.id.account;
      DashBoardCardView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.contentView;
      MaterialCardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.storage;
      DashBoardCardView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      DashBoardCardView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.walletPoint;
      DashBoardCardView walletPoint = ViewBindings.findChildViewById(rootView, id);
      if (walletPoint == null) {
        break missingId;
      }

      // The cast needs the layout root to be a `LinearLayout`. Any other root type throws
      // `ClassCastException` here, even after all six lookups passed.
      return new ViewDashBoardBinding((LinearLayout) rootView, account, contentView, storage, title,
          total, walletPoint);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
