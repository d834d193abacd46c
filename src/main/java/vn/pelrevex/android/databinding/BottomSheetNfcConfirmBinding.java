/*
 * Holds typed references to the bottom_sheet_nfc_confirm layout: an app bar with a toolbar, a
 * cancel button, an instruction text and two Lottie animation views kept apart as
 * instructionAnimation and resultAnimation. Callers either inflate the layout through the inflate
 * overloads, which then call bind, or bind a view that is already inflated. bind checks that all
 * six children exist before the private constructor stores them, and getRoot returns the
 * RelativeLayout root that was passed to bind.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.android.R;

public final class BottomSheetNfcConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * A separate view from resultAnimation, so each animation can be driven on its own.
   */
  @NonNull
  public final LottieAnimationView instructionAnimation;

  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final MaterialTextView tvInstruction;

  private BottomSheetNfcConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnCancel,
      @NonNull LottieAnimationView instructionAnimation,
      @NonNull LottieAnimationView resultAnimation, @NonNull MaterialToolbar topAppBar,
      @NonNull MaterialTextView tvInstruction) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.instructionAnimation = instructionAnimation;
    this.resultAnimation = resultAnimation;
    this.topAppBar = topAppBar;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNfcConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNfcConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false gives the root parent-derived layout
    // params; with attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_nfc_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNfcConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id still holds that view's id;
    // with both animations missing, the message names instructionAnimation.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.instructionAnimation;
      LottieAnimationView instructionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (instructionAnimation == null) {
        break missingId;
      }

      id = R.id.resultAnimation;
      LottieAnimationView resultAnimation = ViewBindings.findChildViewById(rootView, id);
      if (resultAnimation == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      MaterialTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new BottomSheetNfcConfirmBinding((RelativeLayout) rootView, appBarLayout, btnCancel,
          instructionAnimation, resultAnimation, topAppBar, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
