/*
 * Wires the app's Dagger graph under Hilt. A root component holds application-wide bindings, and
 * nested subcomponents follow the lifetimes of retained activity state, activities, fragments,
 * views, view models and services. Parentage is set by the builder modules: a component that
 * installs a module naming a subcomponent becomes its parent. That gives the chain SingletonC,
 * ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ViewC under ActivityC,
 * ViewModelC under ActivityRetainedC and ServiceC under SingletonC. A child sees only its
 * ancestors' bindings. Android classes are injected through the injector interfaces the components
 * implement, and ViewModel keys and bindings are split between ActivityRetainedC and ViewModelC.
 */
package vn.pelrevex.android;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import vn.pelrevex.android.di.modules.AppModule;
import vn.pelrevex.android.di.modules.DatabaseModule;
import vn.pelrevex.android.di.modules.MoshiModule;
import vn.pelrevex.android.di.modules.OkHttpClientModule;
import vn.pelrevex.android.di.modules.PreferencesModule;
import vn.pelrevex.android.di.modules.RepositoryModule;
import vn.pelrevex.android.di.modules.RetrofitModule;
import vn.pelrevex.android.di.modules.StorageModule;
import vn.pelrevex.android.ui.ManagerActivity_GeneratedInjector;
import vn.pelrevex.android.ui.ManagerViewModel_HiltModules;
import vn.pelrevex.android.ui.account.contactSupplier.ContactSupplierActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.contactSupplier.contactSupplier.ContactSupplierFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.contactSupplier.contactSupplier.ContactSupplierViewModel_HiltModules;
import vn.pelrevex.android.ui.account.distributor_tracking.DistributorTrackingActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.distributor_tracking.fragment.DistributorTrackingFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.distributor_tracking.fragment.DistributorTrackingViewModel_HiltModules;
import vn.pelrevex.android.ui.account.driver_manager.ManagementDriverActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.driver_manager.view.fragment.DriverListFragmentViewModel_HiltModules;
import vn.pelrevex.android.ui.account.driver_manager.view.fragment.DriverListFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.fence.ManagementFenceActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.fence.fenceDetail.FenceDetailViewModel_HiltModules;
import vn.pelrevex.android.ui.account.fence.fenceList.FenceListViewModel_HiltModules;
import vn.pelrevex.android.ui.account.fence.fence_detail.FenceDetailFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.fence.fence_list.FenceListFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.landmark.ManagementLandmarkActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.landmark.landmark_detail.LandmarkDetailFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.landmark.landmark_detail.LandmarkDetailViewModel_HiltModules;
import vn.pelrevex.android.ui.account.landmark.landmark_list.LandmarkListFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.landmark.landmark_list.LandmarkListViewModel_HiltModules;
import vn.pelrevex.android.ui.account.notice.NoticeActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.notice.noticeDetail.NoticeDetailFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.notice.noticeDetail.NoticeDetailViewModel_HiltModules;
import vn.pelrevex.android.ui.account.notice.noticeList.NoticeListFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.notice.noticeList.NoticeListViewModel_HiltModules;
import vn.pelrevex.android.ui.account.profileEdit.ProfileEditActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.profileEdit.ProfileEditViewModel_HiltModules;
import vn.pelrevex.android.ui.account.setting.ManagementSettingActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.ticket.TicketActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.ticket.bottomSheet.TicketDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.ticket.bottomSheet.TicketDetailModalBottomSheetViewModel_HiltModules;
import vn.pelrevex.android.ui.account.ticket.ticketAdd.TicketAddBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.ticket.ticketAdd.TicketAddViewModel_HiltModules;
import vn.pelrevex.android.ui.account.ticket.ticketDetail.TicketDetailFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.ticket.ticketDetail.TicketDetailViewModel_HiltModules;
import vn.pelrevex.android.ui.account.ticket.ticketList.TicketListFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.ticket.ticketList.TicketListViewModel_HiltModules;
import vn.pelrevex.android.ui.account.write_driver_card.WriteDriverCardActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.write_driver_card.fragment.WriteDriverCardFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.write_driver_card.fragment.WriteDriverCardViewModel_HiltModules;
import vn.pelrevex.android.ui.account.write_driver_card_nfc.WriteDriverCardNfcActivity_GeneratedInjector;
import vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment.NfcVFragment_GeneratedInjector;
import vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment.NfcVViewModel_HiltModules;
import vn.pelrevex.android.ui.business.BusinessActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.DeviceChangeServiceActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.DeviceImportActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.DeviceModifyServiceExpiryDateActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.DeviceMoveActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.DeviceRenewalActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.MoveWalletCardActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.MoveWalletPointActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.UserAddActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.UserMoveActivity_GeneratedInjector;
import vn.pelrevex.android.ui.business.feature.UserResetPasswordActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceCameraLiveBabelActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceCameraLiveExoActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceCameraPhotosActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceCameraVideosActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceCommandActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceHistoryRoutesActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceInfoActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceNotificationActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DevicePlaybackAdvancedActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DevicePlaybackBasicActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceTrackingAdvancedActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceTrackingBasicActivity_GeneratedInjector;
import vn.pelrevex.android.ui.device.DeviceTrackingProfessionalActivity_GeneratedInjector;
import vn.pelrevex.android.ui.features.serviceNotice.DeviceServiceNoticeActivity_GeneratedInjector;
import vn.pelrevex.android.ui.features.serviceNotice.view.DeviceServiceNoticeFragment_GeneratedInjector;
import vn.pelrevex.android.ui.features.serviceNotice.view.DeviceServiceNoticeViewModel_HiltModules;
import vn.pelrevex.android.ui.login.LoginActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.MainActivityViewModel_HiltModules;
import vn.pelrevex.android.ui.main.advanced.MainAdvancedActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.basic.MainBasicActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.bike.MainBikeActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.demo.DemoActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.demo.DemoViewModel_HiltModules;
import vn.pelrevex.android.ui.main.galaxy.MainGalaxyActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.professional.MainProfessionalActivity_GeneratedInjector;
import vn.pelrevex.android.ui.main.smart.MainSmartActivity_GeneratedInjector;
import vn.pelrevex.android.ui.notification.setting.NotificationSettingActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportFuelChartActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportPhotoActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportSpeedChartActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportSummaryByDaysActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportSummaryByDeviceActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportTemperatureChartActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportTripDetailActivity_GeneratedInjector;
import vn.pelrevex.android.ui.report.ReportTripListActivity_GeneratedInjector;
import vn.pelrevex.android.ui.utility.document.ManagementDocumentActivity_GeneratedInjector;
import vn.pelrevex.android.ui.utility.remind.ManagementRemindActivity_GeneratedInjector;
import vn.pelrevex.android.ui.utility.videoDownload.VideoDownloadActivity_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.accountMenu.AccountFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.accountMenu.AccountViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.businessMenu.BusinessMenuFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.businessMenu.BusinessMenuViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage.DeviceChangeServiceFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage.DeviceChangeServiceViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.deviceImport.DeviceImportFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.deviceImport.DeviceImportViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate.DeviceModifyServiceExpiryFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate.DeviceModifyServiceExpiryViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.deviceMove.DeviceMoveFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.deviceMove.DeviceMoveViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.deviceRenewal.DeviceRenewalFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.deviceRenewal.DeviceRenewalViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.moveWalletCard.MoveWalletCardFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.moveWalletCard.MoveWalletCardViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.moveWalletPoint.MoveWalletPointFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.moveWalletPoint.MoveWalletPointViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.userAdd.UserAddFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.userAdd.UserAddViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.userMove.UserMoveFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.userMove.UserMoveViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.userReset.UserResetPasswordFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.userReset.UserResetPasswordViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.document.documentList.DocumentListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.document.documentList.DocumentListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reminder.reminderList.ReminderListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reminder.reminderList.ReminderListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reportMenu.ReportMenuFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reportMenu.ReportMenuViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.fuelChart.FuelChartFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.fuelChart.FuelChartViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.photoList.PhotoListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.photoList.PhotoListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.summaryByDay.SummaryByDayFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.summaryByDay.SummaryByDayViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.summaryByDevice.SummaryByDeviceFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.summaryByDevice.SummaryByDeviceViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.temperatureChart.TemperatureChartFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.temperatureChart.TemperatureChartViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.tripList.TripListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.tripList.TripListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.tripList.detailModal.TripListDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.tripList.detailModal.TripListDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.changePassword.ChangePasswordFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.changePassword.ChangePasswordViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.changeUsername.ChangeUsernameFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.changeUsername.ChangeUsernameViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.settingMenu.SettingMenuFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.settingMenu.SettingMenuViewModel_HiltModules;
import vn.pelrevex.feature.auth.auth.AuthFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.common.LoginViewModel_HiltModules;
import vn.pelrevex.feature.auth.login.LoginFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login01.LoginOneFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login02.LoginTwoFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login03.LoginThreeFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login04.LoginFourFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login05.LoginFiveFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login05bg.LoginFiveBackgroundFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login18.LoginZ18Fragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login24.LoginZ24Fragment_GeneratedInjector;
import vn.pelrevex.feature.auth.profile.ProfileUpdateFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.profile.ProfileUpdateViewModel_HiltModules;
import vn.pelrevex.feature.auth.scanCode.LoginScanImeiFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.scanCode.LoginScanImeiViewModel_HiltModules;
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet_GeneratedInjector;
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.babelLive.BabelLiveFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.babelLive.BabelLiveViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail.DownloadFileDetailBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail.DownloadFileDetailViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.downloadVideo.fileList.DownloadFileListFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.downloadVideo.fileList.DownloadFileListViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.downloadVideo.management.DownloadVideoFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.downloadVideo.management.DownloadVideoViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail.DownloadTaskDetailBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail.DownloadTaskDetailViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.downloadVideo.taskList.DownloadTaskListFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.downloadVideo.taskList.DownloadTaskListViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.exoLive.ExoLiveFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.exoLive.ExoLiveViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.exoPlayback.ExoPlaybackFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.exoPlayback.ExoPlaybackViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.photoHistory.PhotoHistoryFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.photoHistory.PhotoHistoryViewModel_HiltModules;
import vn.pelrevex.feature.camera.ui.vlcLive.VlcLiveFragment_GeneratedInjector;
import vn.pelrevex.feature.camera.ui.vlcLive.VlcLiveViewModel_HiltModules;
import vn.pelrevex.feature.camera.views.babelLive.BabelLiveGroupViewModel_HiltModules;
import vn.pelrevex.feature.camera.views.babelPlayback.BabelPlaybackViewModel_HiltModules;
import vn.pelrevex.feature.camera.views.exoLive.ExoLiveGroupViewModel_HiltModules;
import vn.pelrevex.feature.camera.views.exoLive.ExoVideoViewModel_HiltModules;
import vn.pelrevex.feature.camera.views.vlcLive.VlcLiveGroupViewModel_HiltModules;
import vn.pelrevex.feature.camera.views.vlcLive.VlcVideoViewModel_HiltModules;
import vn.pelrevex.feature.device.device_action.DeviceActionFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_action.DeviceActionViewModel_HiltModules;
import vn.pelrevex.feature.device.device_command.CommandSendFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_command.CommandSendViewModel_HiltModules;
import vn.pelrevex.feature.device.device_command.command_template.CommandTemplateFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_command.command_template.CommandTemplateViewModel_HiltModules;
import vn.pelrevex.feature.device.device_edit.DeviceEditFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_edit.DeviceEditViewModel_HiltModules;
import vn.pelrevex.feature.device.device_info.DeviceInfoFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_info.DeviceInfoViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.basic.DeviceListBasicFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.basic.DeviceListBasicViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.galaxy.DeviceListGalaxyFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.galaxy.DeviceListGalaxyViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.professional.DeviceListProfessionalFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.professional.DeviceListProfessionalViewModel_HiltModules;
import vn.pelrevex.feature.device.notification.DeviceNotificationListFragment_GeneratedInjector;
import vn.pelrevex.feature.device.notification.DeviceNotificationListViewModel_HiltModules;
import vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.device.playback.galaxy.DevicePlaybackFragment_GeneratedInjector;
import vn.pelrevex.feature.device.playback.galaxy.DevicePlaybackViewModel_HiltModules;
import vn.pelrevex.feature.device.routes.DeviceHistoryRoutesFragment_GeneratedInjector;
import vn.pelrevex.feature.device.routes.DeviceHistoryRoutesViewModel_HiltModules;
import vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.device.tracking.basic.DeviceTrackingBasicFragment_GeneratedInjector;
import vn.pelrevex.feature.device.tracking.basic.DeviceTrackingBasicViewModel_HiltModules;
import vn.pelrevex.feature.device.tracking.professional.DeviceTrackingProfessionalFragment_GeneratedInjector;
import vn.pelrevex.feature.device.tracking.professional.DeviceTrackingProfessionalViewModel_HiltModules;
import vn.pelrevex.feature.map.advanced.MapAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.map.advanced.MapAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.map.basic.MapBasicFragment_GeneratedInjector;
import vn.pelrevex.feature.map.basic.MapBasicViewModel_HiltModules;
import vn.pelrevex.feature.map.common.MapCommonFragment_GeneratedInjector;
import vn.pelrevex.feature.map.common.MapCommonViewModel_HiltModules;
import vn.pelrevex.feature.map.professional.MapProfessionalFragment_GeneratedInjector;
import vn.pelrevex.feature.map.professional.MapProfessionalViewModel_HiltModules;
import vn.pelrevex.feature.map.smart.MapSmartFragment_GeneratedInjector;
import vn.pelrevex.feature.map.smart.MapSmartViewModel_HiltModules;
import vn.pelrevex.feature.notification.eventOptionPicker.EventOptionPickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.eventOptionPicker.EventOptionPickerViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_detail.NotificationDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_detail.NotificationDetailViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_list.NotificationListFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_list.NotificationListViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_setting.NotificationSettingFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_setting.NotificationSettingViewModel_HiltModules;
import vn.pelrevex.feature.notification.weekDayPicker.WeekDayPickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.weekDayPicker.WeekDayPickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarketPickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti.DevicePickerMultiBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragmentViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragmentViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.forgotPassword.ForgotPasswordModalBottomSheet_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.forgotPassword.ForgotPasswordViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.govProvice.GovProvinceModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.govTransportType.GovTransportTypeModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.privacy.AppPrivacyModalBottomSheet_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.privacy.AppPrivacyViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices.GovAlertDeviceBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices.GovAlertDeviceViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiModalBottomSheet_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalViewModel_HiltModules;
import vn.pelrevex.feature.share.ui.notificationDetail.NotificationDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.ui.notificationDetail.NotificationDetailModalViewModel_HiltModules;
import vn.pelrevex.feature.share.ui.profileUpdate.ProfileUpdateModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.ui.profileUpdate.ProfileUpdateModalViewModel_HiltModules;
import vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalFragment_GeneratedInjector;
import vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalViewModel_HiltModules;
import vn.pelrevex.feature.share.ui.userTree.UserTreeListFragment_GeneratedInjector;
import vn.pelrevex.feature.share.ui.userTree.UserTreeListViewModel_HiltModules;

