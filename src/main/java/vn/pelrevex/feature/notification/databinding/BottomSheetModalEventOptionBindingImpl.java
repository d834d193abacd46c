/*
 * Implements the event-option bottom sheet binding by caching its views once and feeding the
 * negated hasItems and isLoading values to bindIsGone for itemList and loadingIndicator. Each
 * setter records one bit in a dirty mask guarded by this object's lock and requests a rebind.
 * executeBindings later takes the mask and clears it under the same lock, then updates only the
 * views whose bits were set, so several setter calls before a pass are applied together. The
 * constructor marks everything dirty, so the first pass applies both defaults.
 */
package vn.pelrevex.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.notification.BR;
import vn.pelrevex.feature.notification.R;

public class BottomSheetModalEventOptionBindingImpl extends BottomSheetModalEventOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are located by resource id and placed at these slots: 3 and
        // 4, after the tagged root, itemList and loadingIndicator at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
    }

    public BottomSheetModalEventOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: three tagged views plus the two views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalEventOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (LoadingIndicatorView) bindings[2]
            , (MaterialToolbar) bindings[4]
            );
        // Only the tagged views are cleared; appBarLayout and topAppBar keep whatever tag the
        // layout gave them.
        this.bottomSheetLayout.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask; 0x4 alone matches both the 0x5 and 0x6 tests
                // in executeBindings, so both views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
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
            // A null value throws NullPointerException when it is unboxed; an unknown id returns
            // false instead of throwing.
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
        // Only the dirty mask is guarded by the lock; the value field itself is written outside
        // it.
        this.mHasItems = HasItems;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean notHasItems = false;
        boolean notIsLoading = false;

        // 0x5 means hasItems or invalidate-all; for example, after only setIsLoading(true) the
        // mask is 0x2, so itemList is skipped while loadingIndicator receives !true, which is
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
                notHasItems = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                notIsLoading = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindIsGone(this.itemList, notHasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, notIsLoading);
        }
    }
    // dirty flag bits: 0x1 hasItems, 0x2 isLoading, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
