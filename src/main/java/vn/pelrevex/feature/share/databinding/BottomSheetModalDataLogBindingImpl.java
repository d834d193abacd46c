/*
 * Concrete binding for the data-log sheet that turns address, hasItems and isLoading into view
 * state. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears all bits at once, then updates only the views whose mask
 * overlaps those bits. Bit 0x8 is the whole-refresh bit that invalidateAll sets; the constructor
 * calls invalidateAll so the first pass writes every view. All reads and writes of mDirtyFlags are
 * made under the instance lock, because setters can run apart from the binding pass.
 */
package vn.pelrevex.feature.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.share.BR;
import vn.pelrevex.feature.share.R;

public class BottomSheetModalDataLogBindingImpl extends BottomSheetModalDataLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Views found by id go to slots 4 to
        // 6; slots 0 to 3 hold the views located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.mapView, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetModalDataLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the total slot count, indexes 0 through 6, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalDataLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, so onFieldChange never has a field to react to. The slots
        // are cast in the superclass parameter order, not in slot order: slot 2 comes first and
        // slot 0 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            );
        // Clears the tags that located these four views during mapping.
        this.bottomSheetLayout.setTag(null);
        this.mapContainer.setTag(null);
        this.addressText.setTag(null);
        this.loadingIndicator.setTag(null);
        // Links root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x8 is in every mask in
                // executeBindings, so the next pass rewrites all three views.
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
        // Lets callers set a variable by its id. A null or non-Boolean value fails on the cast,
        // and an unrecognised id returns false with no effect.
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

    /**
     * Sets bit 0x1, so the next pass rewrites the address text along with anything else already
     * dirty.
     */
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of hasItems before scheduling the rebind, so getHasItems already
        // returns the new value while the views still show the old one.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
        // during the pass therefore sets a fresh bit and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;

        // Mask 0x9 is the address bit plus the refresh bit. For example, after only setHasItems
        // the flags are 0x2: 0x2 & 0x9 is 0, so the text is left alone, while 0x2 & 0xa is 0x2, so
        // the map container is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the negation of hasItems, so hasItems false hands true to bindIsGone for the
            // map container; the indicator below is treated the same way with isLoading.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mapContainer, !hasItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, !isLoading);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): hasItems
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
