/*
 * Concrete binding for fragment_map_basic. The public constructor collects the layout's views into
 * a 13-slot array via mapBindings, passes the slots to the parent's final fields, tags the root
 * with this binding and schedules a first pass with invalidateAll. Pending work is tracked in the
 * mDirtyFlags word under a lock. executeBindings only clears that word and touches no view, and
 * setHasLastLogins merely stores the value.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

public class FragmentMapBasicBindingImpl extends FragmentMapBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take 1
     * to 12 and the array needs 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.contextView, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.warningBox, 5);
        sViewsWithIds.put(R.id.mapDisplayView, 6);
        sViewsWithIds.put(R.id.mapLayerView, 7);
        sViewsWithIds.put(R.id.defenceView, 8);
        sViewsWithIds.put(R.id.mapZoomView, 9);
        sViewsWithIds.put(R.id.mapControlUser, 10);
        sViewsWithIds.put(R.id.loadingIndicator, 11);
        sViewsWithIds.put(R.id.bottomSheet, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable fields are tracked. Each cast picks a slot
     * by the number given in sViewsWithIds: R.id.bottomSheet maps to 12, so bindings[12] becomes
     * bottomSheet.
     */
    private FragmentMapBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceBasicBottomSheet) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (vn.pelrevex.common.views.map.MapControlDefenceView) bindings[8]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (vn.pelrevex.common.views.map.MapControlUserView) bindings[10]
            , (vn.pelrevex.common.views.map.MapControlDisplayView) bindings[6]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[7]
            , (vn.pelrevex.common.views.map.MapControlZoomView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (vn.pelrevex.common.views.WarningCardView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding can return this binding for the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than adding a bit, then asks the library to run
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set. Right after construction the word is 0x2, so this reports
     * pending work until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.hasLastLogins is accepted, returning true; any other id returns false. The cast
     * unboxes, so a null variable throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasLastLogins == variableId) {
            setHasLastLogins((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so this call leaves hasPendingBindings unchanged.
     */
    @Override
    public void setHasLastLogins(boolean HasLastLogins) {
        this.mHasLastLogins = HasLastLogins;
    }

    /**
     * No fields are observed, so every change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
