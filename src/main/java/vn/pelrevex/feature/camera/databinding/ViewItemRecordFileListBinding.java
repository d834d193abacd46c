/*
 * Holds the views and data-binding variables for one record-file list item whose root is a card.
 * Callers get an instance from inflate or bind. They then supply a click listener, a long-click
 * listener and a RecordFileCommon through the abstract setters, which the concrete subclass
 * implements. The getters return whatever was last stored in the protected fields. Each inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one, so every path resolves the same item layout.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.camera.R;
import vn.pelrevex.feature.camera.model.RecordFileCommon;

public abstract class ViewItemRecordFileListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialCardView contentView;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ConstraintLayout timeRow;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTimeRange;

  /**
   * The subclass stores this in setClickListener and applies it to the root card when bindings
   * execute.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass stores this in setLongClickListener and applies it to the root card when bindings
   * execute.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected RecordFileCommon mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout. The int is the number
   * of observable fields the base class tracks, and the subclass passes 0.
   */
  protected ViewItemRecordFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDownload, MaterialCardView contentView, ImageView recordIcon,
      ConstraintLayout timeRow, MaterialTextView tvDuration, MaterialTextView tvName,
      MaterialTextView tvTimeRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.contentView = contentView;
    this.recordIcon = recordIcon;
    this.timeRow = timeRow;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTimeRange = tvTimeRange;
  }

  /**
   * The subclass stores the listener and schedules a rebind. Passing null clears the card's click
   * handler on the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  /**
   * Stores the item model that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable RecordFileCommon viewModel);

  @Nullable
  public RecordFileCommon getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemRecordFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it. With true, the item is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewItemRecordFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding attached to the resulting
    // views, typed by the generic argument.
    return ViewDataBinding.<ViewItemRecordFileListBinding>inflateInternal(inflater, R.layout.view_item_record_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemRecordFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewItemRecordFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ViewItemRecordFileListBinding>inflateInternal(inflater, R.layout.view_item_record_file_list, null, false, component);
  }

  @NonNull
  public static ViewItemRecordFileListBinding bind(@NonNull View view) {
    // Only for a view that was inflated from this same item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewItemRecordFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding is keyed by the item layout id, and its result is cast to
    // this class.
    return (ViewItemRecordFileListBinding)bind(component, view, R.layout.view_item_record_file_list);
  }
}
