/*
 * Concrete binding for fragment_nfc_v that applies isNewDriver and showLoading to the views. The
 * constructor maps the view tree into a 12-slot array, passes the slots to the superclass, clears
 * view tags and marks every binding dirty. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under a lock, then updates only
 * the views whose inputs changed. mDirtyFlags is shared between these paths, and every access to
 * it is synchronized.
 */
package vn.pelrevex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.android.R;

public class FragmentNfcVBindingImpl extends FragmentNfcVBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 5 to 11. Slots 0 to 4 are
        // views with bindings, which are found through their tags; the constructor later clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.etDriverLicenseNumber, 8);
        sViewsWithIds.put(R.id.helperText, 9);
        sViewsWithIds.put(R.id.btnReadCard, 10);
        sViewsWithIds.put(R.id.btnWriteCard, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNfcVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11 as used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNfcVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[2]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // These are the views found by tag in slots 0 to 4; their tags are cleared once they have
        // been mapped.
        this.checkBoxNewDriver.setTag(null);
        this.driverSpinner.setTag(null);
        this.etDriverName.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        // Forces a first binding pass so the views reflect the default false values before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to refresh everything, since both masks in
                // executeBindings contain it: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids the setters pass to notifyPropertyChanged. The value is
        // unboxed to boolean, so it must be a non-null Boolean. Any other id leaves state
        // unchanged and returns false.
        if (28 == variableId) {
            setShowLoading((boolean) variable);
        }
        else if (17 == variableId) {
            setIsNewDriver((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        // The field is written before the dirty bit is set, so a binding pass that sees bit 0x1
        // also reads the new value.
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 28, then schedules executeBindings to update the
        // views.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsNewDriver(boolean IsNewDriver) {
        // Same pattern as setShowLoading, using bit 0x2 and id 17.
        this.mIsNewDriver = IsNewDriver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter running during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLoading = false;
        boolean isNewDriver = false;
        boolean isNewDriverViewGONE = false;
        boolean showLoadingViewGONE = false;

        // 0x5 means showLoading changed (0x1) or everything was invalidated (0x4). Example: after
        // only setIsNewDriver, the flags are 0x2, 0x2 & 0x5 is 0, and the indicator is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showLoading
            showLoading = this.mShowLoading;
            // read !showLoading
            showLoadingViewGONE = !showLoading;
        }
        // 0x6 means isNewDriver changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read isNewDriver
            isNewDriver = this.mIsNewDriver;
            // read !isNewDriver
            isNewDriverViewGONE = !isNewDriver;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The checkbox is set from the variable, so a rebind overwrites whatever the user last
            // checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxNewDriver, isNewDriver);
            // driverSpinner receives isNewDriver and etDriverName its negation, so the two views
            // always get opposite values.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.driverSpinner, isNewDriver);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.etDriverName, isNewDriverViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The indicator receives !showLoading.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, showLoadingViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): isNewDriver
        flag 2 (0x4L): null
    flag mapping end*/
}
