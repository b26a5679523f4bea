/*
 * A list row for one community that shows its image, its name with a styled member count, and its
 * front message. For owners it also shows an owner label and a badge with the pending-request
 * count. The views and the name format string are bound once through ButterKnife, after inflation
 * or at first attach, and bindTo then fills them for one community.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.Community;
import jp.dalsarex.android.app.views.parts.CommunityImageView;

public class CommunityListItemView extends RelativeLayout {
    @BindView(R.id.image_view)
    CommunityImageView imageView;
    @BindView(R.id.name_text_view)
    AppCompatTextView nameTextView;
    @BindView(R.id.front_message_text_view)
    AppCompatTextView frontMessageTextView;
    @BindView(R.id.owner_text_view)
    AppCompatTextView ownerTextView;
    @BindView(R.id.pending_request_count_badge_text_view)
    AppCompatTextView pendingRequestCountBadgeTextView;

    /**
     * Format string taking the community name and then the member count, filled in during binding
     * together with the views.
     */
    @BindString(R.string.community_name_with_member_count)
    String communityNameWithMemberCountString;

    private boolean initialized = false;

    public CommunityListItemView(Context context) {
        this(context, null);
    }

    public CommunityListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    /**
     * Binds the views and the format string in the same call.
     */
    private void init() {
        initialized = true;
        ButterKnife.bind(this);
    }

    public void bindTo(Community community) {
        imageView.bindTo(community.communityImageUrl);

        // 「コミュニティ名」「 」「(」「メンバー数」「人)」こんな感じでメンバー数部分だけにスタイリング
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.CommunityTitleMemberCount);
        // The span begins one character after the name and ends one before the last character,
        // which assumes the formatted text starts with the name. For example, a 4-character name
        // in a 10-character result gives a span from 5 to 9, exclusive at the end, so indices 5 to
        // 8 are styled.
        SpannableStringBuilder sb = new SpannableStringBuilder(
                String.format(communityNameWithMemberCountString, community.communityName, community.memberCount));
        sb.setSpan(textAppearanceSpan,
                community.communityName.length() + 1, sb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameTextView.setText(sb);

        frontMessageTextView.setText(community.frontMessage);

        // Both are hidden first so that a reused row does not keep the owner label or badge of a
        // community bound earlier.
        ownerTextView.setVisibility(View.GONE);
        pendingRequestCountBadgeTextView.setVisibility(View.GONE);
        if (community.isOwner) {
            ownerTextView.setVisibility(View.VISIBLE);
            // コミュニティ管理者の場合で、承認待ちリクエストがあるなら、数表示させる
            if (community.pendingRequestCount != null && community.pendingRequestCount != 0) {
                pendingRequestCountBadgeTextView.setVisibility(View.VISIBLE);
                pendingRequestCountBadgeTextView.setText(String.valueOf(community.pendingRequestCount));
            }
        }
    }
}
