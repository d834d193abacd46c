/*
 * Implements the multi-select picker binding with three dirty bits: 0x1 for hasItems, 0x2 for
 * isLoading and 0x4 for a full refresh. Setters record their bit under a lock and request a
 * rebind. executeBindings takes and clears all bits, then updates only the views whose mask
 * matches. Mask 0x5 drives itemList and the empty view with opposite values, and mask 0x6 drives
 * the loading indicator with the inverse of isLoading. The constructor casts the mapped views into
 * the parent's fields and ends with invalidateAll, so the first pass applies both initial values.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class BottomSheetModalDevicePickerMultiBindingImpl extends BottomSheetModalDevicePickerMultiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives id-bearing views fixed slots 4 to 12; slots 0 to 3 (root, itemList, empty view,
        // loadingIndicator) are not listed here but are still read from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.textSearchInputLayout, 7);
        sViewsWithIds.put(R.id.textSearchInput, 8);
        sViewsWithIds.put(R.id.btnClearSearch, 9);
        sViewsWithIds.put(R.id.searchDivider, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.btnDone, 12);
    }
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public BottomSheetModalDevicePickerMultiBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalDevicePickerMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears tags on the four views taken by slot; setRootTag then links this binding to root
        // for later bind(view) lookups.
        this.bottomSheetLayout.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which matches both the 0x5 and the 0x6 masks, so all three bound views get
        // their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; with no included layouts there is nothing else to
        // check.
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
        // Stores first, then sets bit 0x1, notifies BR.hasItems observers and schedules the pass,
        // so the pass reads the new value.
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Sets bit 0x2 only, so a loading change alone leaves itemList and the empty view
        // untouched.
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
        // Copies and zeroes the flags in one locked step so changes made during the pass land in
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean hasItemsInverse = false;

        // Example: setHasItems(false) gives flags 0x1; 0x1 & 0x5 is nonzero, so itemList receives
        // true and mboundView2 receives false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !hasItems
                hasItemsInverse = !hasItems;
        }
        boolean isLoadingInverse = false;
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.bindIsGone(this.itemList, hasItemsInverse);
            BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        // Example: setIsLoading(true) alone gives 0x2; 0x2 & 0x5 is 0, skipping the list views,
        // while 0x2 & 0x6 is 2, so loadingIndicator receives false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !isLoading
                isLoadingInverse = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingInverse);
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
