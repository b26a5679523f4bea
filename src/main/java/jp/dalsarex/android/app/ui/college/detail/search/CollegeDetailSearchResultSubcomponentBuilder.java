/*
 * Adapts CollegeDetailSearchResultSubcomponentBuilderFactory to the view model's Factory
 * interface. Callers pass a SearchParameter at run time and get a view model built with injected
 * dependencies.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.college.search.SearchParameter;

public final class CollegeDetailSearchResultSubcomponentBuilder
    implements CollegeDetailSearchResultViewModel.Factory {

    private final CollegeDetailSearchResultSubcomponentBuilderFactory factory;

    CollegeDetailSearchResultSubcomponentBuilder(
        CollegeDetailSearchResultSubcomponentBuilderFactory factory) {
        this.factory = factory;
    }

    @Override
    public CollegeDetailSearchResultViewModel create(SearchParameter param) {
        return factory.get(param);
    }

    /**
     * InstanceFactory wraps one builder, so the Provider hands back that same builder on every
     * get.
     */
    public static Provider<CollegeDetailSearchResultViewModel.Factory> create(
        CollegeDetailSearchResultSubcomponentBuilderFactory factory) {
        return InstanceFactory.create(new CollegeDetailSearchResultSubcomponentBuilder(factory));
    }
}
