package vn.pelrevex.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table behind PlantDao. Nothing in the app reads or writes it yet.
 */
@Entity(tableName = "plants")
data class Plant(
    @PrimaryKey
    val plantId: String,
    val name: String,
)
