/*
 * One page of college documents with total item and page counts.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.CollegeDocument;

public class CollegeDocsResponse {
  public List<CollegeDocument> collegeDocs;

  public int totalItem;

  public int totalPage;

  public int page;
}
