package com.example.remote9d.data.roomDb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A remembered TV: its name, address and the device as JSON (the `devices` table). */
@Entity(tableName = "devices")
data class DeviceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "device_name") val deviceName: String,
    @ColumnInfo(name = "device_ip") val deviceIp: String,
    @ColumnInfo(name = "device_json") val deviceJson: String,
)
