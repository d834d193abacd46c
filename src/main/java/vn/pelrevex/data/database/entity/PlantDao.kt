package vn.pelrevex.data.database.entity

import androidx.room.Dao

/**
 * Provided by DatabaseModule, but no caller queries it, so it declares no queries.
 */
@Dao
interface PlantDao
