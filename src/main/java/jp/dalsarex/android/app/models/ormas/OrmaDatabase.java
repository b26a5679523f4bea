/*
 * Gives the app one entry point to a three-table SQLite database. Builder.build fills in default
 * options and creates an OrmaConnection over SCHEMAS, and the resulting object wraps that
 * connection. Every per-table method hands that connection and the table's schema singleton to a
 * new query builder, inserter or model reader, so all work goes through the one connection. The
 * three tables get the same set of methods, differing only in the model and schema types. migrate
 * only opens the writable database through the connection, so any setup the connection performs on
 * opening happens when the caller chooses.
 */
package jp.dalsarex.android.app.models.ormas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.List;

import rx.Completable;
import rx.Single;
import rx.SingleSubscriber;

public class OrmaDatabase implements DatabaseHandle {

  /**
   * Read only by Builder.getSchemaHash, which hands it to OrmaDatabaseBuilderBase; it is kept as
   * an opaque string and nothing here computes or checks it.
   */
  public static String SCHEMA_HASH = "182A419268A9768AE283A4870C001C58A7AF967BA9A4134FBD18416D4A4A40D4";

  /**
   * The three schema singletons in a fixed-size list from Arrays.asList. The same list instance is
   * passed to every connection Builder.build creates and is returned by getSchemas, so replacing
   * an element changes what both see, while adding or removing one throws.
   */
  public static final List<Schema<?>> SCHEMAS = Arrays.asList(
      OrmaBookshelfCategory_Schema.INSTANCE,
      OrmaOfflineStudyRecord_Schema.INSTANCE,
      OrmaBookshelfLearningMaterial_Schema.INSTANCE
  );

  /**
   * The only state, set once in the constructor and shared by every relation, selector, updater,
   * deleter and inserter this class hands out.
   */
  private final OrmaConnection connection;

  /**
   * Uses the given connection as is; getSchemas still reports SCHEMAS whatever schemas that
   * connection was built with.
   */
  public OrmaDatabase(@NonNull OrmaConnection connection) {
    this.connection = connection;
  }

  @NonNull
  public static Builder builder(@NonNull Context context) {
    return new Builder(context);
  }

  @NonNull
  @Override
  public List<Schema<?>> getSchemas() {
    return SCHEMAS;
  }

  /**
   * Calls getWritableDatabase and discards the result, because only the side effect of opening the
   * database for writing is wanted, along with any setup the connection runs at that point;
   * SQLiteConstraintException is declared so callers see that constraint failures can surface
   * here.
   */
  public void migrate() throws SQLiteConstraintException {
    connection.getWritableDatabase();
  }

  @NonNull
  @Override
  public OrmaConnection getConnection() {
    return connection;
  }

  @WorkerThread
  public void transactionSync(@NonNull Runnable task) {
    connection.transactionSync(task);
  }

  @CheckResult
  public Completable transactionAsync(@NonNull Runnable task) {
    return connection.transactionAsync(task);
  }

  /**
   * Non-exclusive counterpart of transactionSync; which transaction mode that means is left to the
   * connection.
   */
  public void transactionNonExclusiveSync(@NonNull Runnable task) {
    connection.transactionNonExclusiveSync(task);
  }

  /**
   * Asynchronous form of the non-exclusive transaction, returned as a Completable for the caller
   * to subscribe to.
   */
  @CheckResult
  public Completable transactionNonExclusiveAsync(@NonNull Runnable task) {
    return connection.transactionNonExclusiveAsync(task);
  }

