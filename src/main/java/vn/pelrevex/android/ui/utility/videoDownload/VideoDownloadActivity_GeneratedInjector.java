/*
 * Installed in the activity component, this entry point gives Hilt one method that fills the
 * injected members of a VideoDownloadActivity instance.
 */
package vn.pelrevex.android.ui.utility.videoDownload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoDownloadActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoDownloadActivity_GeneratedInjector {
  void injectVideoDownloadActivity(VideoDownloadActivity videoDownloadActivity);
}
