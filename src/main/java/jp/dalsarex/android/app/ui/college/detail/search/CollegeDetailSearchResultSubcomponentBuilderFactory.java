/*
 * Builds a CollegeDetailSearchResultViewModel from a SearchParameter known only at run time plus a
 * CollegeDetailsRepository taken from a Provider.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import javax.inject.Provider;

import jp.dalsarex.android.app.college.search.SearchParameter;

public final class CollegeDetailSearchResultSubcomponentBuilderFactory {

    private final Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeDetailsRepositoryProvider;

    public CollegeDetailSearchResultSubcomponentBuilderFactory(
        Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeDetailsRepositoryProvider) {
        this.collegeDetailsRepositoryProvider = collegeDetailsRepositoryProvider;
    }

    /**
     * Asks the provider for a repository on each call and constructs a new view model through
     * newInstance, so two calls give two view models.
     */
    public CollegeDetailSearchResultViewModel get(SearchParameter param) {
        return newInstance(param, collegeDetailsRepositoryProvider.get());
    }

    public static CollegeDetailSearchResultSubcomponentBuilderFactory create(
        Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeDetailsRepositoryProvider) {
        return new CollegeDetailSearchResultSubcomponentBuilderFactory(
            collegeDetailsRepositoryProvider);
    }

    /**
     * Static, so a view model can be built from a repository supplied directly, bypassing the
     * provider.
     */
    public static CollegeDetailSearchResultViewModel newInstance(SearchParameter params,
        jp.dalsarex.android.app.repository.CollegeDetailsRepository collegeDetailsRepository) {
        return new CollegeDetailSearchResultViewModel(params, collegeDetailsRepository);
    }
}
