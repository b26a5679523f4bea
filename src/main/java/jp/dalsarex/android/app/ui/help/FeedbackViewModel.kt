/*
 * Backs a feedback screen. On creation it fetches a support announcement, and send() posts the
 * user's message, with device details and an optional image URL, through the opinion repository.
 * The view writes its input into LiveData fields. sendResult reports loading, success or failure,
 * and sendEnabled combines it with message so that sending is blocked while a request is loading.
 */
package jp.dalsarex.android.app.ui.help

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.SupportAnnouncement
import jp.dalsarex.android.app.entity.network.request.OpinionCreateRequest
import jp.dalsarex.android.app.repository.ImageEntriesRepository
import jp.dalsarex.android.app.repository.OpinionRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SupportRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val context: Context,
    private val opinionRepository: OpinionRepository,
    private val imageEntryRepository: ImageEntriesRepository,
    private val s3Repository: SupportRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val inputText = MutableLiveData("")
    /**
     * True whenever inputText holds at least one character; null counts as empty.
     */
    val inputNotEmpty: LiveData<Boolean> =
        inputText.map { it.isNullOrEmpty().not() }
    val needReplyChecked = MutableLiveData(false)


    val message = MutableLiveData("")

    val supportAnnouncement = MutableLiveData<SupportAnnouncement>()

    init {
        viewModelScope.launch {
            // 緊急連絡表示用のS3アクセス
            runCatching {
                s3Repository.fetchSupportAnnouncement()
            }.onSuccess {
                supportAnnouncement.value = it.announcement
            }
        }
    }

    val sendResult = MutableLiveData<Lazy<NetworkState>>()

    /**
     * Both sources run the same check, so the value is recomputed whenever message or sendResult
     * changes. For example, message "hi" with a loading result gives false.
     */
    val sendEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(message) {
            mediator.value =
                message.value.isNullOrEmpty().not() &&
                sendResult.value?.peekValue() != NetworkState.loading()
        }
        mediator.addSource(sendResult) {
            mediator.value =
                message.value.isNullOrEmpty().not() &&
                sendResult.value?.peekValue() != NetworkState.loading()
        }
    }

    /**
     * ユーザの入力データをSupportに送信する
     */
    fun send() {
        val messageText = message.value
        // An empty or null message returns here without touching sendResult.
        if (messageText.isNullOrEmpty()) return

        viewModelScope.launch {
            // This is set before any network work, so sendEnabled stays false through both the
            // upload and the submit.
            sendResult.value = Lazy(NetworkState.loading())

            runCatching {
                // When inputText is non-empty, its value goes to createImageEntries and the
                // returned imageUrl is attached; otherwise no URL is sent.
                val uploadedImageUrl = if (inputText.value.isNullOrEmpty()) {
                    null
                } else {
                    with(imageEntryRepository.createImageEntries(inputText.value!!)) {
                        imageUrl
                    }
                }

                submitOpinion(messageText = messageText, uploadedImageUrl = uploadedImageUrl)
            }.onSuccess {
                // Only on success are the reply checkbox and inputText reset; message keeps its
                // text.
                needReplyChecked.value = false
                inputText.value = ""
                sendResult.value = Lazy(NetworkState.success())
            }.onFailure {
                sendResult.value = Lazy(NetworkState.error(it))
            }
        }
    }

    /**
     * 意見を投稿する
     *
     * @param messageText 意見の本文
     * @param uploadedImageUrl 投稿画像のURL
     */
    private suspend fun submitOpinion(messageText: String, uploadedImageUrl: String?) {

        // Falls back to an empty version string when versionName is null.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        // trimMargin drops the blank first and last lines, so a URL u yields "\n添付画像：u", which
        // puts the label on its own line after the ID line.
        val imageUrlLabel =
            if (uploadedImageUrl.isNullOrEmpty()) {
                ""
            } else {
                """
                |
                |添付画像：$uploadedImageUrl
            """.trimMargin()
            }
        val text =
            """
                    |$messageText
                    |
                    |[システム情報]
                    |プラットフォーム：Android
                    |OSバージョン：${Build.VERSION.SDK_INT}
                    |アプリバージョン：$appVersion
                    |ブランド：${Build.BRAND}
                    |マニュファクチュア：${Build.MANUFACTURER}
                    |モデル：${Build.MODEL}
                    |ID：${preferencesRepository.userId}
                """.trimMargin() +
                    imageUrlLabel

        val request = OpinionCreateRequest(
            content = text,
            needReply = needReplyChecked.value ?: false
        )
        opinionRepository.createOpinion(request)
    }
}
