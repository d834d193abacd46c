/*
 * Keeps three boolean variables in step with the visibility of six views on the device
 * change-service screen. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, negates each changed variable
 * and passes the result to bindIsGone for the views that variable governs. isDisplayDeviceDetail
 * drives expiredDate and servicePackage, isDisplayServiceDetail drives changeFee and
 * newExpiredDate, and isLoading drives the loading indicator.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.account.BR;
import vn.pelrevex.feature.account.R;

public class FragmentDeviceChangeServiceBindingImpl extends FragmentDeviceChangeServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are mapped to slots 6 to 13. Slots 0 to 5 hold the
        // root and the five expression-bound views, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.topAppBar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.accountSelect, 9);
        sViewsWithIds.put(R.id.pointBalance, 10);
        sViewsWithIds.put(R.id.deviceSelect, 11);
        sViewsWithIds.put(R.id.servicePackageSelect, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceChangeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the slot array for indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceChangeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // accountSelect takes slot 9 and servicePackage takes slot 1.
        super(bindingComponent, root, 0
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[3]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[11]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[2]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[5]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[4]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        this.changeFee.setTag(null);
        this.expiredDate.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newExpiredDate.setTag(null);
        this.servicePackage.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and it appears in all three masks in
                // executeBindings, so every bound view is updated.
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
        if (BR.isDisplayDeviceDetail == variableId) {
            setIsDisplayDeviceDetail((boolean) variable);
        }
        else if (BR.isDisplayServiceDetail == variableId) {
            setIsDisplayServiceDetail((boolean) variable);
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
    public void setIsDisplayDeviceDetail(boolean IsDisplayDeviceDetail) {
        this.mIsDisplayDeviceDetail = IsDisplayDeviceDetail;
        synchronized(this) {
            // Each setter owns one bit: 0x1 here, 0x2 for service detail and 0x4 for loading.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDisplayDeviceDetail);
        super.requestRebind();
    }
    @Override
    public void setIsDisplayServiceDetail(boolean IsDisplayServiceDetail) {
        this.mIsDisplayServiceDetail = IsDisplayServiceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisplayServiceDetail);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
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
            // Copying and zeroing inside the lock keeps any bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isDisplayDeviceDetail = mIsDisplayDeviceDetail;
        boolean isDisplayServiceDetail = mIsDisplayServiceDetail;
        boolean isLoading = mIsLoading;
        boolean isDisplayDeviceDetailJavaLangObjectNull = false;
        boolean isDisplayServiceDetailJavaLangObjectNull = false;
        boolean isLoadingJavaLangObjectNull = false;

        // Each mask pairs a variable's bit with the full-refresh bit 0x8: 0x9 for device detail,
        // 0xa for service detail and 0xc for loading.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !isDisplayDeviceDetail
                isDisplayDeviceDetailJavaLangObjectNull = !isDisplayDeviceDetail;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read !isDisplayServiceDetail
                isDisplayServiceDetailJavaLangObjectNull = !isDisplayServiceDetail;
        }
        // Example: setIsLoading(true) leaves the flags at 0x4. Since 0x4 & 0xc is nonzero, the
        // local becomes false and bindIsGone gets the loading view with false. The masks 0x9 and
        // 0xa give 0, so the other four views are not touched.
        if ((dirtyFlags & 0xcL) != 0) {

                // read !isLoading
                isLoadingJavaLangObjectNull = !isLoading;
        }
        // Both service-detail views receive the same negated value, so they always change
        // together.
        if ((dirtyFlags & 0xaL) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.changeFee, isDisplayServiceDetailJavaLangObjectNull);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.newExpiredDate, isDisplayServiceDetailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // expiredDate and servicePackage likewise share the device-detail value.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.expiredDate, isDisplayDeviceDetailJavaLangObjectNull);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.servicePackage, isDisplayDeviceDetailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loading, isLoadingJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDisplayDeviceDetail
        flag 1 (0x2L): isDisplayServiceDetail
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
