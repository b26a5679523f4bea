/*
 * Presents a nearly full-height bottom sheet confirming premium registration and reports its
 * closing to a host that implements Listener. onAttach injects dependencies and keeps the host as
 * listener, and onDetach drops it. Closing by cancel (back press or touch outside) or by the
 * footer button calls Listener.onDismiss with the dialog, and each resume logs a screen view.
 */
package jp.dalsarex.android.app.ui.premium

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.premium.binding.PremiumFooterBinding

class PremiumRegistrationCompleteBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    private var listener: Listener? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.PremiumBottomSheetDialogTheme)
        // 95% of the display height in pixels, truncated: a 2000 px screen gives a 1900 px peek
        // height, so the sheet opens almost fully.
        val height = (resources.displayMetrics.heightPixels * 0.95).toInt()
        dialog.behavior.peekHeight = height
        // The sheet cannot be hidden by dragging it down.
        dialog.behavior.isHideable = false
        return dialog
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // A host that does not implement Listener is not notified.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_premium_registration_complete, container, false)
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so the fragment keeps no reference to a host it is no longer attached to.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.premium_registration_bottom_sheet_title)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PremiumFooterBinding.bind(view).submitButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        // dismiss() does not go through onCancel, so the listener hears of this close once, from
        // here.
        listener?.onDismiss(dialog)
        dismiss()
    }

    companion object {
        fun newInstance(): PremiumRegistrationCompleteBottomSheet = PremiumRegistrationCompleteBottomSheet()
    }

    interface Listener {
        fun onDismiss(dialog: DialogInterface?)
    }
}
