/*
 * Implements the week-day bottom sheet binding by caching its views and passing the negated
 * hasItems and isLoading values to bindIsGone for itemList and loadingIndicator. Each setter ORs
 * one bit into a dirty mask under this object's lock and requests a rebind. executeBindings takes
 * and clears that mask under the same lock and touches only the views whose bits are set. The
 * constructor's invalidateAll ensures the first pass applies both default values.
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

public class BottomSheetModalWeekDayBindingImpl extends BottomSheetModalWeekDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appBarLayout and topAppBar have no binding tag, so they are found by id and placed at
        // slots 3 and 4; tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
    }

    public BottomSheetModalWeekDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover every index used in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalWeekDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (LoadingIndicatorView) bindings[2]
            , (MaterialToolbar) bindings[4]
            );
        // Clears the tag that marked each bound view; the id-only views are left as they are.
        this.bottomSheetLayout.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and matches both view masks, so both views are
                // refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, counts as pending.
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
            // Unboxing a null value throws NullPointerException; ids other than these two return
            // false.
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
        // The value is written before the lock is taken; only the mask needs the lock.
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
        // No observable fields are tracked here, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock keeps a setter that runs during this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean notHasItems = false;
        boolean notIsLoading = false;

        // For example, invalidateAll leaves a mask of 0x4: 0x4 & 0x5 and 0x4 & 0x6 are both
        // nonzero, so both views are updated; after only setHasItems the mask is 0x1, which
        // matches 0x5 but not 0x6.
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
