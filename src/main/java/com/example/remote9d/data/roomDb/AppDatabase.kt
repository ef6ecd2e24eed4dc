/*
 * Declares a version 1 Room database over DeviceEntity that gives callers a DeviceDao.
 */
package com.example.remote9d.data.roomDb

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.DeviceDao

@Database(entities = [DeviceEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDeviceDao(): DeviceDao
}
