package jp.dalsarex.android.app.format.text

import jp.dalsarex.android.app.format.TextUtils

/**
 * TextUtils under the name the event countdown screen uses for it: TextUtilsCompat.
 */
typealias TextUtilsCompat = TextUtils
