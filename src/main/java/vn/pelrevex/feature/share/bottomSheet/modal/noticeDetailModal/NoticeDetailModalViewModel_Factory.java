/*
 * Builds NoticeDetailModalViewModel instances for Dagger from twelve stored providers, one per
 * dependency. Each get() call draws an AccountUseCase and a LastNoticeRepository and passes them
 * to the constructor through newInstance. It then draws ten more values and hands each one,
 * together with the new instance, to the matching static inject method of
 * CommonViewModel_MembersInjector. create is the static entry point that wires the providers in.
 * Nothing is cached between get() calls, so every call constructs a new view model.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.local.LastNoticeRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.repository.DataStorePreferencesRepository;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.BusinessUseCase;
import vn.pelrevex.domain.usecase.CameraUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class NoticeDetailModalViewModel_Factory implements Factory<NoticeDetailModalViewModel> {
  /**
   * Supplies the AccountUseCase passed as the first constructor argument. This provider and
   * lastNoticeRepositoryProvider are the only two used for construction; the other ten feed the
   * inject calls in get().
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<LastNoticeRepository> lastNoticeRepositoryProvider;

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
   * Only stores the providers and never calls Provider.get() here, so each dependency is resolved
   * on every get() call rather than when the factory is built.
   */
  public NoticeDetailModalViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lastNoticeRepositoryProvider = lastNoticeRepositoryProvider;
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
  public NoticeDetailModalViewModel get() {
    // Construction has to come first because the inject calls below need a live instance.
    // Providers are queried in the order written here, so any side effects of resolving a
    // dependency follow that order.
    NoticeDetailModalViewModel instance = newInstance(useCaseProvider.get(), lastNoticeRepositoryProvider.get());
    // Each of these ten calls pulls a value from its provider at this point. Whether that value is
    // a shared object or a new one depends on how the binding is scoped elsewhere in the graph.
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
    // The instance is returned only after all ten inject calls have run, so callers never receive
    // it before those steps are done.
    return instance;
  }

  /**
   * Mirrors the constructor argument for argument and checks nothing, so a null provider fails
   * only later, when get() calls it.
   */
  public static NoticeDetailModalViewModel_Factory create(Provider<AccountUseCase> useCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new NoticeDetailModalViewModel_Factory(useCaseProvider, lastNoticeRepositoryProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Calls the plain constructor with no member injection. An object made this way does not receive
   * the ten values that get() adds unless a caller injects them separately, for example through
   * NoticeDetailModalViewModel_MembersInjector.
   */
  public static NoticeDetailModalViewModel newInstance(AccountUseCase useCase,
      LastNoticeRepository lastNoticeRepository) {
    return new NoticeDetailModalViewModel(useCase, lastNoticeRepository);
  }
}
