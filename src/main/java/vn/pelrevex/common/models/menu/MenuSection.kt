/*
 * Groups report and business menu types into sections, each with a fixed menuItems list and a
 * title string resource. loadMenuList builds a section's list at call time. Most sections repeat
 * their fixed items. BUSINESS_TRANSACTION instead asks PermissionHelper which entries the current
 * permissions allow, so its result can differ from menuItems and can change between calls. Callers
 * read getTitleResId and loadMenuList per constant, and nothing is cached.
 */
package vn.pelrevex.common.models.menu

import vn.pelrevex.common.R
import vn.pelrevex.common.utils.PermissionHelper

/**
 * Enum class for sections
 */
enum class MenuSection(val menuItems: List<MenuType>) {
    SUMMARY(
        menuItems = listOf(
            MenuType.REPORT_SUMMARY_BY_DAYS,
            MenuType.REPORT_SUMMARY_BY_DEVICE
        )
    ),
    FUEL (
        menuItems = listOf(
            MenuType.REPORT_CHART_FUEL,
        )
    ),
    TEMPERATURE (
        menuItems = listOf(
            MenuType.REPORT_CHART_TEMPERATURE,
        )
    ),
    MOVEMENT(
        menuItems = listOf(
            MenuType.REPORT_CHART_SPEED,
            MenuType.REPORT_MOVEMENT_TRIPS,
            MenuType.REPORT_MOVEMENT_TRIP_DETAIL
        )
    ),
    CAMERA (
        menuItems = listOf(
            MenuType.REPORT_PHOTO
        )
    ),
    BUSINESS_TRANSACTION (
        menuItems = listOf(
            MenuType.BUSINESS_DEVICE_RENEWAL,
            MenuType.BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE,
            MenuType.BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE
        )
    ),
    BUSINESS_OPERATIONS (
        menuItems = listOf(
            MenuType.BUSINESS_USER_ADD,
            MenuType.BUSINESS_USER_MOVE,
            MenuType.BUSINESS_DEVICE_MOVE,
            MenuType.BUSINESS_USER_RESET_PASSWORD,
        )
    ),
    /**
     * Empty here, and loadMenuList also yields an empty list for it through its else branch.
     */
    UTILITIES (
        menuItems = listOf()
    )
    ;


    /**
     * Get the title of the section.
     */
    fun getTitleResId(): Int {
        // Used as an expression, this when must cover every constant, so a new section without a
        // title mapping will not compile.
        return when(this) {
            SUMMARY -> R.string.common_summary
            FUEL -> R.string.menu_reports_section_fuel
            TEMPERATURE -> R.string.menu_reports_section_temperature
            MOVEMENT -> R.string.menu_reports_section_movement
            CAMERA -> R.string.menu_reports_section_camera
            BUSINESS_TRANSACTION -> R.string.menu_business_section_transaction
            BUSINESS_OPERATIONS -> R.string.menu_business_section_operate
            UTILITIES -> R.string.menu_business_section_utilities
        }
    }

    /**
     * Load the menu list for the section.
     */
    fun loadMenuList(): List<MenuType> {
        val menuList = mutableListOf<MenuType>()
        // Each call starts from a new list, so callers never share or alter menuItems; constants
        // with no branch of their own, currently only UTILITIES, get it back empty.
        when(this) {
            SUMMARY -> {
                menuList.addAll(listOf(
                    MenuType.REPORT_SUMMARY_BY_DAYS,
                    MenuType.REPORT_SUMMARY_BY_DEVICE
                ))
            }
            FUEL -> {
                menuList.addAll(listOf(
                    MenuType.REPORT_CHART_FUEL
                ))
            }
            TEMPERATURE -> {
                menuList.addAll(listOf(
                    MenuType.REPORT_CHART_TEMPERATURE
                ))
            }
            MOVEMENT -> {
                menuList.addAll(listOf(
                    MenuType.REPORT_CHART_SPEED,
                    MenuType.REPORT_MOVEMENT_TRIPS,
                    MenuType.REPORT_MOVEMENT_TRIP_DETAIL
                ))
            }
            CAMERA -> {
                menuList.addAll(listOf(
                    MenuType.REPORT_PHOTO
                ))
            }
            // Only this branch depends on permissions, and its entries come from
            // loadTransactionMenuList rather than menuItems.
            BUSINESS_TRANSACTION -> {
                menuList.addAll(loadTransactionMenuList())
            }
            BUSINESS_OPERATIONS -> {
                menuList.addAll(listOf(
                    MenuType.BUSINESS_USER_ADD,
                    MenuType.BUSINESS_USER_MOVE,
                    MenuType.BUSINESS_DEVICE_MOVE,
                    MenuType.BUSINESS_USER_RESET_PASSWORD,
                ))
            }
            else -> {}
        }
        return menuList
    }

    /**
     * Renewal is always added first, then each permission-gated entry in this fixed order. For
     * example, if only canAddDevice and canChangeServicePackage are true, the result is renewal,
     * device import, change service package.
     */
    private fun loadTransactionMenuList(): List<MenuType> {
        var menuList = mutableListOf<MenuType>()
        menuList.add(MenuType.BUSINESS_DEVICE_RENEWAL)
        // Each check is separate, so any mix of the five permissions works; with none granted, the
        // list holds only renewal.
        if (PermissionHelper.canMovePoint()) {
            menuList.add(MenuType.BUSINESS_MOVE_WALLET_POINT)
        }
        if (PermissionHelper.canMoveCard()) {
            menuList.add(MenuType.BUSINESS_MOVE_WALLET_CARD)
        }
        if (PermissionHelper.canAddDevice()) {
            menuList.add(MenuType.BUSINESS_DEVICE_IMPORT)
        }
        if (PermissionHelper.canChangeServicePackage()) {
            menuList.add(MenuType.BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE)
        }
        if (PermissionHelper.canChangeServiceExpirationDate()) {
            menuList.add(MenuType.BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE)
        }
        return menuList
    }
}
