/*
 * Concrete ticket list binding that maps hasItems and isLoading onto the visibility of the empty
 * view, the list and the loading indicator. Each setter stores its value, sets one bit of
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * the bits and touches only the views those bits cover. invalidateAll sets a bit that every update
 * test accepts, so the pass scheduled by the constructor binds everything.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

/**
 * Views are collected into a 8-slot array: slot 0 is the root, tagged views come next (by their
 * binding_N tag), then the views of sViewsWithIds.
 */
public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views and their slots, 4 to 7; the root takes slot 0 and tagged views take 1 to
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.contextView, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; isLoading reaches only this view, and the swipe refresh container is never touched
     * by this class.
     */
    @NonNull
    private final vn.pelrevex.common.views.LoadingIndicatorView mboundLoading;
    /**
     * Slot 2; always gets the opposite flag to itemList.
     */
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundEmpty;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array in one walk of root; a view of an unexpected type
        // makes a cast in the private constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag used by mapBindings to find this view, freeing the view tag.
        this.mboundView0.setTag(null);
        this.mboundLoading = (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1];
        this.mboundLoading.setTag(null);
        this.mboundEmpty = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[2];
        this.mboundEmpty.setTag(null);
        this.itemList.setTag(null);
        // Stores this binding on the root, so bind on the same view later returns it rather than
        // mapping again.
        setRootTag(root);
        // Must come after the field assignments, since the pass it schedules reads the three bound
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 matches both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is pending; only executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch by BR id; an unknown id leaves the binding unchanged and returns false.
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
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x1 is hasItems; OR keeps other pending bits so one pass can apply several
            // changes.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change before the views are rebound.
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 is isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base constructor was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs mid-pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is hasItems plus the invalidate bit. Example: after setIsLoading alone, flags are
        // 0x2: 0x2 & 0x5 = 0 leaves the empty view and list alone, while 0x2 & 0x6 = 0x2 updates
        // the indicator.
        if ((dirtyFlags & 0x5L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundEmpty, mHasItems);
            // Always the negation of the value mboundEmpty got, so exactly one of them is given
            // true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, !mHasItems);
        }
        // 0x6 is isLoading plus the invalidate bit; the indicator receives !mIsLoading.
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundLoading, !mIsLoading);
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
