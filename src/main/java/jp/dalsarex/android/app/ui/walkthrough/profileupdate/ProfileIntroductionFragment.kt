/*
 * Shows an introduction screen for one of two update flows, chosen by the "mode" argument. It
 * loads an image, sets a guidance text and wires the button to the next navigation action. The
 * three when-based lookups map the same mode to an action, an image and a string, so a new
 * ProfileUpdateType constant must be added to each. The back key is swallowed while the view
 * exists, so the button is the only way forward.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughIntroBinding

/**
 * Resolved on first use from the arguments. A missing "mode" fails on !!, and a string that names
 * no ProfileUpdateType constant makes valueOf throw.
 */
class ProfileIntroductionFragment : Fragment(WalkthroughLayouts.fragmentProfileIntroduction) {

    private val mode by lazy {
        // The stored value must be the exact constant name, for example "JOB_UPDATE";
        // ProfileUpdateActivity supplies it as the graph's start argument.
        requireArguments().getString("mode")!!
            .run { ProfileUpdateType.valueOf(this) }
    }

    /**
     * 次画面への遷移アクションID取得
     */
    private fun getNextActionId(type: ProfileUpdateType): Int = when (type) {
        // Each action id must exist from this fragment's destination in the navigation graph, or
        // the click listener fails when tapped.
        ProfileUpdateType.PROFILE_UPDATE -> WalkthroughViewIds.actionToProfileUpdate
        ProfileUpdateType.JOB_UPDATE -> WalkthroughViewIds.actionToJobUpdate
    }

    /**
     * 画像URL取得
     */
    private fun getImageUrl(type: ProfileUpdateType): String = when (type) {
        ProfileUpdateType.PROFILE_UPDATE -> "https://assets.example/force_update/update_profile_android.png"
        ProfileUpdateType.JOB_UPDATE -> "https://assets.example/force_update/update_schoolyear.png"
    }

    /**
     * 案内文取得
     */
    private fun getDescriptionRes(type: ProfileUpdateType): Int = when (type) {
        ProfileUpdateType.PROFILE_UPDATE -> WalkthroughStrings.profileUpdateIntroduction
        ProfileUpdateType.JOB_UPDATE -> WalkthroughStrings.jobUpdateIntroduction
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the background logs the screen again; the job
        // mode logs nothing.
        if (mode == ProfileUpdateType.PROFILE_UPDATE) {
            // アナリティクスでページビュー情報送信
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            // with(UserAnalytics) brings logScreenView into scope as a call on the
            // FirebaseAnalytics instance, using the resolved screen name string.
            with(UserAnalytics) { firebaseAnalytics.logScreenView(getString(WalkthroughStrings.screenProfileIntroduction)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that the Fragment constructor inflated from the layout id, so this
        // binding class must match that layout.
        val binding = WalkthroughIntroBinding.bind(view)

        // 画像セット
        binding.iconView.loadImage(getImageUrl(mode))

        // テキストセット
        binding.titleView.setText(getDescriptionRes(mode))

        // 次へボタンセット
        binding.actionButton.setOnClickListener(
                Navigation.createNavigateOnClickListener(getNextActionId(mode))
        )

        // 戻るキーは無視する
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Do nothing.
        }
    }
}
