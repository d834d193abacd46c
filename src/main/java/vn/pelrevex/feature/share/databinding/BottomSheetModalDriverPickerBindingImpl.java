/*
 * Implements the driver picker binding. It finds the sheet's views once at construction, keeps
 * dirty bits for hasItems and isLoading, and on each rebind passes visibility arguments to
 * bindIsGone. A setter stores its value, sets its bit, notifies listeners and requests a rebind.
 * ViewDataBinding later calls executeBindings, which snapshots and clears the bits under the lock
 * and updates only the views whose inputs changed. The item list and the empty view receive
 * opposite values derived from hasItems, and the loading indicator receives the inverse of
 * isLoading.
 */
package vn.pelrevex.feature.share.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class BottomSheetModalDriverPickerBindingImpl extends BottomSheetModalDriverPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views reached only by id. Slots 0 to 3
        // hold the tagged views that the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handleView, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.textSearchInputLayout, 6);
        sViewsWithIds.put(R.id.textSearchInput, 7);
        sViewsWithIds.put(R.id.btnClearSearch, 8);
    }
    // views
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public BottomSheetModalDriverPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, indices 0 to 8, covering both tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalDriverPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the binding tags on these views once mapBindings has used them to fill their
        // slots.
        this.bottomSheetLayout.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        // Slot 2 is an empty-state view with no id, so this private field is the only way to reach
        // it.
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both flags even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit. Both masks in executeBindings include it, so every
                // view update runs.
                mDirtyFlags = 0x4L;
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

    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 marks hasItems. The lock guards mDirtyFlags against executeBindings swapping
            // it out at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks isLoading; the same lock applies.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together, so a setter that runs during binding leaves its bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean hasItemsInvHasItems5 = false;
        boolean isLoadingInvIsLoading6 = false;

        // Example: after setHasItems(true), only 0x1 is set. 0x1 & 0x5 is nonzero, so this branch
        // runs, while 0x1 & 0x6 is 0, so the loading indicator is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !hasItems
            hasItemsInvHasItems5 = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read !isLoading
            isLoadingInvIsLoading6 = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // itemList receives !hasItems and the empty view receives hasItems, so the two views
            // always get opposite arguments.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsInvHasItems5);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives !isLoading: true when not loading, false while loading.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingInvIsLoading6);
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
