/*
 * Shows one campus in a list row with an embedded map. The item creates its own CampusViewHolder,
 * which starts the MapView once and obtains its GoogleMap asynchronously. bind records this item's
 * address on the holder and moves the map there. unbind clears the map and the address so a
 * recycled holder does not keep the previous campus. The text fields come from the data-bound
 * campus in the binding-level bind.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.location.Address
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import jp.dalsarex.android.app.entity.network.CollegeDetailCampus
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeCampusBinding
import jp.dalsarex.android.app.ui.college.l0.moveToAddress

class CollegeDetailCampusItem(
    private val campus: CollegeDetailCampus,
    private val campusAddress: Address
) : BindableItem<CollegeCampusBinding>(campusAddress.hashCode().toLong()) {

    override fun bind(viewHolder: GroupieViewHolder<CollegeCampusBinding>, position: Int, payloads: List<Any>) {
        (viewHolder as? CampusViewHolder)?.showAddress(campusAddress)
        // super.bind then reaches the binding-level bind below, which fills in the campus fields.
        super.bind(viewHolder, position, payloads)
    }

    override fun unbind(viewHolder: GroupieViewHolder<CollegeCampusBinding>) {
        (viewHolder as? CampusViewHolder)?.clearMarker()
        super.unbind(viewHolder)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CollegeCampusBinding> {
        // Overridden so that bind and unbind receive a holder that owns the map.
        return CampusViewHolder(initializeViewBinding(itemView))
    }

    override fun initializeViewBinding(view: View): CollegeCampusBinding = CollegeCampusBinding.bindView(view)

    override fun bind(viewBinding: CollegeCampusBinding, position: Int) {
        viewBinding.setCampus(campus)
        viewBinding.executePendingBindings()
    }

    override fun getLayout(): Int = R.layout.list_item_college_detail_campus

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeDetailCampusItem) return false

        if (campus != other.campus) return false
        if (campusAddress != other.campusAddress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campus.hashCode()
        result = 31 * result + campusAddress.hashCode()
        return result
    }

    override fun toString(): String =
            "CollegeDetailCampusItem(campus=$campus, campusAddress=$campusAddress)"

    inner class CampusViewHolder(binding: CollegeCampusBinding): GroupieViewHolder<CollegeCampusBinding>(binding) {
        /**
         * The address is remembered so the map can be moved once it arrives, even if showAddress
         * ran before getMapAsync completed.
         */
        private var address: Address? = null
        private var googleMap: GoogleMap? = null

        init {
            binding.mapView.apply {
                onCreate(null)
                // Until this callback fires, googleMap stays null and showAddress only stores the
                // address; the callback then applies whichever address is current.
                getMapAsync {
                    MapsInitializer.initialize(itemView.context.applicationContext)
                    googleMap = it
                    it?.moveToAddress(address)
                }
            }
        }

        fun clearMarker() {
            googleMap?.run {
                clear()
                mapType = GoogleMap.MAP_TYPE_NONE
            }
            // Clearing the address keeps a late map callback from reusing the previous campus's
            // address.
            address = null
        }

        fun showAddress(address: Address) {
            this.address = address
            googleMap?.moveToAddress(address)
        }
    }
}
