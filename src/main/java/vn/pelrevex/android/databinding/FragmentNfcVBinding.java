/*
 * Abstract data binding for the fragment_nfc_v layout. It exposes the layout's views as public
 * final fields and holds two bindable booleans, isNewDriver and showLoading. The static inflate
 * and bind methods only forward the layout id to ViewDataBinding, which returns the concrete
 * subclass. The setters are abstract so the subclass can record the change and schedule a rebind,
 * while the getters read the stored field directly.
 */
package vn.pelrevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

import vn.pelrevex.android.R;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.share.form.FormInputTextNumberView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextView;

/**
 * Callers use this type; the view fields are filled once by the constructor from views the
 * subclass passes in.
 */
public abstract class FragmentNfcVBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnReadCard;

  @NonNull
  public final MaterialButton btnWriteCard;

  @NonNull
  public final MaterialCheckBox checkBoxNewDriver;

  @NonNull
  public final FormInputTextSelectView driverSpinner;

  @NonNull
  public final FormInputTextNumberView etDriverLicenseNumber;

  @NonNull
  public final FormInputTextView etDriverName;

  @NonNull
  public final TextInputLayout helperText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Backing value for isNewDriver; written by the subclass setter and read by getIsNewDriver and
   * the subclass's binding pass.
   */
  @Bindable
  protected boolean mIsNewDriver;

  /**
   * Backing value for showLoading, handled the same way as mIsNewDriver.
   */
  @Bindable
  protected boolean mShowLoading;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the view
   * arguments come from the subclass, already cast to their types.
   */
  protected FragmentNfcVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnReadCard, MaterialButton btnWriteCard,
      MaterialCheckBox checkBoxNewDriver, FormInputTextSelectView driverSpinner,
      FormInputTextNumberView etDriverLicenseNumber, FormInputTextView etDriverName,
      TextInputLayout helperText, ShapeableImageView image, LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnReadCard = btnReadCard;
    this.btnWriteCard = btnWriteCard;
    this.checkBoxNewDriver = checkBoxNewDriver;
    this.driverSpinner = driverSpinner;
    this.etDriverLicenseNumber = etDriverLicenseNumber;
    this.etDriverName = etDriverName;
    this.helperText = helperText;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations must store the value and trigger a rebind; assigning mIsNewDriver alone would
   * not update any view.
   */
  public abstract void setIsNewDriver(boolean isNewDriver);

  public boolean getIsNewDriver() {
    return mIsNewDriver;
  }

  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static FragmentNfcVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfcVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, cast here to this type; root and
    // attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentNfcVBinding>inflateInternal(inflater, R.layout.fragment_nfc_v, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNfcVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfcVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentNfcVBinding>inflateInternal(inflater, R.layout.fragment_nfc_v, null, false, component);
  }

  public static FragmentNfcVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcVBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected static bind of ViewDataBinding with this layout's id; the view must be a
    // root of that layout for the cast to hold.
    return (FragmentNfcVBinding)bind(component, view, R.layout.fragment_nfc_v);
  }
}
