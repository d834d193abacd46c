/*
 * Implements the by-day report binding: it locates the layout's views, keeps a dirty-bit mask for
 * the two flags, and on each rebind switches the visibility of the loading indicator, the empty
 * view and the sticky table. Each setter stores its value, sets its bit (0x1 for hasItems, 0x2 for
 * isLoading) and requests a rebind. invalidateAll sets 0x4, which both masks in executeBindings
 * include, so that pass refreshes every view. executeBindings copies and clears the mask under the
 * instance lock, then touches only the views whose inputs are marked.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.CommonLayoutEmptyView;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormDateRangePickerView;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout;

public class FragmentReportSummaryByDayBindingImpl extends FragmentReportSummaryByDayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Binding slot indices 0 to 3 are the views with expressions (root, sticky table, empty view,
     * loading indicator), which are found by their layout tags rather than by this id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root RelativeLayout in slot 0, kept so its locating tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Empty-state view in slot 2; executeBindings gives it hasItems while the sticky table gets
     * the inverse.
     */
    @NonNull
    private final CommonLayoutEmptyView mboundView2;

    // Maps the layout's id-only views to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.contextView, 7);
        sViewsWithIds.put(R.id.deviceSelectView, 8);
        sViewsWithIds.put(R.id.dateRangePicker, 9);
    }

    /**
     * All bits are set until the constructor calls invalidateAll, which narrows the mask to 0x4;
     * hasPendingBindings is true while any bit remains.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportSummaryByDayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, which covers the highest index, 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentReportSummaryByDayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0, which matches
        // onFieldChange never claiming a field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4],
                (ConstraintLayout) bindings[7],
                (FormDateRangePickerView) bindings[9],
                (FormDeviceSelectView) bindings[8],
                (LoadingIndicatorView) bindings[3],
                (StickyTableLayout) bindings[1],
                (SwipeRefreshLayout) bindings[6],
                (MaterialToolbar) bindings[5]);
        // Bound views carry a tag only so mapBindings can find them; clearing the tag afterwards
        // leaves getTag free for other use.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.stickyTable.setTag(null);
        // Records this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings never reads
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks, 0x5 and 0x6, contain 0x4, so a full invalidation updates all three views
            // without setting either property bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For example, setVariable(BR.isLoading, true) calls setIsLoading(true) and returns true,
        // while an unknown id returns false. A null variable for a known id fails when it is
        // unboxed to boolean.
        boolean variableSet = true;
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        } else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // The value is stored before the bit is set and the rebind is requested, so the pending
        // pass reads the new value.
        this.mHasItems = HasItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change, then schedules a rebind rather than updating
        // the views on this call.
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock; a setter that runs during this pass sets
        // its bit again and gets a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = false;
        boolean isLoading = false;
        boolean hasItemsInverse = false;
        boolean isLoadingInverse = false;

        hasItems = this.mHasItems;
        isLoading = this.mIsLoading;
        // Example: after setHasItems(true) alone, dirtyFlags is 0x1. Because 0x1 & 0x5 is
        // non-zero, the empty view and the table are updated; because 0x1 & 0x6 is zero, the
        // loading indicator is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            hasItemsInverse = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isLoadingInverse = !isLoading;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The indicator receives !isLoading.
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingInverse);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The empty view and the table always receive opposite arguments, hasItems and
            // !hasItems.
            BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
            BindingAdaptersKt.bindIsGone(this.stickyTable, hasItemsInverse);
        }
    }
}
