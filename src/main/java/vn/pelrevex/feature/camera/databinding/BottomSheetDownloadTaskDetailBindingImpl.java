/*
 * Implements the task-detail sheet binding: the constructor fills a thirteen-slot array of views,
 * casts each slot into the parent's fields, marks everything dirty and schedules a first pass.
 * setIsLoading stores the flag, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the dirty mask under the lock and sets the visibility of loadingIndicator from the
 * flag. setHasItems only stores its value. mDirtyFlags is the state shared by these methods, and
 * each method that touches it does so inside synchronized(this).
 */
package vn.pelrevex.feature.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class BottomSheetDownloadTaskDetailBindingImpl extends BottomSheetDownloadTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This sheet includes no other layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Id-to-slot table for the views found by id; slots 0 (bottomSheetLayout) and 1
        // (loadingIndicator) are absent here and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.device, 7);
        sViewsWithIds.put(R.id.isPushNotification, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.timeStart, 11);
        sViewsWithIds.put(R.id.timeEnd, 12);
    }

    public BottomSheetDownloadTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, 0 through 12, where 12 is the highest slot used (timeEnd).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetDownloadTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order, e.g. bindings[10] to date, bindings[6]
        // to name and bindings[12] to timeEnd; 0 observable fields matches onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[9]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[7]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[8]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[12]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Removes the tags from the two views that are located without an id entry.
        this.bottomSheetLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        // Records this binding on the root so bind on the same view later returns it.
        setRootTag(root);
        // Sets only bit 0x4 and schedules a pass; with mIsLoading still false, the first pass
        // calls bindIsGone with true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, which the 0x6 test in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
        else if (BR.isLoading == variableId) {
            // The cast unboxes the argument, so null raises NullPointerException and a non-Boolean
            // raises ClassCastException.
            setIsLoading((boolean) variable);
        }
        else {
            // false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // Stores the value only: there is no dirty bit, notification or rebind.
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Marks bit 0x2 ahead of the notification and rebind so the pending pass covers it.
            mDirtyFlags |= 0x2L;
        }
        // Informs callbacks registered on this binding of the isLoading change.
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
            // Takes the mask and resets it under the lock; later setter calls set new bits and
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingViewGoneBoolean0 = false;

        // e.g. setIsLoading(false) gives mask 0x2, which passes the 0x6 test, so bindIsGone is
        // called with true; a pass with mask 0 leaves the indicator as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                    // the indicator is gone while not loading
                    isLoadingViewGoneBoolean0 = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingViewGoneBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
