/*
 * Binds the exo-live layout and drives one view from the isLoading flag. mapBindings fills a
 * twelve-slot array: slot 0 is the root, also exposed as contextView, slot 1 is a loading
 * indicator with no id entry, and the ten id entries fill slots 2 to 11. setIsLoading sets dirty
 * bit 0x2, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * mask and, when bit 0x2 or the all-bindings bit 0x4 is set, passes !isLoading to bindIsGone for
 * the indicator. setHasItems only stores its value.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class FragmentExoLiveBindingImpl extends FragmentExoLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the root and the loading indicator.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.backButtonView, 6);
        sViewsWithIds.put(R.id.mapLayerView, 7);
        sViewsWithIds.put(R.id.addressView, 8);
        sViewsWithIds.put(R.id.videoGroup, 9);
        sViewsWithIds.put(R.id.fullScreenControlView, 10);
        sViewsWithIds.put(R.id.controllerView, 11);
    }
    // views
    @NonNull
    private final vn.pelrevex.common.views.LoadingIndicatorView mboundView1;

    public FragmentExoLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExoLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.pelrevex.common.views.map.MapControlAddressView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (vn.pelrevex.common.views.map.MapControlBackButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (vn.pelrevex.feature.camera.views.MediaLiveControllerView) bindings[11]
            , (vn.pelrevex.feature.camera.views.MediaLiveFullScreenControllerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (vn.pelrevex.feature.camera.views.exoLive.ExoLiveGroupView) bindings[9]
            );
        this.contextView.setTag(null);
        // Slot 1 is reachable only through the array, so the indicator is kept in this subclass
        // rather than in the base class.
        this.mboundView1 = (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass updates the indicator even if setIsLoading was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 must be set before requestRebind, or executeBindings would see an empty mask
            // for this change and skip the indicator.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers registered for BR.isLoading hear the change; the view update itself comes
        // from the rebind.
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
        // Taking and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;

        // 0x6 is isLoading (0x2) plus all bindings (0x4); for example, after the constructor the
        // mask is 0x4, and 0x4 & 0x6 = 0x4, so the branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
                    // the loading indicator is hidden while nothing is loading
                    isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView1, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
