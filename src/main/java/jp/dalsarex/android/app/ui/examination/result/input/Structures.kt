package jp.dalsarex.android.app.ui.examination.result.input

/**
 * Header card of the input screen: the examination title, its organizer (shown as the unit line)
 * and the target jobs (shown as the value).
 */
data class BasicDataStructure(
    val unit: String,
    val title: String,
    val value: String
) {
    fun toUiModel(): BasicDataItem = BasicDataItem(this)
}

/**
 * The examination date as an ISO date string such as "2024-04-01".
 */
data class DateStructure(val date: String) {
    fun toUiModel(): DateItem = DateItem(this)
}

/**
 * The free memo of the result.
 */
data class MemoStructure(val text: String) {
    fun toUiModel(): MemoItem = MemoItem(this)
}
