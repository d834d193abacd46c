// Stand-in for the data binding runtime (androidx.databinding), written from its callers in this tree.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates data-bound layouts and finds their binding class through the app's merged mapper,
 * androidx.databinding.DataBinderMapperImpl (written by the app layer; loaded by name on first use).
 */
public class DataBindingUtil {
    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static volatile DataBinderMapper sMapper;
    private static final DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** The component the bindings use when none is given: none is set in this app, so null. */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Inflates {@code layoutId} and returns its binding, or null when the layout has none. With a parent and
     * attachToParent the inflated views are added to the parent and the binding is made from the added views.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper().getDataBinder(component, children, layoutId);
    }

    private static DataBinderMapper mapper() {
        DataBinderMapper mapper = sMapper;
        if (mapper != null) {
            return mapper;
        }
        synchronized (DataBindingUtil.class) {
            if (sMapper == null) {
                sMapper = loadAppMapper();
            }
            return sMapper;
        }
    }

    /**
     * The library's DataBindingUtil builds its mapper with a direct new DataBinderMapperImpl()
     * when the class loads; this stub looks the class up by name on the first bind instead, so an
     * absent or unsuitable mapper class shows up there as an IllegalStateException.
     */
    private static DataBinderMapper loadAppMapper() {
        final Class<?> type;
        try {
            type = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(APP_MAPPER + " is missing: the app must provide it, a "
                    + "MergedDataBinderMapper that adds each module's DataBinderMapperImpl", e);
        }
        if (!DataBinderMapper.class.isAssignableFrom(type)) {
            throw new IllegalStateException(APP_MAPPER + " must extend " + DataBinderMapper.class.getName());
        }
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (DataBinderMapper) constructor.newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("Creating " + APP_MAPPER + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(APP_MAPPER + " needs a no-argument constructor", e);
        }
    }
}
