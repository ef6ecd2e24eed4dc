package com.example.remote9d.data.roomDb

import androidx.room.RoomDatabase
import dao.DeviceDao

/**
 * Room database exposing one DAO over the devices table.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDeviceDao(): DeviceDao
}
