/*
 * Implements the VLC live binding. The constructor resolves twelve view slots, with the root
 * ConstraintLayout also serving as contextView, then forces a full refresh. A dirty mask guarded
 * by the instance lock records isLoading changes (0x2) and full invalidations (0x4).
 * executeBindings snapshots and clears that mask, then updates only the private loading indicator
 * view. hasItems is stored but never marks the mask, so it has no effect on the views.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class FragmentVlcLiveBindingImpl extends FragmentVlcLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id; slot 0 (the root) and slot 1 (the loading indicator) are
        // located through tags.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final vn.pelrevex.common.views.LoadingIndicatorView loadingIndicatorView;

    public FragmentVlcLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVlcLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (vn.pelrevex.feature.camera.views.vlcLive.VlcLiveGroupView) bindings[9]
            );
        // contextView is bindings[0], the root itself, so its lookup tag is cleared here along
        // with the indicator's.
        this.contextView.setTag(null);
        this.loadingIndicatorView = (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1];
        this.loadingIndicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x4 passes the 0x6 test, so the first pass after construction always
                // sets the indicator from isLoading.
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
        // Returns false for ids other than the two flags; for a known id, a null or non-Boolean
        // value fails at the cast.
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
        // Stored only, with no bit, notification or rebind, so nothing on screen follows hasItems.
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        // ORing keeps any pending 0x4 from invalidateAll, so a full refresh is not narrowed by
        // this change.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the mask in one locked step means a setter running during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolean0 = false;

        // Example: right after construction the mask is 0x4 and isLoading is false; 0x4 & 0x6 is
        // nonzero, so the indicator receives true.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !isLoading
            isLoadingBoolean0 = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicatorView, isLoadingBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
