package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the device-add layout's views and two bindable flags, isHasServicePackage and
 * isHasSourceWallet. How the flags affect views is left to the subclass.
 */
public abstract class FragmentDeviceAddBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read through getIsHasServicePackage and written only through the subclass's setter.
     */
    @Bindable
    protected boolean mIsHasServicePackage;
    /**
     * Read through getIsHasSourceWallet and written only through the subclass's setter.
     */
    @Bindable
    protected boolean mIsHasSourceWallet;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextUnitView deviceAddFee;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputIconSelectView iconSelector;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputRichTextView imei;
    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loading;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView servicePackSelector;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView sourceAccount;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextUnitView sourceWallet;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView targetAccount;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView timeZoneSelector;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;
    @NonNull
    public final vn.pelrevex.feature.share.form.FormInputTextSelectView typeSelector;

    /**
     * Views arrive by position in this exact order. Five parameters are FormInputTextSelectViews
     * and two are FormInputTextUnitViews. Reordering them without changing the subclass's call
     * still compiles but silently swaps views between fields.
     */
    protected FragmentDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.button.MaterialButton btnSubmit,
            vn.pelrevex.feature.share.form.FormInputTextUnitView deviceAddFee,
            vn.pelrevex.feature.share.form.FormInputIconSelectView iconSelector,
            vn.pelrevex.feature.share.form.FormInputRichTextView imei,
            vn.pelrevex.common.views.LoadingIndicatorView loading, android.widget.ScrollView scrollView,
            vn.pelrevex.feature.share.form.FormInputTextSelectView servicePackSelector,
            vn.pelrevex.feature.share.form.FormInputTextSelectView sourceAccount,
            vn.pelrevex.feature.share.form.FormInputTextUnitView sourceWallet,
            vn.pelrevex.feature.share.form.FormInputTextSelectView targetAccount,
            vn.pelrevex.feature.share.form.FormInputTextSelectView timeZoneSelector,
            com.google.android.material.appbar.MaterialToolbar topAppBar,
            vn.pelrevex.feature.share.form.FormInputTextSelectView typeSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSubmit = btnSubmit;
        this.deviceAddFee = deviceAddFee;
        this.iconSelector = iconSelector;
        this.imei = imei;
        this.loading = loading;
        this.scrollView = scrollView;
        this.servicePackSelector = servicePackSelector;
        this.sourceAccount = sourceAccount;
        this.sourceWallet = sourceWallet;
        this.targetAccount = targetAccount;
        this.timeZoneSelector = timeZoneSelector;
        this.topAppBar = topAppBar;
        this.typeSelector = typeSelector;
    }


    /**
     * Implementations decide whether a new value is stored, notified and rebound.
     */
    public abstract void setIsHasServicePackage(boolean IsHasServicePackage);
    public abstract void setIsHasSourceWallet(boolean IsHasSourceWallet);

    public boolean getIsHasSourceWallet() {
        return mIsHasSourceWallet;
    }

    public boolean getIsHasServicePackage() {
        return mIsHasServicePackage;
    }
    /**
   * This method will inflate a view for this binding and attach it to the parent
   * ViewGroup when attachToRoot is true.
   *
   * @param inflater
   * @param root
   * @param attachToRoot
   * @return The new instance.
   */
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
/**
   * This method will inflate a view for this binding and attach it to the parent
   * ViewGroup when attachToRoot is true.
   *
   * @param inflater
   * @param root
   * @param attachToRoot
   * @param bindingComponent The bindingComponent to be passed onto the new binding.
   * @return The new instance.
   */
  @Deprecated
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal returns, so this cast holds only
    // while fragment_device_add stays bound to this type.
    return (vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding)inflateInternal(inflater,
      vn.pelrevex.feature.account.R.layout.fragment_device_add, root, attachToRoot, bindingComponent);
  }
  /**
   * This method will inflate a new view for this binding.
   *
   * @param inflater
   * @return The new instance.
   */
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding inflate(
    @NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method will inflate a new view for this binding.
   *
   * @param inflater
   * @param bindingComponent The bindingComponent to be passed onto the new binding.
   * @return The new instance.
   */
  @Deprecated
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is detached. The caller
    // must add it to a hierarchy.
    return (vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding)inflateInternal(inflater,
      vn.pelrevex.feature.account.R.layout.fragment_device_add, null, false, bindingComponent);
  }
  /**
   * @param view The root of the inflated layout.
   * @return The new instance.
   */
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding bind(
    @NonNull View view) {
    // The view must be the root of an inflated fragment_device_add. This overload passes the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
/**
   * @param view The root of the inflated layout.
   * @param bindingComponent The bindingComponent to be passed onto the new binding.
   * @return The new instance.
   */
  @Deprecated
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding bind(
    @NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build for the view. The cast assumes that binding
    // is this type.
    return (vn.pelrevex.feature.account.databinding.FragmentDeviceAddBinding)bind(bindingComponent, view, vn.pelrevex.feature.account.R.layout.fragment_device_add);
  }
}
