/*
 * Declares the view fields and two bindable booleans for the fragment_move_point layout, and
 * leaves the setters to a subclass that applies the values to the views. Callers obtain an
 * instance through the static inflate or bind methods. These pass R.layout.fragment_move_point to
 * the library and supply the default binding component when none is given. The constructor only
 * stores the views it receives, so the subclass decides which view becomes which field.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputRichTextView;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;

@SuppressWarnings("unchecked")
public abstract class FragmentMovePointBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from whatever the subclass passes.
   */
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final MaterialButton btnSubmit;
  @NonNull public final FormInputRichTextView description;
  @NonNull public final LoadingIndicatorView loading;
  @NonNull public final FormInputTextNumberView numberOfPoint;
  @NonNull public final ScrollView scrollView;
  @NonNull public final FormInputTextSelectView sourceAccount;
  @NonNull public final FormInputTextUnitView sourceWallet;
  @NonNull public final FormInputTextSelectView targetAccount;
  @NonNull public final FormInputTextUnitView targetWallet;
  @NonNull public final MaterialToolbar topAppBar;

  /**
   * Holds the last value given to setIsHasTargetWallet, which the getter returns directly.
   * Bindable lets listeners refer to it by its BR id.
   */
  @Bindable
  protected boolean mIsHasTargetWallet;

  /**
   * Holds the last value given to setIsHasSourceWallet, read directly by getIsHasSourceWallet.
   */
  @Bindable
  protected boolean mIsHasSourceWallet;

  protected FragmentMovePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSubmit, FormInputRichTextView description,
      LoadingIndicatorView loading, FormInputTextNumberView numberOfPoint, ScrollView scrollView,
      FormInputTextSelectView sourceAccount, FormInputTextUnitView sourceWallet,
      FormInputTextSelectView targetAccount, FormInputTextUnitView targetWallet,
      MaterialToolbar topAppBar) {
    // _localFieldCount is the number of observable objects the subclass tracks, and it is handed
    // to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.description = description;
    this.loading = loading;
    this.numberOfPoint = numberOfPoint;
    this.scrollView = scrollView;
    this.sourceAccount = sourceAccount;
    this.sourceWallet = sourceWallet;
    this.targetAccount = targetAccount;
    this.targetWallet = targetWallet;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations must store the value in mIsHasTargetWallet, or getIsHasTargetWallet will not
   * return it.
   */
  public abstract void setIsHasTargetWallet(boolean isHasTargetWallet);

  public boolean getIsHasTargetWallet() {
    return mIsHasTargetWallet;
  }

  public abstract void setIsHasSourceWallet(boolean isHasSourceWallet);

  public boolean getIsHasSourceWallet() {
    return mIsHasSourceWallet;
  }

  @NonNull
  public static FragmentMovePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMovePointBinding>inflateInternal(inflater, R.layout.fragment_move_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentMovePointBinding>inflateInternal(inflater, R.layout.fragment_move_point, null, false, component);
  }

  public static FragmentMovePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_move_point layout and casts the library result to
    // this type.
    return (FragmentMovePointBinding)bind(component, view, R.layout.fragment_move_point);
  }
}
