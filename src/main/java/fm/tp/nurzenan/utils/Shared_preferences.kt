/*
 * Wraps one private SharedPreferences file in global getters and setters. initSharedPreferences
 * must run first, and writes use apply(), so they are saved in the background.
 */
package fm.tp.nurzenan.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

const val LANGUAGE_KEY = "language"

lateinit var sharedPreferences: SharedPreferences

fun Activity.initSharedPreferences() {
    sharedPreferences = getSharedPreferences("mm_electronics", Context.MODE_PRIVATE)
}

fun getFromSP(key: String, defaultValue: String? = null) =
    sharedPreferences.getString(key, defaultValue)

/**
 * A key must be read with the type it was written with; getInt on a stored String throws
 * ClassCastException.
 */
fun getFromSP(key: String, defaultValue: Int = 0) =
    sharedPreferences.getInt(key, defaultValue)

fun setToSP(key: String, data: String) {
    sharedPreferences.edit()?.apply {
        putString(key, data)
        apply()
    }
}

fun setToSP(key: String, data: Int) {
    sharedPreferences.edit()?.apply {
        putInt(key, data)
        apply()
    }
}

fun removeFromSP(key: String) {
    sharedPreferences.edit()?.apply {
        remove(key)
        apply()
    }
}
