/*
 * Implements the Room database over a single `devices` table, with columns id, device_name,
 * device_ip and device_json. createOpenHelper wires a RoomOpenHelper delegate into the configured
 * SQLite helper factory. That delegate creates the schema, checks it on open and forwards
 * lifecycle events to registered callbacks. The invalidation tracker watches `devices` so
 * observers learn of writes. getDeviceDao creates one DeviceDao_Impl lazily and shares it for the
 * life of this database object. clearAllTables must run off the main thread; it empties the table,
 * then checkpoints and compacts the file.
 */
package com.example.remote9d.data.roomDb

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.DeviceDao
import dao.DeviceDao_Impl

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so a DAO published by one thread is seen fully built by others in the unlocked read
     * of getDeviceDao.
     */
    @Volatile
    private var _deviceDao: DeviceDao_Impl? = null

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 1 must match the @Database version, or Room treats the file as
        // needing migration.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_name` TEXT NOT NULL, `device_ip` TEXT NOT NULL, `device_json` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room reads the identity hash stored in row 42 at a later open and compares it
                // with the hash passed below to detect a schema that changed without a version
                // bump.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcd9f07cfd74db5341cd3f7737eeaf58')")
            }

            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `devices`")
                // Runs on destructive migration: the table is dropped first, then every registered
                // callback is told.
                if (mCallbacks != null) {
                    for (_callback in mCallbacks!!) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_callback in mCallbacks!!) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback that queries finds the database usable.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_callback in mCallbacks!!) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes full-text-search sync triggers before a migration; this schema has no
                // FTS tables.
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected shape of `devices` and compares it with what TableInfo.read
            // finds in the file; any difference in columns, types, not-null flags, primary key
            // position, foreign keys or indices fails the open with both descriptions.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsDevices: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsDevices.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevices.put("device_name", TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevices.put("device_ip", TableInfo.Column("device_ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevices.put("device_json", TableInfo.Column("device_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDevices: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDevices: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoDevices: TableInfo = TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices)
                val _existingDevices: TableInfo = TableInfo.read(db, "devices")
                if (!_infoDevices.equals(_existingDevices)) {
                    return RoomOpenHelper.ValidationResult(false, "devices(com.example.remote9d.data.roomDb.DeviceEntity).\n Expected:\n" + _infoDevices + "\n" + " Found:\n" + _existingDevices)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "dcd9f07cfd74db5341cd3f7737eeaf58", "de211286d4fd595f0f1071cd80f09437")
        // The helper is named after config.name and uses the callback above, so schema creation
        // and checking happen when the helper first opens the database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
        val _viewTables: MutableMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
        // Only `devices` is tracked; there are no shadow tables or views to map.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "devices")
    }

    /**
     * Deletes every row rather than dropping the table, so the schema and identity hash stay in
     * place.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `devices`")
            super.setTransactionSuccessful()
        } finally {
            // The finally block runs even if the DELETE throws, so the transaction is always ended
            // and the WAL checkpoint is always attempted.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // DeviceDao is listed with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(DeviceDao::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec?>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec?>> = HashSet<Class<out AutoMigrationSpec?>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec?>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the fast path skips the lock once the DAO exists, and the second
     * null check inside the lock stops two threads from each creating one.
     */
    public override fun getDeviceDao(): DeviceDao {
        if (_deviceDao != null) {
            return _deviceDao!!
        } else {
            synchronized(this) {
                if(_deviceDao == null) {
                    _deviceDao = DeviceDao_Impl(this)
                }
                return _deviceDao!!
            }
        }
    }
}
