/*
 * Gives typed access to the two MaterialTextViews of a date range picker row whose root is a
 * LinearLayout. Unlike the other bindings here that inflate into a parent, this one inflates its
 * own root and optionally adds it to a parent. It then binds that root and throws if content or
 * detail is missing.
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

import com.google.android.material.textview.MaterialTextView;

import vn.pelrevex.feature.share.R;

public final class ViewItemDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView detail;

  private ViewItemDateRangePickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView content, @NonNull MaterialTextView detail) {
    this.rootView = rootView;
    this.content = content;
    this.detail = detail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params without
    // adding the view. addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail;
      MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type would throw
      // ClassCastException.
      return new ViewItemDateRangePickerBinding((LinearLayout) rootView, content, detail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
