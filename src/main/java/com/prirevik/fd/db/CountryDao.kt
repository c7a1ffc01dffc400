/*
 * Reads and writes region rows through Room. An insert replaces any row with the same region_id,
 * and the LiveData queries emit again whenever the table changes.
 */
package com.prirevik.fd.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CountryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(countries: List<Country>)

    @Query("SELECT * FROM regions")
    fun loadAllCountries(): LiveData<List<Country>>

    @Query("SELECT * FROM regions where region_id = :region_id")
    fun loadCountry(region_id: Int): LiveData<Country>

    /**
     * Blocks the calling thread, so call it off the main thread.
     */
    @Query("SELECT * FROM regions where region_id = :region_id")
    fun loadCountrySync(region_id: Int): Country

    @Query("DELETE FROM regions")
    fun deleteAll()
}
