/*
 * Builds DownloadTaskListViewModel in two stages. First newInstance passes the
 * ScheduleDownloadUseCase to the constructor, then get() fills the ten dependencies the view model
 * inherits by handing each value to the static setters on CommonViewModel_MembersInjector. The
 * factory keeps only final Provider references and resolves them anew on every get(), so each call
 * returns a freshly constructed view model. create is a static shortcut to the constructor, and
 * its eleven parameters must stay in the same order as the fields they fill.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.repository.DataStorePreferencesRepository;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.BusinessUseCase;
import vn.pelrevex.domain.usecase.CameraUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase;

public final class DownloadTaskListViewModel_Factory implements Factory<DownloadTaskListViewModel> {
  /**
   * Only this Provider feeds the view model's constructor; the other ten feed member injection
   * after construction.
   */
  private final Provider<ScheduleDownloadUseCase> downloadUseCaseProvider;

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
   * Just stores the Providers. Nothing is resolved until get(), so building the factory never
   * calls into the dependency graph.
   */
  public DownloadTaskListViewModel_Factory(Provider<ScheduleDownloadUseCase> downloadUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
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
  public DownloadTaskListViewModel get() {
    // Construction must come first because the member setters need an existing instance. Until the
    // ten calls below finish, the inherited dependencies have not yet been supplied by this
    // factory.
    DownloadTaskListViewModel instance = newInstance(downloadUseCaseProvider.get());
    // Same order as DownloadTaskListViewModel_MembersInjector.injectMembers, so both paths fill
    // the fields the same way. A get() that throws stops the sequence, and the exception
    // propagates, so the partly injected instance is never returned.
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
    // Every call returns a new object, because newInstance always runs the constructor.
    return instance;
  }

  /**
   * Forwards all eleven Providers unchanged to the constructor.
   */
  public static DownloadTaskListViewModel_Factory create(
      Provider<ScheduleDownloadUseCase> downloadUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new DownloadTaskListViewModel_Factory(downloadUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Runs only the constructor and supplies none of the ten inherited dependencies. A caller using
   * this path must inject them separately, for example through
   * DownloadTaskListViewModel_MembersInjector.
   */
  public static DownloadTaskListViewModel newInstance(ScheduleDownloadUseCase downloadUseCase) {
    return new DownloadTaskListViewModel(downloadUseCase);
  }
}
