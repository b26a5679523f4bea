/*
 * Declares the Dagger Android injector for ChoiceUserTagsActivity and, nested inside it, the
 * factory type that produces that injector.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity;

public interface ChoiceUserTagsActivitySubcomponent extends AndroidInjector<ChoiceUserTagsActivity> {

    interface Builder extends AndroidInjector.Factory<ChoiceUserTagsActivity> {}
}
