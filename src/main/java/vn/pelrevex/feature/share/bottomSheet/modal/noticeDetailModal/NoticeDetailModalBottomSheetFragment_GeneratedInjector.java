package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = NoticeDetailModalBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface NoticeDetailModalBottomSheetFragment_GeneratedInjector {
  void injectNoticeDetailModalBottomSheetFragment(
      NoticeDetailModalBottomSheetFragment noticeDetailModalBottomSheetFragment);
}
