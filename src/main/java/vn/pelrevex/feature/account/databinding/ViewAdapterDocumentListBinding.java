/*
 * Typed handle for a document list row. Six public view fields give the name text, the type icon
 * and four DocumentTextInfoView rows, and three bindable variables hold a click listener, a
 * long-click listener and a Document. Instances come from the static inflate or bind methods,
 * which give the row layout id to ViewDataBinding and return the concrete subclass. The abstract
 * setters let that subclass schedule the rebind; the getters return the stored values, which may
 * be null.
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
 * Data-binding base for view_adapter_document_list.
 */
public abstract class ViewAdapterDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView documentName;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView documentType;

  @NonNull
  public final android.widget.ImageView documentTypeIcon;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView expiredDate;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView issuedDate;

  @NonNull
  public final vn.pelrevex.feature.share.views.DocumentTextInfoView vehicleName;

  /**
   * Null until set; the subclass hands this value to the row's root view on rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Same handling as mClickListener, for long presses.
   */
  @Bindable
  protected android.view.View.OnLongClickListener mLongClickListener;

  /**
   * The Document last given to setViewModel; may be null.
   */
  @Bindable
  protected vn.pelrevex.domain.models.document.Document mViewModel;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable fields, here 0.
   */
  protected ViewAdapterDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView documentName, vn.pelrevex.feature.share.views.DocumentTextInfoView documentType, android.widget.ImageView documentTypeIcon, vn.pelrevex.feature.share.views.DocumentTextInfoView expiredDate, vn.pelrevex.feature.share.views.DocumentTextInfoView issuedDate, vn.pelrevex.feature.share.views.DocumentTextInfoView vehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentName = documentName;
    this.documentType = documentType;
    this.documentTypeIcon = documentTypeIcon;
    this.expiredDate = expiredDate;
    this.issuedDate = issuedDate;
    this.vehicleName = vehicleName;
  }

  /**
   * Null is allowed; the subclass stores it and schedules a rebind rather than touching the view
   * immediately.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Null is allowed; applied on the next rebind, as with the click listener.
   */
  public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * Stores the Document, marks it dirty and notifies listeners; null is accepted.
   */
  public abstract void setViewModel(@Nullable vn.pelrevex.domain.models.document.Document viewModel);

  @Nullable
  public vn.pelrevex.domain.models.document.Document getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; with attachToRoot false the parent only supplies layout parameters, and the
   * caller adds the row.
   */
  @NonNull
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component overload; the three-argument inflate forwards here.
   */
  @NonNull
  @Deprecated
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDocumentListBinding>inflateInternal(inflater, R.layout.view_adapter_document_list, root, attachToRoot, component);
  }

  /**
   * No parent, so the row has no parent layout parameters until it is added to a container.
   */
  @NonNull
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdapterDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterDocumentListBinding>inflateInternal(inflater, R.layout.view_adapter_document_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_adapter_document_list, since that layout id
   * drives the lookup.
   */
  public static ViewAdapterDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdapterDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is not tied to this type.
    return (ViewAdapterDocumentListBinding)bind(component, view, R.layout.view_adapter_document_list);
  }
}
