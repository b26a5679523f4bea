/*
 * Fragment that shows fragment_chapter_closed by passing its layout id to the superclass
 * constructor, so no onCreateView override is needed.
 */
package jp.dalsarex.android.app.ui.quiz;

import androidx.fragment.app.Fragment;

public final class ChapterClosedFragment extends Fragment {
  public ChapterClosedFragment() {
    super(ChapterLayoutIds.fragment_chapter_closed);
  }
}
