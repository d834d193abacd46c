/*
 * Defines the typed holder for the contact-supplier screen. It holds one public final reference
 * per view, each assigned once in the constructor, plus two bindable flags, isLoading and
 * hasItems, whose setters are abstract and left to a subclass. The static inflate and bind
 * overloads are the entry points. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * fragment_contact_supplier layout id to inflateInternal or to the base bind and cast the result
 * to this type. Callers then read views through the fields and change the flags through the
 * setters.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so instances come from the static factories, which return the binding the library
 * builds for this layout, cast to this type.
 */
public abstract class FragmentContactSupplierBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected boolean mIsLoading;
    /**
     * Backing value for getHasItems; only a subclass setter writes it.
     */
    @Bindable
    protected boolean mHasItems;
    /**
     * Every view reference is final and set once in the constructor, so it keeps pointing at a
     * view of the single layout instance this binding was built from.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView addressCardView;
    @NonNull
    public final android.widget.ImageView addressIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView addressTextView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContactZalo;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCustomerCare;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEmail;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnHotline;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTechnical;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTicketContactMe;
    @NonNull
    public final com.google.android.material.card.MaterialCardView contactOverTicket;
    @NonNull
    public final com.google.android.material.card.MaterialCardView contactOverZalo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView customerCareCardView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView emailCardView;
    @NonNull
    public final android.widget.ImageView emailIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView hotlineCardView;
    /**
     * The shown subclass drives this view's visibility from mIsLoading during executeBindings.
     */
    @NonNull
    public final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator;
    @NonNull
    public final com.google.android.material.card.MaterialCardView nameCardView;
    @NonNull
    public final android.widget.ImageView nameIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameTextView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView technicalCardView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textContactZalo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textCustomerCare;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textHotline;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTechnical;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTicketContactMe;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    /**
     * Parameters come in alphabetical order of field name, and a subclass must pass views in
     * exactly this order; swapping two views of the same type, such as two MaterialButtons, still
     * compiles and silently binds the wrong view.
     */
    protected FragmentContactSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView addressCardView, android.widget.ImageView addressIcon,
            com.google.android.material.textview.MaterialTextView addressTextView,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.button.MaterialButton btnContactZalo,
            com.google.android.material.button.MaterialButton btnCustomerCare,
            com.google.android.material.button.MaterialButton btnEmail,
            com.google.android.material.button.MaterialButton btnHotline,
            com.google.android.material.button.MaterialButton btnTechnical,
            com.google.android.material.button.MaterialButton btnTicketContactMe,
            com.google.android.material.card.MaterialCardView contactOverTicket,
            com.google.android.material.card.MaterialCardView contactOverZalo,
            androidx.constraintlayout.widget.ConstraintLayout contextView,
            com.google.android.material.card.MaterialCardView customerCareCardView,
            com.google.android.material.card.MaterialCardView emailCardView, android.widget.ImageView emailIcon,
            com.google.android.material.card.MaterialCardView hotlineCardView,
            vn.pelrevex.common.views.LoadingIndicatorView loadingIndicator,
            com.google.android.material.card.MaterialCardView nameCardView, android.widget.ImageView nameIcon,
            com.google.android.material.textview.MaterialTextView nameTextView,
            com.google.android.material.card.MaterialCardView technicalCardView,
            com.google.android.material.textview.MaterialTextView textContactZalo,
            com.google.android.material.textview.MaterialTextView textCustomerCare,
            com.google.android.material.textview.MaterialTextView textHotline,
            com.google.android.material.textview.MaterialTextView textTechnical,
            com.google.android.material.textview.MaterialTextView textTicketContactMe,
            com.google.android.material.appbar.MaterialToolbar topAppBar) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCardView = addressCardView;
        this.addressIcon = addressIcon;
        this.addressTextView = addressTextView;
        this.appBarLayout = appBarLayout;
        this.btnContactZalo = btnContactZalo;
        this.btnCustomerCare = btnCustomerCare;
        this.btnEmail = btnEmail;
        this.btnHotline = btnHotline;
        this.btnTechnical = btnTechnical;
        this.btnTicketContactMe = btnTicketContactMe;
        this.contactOverTicket = contactOverTicket;
        this.contactOverZalo = contactOverZalo;
        this.contextView = contextView;
        this.customerCareCardView = customerCareCardView;
        this.emailCardView = emailCardView;
        this.emailIcon = emailIcon;
        this.hotlineCardView = hotlineCardView;
        this.loadingIndicator = loadingIndicator;
        this.nameCardView = nameCardView;
        this.nameIcon = nameIcon;
        this.nameTextView = nameTextView;
        this.technicalCardView = technicalCardView;
        this.textContactZalo = textContactZalo;
        this.textCustomerCare = textCustomerCare;
        this.textHotline = textHotline;
        this.textTechnical = textTechnical;
        this.textTicketContactMe = textTicketContactMe;
        this.topAppBar = topAppBar;
    }


    /**
     * The shown subclass stores the value, sets its dirty bit and requests a rebind so the loading
     * indicator updates.
     */
    public abstract void setIsLoading(boolean IsLoading);

    /**
     * Both getters return the last stored value, with no rebind or check; each is false until its
     * setter runs, since Java defaults boolean fields to false.
     */
    public boolean getHasItems() {
        return mHasItems;
    }

    public boolean getIsLoading() {
        return mIsLoading;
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
  public static vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the library's default binding component.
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
  public static vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
    // The layout id passed here ties the result to this class, and that is what makes the cast
    // hold.
    return (vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding)inflateInternal(inflater,
      vn.pelrevex.feature.account.R.layout.fragment_contact_supplier, root, attachToRoot,
      bindingComponent);
  }
  /**
   * This method will inflate a new view for this binding.
   *
   * @param inflater
   * @return The new instance.
   */
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding inflate(
    @NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload below.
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
  public static vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Because the parent is null and attachToRoot is false, the returned root has no parent until
    // the caller adds it somewhere.
    return (vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding)inflateInternal(inflater,
      vn.pelrevex.feature.account.R.layout.fragment_contact_supplier, null, false, bindingComponent);
  }
  /**
   * @param view The root of the inflated layout.
   * @return The new instance.
   */
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding bind(
    @NonNull View view) {
    // The view should come from the fragment_contact_supplier layout, since the layout id passed
    // on is that layout's.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
/**
   * @param view The root of the inflated layout.
   * @param bindingComponent The bindingComponent to be passed onto the new binding.
   * @return The new instance.
   */
  @Deprecated
  @NonNull
  public static vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding bind(
    @NonNull View view, @Nullable Object bindingComponent) {
    // The base bind takes its arguments in a different order from this method: component first,
    // then view, then layout id.
    return (vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding)bind(bindingComponent, view, vn.pelrevex.feature.account.R.layout.fragment_contact_supplier);
  }
      /**
       * The shown subclass only stores the value here; it sets no dirty bit and requests no
       * rebind.
       */
      public abstract void setHasItems(boolean HasItems);
}
