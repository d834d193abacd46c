/*
 * Concrete binding for the fence list layout that ties three views to two flags: hasItems chooses
 * between the list and the empty-state view, and isLoading drives the loading indicator. Each
 * setter ORs its own bit into mDirtyFlags (0x1 for hasItems, 0x2 for isLoading), notifies its
 * property id and asks for a rebind; invalidateAll sets 0x4 to mean everything changed.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose mask
 * test hits, so changing one flag leaves the other flag's views alone.
 */
package vn.pelrevex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;

public class FragmentFenceListBindingImpl extends FragmentFenceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed here. Slots 1 to 3 hold the list, the loading
        // indicator and the empty-state view, which the constructor reads directly along with the
        // root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The empty-state view has no public field and is touched only in executeBindings.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView3;

    public FragmentFenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Clears the tags of every bound view once matched, then tags the root with this binding.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial full pass starts from both flags false: the list gets true, the empty-state
        // view gets false, and the indicator gets true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes every bound view.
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
        // 2 selects hasItems and 16 selects isLoading. Unknown ids return false, and a null value
        // throws NullPointerException when unboxed.
        if (2 == variableId) {
            setHasItems((Boolean) variable);
        }
        else if (16 == variableId) {
            setIsLoading((Boolean) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so setter calls made during the pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean hasItemsViewGone = false;
        boolean isLoadingViewGone = false;

        // 0x5 means hasItems changed or a full invalidation; setIsLoading alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                    // the list is hidden while there are no items

                    hasItemsViewGone = !hasItems;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // the loading indicator is hidden while not loading
                    isLoadingViewGone = !isLoading;
        }
        // The list and the empty-state view always receive opposite values. With hasItems true,
        // the list gets false and the empty view gets true.
        if ((dirtyFlags & 0x5L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsViewGone);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, hasItems);
        }
        // Example: setIsLoading(true) leaves mask 0x2. 0x2 & 0x6 is nonzero, so the indicator gets
        // false, while 0x2 & 0x5 is 0, so the list and the empty view are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingViewGone);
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
