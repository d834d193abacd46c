package vn.pelrevex.feature.share.bottomSheet.modal.timeZone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = TimeZoneModalBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface TimeZoneModalBottomSheetFragment_GeneratedInjector {
  void injectTimeZoneModalBottomSheetFragment(
      TimeZoneModalBottomSheetFragment timeZoneModalBottomSheetFragment);
}
