/*
 * Concrete binding for the fence detail layout that keeps only the loading indicator's visibility
 * in step with isLoading. The bit mask mDirtyFlags records what changed: setIsLoading sets bit
 * 0x1, invalidateAll sets 0x2, and both then ask for a rebind. executeBindings takes and clears
 * the mask under the object's lock, then recomputes the indicator's visibility when either bit is
 * set. The mask starts with every bit set, and the constructor's final invalidateAll replaces that
 * with 0x2, so the first pass applies the current value.
 */
package vn.pelrevex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;

public class FragmentFenceDetailBindingImpl extends FragmentFenceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed; the constructor takes the root layout from slot 0 and the loading indicator from
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.addressContainer, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.mapLayerView, 8);
        sViewsWithIds.put(R.id.mapFenceModeView, 9);
        sViewsWithIds.put(R.id.btnUndo, 10);
        sViewsWithIds.put(R.id.mapZoomView, 11);
        sViewsWithIds.put(R.id.centerInfoPanel, 12);
        sViewsWithIds.put(R.id.ivCircleCenter, 13);
        sViewsWithIds.put(R.id.tvCircleRadius, 14);
        sViewsWithIds.put(R.id.ivCircleShape, 15);
        sViewsWithIds.put(R.id.tipInfoPanel, 16);
        sViewsWithIds.put(R.id.tipIcon, 17);
        sViewsWithIds.put(R.id.tipText, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 19 slots, one for each index 0 to 18 read below, then delegates to the
     * private constructor.
     */
    public FragmentFenceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the parent's parameter order, so the
     * slot numbers here must agree with the id table above.
     */
    private FragmentFenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (vn.pelrevex.common.views.map.MapControlFenceModeView) bindings[9]
            , (vn.pelrevex.common.views.map.MapControlLayerView) bindings[8]
            , (vn.pelrevex.common.views.map.MapControlZoomView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the bound views once they have been matched, then tags the root with
        // this binding so the binding can later be found from the view.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the indicator reflects mIsLoading, which is false
        // unless it has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the 0x3 mask in executeBindings already treats bit 0x2
        // as a change to every value, which makes earlier pending bits redundant.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding uses for isLoading. Any other id leaves state untouched and
        // returns false. The Boolean is unboxed, so a null variable throws NullPointerException.
        if (16 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        // Sets the flag under the same lock that executeBindings uses to read and clear it, so a
        // change made during a pass is kept for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 16, then schedules the rebind that applies the new value
        // to the views.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; bits set after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingViewGone = false;

        // Example: after setIsLoading(true) the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // isLoadingViewGone becomes false. With a mask of 0, nothing is recomputed and no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                    // the loading indicator is hidden while not loading
                    isLoadingViewGone = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