  /**
   * Reads the model starting at column offset 0, so the cursor must be positioned on a row and its
   * columns must follow this table's schema order from the first column; one extra leading column
   * would shift every field.
   */
  @NonNull
  public OrmaBookshelfCategory newOrmaBookshelfCategoryFromCursor(@NonNull Cursor cursor) {
    return OrmaBookshelfCategory_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  /**
   * Lets the connection build and store a model from the factory; the returned instance is the one
   * the connection produced, not an object the caller made.
   */
  @NonNull
  @WorkerThread
  public OrmaBookshelfCategory createOrmaBookshelfCategory(@NonNull ModelFactory<OrmaBookshelfCategory> factory) {
    return connection.createModel(OrmaBookshelfCategory_Schema.INSTANCE, factory);
  }

  /**
   * Each call returns a new relation bound to the shared connection and schema singleton, so
   * conditions added to one never carry into another.
   */
  @NonNull
  public OrmaBookshelfCategory_Relation relationOfOrmaBookshelfCategory() {
    return new OrmaBookshelfCategory_Relation(connection, OrmaBookshelfCategory_Schema.INSTANCE);
  }

  @NonNull
  public OrmaBookshelfCategory_Selector selectFromOrmaBookshelfCategory() {
    return new OrmaBookshelfCategory_Selector(connection, OrmaBookshelfCategory_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public OrmaBookshelfCategory_Updater updateOrmaBookshelfCategory() {
    return new OrmaBookshelfCategory_Updater(connection, OrmaBookshelfCategory_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public OrmaBookshelfCategory_Deleter deleteFromOrmaBookshelfCategory() {
    return new OrmaBookshelfCategory_Deleter(connection, OrmaBookshelfCategory_Schema.INSTANCE);
  }

  /**
   * Builds a new Inserter through the no-argument prepare on every call, executes it once and
   * returns the long from execute; to insert many rows, keep one Inserter from
   * prepareInsertIntoOrmaBookshelfCategory and call execute on it repeatedly.
   */
  @WorkerThread
  public long insertIntoOrmaBookshelfCategory(@NonNull OrmaBookshelfCategory model) {
    return prepareInsertIntoOrmaBookshelfCategory().execute(model);
  }

  /**
   * Overload chain: this form fixes OnConflict.NONE and withoutAutoId true, the one-argument form
   * fixes only withoutAutoId true, and both end in the three-argument form below.
   */
  @WorkerThread
  public Inserter<OrmaBookshelfCategory> prepareInsertIntoOrmaBookshelfCategory() {
    return prepareInsertIntoOrmaBookshelfCategory(OnConflict.NONE, true);
  }

  @WorkerThread
  public Inserter<OrmaBookshelfCategory> prepareInsertIntoOrmaBookshelfCategory(@OnConflict int onConflictAlgorithm) {
    return prepareInsertIntoOrmaBookshelfCategory(onConflictAlgorithm, true);
  }

  /**
   * The only place this table's Inserter is constructed; the conflict value should be one of the
   * OnConflict constants, as the annotation marks.
   */
  @WorkerThread
  public Inserter<OrmaBookshelfCategory> prepareInsertIntoOrmaBookshelfCategory(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new Inserter<OrmaBookshelfCategory>(connection, OrmaBookshelfCategory_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
  }

  @CheckResult
  public Single<Inserter<OrmaBookshelfCategory>> prepareInsertIntoOrmaBookshelfCategoryAsObservable() {
    // The AsObservable overloads fill in defaults the same way as the synchronous ones.
    return prepareInsertIntoOrmaBookshelfCategoryAsObservable(OnConflict.NONE, true);
  }

  @CheckResult
  public Single<Inserter<OrmaBookshelfCategory>> prepareInsertIntoOrmaBookshelfCategoryAsObservable(@OnConflict int onConflictAlgorithm) {
    return prepareInsertIntoOrmaBookshelfCategoryAsObservable(onConflictAlgorithm, true);
  }

  @CheckResult
  public Single<Inserter<OrmaBookshelfCategory>> prepareInsertIntoOrmaBookshelfCategoryAsObservable(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    // Single.create delays building the Inserter until subscription, and each subscriber gets its
    // own new Inserter through onSuccess; the arguments are captured by the anonymous class when
    // this method is called.
    return Single.create(new Single.OnSubscribe<Inserter<OrmaBookshelfCategory>>() {
      @Override
      public void call(SingleSubscriber<? super Inserter<OrmaBookshelfCategory>> singleSubscriber) {
        singleSubscriber.onSuccess(new Inserter<>(connection, OrmaBookshelfCategory_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
      }
    });
  }

  @NonNull
  public OrmaOfflineStudyRecord newOrmaOfflineStudyRecordFromCursor(@NonNull Cursor cursor) {
    // Same cursor rule as for categories: fields are read from offset 0 in this table's schema
    // order.
    return OrmaOfflineStudyRecord_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  @NonNull
  @WorkerThread
  public OrmaOfflineStudyRecord createOrmaOfflineStudyRecord(@NonNull ModelFactory<OrmaOfflineStudyRecord> factory) {
    return connection.createModel(OrmaOfflineStudyRecord_Schema.INSTANCE, factory);
  }

  @NonNull
  public OrmaOfflineStudyRecord_Relation relationOfOrmaOfflineStudyRecord() {
    return new OrmaOfflineStudyRecord_Relation(connection, OrmaOfflineStudyRecord_Schema.INSTANCE);
  }

  @NonNull
  public OrmaOfflineStudyRecord_Selector selectFromOrmaOfflineStudyRecord() {
    return new OrmaOfflineStudyRecord_Selector(connection, OrmaOfflineStudyRecord_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public OrmaOfflineStudyRecord_Updater updateOrmaOfflineStudyRecord() {
    return new OrmaOfflineStudyRecord_Updater(connection, OrmaOfflineStudyRecord_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public OrmaOfflineStudyRecord_Deleter deleteFromOrmaOfflineStudyRecord() {
    return new OrmaOfflineStudyRecord_Deleter(connection, OrmaOfflineStudyRecord_Schema.INSTANCE);
  }

  @WorkerThread
  public long insertIntoOrmaOfflineStudyRecord(@NonNull OrmaOfflineStudyRecord model) {
    // As with categories, each call builds and discards its own Inserter; reuse one from the
    // prepare method for batches.
    return prepareInsertIntoOrmaOfflineStudyRecord().execute(model);
  }

  @WorkerThread
  public Inserter<OrmaOfflineStudyRecord> prepareInsertIntoOrmaOfflineStudyRecord() {
    return prepareInsertIntoOrmaOfflineStudyRecord(OnConflict.NONE, true);
  }

  @WorkerThread
  public Inserter<OrmaOfflineStudyRecord> prepareInsertIntoOrmaOfflineStudyRecord(@OnConflict int onConflictAlgorithm) {
    return prepareInsertIntoOrmaOfflineStudyRecord(onConflictAlgorithm, true);
  }

  @WorkerThread
  public Inserter<OrmaOfflineStudyRecord> prepareInsertIntoOrmaOfflineStudyRecord(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new Inserter<OrmaOfflineStudyRecord>(connection, OrmaOfflineStudyRecord_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
  }

  @CheckResult
  public Single<Inserter<OrmaOfflineStudyRecord>> prepareInsertIntoOrmaOfflineStudyRecordAsObservable() {
    return prepareInsertIntoOrmaOfflineStudyRecordAsObservable(OnConflict.NONE, true);
  }

  @CheckResult
  public Single<Inserter<OrmaOfflineStudyRecord>> prepareInsertIntoOrmaOfflineStudyRecordAsObservable(@OnConflict int onConflictAlgorithm) {
    return prepareInsertIntoOrmaOfflineStudyRecordAsObservable(onConflictAlgorithm, true);
  }

  @CheckResult
  public Single<Inserter<OrmaOfflineStudyRecord>> prepareInsertIntoOrmaOfflineStudyRecordAsObservable(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    // Deferred creation as for categories: nothing is built until subscription, and every
    // subscription gets a separate Inserter.
    return Single.create(new Single.OnSubscribe<Inserter<OrmaOfflineStudyRecord>>() {
      @Override
      public void call(SingleSubscriber<? super Inserter<OrmaOfflineStudyRecord>> singleSubscriber) {
        singleSubscriber.onSuccess(new Inserter<>(connection, OrmaOfflineStudyRecord_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
      }
    });
  }

  @NonNull
  public OrmaBookshelfLearningMaterial newOrmaBookshelfLearningMaterialFromCursor(@NonNull Cursor cursor) {
    // Same offset-0 cursor rule, applied to the learning material schema's column order.
    return OrmaBookshelfLearningMaterial_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  @NonNull
  @WorkerThread
  public OrmaBookshelfLearningMaterial createOrmaBookshelfLearningMaterial(@NonNull ModelFactory<OrmaBookshelfLearningMaterial> factory) {
    return connection.createModel(OrmaBookshelfLearningMaterial_Schema.INSTANCE, factory);
  }

  @NonNull
  public OrmaBookshelfLearningMaterial_Relation relationOfOrmaBookshelfLearningMaterial() {
    return new OrmaBookshelfLearningMaterial_Relation(connection, OrmaBookshelfLearningMaterial_Schema.INSTANCE);
  }

  @NonNull
  public OrmaBookshelfLearningMaterial_Selector selectFromOrmaBookshelfLearningMaterial() {
    return new OrmaBookshelfLearningMaterial_Selector(connection, OrmaBookshelfLearningMaterial_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public OrmaBookshelfLearningMaterial_Updater updateOrmaBookshelfLearningMaterial() {
    return new OrmaBookshelfLearningMaterial_Updater(connection, OrmaBookshelfLearningMaterial_Schema.INSTANCE);
  }

  @NonNull
  @WorkerThread
  public OrmaBookshelfLearningMaterial_Deleter deleteFromOrmaBookshelfLearningMaterial() {
    return new OrmaBookshelfLearningMaterial_Deleter(connection, OrmaBookshelfLearningMaterial_Schema.INSTANCE);
  }

  @WorkerThread
  public long insertIntoOrmaBookshelfLearningMaterial(@NonNull OrmaBookshelfLearningMaterial model) {
    // Builds a fresh Inserter per call with OnConflict.NONE and withoutAutoId true, then executes
    // it once.
    return prepareInsertIntoOrmaBookshelfLearningMaterial().execute(model);
  }

  @WorkerThread
  public Inserter<OrmaBookshelfLearningMaterial> prepareInsertIntoOrmaBookshelfLearningMaterial() {
    return prepareInsertIntoOrmaBookshelfLearningMaterial(OnConflict.NONE, true);
  }

  @WorkerThread
  public Inserter<OrmaBookshelfLearningMaterial> prepareInsertIntoOrmaBookshelfLearningMaterial(@OnConflict int onConflictAlgorithm) {
    return prepareInsertIntoOrmaBookshelfLearningMaterial(onConflictAlgorithm, true);
  }

  @WorkerThread
  public Inserter<OrmaBookshelfLearningMaterial> prepareInsertIntoOrmaBookshelfLearningMaterial(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    return new Inserter<OrmaBookshelfLearningMaterial>(connection, OrmaBookshelfLearningMaterial_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId);
  }

  @CheckResult
  public Single<Inserter<OrmaBookshelfLearningMaterial>> prepareInsertIntoOrmaBookshelfLearningMaterialAsObservable() {
    return prepareInsertIntoOrmaBookshelfLearningMaterialAsObservable(OnConflict.NONE, true);
  }

  @CheckResult
  public Single<Inserter<OrmaBookshelfLearningMaterial>> prepareInsertIntoOrmaBookshelfLearningMaterialAsObservable(@OnConflict int onConflictAlgorithm) {
    return prepareInsertIntoOrmaBookshelfLearningMaterialAsObservable(onConflictAlgorithm, true);
  }

  @CheckResult
  public Single<Inserter<OrmaBookshelfLearningMaterial>> prepareInsertIntoOrmaBookshelfLearningMaterialAsObservable(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    // Each subscription creates its own Inserter for this table with the captured conflict and
    // auto-id arguments.
    return Single.create(new Single.OnSubscribe<Inserter<OrmaBookshelfLearningMaterial>>() {
      @Override
      public void call(SingleSubscriber<? super Inserter<OrmaBookshelfLearningMaterial>> singleSubscriber) {
        singleSubscriber.onSuccess(new Inserter<>(connection, OrmaBookshelfLearningMaterial_Schema.INSTANCE, onConflictAlgorithm, withoutAutoId));
      }
    });
  }

  /**
   * Passes itself as the base's type argument so the base can return Builder from its own methods,
   * letting calls chain up to build.
   */
  public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
    public Builder(@NonNull Context context) {
      super(context);
    }

    @NonNull
    @Override
    protected String getSchemaHash() {
      // Read at call time, so the base always gets the current value of the static field.
      return SCHEMA_HASH;
    }

    public OrmaDatabase build() {
      // fillDefaults runs first so the completed options go into the new OrmaConnection together
      // with SCHEMAS; each build call creates a new connection and a new OrmaDatabase.
      return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
    }
  }
}
