/*
 * Builds a DownloadFileDetailViewModel in two stages: an AccountUseCase and a
 * ScheduleDownloadUseCase go to its constructor, then ten shared base dependencies are set one by
 * one on the new object. All twelve values come from Providers captured at construction. They are
 * queried only inside get(), once each per call, so every get() returns a new instance built from
 * current provider results. The ten steps after construction are the same list, in the same order,
 * used for BabelLiveViewModel. Only the two constructor arguments are specific to this view model.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.repository.DataStorePreferencesRepository;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.BusinessUseCase;
import vn.pelrevex.domain.usecase.CameraUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase;

public final class DownloadFileDetailViewModel_Factory implements Factory<DownloadFileDetailViewModel> {
  /**
   * Supplies the constructor's useCase parameter. With downloadUseCaseProvider, it provides the
   * only values the constructor can use.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<ScheduleDownloadUseCase> downloadUseCaseProvider;

  /**
   * From here on, the providers serve the injection steps that follow construction.
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  private final Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<CameraUseCase> cameraUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  /**
   * Parameter order is the two constructor dependencies first, then the ten base ones. create()
   * and its call to this constructor keep the same order.
   */
  public DownloadFileDetailViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<ScheduleDownloadUseCase> downloadUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.dataStorePrefRepositoryProvider = dataStorePrefRepositoryProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.cameraUseCaseProvider = cameraUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
  }

  @Override
  public DownloadFileDetailViewModel get() {
    // The constructor arguments are resolved first, the account use case and then the download use
    // case. The base dependencies are still unset while the constructor body runs, so it can use
    // only these two.
    DownloadFileDetailViewModel instance = newInstance(useCaseProvider.get(), downloadUseCaseProvider.get());
    // Each remaining dependency is set after construction. A throw from any provider abandons the
    // instance before it is returned.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    CommonViewModel_MembersInjector.injectDataStorePrefRepository(instance, dataStorePrefRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectBusinessUseCase(instance, businessUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectReportUseCase(instance, reportUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectCameraUseCase(instance, cameraUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectDeviceUseCase(instance, deviceUseCaseProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor. All twelve provider types differ, so passing them in the wrong order
   * fails to compile.
   */
  public static DownloadFileDetailViewModel_Factory create(
      Provider<AccountUseCase> useCaseProvider,
      Provider<ScheduleDownloadUseCase> downloadUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new DownloadFileDetailViewModel_Factory(useCaseProvider, downloadUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Builds the view model with only its two constructor dependencies. The base dependencies stay
   * unset unless a caller injects them afterwards.
   */
  public static DownloadFileDetailViewModel newInstance(AccountUseCase useCase,
      ScheduleDownloadUseCase downloadUseCase) {
    return new DownloadFileDetailViewModel(useCase, downloadUseCase);
  }
}
