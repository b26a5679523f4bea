/*
 * Reads the OAuth consumer key and secret from string resources once, when constructed with a
 * Context.
 */
package jp.dalsarex.android.app.repository

import android.content.Context
import jp.dalsarex.android.app.R

class OAuthConsumerKeys(context: Context) {

    val consumerKey: String = context.getString(R.string.consumer_key)
    val consumerSecret: String = context.getString(R.string.consumer_secret)
}
