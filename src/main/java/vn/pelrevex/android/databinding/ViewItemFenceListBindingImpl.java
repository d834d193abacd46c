/*
 * Binds one fence row. The three setters each store a value, set one bit in mDirtyFlags and ask
 * for a rebind; executeBindings later applies only the updates whose bits are set. Bits are read
 * and cleared under the object's lock, so a setter that runs while a pass is applying values
 * leaves its bit for the next pass. The views are gathered into a four-slot array whose slots the
 * private constructor casts to the card, the two icons and the name text.
 */
package vn.pelrevex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;

/**
 * view_item_fence_list: the card (root, contentView) takes the click and long-click listeners, tvName shows the
 * fence's name. The icons are set by the adapter.
 */
public class ViewItemFenceListBindingImpl extends ViewItemFenceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two icons are listed by id here; slots 0 and 1, the card and tvName, are the
        // views whose tags the constructor clears below.
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.ivClosure, 3);
    }

    public ViewItemFenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array for slots 0 to 3, the highest being ivClosure at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemFenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that located the card and the name text are cleared, and invalidateAll then
        // marks everything dirty so the first pass sets both listeners and the text even if no
        // setter has run.
        this.contentView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xc, 0x9 and 0xa), so
                // this one bit forces all three updates on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a value changed since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than these three returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 1 is the id of clickListener, 26 of longClickListener and 29 of viewModel.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((vn.pelrevex.domain.models.fence.Fence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is inside 0x9 but not 0xa or 0xc, so the next pass reattaches only the click
            // listener and leaves the text as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            // Bit 0x2 is inside 0xa only, so just the long-click listener is reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable vn.pelrevex.domain.models.fence.Fence ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xc, so any new Fence, null included, rewrites tvName on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields (the local field count passed up is 0), so only
        // the three setters and invalidateAll start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs after this
            // point is kept for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.pelrevex.domain.models.fence.Fence viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // With dirty 0x4, 0x4 & 0xc is 0x4, so the name is read and written while 0x4 & 0x9 and
        // 0x4 & 0xa are both 0 and the listeners stay. A null Fence leaves viewModelName null,
        // which clears the text instead of keeping the earlier name.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null mClickListener removes any listener the card had.
            this.contentView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentView.setOnLongClickListener(mLongClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applied on the same 0xc mask as the read above, so viewModelName is never written
            // without first being refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): longClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
