/*
 * Concrete binding for fragment_distributor_tracking that turns the hasItems and isLoading flags
 * into calls on two views that have no id of their own. Setters store the value, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears the bits under the
 * object lock and applies only the parts whose inputs changed. The constructor marks everything
 * dirty, so the first pass sets both views.
 */
package vn.pelrevex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.android.R;
import vn.pelrevex.common.base.adapters.BindingAdaptersKt;

public class FragmentDistributorTrackingBindingImpl extends FragmentDistributorTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 are left for
        // the root and the two expression-bound views, which the constructor reads from those
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.accountView, 5);
        sViewsWithIds.put(R.id.accountTitle, 6);
        sViewsWithIds.put(R.id.accountName, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.searchView, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.filterList, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView1;
    @NonNull
    private final vn.pelrevex.common.views.LoadingIndicatorView mboundView2;

    public FragmentDistributorTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slots 0 to 13, covering the three views without ids and the eleven
        // ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (vn.pelrevex.feature.share.views.searchView.CommonSearchView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The bound views' tags are set to null once they are found, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (vn.pelrevex.common.views.LoadingIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the all-changed bit, so the first executeBindings applies both flags even though no
        // setter has run; this replaces the all-ones field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 on its own already makes both masks in
                // executeBindings match.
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
        // Returns false for ids not handled here, so the caller learns the variable does not
        // belong to this layout. The cast unboxes, so a null value throws NullPointerException.
        if (2 == variableId) {
            setHasItems((boolean) variable);
        }
        else if (16 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 marks hasItems; the property change is announced before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running at the same time sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean isLoadingIsNotIsLoadingInverse = false;

        // 0x6 matches an isLoading change or a full invalidate. For example, after
        // setIsLoading(true) the flags are 0x2, so only the loading indicator is updated,
        // receiving false. The empty view is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            isLoadingIsNotIsLoadingInverse = !isLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 matches a hasItems change or a full invalidate; the empty view receives hasItems
            // unchanged.
            BindingAdaptersKt.bindIsGone(this.mboundView1, hasItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindIsGone(this.mboundView2, isLoadingIsNotIsLoadingInverse);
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
