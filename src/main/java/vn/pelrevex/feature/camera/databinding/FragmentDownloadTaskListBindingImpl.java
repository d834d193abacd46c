/*
 * Implements the task list binding. hasItems picks between the list and the empty view, and
 * isLoading drives the loading indicator. Each setter stores its value, sets its dirty bit under
 * the lock, notifies listeners and requests a rebind, and executeBindings applies only the
 * branches whose bits are set. mapBindings fills seven slots: slots 0 to 3 are found by binding
 * tags and slots 4 to 6 by id.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class FragmentDownloadTaskListBindingImpl extends FragmentDownloadTaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * contextView, swipeRefreshLayout and addTaskButton are found by id and carry no expressions,
     * so their tags are left in place.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.addTaskButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView3;

    public FragmentDownloadTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, list, indicator and empty view, then the three views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings matched on the bound views.
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the mask to the catch-all bit, so the first pass updates the list, the empty view
        // and the indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Unboxing a null here throws, so callers must pass a Boolean.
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
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 falls only inside the 0x5 mask, so only the list and the empty view are
            // revisited.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so only the loading indicator is revisited.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under one lock means a setter racing this pass sets its
            // bit again and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        // 0x5 is hasItems (0x1) plus the catch-all (0x4). With hasItems false, the list receives
        // true and the empty view false, and the reverse when hasItems is true.
        if ((dirtyFlags & 0x5L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, !(hasItems));
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, hasItems);
        }
        // 0x6 is isLoading plus the catch-all. Example: a mask of 0x2 gives 0x2 & 0x6 = 0x2, so
        // bindIsGone receives the negation of isLoading.
        if ((dirtyFlags & 0x6L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, !(isLoading));
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
