package jp.dalsarex.android.app.ui.examination.result.input

import androidx.navigation.c0.d_2

/** 受け取った関数の結果を返す条件。 */
class FunctionBooleanCondition(private val condition: () -> Boolean) : d_2.c_2 {
  /**
   * The lambda runs on every call, not once at construction.
   */
  override fun a(): Boolean = condition()
}
