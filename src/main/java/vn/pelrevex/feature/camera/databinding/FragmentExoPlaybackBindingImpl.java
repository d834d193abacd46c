/*
 * Binds the exo-playback layout and toggles five views from three flags. mapBindings fills a
 * twelve-slot array: slots 0 to 5 hold views without an id entry (root, playbackView, babelView,
 * itemList, empty view, loadingIndicator), and slots 6 to 11 come from the id table. Each setter
 * stores its flag, sets its dirty bit, notifies listeners and requests a rebind. executeBindings
 * takes and clears the mask and updates only the view pairs whose bit, or the all-bindings bit
 * 0x8, is set.
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.camera.BR;
import vn.pelrevex.feature.camera.R;

public class FragmentExoPlaybackBindingImpl extends FragmentExoPlaybackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.topAppBar, 7);
        sViewsWithIds.put(R.id.videoLayout, 8);
        sViewsWithIds.put(R.id.recordListLayout, 9);
        sViewsWithIds.put(R.id.channelFilter, 10);
        sViewsWithIds.put(R.id.dateTimePickerView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final vn.pelrevex.common.views.CommonLayoutEmptyView mboundView4;

    public FragmentExoPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: six views found without an id entry plus the six ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExoPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (vn.pelrevex.feature.camera.views.babelPlayback.BabelPlaybackView) bindings[2]
            , (vn.pelrevex.feature.camera.views.channelFilter.ChannelFilterView) bindings[10]
            , (vn.pelrevex.common.views.datetime.DateTimePickerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (vn.pelrevex.feature.camera.views.exoPlayback.ExoPlaybackView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // These slots have no id entry, and their tags are cleared once the views are in the
        // array.
        this.babelView.setTag(null);
        this.itemList.setTag(null);
        this.loadingIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (vn.pelrevex.common.views.CommonLayoutEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.playbackView.setTag(null);
        setRootTag(root);
        // The mask becomes 0x8, which every branch of executeBindings tests, so the first pass
        // sets all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id, leaving the binding unchanged; a null value would fail
        // on unboxing.
        if (BR.isBabel == variableId) {
            setIsBabel((boolean) variable);
        }
        else if (BR.hasItems == variableId) {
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
    public void setIsBabel(boolean IsBabel) {
        this.mIsBabel = IsBabel;
        synchronized(this) {
            // Bit 0x1 is what makes the next pass revisit the two player views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBabel);
        super.requestRebind();
    }
    @Override
    public void setHasItems(boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            // Bit 0x2 selects the list and empty-view branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 selects the loading-indicator branch.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // All three flags are read on each pass, but each is pushed to views only when its own bit
        // or 0x8 is set.
        boolean isBabel = mIsBabel;
        boolean hasItems = mHasItems;
        boolean isLoading = mIsLoading;
        boolean isBabelNot = false;
        boolean hasItemsNot = false;
        boolean isLoadingNot = false;

        // 0x9 is isBabel (0x1) plus all bindings (0x8); 0xa and 0xc pair 0x8 with hasItems and
        // isLoading in the same way.
        if ((dirtyFlags & 0x9L) != 0) {
                    isBabelNot = !isBabel;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    hasItemsNot = !hasItems;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // only one of the two players is shown
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.babelView, isBabelNot);
            // The two calls take opposite values: isBabel true gives babelView false and
            // playbackView true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.playbackView, isBabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // the list and the empty view are shown alternately
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.itemList, hasItemsNot);
            // Example: setHasItems(true) alone leaves the mask at 0x2; 0x2 & 0xa is non-zero while
            // 0x2 & 0x9 and 0x2 & 0xc are zero, so only this branch runs, with itemList getting
            // false and the empty view getting true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView4, hasItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes true when isLoading is false.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBabel
        flag 1 (0x2L): hasItems
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
