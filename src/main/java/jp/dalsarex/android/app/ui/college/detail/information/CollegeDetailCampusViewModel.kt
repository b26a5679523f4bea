/*
 * Turns campus records into campus and address pairs for a map by asking GoogleMapRepository for
 * each campus's address, one campus after another. The single-campus method wraps its argument in
 * a list and reuses the same path, so both methods drop campuses in the same way.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.location.Address
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.entity.network.CollegeDetailCampus
import jp.dalsarex.android.app.repository.GoogleMapRepository
import kotlinx.coroutines.coroutineScope

class CollegeDetailCampusViewModel constructor(
    private val repository: GoogleMapRepository,
) : ViewModel() {

    /**
     * キャンパスリストから Google MAP に表示するデータ「座標と住所」を取得します。<br>
     * キャンパスごとに順に住所を取得し、住所が取得できなかったキャンパスは除外します。
     *
     * @param campuses APIから取得したキャンパスリスト
     * @return 地図に表示するデータ
     */
    suspend fun fetchMapAddresses(campuses: List<CollegeDetailCampus>): List<Pair<CollegeDetailCampus, Address>> = coroutineScope {
        // mapNotNull drops any campus whose lookup returns null, so with three campuses and one
        // failed lookup the result holds two pairs, still in input order.
        campuses.mapNotNull { campus ->
            repository.fetchAddress(campus)?.let { address -> campus to address }
        }
    }.toList()

    /**
     * キャンパスから地図に表示するデータを取得します。
     *
     * @return 地図に表示するデータ
     */
    suspend fun fetchMapAddress(campus: CollegeDetailCampus): List<Pair<CollegeDetailCampus, Address>> = fetchMapAddresses(listOf(campus))
}
