/*
 * Implements the by-device report binding, with the same flag handling as the by-day
 * implementation. The two setters mark bits 0x1 (hasItems) and 0x2 (isLoading) in mDirtyFlags and
 * request a rebind. invalidateAll marks 0x4, and executeBindings later takes and clears the mask
 * under the instance lock. It then uses mask 0x6 to decide whether to update the loading indicator
 * and mask 0x5 to decide whether to update the empty view and the sticky table. Views without
 * expressions are only located and handed to the base class.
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
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.view.DateRangePickerView;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout;

public class FragmentReportSummaryByDeviceBindingImpl extends FragmentReportSummaryByDeviceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the id-to-slot entries for views without binding expressions; slots 0 to 3 hold the
     * root, sticky table, empty view and loading indicator, found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root RelativeLayout from slot 0, kept for clearing its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Empty-state view from slot 2, driven directly by hasItems.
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
        sViewsWithIds.put(R.id.dateTimePicker, 9);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until invalidateAll narrows the mask
     * to the 0x4 full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportSummaryByDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for ten slots, enough for indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentReportSummaryByDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields are passed; onFieldChange has no case to match, so no observable field
        // drives a rebind.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4],
                (ConstraintLayout) bindings[7],
                (DateRangePickerView) bindings[9],
                (FormDeviceSelectView) bindings[8],
                (LoadingIndicatorView) bindings[3],
                (StickyTableLayout) bindings[1],
                (SwipeRefreshLayout) bindings[6],
                (MaterialToolbar) bindings[5]);
        // The locating tags are cleared once mapBindings has used them, so the views' tags are
        // free for other use.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.stickyTable.setTag(null);
        // Links the root view to this binding so that a later lookup on that view returns it.
        setRootTag(root);
        // Called after all fields are set so the first pass can safely refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both 0x5 and 0x6, so this single bit forces all three visibility
            // updates.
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
        // For example, BR.hasItems with true routes to setHasItems(true) and yields true; other
        // ids yield false. A null for a known id cannot unbox to boolean and throws.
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
        // The field is written before the dirty bit so the scheduled pass sees the new value.
        this.mHasItems = HasItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about hasItems, then schedules executeBindings for later.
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
        // Copying and zeroing under the lock means a setter racing this pass re-marks its bit and
        // is picked up by the next pass.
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
        // Example: after only setIsLoading(false), dirtyFlags is 0x2, so 0x2 & 0x6 is non-zero and
        // the indicator gets true (!false), while 0x2 & 0x5 is zero and the empty view and the
        // table are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            hasItemsInverse = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isLoadingInverse = !isLoading;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingInverse);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The empty view gets hasItems and the table gets its inverse, so the two views always
            // receive opposite arguments.
            BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
            BindingAdaptersKt.bindIsGone(this.stickyTable, hasItemsInverse);
        }
    }
}
