package jp.dalsarex.android.app.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import jp.dalsarex.android.app.entity.room.OfflineStudyRecord;

/**
 * Reads, adds and removes OfflineStudyRecord rows. Each result arrives through the continuation
 * argument.
 */
public interface ListEntryDao {
  Object getAll(Continuation<? super List<OfflineStudyRecord>> continuation);

  Object insert(OfflineStudyRecord record, Continuation<? super Unit> continuation);

  Object delete(OfflineStudyRecord record, Continuation<? super Unit> continuation);
}
