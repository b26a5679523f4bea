/*
 * Backs a screen for editing a person's kanji and kana family and given names, loading them once
 * from SettingsRepository and saving all four together. The four MutableLiveData inputs are
 * two-way state, and each feeds a derived validity LiveData. Kanji validity comes from a debounced
 * repository call, and kana validity from TextUtils.isKatakana. saveEnabled merges all eight
 * streams. save() sends a snapshot of the inputs, and its progress is reported through saveResult
 * and saving.
 */
package jp.dalsarex.android.app.ui.settings.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingPersonalInfoNameViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    /**
     * Each holds the pending debounced check for its kanji field, so a newer keystroke can cancel
     * the older check before it reaches the repository.
     */
    private var familyNameKanjiJob: Job? = null
    private var givenNameKanjiJob: Job? = null

    val loadResult = MutableLiveData<Lazy<NetworkState>>()

    val familyNameKanji: MutableLiveData<String>
    val familyNameKanjiValid: LiveData<Boolean?>
    val givenNameKanji: MutableLiveData<String>
    val givenNameKanjiValid: LiveData<Boolean?>
    val familyNameKana: MutableLiveData<String>
    val familyNameKanaValid: LiveData<Boolean?>
    val givenNameKana: MutableLiveData<String>
    val givenNameKanaValid: LiveData<Boolean?>

    val saveEnabled: MediatorLiveData<Boolean>
    val saveResult = MutableLiveData<Lazy<NetworkState>>()
    val saving: LiveData<Boolean> = saveResult.map { it.peekValue() == NetworkState.LOADING }

    init {
        // 読み込み
        viewModelScope.launch {
            // The four inputs are filled before SUCCESS is posted, so observers reacting to
            // SUCCESS already see the loaded names; a null name from the repository becomes an
            // empty string.
            loadResult.value = Lazy(NetworkState.LOADING)
            runCatching {
                repository.getPersonalInfo()
            }.onSuccess {
                familyNameKanji.value = it.familyName.orEmpty()
                givenNameKanji.value = it.givenName.orEmpty()
                familyNameKana.value = it.familyNameKana.orEmpty()
                givenNameKana.value = it.givenNameKana.orEmpty()
                loadResult.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                loadResult.value = Lazy(NetworkState.errorFrom(it))
            }
        }

        // 姓の入力値が有効かどうか(チェック完了するまではnull)
        familyNameKanji = MutableLiveData<String>().apply {
            value = ""
        }
        // switchMap creates a fresh LiveData per input value and stops listening to the previous
        // one, so a late result for outdated text is never emitted; like map, it only runs while
        // something observes it.
        familyNameKanjiValid = familyNameKanji.switchMap {
            familyNameKanjiJob?.cancel()
            MutableLiveData<Boolean?>().apply {
                // The empty case reports true, but save stays disabled because updateSaveEnabled
                // also requires non-blank text.
                if (it.isNullOrEmpty()) {
                    // 空入力はチェックせず、以前のエラーを消すだけ
                    value = true
                } else {
                    // This debounces the check: typing "山" then "山田" within a second cancels the
                    // first job, so only "山田" is checked. Validity is true only if
                    // updateDisplayName returns without throwing.
                    familyNameKanjiJob = viewModelScope.launch {
                        delay(1_000)
                        value = runCatching {
                            repository.updateDisplayName(it)
                        }.let(Result<*>::isSuccess)
                    }
                }
            }
        }
        // 名前の入力値が有効かどうか(チェック完了するまではnull)
        givenNameKanji = MutableLiveData<String>().apply {
            value = ""
        }
        // Mirrors the family-name check, with its own job so the two fields debounce
        // independently.
        givenNameKanjiValid = givenNameKanji.switchMap {
            givenNameKanjiJob?.cancel()
            MutableLiveData<Boolean?>().apply {
                if (it.isNullOrEmpty()) {
                    // 空入力はチェックせず、以前のエラーを消すだけ
                    value = true
                } else {
                    givenNameKanjiJob = viewModelScope.launch {
                        delay(1_000)
                        value = runCatching {
                            repository.updateDisplayName(it)
                        }.let(Result<*>::isSuccess)
                    }
                }
            }
        }
        // 姓(読み)の入力値が有効かどうか
        familyNameKana = MutableLiveData<String>().apply {
            value = ""
        }
        // Validity is recomputed synchronously on every change from TextUtils.isKatakana.
        familyNameKanaValid = familyNameKana.map { TextUtils.isKatakana(it) }
        // 名前(読み)の入力値が有効かどうか
        givenNameKana = MutableLiveData<String>().apply {
            value = ""
        }
        givenNameKanaValid = givenNameKana.map { TextUtils.isKatakana(it) }

        // Any change to a text or validity source recomputes the flag, and only while saveEnabled
        // itself is observed. It starts false until a source emits.
        saveEnabled = MediatorLiveData<Boolean>().apply {
            addSource(familyNameKanji) { updateSaveEnabled() }
            addSource(familyNameKanjiValid) { updateSaveEnabled() }
            addSource(givenNameKanji) { updateSaveEnabled() }
            addSource(givenNameKanjiValid) { updateSaveEnabled() }
            addSource(familyNameKana) { updateSaveEnabled() }
            addSource(familyNameKanaValid) { updateSaveEnabled() }
            addSource(givenNameKana) { updateSaveEnabled() }
            addSource(givenNameKanaValid) { updateSaveEnabled() }

            value = false
        }
    }

    private fun updateSaveEnabled() {
        // A pending or never-emitted check counts as invalid. For example, if the family kanji
        // check is still waiting, the result is false even when every other condition holds.
        saveEnabled.value = !TextUtils.isBlank(familyNameKanji.value) &&
            !TextUtils.isBlank(givenNameKanji.value) &&
            !TextUtils.isBlank(familyNameKana.value) &&
            !TextUtils.isBlank(givenNameKana.value) &&
            familyNameKanaValid.value == true &&
            givenNameKanaValid.value == true &&
            familyNameKanjiValid.value == true &&
            givenNameKanjiValid.value == true
    }

    fun save() {
        // 保存ボタンが有効な状態に前提が満たされており、全て非null
        val familyName = familyNameKanji.value ?: return
        val givenName = givenNameKanji.value ?: return
        val familyNameKana = familyNameKana.value ?: return
        val givenNameKana = givenNameKana.value ?: return
        viewModelScope.launch {
            saveResult.value = Lazy(NetworkState.LOADING)
            // Every failure, thrown by the repository, is converted by NetworkState.errorFrom
            // instead of propagating, so saving drops back to false on both outcomes.
            runCatching {
                repository.updatePersonalInfo(familyName, givenName, familyNameKana, givenNameKana)
            }.onSuccess {
                saveResult.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                saveResult.value = Lazy(NetworkState.errorFrom(it))
            }
        }
    }
}
