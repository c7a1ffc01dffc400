/*
 * Holds one string value per unique key in the Room table kv_data.
 */
package com.prirevik.fd.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kv_data")
data class FDKVData (
    @PrimaryKey
    val key_str:String,
    val value:String
)
