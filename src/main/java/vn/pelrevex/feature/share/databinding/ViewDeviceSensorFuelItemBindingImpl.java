/*
 * Implements the fuel item binding for a layout with no variables or bound expressions, only a
 * root card and the fuel view. The constructor maps the view tree into a two-slot array, stores
 * both views, tags the root and schedules one rebind. `mDirtyFlags`, guarded by synchronizing on
 * the instance, is the only state. `invalidateAll` sets it, `hasPendingBindings` reads it, and
 * `executeBindings` clears it.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.share.R;

public class ViewDeviceSensorFuelItemBindingImpl extends ViewDeviceSensorFuelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root; this entry puts `fuelView` in slot 1, matching
        // the size of 2 passed to `mapBindings`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuelView, 1);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewDeviceSensorFuelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDeviceSensorFuelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.pelrevex.feature.share.views.business.sensorCustomView.SensorBarView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that `mapBindings` relied on, then `setRootTag` records this binding on
        // root so later `bind` calls for the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, and `requestRebind` then
                // schedules `executeBindings`.
                mDirtyFlags = 0x1L;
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
        // Every variable id is accepted and ignored, reporting true, since nothing here stores a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only resets the pending flag,
            // so `hasPendingBindings` turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
