/*
 * Holds a query text and its variables, both as plain strings.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLBody(
    val query: String,
    val variables: String
)
