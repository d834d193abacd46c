/*
 * Turns two boolean flags into view visibility and texts on the device renewal screen. The setters
 * store a value, set dirty bit 0x1 for isShowExtension or 0x2 for isShowCard, and request a
 * rebind. invalidateAll sets 0x4, which every mask in executeBindings includes, so the call in the
 * constructor refreshes everything. executeBindings recomputes only what changed. The card flag
 * chooses the option string for the payment method and the fee unit and swaps cardBalance with
 * pointBalance. The extension flag hides seven info fields, and correspondingCard depends on both
 * flags.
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
import vn.pelrevex.feature.share.form.FormInputRichTextView;
import vn.pelrevex.feature.share.form.FormInputTextSelectView;
import vn.pelrevex.feature.share.form.FormInputTextUnitView;
import vn.pelrevex.feature.share.form.FormInputTextView;

public class FragmentDeviceRenewalBindingImpl extends FragmentDeviceRenewalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 19 hold views with ids but no expressions. The loading indicator is one of
        // them, so no flag of this binding changes its visibility.
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.topAppBar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.accountSelect, 15);
        sViewsWithIds.put(R.id.deviceSelect, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentDeviceRenewalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 20 slots, 0 through 19, covering the root, bound views 1 to 11
        // and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormInputTextSelectView) bindings[15]
            , (AppBarLayout) bindings[12]
            , (MaterialButton) bindings[18]
            , (FormInputTextUnitView) bindings[2]
            , (FormInputTextUnitView) bindings[3]
            , (FormInputRichTextView) bindings[17]
            , (FormInputTextSelectView) bindings[16]
            , (FormInputTextView) bindings[6]
            , (FormInputTextUnitView) bindings[9]
            , (LoadingIndicatorView) bindings[19]
            , (FormInputTextView) bindings[11]
            , (FormInputTextSelectView) bindings[4]
            , (FormInputTextUnitView) bindings[1]
            , (FormInputTextUnitView) bindings[10]
            , (ScrollView) bindings[14]
            , (FormInputTextView) bindings[5]
            , (FormInputTextView) bindings[8]
            , (MaterialToolbar) bindings[13]
            , (FormInputTextView) bindings[7]
            );
        // Clears the tags on the bound views once they have been mapped.
        this.cardBalance.setTag(null);
        this.correspondingCard.setTag(null);
        this.expiredDate.setTag(null);
        this.extendFor.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newExpiredDate.setTag(null);
        this.paymentMethod.setTag(null);
        this.pointBalance.setTag(null);
        this.renewalFee.setTag(null);
        this.servicePackage.setTag(null);
        this.status.setTag(null);
        this.updateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the masks 0x5, 0x6 and 0x7, so this single bit forces every
                // branch of executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is cast to Boolean and unboxed into a primitive parameter, so passing null for
        // a known id throws NullPointerException. Unknown ids return false.
        boolean variableSet = true;
        if (BR.isShowExtension == variableId) {
            setIsShowExtension((Boolean) variable);
        }
        else if (BR.isShowCard == variableId) {
            setIsShowCard((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowExtension(boolean IsShowExtension) {
        // Bit 0x1 marks the extension flag for the masks 0x5 and 0x7.
        this.mIsShowExtension = IsShowExtension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowExtension);
        super.requestRebind();
    }
    @Override
    public void setIsShowCard(boolean IsShowCard) {
        // Bit 0x2 marks the card flag for the masks 0x6 and 0x7.
        this.mIsShowCard = IsShowCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowCard);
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
            // Clearing the bits under the lock lets a setter that runs during this pass mark its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Both flags are primitives, so unlike the expiry screen no unboxing of null is needed.
        boolean IsShowExtension = mIsShowExtension;
        boolean IsShowCard = mIsShowCard;
        String paymentMethodText = null;
        String renewalFeeUnitText = null;
        boolean IsShowExtensionNot = false;
        boolean IsShowCardNot = false;
        boolean correspondingCardGone = false;

        // 0x5 is the extension bit 0x1 plus the refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            IsShowExtensionNot = !IsShowExtension;
        }
        // 0x6 is the card bit 0x2 plus the refresh bit. Each string is read from the resources of
        // the view that will show it.
        if ((dirtyFlags & 0x6L) != 0) {
            if(IsShowCard) {
                paymentMethodText = this.paymentMethod.getResources().getString(R.string.business_card_option);
            }
            else {
                paymentMethodText = this.paymentMethod.getResources().getString(R.string.business_point_option);
            }
            // The fee unit follows the same choice as the payment method text, so the two always
            // name the same option.
            if(IsShowCard) {
                renewalFeeUnitText = this.renewalFee.getResources().getString(R.string.business_card_option);
            }
            else {
                renewalFeeUnitText = this.renewalFee.getResources().getString(R.string.business_point_option);
            }
            IsShowCardNot = !IsShowCard;
        }
        // 0x7 covers both flags and the refresh bit, since the result reads both. For card true
        // and extension false, correspondingCardGone is true. For card true and extension true it
        // is false. For card false it is true whatever the extension flag is.
        if ((dirtyFlags & 0x7L) != 0) {
            // the card count is only visible when paying by card and the extension is shown
            if(IsShowCard) {
                    correspondingCardGone = !IsShowExtension;
            }
            else {
                    correspondingCardGone = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // cardBalance is hidden when the card flag is false and pointBalance when it is true,
            // so exactly one of the two balances is visible.
            BindingAdaptersKt.bindIsGone(this.cardBalance, IsShowCardNot);
            this.paymentMethod.setValueText(paymentMethodText);
            BindingAdaptersKt.bindIsGone(this.pointBalance, IsShowCard);
            this.renewalFee.setUnitText(renewalFeeUnitText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.bindIsGone(this.correspondingCard, correspondingCardGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All seven info fields are hidden together when isShowExtension is false.
            BindingAdaptersKt.bindIsGone(this.expiredDate, IsShowExtensionNot);
            BindingAdaptersKt.bindIsGone(this.extendFor, IsShowExtensionNot);
            BindingAdaptersKt.bindIsGone(this.newExpiredDate, IsShowExtensionNot);
            BindingAdaptersKt.bindIsGone(this.renewalFee, IsShowExtensionNot);
            BindingAdaptersKt.bindIsGone(this.servicePackage, IsShowExtensionNot);
            BindingAdaptersKt.bindIsGone(this.status, IsShowExtensionNot);
            BindingAdaptersKt.bindIsGone(this.updateTime, IsShowExtensionNot);
        }
    }
}
