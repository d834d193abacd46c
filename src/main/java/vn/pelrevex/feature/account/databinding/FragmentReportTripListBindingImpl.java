/*
 * Toggles the trip list layout's sticky table, empty view and loading indicator from hasItems and
 * isLoading. A setter stores its value, marks bit 0x1 or 0x2 and requests a rebind, while
 * invalidateAll replaces the flags with 0x4. executeBindings snapshots and clears the flags under
 * the lock, then runs bindIsGone only for the groups whose mask (0x5 or 0x6) matches. The
 * constructor fills ten view slots with mapBindings and ends by invalidating, so the first pass
 * covers both groups.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentReportTripListBindingImpl extends FragmentReportTripListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six id-found views fill slots 4 to 9, leaving slots 0 to 3 for the root, table, empty
        // view and loading indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.contextView, 7);
        sViewsWithIds.put(R.id.deviceSelectView, 8);
        sViewsWithIds.put(R.id.dateTimePicker, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public FragmentReportTripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots, indexes 0 to 9, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportTripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the sticky table and slot 3 the loading indicator, passed in the base class's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[8]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears lookup tags on the views that executeBindings updates.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.stickyTable.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings refreshes all three views.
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
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Values must be non-null Booleans; other objects fail the cast.
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Ids of other variables are ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // OR keeps bits set earlier, so unprocessed changes survive and are handled in the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so this never marks bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, both under the lock; a setter racing with this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        // !hasItems
        boolean androidVisibleViewGONEAndroidVISIBLEhasItems = false;
        // !isLoading
        boolean boolIsLoading = false;

        // Example: dirty 0x3 after both setters gives 0x3 & 0x5 = 1 and 0x3 & 0x6 = 2, so both
        // inverses are computed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidVisibleViewGONEAndroidVISIBLEhasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolIsLoading = !isLoading;
        }

        // The loading group runs before the table group here; the two touch different views, so
        // the order has no effect on the result.
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, boolIsLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // hasItems true passes true for the empty view and false for the table, so the two
            // always receive opposite values.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.stickyTable, androidVisibleViewGONEAndroidVISIBLEhasItems);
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
