package dao

import androidx.room.RoomDatabase

/** DeviceDao over the app's database (the form Room's generated implementations take). */
class DeviceDao_Impl(private val database: RoomDatabase) : DeviceDao
