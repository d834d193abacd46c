/*
 * Concrete binding for view_adapter_photo_history_grid: the constructor collects the card,
 * meta-info view and image into an array, and later passes apply only what the dirty bits mark as
 * changed. Setting the click listener raises a bit and requests a rebind; executeBindings reads
 * and clears the bits under the lock, then puts the listener on the root card.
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

public class ViewAdapterPhotoHistoryGridBindingImpl extends ViewAdapterPhotoHistoryGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each identified view to its slot in the array that mapBindings fills: the root card
    // takes slot 0 without an entry, imageInfo 1 and photoImage 2, hence the size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageInfo, 1);
    sViewsWithIds.put(R.id.photoImage, 2);
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ViewAdapterPhotoHistoryGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewAdapterPhotoHistoryGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (vn.pelrevex.feature.share.views.common.PhotoMetaInfoView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // The root card's tag is cleared, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Everything starts dirty, so the first pass applies every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit that stands for a full refresh; executeBindings tests 0x5, so it applies
      // the listener both after this and after setClickListener.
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
      setViewModel((vn.pelrevex.domain.models.photo.Photo) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable vn.pelrevex.domain.models.photo.Photo ViewModel) {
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
      // Copying and clearing under the lock means a setter running during the pass sets its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // For example, dirty 0x1 gives 0x1 & 0x5 = 0x1 and sets the listener, while 0x2 alone gives 0;
    // setViewModel raises no bit at all.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
