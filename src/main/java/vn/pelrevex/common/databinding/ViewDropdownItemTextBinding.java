/*
 * Wraps the dropdown row layout, whose root is a single TextView. inflate never lets the inflater
 * attach, using parent only for layout parameters, and adds the view itself when asked. bind then
 * casts the root, so root and textView are the same object.
 */
package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.pelrevex.common.R;

/**
 * Binding for view_dropdown_item_text, one row of DeviceFilterArrayAdapter: the root is the
 * TextView itself, as ArrayAdapter needs.
 */
public final class ViewDropdownItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ViewDropdownItemTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than parent, and
    // bind needs that root. Attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.view_dropdown_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ViewDropdownItemTextBinding((TextView) rootView, textView);
  }
}
