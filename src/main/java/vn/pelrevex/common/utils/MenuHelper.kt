/*
 * Holds one shared AppMenu instance per menu type in mutable companion fields and assembles
 * sections from those instances. getChartsSection builds a new AppSection on each call but fills
 * it with references to the same shared AppMenu objects. A change to one of those objects
 * therefore shows in every section built from it. Reassigning a field affects only sections built
 * afterwards.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.models.menu.AppMenu
import vn.pelrevex.common.models.menu.AppSection
import vn.pelrevex.common.models.menu.MenuType

class MenuHelper {

    companion object {
        /**
         * These are var fields, so any caller can swap an entry globally. AccountBusiness is built
         * with MenuType.DISTRIBUTOR_BUSINESS, not an ACCOUNT_ type.
         */
        var AccountBusiness : AppMenu = AppMenu(MenuType.DISTRIBUTOR_BUSINESS, true)
        var AccountLandmark : AppMenu = AppMenu(MenuType.ACCOUNT_LANDMARK, true)
        var AccountFence : AppMenu = AppMenu(MenuType.ACCOUNT_FENCE, true)
        var AccountGeneral : AppMenu = AppMenu(MenuType.ACCOUNT_SETTING, true)
        var AccountFeedback : AppMenu = AppMenu(MenuType.ACCOUNT_FEEDBACK, true)
        var AccountRate : AppMenu = AppMenu(MenuType.ACCOUNT_RATE, false)
        var AccountShare : AppMenu = AppMenu(MenuType.ACCOUNT_SHARE, false)
        var ContactSupplier : AppMenu = AppMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER, false)
        var AccountChangePassword : AppMenu = AppMenu(MenuType.ACCOUNT_CHANGE_PASSWORD, true)
        var AccountTicket : AppMenu = AppMenu(MenuType.ACCOUNT_TICKET, true)

        var ReportSummaryByDays : AppMenu = AppMenu(MenuType.REPORT_SUMMARY_BY_DAYS, true)

        var ReportChartFuel : AppMenu = AppMenu(MenuType.REPORT_CHART_FUEL, true)
        var ReportChartTemp : AppMenu = AppMenu(MenuType.REPORT_CHART_TEMPERATURE, true)
        var ReportChartSpeed : AppMenu = AppMenu(MenuType.REPORT_CHART_SPEED, true)

        var ReportMovementTrips : AppMenu = AppMenu(MenuType.REPORT_MOVEMENT_TRIPS, true)
        var ReportMovementTripDetail : AppMenu = AppMenu(MenuType.REPORT_MOVEMENT_TRIP_DETAIL, true)

        var ReportCameraPhotos : AppMenu = AppMenu(MenuType.REPORT_CAMERA_PHOTOS, true)
        var ReportCameraPlayback : AppMenu = AppMenu(MenuType.REPORT_CAMERA_PLAYBACK, true)
    }


    /**
     * This is an instance method, unlike the companion fields, so it needs a MenuHelper object. It
     * returns the three chart menus in the order fuel, temperature, speed.
     */
    fun getChartsSection() : AppSection {
        // A fresh ArrayList is passed on each call, so appending here never grows a section
        // returned earlier.
        val mainSection = AppSection("Charts",  ArrayList(), 50, 60)
        mainSection.menus.add(MenuHelper.ReportChartFuel)
        mainSection.menus.add(MenuHelper.ReportChartTemp)
        mainSection.menus.add(MenuHelper.ReportChartSpeed)
        return mainSection
    }

}
