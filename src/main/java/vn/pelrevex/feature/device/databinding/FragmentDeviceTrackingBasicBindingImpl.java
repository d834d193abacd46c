/*
 * Links the single isLoading variable of the device-tracking layout to loadingIndicator through
 * bits in mDirtyFlags. setIsLoading stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and writes loadingIndicator
 * only when bit 0x1 or the full-invalidation bit 0x2 is set. Views come from a 14-slot array
 * filled by mapBindings, with sViewsWithIds fixing slots 2 to 13.
 */
package vn.pelrevex.feature.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceTrackingBasicBindingImpl extends FragmentDeviceTrackingBasicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 (loadingIndicator) and slot 0 (the root container) have no entry in this table; they
    // are the two views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.topAppBar, 3);
    sViewsWithIds.put(R.id.contextView, 4);
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.mapOverlay, 6);
    sViewsWithIds.put(R.id.warningBox, 7);
    sViewsWithIds.put(R.id.mapLayerView, 8);
    sViewsWithIds.put(R.id.defenceView, 9);
    sViewsWithIds.put(R.id.mapControlUserView, 10);
    sViewsWithIds.put(R.id.mapNavigationView, 11);
    sViewsWithIds.put(R.id.bottomSheetContainer, 12);
    sViewsWithIds.put(R.id.bottomSheet, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceTrackingBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length, one past the highest slot 13 named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceTrackingBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceBasicBottomSheet) bindings[13]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (vn.pelrevex.common.views.map.MapControlDefenceView) bindings[9]
      , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
      , (androidx.fragment.app.FragmentContainerView) bindings[5]
      , (vn.pelrevex.common.views.map.MapControlUserView) bindings[10]
      , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[8]
      , (vn.pelrevex.common.views.map.MapControlNavigationView) bindings[11]
      , (vn.pelrevex.common.animation.MapOverlayLayout) bindings[6]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
      , (vn.pelrevex.common.views.WarningCardView) bindings[7]
      );
    // Clears the tags on the bound views, records this binding on root, then schedules the first
    // full pass through invalidateAll.
    this.loadingIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bit with 0x2, which the 0x3 mask in
        // executeBindings contains.
        mDirtyFlags = 0x2L;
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
    // Any other id makes this return false. For isLoading, the (boolean) cast unboxes, so a null
    // or non-Boolean variable throws.
    if (BR.isLoading == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to snapshot and clear the flags. A
      // change made after that snapshot waits for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor passes a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset are atomic with respect to the setters; mIsLoading is read after
      // the lock is released.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean isLoadingViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone = false;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero. With mIsLoading
    // still false, loadingIndicator therefore receives true. A later setIsLoading(true) sets 0x1,
    // and the next pass sends false.
    if ((dirtyFlags & 0x3L) != 0) {
      // read !isLoading
      isLoadingViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone = !isLoading;
    }
    // Both checks use the same 0x3 mask, so the negated value is computed only on passes that also
    // write it to loadingIndicator.
    if ((dirtyFlags & 0x3L) != 0) {

      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingViewVisibilityVnPelrevexCommonBaseAdaptersBindIsGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
