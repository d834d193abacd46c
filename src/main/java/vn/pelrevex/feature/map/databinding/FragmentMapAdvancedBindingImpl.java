/*
 * Concrete binding for fragment_map_advanced. A static table gives each view with an id a slot
 * from 1 to 13; the constructor collects the 14-slot array with mapBindings, slot 0 being the root
 * ConstraintLayout, and casts each slot into the parent's fields. The two setters only store their
 * values and executeBindings() only clears dirty flags, so setting isSearch or hasLastLogins
 * updates no view here.
 */
package vn.pelrevex.feature.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.map.BR;
import vn.pelrevex.feature.map.R;

public class FragmentMapAdvancedBindingImpl extends FragmentMapAdvancedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used by this layout.
        sIncludes = null;
        // Slot numbers must agree with the indices cast in the private constructor, for example
        // R.id.bottomSheet goes to slot 13, which becomes the bottomSheet field.
        sViewsWithIds = new SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the 13 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMapAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange() always returns false.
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
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4L), the null flag in the mapping at the bottom, so
                // hasPendingBindings() reports true until executeBindings() runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a null or non-Boolean value for a known id throws on the
        // (boolean) cast.
        if (BR.isSearch == variableId) {
            setIsSearch((boolean) variable);
        }
        else if (BR.hasLastLogins == variableId) {
            setHasLastLogins((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearch(boolean IsSearch) {
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mIsSearch = IsSearch;
    }
    @Override
    public void setHasLastLogins(boolean HasLastLogins) {
        this.mHasLastLogins = HasLastLogins;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole binding step, and it ends any pending state set
            // by invalidateAll().
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSearch
        flag 1 (0x2L): hasLastLogins
        flag 2 (0x4L): null
    flag mapping end*/
}
