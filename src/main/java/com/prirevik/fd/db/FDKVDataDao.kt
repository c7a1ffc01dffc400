/*
 * Stores and reads string values by key in kv_data. Inserting an existing key replaces its value.
 */
package com.prirevik.fd.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FDKVDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(data:FDKVData)

    @Query("SELECT value FROM kv_data WHERE key_str = :key_str")
    fun loadDataByKey(key_str:String):LiveData<String>

    @Query("DELETE FROM kv_data")
    fun deleteAll()

    /**
     * Blocking lookup that returns null when the key is absent.
     */
    @Query("SELECT value FROM kv_data WHERE key_str = :key_str")
    fun loadDataByKeySync(key_str:String):String?
}
