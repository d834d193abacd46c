/*
 * Binds the professional map fragment layout. A fixed table maps thirteen view ids to slots, and
 * the library's mapBindings walks the inflated root into a fourteen-slot array. The constructor
 * then passes each slot, cast to its view type, to the superclass. Dirty flags track pending work:
 * invalidateAll sets them and requests a rebind, and executeBindings later clears them. The one
 * variable, hasLastLogins, arrives through setVariable or its setter.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

public class FragmentMapProfessionalBindingImpl extends FragmentMapProfessionalBinding  {

    /**
     * Left null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and slot 0 is kept for
        // the root. For example, R.id.bottomSheet goes to slot 13, which the constructor casts to
        // MapDeviceProfessionalBottomSheet. Changing a slot number here means changing the
        // matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.contextView, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.mapOverlay, 5);
        sViewsWithIds.put(R.id.warningBox, 6);
        sViewsWithIds.put(R.id.mapDisplayView, 7);
        sViewsWithIds.put(R.id.mapLayerView, 8);
        sViewsWithIds.put(R.id.navigatonView, 9);
        sViewsWithIds.put(R.id.mapZoomView, 10);
        sViewsWithIds.put(R.id.mapControlUser, 11);
        sViewsWithIds.put(R.id.loadingIndicator, 12);
        sViewsWithIds.put(R.id.bottomSheet, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must be one more than the highest slot in sViewsWithIds, because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMapProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, so no field listeners are
        // registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceProfessionalBottomSheet) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (vn.pelrevex.common.views.map.MapControlUserView) bindings[11]
            , (vn.pelrevex.common.views.map.MapControlDisplayView) bindings[7]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[8]
            , (vn.pelrevex.common.animation.MapOverlayLayout) bindings[5]
            , (vn.pelrevex.common.views.map.MapControlZoomView) bindings[10]
            , (vn.pelrevex.common.views.map.MapControlNavigationView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (vn.pelrevex.common.views.WarningCardView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups through the root can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class sets, and any nonzero value counts as
                // pending.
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
        // Only the hasLastLogins id is recognized, and any other id returns false so callers can
        // tell the variable is unknown. The value must be a non-null Boolean, because it is
        // unboxed for the setter.
        if (BR.hasLastLogins == variableId) {
            setHasLastLogins((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLastLogins(boolean HasLastLogins) {
        this.mHasLastLogins = HasLastLogins;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change notification applies, so this always reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view properties, so hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
