/*
 * Maps the inflated views into the base class fields and keeps the loading indicator in step with
 * mIsLoading. Setters and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and updates the
 * indicator only when a relevant bit was set.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceTrackingProfessionalBindingImpl extends FragmentDeviceTrackingProfessionalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 (the root
     * layout) and 1 (the loading indicator) are absent here; they are the two views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.mapOverlay, 6);
        sViewsWithIds.put(R.id.warningBox, 7);
        sViewsWithIds.put(R.id.mapLayerView, 8);
        sViewsWithIds.put(R.id.mapNavigationView, 9);
        sViewsWithIds.put(R.id.mapControlUserView, 10);
        sViewsWithIds.put(R.id.bottomSheetContainer, 11);
        sViewsWithIds.put(R.id.bottomSheet, 12);
        sViewsWithIds.put(R.id.actionView, 13);
        sViewsWithIds.put(R.id.actionList, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceTrackingProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, the loading indicator and the thirteen ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTrackingProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast depends on the slot number matching the view's
        // type in the layout.
        super(bindingComponent, root, 0
            , (vn.pelrevex.feature.share.views.horizontalScrollLIstVIew.HorizontalScrollListView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingProfessionalBottomSheetView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (vn.pelrevex.common.views.map.MapControlUserView) bindings[10]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[8]
            , (vn.pelrevex.common.views.map.MapControlNavigationView) bindings[9]
            , (vn.pelrevex.common.animation.MapOverlayLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (vn.pelrevex.common.views.WarningCardView) bindings[7]
            );
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the indicator is set on the first executeBindings even if
        // setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping. It replaces the all-ones start
                // value and falls inside the 0x3 mask that executeBindings checks.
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
        if (BR.isLoading == variableId) {
            // Unboxes the value, so it must be a non-null Boolean. Any other id is reported as
            // unhandled by returning false.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        // The value is stored first, then bit 0x1 marks it dirty, and notifyPropertyChanged tells
        // listeners about BR.isLoading.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = false;
        boolean isLoadingCompareBoolean0 = false;
        isLoading = mIsLoading;

        // Mask 0x3 covers the isLoading bit and the full-rebind bit. Example: setIsLoading(true)
        // leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, so isLoadingCompareBoolean0 becomes
        // false and bindIsGone receives false. With isLoading false, it receives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isLoadingCompareBoolean0
                isLoadingCompareBoolean0 = (isLoading) == (false);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingCompareBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
