/*
 * Turns a lambda into an AppBarConfiguration up-navigation listener, running it again on each up
 * press and returning its result.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import androidx.navigation.ui.AppBarConfiguration

/** 受け取った関数の結果を返す条件。 */
class FunctionBooleanCondition(private val condition: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
  override fun onNavigateUp(): Boolean = condition()
}
