/*
 * Binds the event-type row layout, which has no binding expressions. The constructor maps three
 * slots, the root from its tag and the text view and switch by id, then requests a first pass that
 * only clears the flags. setVariable accepts only viewModel, which is stored without marking
 * anything dirty.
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

public class ViewItemNotificationEventListBindingImpl extends ViewItemNotificationEventListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must match the casts in the private constructor, where the switch comes before
    // the text view in the parent's argument order.
    sViewsWithIds.put(R.id.tvAlertType, 1);
    sViewsWithIds.put(R.id.switchAppOption, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewItemNotificationEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewItemNotificationEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first pass applies every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-refresh bit, so hasPendingBindings reports true until the next pass clears
      // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A value that is not a NotificationEvent fails the cast with
    // ClassCastException, while null is accepted.
    if (BR.viewModel == variableId) {
      setViewModel((vn.pelrevex.domain.models.notification.NotificationEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable vn.pelrevex.domain.models.notification.NotificationEvent ViewModel) {
    // No expression of the layout reads it, so it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock even though nothing uses them, which keeps
      // hasPendingBindings false after the pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The layout binds no expression; the adapter sets the row's views itself.
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
