/*
 * Implements the scan-code-login binding by tracking pending work in the bitmask mDirtyFlags,
 * which is read and written under synchronized(this). Setters and invalidateAll set bits and
 * request a rebind. executeBindings later snapshots and clears the mask. When the isLoading bit or
 * the full-invalidate bit is set, it shows or hides the loading indicator through
 * BindingAdaptersKt.bindIsGone. hasItems is stored but drives no view, and no observable fields
 * are watched.
 */
package vn.pelrevex.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.auth.BR;
import vn.pelrevex.feature.auth.R;

public class BottomSheetModalScanCodeLoginBindingImpl extends BottomSheetModalScanCodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1, the root and the
        // loading indicator, are not listed and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.barcodeView, 5);
    }

    public BottomSheetModalScanCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root, the indicator and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalScanCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (DecoratedBarcodeView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (LoadingIndicatorView) bindings[1]
            , (MaterialToolbar) bindings[3]
            );
        this.bottomSheetLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x4 alone makes executeBindings treat isLoading
                // as dirty too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; after construction 0x4 stays set until the first
        // executeBindings clears it.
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
        // The casts unbox, so a null or non-Boolean variable throws; an id this layout does not
        // declare returns false.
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
        // Only stores the value, with no dirty bit or rebind; executeBindings never reads it.
        this.mHasItems = HasItems;
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks isLoading changed so the next executeBindings reapplies the indicator
            // visibility.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding leaves fresh
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingNot = false;

        // 0x6 covers isLoading (0x2) and full invalidate (0x4). E.g. isLoading true gives
        // isLoadingNot false and the indicator stays shown; false passes true and hides it.
        if ((dirtyFlags & 0x6L) != 0) {
                    // hide the loading indicator while not loading
                    isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
