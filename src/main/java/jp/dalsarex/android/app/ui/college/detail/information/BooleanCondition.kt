package jp.dalsarex.android.app.ui.college.detail.information

import androidx.navigation.c0.d_2

internal class BooleanCondition(private val block: () -> Boolean) : d_2.c_2 {
    /**
     * The block runs on every call; its result is never cached.
     */
    override fun a(): Boolean = block()
}
