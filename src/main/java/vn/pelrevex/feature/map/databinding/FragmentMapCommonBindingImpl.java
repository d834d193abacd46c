/*
 * Concrete binding for fragment_map_common, wired the way its parent's constructor expects.
 * mapBindings gathers the root and 13 id'd views into a 14-slot array, and the private constructor
 * casts each slot into the parent's fields. The root is then tagged and a first rebind is queued.
 * The dirty-flag word is the only state tracked here: executeBindings resets it without touching
 * views, and setHasLastLogins only stores the flag.
 */
package vn.pelrevex.feature.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

public class FragmentMapCommonBindingImpl extends FragmentMapCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id. The root owns slot 0, so the 13 ids fill 1 to 13 and the array
     * size is 14. Adding a view means adding an entry, raising the size passed to mapBindings and
     * adding its cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts by slot: mapOverlay is bindings[5] and navigatonView is bindings[9], matching
     * sViewsWithIds. A mismatch would hand a view of the wrong type to a cast, which throws
     * ClassCastException.
     */
    private FragmentMapCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet) bindings[13]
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
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the word to 0x2 under the lock shared with hasPendingBindings and executeBindings, then
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true only for BR.hasLastLogins. The unboxing cast throws NullPointerException on
     * null and ClassCastException on a non-Boolean value.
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
     * Writes the field and nothing more: it sets no dirty bit and sends no notification.
     */
    @Override
    public void setHasLastLogins(boolean HasLastLogins) {
        this.mHasLastLogins = HasLastLogins;
    }

    /**
     * Nothing is observed, so every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all pending bits; no view is updated from hasLastLogins here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
