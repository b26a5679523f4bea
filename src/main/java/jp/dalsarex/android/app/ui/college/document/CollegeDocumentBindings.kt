/*
 * Binds a CollegeDocument's service fee, price and shipping method into TextViews. Each binder
 * treats a null document as nothing to show and passes the outcome to setVisibleIf. Text and
 * colour are set only on the branches that produce content.
 */
package jp.dalsarex.android.app.ui.college.document

import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.entity.network.CollegeDocument
import jp.dalsarex.android.app.ui.college.CollegeColors
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf

fun bindCount(view: TextView, document: CollegeDocument?) {
  // Needs a non-null retailer and isMobacchoRetailer. A null serviceFee counts as 0, so it hides
  // the view like a zero fee does. For example, a serviceFee of 300 is formatted into the fee
  // string and shown, while 0 or null hides it.
  if (document?.retailer != null && document.isMobacchoRetailer) {
    val success = if ((document.serviceFee ?: 0) > 0) {
      view.text = view.context.getString(CollegeStrings.college_document_service_fee, document.serviceFee)
      true
    } else {
      false
    }

    view.setVisibleIf(success)
  }
  else {
    // Any document without a qualifying retailer, including a null document, hides the view.
    view.setVisibleIf(false)
  }
}

fun bindStatus(view: TextView, document: CollegeDocument?) {
  val success = if (document == null) {
    false
  } else {
    // A price of exactly 0 gets the free label and the free colour. Every other price is formatted
    // with the price colour.
    if (document.price == 0) {
      view.text = view.context.getString(CollegeStrings.college_document_free)
      view.setTextColor(ContextCompat.getColor(view.context, CollegeColors.college_document_free))
    } else {
      view.text = view.context.getString(CollegeStrings.college_document_price, document.price)
      view.setTextColor(ContextCompat.getColor(view.context, CollegeColors.college_document_price))
    }
    true
  }

  view.setVisibleIf(success)
}

fun bindDescription(view: TextView, document: CollegeDocument?) {
  val success = if (document == null) {
    false
  } else {
    // Only Mobaccho retailers wrap the shipping method in the formatted string. Other documents
    // show shippingMethod as it is.
    view.text = if (document.isMobacchoRetailer) {
      view.context.getString(CollegeStrings.college_document_shipping_method, document.shippingMethod)
    } else {
      document.shippingMethod
    }
    true
  }
  view.setVisibleIf(success)
}
