/*
 * Implements the market picker binding. It maps the inflated layout's views into an array, passes
 * them to the parent constructor, and keeps the empty-state view in mboundView2. Changes to
 * hasItems are recorded as bits in mDirtyFlags under a lock, and then a rebind is requested.
 * executeBindings later takes and clears those bits. If bit 0x1 or 0x2 is set, it passes opposite
 * values to bindIsGone for itemList and for the empty view. invalidateAll sets bit 0x2, so the
 * next pass refreshes both views even if hasItems never changed.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class BottomSheetModalDeviceMarketPickerBindingImpl extends BottomSheetModalDeviceMarketPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 3 to 8 of the bindings array; slots 0 to 2 (root, itemList,
        // empty view) have no entry here, yet the constructor still casts them from the same
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handleView, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.textSearchInputLayout, 5);
        sViewsWithIds.put(R.id.textSearchInput, 6);
        sViewsWithIds.put(R.id.btnClearSearch, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public BottomSheetModalDeviceMarketPickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalDeviceMarketPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears tags on the three views taken by slot, then setRootTag ties this binding to root
        // so a later bind(view) on it finds this instance.
        this.bottomSheetLayout.setTag(null);
        this.itemList.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pushes the initial hasItems
        // value, false, into both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still matches the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // The value is stored before the bit is set, so the scheduled pass reads the new value;
        // observers of BR.hasItems are told before the rebind is requested.
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock so changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean hasItemsInverse = false;

        // Example: after setHasItems(true) the flags are 0x1, 0x1 & 0x3 is nonzero, so itemList
        // receives false and mboundView2 receives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !hasItems
                hasItemsInverse = !hasItems;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindIsGone(this.itemList, hasItemsInverse);
            BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): null
    flag mapping end*/
}
