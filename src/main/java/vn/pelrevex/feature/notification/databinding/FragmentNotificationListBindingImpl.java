/*
 * Drives the notification list screen from two booleans: hasItems chooses between the RecyclerView
 * and the empty view, and isLoading controls the loading indicator. The constructor maps seven
 * view slots, passes six to the parent, keeps the empty view at slot 3 for itself and triggers a
 * full first pass. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then refreshes only the views whose mask matches the pending bits.
 */
package vn.pelrevex.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.notification.BR;
import vn.pelrevex.feature.notification.R;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without a binding expression are looked up by id here; slots 0 to 3 are found
    // through the layout's binding tags.
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.topAppBar, 5);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
  }

  @NonNull
  private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView3;

  public FragmentNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
        );
    this.contextView.setTag(null);
    this.itemList.setTag(null);
    this.loadingIndicator.setTag(null);
    this.mboundView3 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first pass applies every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full-refresh bit. Both masks in executeBindings include it, so one pass
      // updates all three views.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false and change nothing. A null value for either boolean fails at the
    // unboxing cast.
    if (BR.hasItems == variableId) {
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
  public void setHasItems(boolean HasItems) {
    this.mHasItems = HasItems;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasItems);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasItems = mHasItems;
    boolean isLoading = mIsLoading;

    // Mask 0x5 is hasItems plus full refresh. When only setHasItems is pending the flags are 0x1,
    // so this block runs and the isLoading block (mask 0x6) is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, !(hasItems));
      // The empty view gets the opposite argument from the list, so exactly one of the two
      // receives true.
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, hasItems);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, !(isLoading));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasItems
      flag 1 (0x2L): isLoading
      flag 2 (0x4L): null
  flag mapping end*/
}
