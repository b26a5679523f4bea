/*
 * A FrameLayout that shows an optional icon, a text line and an optional count area made of a
 * number and a suffix. bind sets each child's visibility from which arguments are null, and
 * bindText is the text-only form of bind. The children are found by id on first use and the
 * results are cached, so the layout must already contain them when bind runs.
 */
package jp.dalsarex.android.app.ui.common.view.parts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.ViewIds

class TextWithIconAndCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup happens once. If the id is not in the view tree at first access, the !! throws a
     * NullPointerException, and that failure is not retried.
     */
    private val iconImageView by lazy { findViewById<ImageView>(ViewIds.icon_image_view)!! }
    private val textView by lazy { findViewById<TextView>(ViewIds.text_view)!! }
    private val countLayout by lazy { findViewById<LinearLayout>(ViewIds.count_layout)!! }
    private val countTextView by lazy { findViewById<TextView>(ViewIds.count_text_view)!! }
    private val countSuffixTextView by lazy { findViewById<TextView>(ViewIds.count_suffix_text_view)!! }

    // The count area is hidden only when neither a count nor a suffix is given.
    fun bind(@DrawableRes iconResId: Int?, text: String, count: Int?, suffix: String?) {
        // A null icon only hides the image view. The drawable from an earlier bind stays set but
        // is not visible.
        if (iconResId == null) {
            iconImageView.visibility = GONE
        } else {
            iconImageView.visibility = VISIBLE
            iconImageView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        }

        textView.text = text

        // For count = 3 and suffix = null, the layout becomes visible, the count text shows "3"
        // and the suffix view is hidden.
        if (count == null && suffix == null) {
            countLayout.visibility = GONE
        } else {
            countLayout.visibility = VISIBLE
            if (count == null) {
                countTextView.visibility = GONE
            } else {
                countTextView.visibility = VISIBLE
                // The number is not formatted, so 1200 shows as "1200" and -1 as "-1".
                countTextView.text = count.toString()
            }
            if (suffix == null) {
                countSuffixTextView.visibility = GONE
            } else {
                countSuffixTextView.visibility = VISIBLE
                countSuffixTextView.text = suffix
            }
        }
    }

    fun bindText(text: String) {
        // The three nulls hide the icon and the whole count area.
        bind(null, text, null, null)
    }
}
