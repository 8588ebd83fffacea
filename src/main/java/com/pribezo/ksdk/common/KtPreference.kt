package com.pribezo.ksdk.common

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate stored under key name in one shared preferences file, so every delegate with
 * the same name sees the same value; default gives the type and the value when nothing is stored.
 */
class KtPreference<T>(context: Context, private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * Every instance opens the same FILE_NAME file, and name is only the key inside it.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The stored type is chosen by default, not by T. A null default or an unsupported type
        // throws on every read.
        when (default) {
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("KtPreference cannot store ${property.name}")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            // A null value or an unsupported type throws before anything is written.
            when (value) {
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("KtPreference cannot store ${property.name}")
            }
            // apply() writes to disk in the background. Reads see the new value at once.
            apply()
        }
    }

    companion object {
        const val FILE_NAME = "ksdk_preference"
    }
}
