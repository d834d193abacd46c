/*
 * Adds the app module's mapper to the merged mapper once, when the package-private constructor
 * runs.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's mapper and, through its
 * collectDependencies, every library module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.pelrevex.android.DataBinderMapperImpl());
  }
}
