package dao

import androidx.room.Dao

/** The devices table's DAO; the app has no queries on it yet. */
@Dao
interface DeviceDao
