/*
 * Implements the notice row binding. mapBindings finds the five views in one walk of the tree.
 * Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings applies
 * only the two listeners to the root LinearLayout, using a bit mask to choose which ones need
 * re-setting. The flag word is read and written only under this object's lock.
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
 * Views are collected into a 5-slot array: slot 0 is the root, tagged views come next (by their
 * binding_N tag), then the views of sViewsWithIds.
 */
public class ViewAdapterNoticeListBindingImpl extends ViewAdapterNoticeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 1 to 4; the private constructor casts slot 4 to createdTime, 3 to
        // description, 1 to noticeIcon and 2 to title.
        sViewsWithIds.put(R.id.noticeIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.createdTime, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAdapterNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAdapterNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout, which receives both listeners. Its plain tag is
        // cleared, and setRootTag links the root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which both masks in executeBindings include, so a full
                // invalidate reapplies both listeners.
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
        // Each recognized id is routed to its typed setter; false is returned only when none
        // match.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.notice.Notice) variable);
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
            // The field is stored before the locked flag update, and requestRebind then schedules
            // the pass that reads mClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable vn.pelrevex.domain.models.notice.Notice ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in neither executeBindings mask, so a new Notice alone leaves the
            // listeners untouched, though hasPendingBindings still turns true.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // 0x9 is the click bit 0x1 plus the invalidate bit 0x8. For example, flags 0x4 from
        // setViewModel give 0x4 & 0x9 = 0, so the click listener is not re-set, while flags 0x8
        // give 0x8 and it is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
        // 0xa combines the long-click bit 0x2 with 0x8, so the two listeners are refreshed
        // independently of each other.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnLongClickListener(mLongClickListener);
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
