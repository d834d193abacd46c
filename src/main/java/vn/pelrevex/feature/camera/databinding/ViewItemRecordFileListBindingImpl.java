/*
 * Implements the record-file item binding by locating its views once and applying the two
 * listeners to the root card whenever they change. A long of dirty bits, guarded by synchronizing
 * on the binding, records which variables need applying. Each listener setter sets its own bit and
 * requests a rebind, and invalidateAll sets a bit meaning everything. executeBindings takes and
 * clears the bits in one locked step, then touches only the views whose bits were set.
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
import vn.pelrevex.feature.camera.model.RecordFileCommon;

public class ViewItemRecordFileListBindingImpl extends ViewItemRecordFileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 has no entry because it
   * holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recordIcon, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.timeRow, 3);
    sViewsWithIds.put(R.id.tvTimeRange, 4);
    sViewsWithIds.put(R.id.tvDuration, 5);
    sViewsWithIds.put(R.id.btnDownload, 6);
  }

  public ViewItemRecordFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills an array of 7 slots, one per located view, using
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewItemRecordFileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes contentView. A field count of 0 means no observable objects are
    // tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // Clears the root's tag, then records this binding on the root so later lookups from that view
    // return it.
    this.contentView.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply both listeners, even while they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because bit 0x8 alone already selects every binding in
        // executeBindings.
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
    // Returns false for variable ids this layout does not declare, so generic callers can tell the
    // value was ignored. A value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.longClickListener == variableId) {
      setLongClickListener((View.OnLongClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((RecordFileCommon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 marks the click listener. The view itself is only updated later, when
      // executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
    this.mLongClickListener = LongClickListener;
    synchronized(this) {
      // Bit 0x2 marks the long-click listener, following the same sequence as setClickListener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.longClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RecordFileCommon ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass leaves its bit
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    android.view.View.OnLongClickListener longClickListener = mLongClickListener;

    // 0x9 is the click bit plus the invalidate-all bit. Example: after only setClickListener the
    // flags are 0x1. Then 0x1 & 0x9 is nonzero, while 0x1 & 0xa is zero, so the long-click
    // listener is left untouched.
    if ((dirtyFlags & 0x9L) != 0) {
        this.contentView.setOnClickListener(clickListener);
    }
    // 0xa is the long-click bit 0x2 plus the invalidate-all bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
        this.contentView.setOnLongClickListener(longClickListener);
    }
  }
  // 0x1L: clickListener, 0x2L: longClickListener, 0x8L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
