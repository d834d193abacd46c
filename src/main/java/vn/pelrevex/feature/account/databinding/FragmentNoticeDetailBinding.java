/*
 * Declares typed handles for the notice detail screen's views and an isLoading property, plus
 * static factories that turn fragment_notice_detail into a binding. Every factory goes through
 * ViewDataBinding with R.layout.fragment_notice_detail, either inflating a new tree or wrapping an
 * existing view. The concrete subclass fills the view fields and implements setIsLoading, and
 * getIsLoading reads that value back.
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
 * Data-binding base for fragment_notice_detail.
 */
public abstract class FragmentNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView createdTime;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Holds the value last passed to setIsLoading and is false until then. It changes as soon as the
   * setter runs, before the views are rebound, so getIsLoading can be ahead of what the screen
   * shows.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already looked up and keeps them in final fields.
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView bannerImage, android.widget.TextView content, android.widget.TextView createdTime, android.widget.TextView title, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.content = content;
    this.createdTime = createdTime;
    this.title = title;
    this.topAppBar = topAppBar;
  }

  /**
   * The subclass stores the flag, marks it dirty and schedules a rebind of the loading view.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates under root with the default binding component. Root supplies layout parameters even
   * when attachToRoot is false, and the method then returns the new tree unattached.
   */
  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the binding component comes from the caller instead of
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root has no parent layout
   * parameters yet.
   */
  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from fragment_notice_detail, using the default
   * component, instead of inflating a new tree.
   */
  public static FragmentNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeDetailBinding)bind(component, view, R.layout.fragment_notice_detail);
  }
}
