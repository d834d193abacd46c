/*
 * Holds the views of the download video screen (an app bar with toolbar, a tab layout and a
 * ViewPager2) plus two bindable booleans, hasItems and isLoading, whose setters an implementing
 * class provides. The static inflate and bind overloads all reach ViewDataBinding with the
 * fragment_download_video resource id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package vn.pelrevex.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.pelrevex.feature.camera.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentDownloadVideoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contextView;

    // Exposed so callers can pair its tabs with the pages of viewPager.
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar topAppBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    // @Bindable gives these properties BR ids for setVariable dispatch and change notification.
    @Bindable
    protected boolean mHasItems;

    @Bindable
    protected boolean mIsLoading;

    // _localFieldCount is the number of observable fields tracked. The five views are assigned
    // once and never reassigned.
    protected FragmentDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout contextView
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.appbar.MaterialToolbar topAppBar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contextView = contextView;
        this.tabLayout = tabLayout;
        this.topAppBar = topAppBar;
        this.viewPager = viewPager;
    }

    // Abstract so the implementation can decide whether a change schedules a rebind.
    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return mHasItems;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadVideoBinding>inflateInternal(inflater, R.layout.fragment_download_video, root, attachToParent, component);
    }
    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadVideoBinding>inflateInternal(inflater, R.layout.fragment_download_video, null, false, component);
    }
    @NonNull
    public static FragmentDownloadVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing hierarchy instead of inflating a new one.
        return (FragmentDownloadVideoBinding)bind(component, view, R.layout.fragment_download_video);
    }
}
