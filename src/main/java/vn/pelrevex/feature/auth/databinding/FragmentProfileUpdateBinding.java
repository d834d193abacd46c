/*
 * Gives typed access to the views of the fragment_profile_update layout: toolbar, avatar, account
 * name, phone field, submit button and loading indicator. The layout declares no variables, so the
 * binding only holds views. inflate inflates R.layout.fragment_profile_update, and bind wraps a
 * view tree that is already inflated; both go through ViewDataBinding and return the concrete
 * subclass, which finds the views and calls the protected constructor. The fields are final, so
 * they keep pointing at the views that were found at creation.
 */
package vn.pelrevex.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.R;

/**
 * Views of fragment_profile_update that ProfileUpdateFragment reads. The layout has no variables.
 */
public abstract class FragmentProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The root of the layout, filled from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout contextView;

  /**
   * Here the binding never changes the indicator, because the layout has no variables; whoever
   * holds the binding sets its visibility.
   */
  @NonNull
  public final LoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextInputEditText txtPhone;

  /**
   * Views arrive in the same order as the fields; the subclass passes them by array index.
   */
  protected FragmentProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      MaterialButton btnSubmit,
      ConstraintLayout contextView,
      LoadingIndicatorView loadingIndicator,
      MaterialToolbar topAppBar,
      TextView tvAccountName,
      TextInputEditText txtPhone) {
    // _localFieldCount is the number of watched observable objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.btnSubmit = btnSubmit;
    this.contextView = contextView;
    this.loadingIndicator = loadingIndicator;
    this.topAppBar = topAppBar;
    this.tvAccountName = tvAccountName;
    this.txtPhone = txtPhone;
  }

  /**
   * Uses the default binding component and no parent, through the two-argument overload with a
   * null root and false.
   */
  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, which give the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUpdateBinding>inflateInternal(inflater, R.layout.fragment_profile_update, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_profile_update, using the default component.
   */
  @NonNull
  public static FragmentProfileUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, because the layout id chooses the binding
    // class that is built.
    return (FragmentProfileUpdateBinding)bind(component, view, R.layout.fragment_profile_update);
  }
}
