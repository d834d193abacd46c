/*
 * Concrete binding for the basic device list layout: it locates thirteen views, clears their
 * binding tags, and applies two of the three boolean variables to views. setHasItems and
 * setIsLoading each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the instance lock, then calls bindIsGone for the empty view, the item
 * list and the loading indicator. setIsSearching only stores its value, since no view here reads
 * it. Bit 0x8 is the full-refresh bit: invalidateAll sets it, and both masks include it.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceListBasicBindingImpl extends FragmentDeviceListBasicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 through 12. mapBindings finds slots 0 to 3 (root, itemList,
        // emptyView, loadingIndicator) through their binding tags instead.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.headerView, 7);
        sViewsWithIds.put(R.id.filterList, 8);
        sViewsWithIds.put(R.id.searchView, 9);
        sViewsWithIds.put(R.id.etSearchTextLayout, 10);
        sViewsWithIds.put(R.id.etSearchText, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceListBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12; the highest index, 12, holds swipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceListBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the base constructor's parameter types in alphabetical field order; 0
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the tags used to locate the expression-driven views once mapBindings has found
        // them.
        this.emptyView.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies hasItems and isLoading to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh because both masks in executeBindings
                // include it; bit 0x1 is never set or tested.
                mDirtyFlags = 0x8L;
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
        // isSearching is accepted and stored even though it changes no view. A null or non-Boolean
        // value throws on unboxing, and an unknown id returns false.
        if (BR.isSearching == variableId) {
            setIsSearching((boolean) variable);
        }
        else if (BR.hasItems == variableId) {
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

    /**
     * Stores the value only, with no dirty bit, no property notification and no rebind.
     * getIsSearching reflects the new value, but nothing observing BR.isSearching is told.
     */
    public void setIsSearching(boolean IsSearching) {
        this.mIsSearching = IsSearching;
    }
    /**
     * Sets bit 0x2 before notifying and requesting a rebind, so the next pass updates the empty
     * view and the item list.
     */
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setter called during this pass leaves
     * its bit for the next pass. mIsSearching is never read here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean hasItemsNot = false;
        boolean isLoadingNot = false;

        // 0xa is hasItems (0x2) plus refresh (0x8), and 0xc is isLoading (0x4) plus refresh.
        // Example: after only setHasItems, 0xa & 0x2 is nonzero and 0xc & 0x2 is 0, so only the
        // two list views are rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !hasItems
            hasItemsNot = !hasItems;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read !isLoading
            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two views get opposite values. With hasItems true, emptyView receives true and
            // itemList receives false; with hasItems false it is the reverse.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.emptyView, hasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The indicator receives the inverse of isLoading, so isLoading true passes false.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): hasItems
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
