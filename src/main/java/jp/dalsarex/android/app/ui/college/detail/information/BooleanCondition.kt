/*
 * Adapts a lambda into a navigate-up listener: each onNavigateUp call runs the lambda and returns
 * its result.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import androidx.navigation.ui.AppBarConfiguration

internal class BooleanCondition(private val block: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = block()
}
