package jp.dalsarex.android.app.entity

import java.io.Serializable

/**
 * An interest field of the profile: its key and display name.
 */
data class InterestField(
    val key: String? = null,
    val name: String? = null
) : Serializable
