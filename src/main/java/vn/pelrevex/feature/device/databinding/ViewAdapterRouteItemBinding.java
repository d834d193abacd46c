/*
 * Exposes the view_adapter_route_item layout's three text views, the stop index text and the move
 * icon card as final fields. It also holds five bindable variables: a click listener, a
 * DeviceRoute and three flags. Every inflate and bind overload resolves to that layout id, and
 * DataBindingUtil.getDefaultComponent() is passed when none is given. The subclass implements the
 * setters, and the getters return the stored values, or null or false before any setter runs. The
 * flags only control visibility, so callers fill the text fields themselves.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import vn.pelrevex.domain.models.playback.DeviceRoute;
import vn.pelrevex.feature.device.R;

/**
 * Binding for the view_adapter_route_item layout: one stop or move of a device's route.
 */
public abstract class ViewAdapterRouteItemBinding extends ViewDataBinding {
  /**
   * No expression writes addressText, timeDurationText or timeRangeText; their text is set through
   * these fields.
   */
  @NonNull
  public final TextView addressText;

  /**
   * The implementation hides it through bindIsGone when isStop is true.
   */
  @NonNull
  public final MaterialCardView iconMove;

  /**
   * Its gone state is !isStop, and no expression sets its text.
   */
  @NonNull
  public final TextView stopIndexText;

  @NonNull
  public final TextView timeDurationText;

  @NonNull
  public final TextView timeRangeText;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Stored and announced to observers, but no view in this layout reads it.
   */
  @Bindable
  protected DeviceRoute mViewModel;

  /**
   * False by default, so after the first pass iconMove receives gone = false and stopIndexText
   * receives gone = true.
   */
  @Bindable
  protected boolean mIsStop;

  /**
   * Independent of isStop; it drives a separate image view that the base class does not expose.
   */
  @Bindable
  protected boolean mIsDeparture;

  @Bindable
  protected boolean mIsDestination;

  /**
   * The five views arrive already found in the inflated hierarchy; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ViewAdapterRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, MaterialCardView iconMove, TextView stopIndexText, TextView timeDurationText, TextView timeRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.iconMove = iconMove;
    this.stopIndexText = stopIndexText;
    this.timeDurationText = timeDurationText;
    this.timeRangeText = timeRangeText;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable DeviceRoute viewModel);

  @Nullable
  public DeviceRoute getViewModel() {
    return mViewModel;
  }

  /**
   * Like the other setters, it takes effect only once pending bindings execute.
   */
  public abstract void setIsStop(boolean isStop);

  public boolean getIsStop() {
    return mIsStop;
  }

  public abstract void setIsDeparture(boolean isDeparture);

  public boolean getIsDeparture() {
    return mIsDeparture;
  }

  public abstract void setIsDestination(boolean isDestination);

  public boolean getIsDestination() {
    return mIsDestination;
  }

  @NonNull
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, attaching is left to the caller, while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter_route_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterRouteItemBinding>inflateInternal(inflater, R.layout.view_adapter_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_adapter_route_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAdapterRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdapterRouteItemBinding>inflateInternal(inflater, R.layout.view_adapter_route_item, null, false, component);
  }

  public static ViewAdapterRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAdapterRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an already inflated view, and the result is cast to
    // this type.
    return (ViewAdapterRouteItemBinding)bind(component, view, R.layout.view_adapter_route_item);
  }
}
