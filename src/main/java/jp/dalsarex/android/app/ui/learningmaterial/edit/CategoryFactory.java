package jp.dalsarex.android.app.ui.learningmaterial.edit;

import g.a.a;

import jp.dalsarex.android.app.repository.BookshelfRepository;

/**
 * Builds a LearningMaterialCategoryInputViewModel for one category id, with only the bookshelf
 * repository injected.
 */
public final class CategoryFactory {
  private final a<BookshelfRepository> bookshelfRepositoryProvider;

  public CategoryFactory(a<BookshelfRepository> bookshelfRepositoryProvider) {
    this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
  }

  /**
   * categoryId is a boxed Long, so null reaches the view model as it is. The repository provider
   * is read on every call.
   */
  public LearningMaterialCategoryInputViewModel get(Long categoryId) {
    return createCategory(
        categoryId,
        bookshelfRepositoryProvider.get());
  }

  public static CategoryFactory create(
      a<BookshelfRepository> bookshelfRepositoryProvider) {
    return new CategoryFactory(bookshelfRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialCategoryInputViewModel#LearningMaterialCategoryInputViewModel}.
   */
  public static LearningMaterialCategoryInputViewModel createCategory(Long categoryId,
      BookshelfRepository bookshelfRepository) {
    // The caller's id comes first, then the repository, in constructor order.
    return new LearningMaterialCategoryInputViewModel(categoryId, bookshelfRepository);
  }
}
