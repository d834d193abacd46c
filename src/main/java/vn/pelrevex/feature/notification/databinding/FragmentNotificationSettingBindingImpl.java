/*
 * Implements the notification setting binding, in which isLoading is the only bound value, and the
 * negated isLoading is passed to bindIsGone for loadingIndicator. setIsLoading ORs bit 0x1 into a
 * dirty mask under this object's lock and requests a rebind. executeBindings takes and clears the
 * mask under the same lock and updates the indicator when either that bit or the invalidate-all
 * bit 0x2 is set. The root ConstraintLayout is kept privately because the base class has no field
 * for it.
 */
package vn.pelrevex.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.base.adapters.BindingAdaptersKt;
import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.form.FormCheckboxView;
import vn.pelrevex.common.views.form.FormTextButtonView;
import vn.pelrevex.common.views.form.FormTextView;
import vn.pelrevex.feature.notification.BR;
import vn.pelrevex.feature.notification.R;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by id and placed at slots 2 to 11; slot 0 is the tagged root and
        // slot 1 the tagged loadingIndicator.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.contextView, 4);
        sViewsWithIds.put(R.id.fieldIsReceived, 5);
        sViewsWithIds.put(R.id.alertOptions, 6);
        sViewsWithIds.put(R.id.fieldIsReceivedAllDay, 7);
        sViewsWithIds.put(R.id.fieldStartTime, 8);
        sViewsWithIds.put(R.id.fieldEndTime, 9);
        sViewsWithIds.put(R.id.fieldWeekday, 10);
        sViewsWithIds.put(R.id.remindSendGov, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed to cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormTextView) bindings[6]
            , (AppBarLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (FormTextButtonView) bindings[9]
            , (FormCheckboxView) bindings[5]
            , (FormCheckboxView) bindings[7]
            , (FormTextButtonView) bindings[8]
            , (FormTextView) bindings[10]
            , (LoadingIndicatorView) bindings[1]
            , (FormCheckboxView) bindings[11]
            , (MaterialToolbar) bindings[3]
            );
        // Only the two tagged views have their tag cleared; the views found by id keep theirs.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bit and still matches the 0x3 mask, so the indicator is
                // refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            // A null value throws NullPointerException when it is unboxed; any other id makes this
            // return false.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Only the mask is guarded by the lock; the value field is written outside it.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together ensures that a setter called during the pass
            // sets a bit for a later pass.
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean notIsLoading = false;

        // Example: setIsLoading(false) leaves a mask of 0x1, and 0x1 & 0x3 is nonzero, so
        // notIsLoading becomes true and bindIsGone receives loadingIndicator with true.
        if ((dirtyFlags & 0x3L) != 0) {
                notIsLoading = !isLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindIsGone(this.loadingIndicator, notIsLoading);
        }
    }
    // dirty flag bits: 0x1 isLoading, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
