/*
 * Builds a MainActivityViewModel on request from thirteen providers. Three of them feed its
 * constructor through newInstance, and the other ten are pushed into the new object afterwards
 * through CommonViewModel_MembersInjector. The factory holds only providers, so nothing is
 * resolved until get() is called, and each get() call builds a fresh view model. The ten injected
 * dependencies and their order match MainActivityViewModel_MembersInjector, so objects from either
 * path end up with the same members set.
 */
package vn.pelrevex.android.ui.main;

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
import vn.pelrevex.domain.usecase.DataStoreUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * The first three providers supply constructor arguments, and the remaining ten fields supply
   * values injected after construction.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<LastNoticeRepository> lastNoticeRepositoryProvider;

  private final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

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
   * Stores the providers without calling them, so building the factory creates no dependency, and
   * a provider that fails only fails later inside get().
   */
  public MainActivityViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.lastNoticeRepositoryProvider = lastNoticeRepositoryProvider;
    this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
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
  public MainActivityViewModel get() {
    // Construction must come first because the injections below need an existing object. Code
    // running inside the MainActivityViewModel constructor therefore sees none of the ten injected
    // values yet.
    MainActivityViewModel instance = newInstance(accountUseCaseProvider.get(), lastNoticeRepositoryProvider.get(), dataStoreUseCaseProvider.get());
    // Each provider's get() is called once per view model, in this fixed order. If one throws,
    // get() fails and the partly built instance is dropped without being returned.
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
    // The instance is not cached here, so two get() calls give two separate view models.
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor. The thirteen arguments must come in
   * the same order as the fields, and because each has a distinct Provider type, a misplaced one
   * does not compile.
   */
  public static MainActivityViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<LastNoticeRepository> lastNoticeRepositoryProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new MainActivityViewModel_Factory(accountUseCaseProvider, lastNoticeRepositoryProvider, dataStoreUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Builds only the constructor part of the view model and skips member injection. A caller using
   * it directly has to inject the ten remaining values itself, for example with
   * MainActivityViewModel_MembersInjector.
   */
  public static MainActivityViewModel newInstance(AccountUseCase accountUseCase,
      LastNoticeRepository lastNoticeRepository, DataStoreUseCase dataStoreUseCase) {
    return new MainActivityViewModel(accountUseCase, lastNoticeRepository, dataStoreUseCase);
  }
}
