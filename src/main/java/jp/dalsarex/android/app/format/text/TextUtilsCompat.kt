package jp.dalsarex.android.app.format.text

import jp.dalsarex.android.app.format.TextUtils2

/**
 * The string helpers under the name the event countdown screen uses: TextUtils2.
 */
typealias TextUtilsCompat = TextUtils2
