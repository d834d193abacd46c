/*
 * Gives typed access to the views of the fragment_report_summary_by_day layout and carries two
 * bindable flags, isLoading and hasItems. The view fields are final and set once by the
 * constructor from references a subclass passes in. The flag setters are abstract, so storing a
 * flag and refreshing the views is left to the subclass. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and fills in
 * DataBindingUtil's default component when the caller gives none.
 */
package vn.pelrevex.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormDateRangePickerView;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;
import vn.pelrevex.feature.share.views.stickyTable.StickyTableLayout;

public abstract class FragmentReportSummaryByDayBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contextView;

    @NonNull
    public final FormDateRangePickerView dateRangePicker;

    @NonNull
    public final FormDeviceSelectView deviceSelectView;

    @NonNull
    public final LoadingIndicatorView loadingIndicator;

    @NonNull
    public final StickyTableLayout stickyTable;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Backing value for the isLoading property; it starts false, and getIsLoading returns whatever
     * a subclass setter last stored.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Backing value for hasItems, read by getHasItems and likewise false until a setter stores a
     * value.
     */
    @Bindable
    protected boolean mHasItems;

    /**
     * Receives views that the subclass has already located. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observable fields; the by-day
     * implementation passes 0.
     */
    protected FragmentReportSummaryByDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ConstraintLayout contextView, FormDateRangePickerView dateRangePicker,
            FormDeviceSelectView deviceSelectView, LoadingIndicatorView loadingIndicator,
            StickyTableLayout stickyTable, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contextView = contextView;
        this.dateRangePicker = dateRangePicker;
        this.deviceSelectView = deviceSelectView;
        this.loadingIndicator = loadingIndicator;
        this.stickyTable = stickyTable;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topAppBar = topAppBar;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    /**
     * When attachToParent is true, the new root is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_summary_by_day, root, attachToParent,
                component);
    }

    /**
     * Same as the two-argument form below, with a null parent and no attachment.
     */
    @NonNull
    public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportSummaryByDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_summary_by_day, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    @NonNull
    public static FragmentReportSummaryByDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportSummaryByDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so this cast depends on the binding made for
        // this layout id being of this type.
        return (FragmentReportSummaryByDayBinding) bind(component, view, R.layout.fragment_report_summary_by_day);
    }
}
