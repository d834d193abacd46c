package vn.pelrevex.feature.share.ui.searchDevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = SearchDeviceGlobalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface SearchDeviceGlobalFragment_GeneratedInjector {
  void injectSearchDeviceGlobalFragment(SearchDeviceGlobalFragment searchDeviceGlobalFragment);
}
