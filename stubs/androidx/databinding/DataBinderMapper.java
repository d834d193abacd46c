// Stand-in for the data binding runtime (androidx.databinding), written from its callers in this tree.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and root tags to binding classes. Each former module has one
 * (vn.pelrevex...DataBinderMapperImpl); the app's androidx.databinding.DataBinderMapperImpl chains them
 * (see {@link MergedDataBinderMapper}).
 */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is {@code view}, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout inflated as several roots (a merge layout), or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag ("layout/<name>_0"), or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a bindable property id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
