/*
 * A click listener that ignores every click, shared as a singleton.
 */
package jp.dalsarex.android.app.presentation.user

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
