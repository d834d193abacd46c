/*
 * Concrete binding for the device edit layout: it locates all eighteen views, clears their binding
 * tags, and turns the five boolean variables into view state. Each setter records its variable in
 * one bit of mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the instance lock. For each dirty variable it passes the negated flag to bindIsGone for
 * the views that depend on it. Bit 0x20 means a full refresh and is part of every mask, so the
 * first pass after construction, or after any invalidateAll, updates every bound view.
 */
package vn.pelrevex.feature.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.pelrevex.feature.device.BR;
import vn.pelrevex.feature.device.R;

public class FragmentDeviceEditBindingImpl extends FragmentDeviceEditBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 through 17 of the bindings array. mapBindings fills slots 0 to
        // 6 from the views' binding tags instead, which is why plate, simNo, the qcvn selects and
        // the loading indicator have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.topAppBar, 8);
        sViewsWithIds.put(R.id.contextView, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.iconSelect, 12);
        sViewsWithIds.put(R.id.alertSpeedEnable, 13);
        sViewsWithIds.put(R.id.alertSpeedValue, 14);
        sViewsWithIds.put(R.id.alertForgetEnable, 15);
        sViewsWithIds.put(R.id.alertForgetDuration, 16);
        sViewsWithIds.put(R.id.qcvnEnable, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card in slot 3 has no field in the base class; it is held here only because its
     * visibility follows isCanSendGov.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;

    /**
     * The array length 18 must cover the highest slot index, 17, which holds qcvnEnable. A smaller
     * length would make the read of bindings[17] fail with an index error.
     */
    public FragmentDeviceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the base constructor's parameter types, in that constructor's
        // alphabetical order. 0 observable fields are tracked because every variable is a plain
        // boolean.
        super(bindingComponent, root, 0
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[16]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[15]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[13]
            , (vn.pelrevex.feature.share.form.FormInputTextUnitView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (vn.pelrevex.feature.share.form.FormInputIconSelectView) bindings[12]
            , (vn.pelrevex.common.views.LoadingIndicatorView) bindings[6]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[11]
            , (vn.pelrevex.feature.share.form.FormInputTextView) bindings[1]
            , (vn.pelrevex.feature.share.form.FormInputSwitchView) bindings[17]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[4]
            , (vn.pelrevex.feature.share.form.FormInputTextSelectView) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (vn.pelrevex.feature.share.form.FormInputTextNumberView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Clears the tags mapBindings used to find the expression-driven views, so those views
        // carry no binding markers after construction.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.plate.setTag(null);
        this.qcvnProvince.setTag(null);
        this.qcvnTransportType.setTag(null);
        this.simNo.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds it.
        setRootTag(root);
        // Schedules the first pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. The single refresh bit 0x20 is
                // enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means some bound view may
            // be out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. The cast unboxes, so a null or non-Boolean value throws instead of
        // being ignored. An unknown id returns false and changes nothing.
        if (BR.isCanEditPlate == variableId) {
            setIsCanEditPlate((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.isCanSendGov == variableId) {
            setIsCanSendGov((boolean) variable);
        }
        else if (BR.isCanEditSimNo == variableId) {
            setIsCanEditSimNo((boolean) variable);
        }
        else if (BR.isSendGovEnable == variableId) {
            setIsSendGovEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is field, then dirty bit, then notification and rebind request, so any listener or
     * rebind that runs already reads the new value. Bit 0x1 selects the plate view in
     * executeBindings.
     */
    public void setIsCanEditPlate(boolean IsCanEditPlate) {
        this.mIsCanEditPlate = IsCanEditPlate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCanEditPlate);
        // requestRebind only schedules executeBindings. Several setters called in a row set
        // several bits, and one pass then handles them together.
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the card mboundView3.
     */
    public void setIsCanSendGov(boolean IsCanSendGov) {
        this.mIsCanSendGov = IsCanSendGov;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCanSendGov);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only simNo.
     */
    public void setIsCanEditSimNo(boolean IsCanEditSimNo) {
        this.mIsCanEditSimNo = IsCanEditSimNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCanEditSimNo);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives both qcvnProvince and qcvnTransportType.
     */
    public void setIsSendGovEnable(boolean IsSendGovEnable) {
        this.mIsSendGovEnable = IsSendGovEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSendGovEnable);
        super.requestRebind();
    }

    /**
     * Runs when a requested rebind executes. The flags are copied and zeroed inside the lock, so a
     * setter called during this pass sets fresh bits that trigger another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A value written just after the snapshot is still
        // picked up here, and its own bit keeps one more harmless pass pending.
        boolean isCanEditPlate = mIsCanEditPlate;
        boolean isLoading = mIsLoading;
        boolean isCanSendGov = mIsCanSendGov;
        boolean isCanEditSimNo = mIsCanEditSimNo;
        boolean isSendGovEnable = mIsSendGovEnable;
        boolean isCanEditPlateNot = false;
        boolean isLoadingNot = false;
        boolean isCanSendGovNot = false;
        boolean isCanEditSimNoNot = false;
        boolean isSendGovEnableNot = false;

        // Each mask is one variable's bit plus the refresh bit 0x20. Example: after only
        // setIsLoading, dirtyFlags is 0x2. Then 0x22 & 0x2 is nonzero, so isLoadingNot is
        // computed, while 0x21 & 0x2 is 0 and the plate branch is skipped. The negated locals
        // default to false but are used only inside their matching branches.
        if ((dirtyFlags & 0x21L) != 0) {
            // read !isCanEditPlate
            isCanEditPlateNot = !isCanEditPlate;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read !isLoading
            isLoadingNot = !isLoading;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read !isCanSendGov
            isCanSendGovNot = !isCanSendGov;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read !isCanEditSimNo
            isCanEditSimNoNot = !isCanEditSimNo;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read !isSendGovEnable
            isSendGovEnableNot = !isSendGovEnable;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The adapter gets the inverse of isLoading: isLoading true passes false, and
            // isLoading false passes true.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.loadingIndicator, isLoadingNot);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, isCanSendGovNot);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.plate, isCanEditPlateNot);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Province and transport type receive the same inverted isSendGovEnable in the same
            // branch, so they change together.
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.qcvnProvince, isSendGovEnableNot);
            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.qcvnTransportType, isSendGovEnableNot);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            vn.pelrevex.common.base.adapters.BindingAdaptersKt.bindIsGone(this.simNo, isCanEditSimNoNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCanEditPlate
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isCanSendGov
        flag 3 (0x8L): isCanEditSimNo
        flag 4 (0x10L): isSendGovEnable
        flag 5 (0x20L): null
    flag mapping end*/
}
