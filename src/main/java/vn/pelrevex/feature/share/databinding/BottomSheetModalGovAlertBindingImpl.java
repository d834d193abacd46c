/*
 * Drives the alert bottom sheet, switching visibility between the refreshable list area and the
 * empty view according to hasItems. The static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's view fields,
 * attaches the binding to the root and calls invalidateAll. Setters record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the groups whose bits are set.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class BottomSheetModalGovAlertBindingImpl extends BottomSheetModalGovAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Only indices 1 to 12 appear here; slot
        // 0 is the root, which the constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.btnClearSearch, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.deviceList, 10);
        sViewsWithIds.put(R.id.textSearchInputLayout, 11);
        sViewsWithIds.put(R.id.textSearchInput, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetModalGovAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each index from 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalGovAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. It matches onFieldChange having no cases, so only
        // the setters below can trigger a rebind. The casts must follow the parent constructor's
        // parameter order, which here is not index order (for example bindings[10] comes fourth).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // setRootTag attaches this binding to root, so later bind calls on the same view can find
        // it.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the mapping lists as null and is set only here. Since
                // executeBindings tests 0x5, and 0x4 & 0x5 = 0x4 is nonzero, the first pass always
                // applies the hasItems visibility.
                mDirtyFlags = 0x4L;
        }
        // Defers the work to executeBindings instead of updating views inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed. This includes the all-ones starting
            // value if the check runs before the constructor has finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. The boolean cast unboxes, so a null variable throws
        // NullPointerException instead of being ignored.
        if (BR.hasItems == variableId) {
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // false tells the caller the id is not a variable of this layout, so the value was
            // dropped.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute both visibilities; setting it under
            // the lock keeps it from racing with the drain in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, then schedules the view update.
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter called during the pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so it holds the latest stored value even
        // if the bit came from an earlier call.
        boolean hasItems = mHasItems;

        // 0x5 is the hasItems bit 0x1 plus the initial 0x4. With hasItems true, swipeRefreshLayout
        // receives false and emptyView receives true; the two views always get opposite flags.
        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.swipeRefreshLayout, !hasItems);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.emptyView, hasItems);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
