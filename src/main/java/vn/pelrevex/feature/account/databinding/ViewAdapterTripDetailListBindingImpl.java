/*
 * Concrete binding for the trip detail row: it maps four TextViews by id and keeps a three-bit
 * dirty mask. setClickListener and setViewModel each store their value, set a bit and request a
 * rebind. executeBindings swaps the mask for zero under the lock and attaches the click listener
 * to the root LinearLayout when the click bit or the invalidate bit is present. The view model's
 * bit leads to no view write in that pass.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

/**
 * Views are collected into a 5-slot array: slot 0 is the root, tagged views come next (by their
 * binding_N tag), then the views of sViewsWithIds.
 */
public class ViewAdapterTripDetailListBindingImpl extends ViewAdapterTripDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices for mapBindings, numbered from 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvSpeed, 2);
        sViewsWithIds.put(R.id.tvGPS, 3);
        sViewsWithIds.put(R.id.tvGSM, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAdapterTripDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAdapterTripDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of layout order to fit the superclass parameters: slot 3 is tvGPS, 4 tvGSM,
        // 2 tvSpeed and 1 tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the root gets the current click listener even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, leaving only 0x4, which executeBindings' 0x5 mask
                // still matches.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.datalog.DataLogPoint) variable);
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
        // Usually defers the pass, so setting both variables together costs one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable vn.pelrevex.domain.models.datalog.DataLogPoint ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is 0x1, the click bit, or 0x4, the invalidate bit. Flags of 0x2 from setViewModel
        // alone give 0x2 & 0x5 = 0, so nothing is written; 0x3 from both setters gives 0x1, so the
        // listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
