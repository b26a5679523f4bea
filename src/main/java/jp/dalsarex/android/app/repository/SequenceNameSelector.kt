/*
 * Function object mapping a HomeSection to its name, used as the join transform.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.feed.HomeSection

internal object SequenceNameSelector : (HomeSection) -> CharSequence {
  override operator fun invoke(section: HomeSection): CharSequence = section.name
}
