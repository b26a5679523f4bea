/*
 * Stores a value in a Bundle under a key by testing its runtime type in a fixed order and calling
 * the matching typed put method. A null value removes the key instead of storing null. An
 * unsupported type throws IllegalStateException naming the key.
 */
package jp.dalsarex.android.app.ui.common

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * Put value in Bundle with casting value to correct type.
 */
@Suppress("CyclomaticComplexMethod")
fun <T> Bundle.putBundleValue(key: String, value: T) {
    when {
        value == null -> {
            remove(key)
        }
        value is Boolean -> {
            putBoolean(key, value as Boolean)
        }
        value is String -> {
            putString(key, value as String)
        }
        value is Int -> {
            putInt(key, (value as Number).toInt())
        }
        value is Short -> {
            putShort(key, (value as Number).toShort())
        }
        value is Long -> {
            putLong(key, (value as Number).toLong())
        }
        value is Byte -> {
            putByte(key, (value as Number).toByte())
        }
        value is ByteArray -> {
            putByteArray(key, value as ByteArray)
        }
        value is Char -> {
            putChar(key, value as Char)
        }
        value is CharArray -> {
            putCharArray(key, value as CharArray)
        }
        // CharSequence is tested after String, so plain strings go through putString and only
        // other character sequences reach putCharSequence.
        value is CharSequence -> {
            putCharSequence(key, value as CharSequence)
        }
        value is Float -> {
            putFloat(key, (value as Number).toFloat())
        }
        value is Bundle -> {
            putBundle(key, value as Bundle)
        }
        // Bundle is itself Parcelable, so it is matched first; Parcelable is tested before
        // Serializable, so an object implementing both is stored as Parcelable.
        value is Parcelable -> {
            putParcelable(key, value as Parcelable)
        }
        value is Serializable -> {
            putSerializable(key, value as Serializable)
        }
        else -> {
            throw IllegalStateException("Type of property $key is not supported")
        }
    }
}
