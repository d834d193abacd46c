/*
 * Binds the trip detail layout's header, list, empty view and loading indicator to hasItems and
 * isLoading. setHasItems and setIsLoading each set a dirty bit (0x1 or 0x2) and request a rebind,
 * while invalidateAll sets 0x4. executeBindings consumes the bits under the lock and re-runs only
 * the affected bindIsGone calls. The constructor builds an 11-slot view array with mapBindings,
 * passes the typed views to the base class and forces a full first pass.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentReportTripDetailBindingImpl extends FragmentReportTripDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids resolve to slots 5 to 10; slots 0 to 4 hold the root, header, list, empty view and
        // loading indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.contextView, 8);
        sViewsWithIds.put(R.id.deviceSelectView, 9);
        sViewsWithIds.put(R.id.dateTimePicker, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView3;

    public FragmentReportTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot count of 11 covers indexes 0 through 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReportTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter order; headerView comes from
        // slot 1 and chartList from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[9]
            , (vn.pelrevex.feature.account.views.TripDetailHeaderView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Each view that executeBindings writes to has its lookup tag cleared once it has been
        // found.
        this.chartList.setTag(null);
        this.headerView.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both 0x5 and 0x6, so this single bit refreshes every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatch by id lets generic code set variables without knowing this class.
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Returning false signals that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified immediately; the view changes wait for the rebind.
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 is OR-ed in, so a pending 0x1 or 0x4 is kept for the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain booleans, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock; later setter calls mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        // !hasItems
        boolean androidVisibleViewGONEAndroidVISIBLEhasItems1 = false;
        // !isLoading
        boolean androidVisibleViewGONEAndroidVISIBLEisLoading = false;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4, so the inverse is
        // computed; with hasItems false it becomes true.
        if ((dirtyFlags & 0x5L) != 0) {
            androidVisibleViewGONEAndroidVISIBLEhasItems1 = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidVisibleViewGONEAndroidVISIBLEisLoading = !isLoading;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Header and list share one argument, so they are driven together, and the empty view
            // gets the opposite value.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.chartList, androidVisibleViewGONEAndroidVISIBLEhasItems1);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.headerView, androidVisibleViewGONEAndroidVISIBLEhasItems1);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With dirty 0x2 alone, only this call runs, since 0x2 & 0x5 is 0.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, androidVisibleViewGONEAndroidVISIBLEisLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
