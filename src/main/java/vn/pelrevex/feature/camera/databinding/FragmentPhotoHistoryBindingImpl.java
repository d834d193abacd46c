/*
 * Implements the photo-history binding by finding every view by position in a ten-slot array and
 * keeping a 64-bit dirty mask that setHasItems, setIsLoading and invalidateAll update under the
 * instance lock. executeBindings takes and clears that mask in one locked step, then applies only
 * the visibility updates whose bits are set. hasItems decides between the item list and the empty
 * view, and isLoading drives the loading indicator. Bit 0x1 tracks hasItems, 0x2 tracks isLoading
 * and 0x4 a full refresh, so both masks tested in executeBindings include 0x4.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class FragmentPhotoHistoryBindingImpl extends FragmentPhotoHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that are found by id, each with its slot in the bindings array; slots 0
        // to 3 (root, list, empty view, indicator) are located through tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.devicePickerDivider, 7);
        sViewsWithIds.put(R.id.deviceSelectView, 8);
        sViewsWithIds.put(R.id.dateTimePicker, 9);
    }
    // views
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPhotoHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indices 0 through 9 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // The views found through tags have their lookup tags cleared after mapping.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on root, then schedules the first full pass so the views reflect
        // the initial false flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is nonzero against both 0x5 and 0x6, so one
                // bit refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two flags leave variableSet false. For a known id, a null value fails
        // when unboxed and a non-Boolean fails at the cast.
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
        // Sets bit 0x1, notifies observers of hasItems and requests a rebind; bits are only ORed
        // in, so several calls before the pass runs are merged into one update.
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Same sequence with bit 0x2; it does not clear a pending 0x1 or 0x4.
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
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean isLoadingBoolean0 = false;
        boolean hasItemsBoolean0 = false;

        // Example: after only setHasItems(true) the mask is 0x1. 0x1 & 0x5 is nonzero, so this
        // block runs, while 0x1 & 0x6 is zero, so the indicator is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !hasItems
            hasItemsBoolean0 = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read !isLoading
            isLoadingBoolean0 = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The list gets the negated flag and the empty view gets the raw flag, so the two
            // always receive opposite arguments; with hasItems true, the list gets false and the
            // empty view true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsBoolean0);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // While isLoading is true the indicator is passed false, and while it is false it is
            // passed true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingBoolean0);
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
