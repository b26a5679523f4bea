/*
 * Named section of FAQ entries holding its question-and-answer items.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

public class FaqGroup {
    public String name;
    public List<Faq.QuestionAndAnswer> questionAndAnswers;
}
