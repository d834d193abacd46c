/*
 * Maps three nullable Boolean flags onto the visibility of views on the modify-service-expiry
 * screen. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then recomputes only the flags
 * whose bit, or the full-refresh bit 0x8, is set, and hides or shows views through bindIsGone.
 * isShowDevice drives four info fields, isShowFee the fee field and isLoading the loading
 * indicator. The constructor clears view tags and calls invalidateAll, so the first pass updates
 * every bound view.
 */
package vn.pelrevex.feature.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public class FragmentDeviceModifyServiceExpiryBindingImpl extends FragmentDeviceModifyServiceExpiryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed to their slot in the
        // bindings array. Slots 0 to 6 hold the root and the bound views, which the constructor
        // then reaches by cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.topAppBar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.accountSelect, 10);
        sViewsWithIds.put(R.id.pointBalance, 11);
        sViewsWithIds.put(R.id.deviceSelect, 12);
        sViewsWithIds.put(R.id.dateSelect, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit layout: 0x1 isShowDevice, 0x2 isLoading, 0x4 isShowFee, 0x8 full refresh. The field
     * starts with every bit set, so bindings count as pending before anything is set.
     */
    private long mDirtyFlags = -1L;
    public FragmentDeviceModifyServiceExpiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, for slots 0 through 14 in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceModifyServiceExpiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FormInputTextSelectView) bindings[10]
            , (AppBarLayout) bindings[7]
            , (MaterialButton) bindings[14]
            , (FormInputTextUnitView) bindings[5]
            , (FormInputTextSelectView) bindings[13]
            , (FormInputTextSelectView) bindings[12]
            , (FormInputTextView) bindings[2]
            , (LoadingIndicatorView) bindings[6]
            , (FormInputTextUnitView) bindings[11]
            , (ScrollView) bindings[9]
            , (FormInputTextView) bindings[1]
            , (FormInputTextView) bindings[4]
            , (MaterialToolbar) bindings[8]
            , (FormInputTextView) bindings[3]
            );
        // Clears the tags on the bound views once they have been mapped into the bindings array.
        this.changeFee.setTag(null);
        this.expiredDate.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.servicePackage.setTag(null);
        this.status.setTag(null);
        this.updateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask in executeBindings (0x9, 0xa,
                // 0xc) includes it.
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
        // Returns false for an id this layout does not declare. A non-Boolean value fails the
        // cast, while null is accepted and later treated as false.
        boolean variableSet = true;
        if (BR.isShowDevice == variableId) {
            setIsShowDevice((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.isShowFee == variableId) {
            setIsShowFee((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDevice(@Nullable Boolean IsShowDevice) {
        // The value is written before the dirty bit. The next executeBindings reads it, so several
        // setter calls before one pass are applied together.
        this.mIsShowDevice = IsShowDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowDevice);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsShowFee(@Nullable Boolean IsShowFee) {
        this.mIsShowFee = IsShowFee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowFee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
            // during this pass marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsShowDevice = mIsShowDevice;
        Boolean IsLoading = mIsLoading;
        Boolean IsShowFee = mIsShowFee;

        boolean isShowFeeGone = false;
        boolean isShowDeviceGone = false;
        boolean isLoadingGone = false;
        // a null flag counts as false, so the view is hidden
        if ((dirtyFlags & 0x9L) != 0) {
            isShowDeviceGone = !ViewDataBinding.safeUnbox(IsShowDevice);
        }
        // 0xa is the isLoading bit 0x2 plus the refresh bit 0x8. After setIsLoading(true) alone,
        // dirtyFlags is 0x2, only this branch runs, and isLoadingGone becomes false.
        if ((dirtyFlags & 0xaL) != 0) {
            isLoadingGone = !ViewDataBinding.safeUnbox(IsLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            isShowFeeGone = !ViewDataBinding.safeUnbox(IsShowFee);
        }
        // Uses the same mask as the computation above, so the fee view is only touched when its
        // flag was recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindIsGone(this.changeFee, isShowFeeGone);
        }
        // These four views share one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.bindIsGone(this.expiredDate, isShowDeviceGone);
            BindingAdaptersKt.bindIsGone(this.servicePackage, isShowDeviceGone);
            BindingAdaptersKt.bindIsGone(this.status, isShowDeviceGone);
            BindingAdaptersKt.bindIsGone(this.updateTime, isShowDeviceGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.bindIsGone(this.loading, isLoadingGone);
        }
    }
}
