/*
 * Shows one tutorial page. The Page value stored in the arguments chooses two drawables, which
 * Coil loads into the end and start image views. It also chooses a title string, which is sent as
 * a Firebase screen view on each resume. Instances should come from newInstance, which stores the
 * Page under KEY_PAGE_NUMBER; without it, reading page throws.
 */
package jp.dalsarex.android.app.ui.walkthrough

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.format.date.putEnum
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughImageBinding

/**
 * チュートリアル画面の1ページ
 */
class WalkthroughPageFragment : Fragment(R.layout.fragment_walkthrough_page) {
    /**
     * 表示するページ
     */
    enum class Page {
        FIRST, SECOND, THIRD
    }

    /**
     * The argument is read as a String and converted with enumValueOf, which throws if the name
     * matches no Page; a missing Bundle or key throws as well.
     */
    private val page: Page by lazy { enumValueOf<Page>(requireArguments().getString(KEY_PAGE_NUMBER)!!) }

    override fun onResume() {
        super.onResume()
        // with(UserAnalytics) brings logScreenView into scope for the FirebaseAnalytics instance.
        with(UserAnalytics) {
            FirebaseAnalytics.getInstance(requireContext()).logScreenView(
                getString(getTitleResId(page))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = WalkthroughImageBinding.bind(view)
        val endImageResId = getEndImageResId(page)
        binding.endImage.load(endImageResId)
        val startImageResId = getStartImageResId(page)
        binding.startImage.load(startImageResId)
    }

    private fun getEndImageResId(page: Page): Int {
        // These when blocks have no else branch, so a new Page value will not compile until it
        // gets images here and in getStartImageResId, and a title in getTitleResId.
        return when (page) {
            Page.FIRST -> R.drawable.top_first
            Page.SECOND -> R.drawable.top_second
            Page.THIRD -> R.drawable.top_third
        }
    }

    private fun getStartImageResId(page: Page): Int {
        return when (page) {
            Page.FIRST -> R.drawable.bottom_first
            Page.SECOND -> R.drawable.bottom_second
            Page.THIRD -> R.drawable.bottom_third
        }
    }

    private fun getTitleResId(page: Page): Int {
        return when (page) {
            Page.FIRST -> R.string.titleFirst
            Page.SECOND -> R.string.titleSecond
            Page.THIRD -> R.string.titleThird
        }
    }

    companion object {
        private const val KEY_PAGE_NUMBER = "key_page_number"

        /**
         * [WalkthroughPageFragment] を作成して返す.
         *
         * @param page 表示するページ
         * @return [WalkthroughPageFragment]
         */
        fun newInstance(page: Page): WalkthroughPageFragment {
            return WalkthroughPageFragment().apply {
                arguments = Bundle(1).apply {
                    putEnum(KEY_PAGE_NUMBER, page)
                }
            }
        }
    }
}
