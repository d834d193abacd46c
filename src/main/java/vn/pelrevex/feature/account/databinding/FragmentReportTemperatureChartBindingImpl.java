/*
 * Keeps a layout's list, empty view and loading indicator in step with two booleans, hasItems and
 * isLoading. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and re-runs only the
 * visibility calls whose bit is set. The constructor locates views by slot index through
 * mapBindings, hands them to the base binding, then calls invalidateAll so the first pass covers
 * every view.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentReportTemperatureChartBindingImpl extends FragmentReportTemperatureChartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are views found by id; slots 0 to 3 hold the root, list, empty view and
        // loading indicator, which the constructor reads by index.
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

    public FragmentReportTemperatureChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 passed to mapBindings must cover every index read by the private
        // constructor, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportTemperatureChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[8]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Tags are cleared on the bound views once mapBindings has used them to find each view.
        this.chartList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, which both masks in executeBindings include, so the first pass
        // applies visibility for both variables even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x4 alone selects both groups in
                // executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no included layouts
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.hasItems == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false to the caller.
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
        // Property listeners hear of the change at once; the views change only when the requested
        // rebind runs.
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
        // No observable fields are tracked (local field count 0), so no change can mark anything
        // dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter called during this pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        // !hasItems
        boolean boolhasItems = false;
        // !isLoading
        boolean boolIsLoading = false;

        // Example: after setHasItems alone (dirty 0x1), 0x1 & 0x5 is 1, so this runs, while 0x1 &
        // 0x6 is 0 and the loading indicator is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            boolhasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolIsLoading = !isLoading;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The list and the empty view always get opposite arguments: hasItems true passes
            // false for the list and true for the empty view.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.chartList, boolhasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives the inverse of isLoading, so isLoading false passes true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, boolIsLoading);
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
