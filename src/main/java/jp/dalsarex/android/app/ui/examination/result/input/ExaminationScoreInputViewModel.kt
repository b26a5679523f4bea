/*
 * Holds a score entry's fixed title and its deviation, point and allotment text. Each is seeded
 * from the constructor and kept in MutableLiveData so the view can read and write it.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ExaminationScoreInputViewModel(
    val title: String,
    initDeviation: String,
    initPoint: String,
    initAllotmentOfMarks: String
) : ViewModel() {
    val deviation: MutableLiveData<String> = MutableLiveData(initDeviation)
    val point: MutableLiveData<String> = MutableLiveData(initPoint)
    val allotmentOfMarks: MutableLiveData<String> = MutableLiveData(initAllotmentOfMarks)
}
