/*
 * Locates the fragment layout's views, passes them to the base binding and keeps
 * loadingIndicator's visibility in step with isLoading. mapBindings fills a 14-slot array: slot 0
 * is the root ConstraintLayout, slot 1 is loadingIndicator, and slots 2 to 13 are the views listed
 * by id in sViewsWithIds. invalidateAll and setIsLoading only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the instance lock, and it
 * touches the indicator only when a relevant bit is set.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

/**
 * Shows loadingIndicator from isLoading.
 */
public class FragmentDeviceTrackingAdvancedBindingImpl extends FragmentDeviceTrackingAdvancedBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must agree with the
        // indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.mapOverlay, 6);
        sViewsWithIds.put(R.id.warningBox, 7);
        sViewsWithIds.put(R.id.mapLayerView, 8);
        sViewsWithIds.put(R.id.mapNavigationView, 9);
        sViewsWithIds.put(R.id.mapControlUserView, 10);
        sViewsWithIds.put(R.id.actionList, 11);
        sViewsWithIds.put(R.id.bottomSheetContainer, 12);
        sViewsWithIds.put(R.id.bottomSheet, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceTrackingAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTrackingAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false. The arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingAdvancedBottomSheetView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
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
        // The tags that marked views for mapBindings are cleared once the views are held in
        // fields.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the indicator's visibility is applied even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. It replaces any pending bits instead of adding to
                // them, and the 0x3 mask in executeBindings includes it.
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
        // The value is cast to Boolean and unboxed, so a null argument throws
        // NullPointerException.
        if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids leave state alone and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 marks isLoading as changed; the view is updated only when executeBindings
            // runs after requestRebind.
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
            // Reading and clearing the bits together means a setter that runs during the update
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        // Bit 0x1 or bit 0x2 triggers the update. After setIsLoading(true), flags 0x1 & 0x3 is
        // nonzero and bindIsGone receives false for loadingIndicator; after setIsLoading(false) it
        // receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, !isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
