/*
 * Uploads study records saved locally through ListEntryDao to StudyRecordApi, one row at a time in
 * the order getAll returns them. A row is deleted once it has been sent, or once it is judged
 * unsendable. A network IOException or a 500, 503 or 504 response ends the whole upload and keeps
 * that row and every later row for a later call. A 400 response gets one retry with an empty
 * comment.
 */
package jp.dalsarex.android.app.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.api.StudyRecordApi
import jp.dalsarex.android.app.database.dao.ListEntryDao
import jp.dalsarex.android.app.entity.network.request.StudyRecordsRequest
import java.io.IOException
import java.net.HttpURLConnection

class OfflineStudyRecordRepository(
    private val service: StudyRecordApi,
    private val dao: ListEntryDao,
) {

    suspend fun upload() {
        val list = runCatching {
            dao.getAll()
        }.getOrElse {
            return
        }
        if (list.isEmpty()) {
            return
        }

        // The Facebook flag is always sent as false, and a null duration is sent as 0.
        list.forEach { oldItem ->
            val entry = StudyRecordsRequest(
                materialCode = oldItem.materialCode,
                recordDatetime = oldItem.recordDatetime,
                duration = oldItem.duration ?: 0,
                amount = oldItem.amount,
                startPosition = oldItem.startPosition,
                endPosition = oldItem.endPosition,
                comment = oldItem.comment,
                connectWithFacebook = false,
                connectWithTwitter = oldItem.connectWithTwitter,
                disableSocialConnect = oldItem.disableSocialConnect,
                postToken = oldItem.postToken
            )
            // The row is deleted only after the create call succeeds, so a failed create falls
            // through to the checks below.
            runCatching {
                service.createStudyRecord(entry)
                dao.delete(oldItem)
            }.onFailure { e ->
                when {
                    // Both lambdas are inline, so this return leaves upload() itself and not just
                    // this row.
                    e is IOException -> return
                    e !is retrofit2.HttpException -> {
                    }
                    e.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // Retry once without the comment
                        runCatching {
                            // If the retry succeeds, or fails with anything other than an
                            // IOException or a 500, 503 or 504 response, control reaches the
                            // delete below.
                            val newEntry = entry.copy(comment = "")
                            service.createStudyRecord(newEntry)
                        }.onFailure { e ->
                            when {
                                e is IOException -> return
                                e !is retrofit2.HttpException -> FirebaseCrashlytics.getInstance().recordException(e)
                                e.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || e.code() == HttpURLConnection.HTTP_UNAVAILABLE || e.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> return
                            }
                        }
                    }
                    // Server-side errors are treated as temporary, so the row is kept for the next
                    // call.
                    e.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || e.code() == HttpURLConnection.HTTP_UNAVAILABLE || e.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> return
                    else -> FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Reached by every failure not returned above. For example, a 404 is logged and
                // then deleted, and a second 400 on the retry is deleted without logging.
                dao.delete(oldItem)
            }
        }
    }
}
