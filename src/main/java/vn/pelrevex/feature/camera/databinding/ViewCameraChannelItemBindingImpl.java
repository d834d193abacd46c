/*
 * Implements the channel-button holder. Its only live expression is the click listener on
 * actionButton. mapBindings collects two views: the root FrameLayout in slot 0 and the button in
 * slot 1. setClickListener marks bit 0x1, and invalidateAll replaces all bits with 0x4. Both
 * request a rebind, and executeBindings then sets the listener on the button when either bit is
 * present. The CameraChannel is stored without marking anything.
 */
package vn.pelrevex.feature.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class ViewCameraChannelItemBindingImpl extends ViewCameraChannelItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs lookup by id, so the table is null. Both mapped views are still reached
    // through mapBindings, with an array size of 2.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewCameraChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewCameraChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both mapped views get their tag cleared. The button is the view whose listener
    // executeBindings sets.
    this.actionButton.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first pass applies every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1, which is harmless: 0x4 & 0x5 = 0x4, so the next pass still
      // sets the listener.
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
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.pelrevex.feature.camera.views.channelFilter.CameraChannel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Set under the lock so it cannot interleave with the read-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable vn.pelrevex.feature.camera.views.channelFilter.CameraChannel ViewModel) {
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
      // The copy and the reset happen together under the lock. A setter that runs afterwards
      // leaves its bit for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4 ≠ 0, so the listener is
    // set. A flags value of 0x2 (viewModel) would fail this test, but no code here sets it.
    if ((dirtyFlags & 0x5L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }

  /**
   * Every bit starts set; the constructor's invalidateAll replaces this with 0x4 before the first
   * pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
