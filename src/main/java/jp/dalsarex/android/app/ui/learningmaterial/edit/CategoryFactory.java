/*
 * Builds LearningMaterialCategoryInputViewModel instances by pairing a category id from the caller
 * with a BookshelfRepository taken from a Provider when the view model is made.
 * CategoryProviderFactory exposes this class through the view model's Factory interface.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class CategoryFactory {
  private final Provider<BookshelfRepository> bookshelfRepositoryProvider;

  public CategoryFactory(Provider<BookshelfRepository> bookshelfRepositoryProvider) {
    this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
  }

  /**
   * The repository provider is read on every call, not at construction, so each view model gets
   * whatever the provider returns at that moment. categoryId is passed on unchecked, and null is
   * allowed.
   */
  public LearningMaterialCategoryInputViewModel get(Long categoryId) {
    return createCategory(
        categoryId,
        bookshelfRepositoryProvider.get());
  }

  public static CategoryFactory create(
      Provider<BookshelfRepository> bookshelfRepositoryProvider) {
    return new CategoryFactory(bookshelfRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialCategoryInputViewModel#LearningMaterialCategoryInputViewModel}.
   */
  public static LearningMaterialCategoryInputViewModel createCategory(Long categoryId,
      BookshelfRepository bookshelfRepository) {
    return new LearningMaterialCategoryInputViewModel(categoryId, bookshelfRepository);
  }
}
