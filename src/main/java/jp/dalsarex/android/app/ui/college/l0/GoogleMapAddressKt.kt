/*
 * Centers a Google map on an address's coordinates at zoom 15, drops a marker there and sets the
 * normal map type; a null address leaves the map unchanged.
 */
package jp.dalsarex.android.app.ui.college.l0

import android.location.Address

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Move camera to address position.
 *
 * If [address] is null, nothing to do.
 */
fun GoogleMap.moveToAddress(address: Address?) {
    address ?: return
    val latLng = LatLng(address.latitude, address.longitude)
    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
    val options = MarkerOptions()
    options.position(latLng)
    addMarker(options)
    mapType = GoogleMap.MAP_TYPE_NORMAL
}
