/*
 * Links three boolean variables of the device-list layout to view visibility through bits in
 * mDirtyFlags. Each setter stores its value, sets one bit and requests a rebind. executeBindings
 * later takes and clears all bits under the instance lock and updates only the views whose bits
 * were set. Bit 0x8 means a full invalidation and is part of every mask, so after construction or
 * invalidateAll every bound view is written. Views come from a 14-slot array filled by
 * mapBindings, with sViewsWithIds fixing slots 5 to 13.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceListProfessionalBindingImpl extends FragmentDeviceListProfessionalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 4 have no entry in this table; they hold the root and the four views the
    // constructor passes from bindings[1] to bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.topAppBar, 6);
    sViewsWithIds.put(R.id.contextView, 7);
    sViewsWithIds.put(R.id.headerView, 8);
    sViewsWithIds.put(R.id.filterList, 9);
    sViewsWithIds.put(R.id.chipGroupx, 10);
    sViewsWithIds.put(R.id.etSearchTextLayout, 11);
    sViewsWithIds.put(R.id.etSearchText, 12);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceListProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length, one past the highest slot 13 named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceListProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , (com.google.android.material.chip.ChipGroup) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[4]
      , (com.google.android.material.card.MaterialCardView) bindings[1]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
      );
    // After mapping, the tags on emptyView, itemList, loadingIndicator and the root container are
    // cleared. setRootTag then records this binding on root, and invalidateAll schedules the first
    // full pass.
    this.emptyView.setTag(null);
    this.itemList.setTag(null);
    this.loadingIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x8. Every mask in executeBindings
        // contains 0x8, so the next pass rewrites all bound views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id makes this return false instead of throwing. For a known id, the (boolean)
    // cast unboxes the value, so a null or non-Boolean variable throws.
    if (BR.isSearching == variableId) {
      setIsSearching((boolean) variable);
    }
    else if (BR.hasItems == variableId) {
      setHasItems((boolean) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSearching(boolean IsSearching) {
    this.mIsSearching = IsSearching;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to snapshot and clear the
      // flags. A change that lands after that snapshot therefore stays pending for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSearching);
    super.requestRebind();
  }
  @Override
  public void setHasItems(boolean HasItems) {
    this.mHasItems = HasItems;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor passes a local field count of 0, so there are no
    // observed fields to report on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock. The three variables are read after
      // the lock is released.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSearching = mIsSearching;
    boolean hasItems = mHasItems;
    boolean isLoading = mIsLoading;
    boolean isSearchingJavaLangBooleanFalse = false;
    boolean hasItemsViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone = false;
    boolean isLoadingViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone = false;

    // Example: setHasItems(true) alone leaves dirtyFlags at 0x2. Since 0x2 & 0xa is non-zero,
    // emptyView gets true and itemList gets false. Since 0x2 & 0x9 and 0x2 & 0xc are zero,
    // searchView and loadingIndicator are left untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      // read !isSearching
      isSearchingJavaLangBooleanFalse = !isSearching;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // read !hasItems
      hasItemsViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone = !hasItems;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // read !isLoading
      isLoadingViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone = !isLoading;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // emptyView and itemList always receive opposite values for the same hasItems.
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.emptyView, hasItems);
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // loadingIndicator receives the negation of isLoading, just as searchView below receives the
      // negation of isSearching.
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.searchView, isSearchingJavaLangBooleanFalse);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): isSearching
        flag 1 (0x2L): hasItems
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
