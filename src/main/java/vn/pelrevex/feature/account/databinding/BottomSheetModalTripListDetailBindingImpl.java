/*
 * Concrete binding for the trip list detail bottom sheet. The constructor collects the views of
 * the inflated tree into a 13-slot array, hands each slot to the base class and then marks
 * everything dirty so that a first binding pass follows. Of the two variables, only isLoading
 * affects the views. Its setter sets a dirty bit and requests a rebind, and executeBindings later
 * turns the value into the loading indicator's gone flag. mDirtyFlags is shared between the
 * setters and executeBindings and is read and written only inside synchronized(this).
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

@SuppressWarnings("unchecked")
public class BottomSheetModalTripListDetailBindingImpl extends BottomSheetModalTripListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the sheet layout and
        // loading indicator, have no entry here and are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handleView, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.header_title, 4);
        sViewsWithIds.put(R.id.actionButtons, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.searchDivider, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.chartView, 9);
        sViewsWithIds.put(R.id.tvSensorName, 10);
        sViewsWithIds.put(R.id.tvSensorUnit, 11);
        sViewsWithIds.put(R.id.fuelChart, 12);
    }

    public BottomSheetModalTripListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetModalTripListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.bottomSheetLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies mIsLoading to the
        // indicator even if setIsLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because executeBindings tests mask
                // 0x6, which includes it.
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
            // The cast unboxes the Object, so passing null for a boolean variable throws
            // NullPointerException.
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // Only stores the value for getHasItems; it sets no dirty bit, and executeBindings never
        // reads mHasItems.
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // ORs in the isLoading bit so that other pending bits, such as a full rebind, are
            // kept.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running concurrently sets a fresh
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean loadingIndicatorGone = false;

        // 0x6 is 0x2 | 0x4, so this runs when isLoading changed or a full rebind is pending; for
        // example, isLoading true gives false, and isLoading false gives true.
        if ((dirtyFlags & 0x6L) != 0) {
                    loadingIndicatorGone = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, loadingIndicatorGone);
        }
    }
    // 0x2L: isLoading changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
