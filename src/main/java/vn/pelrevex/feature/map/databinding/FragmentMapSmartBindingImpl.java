/*
 * Creates the Smart binding from an inflated view tree. The static id table gives each view's slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields, with the root ConstraintLayout kept in slot 0. Pending work is tracked in a
 * dirty-flag word under the instance lock. setHasLastLogins and invalidateAll set bits and request
 * a rebind, and executeBindings takes the bits and resets them to zero.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

/**
 * Looks views up by id only; hasLastLogins is kept for the layout but drives no view.
 */
public class FragmentMapSmartBindingImpl extends FragmentMapSmartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the cast in the constructor and stay below 13; for example,
        // R.id.defenceView fills slot 8, which is read as MapControlDefenceView.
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

    public FragmentMapSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 and the 12 views with ids at indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMapSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, so no observable object is tracked and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceSmartBottomSheet) bindings[12]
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
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be found again from that view.
        setRootTag(root);
        // After this call the flags hold 0x2, so a first binding pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value becomes just the
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example 0x3 after construction followed by
            // setHasLastLogins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hasLastLogins id is handled, and it needs a non-null Boolean because of the
        // cast and unboxing. Every other id returns false.
        if (BR.hasLastLogins == variableId) {
            setHasLastLogins((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasLastLogins(boolean HasLastLogins) {
        this.mHasLastLogins = HasLastLogins;
        synchronized(this) {
            // Adds bit 0 without clearing bit 1 if a full pass is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told before the rebind request.
        notifyPropertyChanged(BR.hasLastLogins);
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
            // Taking and clearing in one locked block means a change during the pass sets its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasLastLogins = mHasLastLogins;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasLastLogins
        flag 1 (0x2L): null
    flag mapping end*/
}
