/*
 * Opens one shared Room database, built lazily on the first getInstance call from the application
 * context. Version 2 adds the kv_data table, and the migration from 1 to 2 creates that table so
 * existing region rows survive the upgrade.
 */
package com.prirevik.fd.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.prirevik.fd.base.FDApplication

@Database(entities = [Country::class,FDKVData::class], version = 2)
abstract class FDDatabase : RoomDatabase() {

    abstract fun countryDao(): CountryDao

    abstract fun kvDataDao():FDKVDataDao

    companion object {

        /**
         * 只有一个线程能够写入，多个线程进行读取。为了保证，将INSTANCE设置为volatile。
         * 当INSTANCE的值更新时，其他线程就可以自动获取到最新的值
         **/
        @Volatile
        private var INSTANCE: FDDatabase? = null

        fun getInstance(): FDDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(FDApplication.getInstance()).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                FDDatabase::class.java, "fd_day.db"
            ).addMigrations(MIGRATION_1).build()

        private val MIGRATION_1 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column names and NOT NULL constraints must match FDKVData, or Room's schema
                // check fails after the upgrade.
                database.execSQL(
                    "CREATE TABLE `kv_data` (`key_str` TEXT not null, `value` TEXT not null, PRIMARY KEY(`key_str`))"
                )
            }
        }
    }
}
