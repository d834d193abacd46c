/*
 * Builds ContactSupplierViewModel instances for Dagger. It passes an AccountUseCase to the view
 * model's constructor, then sets ten inherited CommonViewModel members, each from its own
 * provider. Each call to get asks every provider again, so whether two view models share a
 * dependency depends on how those providers are scoped. The static create and newInstance methods
 * let callers build the factory, or a bare view model, without going through get.
 */
package vn.pelrevex.android.ui.account.contactSupplier.contactSupplier;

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

public final class ContactSupplierViewModel_Factory implements Factory<ContactSupplierViewModel> {
  /**
   * This is the only provider whose value goes to the constructor; the other ten are used for
   * member injection after construction.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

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
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public ContactSupplierViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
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
  public ContactSupplierViewModel get() {
    // The object must exist before its members can be set, so construction comes first; the
    // constructor therefore runs before any of the ten members below are supplied and cannot rely
    // on them.
    ContactSupplierViewModel instance = newInstance(accountUseCaseProvider.get());
    // These calls mirror ContactSupplierViewModel_MembersInjector.injectMembers in the same order,
    // so a member added to CommonViewModel needs a line in both places to be set on every path.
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
    // Returns a new view model on every call; this factory keeps no reference to it and caches
    // nothing.
    return instance;
  }

  /**
   * Static entry point that wraps the same eleven providers in a new factory, in the constructor's
   * parameter order.
   */
  public static ContactSupplierViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider,
      Provider<DataStorePreferencesRepository> dataStorePrefRepositoryProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new ContactSupplierViewModel_Factory(accountUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider, dataStorePrefRepositoryProvider, businessUseCaseProvider, reportUseCaseProvider, cameraUseCaseProvider, deviceUseCaseProvider);
  }

  /**
   * Sets only the AccountUseCase. A view model made here has none of its CommonViewModel members
   * until something like ContactSupplierViewModel_MembersInjector fills them.
   */
  public static ContactSupplierViewModel newInstance(AccountUseCase accountUseCase) {
    return new ContactSupplierViewModel(accountUseCase);
  }
}
