/*
 * View binding for the comment input layout: inflate builds the view tree, and bind looks up the
 * comment field and its TextInputLayout by id, failing at once when either is absent. Only the
 * FrameLayout root and the comment field are kept for callers.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public final class ReviewCommentInputBinding implements ViewBinding {
    public final TextInputEditText commentEditText;
    private final FrameLayout rootView;

    private ReviewCommentInputBinding(
            FrameLayout rootView,
            TextInputEditText commentEditText,
            TextInputLayout parent) {
        this.rootView = rootView;
        this.commentEditText = commentEditText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReviewCommentInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
     */
    public static ReviewCommentInputBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the inflated root rather than
        // the parent, which bind needs; attaching is then done by hand.
        View root = inflater.inflate(LayoutIds.review_comment_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewCommentInputBinding bind(View rootView) {
        int id;
        // Each lookup sets id before checking, so a break leaves id naming the view that was not
        // found, for the error message.
        missingId:
        {
            id = LearningMaterialIds.comment_edit_text;
            TextInputEditText commentEditText = rootView.findViewById(id);
            if (commentEditText == null) {
                break missingId;
            }

            id = LearningMaterialIds.comment_input_layout;
            TextInputLayout parent = rootView.findViewById(id);
            if (parent == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ReviewCommentInputBinding((FrameLayout) rootView, commentEditText, parent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
