/*
 * Binds TimelineEventDetailViewModel's LiveData to the event detail screen. setViewModel or a
 * LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits, re-reads and re-registers the affected LiveData and pushes the values into the
 * views. The comment field is two-way: view model text flows into commentInput, and
 * commentTextListener writes typed text back into commentText. The like and send buttons share one
 * click entry, onItemClick, which dispatches on the id given to each PositionClickListener.
 */
package jp.dalsarex.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData;
import jp.dalsarex.android.app.view.listener.PositionClickListener;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

/**
 * Acts as the item click target for both PositionClickListener callbacks it creates, so button
 * clicks arrive in onItemClick tagged with a source id.
 */
public class ActivityTimelineEventDetailBindingImpl extends ActivityTimelineEventDetailBinding implements PositionClickListener.ItemClickListener {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings a slot for each view that has an id but no binding expression, at indices
     * 12 to 26; the views that carry expressions fill slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.app_bar_layout, 12);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.toolbar, 13);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.user_posted_image, 14);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.timeline_event_card, 15);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.card_event_item, 16);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.for_school_divider, 17);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.for_school_layout, 18);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.like_divider, 19);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.like_layout, 20);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.like_user_list, 21);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.comment_divider, 22);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.comment_title_layout, 23);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.comment_image_view, 24);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.comment_list, 25);
        sViewsWithIds.put(jp.dalsarex.android.app.R.id.comment_input_divider, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows the raw value of getEventFailed() from the view model.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Shown when the getEventFailed() value is not true, including when it is null, because
     * safeUnbox turns null into false before the negation.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Attached to sendButton, carrying source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Attached to likeButton, carrying source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when commentInput's text changes: the text is read as a String and stored into
        // viewModel.commentText with setValue, and it is dropped when either the view model or
        // that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText
            //         is viewModel.commentText = commentText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel viewModel = mViewModel;
            // viewModel.commentText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.commentText != null
                boolean viewModelCommentTextJavaLangObjectNull = false;

                // getCommentText() is fetched at the moment of the edit, so the text goes to
                // whatever LiveData the current view model returns, not the one registered in the
                // last pass.
                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {
                    // Setting the LiveData notifies its observers, including this binding through
                    // slot 5, which marks flag 0x20 for the next pass.
                    viewModelCommentText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated layout and fills a 27-entry array, indices 0 to 26, which the
     * private constructor casts into fields.
     */
    public ActivityTimelineEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTimelineEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots, 0 to 10, that executeBindings registers and
        // onFieldChange switches on; each cast below has to match the array position mapBindings
        // gave that view.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            );
        // Views with binding expressions have their lookup tags cleared once taken from the array,
        // and setRootTag then ties the root view to this binding.
        this.commentLabelText.setTag(null);
        this.avatarImage.setTag(null);
        this.commentInput.setTag(null);
        this.forSchoolText.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.actionButton.setTag(null);
        this.sendButton.setTag(null);
        this.titleText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new PositionClickListener(this, 2);
        // Source ids 1 and 2 are the values onItemClick switches on, so each id given here has to
        // match a case there.
        mCallback28 = new PositionClickListener(this, 1);
        // Schedules the first pass with only the invalidate bit, which every block's mask
        // includes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000, overwriting the all-ones starting value and any pending
     * bits; since 0x1000 is in every mask, the next pass recomputes every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a flag being raised and executeBindings clearing
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 87 is accepted and routed to setViewModel; any other id returns false. An
     * object of the wrong type for 87 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x800 is in every block's mask, so a new view model, null included, makes the next pass
     * re-read and re-register all eleven LiveData. With null, each registration gets null and the
     * views receive null, false or the not-liked tint.
     */
    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property change listeners with id 87, the same id setVariable accepts for the
        // view model.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration in executeBindings. Each
     * case hands the change to the handler that raises that LiveData's bit, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasLikes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLikeIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEventItem((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.timeline.ShareReviewData>) object, fieldId);
            case 7 :
                return onChangeViewModelCommentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCommentLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLikeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group does the same thing for its own bit: with fieldId 0 it ORs the
     * bit into mDirtyFlags under the lock and returns true, so the base class schedules a rebind.
     * Any other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewModelHasLikes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData returned by getEventFailed(), and its bit 0x2 drives the
     * ProgressBar and the scroll view.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getCommentText(); bit 0x20 pushes its value into commentInput, which is also
     * how text stored by commentTextListener comes back.
     */
    private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getEvent(); bit 0x40 refreshes the avatar and the user name.
     */
    private boolean onChangeViewModelEventItem(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.timeline.ShareReviewData> ViewModelEventItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCommentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getLiked(); bit 0x400 recomputes the like button's icon tint.
     */
    private boolean onChangeViewModelLikeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLikeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        TimelineEventDetailViewModel viewModel = mViewModel;
        // These defaults are what views receive when data is absent. A value is only pushed when
        // its block ran, because each view update below tests the same mask as the block that
        // computes its value.
        Boolean viewModelHasLikesGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelNotLoading = false;
        String viewModelSubtitleGetValue = null;
        boolean viewModelSubtitleNotEmpty = false;
        Drawable viewModelLikeIconGetValue = null;
        String viewModelLikeLabelGetValue = null;
        String viewModelCommentTextGetValue = null;
        String viewModelEventItemGetValueGetPhotoUrl = null;
        String viewModelEventItemGetValueGetUserName = null;
        boolean viewModelCommentEnabledGetValue = false;
        String viewModelCommentLabelGetValue = null;
        String viewModelTitleGetValue = null;
        int viewModelLikeIconTint = 0;

        // 0x1fff covers bits 0 to 12: every LiveData bit, the view model bit 0x800 and the
        // invalidate bit 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each block's mask is its own bit plus 0x800 and 0x1000; for example 0x1801 = 0x1000
            // | 0x800 | 0x1, so this block runs after invalidateAll, a new view model or a
            // hasLikes change.
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<Boolean> viewModelHasLikes = null;
                    if (viewModel != null) {
                        // read viewModel.hasLikes
                        viewModelHasLikes = viewModel.getHasLikes();
                    }
                    // Re-points slot 0 at the current LiveData so that later changes reach
                    // onChangeViewModelHasLikes; the base class only observes LiveData once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelHasLikes);

                    if (viewModelHasLikes != null) {
                        // read viewModel.hasLikes.getValue()
                        viewModelHasLikesGetValue = viewModelHasLikes.getValue();
                    }
            }
            // The raw Boolean from getEventFailed() goes to the ProgressBar and its negation to
            // the scroll view; a null value unboxes to false, so the scroll view gets true and the
            // ProgressBar gets null.
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.eventFailed
                        viewModelLoading = viewModel.getEventFailed();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read !safeUnbox(viewModel.loading.getValue())
                    viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // With a null subtitle the ternary gives false, so NotEmpty is true and forSchoolText
            // stays visible; with "" isEmpty gives true, NotEmpty becomes false and the view is
            // hidden.
            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }

                    // read !viewModel.subtitle.getValue().isEmpty()
                    viewModelSubtitleNotEmpty = !(((viewModelSubtitleGetValue) != null) ? (viewModelSubtitleGetValue.isEmpty()) : (false));
            }
            // The likeIcon Drawable goes to the like button unchanged, so a null value passes null
            // to setIcon.
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData<Drawable> viewModelLikeIcon = null;
                    if (viewModel != null) {
                        // read viewModel.likeIcon
                        viewModelLikeIcon = viewModel.getLikeIcon();
                    }
                    updateLiveDataRegistration(3, viewModelLikeIcon);

                    if (viewModelLikeIcon != null) {
                        // read viewModel.likeIcon.getValue()
                        viewModelLikeIconGetValue = viewModelLikeIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    LiveData<String> viewModelLikeLabel = null;
                    if (viewModel != null) {
                        // read viewModel.likeLabel
                        viewModelLikeLabel = viewModel.getLikeLabel();
                    }
                    updateLiveDataRegistration(4, viewModelLikeLabel);

                    if (viewModelLikeLabel != null) {
                        // read viewModel.likeLabel.getValue()
                        viewModelLikeLabelGetValue = viewModelLikeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    MutableLiveData<String> viewModelCommentText = null;
                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    updateLiveDataRegistration(5, viewModelCommentText);

                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.getValue()
                        viewModelCommentTextGetValue = viewModelCommentText.getValue();
                    }
            }
            // When the event LiveData or its value is null, both the image URL and the nickname
            // stay null and are still pushed to the views.
            if ((dirtyFlags & 0x1840L) != 0) {
                    MutableLiveData<ShareReviewData> viewModelEventItem = null;
                    if (viewModel != null) {
                        // read viewModel.event
                        viewModelEventItem = viewModel.getEvent();
                    }
                    updateLiveDataRegistration(6, viewModelEventItem);

                    ShareReviewData viewModelEventItemGetValue = null;
                    if (viewModelEventItem != null) {
                        // read viewModel.eventItem.getValue()
                        viewModelEventItemGetValue = viewModelEventItem.getValue();
                    }

                    if (viewModelEventItemGetValue != null) {
                        // read viewModel.event.getValue().getUserImageUrl()
                        viewModelEventItemGetValueGetPhotoUrl = viewModelEventItemGetValue.getUserImageUrl();
                        // read viewModel.event.getValue().getNickname()
                        viewModelEventItemGetValueGetUserName = viewModelEventItemGetValue.getNickname();
                    }
            }
            // A null LiveData or value unboxes to false, which disables sendButton.
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData<Boolean> viewModelCommentEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.commentEnabled
                        viewModelCommentEnabled = viewModel.getCommentEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelCommentEnabled);

                    // read safeUnbox(viewModel.commentEnabled.getValue())
                    viewModelCommentEnabledGetValue = ViewDataBinding.safeUnbox(viewModelCommentEnabled != null ? viewModelCommentEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData<String> viewModelCommentLabel = null;
                    if (viewModel != null) {
                        // read viewModel.commentLabel
                        viewModelCommentLabel = viewModel.getCommentLabel();
                    }
                    updateLiveDataRegistration(8, viewModelCommentLabel);

                    if (viewModelCommentLabel != null) {
                        // read viewModel.commentLabel.getValue()
                        viewModelCommentLabelGetValue = viewModelCommentLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(9, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // liked true picks color_favorite for the tint, while false or null (safeUnbox gives
            // false) picks material_on_background_disabled.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    MutableLiveData<Boolean> viewModelLikeLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLikeLiveData = viewModel.getLiked();
                    }
                    updateLiveDataRegistration(10, viewModelLikeLiveData);

                    // read safeUnbox(viewModel.likeLiveData.getValue())
                    boolean viewModelLiked = ViewDataBinding.safeUnbox(viewModelLikeLiveData != null ? viewModelLikeLiveData.getValue() : null);
                // The 0x2000 and 0x4000 bits are set on the local copy only, so they never reach
                // mDirtyFlags or hasPendingBindings.
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelLiked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read safeUnbox(viewModel.likeLiveData.getValue()) ? @color/color_favorite : @color/material_on_background_disabled
                    viewModelLikeIconTint = viewModelLiked ? getColorFromResource(likeButton, R.color.color_favorite) : getColorFromResource(likeButton, R.color.material_on_background_disabled);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.commentLabelText, viewModelCommentLabelGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // commentText flows into commentInput here; the reverse path runs through
            // commentTextListener.
            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentTextGetValue);
        }
        // 0x1000 is set only by invalidateAll, so the text watcher and both click listeners are
        // attached on the first pass and after each full invalidation, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x1000L) != 0)
        {
            // commentTextListener is passed as the inverse listener, so each text change calls its
            // onChange and writes the text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentTextListener);
            this.sendButton.setOnClickListener(mCallback29);
            this.likeButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.sendButton.setEnabled(viewModelCommentEnabledGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.forSchoolText, viewModelSubtitleGetValue);
            // Text and visibility both come from the subtitle block, so the pair always updates
            // together.
            ViewVisibilityKt.setVisibleIf(this.forSchoolText, viewModelSubtitleNotEmpty);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // titleText goes through TextViewBindings.setFormattedText rather than the plain
            // setText used for the other text views.
            TextViewBindings.setFormattedText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.likeButton, viewModelLikeLabelGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.likeButton.setIcon(viewModelLikeIconGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The tint int is wrapped in a ColorStateList, since setIconTint takes one.
            this.likeButton.setIconTint(Converters.convertColorToColorStateList(viewModelLikeIconTint));
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.mboundView1, viewModelLoadingGetValue);
            ViewVisibilityKt.setVisibleIf(this.mboundView2, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.actionButton, viewModelHasLikesGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // ic_account_circle is looked up on each pass and handed to loadRoundedImage together
            // with the URL, which is null when no event is loaded.
            ImageViewLoadKt.loadRoundedImage(this.avatarImage, viewModelEventItemGetValueGetPhotoUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_account_circle));
            TextViewBindingAdapter.setText(this.userNameText, viewModelEventItemGetValueGetUserName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel viewModel = mViewModel;

        // sourceId 2 comes from mCallback29 on sendButton and 1 from mCallback28 on likeButton.
        // The clicked view is not used, and a null view model or any other id does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCommentSend();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasLikes
        flag 1 (0x2L): viewModel.eventFailed
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.likeIcon
        flag 4 (0x10L): viewModel.likeLabel
        flag 5 (0x20L): viewModel.commentText
        flag 6 (0x40L): viewModel.event
        flag 7 (0x80L): viewModel.commentEnabled
        flag 8 (0x100L): viewModel.commentLabel
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.liked
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): @color/material_on_background_disabled
        flag 14 (0x4000L): @color/color_favorite
    flag mapping end*/
}
