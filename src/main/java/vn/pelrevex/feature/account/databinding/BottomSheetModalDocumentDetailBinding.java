/*
 * Declares the data-binding base for the document detail sheet. It holds the sheet's toolbar,
 * container and form inputs, plus two bindable flags, hasItems and isLoading. The static inflate
 * and bind calls go through ViewDataBinding with this layout id and return an instance of a
 * concrete subclass, which supplies the flag setters. The constructor assigns the form views once,
 * and they never change after that.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.pelrevex.feature.account.R;

/**
 * Data-binding base for bottom_sheet_modal_document_detail.
 */
public abstract class BottomSheetModalDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout bottomSheetLayout;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView description;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView device;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView documentNo;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView documentType;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView expiredDate;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputSwitchView isRemind;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView issuedBy;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextSelectView issuedDate;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextView name;

  @NonNull
  public final vn.pelrevex.feature.share.form.FormInputTextNumberView remindBeforeDays;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Backing value for hasItems. The setter is abstract, so only a subclass writes it, and
   * getHasItems reads it back.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Backing value for isLoading, written by the subclass setter and read by getIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  protected BottomSheetModalDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout bottomSheetLayout, vn.pelrevex.feature.share.form.FormInputTextView description, vn.pelrevex.feature.share.form.FormInputTextSelectView device, vn.pelrevex.feature.share.form.FormInputTextView documentNo, vn.pelrevex.feature.share.form.FormInputTextSelectView documentType, vn.pelrevex.feature.share.form.FormInputTextSelectView expiredDate, vn.pelrevex.feature.share.form.FormInputSwitchView isRemind, vn.pelrevex.feature.share.form.FormInputTextView issuedBy, vn.pelrevex.feature.share.form.FormInputTextSelectView issuedDate, vn.pelrevex.feature.share.form.FormInputTextView name, vn.pelrevex.feature.share.form.FormInputTextNumberView remindBeforeDays, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.description = description;
    this.device = device;
    this.documentNo = documentNo;
    this.documentType = documentType;
    this.expiredDate = expiredDate;
    this.isRemind = isRemind;
    this.issuedBy = issuedBy;
    this.issuedDate = issuedDate;
    this.name = name;
    this.remindBeforeDays = remindBeforeDays;
    this.topAppBar = topAppBar;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and applied.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload below lets a caller pass a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding, passing root and attachToRoot on as given.
    return ViewDataBinding.<BottomSheetModalDocumentDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetModalDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<BottomSheetModalDocumentDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal_document_detail, null, false, component);
  }

  public static BottomSheetModalDocumentDetailBinding bind(@NonNull View view) {
    // view must come from this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetModalDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this class.
    return (BottomSheetModalDocumentDetailBinding)bind(component, view, R.layout.bottom_sheet_modal_document_detail);
  }
}
