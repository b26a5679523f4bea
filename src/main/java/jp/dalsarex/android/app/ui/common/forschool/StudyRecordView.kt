/*
 * Shows one study record as a card: the init block inflates the card layout into this view, and
 * bind fills it with the organization name, comment count and like count. bind must run before the
 * card shows data, and each call replaces the click listener. A tap opens the goal screen through
 * the given router for that goal and organization.
 */
package jp.dalsarex.android.app.ui.common.forschool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord
import jp.dalsarex.android.app.navigation.GoalNavigator
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.ViewIds

class StudyRecordView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(LayoutIds.view_study_record, this, true)
  }

  fun bind(
    record: FsStudyRecord,
    goalId: Int,
    router: GoalNavigator
  ) {
    // A null organization name shows as an empty label instead of failing.
    findViewById<TextView>(ViewIds.organization_name)!!.text = record.organizationName ?: ""
    findViewById<TextView>(ViewIds.comment_count)!!.text = record.commentCount.toString()
    findViewById<TextView>(ViewIds.like_count)!!.text = record.likeCount.toString()

    setOnClickListener { openRecord(router, this, goalId, record, it) }
  }

  private fun openRecord(router: GoalNavigator, studyRecordView: StudyRecordView, goalId: Int, record: FsStudyRecord, view: View?) {
    // A record without an organization key leaves the tap doing nothing, because the router needs
    // that key.
    val organizationKey = record.organizationKey ?: return
    router.openGoal(studyRecordView.context, goalId, organizationKey, record.organizationName ?: "")
  }
}
