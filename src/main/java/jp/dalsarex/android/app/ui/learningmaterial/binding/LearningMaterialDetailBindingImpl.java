/*
 * Keeps views in step with a LearningMaterialReviewDetailViewModel: executeBindings reads its
 * LiveData for the review, learning material, comments, like users, loading, like and comment-text
 * state, and writes text, counts, visibility, enabled state, an avatar and an icon tint. Shared
 * state is the mDirtyFlags bit set: setViewModel, invalidateAll and the handlers behind
 * onFieldChange set bits under the object lock, and executeBindings takes and clears them, then
 * runs only the sections whose bits are set. Typed comment text flows back to the model through an
 * inverse listener, and the included thumbnail binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.entity.network.LearningMaterialReview;
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment;
import jp.dalsarex.android.app.entity.network.LikeUser;
import jp.dalsarex.android.app.entity.network.ReviewAuthor;
import jp.dalsarex.android.app.entity.network.ReviewLearningMaterial;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBindingsKt;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialColors;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailViewModel;

public class LearningMaterialDetailBindingImpl extends MaterialDetailBinding  {
    // Views this binding reads under its own names; the base class keeps them under others.
    private final android.widget.TextView countText;
    private final android.widget.TextView emptyText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView dateLabel;
    private final android.widget.TextView messageText;
    private final android.widget.TextView studyingUsersCountText;
    private final android.widget.TextView publisherText;
    private final android.widget.TextView bookshelfUsersCountText;
    private final android.widget.TextView materialTitleText;
    private final android.widget.TextView reviewsCountText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView noteText;
    private final android.widget.TextView headerText;
    private final android.widget.ImageView avatarImage;
    private final android.widget.ImageView iconImage;
    private final android.widget.Button shareButton;
    private final android.widget.Button addButton;
    private final android.widget.LinearLayout container;
    private final android.widget.EditText commentEditText;
    private final androidx.constraintlayout.widget.ConstraintLayout materialLayout;
    private final jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding thumbnail;
    private final android.widget.LinearLayout rootLayout;


    /**
     * Describes the included thumbnail layout, so mapBindings creates a nested binding for it and
     * stores that binding in a slot instead of a raw View.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 matches the slot count passed to mapBindings, slots 0 through 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view in slot 10 includes learning_material_thumbnail; its binding lands in slot 24.
        sIncludes.setIncludes(10, 
            new String[] {"learning_material_thumbnail"},
            new int[] {24},
            new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.learning_material_thumbnail});
        // Views that have ids but no binding expressions, mapped to slots 25 through 36 so they
        // can be handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.app_bar_layout, 25);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.toolbar, 26);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.review_layout, 27);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.review_label, 28);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.like_label, 29);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.like_button, 30);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.menu_button, 31);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.edit_button, 32);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.like_user_title, 33);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.like_user_list, 34);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.comment_title, 35);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.comment_list, 36);
    }
    // listeners
    private InverseBindingListener commentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the comment field's text changes and copies it into the comment-text LiveData;
        // that LiveData is observed as local field 4, so the write marks 0x10 and the next pass
        // calls setText with the same text, which TextViewBindingAdapter ignores when the contents
        // are unchanged, so the two directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentTextLiveData().getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEditText);
            // mViewModel is read at call time, so typed text goes to whichever model is bound when
            // the user types.
            LearningMaterialReviewDetailViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCommentTextLiveData = null;

            // With no view model, or no LiveData from it, the typed text is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCommentTextLiveData = viewModel.getCommentTextLiveData();

                viewModelJavaLangObjectNull = (viewModelCommentTextLiveData) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCommentTextLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    // 0x1-0x200: observed fields, 0x400: viewModel, 0x800: initial binding
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 37 slots from the inflated root, then hands them to the private constructor.
     */
    public LearningMaterialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LearningMaterialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, matching the ids 0 to 9 handled in onFieldChange and used
        // with updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            );
        // The same slot objects are cast again into this class's own fields, which executeBindings
        // writes to.
        this.countText = (android.widget.TextView) bindings[4];
        this.emptyText = (android.widget.TextView) bindings[5];
        this.dateText = (android.widget.TextView) bindings[6];
        this.dateLabel = (android.widget.TextView) bindings[7];
        this.messageText = (android.widget.TextView) bindings[8];
        this.studyingUsersCountText = (android.widget.TextView) bindings[9];
        this.publisherText = (android.widget.TextView) bindings[11];
        this.bookshelfUsersCountText = (android.widget.TextView) bindings[12];
        this.materialTitleText = (android.widget.TextView) bindings[13];
        this.reviewsCountText = (android.widget.TextView) bindings[14];
        this.titleText = (android.widget.TextView) bindings[15];
        this.nameText = (android.widget.TextView) bindings[16];
        this.noteText = (android.widget.TextView) bindings[18];
        this.headerText = (android.widget.TextView) bindings[20];
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.iconImage = (android.widget.ImageView) bindings[17];
        this.shareButton = (android.widget.Button) bindings[19];
        this.addButton = (android.widget.Button) bindings[23];
        this.container = (android.widget.LinearLayout) bindings[21];
        this.commentEditText = (android.widget.EditText) bindings[22];
        this.materialLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.thumbnail = (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[24];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.countText.setTag(null);
        this.commentEditText.setTag(null);
        this.container.setTag(null);
        this.addButton.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.progressBar.setTag(null);
        this.dateText.setTag(null);
        this.dateLabel.setTag(null);
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
        // Registers the thumbnail binding as contained in this one, making this binding its
        // parent.
        setContainedBinding(this.thumbnail);
        this.materialLayout.setTag(null);
        this.studyingUsersCountText.setTag(null);
        this.publisherText.setTag(null);
        this.bookshelfUsersCountText.setTag(null);
        this.materialTitleText.setTag(null);
        this.reviewsCountText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.headerText.setTag(null);
        // Tags the root with this binding so a later binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; no bound values appear until it runs.
        invalidateAll();
    }

    /**
     * 0x800 is in every section mask of executeBindings, so the next pass refreshes every bound
     * view and re-registers each observed LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The thumbnail keeps its own dirty state, so it is invalidated separately.
        thumbnail.invalidateAll();
        // requestRebind defers executeBindings to a later frame rather than running it now.
        requestRebind();
    }

    /**
     * Pending work in either this binding or the thumbnail counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this binding accepts; any other id returns false so a
        // caller can tell it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailViewModel ViewModel) {
        // Setting 0x400 marks every section, since each section mask includes it, so the new
        // model's LiveData replace the old ones as observed fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets listeners on this binding know the viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        // Several setter calls before the next pass are coalesced into one executeBindings run,
        // since the bits simply accumulate.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The thumbnail gets the same owner so its LiveData observation follows the same
        // lifecycle.
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change on local field n to dirty bit 1 << n, for example field 5 to 0x20; returning
     * true requests a rebind, false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsers((androidx.lifecycle.MutableLiveData<java.util.List<jp.dalsarex.android.app.entity.network.LikeUser>>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Local field 2 is handled as a thumbnail binding rather than a LiveData.
                return onChangeLoadingState((jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLiked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReview((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.LearningMaterialReview>) object, fieldId);
            case 6 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMaterial((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.LearningMaterial>) object, fieldId);
            case 8 :
                return onChangeViewModelComments((androidx.lifecycle.MutableLiveData<java.util.List<jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment>>) object, fieldId);
            case 9 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below only marks its bit; the LiveData value itself is read later in
     * executeBindings.
     */
    private boolean onChangeViewModelUsers(androidx.lifecycle.MutableLiveData<java.util.List<jp.dalsarex.android.app.entity.network.LikeUser>> ViewModelUsers, int fieldId) {
        // LiveData changes arrive as BR._all, so this and the other handlers react only to that
        // id.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReview(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.LearningMaterialReview> ViewModelReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterial(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.LearningMaterial> ViewModelMaterial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.MutableLiveData<java.util.List<jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment>> ViewModelComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section below works on the same model instance.
        LearningMaterialReviewDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null: 0 for sizes, null for text.
        int viewModelLikeUsersSize = 0;
        Boolean viewModelHasLikeUsersGetValue = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean notLoading = false;
        String viewModelCommentTextGetValue = null;
        boolean commentTextNotEmpty = false;
        String reviewDate = null;
        String authorFollowingCountString = null;
        boolean hasPublisher = false;
        int viewModelCommentsSize = 0;
        String materialImageUrl = null;
        String reviewTitle = null;
        String viewModelTagsGetValue = null;
        String materialTitle = null;
        String authorAvatarUrl = null;
        String authorNickName = null;
        String authorFollowerCountString = null;
        int iconImageTint = 0;
        String reviewBody = null;
        boolean hasAuthors = false;
        String studyingUsersCountString = null;
        String reviewsCountString = null;
        String learningMaterialPublisher = null;
        String bookshelfUsersCountString = null;

        // 0xffb covers every bit from 0x1 to 0x800 except 0x4; each section below also includes
        // 0x400 and 0x800 in its mask.
        if ((dirtyFlags & 0xffbL) != 0) {
            // Mask 0xc01: initial bind, new model, or a change on local field 0, the like-user
            // list.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<List<LikeUser>> viewModelLikeUsers = null;
                List<LikeUser> viewModelLikeUsersGetValue = null;
                if (viewModel != null) {
                    viewModelLikeUsers = viewModel.getLikeUsersLiveData();
                }
                // Moves the observer for local field 0 onto the current LiveData, or drops it when
                // that is null, so a replaced model's LiveData stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelLikeUsers);
                if (viewModelLikeUsers != null) {
                    viewModelLikeUsersGetValue = viewModelLikeUsers.getValue();
                }
                // A missing list leaves the size at 0, which emptyText then receives through
                // bindCountText.
                if (viewModelLikeUsersGetValue != null) {
                    viewModelLikeUsersSize = viewModelLikeUsersGetValue.size();
                }
            }
            // Field 1: the has-like-users Boolean is kept boxed and passed to setVisibleIf as is,
            // null included.
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelHasLikeUsers = null;
                if (viewModel != null) {
                    viewModelHasLikeUsers = viewModel.getHasLikeUsersLiveData();
                }
                updateLiveDataRegistration(1, viewModelHasLikeUsers);
                if (viewModelHasLikeUsers != null) {
                    viewModelHasLikeUsersGetValue = viewModelHasLikeUsers.getValue();
                }
            }
            // Field 3 holds the loading flag; both the loading indicator and the content views
            // depend on it.
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoadingLiveData();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // safeUnbox turns null into false, so with no loading value notLoading is true and
                // container and scrollView are shown.
                notLoading = !safeUnbox(viewModelIsLoadingGetValue);
            }
            // Field 4 is the comment-text LiveData, the same one the inverse listener writes to.
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> viewModelCommentText = null;
                if (viewModel != null) {
                    viewModelCommentText = viewModel.getCommentTextLiveData();
                }
                updateLiveDataRegistration(4, viewModelCommentText);
                if (viewModelCommentText != null) {
                    viewModelCommentTextGetValue = viewModelCommentText.getValue();
                }
                // Drives addButton: "" gives isEmpty true and disables it, "abc" enables it.
                commentTextNotEmpty = !(viewModelCommentTextGetValue != null ? viewModelCommentTextGetValue.isEmpty() : false);
            }
            // Field 5, the review; if the review or its author or material is null, the matching
            // strings stay null.
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<LearningMaterialReview> viewModelReview = null;
                LearningMaterialReview viewModelReviewGetValue = null;
                ReviewAuthor reviewAuthor = null;
                ReviewLearningMaterial reviewLearningMaterial = null;
                int authorFollowingCount = 0;
                int authorFollowerCount = 0;
                int studyingUsersCount = 0;
                int bookshelfUsersCount = 0;
                int reviewsCount = 0;
                if (viewModel != null) {
                    viewModelReview = viewModel.getReviewLiveData();
                }
                updateLiveDataRegistration(5, viewModelReview);
                if (viewModelReview != null) {
                    viewModelReviewGetValue = viewModelReview.getValue();
                }
                // Timestamp, author, body, title and nested material are taken from the one review
                // value read above.
                if (viewModelReviewGetValue != null) {
                    reviewDate = viewModelReviewGetValue.getTimestamp();
                    reviewAuthor = viewModelReviewGetValue.getAuthor();
                    reviewBody = viewModelReviewGetValue.getBody();
                    reviewTitle = viewModelReviewGetValue.getTitle();
                    reviewLearningMaterial = viewModelReviewGetValue.getLearningMaterial();
                }
                // The author's review count and review-like count feed the two counter strings
                // shown in noteText and headerText.
                if (reviewAuthor != null) {
                    authorNickName = reviewAuthor.getNickname();
                    authorFollowingCount = reviewAuthor.getLearningMaterialReviewCount();
                    authorAvatarUrl = reviewAuthor.getUserImageUrl();
                    authorFollowerCount = reviewAuthor.getLearningMaterialReviewLikeCount();
                }
                // Material title, image URL and three counts come from the material nested in the
                // review, not from field 7's LearningMaterial.
                if (reviewLearningMaterial != null) {
                    materialTitle = reviewLearningMaterial.getMaterialTitle();
                    materialImageUrl = reviewLearningMaterial.getMaterialImageUrl();
                    studyingUsersCount = reviewLearningMaterial.getLearningMaterialReviewTotalLikeCount();
                    bookshelfUsersCount = reviewLearningMaterial.getShelvedUserCount();
                    reviewsCount = reviewLearningMaterial.getLearningMaterialReviewCount();
                }
                // String.valueOf of an int never yields null, so a missing review shows "0" in
                // each counter, for example studyingUsersCountText.
                authorFollowingCountString = String.valueOf(authorFollowingCount);
                authorFollowerCountString = String.valueOf(authorFollowerCount);
                studyingUsersCountString = String.valueOf(studyingUsersCount);
                bookshelfUsersCountString = String.valueOf(bookshelfUsersCount);
                reviewsCountString = String.valueOf(reviewsCount);
            }
            // Field 6 supplies the text shown in messageText.
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> viewModelTags = null;
                if (viewModel != null) {
                    viewModelTags = viewModel.getTagsLiveData();
                }
                updateLiveDataRegistration(6, viewModelTags);
                if (viewModelTags != null) {
                    viewModelTagsGetValue = viewModelTags.getValue();
                }
            }
            // Field 7, the learning material; its authors decide messageText visibility and its
            // publisher fills publisherText.
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<LearningMaterial> viewModelMaterial = null;
                LearningMaterial viewModelMaterialGetValue = null;
                List<String> learningMaterialAuthors = null;
                if (viewModel != null) {
                    viewModelMaterial = viewModel.getLearningMaterialLiveData();
                }
                updateLiveDataRegistration(7, viewModelMaterial);
                if (viewModelMaterial != null) {
                    viewModelMaterialGetValue = viewModelMaterial.getValue();
                }
                if (viewModelMaterialGetValue != null) {
                    // Only authors and publisher are read from this material value.
                    learningMaterialAuthors = viewModelMaterialGetValue.getAuthors();
                    learningMaterialPublisher = viewModelMaterialGetValue.getPublisher();
                }
                // A null authors list counts as not empty; an empty list makes hasAuthors false
                // and hides messageText.
                boolean authorsEmpty = learningMaterialAuthors != null ? learningMaterialAuthors.isEmpty() : false;
                hasPublisher = (learningMaterialPublisher) != (null);
                // 0x2000 for a non-null publisher, 0x1000 for null; these bits live only in the
                // local dirtyFlags, not in mDirtyFlags, and gate the emptiness check further down.
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (hasPublisher) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // hasAuthors is computed here but applied together with the publisher values under
                // materialDirtyFlags.
                hasAuthors = !authorsEmpty;
            }
            // Field 8, the comments list; its size, 0 when missing, goes to countText.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<List<LearningMaterialReviewComment>> viewModelComments = null;
                List<LearningMaterialReviewComment> viewModelCommentsGetValue = null;
                if (viewModel != null) {
                    viewModelComments = viewModel.getCommentsLiveData();
                }
                updateLiveDataRegistration(8, viewModelComments);
                if (viewModelComments != null) {
                    viewModelCommentsGetValue = viewModelComments.getValue();
                }
                if (viewModelCommentsGetValue != null) {
                    viewModelCommentsSize = viewModelCommentsGetValue.size();
                }
            }
            // Field 9: the liked flag chooses the icon tint, liked_tint for true and
            // not_liked_tint for false or null.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> viewModelIsLiked = null;
                if (viewModel != null) {
                    viewModelIsLiked = viewModel.isLikedLiveData();
                }
                updateLiveDataRegistration(9, viewModelIsLiked);
                boolean isLiked = safeUnbox(viewModelIsLiked != null ? viewModelIsLiked.getValue() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (isLiked) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The color is resolved from resources each time this section runs, using
                // iconImage's context.
                iconImageTint = getColorFromResource(this.iconImage, isLiked ? LearningMaterialColors.liked_tint : LearningMaterialColors.not_liked_tint);
            }
        }
        boolean publisherNotEmpty = false;
        // Only a non-null publisher reaches the emptiness check.
        if ((dirtyFlags & 0x2000L) != 0) {
            publisherNotEmpty = !(learningMaterialPublisher != null ? learningMaterialPublisher.isEmpty() : false);
        }
        long materialDirtyFlags = dirtyFlags & 0xc80L;
        // Publisher text is visible only when the material section ran and the publisher is
        // non-null and non-empty: "X" shows it, "" and null hide it.
        boolean publisherVisible = (materialDirtyFlags != 0 && hasPublisher) ? publisherNotEmpty : false;

        // Value-driven view updates below reuse the masks of the sections that computed their
        // values, so views whose data did not change are not rewritten.
        if ((dirtyFlags & 0xd00L) != 0) {
            LearningMaterialBindingsKt.bindCountText(this.countText, viewModelCommentsSize);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentTextGetValue);
            this.addButton.setEnabled(commentTextNotEmpty);
        }
        // Runs only when 0x800 is set, that is after invalidateAll: the inverse text watcher is
        // attached and the thumbnail's count variable is set to 4.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentEditTextandroidTextAttrChanged);
            this.thumbnail.setCount(4);
        }
        // progressBar takes the raw Boolean while the content views take its negation.
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.container, notLoading);
            // setVisibleIf receives the Boolean itself, so a null loading value is passed through
            // unchanged.
            ViewVisibilityKt.setVisibleIf(this.progressBar, viewModelIsLoadingGetValue);
            ViewVisibilityKt.setVisibleIf(this.scrollView, notLoading);
        }
        // Shows the like-user count through the same helper used for the comment count.
        if ((dirtyFlags & 0xc01L) != 0) {
            LearningMaterialBindingsKt.bindCountText(this.emptyText, viewModelLikeUsersSize);
        }
        // shareButton's visibility follows the has-like-users flag, not the list size.
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.shareButton, viewModelHasLikeUsersGetValue);
        }
        // The review-derived views are refreshed together whenever field 5, the model or the
        // initial bind is marked.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, reviewBody);
            // The timestamp goes through setFormattedText rather than being set raw.
            TextViewBindings.setFormattedText(this.dateLabel, reviewDate);
            this.thumbnail.setTitle(materialImageUrl);
            this.thumbnail.setSubtitle(materialTitle);
            TextViewBindingAdapter.setText(this.studyingUsersCountText, studyingUsersCountString);
            TextViewBindingAdapter.setText(this.bookshelfUsersCountText, bookshelfUsersCountString);
            TextViewBindingAdapter.setText(this.materialTitleText, materialTitle);
            TextViewBindingAdapter.setText(this.reviewsCountText, reviewsCountString);
            TextViewBindingAdapter.setText(this.titleText, reviewTitle);
            // The avatar_placeholder drawable is passed to loadRoundedImage along with the avatar
            // URL.
            ImageViewLoadKt.loadRoundedImage(this.avatarImage, authorAvatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), LearningMaterialDrawables.avatar_placeholder));
            TextViewBindingAdapter.setText(this.nameText, authorNickName);
            TextViewBindingAdapter.setText(this.noteText, authorFollowingCountString);
            TextViewBindingAdapter.setText(this.headerText, authorFollowerCountString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTagsGetValue);
        }
        // messageText's text comes from field 6 but its visibility from field 7, so a change in
        // either updates it.
        if (materialDirtyFlags != 0) {
            ViewVisibilityKt.setVisibleIf(this.messageText, hasAuthors);
            TextViewBindingAdapter.setText(this.publisherText, learningMaterialPublisher);
            ViewVisibilityKt.setVisibleIf(this.publisherText, publisherVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // image tint needs API 21
                if (getBuildSdkInt() >= 21) {
                    // convertColorToColorStateList wraps the single color as a state list for the
                    // tint.
                    this.iconImage.setImageTintList(Converters.convertColorToColorStateList(iconImageTint));
                }
        }
        // Runs the thumbnail's pending bindings after this pass has set its variables, so they
        // take effect in the same pass.
        executeBindingsOn(thumbnail);
    }
}
