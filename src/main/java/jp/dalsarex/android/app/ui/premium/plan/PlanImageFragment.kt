/*
 * Shows a single plan image. A caller builds the fragment with newInstance, which stores the URL
 * in its arguments. Once the view exists, the image view from the bound layout loads that URL.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.premium.PremiumLayouts
import jp.dalsarex.android.app.ui.premium.binding.PremiumLogoBinding

class PlanImageFragment : Fragment(PremiumLayouts.planImage) {
    private val imageUrl by FragmentArgumentDelegate<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PremiumLogoBinding.bind(view)
        binding.logoImage.loadImage(imageUrl)
    }

    companion object {
        fun newInstance(url: String): PlanImageFragment {
            return PlanImageFragment().apply {
                // The key matches the delegated property name imageUrl.
                arguments = bundleOf("imageUrl" to url)
            }
        }
    }
}
