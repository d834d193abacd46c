/*
 * Keeps the two bound variables in step with the views through a bit set of dirty flags. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose source bits are set:
 * expiredDate gets the model's service expiry and the root LinearLayout gets the click listener.
 */
package vn.pelrevex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;

public class ViewItemDeviceNoticeServiceBindingImpl extends ViewItemDeviceNoticeServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 and 1, the root
        // and expiredDate, have no entry here and are the only views executeBindings touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoDeviceView, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.statusViewTitle, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.serviceView, 9);
        sViewsWithIds.put(R.id.serviceViewTitle, 10);
        sViewsWithIds.put(R.id.servicePackage, 11);
        sViewsWithIds.put(R.id.expiredView, 12);
        sViewsWithIds.put(R.id.expiredViewTitle, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemDeviceNoticeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indexes 0 through 13, which the private constructor
        // then casts slot by slot into the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemDeviceNoticeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Once mapping is done, the two bound views have their tags cleared; setRootTag ties the
        // root to this binding, and invalidateAll queues the first full pass.
        this.expiredDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings, 0x6 and 0x5, so a
                // single pass refreshes the expiry text and the click listener together.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 29 route to the two typed setters; any other id is ignored and reported with
        // false, and a value of the wrong type fails in the cast.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((vn.pelrevex.domain.models.device.DeviceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0x1, which only the listener mask 0x5 in executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable vn.pelrevex.domain.models.device.DeviceDetail ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock the setters use means a setter call
        // made during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelServiceExpire = null;
        vn.pelrevex.domain.models.device.DeviceDetail viewModel = mViewModel;

        // For example, after setViewModel alone the flags are 0x2. Since 0x2 & 0x6 is nonzero, the
        // text is updated; since 0x2 & 0x5 is zero, the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.serviceExpire
                    viewModelServiceExpire = viewModel.getServiceExpire();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredDate, viewModelServiceExpire);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
