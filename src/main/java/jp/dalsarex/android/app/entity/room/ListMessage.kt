package jp.dalsarex.android.app.entity.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.dalsarex.android.app.entity.network.Message

/**
 * id defaults to 0 when omitted; page and indexInPage have no defaults.
 */
@Entity(tableName = "list_message")
data class ListMessage(@PrimaryKey(autoGenerate = true) val id: Int = 0, val page: Int, val indexInPage: Int, @Embedded val message: Message)
