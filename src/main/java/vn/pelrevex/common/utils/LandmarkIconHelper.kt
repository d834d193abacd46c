/*
 * Builds one LandmarkIcon per LandmarkType when the companion is first used, and serves every
 * lookup from that fixed list. The two when blocks supply each type's drawable and colour. They
 * have no else branch, so a new LandmarkType does not compile until it gets both.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.domain.models.landmark.LandmarkType

/**
 * The icons a landmark can take, one per LandmarkType; the id (Landmark.poiType) is the type's
 * position counted from 1, the name its typeName.
 */
class LandmarkIconHelper {
    companion object {
        /**
         * Entries keep enum order, so the list index equals the ordinal and the id is ordinal + 1:
         * the first type gets id 1. Reordering LandmarkType changes which icon an already stored
         * poiType resolves to.
         */
        private val iconList: List<LandmarkIcon> = LandmarkType.entries.map { type ->
            LandmarkIcon(
                id = type.ordinal + 1,
                name = type.typeName,
                resourceId = getIconResourceId(type),
                colorResourceId = getColorResourceId(type),
            )
        }

        /**
         * Returns the shared list itself, so every caller sees the same instances.
         */
        fun getIconList(): List<LandmarkIcon> = iconList

        /**
         * The icon for a new landmark, and for an unknown or missing poiType.
         */
        fun getDefaultIcon(): LandmarkIcon = iconList[LandmarkType.HOME.ordinal]

        fun getIconById(id: Int?): LandmarkIcon {
            // A null id, or one outside 1..entries.size, matches nothing and falls back to the
            // HOME icon.
            return iconList.firstOrNull { it.id == id } ?: getDefaultIcon()
        }

        private fun getIconResourceId(type: LandmarkType): Int {
            return when (type) {
                LandmarkType.HOSPITAL -> R.drawable.landmark_hospital
                LandmarkType.SCHOOL -> R.drawable.landmark_school
                LandmarkType.STADIUM -> R.drawable.landmark_stadium
                LandmarkType.RESTAURANT -> R.drawable.landmark_restaurant
                LandmarkType.HOME -> R.drawable.landmark_home
                LandmarkType.COMPANY -> R.drawable.landmark_company
                LandmarkType.SUPERMARKET -> R.drawable.landmark_supermarket
            }
        }

        private fun getColorResourceId(type: LandmarkType): Int {
            return when (type) {
                LandmarkType.HOSPITAL -> R.color.landmark_hospital
                LandmarkType.SCHOOL -> R.color.landmark_school
                LandmarkType.STADIUM -> R.color.landmark_stadium
                LandmarkType.RESTAURANT -> R.color.landmark_restaurant
                LandmarkType.HOME -> R.color.landmark_home
                LandmarkType.COMPANY -> R.color.landmark_company
                LandmarkType.SUPERMARKET -> R.color.landmark_supermarket
            }
        }
    }
}
