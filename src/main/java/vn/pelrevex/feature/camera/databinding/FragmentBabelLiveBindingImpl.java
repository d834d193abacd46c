/*
 * Binds the live view screen to two boolean variables, hasItems and isLoading, but only isLoading
 * reaches a view: the loading indicator held in binding slot 1. setIsLoading stores the value,
 * sets its dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears the bits and passes the negated flag to bindIsGone. The constructor ends with
 * invalidateAll, so the first pass updates the indicator even if no setter was ever called.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class FragmentBabelLiveBindingImpl extends FragmentBabelLiveBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are found through binding tags
     * instead, which is why the ids start at slot 2 and the array needs 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @NonNull
    private final vn.pelrevex.common.views.LoadingIndicatorView mboundView1;

    public FragmentBabelLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed as sViewsWithIds and
        // the tags dictate, so the private constructor can cast each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBabelLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (vn.pelrevex.feature.camera.views.babelLive.BabelLiveGroupView) bindings[9]
            );
        // Clears the tag mapBindings used to locate this view, so it no longer reads as a binding
        // marker.
        this.contextView.setTag(null);
        this.mboundView1 = (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with the catch-all bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It falls inside the 0x6 mask that executeBindings
                // tests, so the indicator is refreshed whatever isLoading holds.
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
            // The Object is cast and unboxed to boolean, so a null or non-Boolean value throws
            // here.
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads no view from it.
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Done under the lock so it cannot interleave with executeBindings taking and clearing
            // the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A setter that runs after this
            // sets its bit again and causes a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isLoading = mIsLoading;
        // 0x6 is isLoading (0x2) plus the catch-all (0x4). For example, after setIsLoading(true)
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the branch runs and bindIsGone receives false.
        if ((dirtyFlags & 0x6L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView1, !(isLoading));
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
