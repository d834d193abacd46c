/*
 * Binds the activity_demo layout, whose ConstraintLayout root holds a card, an app bar with a
 * toolbar, a logout button, a balance view, a dashboard view and four MenuItemView entries.
 * inflate builds the view tree and passes it to bind. bind looks up each required view by ID in a
 * fixed order and constructs the holder only when all ten are found. The first missing ID stops
 * the search and is reported in a NullPointerException; IDs after it are never checked.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import vn.pelrevex.android.R;
import vn.pelrevex.feature.share.views.business.BalanceView;
import vn.pelrevex.feature.share.views.business.DashBoardView;
import vn.pelrevex.feature.share.views.menu.MenuItemView;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView actionView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Same object as rootView, exposed as a public field, while getRoot returns it through the
   * ViewBinding interface.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MenuItemView menuDriverManager;

  @NonNull
  public final MenuItemView menuStatusReport;

  @NonNull
  public final MenuItemView menuWriteCard;

  @NonNull
  public final DashBoardView overView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final MenuItemView writeDriverCardByNFC;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView actionView, @NonNull AppBarLayout appBarLayout,
      @NonNull BalanceView balanceView, @NonNull MaterialButton btnLogout,
      @NonNull ConstraintLayout main, @NonNull MenuItemView menuDriverManager,
      @NonNull MenuItemView menuStatusReport, @NonNull MenuItemView menuWriteCard,
      @NonNull DashBoardView overView, @NonNull MaterialToolbar topAppBar,
      @NonNull MenuItemView writeDriverCardByNFC) {
    // Every reference is set once here. The constructor is private, so only a fully successful
    // bind creates an instance.
    this.rootView = rootView;
    this.actionView = actionView;
    this.appBarLayout = appBarLayout;
    this.balanceView = balanceView;
    this.btnLogout = btnLogout;
    this.main = main;
    this.menuDriverManager = menuDriverManager;
    this.menuStatusReport = menuStatusReport;
    this.menuWriteCard = menuWriteCard;
    this.overView = overView;
    this.topAppBar = topAppBar;
    this.writeDriverCardByNFC = writeDriverCardByNFC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. With attachToParent true the
    // root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id before searching, and break missingId skips the constructor and lands
    // on the throw below. For example, if actionView, appBarLayout and balanceView are found but
    // btnLogout is not, id equals R.id.btnLogout when the break runs, and the message names
    // btnLogout.
    missingId: {
      id = R.id.actionView;
      MaterialCardView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The cast sits after the first four lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once those four views have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menuDriverManager;
      MenuItemView menuDriverManager = ViewBindings.findChildViewById(rootView, id);
      if (menuDriverManager == null) {
        break missingId;
      }

      id = R.id.menuStatusReport;
      MenuItemView menuStatusReport = ViewBindings.findChildViewById(rootView, id);
      if (menuStatusReport == null) {
        break missingId;
      }

      id = R.id.menuWriteCard;
      MenuItemView menuWriteCard = ViewBindings.findChildViewById(rootView, id);
      if (menuWriteCard == null) {
        break missingId;
      }

      id = R.id.overView;
      DashBoardView overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.writeDriverCardByNFC;
      MenuItemView writeDriverCardByNFC = ViewBindings.findChildViewById(rootView, id);
      if (writeDriverCardByNFC == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityDemoBinding((ConstraintLayout) rootView, actionView, appBarLayout,
          balanceView, btnLogout, main, menuDriverManager, menuStatusReport, menuWriteCard,
          overView, topAppBar, writeDriverCardByNFC);
    }
    // The numeric ID is turned into its resource name, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
