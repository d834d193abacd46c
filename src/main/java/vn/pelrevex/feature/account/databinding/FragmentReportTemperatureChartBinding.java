/*
 * Binds the views of fragment_report_temperature_chart to typed final fields and declares bindable
 * hasItems and isLoading flags with abstract setters and plain getters. Here content sits in a
 * RecyclerView named chartList, and the date input is a DateTimePickerView, where the summary
 * layouts use a sticky table and a range picker. A subclass must pass the located views to the
 * constructor and implement the setters. The static inflate and bind overloads route to
 * ViewDataBinding with this layout id, substituting DataBindingUtil's default component when none
 * is supplied.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import vn.pelrevex.common.views.LoadingIndicatorView;
import vn.pelrevex.common.views.datetime.DateTimePickerView;
import vn.pelrevex.feature.account.R;
import vn.pelrevex.feature.share.form.FormDeviceSelectView;

public abstract class FragmentReportTemperatureChartBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Scrolling list that holds the chart content, in place of the sticky table used by the
     * summary screens.
     */
    @NonNull
    public final RecyclerView chartList;

    @NonNull
    public final ConstraintLayout contextView;

    @NonNull
    public final DateTimePickerView dateTimePicker;

    @NonNull
    public final FormDeviceSelectView deviceSelectView;

    @NonNull
    public final LoadingIndicatorView loadingIndicator;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Backing value for hasItems; false until a setter implementation stores a value, and returned
     * as-is by getHasItems.
     */
    @Bindable
    protected boolean mHasItems;

    /**
     * Backing value for isLoading, read by getIsLoading with no transformation.
     */
    @Bindable
    protected boolean mIsLoading;

    /**
     * Views are assigned in the order given; _localFieldCount is passed up to ViewDataBinding for
     * its observable-field tracking.
     */
    protected FragmentReportTemperatureChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, RecyclerView chartList, ConstraintLayout contextView,
            DateTimePickerView dateTimePicker, FormDeviceSelectView deviceSelectView,
            LoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.chartList = chartList;
        this.contextView = contextView;
        this.dateTimePicker = dateTimePicker;
        this.deviceSelectView = deviceSelectView;
        this.loadingIndicator = loadingIndicator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topAppBar = topAppBar;
    }

    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * With attachToParent true the inflated root joins root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_temperature_chart, root,
                attachToParent, component);
    }

    /**
     * Inflates without a parent, delegating with null and false through the overload below.
     */
    @NonNull
    public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_temperature_chart, null, false,
                component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentReportTemperatureChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportTemperatureChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to a FragmentReportTemperatureChartBinding.
        return (FragmentReportTemperatureChartBinding) bind(component, view,
                R.layout.fragment_report_temperature_chart);
    }
}
