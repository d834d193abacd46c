/*
 * Concrete binding for the device row. It collects the row's eight views into array slots and
 * keeps a four-bit dirty mask for the two listeners, the Device and a full invalidation; on rebind
 * it applies only the parts whose bits are set. Each setter stores its value, sets its bit under
 * the object's lock, notifies observers and requests a rebind. executeBindings then takes the
 * mask, attaches the listeners to the card and writes the device name; the icons, status texts,
 * address and sensor list are not touched here.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

/**
 * Binds the card's two listeners and the device name; the adapter fills the other views.
 */
public class ViewItemDeviceListAdvancedBindingImpl extends ViewItemDeviceListAdvancedBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 7. Slot 0, the root card, and slot 1, the name text, have no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.status_duration, 4);
        sViewsWithIds.put(R.id.iconAddress, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.sensorList, 7);
    }
    // views

    public ViewItemDeviceListAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 8 slots because the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 local fields means no observable is watched, so onFieldChange has nothing to react
     * to.
     */
    private ViewItemDeviceListAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked the card and the name for lookup, now that direct references
        // are held.
        this.contentView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the listeners and the name are applied even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and replaces the all-ones starting value. It is
                // part of every mask executeBindings tests, so all three blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.pelrevex.domain.models.device.Device) variable);
        }
        else {
            // Ids this layout does not declare return false, so callers can offer any variable to
            // any binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            // Bit 0x1 is for the long-click listener, written under the same lock executeBindings
            // uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickListener);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is for the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable vn.pelrevex.domain.models.device.Device ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is for the device. Setting it alone touches only the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock means that setters called meanwhile build a
            // fresh mask and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        vn.pelrevex.domain.models.device.Device viewModel = mViewModel;
        // 0x9 is the long-click bit 0x1 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentView.setOnLongClickListener(longClickListener);
        }
        // 0xa is 0x2 | 0x8. For example, a mask of 0x4 from setViewModel alone fails this test, so
        // the click listener stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentView.setOnClickListener(clickListener);
        }
        // 0xc is 0x4 | 0x8. When the Device is null, viewModelName stays null and is passed to
        // setText instead of calling getName() on null.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
