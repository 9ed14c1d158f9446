/*
 * Wraps a single MMKV store held in this object. init or initAndMigrate must run first, because
 * every accessor dereferences the store with !!. Before that, the typed getters, remove and
 * clearAll throw NullPointerException, since they catch only ClassCastException, while
 * setInformation and the object getter swallow the failure. Strings, numbers, booleans and byte
 * arrays use typed encode calls. Other objects are Java-serialized to bytes and read back through
 * the generic getInformation.
 */
package com.quaberel.base.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object MMKVUtil {
    /**
     * Replaced on each init call, so the last store opened serves every later call.
     */
    private var mmkv: MMKV? = null
    /**
     * Ensures MMKV.initialize runs once, however many stores are opened.
     */
    private var initialized = false

    /**
     * Deserializes stored bytes and casts them unchecked to T. Because of erasure, a wrong T fails
     * at the caller's use site, not here. Any failure, such as corrupt bytes, a missing class or
     * an uninitialized store, yields null. When the key is absent, defValue is deserialized in its
     * place, and a null defValue gives null at once.
     */
    fun <T> getInformation(
        key: String,
        defValue: ByteArray?
    ): T? {
        try {
            val bytes = mmkv!!.decodeBytes(key, defValue) ?: return null
            val bais = ByteArrayInputStream(bytes)
            val ois = ObjectInputStream(bais)
            val o = ois.readObject()
            bais.close()
            ois.close()
            return o as T
        } catch (e: Exception) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Opens the store in single-process mode.
     */
    fun init(context: Context, name: String) {
        init(context, name, false)
    }

    fun init(context: Context, name: String, isCanProcess: Boolean) {
        if (!initialized) {
            MMKV.initialize(context)
            initialized = true
        }
        // An empty name selects the default store. A non-empty name selects a named store, in
        // multi-process mode when isCanProcess is true.
        mmkv = if (TextUtils.isEmpty(name)) {
            MMKV.defaultMMKV()
        } else {
            if (isCanProcess) {
                MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)
            } else {
                MMKV.mmkvWithID(name)
            }
        }
    }

    /**
     * Always opens the store in multi-process mode. It copies every entry from the "walk_sp"
     * preferences file, then clears that file, so a repeat call has nothing left to import unless
     * the file was written again.
     */
    fun initAndMigrate(context: Context, key: String) {
        if (!initialized) {
            MMKV.initialize(context)
            initialized = true
        }
        val preferences: SharedPreferences?
        mmkv = MMKV.mmkvWithID(key, MMKV.MULTI_PROCESS_MODE)
        preferences = context.getSharedPreferences("walk_sp", Context.MODE_PRIVATE)
        if (preferences != null) {
            mmkv!!.importFromSharedPreferences(preferences)
            preferences.edit().clear().apply()
        }
    }

    /**
     * obj must be Serializable, or writeObject throws and setInformation's inner catch prints the
     * error.
     */
    private fun serialize(obj: Any?): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(outputStream)
        objectOutputStream.writeObject(obj)
        val buf = outputStream.toByteArray()
        outputStream.close()
        objectOutputStream.close()
        return buf
    }

    fun clearAll() {
        try {
            mmkv!!.clearAll()
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns defValue when the key is absent or the read throws ClassCastException.
     */
    fun getInformation(key: String, defValue: Double): Double {
        try {
            return mmkv!!.decodeDouble(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return defValue
    }

    fun getInformation(key: String, defValue: Float): Float {
        try {
            return mmkv!!.decodeFloat(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return defValue
    }

    fun getInformation(key: String, defValue: Int): Int {
        try {
            return mmkv!!.decodeInt(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return defValue
    }

    fun getInformation(
        key: String,
        defValue: String?
    ): String? {
        try {
            return mmkv!!.decodeString(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return defValue
    }

    fun getInformation(key: String, defaultValue: Boolean): Boolean {
        try {
            return mmkv!!.decodeBool(key, defaultValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun getLongInformation(key: String?, defValue: Long): Long {
        try {
            return mmkv!!.decodeLong(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return defValue
    }

    fun remove(key: String?) {
        try {
            mmkv!!.removeValueForKey(key)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each branch's smart cast picks the matching encode overload. Types not listed, such as
     * Short, go through serialization and must be read back with the generic getInformation.
     */
    fun setInformation(key: String, obj: Any) {
        try {
            if (obj is String) {
                mmkv!!.encode(key, obj)
            } else if (obj is Int) {
                mmkv!!.encode(key, obj)
            } else if (obj is Boolean) {
                mmkv!!.encode(key, obj)
            } else if (obj is Float) {
                mmkv!!.encode(key, obj)
            } else if (obj is Long) {
                mmkv!!.encode(key, obj)
            } else if (obj is Double) {
                mmkv!!.encode(key, obj)
            } else if (obj is ByteArray) {
                mmkv!!.encode(key, obj)
            } else {
                try {
                    val bytes = serialize(obj)
                    mmkv!!.encode(key, bytes)
                } catch (e: Exception) {
                    // Prints even when allowLog is false, unlike the outer handler.
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
    }
}