/**
 * Acts only as a namespace for the component and module declarations. Dagger reads the nested
 * annotated types, and Hilt's component managers reach the built components through the
 * entry-point and builder interfaces declared on them. Where a type is listed decides which
 * bindings it can see. Moving an injector, module or subcomponent declaration from one component
 * to another changes visibility for everything below that point in the hierarchy, so such a move
 * can make a binding unavailable.
 */
public final class App_HiltComponents {
    /**
     * Private and empty so the holder is never instantiated; only its nested types are meant to be
     * used.
     */
    private App_HiltComponents() {
    }

    /**
     * Component for plain views attached directly to an activity. It is a child of ActivityC
     * because ActivityC installs ViewCBuilderModule. It installs no modules and implements no
     * injector interfaces, so a view built here sees the bindings of ActivityC and its ancestors
     * and nothing from FragmentC. ViewScoped marks bindings that live once per instance of this
     * component. ViewWithFragmentC carries the same scope annotation, which Dagger accepts because
     * neither component lies on the other's ancestor chain.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Builder that Dagger implements for ViewC. Because it extends Hilt's
         * ViewComponentBuilder, code that knows only the Hilt builder type can hand in the view
         * and build this component without naming ViewC. ViewCBuilderModule binds it to that
         * generic type inside ActivityC, where ViewComponentManager.ViewComponentBuilderEntryPoint
         * hands it out.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Subcomponent that lasts across configuration changes of an activity, a child of SingletonC
     * through ActivityRetainedCBuilderModule. It installs ActivityCBuilderModule and
     * ViewModelCBuilderModule, so it is the parent of both ActivityC and ViewModelC; as siblings,
     * view models cannot see activity bindings. Each KeyModule adds its ViewModel class to the
     * keys Hilt's factories check before creating a ViewModel. Each KeyModule pairs with a
     * BindsModule of the same holder in ViewModelC, so adding or removing a Hilt ViewModel touches
     * both lists. Two holders share simple names with imported ones and are spelled out by
     * package.
     */
    @Subcomponent(
        modules = {
            AccountViewModel_HiltModules.KeyModule.class,
            AppPrivacyViewModel_HiltModules.KeyModule.class,
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            BabelLiveGroupViewModel_HiltModules.KeyModule.class,
            BabelLiveViewModel_HiltModules.KeyModule.class,
            BabelPlaybackViewModel_HiltModules.KeyModule.class,
            BusinessMenuViewModel_HiltModules.KeyModule.class,
            ChangePasswordViewModel_HiltModules.KeyModule.class,
            ChangeUsernameViewModel_HiltModules.KeyModule.class,
            CommandSendViewModel_HiltModules.KeyModule.class,
            CommandTemplateViewModel_HiltModules.KeyModule.class,
            ContactSupplierViewModel_HiltModules.KeyModule.class,
            DataLogViewModel_HiltModules.KeyModule.class,
            DemoViewModel_HiltModules.KeyModule.class,
            DepartmentPickerViewModel_HiltModules.KeyModule.class,
            DeviceActionViewModel_HiltModules.KeyModule.class,
            DeviceChangeServiceViewModel_HiltModules.KeyModule.class,
            DeviceEditViewModel_HiltModules.KeyModule.class,
            DeviceHistoryRoutesViewModel_HiltModules.KeyModule.class,
            DeviceIconModalViewModel_HiltModules.KeyModule.class,
            DeviceImportViewModel_HiltModules.KeyModule.class,
            DeviceInfoViewModel_HiltModules.KeyModule.class,
            DeviceListAdvancedViewModel_HiltModules.KeyModule.class,
            DeviceListBasicViewModel_HiltModules.KeyModule.class,
            DeviceListGalaxyViewModel_HiltModules.KeyModule.class,
            DeviceListProfessionalViewModel_HiltModules.KeyModule.class,
            DeviceMarketPickerViewModel_HiltModules.KeyModule.class,
            DeviceModifyServiceExpiryViewModel_HiltModules.KeyModule.class,
            DeviceMoveViewModel_HiltModules.KeyModule.class,
            DeviceNotificationListViewModel_HiltModules.KeyModule.class,
            DevicePickerViewModel_HiltModules.KeyModule.class,
            DevicePlaybackAdvancedViewModel_HiltModules.KeyModule.class,
            DevicePlaybackViewModel_HiltModules.KeyModule.class,
            DeviceRenewalViewModel_HiltModules.KeyModule.class,
            DeviceServiceNoticeViewModel_HiltModules.KeyModule.class,
            DeviceTrackingAdvancedViewModel_HiltModules.KeyModule.class,
            DeviceTrackingBasicViewModel_HiltModules.KeyModule.class,
            DeviceTrackingProfessionalViewModel_HiltModules.KeyModule.class,
            DeviceTypePickerViewModel_HiltModules.KeyModule.class,
            DistributorTrackingViewModel_HiltModules.KeyModule.class,
            DocumentDetailViewModel_HiltModules.KeyModule.class,
            DocumentListViewModel_HiltModules.KeyModule.class,
            DocumentTypePickerViewModel_HiltModules.KeyModule.class,
            DownloadFileDetailViewModel_HiltModules.KeyModule.class,
            DownloadFileListViewModel_HiltModules.KeyModule.class,
            DownloadTaskDetailViewModel_HiltModules.KeyModule.class,
            DownloadTaskListViewModel_HiltModules.KeyModule.class,
            DownloadVideoViewModel_HiltModules.KeyModule.class,
            DriverDetailModalBottomSheetFragmentViewModel_HiltModules.KeyModule.class,
            DriverListFragmentViewModel_HiltModules.KeyModule.class,
            DriverPickerModalBottomSheetFragmentViewModel_HiltModules.KeyModule.class,
            EmailConfirmModalViewModel_HiltModules.KeyModule.class,
            EventOptionPickerViewModel_HiltModules.KeyModule.class,
            ExoLiveGroupViewModel_HiltModules.KeyModule.class,
            ExoLiveViewModel_HiltModules.KeyModule.class,
            ExoPlaybackViewModel_HiltModules.KeyModule.class,
            vn.pelrevex.feature.camera.views.exoPlayback.ExoPlaybackViewModel_HiltModules.KeyModule.class,
            ExoVideoViewModel_HiltModules.KeyModule.class,
            FenceDetailViewModel_HiltModules.KeyModule.class,
            FenceListViewModel_HiltModules.KeyModule.class,
            ForgotPasswordViewModel_HiltModules.KeyModule.class,
            FuelChangeViewModel_HiltModules.KeyModule.class,
            FuelChartViewModel_HiltModules.KeyModule.class,
            GovAlertDeviceViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            ItemPickerViewModel_HiltModules.KeyModule.class,
            LandmarkDetailViewModel_HiltModules.KeyModule.class,
            LandmarkListViewModel_HiltModules.KeyModule.class,
            LinkEmailViewModel_HiltModules.KeyModule.class,
            LoginScanImeiViewModel_HiltModules.KeyModule.class,
            LoginViewModel_HiltModules.KeyModule.class,
            MainActivityViewModel_HiltModules.KeyModule.class,
            ManagerViewModel_HiltModules.KeyModule.class,
            MapAdvancedViewModel_HiltModules.KeyModule.class,
            MapBasicViewModel_HiltModules.KeyModule.class,
            MapCommonViewModel_HiltModules.KeyModule.class,
            MapProfessionalViewModel_HiltModules.KeyModule.class,
            MapSmartViewModel_HiltModules.KeyModule.class,
            MoveWalletCardViewModel_HiltModules.KeyModule.class,
            MoveWalletPointViewModel_HiltModules.KeyModule.class,
            NfcVViewModel_HiltModules.KeyModule.class,
            NoticeDetailModalViewModel_HiltModules.KeyModule.class,
            NoticeDetailViewModel_HiltModules.KeyModule.class,
            NoticeListViewModel_HiltModules.KeyModule.class,
            NotificationDetailModalViewModel_HiltModules.KeyModule.class,
            NotificationDetailViewModel_HiltModules.KeyModule.class,
            NotificationListViewModel_HiltModules.KeyModule.class,
            NotificationSettingViewModel_HiltModules.KeyModule.class,
            PhotoDetailViewModel_HiltModules.KeyModule.class,
            PhotoHistoryViewModel_HiltModules.KeyModule.class,
            PhotoListViewModel_HiltModules.KeyModule.class,
            PhotoPreviewViewModel_HiltModules.KeyModule.class,
            ProfileEditViewModel_HiltModules.KeyModule.class,
            vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditViewModel_HiltModules.KeyModule.class,
            ProfileUpdateModalViewModel_HiltModules.KeyModule.class,
            ProfileUpdateViewModel_HiltModules.KeyModule.class,
            ReminderDetailViewModel_HiltModules.KeyModule.class,
            ReminderListViewModel_HiltModules.KeyModule.class,
            ReminderTypePickerViewModel_HiltModules.KeyModule.class,
            ReportMenuViewModel_HiltModules.KeyModule.class,
            ScanCodeLoginModalViewModel_HiltModules.KeyModule.class,
            ScanImeiViewModel_HiltModules.KeyModule.class,
            SearchDeviceGlobalViewModel_HiltModules.KeyModule.class,
            SettingMenuViewModel_HiltModules.KeyModule.class,
            SpeedChartViewModel_HiltModules.KeyModule.class,
            SummaryByDayViewModel_HiltModules.KeyModule.class,
            SummaryByDeviceViewModel_HiltModules.KeyModule.class,
            SwitchAccountViewModel_HiltModules.KeyModule.class,
            TemperatureChartViewModel_HiltModules.KeyModule.class,
            TicketAddViewModel_HiltModules.KeyModule.class,
            TicketDetailModalBottomSheetViewModel_HiltModules.KeyModule.class,
            TicketDetailViewModel_HiltModules.KeyModule.class,
            TicketListViewModel_HiltModules.KeyModule.class,
            TimeZoneModalViewModel_HiltModules.KeyModule.class,
            TripDetailViewModel_HiltModules.KeyModule.class,
            TripListDetailViewModel_HiltModules.KeyModule.class,
            TripListViewModel_HiltModules.KeyModule.class,
            UserAddViewModel_HiltModules.KeyModule.class,
            UserMoveViewModel_HiltModules.KeyModule.class,
            UserResetPasswordViewModel_HiltModules.KeyModule.class,
            UserRoleModalViewModel_HiltModules.KeyModule.class,
            UserTreeListViewModel_HiltModules.KeyModule.class,
            UserTreeModalViewModel_HiltModules.KeyModule.class,
            VlcLiveGroupViewModel_HiltModules.KeyModule.class,
            VlcLiveViewModel_HiltModules.KeyModule.class,
            VlcVideoViewModel_HiltModules.KeyModule.class,
            WeekDayPickerViewModel_HiltModules.KeyModule.class,
            WriteDriverCardViewModel_HiltModules.KeyModule.class
        })
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
        // Builder for ActivityRetainedC, typed as Hilt's ActivityRetainedComponentBuilder.
        // SingletonC exposes it through the retained-builder entry point, so Hilt's retained
        // component manager can create one ActivityRetainedC per retained activity scope.
        // ActivityRetainedScoped bindings inside stay alive across recreations of the same
        // activity until that scope ends. The lifecycle wrapper module installed beside the keys
        // gives access to that retained lifecycle, and the SavedStateHandle wrapper module makes
        // the saved state available at this level.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Fragment-lifetime component, a child of ActivityC through FragmentCBuilderModule, so a
     * fragment can inject activity, retained and singleton bindings but not ViewModelC's bindings,
     * including RepositoryModule's. Each GeneratedInjector interface listed for a Hilt fragment or
     * bottom sheet gives this component an inject method that Dagger fills in. A Hilt fragment can
     * be injected only through an injector listed here. For example, DeviceInfoFragment reaches
     * its fields through DeviceInfoFragment_GeneratedInjector.
     * DefaultViewModelFactories.FragmentEntryPoint supplies the factory that routes ViewModel
     * requests to ViewModelC, and the ViewWithFragment builder entry point serves views created
     * inside the fragment.
     */
    @Subcomponent(
        modules = {
            ViewWithFragmentCBuilderModule.class,
        })
    @dagger.hilt.android.scopes.FragmentScoped
    public static abstract class FragmentC implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        ContactSupplierFragment_GeneratedInjector,
        DistributorTrackingFragment_GeneratedInjector,
        DriverListFragment_GeneratedInjector,
        FenceDetailFragment_GeneratedInjector,
        FenceListFragment_GeneratedInjector,
        LandmarkDetailFragment_GeneratedInjector,
        LandmarkListFragment_GeneratedInjector,
        NoticeDetailFragment_GeneratedInjector,
        NoticeListFragment_GeneratedInjector,
        TicketDetailModalBottomSheetFragment_GeneratedInjector,
        TicketAddBottomSheetFragment_GeneratedInjector,
        TicketDetailFragment_GeneratedInjector,
        TicketListFragment_GeneratedInjector,
        WriteDriverCardFragment_GeneratedInjector,
        NfcVFragment_GeneratedInjector,
        DeviceServiceNoticeFragment_GeneratedInjector,
        AccountFragment_GeneratedInjector,
        ProfileEditFragment_GeneratedInjector,
        BusinessMenuFragment_GeneratedInjector,
        DeviceChangeServiceFragment_GeneratedInjector,
        DeviceImportFragment_GeneratedInjector,
        DeviceModifyServiceExpiryFragment_GeneratedInjector,
        DeviceMoveFragment_GeneratedInjector,
        DeviceRenewalFragment_GeneratedInjector,
        MoveWalletCardFragment_GeneratedInjector,
        MoveWalletPointFragment_GeneratedInjector,
        UserAddFragment_GeneratedInjector,
        UserMoveFragment_GeneratedInjector,
        UserResetPasswordFragment_GeneratedInjector,
        DocumentDetailModalBottomSheetFragment_GeneratedInjector,
        DocumentListFragment_GeneratedInjector,
        ReminderDetailModalBottomSheetFragment_GeneratedInjector,
        ReminderListFragment_GeneratedInjector,
        ReportMenuFragment_GeneratedInjector,
        FuelChartFragment_GeneratedInjector,
        PhotoListFragment_GeneratedInjector,
        SpeedChartFragment_GeneratedInjector,
        SummaryByDayFragment_GeneratedInjector,
        SummaryByDeviceFragment_GeneratedInjector,
        TemperatureChartFragment_GeneratedInjector,
        TripDetailFragment_GeneratedInjector,
        TripListFragment_GeneratedInjector,
        TripListDetailModalBottomSheetFragment_GeneratedInjector,
        ChangePasswordFragment_GeneratedInjector,
        ChangeUsernameFragment_GeneratedInjector,
        LinkEmailFragment_GeneratedInjector,
        SettingMenuFragment_GeneratedInjector,
        AuthFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector,
        LoginOneFragment_GeneratedInjector,
        LoginTwoFragment_GeneratedInjector,
        LoginThreeFragment_GeneratedInjector,
        LoginFourFragment_GeneratedInjector,
        LoginFiveFragment_GeneratedInjector,
        LoginFiveBackgroundFragment_GeneratedInjector,
        LoginZ18Fragment_GeneratedInjector,
        LoginZ24Fragment_GeneratedInjector,
        ProfileUpdateFragment_GeneratedInjector,
        LoginScanImeiFragment_GeneratedInjector,
        ScanCodeLoginModalBottomSheet_GeneratedInjector,
        BabelLiveFragment_GeneratedInjector,
        DownloadFileDetailBottomSheetFragment_GeneratedInjector,
        DownloadFileListFragment_GeneratedInjector,
        DownloadVideoFragment_GeneratedInjector,
        DownloadTaskDetailBottomSheetFragment_GeneratedInjector,
        DownloadTaskListFragment_GeneratedInjector,
        ExoLiveFragment_GeneratedInjector,
        ExoPlaybackFragment_GeneratedInjector,
        PhotoHistoryFragment_GeneratedInjector,
        VlcLiveFragment_GeneratedInjector,
        DeviceActionFragment_GeneratedInjector,
        CommandSendFragment_GeneratedInjector,
        CommandTemplateFragment_GeneratedInjector,
        DeviceEditFragment_GeneratedInjector,
        DeviceInfoFragment_GeneratedInjector,
        DeviceListAdvancedFragment_GeneratedInjector,
        DeviceListBasicFragment_GeneratedInjector,
        DeviceListGalaxyFragment_GeneratedInjector,
        DeviceListProfessionalFragment_GeneratedInjector,
        DeviceNotificationListFragment_GeneratedInjector,
        DevicePlaybackAdvancedFragment_GeneratedInjector,
        DevicePlaybackFragment_GeneratedInjector,
        DeviceHistoryRoutesFragment_GeneratedInjector,
        DeviceTrackingAdvancedFragment_GeneratedInjector,
        DeviceTrackingBasicFragment_GeneratedInjector,
        DeviceTrackingProfessionalFragment_GeneratedInjector,
        MapAdvancedFragment_GeneratedInjector,
        MapBasicFragment_GeneratedInjector,
        MapCommonFragment_GeneratedInjector,
        MapProfessionalFragment_GeneratedInjector,
        MapSmartFragment_GeneratedInjector,
        EventOptionPickerBottomSheetFragment_GeneratedInjector,
        NotificationDetailFragment_GeneratedInjector,
        NotificationListFragment_GeneratedInjector,
        NotificationSettingFragment_GeneratedInjector,
        WeekDayPickerBottomSheetFragment_GeneratedInjector,
        ItemPickerModalBottomSheetFragment_GeneratedInjector,
        DataLogModalBottomSheetFragment_GeneratedInjector,
        DepartmentPickerBottomSheetFragment_GeneratedInjector,
        DeviceIconModalBottomSheetFragment_GeneratedInjector,
        DeviceMarkerPickerBottomSheetFragment_GeneratedInjector,
        DevicePickerMultiBottomSheetFragment_GeneratedInjector,
        DevicePickerSingleBottomSheetFragment_GeneratedInjector,
        DeviceTypePickerBottomSheetFragment_GeneratedInjector,
        DocumentTypePickerBottomSheetFragment_GeneratedInjector,
        DriverDetailModalBottomSheetFragment_GeneratedInjector,
        DriverPickerModalBottomSheetFragment_GeneratedInjector,
        EmailConfirmModalBottomSheetFragment_GeneratedInjector,
        ForgotPasswordModalBottomSheet_GeneratedInjector,
        FuelChangeModalBottomSheetFragment_GeneratedInjector,
        GovProvinceModalBottomSheetFragment_GeneratedInjector,
        GovTransportTypeModalBottomSheetFragment_GeneratedInjector,
        NoticeDetailModalBottomSheetFragment_GeneratedInjector,
        PhotoDetailModalBottomSheetFragment_GeneratedInjector,
        PhotoPreviewModalBottomSheetFragment_GeneratedInjector,
        AppPrivacyModalBottomSheet_GeneratedInjector,
        GovAlertDeviceBottomSheetFragment_GeneratedInjector,
        ReminderTypePickerBottomSheetFragment_GeneratedInjector,
        ScanImeiModalBottomSheet_GeneratedInjector,
        SwitchAccountModalBottomSheet_GeneratedInjector,
        TimeZoneModalBottomSheetFragment_GeneratedInjector,
        UserRoleModalBottomSheetFragment_GeneratedInjector,
        UserTreeModalBottomSheetFragment_GeneratedInjector,
        NotificationDetailModalBottomSheetFragment_GeneratedInjector,
        ProfileUpdateModalBottomSheetFragment_GeneratedInjector,
        SearchDeviceGlobalFragment_GeneratedInjector,
        UserTreeListFragment_GeneratedInjector {
        // Builder for FragmentC, typed as Hilt's FragmentComponentBuilder, which receives the
        // fragment instance before build so the fragment is itself bindable inside its component.
        // ActivityC exposes it through
        // FragmentComponentManager.FragmentComponentBuilderEntryPoint, which
        // FragmentCBuilderModule satisfies. A new FragmentC is built per injected fragment, so
        // FragmentScoped bindings are not shared between fragments, even two fragments of the same
        // class in one activity.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Activity-lifetime component, a child of ActivityRetainedC through ActivityCBuilderModule and
     * the parent of FragmentC and ViewC through the two builder modules it installs.
     * HiltWrapper_ActivityModule adds activity-level bindings, and the DefaultViewModelFactories
     * wrapper module feeds the default ViewModel factory. Each listed activity injector works like
     * FragmentC's: LoginActivity, for example, is injected through LoginActivity_GeneratedInjector
     * on its own ActivityC. The entry points hand the activity its default ViewModel factory, the
     * inputs HiltViewModelFactory needs, and the fragment and view builders, so fragment and view
     * components both start from this activity's ActivityC.
     */
    @Subcomponent(
        modules = {
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class
        })
    @dagger.hilt.android.scopes.ActivityScoped
    public static abstract class ActivityC implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        ManagerActivity_GeneratedInjector,
        ContactSupplierActivity_GeneratedInjector,
        DistributorTrackingActivity_GeneratedInjector,
        ManagementDriverActivity_GeneratedInjector,
        ManagementFenceActivity_GeneratedInjector,
        ManagementLandmarkActivity_GeneratedInjector,
        NoticeActivity_GeneratedInjector,
        ProfileEditActivity_GeneratedInjector,
        ManagementSettingActivity_GeneratedInjector,
        TicketActivity_GeneratedInjector,
        WriteDriverCardActivity_GeneratedInjector,
        WriteDriverCardNfcActivity_GeneratedInjector,
        BusinessActivity_GeneratedInjector,
        DeviceChangeServiceActivity_GeneratedInjector,
        DeviceImportActivity_GeneratedInjector,
        DeviceModifyServiceExpiryDateActivity_GeneratedInjector,
        DeviceMoveActivity_GeneratedInjector,
        DeviceRenewalActivity_GeneratedInjector,
        MoveWalletCardActivity_GeneratedInjector,
        MoveWalletPointActivity_GeneratedInjector,
        UserAddActivity_GeneratedInjector,
        UserMoveActivity_GeneratedInjector,
        UserResetPasswordActivity_GeneratedInjector,
        DeviceCameraLiveBabelActivity_GeneratedInjector,
        DeviceCameraLiveExoActivity_GeneratedInjector,
        DeviceCameraPhotosActivity_GeneratedInjector,
        DeviceCameraVideosActivity_GeneratedInjector,
        DeviceCommandActivity_GeneratedInjector,
        DeviceHistoryRoutesActivity_GeneratedInjector,
        DeviceInfoActivity_GeneratedInjector,
        DeviceNotificationActivity_GeneratedInjector,
        DevicePlaybackAdvancedActivity_GeneratedInjector,
        DevicePlaybackBasicActivity_GeneratedInjector,
        DeviceTrackingAdvancedActivity_GeneratedInjector,
        DeviceTrackingBasicActivity_GeneratedInjector,
        DeviceTrackingProfessionalActivity_GeneratedInjector,
        DeviceServiceNoticeActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector,
        MainAdvancedActivity_GeneratedInjector,
        MainBasicActivity_GeneratedInjector,
        MainBikeActivity_GeneratedInjector,
        DemoActivity_GeneratedInjector,
        MainGalaxyActivity_GeneratedInjector,
        MainProfessionalActivity_GeneratedInjector,
        MainSmartActivity_GeneratedInjector,
        NotificationSettingActivity_GeneratedInjector,
        ReportFuelChartActivity_GeneratedInjector,
        ReportPhotoActivity_GeneratedInjector,
        ReportSpeedChartActivity_GeneratedInjector,
        ReportSummaryByDaysActivity_GeneratedInjector,
        ReportSummaryByDeviceActivity_GeneratedInjector,
        ReportTemperatureChartActivity_GeneratedInjector,
        ReportTripDetailActivity_GeneratedInjector,
        ReportTripListActivity_GeneratedInjector,
        ManagementDocumentActivity_GeneratedInjector,
        ManagementRemindActivity_GeneratedInjector,
        VideoDownloadActivity_GeneratedInjector {
        // Builder for ActivityC, typed as Hilt's ActivityComponentBuilder, which receives the
        // activity instance so the activity is bindable inside the component. It is obtained from
        // ActivityRetainedC through ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        // which ActivityCBuilderModule satisfies, so an ActivityC is always made from an existing
        // ActivityRetainedC. A recreated activity gets a fresh ActivityC under the same retained
        // parent.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Service-lifetime component, a direct child of SingletonC through ServiceCBuilderModule, so
     * it sees only singleton bindings and nothing retained, activity or ViewModel related. It
     * lists no modules and implements no injector interfaces, so as declared it adds no bindings
     * and injects no service members of its own. ServiceScoped bindings would live once per
     * instance of this component.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Builder for ServiceC, typed as Hilt's ServiceComponentBuilder, which receives the
         * service instance before build. SingletonC returns it through
         * ServiceComponentManager.ServiceComponentBuilderEntryPoint, fed by ServiceCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Naming ViewWithFragmentC in subcomponents makes any component that installs this module its
     * parent. Only FragmentC installs it, so views hosted by a fragment inherit that fragment's
     * bindings as well as the activity's.
     */
    @dagger.Module(
        subcomponents = ViewWithFragmentC.class
    )
    interface ViewWithFragmentCBuilderModule {
        /**
         * Satisfies requests for Hilt's generic ViewWithFragmentComponentBuilder with
         * ViewWithFragmentC's own builder, which
         * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on FragmentC returns.
         * Without this binding the entry point would have nothing to return and Dagger would
         * reject the graph.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Names FragmentC as a subcomponent. Only ActivityC installs this module, so ActivityC is
     * FragmentC's parent and every fragment component hangs under an activity component.
     */
    @dagger.Module(
        subcomponents = FragmentC.class
    )
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Names ViewC as a subcomponent. ActivityC is its only installer, so plain views get activity
     * bindings but never fragment ones.
     */
    @dagger.Module(
        subcomponents = ViewC.class
    )
    interface ViewCBuilderModule {
        /**
         * Aliases ViewC.Builder to ViewComponentBuilder, the type
         * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC returns.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Names ActivityC as a subcomponent. It is installed only in ActivityRetainedC, which puts
     * every activity component under a retained component rather than directly under the root.
     */
    @dagger.Module(
        subcomponents = ActivityC.class
    )
    interface ActivityCBuilderModule {
        /**
         * Aliases ActivityC.Builder to ActivityComponentBuilder, satisfying the
         * ActivityComponentBuilderEntryPoint declared on ActivityRetainedC.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Names ActivityRetainedC as a subcomponent. SingletonC installs it, making the retained
     * component the first level beneath the application graph.
     */
    @dagger.Module(
        subcomponents = ActivityRetainedC.class
    )
    interface ActivityRetainedCBuilderModule {
        /**
         * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type
         * SingletonC returns through its retained-builder entry point.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Names ServiceC as a subcomponent. SingletonC installs it, so service components hang
     * directly off the application graph.
     */
    @dagger.Module(
        subcomponents = ServiceC.class
    )
    interface ServiceCBuilderModule {
        /**
         * Aliases ServiceC.Builder to ServiceComponentBuilder for the ServiceComponentManager
         * entry point on SingletonC.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Root component, one per application. ApplicationContextModule adds the application context.
     * The app's own modules, among them DatabaseModule, MoshiModule, OkHttpClientModule,
     * RetrofitModule, PreferencesModule and StorageModule, add app-wide bindings that every
     * subcomponent below can see. Singleton-scoped bindings are created at most once per
     * SingletonC. App_GeneratedInjector gives the application class its members injection. The
     * retained and service builder entry points let Hilt start those components from here. The
     * FragmentGetContextFix entry point reads an optional flag that changes how Hilt fragments
     * report their context.
     */
    @Component(
        modules = {
            AppModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            ApplicationContextModule.class,
            DatabaseModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            MoshiModule.class,
            OkHttpClientModule.class,
            PreferencesModule.class,
            RetrofitModule.class,
            StorageModule.class
        }
    )
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }

    /**
     * Names ViewModelC as a subcomponent. Because ActivityRetainedC installs it, each ViewModel's
     * component inherits retained and singleton bindings but nothing from ActivityC or FragmentC.
     * This keeps activity and fragment instances out of anything built for a ViewModel.
     */
    @dagger.Module(
        subcomponents = ViewModelC.class
    )
    interface ViewModelCBuilderModule {
        /**
         * Aliases ViewModelC.Builder to ViewModelComponentBuilder. HiltViewModelFactory uses this
         * type to build a fresh ViewModelC, passing the SavedStateHandle and ViewModel lifecycle,
         * each time it creates a Hilt ViewModel.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Component built once for each Hilt ViewModel created. Tracing a request: DeviceInfoFragment
     * asks its default factory for DeviceInfoViewModel, and the factory finds that class among the
     * keys from the matching KeyModule in ActivityRetainedC. It then builds a ViewModelC and takes
     * the provider added by DeviceInfoViewModel's BindsModule from the map exposed by
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint. The HiltViewModelFactory wrapper module
     * declares that map. RepositoryModule is installed only here, so its bindings reach ViewModels
     * but not activities, fragments, services or the application. ViewModelScoped bindings are
     * shared within one ViewModel's graph only.
     */
    @Subcomponent(
        modules = {
            AccountViewModel_HiltModules.BindsModule.class,
            AppPrivacyViewModel_HiltModules.BindsModule.class,
            BabelLiveGroupViewModel_HiltModules.BindsModule.class,
            BabelLiveViewModel_HiltModules.BindsModule.class,
            BabelPlaybackViewModel_HiltModules.BindsModule.class,
            BusinessMenuViewModel_HiltModules.BindsModule.class,
            ChangePasswordViewModel_HiltModules.BindsModule.class,
            ChangeUsernameViewModel_HiltModules.BindsModule.class,
            CommandSendViewModel_HiltModules.BindsModule.class,
            CommandTemplateViewModel_HiltModules.BindsModule.class,
            ContactSupplierViewModel_HiltModules.BindsModule.class,
            DataLogViewModel_HiltModules.BindsModule.class,
            DemoViewModel_HiltModules.BindsModule.class,
            DepartmentPickerViewModel_HiltModules.BindsModule.class,
            DeviceActionViewModel_HiltModules.BindsModule.class,
            DeviceChangeServiceViewModel_HiltModules.BindsModule.class,
            DeviceEditViewModel_HiltModules.BindsModule.class,
            DeviceHistoryRoutesViewModel_HiltModules.BindsModule.class,
            DeviceIconModalViewModel_HiltModules.BindsModule.class,
            DeviceImportViewModel_HiltModules.BindsModule.class,
            DeviceInfoViewModel_HiltModules.BindsModule.class,
            DeviceListAdvancedViewModel_HiltModules.BindsModule.class,
            DeviceListBasicViewModel_HiltModules.BindsModule.class,
            DeviceListGalaxyViewModel_HiltModules.BindsModule.class,
            DeviceListProfessionalViewModel_HiltModules.BindsModule.class,
            DeviceMarketPickerViewModel_HiltModules.BindsModule.class,
            DeviceModifyServiceExpiryViewModel_HiltModules.BindsModule.class,
            DeviceMoveViewModel_HiltModules.BindsModule.class,
            DeviceNotificationListViewModel_HiltModules.BindsModule.class,
            DevicePickerViewModel_HiltModules.BindsModule.class,
            DevicePlaybackAdvancedViewModel_HiltModules.BindsModule.class,
            DevicePlaybackViewModel_HiltModules.BindsModule.class,
            DeviceRenewalViewModel_HiltModules.BindsModule.class,
            DeviceServiceNoticeViewModel_HiltModules.BindsModule.class,
            DeviceTrackingAdvancedViewModel_HiltModules.BindsModule.class,
            DeviceTrackingBasicViewModel_HiltModules.BindsModule.class,
            DeviceTrackingProfessionalViewModel_HiltModules.BindsModule.class,
            DeviceTypePickerViewModel_HiltModules.BindsModule.class,
            DistributorTrackingViewModel_HiltModules.BindsModule.class,
            DocumentDetailViewModel_HiltModules.BindsModule.class,
            DocumentListViewModel_HiltModules.BindsModule.class,
            DocumentTypePickerViewModel_HiltModules.BindsModule.class,
            DownloadFileDetailViewModel_HiltModules.BindsModule.class,
            DownloadFileListViewModel_HiltModules.BindsModule.class,
            DownloadTaskDetailViewModel_HiltModules.BindsModule.class,
            DownloadTaskListViewModel_HiltModules.BindsModule.class,
            DownloadVideoViewModel_HiltModules.BindsModule.class,
            DriverDetailModalBottomSheetFragmentViewModel_HiltModules.BindsModule.class,
            DriverListFragmentViewModel_HiltModules.BindsModule.class,
            DriverPickerModalBottomSheetFragmentViewModel_HiltModules.BindsModule.class,
            EmailConfirmModalViewModel_HiltModules.BindsModule.class,
            EventOptionPickerViewModel_HiltModules.BindsModule.class,
            ExoLiveGroupViewModel_HiltModules.BindsModule.class,
            ExoLiveViewModel_HiltModules.BindsModule.class,
            ExoPlaybackViewModel_HiltModules.BindsModule.class,
            vn.pelrevex.feature.camera.views.exoPlayback.ExoPlaybackViewModel_HiltModules.BindsModule.class,
            ExoVideoViewModel_HiltModules.BindsModule.class,
            FenceDetailViewModel_HiltModules.BindsModule.class,
            FenceListViewModel_HiltModules.BindsModule.class,
            ForgotPasswordViewModel_HiltModules.BindsModule.class,
            FuelChangeViewModel_HiltModules.BindsModule.class,
            FuelChartViewModel_HiltModules.BindsModule.class,
            GovAlertDeviceViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            ItemPickerViewModel_HiltModules.BindsModule.class,
            LandmarkDetailViewModel_HiltModules.BindsModule.class,
            LandmarkListViewModel_HiltModules.BindsModule.class,
            LinkEmailViewModel_HiltModules.BindsModule.class,
            LoginScanImeiViewModel_HiltModules.BindsModule.class,
            LoginViewModel_HiltModules.BindsModule.class,
            MainActivityViewModel_HiltModules.BindsModule.class,
            ManagerViewModel_HiltModules.BindsModule.class,
            MapAdvancedViewModel_HiltModules.BindsModule.class,
            MapBasicViewModel_HiltModules.BindsModule.class,
            MapCommonViewModel_HiltModules.BindsModule.class,
            MapProfessionalViewModel_HiltModules.BindsModule.class,
            MapSmartViewModel_HiltModules.BindsModule.class,
            MoveWalletCardViewModel_HiltModules.BindsModule.class,
            MoveWalletPointViewModel_HiltModules.BindsModule.class,
            NfcVViewModel_HiltModules.BindsModule.class,
            NoticeDetailModalViewModel_HiltModules.BindsModule.class,
            NoticeDetailViewModel_HiltModules.BindsModule.class,
            NoticeListViewModel_HiltModules.BindsModule.class,
            NotificationDetailModalViewModel_HiltModules.BindsModule.class,
            NotificationDetailViewModel_HiltModules.BindsModule.class,
            NotificationListViewModel_HiltModules.BindsModule.class,
            NotificationSettingViewModel_HiltModules.BindsModule.class,
            PhotoDetailViewModel_HiltModules.BindsModule.class,
            PhotoHistoryViewModel_HiltModules.BindsModule.class,
            PhotoListViewModel_HiltModules.BindsModule.class,
            PhotoPreviewViewModel_HiltModules.BindsModule.class,
            ProfileEditViewModel_HiltModules.BindsModule.class,
            vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditViewModel_HiltModules.BindsModule.class,
            ProfileUpdateModalViewModel_HiltModules.BindsModule.class,
            ProfileUpdateViewModel_HiltModules.BindsModule.class,
            ReminderDetailViewModel_HiltModules.BindsModule.class,
            ReminderListViewModel_HiltModules.BindsModule.class,
            ReminderTypePickerViewModel_HiltModules.BindsModule.class,
            ReportMenuViewModel_HiltModules.BindsModule.class,
            RepositoryModule.class,
            ScanCodeLoginModalViewModel_HiltModules.BindsModule.class,
            ScanImeiViewModel_HiltModules.BindsModule.class,
            SearchDeviceGlobalViewModel_HiltModules.BindsModule.class,
            SettingMenuViewModel_HiltModules.BindsModule.class,
            SpeedChartViewModel_HiltModules.BindsModule.class,
            SummaryByDayViewModel_HiltModules.BindsModule.class,
            SummaryByDeviceViewModel_HiltModules.BindsModule.class,
            SwitchAccountViewModel_HiltModules.BindsModule.class,
            TemperatureChartViewModel_HiltModules.BindsModule.class,
            TicketAddViewModel_HiltModules.BindsModule.class,
            TicketDetailModalBottomSheetViewModel_HiltModules.BindsModule.class,
            TicketDetailViewModel_HiltModules.BindsModule.class,
            TicketListViewModel_HiltModules.BindsModule.class,
            TimeZoneModalViewModel_HiltModules.BindsModule.class,
            TripDetailViewModel_HiltModules.BindsModule.class,
            TripListDetailViewModel_HiltModules.BindsModule.class,
            TripListViewModel_HiltModules.BindsModule.class,
            UserAddViewModel_HiltModules.BindsModule.class,
            UserMoveViewModel_HiltModules.BindsModule.class,
            UserResetPasswordViewModel_HiltModules.BindsModule.class,
            UserRoleModalViewModel_HiltModules.BindsModule.class,
            UserTreeListViewModel_HiltModules.BindsModule.class,
            UserTreeModalViewModel_HiltModules.BindsModule.class,
            VlcLiveGroupViewModel_HiltModules.BindsModule.class,
            VlcLiveViewModel_HiltModules.BindsModule.class,
            VlcVideoViewModel_HiltModules.BindsModule.class,
            WeekDayPickerViewModel_HiltModules.BindsModule.class,
            WriteDriverCardViewModel_HiltModules.BindsModule.class
        })
    @dagger.hilt.android.scopes.ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Builder for ViewModelC, reached through ViewModelCBuilderModule. It takes the
        // SavedStateHandle and ViewModel lifecycle before build, so both values can be injected
        // anywhere in a ViewModel's graph, and each ViewModel sees its own saved state rather than
        // one shared across screens.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Component for views created inside a Hilt fragment, a child of FragmentC through
     * ViewWithFragmentCBuilderModule. Such views see the fragment's bindings on top of the
     * activity's, which plain views under ViewC cannot. It shares ViewScoped with ViewC, which is
     * allowed because neither component is on the other's ancestor chain, and a binding with that
     * scope lives once per instance of this component.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent {
        /**
         * Builder for ViewWithFragmentC, typed as Hilt's ViewWithFragmentComponentBuilder, which
         * takes the view before build. FragmentC returns it through
         * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, so a view can obtain
         * this component only by way of its hosting fragment's component.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
