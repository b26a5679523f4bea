package jp.dalsarex.android.app.entity.room

import jp.dalsarex.android.app.entity.network.Message

/**
 * id defaults to 0 when omitted; page and indexInPage have no defaults.
 */
data class ListMessage(val id: Int = 0, val page: Int, val indexInPage: Int, val message: Message)
