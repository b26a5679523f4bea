package jp.dalsarex.android.app.database.dao;

import h.b0.d_2;
import h.x;

import java.util.List;

import jp.dalsarex.android.app.entity.room.OfflineStudyRecord;

/**
 * Reads, adds and removes OfflineStudyRecord rows. Each result arrives through the continuation
 * argument.
 */
public interface ListEntryDao {
  Object getAll(d_2<? super List<OfflineStudyRecord>> continuation);

  Object insert(OfflineStudyRecord record, d_2<? super x> continuation);

  Object delete(OfflineStudyRecord record, d_2<? super x> continuation);
}
