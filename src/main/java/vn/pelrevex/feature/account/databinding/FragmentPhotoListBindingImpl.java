/*
 * Drives bindIsGone calls on three views from two booleans. hasItems decides what itemsList and a
 * separate CommonLayoutEmptyView receive, and isLoading decides what loadingIndicator receives.
 * Setters record a bit and request a rebind. executeBindings takes and clears the bits under lock
 * and updates only views whose input changed or that the full-refresh bit from invalidateAll
 * covers. itemsList and the extra view always receive opposite values, so exactly one of them gets
 * true.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentPhotoListBindingImpl extends FragmentPhotoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 hold views found by id and slot 0 is kept as mboundView0. Slots 1 to 3 are
        // the views with bound expressions: itemsList, mboundView2 and loadingIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.deviceSelectView, 8);
        sViewsWithIds.put(R.id.dateTimePicker, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound to hasItems but not exposed by the parent class, so only this class updates it.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView2;

    public FragmentPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent constructor: itemsList is slot 1, loadingIndicator slot 3,
        // and deviceSelectView and dateTimePicker are slots 8 and 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormDeviceSelectView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Tags on the three bound views and mboundView0 are cleared once lookup is done, and
        // setRootTag ties this binding to root.
        this.itemsList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and belongs to both the 0x5 and 0x6 masks, so all
                // three views are bound on the next pass.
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
        // Accepts only hasItems and isLoading. A null value throws when unboxed, and any other id
        // returns false without changes.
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
            // OR-ing keeps any bit still pending from setIsLoading, so both changes are applied in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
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
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits in one locked step so later setter calls land in the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean hasItems = this.mHasItems;
        boolean isLoading = this.mIsLoading;
        boolean hasItems1 = false;
        boolean isLoading1 = false;

        // 0x5 combines hasItems (0x1) with full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // read !hasItems
                hasItems1 = !hasItems;
        }
        // 0x6 combines isLoading (0x2) with full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read !isLoading
                isLoading1 = !isLoading;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemsList, hasItems1);
            // The extra view gets hasItems itself while the list gets its negation. For example,
            // hasItems true sends false for itemsList and true for mboundView2.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView2, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: isLoading true sends false here, and isLoading false sends true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoading1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
