/*
 * Sets a message row's background by read state; Java callers see it as bindMessage.
 */
@file:JvmName("MessageViewKt")

package jp.dalsarex.android.app.ui.messages

import android.view.View
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.entity.network.Message

@JvmName("bindMessage")
internal fun View.applyUnreadBackground(item: Message?) {
    // Only a message whose read is true gets white; a null item also gets gray.
    val resId = if (item?.read == true) {
        R.color.white_first
    } else {
        R.color.gray_fourth
    }
    val color = ContextCompat.getColor(context, resId)
    setBackgroundColor(color)
}
