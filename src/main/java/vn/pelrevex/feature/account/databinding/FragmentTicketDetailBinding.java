/*
 * Typed handle for the ticket detail screen. Its public final fields expose the app bar, toolbar,
 * message list, text input and send button, and two bindable flags, hasItems and isLoading, hold
 * the screen state. Callers get an instance only through the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding and return the concrete subclass it builds. The setters
 * are abstract, so that subclass decides how a flag change reaches the views. The getters only
 * read the protected fields.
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
 * Data-binding base for fragment_ticket_detail.
 */
public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView btnSend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final android.widget.EditText messageText;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar topAppBar;

  /**
   * Last value given to setHasItems, read by getHasItems and by the subclass when it rebinds; it
   * is false until first set.
   */
  @Bindable
  protected boolean mHasItems;

  /**
   * Last value given to setIsLoading; like mHasItems, it starts false.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the base class must track, and the subclass passes 0.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView btnSend, androidx.recyclerview.widget.RecyclerView itemList, android.widget.EditText messageText, com.google.android.material.appbar.MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSend = btnSend;
    this.itemList = itemList;
    this.messageText = messageText;
    this.topAppBar = topAppBar;
  }

  /**
   * Implementations store the flag, mark it dirty and schedule a rebind, so the visible change
   * happens in a later pass, not inside this call.
   */
  public abstract void setHasItems(boolean hasItems);

  public boolean getHasItems() {
    return mHasItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the three-argument inflate delegates here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the returned root has no parent layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_ticket_detail; the view must be that layout's root,
   * since the layout id drives the lookup.
   */
  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is not tied to this type.
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
