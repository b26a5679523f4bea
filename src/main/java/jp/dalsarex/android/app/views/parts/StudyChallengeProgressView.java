/*
 * Shows one user's progress on a study challenge: either a date range or the user's avatar and
 * nickname, the target amount, the achieved amount colored by how far along it is, and a "現在" or
 * "結果" label. The values come in through bindTo after ButterKnife has found the views in
 * onFinishInflate. Challenges without a unit are shown as durations through DurationFormatter.
 * Those with a unit get a spannable built here, with the number and the unit styled separately.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.StudyChallengeColorUtils;

public class StudyChallengeProgressView extends RelativeLayout {
  @BindView(R.id.time_range_view) AppCompatTextView timeRangeView;
  @BindView(R.id.user_image_view) UserImageView userImageView;
  @BindView(R.id.nickname_view) AppCompatTextView nicknameView;
  @BindView(R.id.target_amount) AppCompatTextView targetAmount;
  @BindView(R.id.achieved_amount) AppCompatTextView achievedAmount;
  @BindView(R.id.achieved_label) AppCompatTextView achievedLabel;

  public StudyChallengeProgressView(Context context) {
    super(context);
  }

  public StudyChallengeProgressView(Context context, AttributeSet attrs) {
    // defStyleAttr is passed as 0, so no default style attribute from the theme is applied.
    super(context, attrs, 0);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * needTimeRange chooses between the date-range header and the user header. isCurrentWeek only
   * chooses the label text next to the achieved amount.
   */
  public void bindTo(StudyChallenge studyChallenge, boolean needTimeRange, boolean isCurrentWeek) {
    if (needTimeRange) {
      nicknameView.setVisibility(GONE);
      userImageView.setVisibility(GONE);
      timeRangeView.setText(buildTimeRange(studyChallenge));
    } else {
      timeRangeView.setVisibility(GONE);
      // With no user on the challenge, the avatar and nickname are left as they were.
      if (studyChallenge.user != null) {
        userImageView.bindTo(studyChallenge.user.username, studyChallenge.user.userImageUrl);
        nicknameView.setText(studyChallenge.user.nickname);
      }
    }
    // The color is derived from the achievement ratio, but only the unit branch uses it. The
    // duration branch gets its color through a text appearance instead.
    Integer achievementColor =
        StudyChallengeColorUtils.colorOfPercentage(getContext(), studyChallenge.ratio);

    // True means the unit is null or empty. Both amounts are then read from challengeDuration and
    // duration and formatted as durations.
    if (unitIsSet(studyChallenge)) {
      targetAmount.setText(
          DurationFormatter.toSpannableStringBuilder(getContext(), studyChallenge.challengeDuration.intValue(), R.style.StudyChallengeChallengeNumber,
              R.style.StudyChallengeUnit, true));
      achievedAmount.setText(
          DurationFormatter.toSpannableStringBuilder(getContext(), studyChallenge.duration.longValue(),
              StudyChallengeColorUtils.textAppearanceOfPercentage(studyChallenge.ratio, false),
              R.style.StudyChallengeUnit, true));
    } else {
      // The target amount is passed with no color, so only its unit part is styled.
      targetAmount.setText(
          buildAmountSpannable(Long.valueOf(studyChallenge.challengeAmount.intValue()), studyChallenge.unit, null));
      achievedAmount.setText(
          buildAmountSpannable(studyChallenge.amount, studyChallenge.unit, achievementColor));
    }

    isCurrentWeek(isCurrentWeek);
  }

  /**
   * The number and unit are concatenated, and only the unit range gets StudyChallengeUnit. For
   * example, amount 12 with unit "p" gives "12p", where the unit span covers index 2 to 3 and any
   * color span covers index 0 to 2. Callers pass a non-empty unit, because bindTo only reaches
   * this path when unitIsSet is false.
   */
  private Spannable buildAmountSpannable(Long amount, String unit, Integer amountColor) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    String amountStr = String.valueOf(amount);
    sb.append(amountStr).append(unit);
    sb.setSpan(new TextAppearanceSpan(getContext(), R.style.StudyChallengeUnit), amountStr.length(),
        amountStr.length() + unit.length(), 0);
    if (amountColor != null) {
      sb.setSpan(new ForegroundColorSpan(amountColor), 0, amountStr.length(), 0);
    }
    return sb;
  }

  /**
   * Returns true when the challenge has no unit string, either null or "".
   */
  private boolean unitIsSet(StudyChallenge chal) {
    return chal.unit == null || "".equals(chal.unit);
  }

  /**
   * With no period, the header is empty. Otherwise the start and end are joined with " - ". A date
   * that does not parse becomes an empty side, so the result can be as short as " - ".
   */
  private String buildTimeRange(StudyChallenge challenge) {
    if (challenge.challengePeriod == null) {
      return "";
    }
    String start = toDateString(challenge.challengePeriod.startDate);
    String end = toDateString(challenge.challengePeriod.endDate);
    return new StringBuilder().append(start).append(" - ").append(end).toString();
  }

  private String toDateString(String maybeDate) {
    if (maybeDate == null || maybeDate == "") {
      return "";
    }
    // matches() requires the whole string to fit: one or more digits, a dash, two digits, a dash,
    // two digits. Any extra text, such as a time part, makes the method return an empty string.
    Pattern pattern = Pattern.compile("[\\d]+-([\\d]{2})-([\\d]{2})");
    Matcher matcher = pattern.matcher(maybeDate);
    if (!matcher.matches()) {
      return "";
    }
    MatchResult result = matcher.toMatchResult();
    // Group 1 is the middle two-digit field and group 2 the last. They are joined with 月 and 日 and
    // leading zeros are kept, so fields 05 and 06 give "05月06日".
    return new StringBuilder(result.group(1)).append("月").append(result.group(2))
        .append("日").toString();
  }

  /**
   * Despite the name, this sets the label text, choosing "現在" for the current week and "結果"
   * otherwise.
   */
  private void isCurrentWeek(boolean isCurrentWeek) {
    achievedLabel.setText(isCurrentWeek ? "現在" : "結果");
  }
}
