/*
 * Implements the file-detail sheet binding: the constructor maps fifteen views into a slot array,
 * casts each slot into the parent's fields, then marks everything dirty and schedules a first
 * pass. Calling setIsLoading stores the flag, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the dirty mask and shows or hides loadingIndicator
 * from the current flag. hasItems is stored and nothing more. The dirty mask mDirtyFlags is the
 * state shared between the setters and executeBindings, and each of those methods touches it
 * inside synchronized(this).
 */
package vn.pelrevex.feature.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class BottomSheetDownloadFileDetailBindingImpl extends BottomSheetDownloadFileDetailBinding {

    /**
     * No included layouts in this sheet, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 (bottomSheetLayout) and 1
        // (loadingIndicator) have no id entry here and are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.fileName, 6);
        sViewsWithIds.put(R.id.vehicleName, 7);
        sViewsWithIds.put(R.id.channelName, 8);
        sViewsWithIds.put(R.id.fileCreatedDate, 9);
        sViewsWithIds.put(R.id.fileTimeFrom, 10);
        sViewsWithIds.put(R.id.fileTimeTo, 11);
        sViewsWithIds.put(R.id.fileDuration, 12);
        sViewsWithIds.put(R.id.fileDownloadUrl, 13);
        sViewsWithIds.put(R.id.btnDownload, 14);
    }

    public BottomSheetDownloadFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, slots 0 through 14, where 14 is the highest slot
        // used (btnDownload).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetDownloadFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, then casts each slot to its
        // view type in the parent's parameter order, e.g. bindings[2] to appBarLayout and
        // bindings[14] to btnDownload.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[9]
            , (vn.pelrevex.common.views.form.FormInfoTextView) bindings[13]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[12]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[6]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[10]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[11]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (vn.pelrevex.feature.share.views.DocumentTextInfoView) bindings[7]
            );
        // Clears the view tags on the two views that are located without an id entry.
        this.bottomSheetLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Leaves only the invalidate-all bit (0x4) and schedules the first pass, so
        // loadingIndicator gets a state even if setIsLoading is never called: mIsLoading defaults
        // to false and bindIsGone receives true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because executeBindings tests the
                // mask 0x6, which contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before invalidateAll
            // has run.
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
            // The cast unboxes the Object argument: null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setHasItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // An unknown id reports false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(boolean HasItems) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mHasItems = HasItems;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The bit is set before the notification and rebind so the next executeBindings sees
            // the change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that isLoading changed.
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
            // Snapshot and clear under the lock; a setter that runs after this point sets a fresh
            // bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isLoadingViewGoneBoolean0 = false;

        // 0x6 covers isLoading (0x2) and invalidate-all (0x4); e.g. after setIsLoading(true) the
        // mask is 0x2, 0x2 & 0x6 is nonzero, and bindIsGone receives false.
        if ((dirtyFlags & 0x6L) != 0) {
                    // the indicator is gone while not loading
                    isLoadingViewGoneBoolean0 = !isLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when one of those bits was set, so a pass with an empty mask leaves the
            // indicator untouched.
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
