/*
 * Backs the college picker of the result-input screen. An empty search word shows the study goals
 * stored in preferences whose keys start with "college-", while any other word starts a delayed
 * repository lookup. Each new searchText value is switched to a fresh LiveData, and the shared job
 * field lets a newer search cancel the pending one. Lookup failures other than cancellation are
 * posted to result, wrapped in Lazy.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 模試結果入力の画面 ViewModel。 */
class ExaminationCollegeViewModel(
  private val repository: EducationalBackgroundRepository,
  preferencesRepository: PreferencesRepository,
) : ViewModel() {

  /** 志望校リスト取得時のエラー。 */
  val result = MutableLiveData<Lazy<FailureStatus>>()

  /** 志望校リストの検索ワード。 */
  val searchText = MutableLiveData("")

  /** 志望校リストのアイテム。 */
  private val collegeItems = preferencesRepository.getStudyGoals()
    .filter { it.key.startsWith("college-") }
    .map {
      // The number after the prefix becomes the college number, e.g. "college-123" gives 123. A
      // suffix that is not an integer makes toInt throw while the ViewModel is being built.
      ExaminationCollege(it.label, it.key.replace("college-", "").toInt())
    }

  /** 志望校リスト。 */
  val collegeSearchResults = searchText.switchMap { searchWord ->
    MutableLiveData<List<ExaminationCollege>>()
      .apply {
        // Cancelling first means only the latest search word can deliver results, and clearing the
        // word also stops any search in flight.
        job?.cancel()
        if (searchWord.isNullOrEmpty()) {
          value = collegeItems
        } else {
          job = viewModelScope.launch {
            // 指定分のタイマーを待機
            delay(500)
            // A failure is reported once through result and leaves the list value unchanged, while
            // a cancellation from a superseded job is dropped silently.
            val collegeInfo = runCatching {
              repository.getColleges(searchWord)
            }.onFailure {
              // キャンセルによるものは無視する
              if (it is CancellationException) return@launch
              result.value = Lazy(FailureStatus(it))
            }.getOrElse {
              // 失敗時は何もしない
              return@launch
            }
            // A missing college name is shown as an empty string.
            value = collegeInfo.colleges.map { ExaminationCollege(it.name ?: "", it.collegeNumber) }
          }
        }
      }
  }

  private var job: Job? = null
}
