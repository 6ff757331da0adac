/*
 * Stores app settings in one private SharedPreferences file: init must run first, then booleans
 * and strings are read and written by key, and the login bean is kept as Gson JSON under a fixed
 * key. All writes go through the private edit extension, which applies them asynchronously.
 */
package com.priralix.antpay.utils

import android.content.Context
import android.content.SharedPreferences
import com.priralix.networking.bean.DLLoginBean
import com.google.gson.Gson

object AppPreferences {

    private val gson = Gson()
    /**
     * Assigned only by init; any read or write before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    private const val NAME = "SpinKotlin"
    private const val MODE = Context.MODE_PRIVATE

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit {
            putBoolean(key, value)
        }
    }

    /**
     * A key that was never saved reads as false.
     */
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun saveString(key: String, value: String) {
        preferences.edit {
            putString(key, value)
        }
    }

    fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    private const val loginBeanKey = "LOGIN_BEAN_KEY"

    /**
     * A null bean returns early, so any bean saved earlier stays in place.
     */
    fun saveLoginBean(value: DLLoginBean?) {
        if (value == null) {
            return
        }
        val gsonString = gson.toJson(value)
        preferences.edit {
            putString(loginBeanKey, gsonString)
        }
    }

    fun getLoginBean(key: String): DLLoginBean? {
        val gsonString = preferences.getString(loginBeanKey, "")
        return gson.fromJson(
            gsonString,
            DLLoginBean::class.java
        )
    }

    /**
     * Runs the block on a fresh editor and then applies it; the no-argument edit() inside is the
     * SharedPreferences member, not this extension.
     */
    private fun SharedPreferences.edit(operation: (SharedPreferences.Editor.() -> Unit)) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }
}
