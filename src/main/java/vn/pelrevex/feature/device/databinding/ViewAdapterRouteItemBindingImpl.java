/*
 * Turns the row's three flags into visibility for four views and puts the click listener on the
 * row root. mapBindings fills eight slots: 0 is the root LinearLayout, 1 is iconMove, 2 is
 * stopIndexText, 3 and 4 are two image views kept privately, and 5 to 7 are the id-matched text
 * views. Each setter sets its own bit in mDirtyFlags (0x1 listener, 0x2 view model, 0x4 isStop,
 * 0x8 isDeparture, 0x10 isDestination), and invalidateAll sets 0x20. executeBindings clears the
 * bits under the lock and runs each block whose mask shares a bit with them; every mask includes
 * 0x20, so a full pass runs all four blocks.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

/**
 * A stop shows its index, a move the moving icon; departure and destination stops also show
 * their own marks.
 */
public class ViewAdapterRouteItemBindingImpl extends ViewAdapterRouteItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three text views are matched by id; slots 0 to 4 need no entry here.
        sViewsWithIds.put(R.id.timeRangeText, 5);
        sViewsWithIds.put(R.id.timeDurationText, 6);
        sViewsWithIds.put(R.id.addressText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ViewAdapterRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAdapterRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that marked the bound views for mapBindings are cleared once the views are held
        // in fields.
        this.iconMove.setTag(null);
        this.stopIndexText.setTag(null);
        // The base class doesn't expose the root row or the two image views, so they are held here
        // for the listener and for the departure and destination expressions.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 forces every block in executeBindings, so the default false flags are
                // applied on the first pass.
                mDirtyFlags = 0x20L;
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.playback.DeviceRoute) variable);
        }
        else if (BR.isStop == variableId) {
            // Boolean flags are unboxed, so passing null for isStop, isDeparture or isDestination
            // throws NullPointerException.
            setIsStop((java.lang.Boolean) variable);
        }
        else if (BR.isDeparture == variableId) {
            setIsDeparture((java.lang.Boolean) variable);
        }
        else if (BR.isDestination == variableId) {
            setIsDestination((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable vn.pelrevex.domain.models.playback.DeviceRoute ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in none of the masks that executeBindings tests, so the rebind after a new
            // route changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsStop(boolean IsStop) {
        this.mIsStop = IsStop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isStop);
        super.requestRebind();
    }
    public void setIsDeparture(boolean IsDeparture) {
        this.mIsDeparture = IsDeparture;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDeparture);
        super.requestRebind();
    }
    public void setIsDestination(boolean IsDestination) {
        this.mIsDestination = IsDestination;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isDestination);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        vn.pelrevex.domain.models.playback.DeviceRoute viewModel = mViewModel;
        boolean isStop = mIsStop;
        boolean isDeparture = mIsDeparture;
        boolean isDestination = mIsDestination;
        // The row root, not a child, gets the listener; 0x21 covers the listener bit and the full
        // pass.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // setIsStop(true) sets 0x4, and 0x4 & 0x24 is nonzero, so iconMove gets gone = true and
        // stopIndexText gets gone = false; setIsStop(false) swaps both values.
        if ((dirtyFlags & 0x24L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.iconMove, isStop);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.stopIndexText, !isStop);
        }
        // mboundView3 gets gone = !isDeparture, so isDeparture true passes false; 0x28 is the
        // isDeparture bit plus the full-pass bit.
        if ((dirtyFlags & 0x28L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, !isDeparture);
        }
        // mboundView4 follows the same rule with isDestination and mask 0x30 (0x10 plus 0x20); the
        // flags are separate, so one row can pass false to both image views.
        if ((dirtyFlags & 0x30L) != 0) {
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView4, !isDestination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): isStop
        flag 3 (0x8L): isDeparture
        flag 4 (0x10L): isDestination
        flag 5 (0x20L): null
    flag mapping end*/
}
