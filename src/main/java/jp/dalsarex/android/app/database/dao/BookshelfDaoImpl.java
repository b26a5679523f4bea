/*
 * Reads and writes bookshelf categories, materials and the two tables holding their sort numbers,
 * and reads three joined views: bookshelf_material_category, bookshelf_category_with_sort and
 * bookshelf_material_with_sort. The constructor builds eleven adapters once against the shared
 * RoomDatabase. Each write method makes one adapter call inside its own transaction on Room's
 * transaction executor, while the compound methods at the end run BookshelfDao's default bodies
 * inside withTransaction so their steps commit or fail together. One-shot reads borrow a pooled
 * RoomSQLiteQuery and free it in finally; Flow reads keep theirs for re-queries and free it in
 * finalize.
 */
package jp.dalsarex.android.app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.entity.room.BookshelfCategory;
import jp.dalsarex.android.app.entity.room.BookshelfCategorySortNumber;
import jp.dalsarex.android.app.entity.room.BookshelfCategoryWithSort;
import jp.dalsarex.android.app.entity.room.BookshelfMaterial;
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory;
import jp.dalsarex.android.app.entity.room.BookshelfMaterialSortNumber;
import jp.dalsarex.android.app.entity.room.BookshelfMaterialWithSort;

/**
 * Room access for the four bookshelf tables and their three views, in the form of the other
 * *DaoImpl classes. Materials and categories each keep their sort number in a child table whose
 * foreign key deletes it together with its parent row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookshelfDaoImpl implements BookshelfDao {
  // Shared by all eleven adapters and every query; each write method opens and closes its own
  // transaction on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter for categories, used by insertCategory and insertCategories.
  private final EntityInsertionAdapter<BookshelfCategory> __insertionAdapterOfBookshelfCategory;

  // Writes category sort numbers for insertCategoryLink and insertCategoryLinks.
  private final EntityInsertionAdapter<BookshelfCategorySortNumber> __insertionAdapterOfBookshelfCategorySortNumber;

  // Writes whole material rows for insertMaterial and insertMaterials.
  private final EntityInsertionAdapter<BookshelfMaterial> __insertionAdapterOfBookshelfMaterial;

  // Writes material sort numbers for insertMaterialLink and insertMaterialLinks.
  private final EntityInsertionAdapter<BookshelfMaterialSortNumber> __insertionAdapterOfBookshelfMaterialSortNumber;

  // Deletes categories by category_id; deleteCategory, deleteCategories and clearCategories all go
  // through it.
  private final EntityDeletionOrUpdateAdapter<BookshelfCategory> __deletionAdapterOfBookshelfCategory;

  // Deletes category sort rows by related_category_id for deleteCategoryLinks.
  private final EntityDeletionOrUpdateAdapter<BookshelfCategorySortNumber> __deletionAdapterOfBookshelfCategorySortNumber;

  // Deletes materials by material_code for deleteMaterial, deleteMaterials and clearMaterials.
  private final EntityDeletionOrUpdateAdapter<BookshelfMaterial> __deletionAdapterOfBookshelfMaterial;

  // Deletes material sort rows by related_material_code for deleteMaterialLinks.
  private final EntityDeletionOrUpdateAdapter<BookshelfMaterialSortNumber> __deletionAdapterOfBookshelfMaterialSortNumber;

  // Category update keyed by category_id, used by updateCategory and updateCategories.
  private final EntityDeletionOrUpdateAdapter<BookshelfCategory> __updateAdapterOfBookshelfCategory;

  // Full-row material update keyed by material_code, used by updateMaterial and updateMaterials.
  private final EntityDeletionOrUpdateAdapter<BookshelfMaterial> __updateAdapterOfBookshelfMaterial;

  // Updates a material's sort row; updateMaterial Link is where this class uses it.
  private final EntityDeletionOrUpdateAdapter<BookshelfMaterialSortNumber> __updateAdapterOfBookshelfMaterialSortNumber;

  public BookshelfDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookshelfCategory = new EntityInsertionAdapter<BookshelfCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row would break a uniqueness constraint, such as an existing
        // key, SQLite deletes the clashing row and inserts the new one instead of failing, so
        // inserting the same category twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `bookshelf_category` (`category_id`,`category_name`,`category_color`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfCategory entity) {
        // category_id is bound as a long and never as NULL; name and color may be NULL.
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getCategoryColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryColor());
        }
      }
    };
    this.__insertionAdapterOfBookshelfCategorySortNumber = new EntityInsertionAdapter<BookshelfCategorySortNumber>(__db) {
      @Override
      public String createQuery() {
        // related_category_id carries the category's id so the sort row points at its category;
        // REPLACE lets a new sort number overwrite a row it clashes with.
        return "INSERT OR REPLACE INTO `bookshelf_category_sort_number` (`related_category_id`,`category_sort_number`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfCategorySortNumber entity) {
        // getCategoryId supplies related_category_id; the sort number is a plain long with no null
        // case.
        statement.bindLong(1, entity.getCategoryId());
        statement.bindLong(2, entity.getSortNumber());
      }
    };
    this.__insertionAdapterOfBookshelfMaterial = new EntityInsertionAdapter<BookshelfMaterial>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns listed in the same order as the bind calls below; changing one side
        // without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `bookshelf_material` (`material_code`,`unit`,`status`,`material_category_id`,`material_image_url`,`cover_image_url`,`material_title`,`owner`,`start_position`,`end_position`,`material_image_preset_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfMaterial entity) {
        if (entity.getMaterialCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMaterialCode());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnit());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        // material_category_id is bound as a long and cannot be NULL here, unlike the string
        // columns around it.
        statement.bindLong(4, entity.getCategoryId());
        if (entity.getMaterialImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialImageUrl());
        }
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverImageUrl());
        }
        if (entity.getMaterialTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMaterialTitle());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOwner());
        }
        // Start and end positions are nullable: an absent value becomes SQL NULL, a present one is
        // bound as a long.
        if (entity.getStartPosition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStartPosition());
        }
        if (entity.getEndPosition() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEndPosition());
        }
        if (entity.getMaterialImagePresetName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMaterialImagePresetName());
        }
      }
    };
    this.__insertionAdapterOfBookshelfMaterialSortNumber = new EntityInsertionAdapter<BookshelfMaterialSortNumber>(__db) {
      @Override
      public String createQuery() {
        // One sort row per material, keyed by related_material_code; REPLACE overwrites a clashing
        // row.
        return "INSERT OR REPLACE INTO `bookshelf_material_sort_number` (`related_material_code`,`material_sort_number`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfMaterialSortNumber entity) {
        if (entity.getMaterialCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMaterialCode());
        }
        // The sort number is a primitive and always bound as a long.
        statement.bindLong(2, entity.getSortNumber());
      }
    };
    this.__deletionAdapterOfBookshelfCategory = new EntityDeletionOrUpdateAdapter<BookshelfCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the entity passed in play no part in which
        // row is deleted.
        return "DELETE FROM `bookshelf_category` WHERE `category_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfCategory entity) {
        statement.bindLong(1, entity.getCategoryId());
      }
    };
    this.__deletionAdapterOfBookshelfCategorySortNumber = new EntityDeletionOrUpdateAdapter<BookshelfCategorySortNumber>(__db) {
      @Override
      public String createQuery() {
        // Removes the sort row for one category id; other fields of the entity are ignored.
        return "DELETE FROM `bookshelf_category_sort_number` WHERE `related_category_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfCategorySortNumber entity) {
        statement.bindLong(1, entity.getCategoryId());
      }
    };
    this.__deletionAdapterOfBookshelfMaterial = new EntityDeletionOrUpdateAdapter<BookshelfMaterial>(__db) {
      @Override
      public String createQuery() {
        // Deletes by material_code; a null code binds NULL, and material_code = NULL is never
        // true, so nothing is deleted.
        return "DELETE FROM `bookshelf_material` WHERE `material_code` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfMaterial entity) {
        if (entity.getMaterialCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMaterialCode());
        }
      }
    };
    this.__deletionAdapterOfBookshelfMaterialSortNumber = new EntityDeletionOrUpdateAdapter<BookshelfMaterialSortNumber>(__db) {
      @Override
      public String createQuery() {
        // Removes the sort row whose related_material_code equals the entity's code.
        return "DELETE FROM `bookshelf_material_sort_number` WHERE `related_material_code` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfMaterialSortNumber entity) {
        if (entity.getMaterialCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMaterialCode());
        }
      }
    };
    this.__updateAdapterOfBookshelfCategory = new EntityDeletionOrUpdateAdapter<BookshelfCategory>(__db) {
      @Override
      public String createQuery() {
        // category_id fills both SET and WHERE from the same getter, so name and color are
        // rewritten but the row keeps its id; an id with no row means no change and no error.
        return "UPDATE OR ABORT `bookshelf_category` SET `category_id` = ?,`category_name` = ?,`category_color` = ? WHERE `category_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfCategory entity) {
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getCategoryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryName());
        }
        if (entity.getCategoryColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryColor());
        }
        // Fourth placeholder is the WHERE key, the same id as the first.
        statement.bindLong(4, entity.getCategoryId());
      }
    };
    this.__updateAdapterOfBookshelfMaterial = new EntityDeletionOrUpdateAdapter<BookshelfMaterial>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a change that breaks a constraint throws and, inside updateMaterial or
        // updateMaterials, rolls back every row of that call.
        return "UPDATE OR ABORT `bookshelf_material` SET `material_code` = ?,`unit` = ?,`status` = ?,`material_category_id` = ?,`material_image_url` = ?,`cover_image_url` = ?,`material_title` = ?,`owner` = ?,`start_position` = ?,`end_position` = ?,`material_image_preset_name` = ? WHERE `material_code` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfMaterial entity) {
        if (entity.getMaterialCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMaterialCode());
        }
        if (entity.getUnit() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUnit());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        statement.bindLong(4, entity.getCategoryId());
        if (entity.getMaterialImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialImageUrl());
        }
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverImageUrl());
        }
        if (entity.getMaterialTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMaterialTitle());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOwner());
        }
        if (entity.getStartPosition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStartPosition());
        }
        if (entity.getEndPosition() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEndPosition());
        }
        if (entity.getMaterialImagePresetName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMaterialImagePresetName());
        }
        // Twelfth placeholder repeats material_code as the WHERE key, so a material's code is
        // never changed by this update.
        if (entity.getMaterialCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMaterialCode());
        }
      }
    };
    this.__updateAdapterOfBookshelfMaterialSortNumber = new EntityDeletionOrUpdateAdapter<BookshelfMaterialSortNumber>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the sort number of the row whose related_material_code matches; the code itself
        // is written back unchanged.
        return "UPDATE OR ABORT `bookshelf_material_sort_number` SET `related_material_code` = ?,`material_sort_number` = ? WHERE `related_material_code` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookshelfMaterialSortNumber entity) {
        if (entity.getMaterialCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMaterialCode());
        }
        statement.bindLong(2, entity.getSortNumber());
        if (entity.getMaterialCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMaterialCode());
        }
      }
    };
  }

  // Empty list: every mapped column is a string or a number, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getAllCategories(final Continuation<? super List<BookshelfCategory>> continuation) {
    // Reads the category table itself rather than a view, so no sort numbers are included and no
    // order is requested.
    final String _sql = "SELECT * FROM bookshelf_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read on Room's query executor outside a transaction; the signal lets a
    // cancelled awaiting coroutine cancel it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookshelfCategory>>() {
      @Override
      public List<BookshelfCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop; a missing column throws here
          // instead of on every row.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          // getCount presizes the list; an empty table returns an empty list, not null.
          final List<BookshelfCategory> _result = new ArrayList<BookshelfCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookshelfCategory _item;
            final BookshelfCategory _tmpItem;
            final long _tmpCategoryId;
            // category_id is read into a primitive long without a null check.
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            _tmpItem = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            _item = _tmpItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BookshelfMaterialCategory>> observeAllCategories() {
    // Ordered by category sort number, then material sort number: rows (category 2, material 1),
    // (1, 5), (1, 3) come out as (1, 3), (1, 5), (2, 1).
    final String _sql = "SELECT * FROM bookshelf_material_category ORDER BY category_sort_number, material_sort_number";
    // Acquired once and reused on every re-query of the flow, so the finally block below does not
    // release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the list when collected and again whenever Room's invalidation tracker reports a
    // change to the observed view, which Room maps to its underlying tables.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bookshelf_material_category"}, new Callable<List<BookshelfMaterialCategory>>() {
      @Override
      public List<BookshelfMaterialCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row of the view carries a material, its sort row, its category and that
          // category's sort row, so eighteen columns are resolved here and any missing one throws.
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
          final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
          final int _cursorIndexOfRelatedMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "related_material_code");
          final int _cursorIndexOfMaterialSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort_number");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_category_id");
          final int _cursorIndexOfCategorySortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort_number");
          final List<BookshelfMaterialCategory> _result = new ArrayList<BookshelfMaterialCategory>(_cursor.getCount());
          // Each row becomes a BookshelfMaterialCategory built from two nested pairs: material
          // with its sort number, and category with its sort number.
          while (_cursor.moveToNext()) {
            final BookshelfMaterialCategory _item;
            final BookshelfMaterial _tmpMaterial;
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpMaterialCategoryId;
            // material_category_id is read as a primitive long with no null branch.
            _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
            final String _tmpMaterialImageUrl;
            if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
              _tmpMaterialImageUrl = null;
            } else {
              _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
            }
            final String _tmpCoverImageUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null;
            } else {
              _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpMaterialTitle;
            if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
              _tmpMaterialTitle = null;
            } else {
              _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            // Positions come back as Integer so that a NULL stays null instead of becoming 0.
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpMaterialImagePresetName;
            if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
              _tmpMaterialImagePresetName = null;
            } else {
              _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
            }
            // The argument order must match the BookshelfMaterial constructor; the same
            // eleven-value call recurs in every material mapping in this class.
            _tmpMaterial = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
            final BookshelfMaterialSortNumber _tmpMaterialSort;
            final String _tmpRelatedMaterialCode;
            if (_cursor.isNull(_cursorIndexOfRelatedMaterialCode)) {
              _tmpRelatedMaterialCode = null;
            } else {
              _tmpRelatedMaterialCode = _cursor.getString(_cursorIndexOfRelatedMaterialCode);
            }
            final int _tmpMaterialSortNumber;
            // material_sort_number is read as a primitive int.
            _tmpMaterialSortNumber = _cursor.getInt(_cursorIndexOfMaterialSortNumber);
            _tmpMaterialSort = new BookshelfMaterialSortNumber(_tmpRelatedMaterialCode,_tmpMaterialSortNumber);
            final BookshelfMaterialWithSort _tmpMaterialWithSort = new BookshelfMaterialWithSort(_tmpMaterial,_tmpMaterialSort);
            final BookshelfCategory _tmpCategory;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            // Category columns repeat on every material row of that category, so each row builds
            // its own BookshelfCategory object.
            _tmpCategory = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            final BookshelfCategorySortNumber _tmpCategorySort;
            final long _tmpRelatedCategoryId;
            _tmpRelatedCategoryId = _cursor.getLong(_cursorIndexOfRelatedCategoryId);
            final int _tmpCategorySortNumber;
            // category_sort_number is read as a primitive int, like the material sort number.
            _tmpCategorySortNumber = _cursor.getInt(_cursorIndexOfCategorySortNumber);
            _tmpCategorySort = new BookshelfCategorySortNumber(_tmpRelatedCategoryId,_tmpCategorySortNumber);
            final BookshelfCategoryWithSort _tmpCategoryWithSort = new BookshelfCategoryWithSort(_tmpCategory,_tmpCategorySort);
            final BookshelfMaterialCategory _tmpItem = new BookshelfMaterialCategory(_tmpMaterialWithSort,_tmpCategoryWithSort);
            _item = _tmpItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays for the next re-query.
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is garbage-collected, which happens only after
      // the flow can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCategoryById(final long categoryId, final Continuation<? super BookshelfCategory> continuation) {
    final String _sql = "SELECT * FROM bookshelf_category WHERE category_id = ?";
    // One bind argument: the category id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Plain read outside a transaction; the pooled query is released in finally after the single
    // row is mapped.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookshelfCategory>() {
      @Override
      public BookshelfCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          final BookshelfCategory _result;
          // moveToFirst maps at most one row; with no matching id the suspend call returns null.
          if (_cursor.moveToFirst()) {
            final BookshelfCategory _tmpItem;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            _tmpItem = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            _result = _tmpItem;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs only once, unlike the flow queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategoryByCode(final String materialCode, final Continuation<? super BookshelfMaterialCategory> continuation) {
    // Looks a material up in the joined view by its code and returns the first matching row, or
    // null.
    final String _sql = "SELECT * FROM bookshelf_material_category WHERE material_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL; material_code = NULL matches nothing, so the result is null.
    if (materialCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookshelfMaterialCategory>() {
      @Override
      public BookshelfMaterialCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same eighteen columns as observeAllCategories, resolved before the row is read.
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
          final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
          final int _cursorIndexOfRelatedMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "related_material_code");
          final int _cursorIndexOfMaterialSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort_number");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_category_id");
          final int _cursorIndexOfCategorySortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort_number");
          final BookshelfMaterialCategory _result;
          // Only the first row is mapped; any further rows with the same code are ignored.
          if (_cursor.moveToFirst()) {
            final BookshelfMaterial _tmpMaterial;
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpMaterialCategoryId;
            _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
            final String _tmpMaterialImageUrl;
            if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
              _tmpMaterialImageUrl = null;
            } else {
              _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
            }
            final String _tmpCoverImageUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null;
            } else {
              _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpMaterialTitle;
            if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
              _tmpMaterialTitle = null;
            } else {
              _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpMaterialImagePresetName;
            if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
              _tmpMaterialImagePresetName = null;
            } else {
              _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
            }
            _tmpMaterial = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
            final BookshelfMaterialSortNumber _tmpMaterialSort;
            final String _tmpRelatedMaterialCode;
            if (_cursor.isNull(_cursorIndexOfRelatedMaterialCode)) {
              _tmpRelatedMaterialCode = null;
            } else {
              _tmpRelatedMaterialCode = _cursor.getString(_cursorIndexOfRelatedMaterialCode);
            }
            final int _tmpMaterialSortNumber;
            _tmpMaterialSortNumber = _cursor.getInt(_cursorIndexOfMaterialSortNumber);
            _tmpMaterialSort = new BookshelfMaterialSortNumber(_tmpRelatedMaterialCode,_tmpMaterialSortNumber);
            final BookshelfMaterialWithSort _tmpMaterialWithSort = new BookshelfMaterialWithSort(_tmpMaterial,_tmpMaterialSort);
            final BookshelfCategory _tmpCategory;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            _tmpCategory = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            final BookshelfCategorySortNumber _tmpCategorySort;
            final long _tmpRelatedCategoryId;
            _tmpRelatedCategoryId = _cursor.getLong(_cursorIndexOfRelatedCategoryId);
            final int _tmpCategorySortNumber;
            _tmpCategorySortNumber = _cursor.getInt(_cursorIndexOfCategorySortNumber);
            _tmpCategorySort = new BookshelfCategorySortNumber(_tmpRelatedCategoryId,_tmpCategorySortNumber);
            final BookshelfCategoryWithSort _tmpCategoryWithSort = new BookshelfCategoryWithSort(_tmpCategory,_tmpCategorySort);
            // The two pairs are combined exactly as in the list queries, so a single result looks
            // the same as one element of observeAllCategories.
            final BookshelfMaterialCategory _tmpItem = new BookshelfMaterialCategory(_tmpMaterialWithSort,_tmpCategoryWithSort);
            _result = _tmpItem;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Freed in finally even if a column lookup throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BookshelfMaterialCategory>> observeCategoriesByCode(final String status) {
    // LIKE ?||'%' is a prefix match on status: an argument of "ac" matches "active" and, since
    // SQLite LIKE ignores ASCII case by default, "ACTIVE" too; % or _ inside the argument act as
    // wildcards. A null argument makes the whole pattern NULL, so no rows are emitted.
    final String _sql = "SELECT * FROM bookshelf_material_category WHERE status LIKE ?||'%' ORDER BY category_sort_number, material_sort_number";
    // The status argument is bound once here and reused on every re-query; a different status
    // needs a new flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Re-runs whenever the observed view is invalidated and emits the new filtered list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bookshelf_material_category"}, new Callable<List<BookshelfMaterialCategory>>() {
      @Override
      public List<BookshelfMaterialCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
          final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
          final int _cursorIndexOfRelatedMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "related_material_code");
          final int _cursorIndexOfMaterialSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort_number");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_category_id");
          final int _cursorIndexOfCategorySortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort_number");
          // An empty match emits an empty list rather than nothing.
          final List<BookshelfMaterialCategory> _result = new ArrayList<BookshelfMaterialCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookshelfMaterialCategory _item;
            final BookshelfMaterial _tmpMaterial;
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpMaterialCategoryId;
            _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
            final String _tmpMaterialImageUrl;
            if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
              _tmpMaterialImageUrl = null;
            } else {
              _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
            }
            final String _tmpCoverImageUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null;
            } else {
              _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpMaterialTitle;
            if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
              _tmpMaterialTitle = null;
            } else {
              _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpMaterialImagePresetName;
            if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
              _tmpMaterialImagePresetName = null;
            } else {
              _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
            }
            _tmpMaterial = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
            final BookshelfMaterialSortNumber _tmpMaterialSort;
            final String _tmpRelatedMaterialCode;
            if (_cursor.isNull(_cursorIndexOfRelatedMaterialCode)) {
              _tmpRelatedMaterialCode = null;
            } else {
              _tmpRelatedMaterialCode = _cursor.getString(_cursorIndexOfRelatedMaterialCode);
            }
            final int _tmpMaterialSortNumber;
            _tmpMaterialSortNumber = _cursor.getInt(_cursorIndexOfMaterialSortNumber);
            _tmpMaterialSort = new BookshelfMaterialSortNumber(_tmpRelatedMaterialCode,_tmpMaterialSortNumber);
            final BookshelfMaterialWithSort _tmpMaterialWithSort = new BookshelfMaterialWithSort(_tmpMaterial,_tmpMaterialSort);
            final BookshelfCategory _tmpCategory;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            _tmpCategory = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            final BookshelfCategorySortNumber _tmpCategorySort;
            final long _tmpRelatedCategoryId;
            _tmpRelatedCategoryId = _cursor.getLong(_cursorIndexOfRelatedCategoryId);
            final int _tmpCategorySortNumber;
            _tmpCategorySortNumber = _cursor.getInt(_cursorIndexOfCategorySortNumber);
            _tmpCategorySort = new BookshelfCategorySortNumber(_tmpRelatedCategoryId,_tmpCategorySortNumber);
            final BookshelfCategoryWithSort _tmpCategoryWithSort = new BookshelfCategoryWithSort(_tmpCategory,_tmpCategorySort);
            final BookshelfMaterialCategory _tmpItem = new BookshelfMaterialCategory(_tmpMaterialWithSort,_tmpCategoryWithSort);
            _item = _tmpItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Statement kept for later re-queries; only the cursor is closed.
          _cursor.close();
        }
      }

      // Frees the pooled query when the flow's Callable is collected by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMaterialByCode(final String materialCode, final Continuation<? super BookshelfMaterial> continuation) {
    // Reads the material table itself, so no sort number comes back.
    final String _sql = "SELECT * FROM bookshelf_material WHERE material_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (materialCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true: runs on the transaction executor, and the callable below wraps the read in its own
    // transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BookshelfMaterial>() {
      @Override
      public BookshelfMaterial call() throws Exception {
        // Nothing is written, so setTransactionSuccessful only makes endTransaction commit the
        // empty transaction instead of rolling it back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
            final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
            final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
            final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
            final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
            final BookshelfMaterial _result;
            // At most one row is mapped; no match yields null.
            if (_cursor.moveToFirst()) {
              final BookshelfMaterial _tmpItem;
              final String _tmpMaterialCode;
              if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
                _tmpMaterialCode = null;
              } else {
                _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final long _tmpMaterialCategoryId;
              _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
              final String _tmpMaterialImageUrl;
              if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
                _tmpMaterialImageUrl = null;
              } else {
                _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
              }
              final String _tmpCoverImageUrl;
              if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                _tmpCoverImageUrl = null;
              } else {
                _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
              }
              final String _tmpMaterialTitle;
              if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
                _tmpMaterialTitle = null;
              } else {
                _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
              }
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              }
              final Integer _tmpStartPosition;
              if (_cursor.isNull(_cursorIndexOfStartPosition)) {
                _tmpStartPosition = null;
              } else {
                _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
              }
              final Integer _tmpEndPosition;
              if (_cursor.isNull(_cursorIndexOfEndPosition)) {
                _tmpEndPosition = null;
              } else {
                _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
              }
              final String _tmpMaterialImagePresetName;
              if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
                _tmpMaterialImagePresetName = null;
              } else {
                _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
              }
              _tmpItem = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
              _result = _tmpItem;
            } else {
              _result = null;
            }
            // Reached only if mapping succeeded; an exception skips it and endTransaction rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The inner finally runs first, so cursor and query are freed before the transaction
            // ends.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<BookshelfMaterial> observeMaterialByCode(final String materialCode) {
    // Watches one material by code; emits null while no row matches and the row once one appears.
    final String _sql = "SELECT * FROM bookshelf_material WHERE material_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (materialCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialCode);
    }
    // true together with the transaction below runs every re-query in its own transaction; only
    // bookshelf_material is observed, so changes to sort tables alone do not trigger an emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"bookshelf_material"}, new Callable<BookshelfMaterial>() {
      @Override
      public BookshelfMaterial call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
            final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
            final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
            final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
            final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
            final BookshelfMaterial _result;
            // moveToFirst picks the single row; none means the flow emits null.
            if (_cursor.moveToFirst()) {
              final BookshelfMaterial _tmpItem;
              final String _tmpMaterialCode;
              if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
                _tmpMaterialCode = null;
              } else {
                _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final long _tmpMaterialCategoryId;
              _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
              final String _tmpMaterialImageUrl;
              if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
                _tmpMaterialImageUrl = null;
              } else {
                _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
              }
              final String _tmpCoverImageUrl;
              if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                _tmpCoverImageUrl = null;
              } else {
                _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
              }
              final String _tmpMaterialTitle;
              if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
                _tmpMaterialTitle = null;
              } else {
                _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
              }
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              }
              final Integer _tmpStartPosition;
              if (_cursor.isNull(_cursorIndexOfStartPosition)) {
                _tmpStartPosition = null;
              } else {
                _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
              }
              final Integer _tmpEndPosition;
              if (_cursor.isNull(_cursorIndexOfEndPosition)) {
                _tmpEndPosition = null;
              } else {
                _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
              }
              final String _tmpMaterialImagePresetName;
              if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
                _tmpMaterialImagePresetName = null;
              } else {
                _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
              }
              _tmpItem = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
              _result = _tmpItem;
            } else {
              _result = null;
            }
            // Marked successful before returning so the read-only transaction commits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Statement kept for re-queries; only the cursor is closed.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query once the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllMaterials(final Continuation<? super List<BookshelfMaterial>> continuation) {
    // All materials, without sort numbers and with no requested order.
    final String _sql = "SELECT * FROM bookshelf_material";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read runs in a transaction on the transaction executor, like getMaterialByCode.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BookshelfMaterial>>() {
      @Override
      public List<BookshelfMaterial> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
            final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
            final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
            final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
            final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
            // An empty table yields an empty list, which is still committed and returned.
            final List<BookshelfMaterial> _result = new ArrayList<BookshelfMaterial>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BookshelfMaterial _item;
              final BookshelfMaterial _tmpItem;
              final String _tmpMaterialCode;
              if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
                _tmpMaterialCode = null;
              } else {
                _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final long _tmpMaterialCategoryId;
              _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
              final String _tmpMaterialImageUrl;
              if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
                _tmpMaterialImageUrl = null;
              } else {
                _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
              }
              final String _tmpCoverImageUrl;
              if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                _tmpCoverImageUrl = null;
              } else {
                _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
              }
              final String _tmpMaterialTitle;
              if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
                _tmpMaterialTitle = null;
              } else {
                _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
              }
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              }
              final Integer _tmpStartPosition;
              if (_cursor.isNull(_cursorIndexOfStartPosition)) {
                _tmpStartPosition = null;
              } else {
                _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
              }
              final Integer _tmpEndPosition;
              if (_cursor.isNull(_cursorIndexOfEndPosition)) {
                _tmpEndPosition = null;
              } else {
                _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
              }
              final String _tmpMaterialImagePresetName;
              if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
                _tmpMaterialImagePresetName = null;
              } else {
                _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
              }
              _tmpItem = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
              _item = _tmpItem;
              _result.add(_item);
            }
            // Set after the loop, so an exception while mapping any row rolls the transaction
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in the inner finally, before endTransaction in the outer one.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object hasMaterialByCode(final String materialCode, final Continuation<? super Boolean> continuation) {
    // EXISTS always yields one row holding 0 or 1, so the result is false or true; a code with two
    // rows still gives 1, hence true, and a null code gives 0, hence false.
    final String _sql = "SELECT EXISTS(SELECT * FROM bookshelf_material WHERE material_code = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (materialCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the EXISTS value; the null branches apply only to a missing row or a
            // NULL value, neither of which EXISTS produces.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Any nonzero value maps to true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BookshelfCategoryWithSort>> observeCategoryLinks() {
    // Categories paired with their sort numbers, smallest category_sort_number first, e.g. sort
    // numbers 4, 2, 9 arrive as 2, 4, 9.
    final String _sql = "SELECT * FROM bookshelf_category_with_sort ORDER BY category_sort_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries on changes to the observed view and emits the whole list again; the statement is
    // released in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bookshelf_category_with_sort"}, new Callable<List<BookshelfCategoryWithSort>>() {
      @Override
      public List<BookshelfCategoryWithSort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_category_id");
          final int _cursorIndexOfCategorySortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort_number");
          // Presized from the cursor; no categories means an empty list is emitted.
          final List<BookshelfCategoryWithSort> _result = new ArrayList<BookshelfCategoryWithSort>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookshelfCategoryWithSort _item;
            final BookshelfCategory _tmpCategory;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            // Category and its sort row are built separately, then paired below.
            _tmpCategory = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            final BookshelfCategorySortNumber _tmpCategorySort;
            final long _tmpRelatedCategoryId;
            _tmpRelatedCategoryId = _cursor.getLong(_cursorIndexOfRelatedCategoryId);
            final int _tmpCategorySortNumber;
            _tmpCategorySortNumber = _cursor.getInt(_cursorIndexOfCategorySortNumber);
            _tmpCategorySort = new BookshelfCategorySortNumber(_tmpRelatedCategoryId,_tmpCategorySortNumber);
            final BookshelfCategoryWithSort _tmpItem = new BookshelfCategoryWithSort(_tmpCategory,_tmpCategorySort);
            _item = _tmpItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllCategoryLinks(final Continuation<? super List<BookshelfCategoryWithSort>> continuation) {
    // Same view and mapping as observeCategoryLinks but read once and without ORDER BY, so row
    // order is whatever SQLite returns.
    final String _sql = "SELECT * FROM bookshelf_category_with_sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Plain read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookshelfCategoryWithSort>>() {
      @Override
      public List<BookshelfCategoryWithSort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
          final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_category_id");
          final int _cursorIndexOfCategorySortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "category_sort_number");
          final List<BookshelfCategoryWithSort> _result = new ArrayList<BookshelfCategoryWithSort>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookshelfCategoryWithSort _item;
            final BookshelfCategory _tmpCategory;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryColor;
            if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
              _tmpCategoryColor = null;
            } else {
              _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
            }
            _tmpCategory = new BookshelfCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor);
            final BookshelfCategorySortNumber _tmpCategorySort;
            final long _tmpRelatedCategoryId;
            _tmpRelatedCategoryId = _cursor.getLong(_cursorIndexOfRelatedCategoryId);
            final int _tmpCategorySortNumber;
            _tmpCategorySortNumber = _cursor.getInt(_cursorIndexOfCategorySortNumber);
            _tmpCategorySort = new BookshelfCategorySortNumber(_tmpRelatedCategoryId,_tmpCategorySortNumber);
            final BookshelfCategoryWithSort _tmpItem = new BookshelfCategoryWithSort(_tmpCategory,_tmpCategorySort);
            _item = _tmpItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single read, since no later re-query needs it.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMaterialLinks(final String status, final long categoryId, final Continuation<? super List<BookshelfMaterialWithSort>> continuation) {
    // Exact match on status, not the prefix LIKE of observeCategoriesByCode, and on category,
    // ordered by material sort number: sort numbers 3, 1, 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM bookshelf_material_with_sort WHERE status = ? AND material_category_id = ? ORDER BY material_sort_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null status binds NULL, and status = NULL matches no row, so the list is empty.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Second placeholder: the category id, bound as a long.
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookshelfMaterialWithSort>>() {
      @Override
      public List<BookshelfMaterialWithSort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "material_code");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMaterialCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_category_id");
          final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_url");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_url");
          final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "material_title");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "end_position");
          final int _cursorIndexOfMaterialImagePresetName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_image_preset_name");
          final int _cursorIndexOfRelatedMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "related_material_code");
          final int _cursorIndexOfMaterialSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort_number");
          // Presized from the cursor; no match gives an empty list.
          final List<BookshelfMaterialWithSort> _result = new ArrayList<BookshelfMaterialWithSort>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookshelfMaterialWithSort _item;
            final BookshelfMaterial _tmpMaterial;
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final long _tmpMaterialCategoryId;
            _tmpMaterialCategoryId = _cursor.getLong(_cursorIndexOfMaterialCategoryId);
            final String _tmpMaterialImageUrl;
            if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
              _tmpMaterialImageUrl = null;
            } else {
              _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
            }
            final String _tmpCoverImageUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null;
            } else {
              _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final String _tmpMaterialTitle;
            if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
              _tmpMaterialTitle = null;
            } else {
              _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            final Integer _tmpStartPosition;
            if (_cursor.isNull(_cursorIndexOfStartPosition)) {
              _tmpStartPosition = null;
            } else {
              _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            }
            final Integer _tmpEndPosition;
            if (_cursor.isNull(_cursorIndexOfEndPosition)) {
              _tmpEndPosition = null;
            } else {
              _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
            }
            final String _tmpMaterialImagePresetName;
            if (_cursor.isNull(_cursorIndexOfMaterialImagePresetName)) {
              _tmpMaterialImagePresetName = null;
            } else {
              _tmpMaterialImagePresetName = _cursor.getString(_cursorIndexOfMaterialImagePresetName);
            }
            _tmpMaterial = new BookshelfMaterial(_tmpMaterialCode,_tmpUnit,_tmpStatus,_tmpMaterialCategoryId,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialTitle,_tmpOwner,_tmpStartPosition,_tmpEndPosition,_tmpMaterialImagePresetName);
            final BookshelfMaterialSortNumber _tmpMaterialSort;
            final String _tmpRelatedMaterialCode;
            if (_cursor.isNull(_cursorIndexOfRelatedMaterialCode)) {
              _tmpRelatedMaterialCode = null;
            } else {
              _tmpRelatedMaterialCode = _cursor.getString(_cursorIndexOfRelatedMaterialCode);
            }
            final int _tmpMaterialSortNumber;
            _tmpMaterialSortNumber = _cursor.getInt(_cursorIndexOfMaterialSortNumber);
            _tmpMaterialSort = new BookshelfMaterialSortNumber(_tmpRelatedMaterialCode,_tmpMaterialSortNumber);
            // Material and its sort row are paired without the category columns, which this view
            // does not supply.
            final BookshelfMaterialWithSort _tmpItem = new BookshelfMaterialWithSort(_tmpMaterial,_tmpMaterialSort);
            _item = _tmpItem;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Freed in finally whether or not mapping succeeded.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCategory(final BookshelfCategory category, final Continuation<? super Unit> continuation) {
    // One insert inside its own transaction; with OR REPLACE a clashing row is replaced rather
    // than raising.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The single-entity insert acquires the shared statement, binds this category, runs it
          // and releases the statement.
          __insertionAdapterOfBookshelfCategory.insert(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCategories(final List<BookshelfCategory> categories, final Continuation<? super Unit> continuation) {
    // All rows share one transaction: if any insert throws, endTransaction rolls back those before
    // it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing; the empty transaction still commits.
          __insertionAdapterOfBookshelfCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCategoryLink(final BookshelfCategorySortNumber sortNumber, final Continuation<? super Unit> continuation) {
    // Stores one category sort number; REPLACE overwrites a row it clashes with.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookshelfCategorySortNumber.insert(sortNumber);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCategoryLinks(final List<BookshelfCategorySortNumber> sortNumbers, final Continuation<? super Unit> continuation) {
    // Writes every sort row in one transaction, so a failure leaves none of them stored.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookshelfCategorySortNumber.insert(sortNumbers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMaterial(final BookshelfMaterial material, final Continuation<? super Unit> continuation) {
    // One material row in its own transaction; all eleven columns are written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookshelfMaterial.insert(material);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMaterials(final List<BookshelfMaterial> materials, final Continuation<? super Unit> continuation) {
    // The material list is written as a unit: an exception on any row rolls back the rest.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookshelfMaterial.insert(materials);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMaterialLink(final BookshelfMaterialSortNumber sortNumber, final Continuation<? super Unit> continuation) {
    // Stores one material sort number in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookshelfMaterialSortNumber.insert(sortNumber);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMaterialLinks(final List<BookshelfMaterialSortNumber> sortNumbers, final Continuation<? super Unit> continuation) {
    // All material sort rows of the list commit together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookshelfMaterialSortNumber.insert(sortNumbers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCategory(final BookshelfCategory category, final Continuation<? super Unit> continuation) {
    // Deletes by category_id; the count handle returns is dropped, and an id with no row deletes
    // nothing without error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfCategory.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCategories(final List<BookshelfCategory> categories, final Continuation<? super Unit> continuation) {
    // One DELETE per element inside a shared transaction; a failure part-way rolls back the
    // earlier deletions.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCategoryLinks(final List<BookshelfCategorySortNumber> sortNumbers, final Continuation<? super Unit> continuation) {
    // Removes category sort rows by their category id, all in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfCategorySortNumber.handleMultiple(sortNumbers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMaterialLinks(final List<BookshelfMaterialSortNumber> sortNumbers, final Continuation<? super Unit> continuation) {
    // Removes material sort rows by code, all in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfMaterialSortNumber.handleMultiple(sortNumbers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMaterial(final BookshelfMaterial material, final Continuation<? super Unit> continuation) {
    // Deletes one material by code; a code with no row changes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfMaterial.handle(material);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMaterials(final List<BookshelfMaterial> materials, final Continuation<? super Unit> continuation) {
    // Per-element deletes share one transaction, so the list is removed as a whole or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfMaterial.handleMultiple(materials);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMaterial(final BookshelfMaterial material, final Continuation<? super Unit> continuation) {
    // Rewrites every column of the matching material; fields left null on the entity overwrite
    // stored values with NULL.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookshelfMaterial.handle(material);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMaterials(final List<BookshelfMaterial> materials, final Continuation<? super Unit> continuation) {
    // Updates each material in turn within one transaction; a constraint failure on any row aborts
    // and rolls back all of them.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookshelfMaterial.handleMultiple(materials);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategory(final BookshelfCategory category, final Continuation<? super Unit> continuation) {
    // Rewrites name and color of the category with the same id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookshelfCategory.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategories(final List<BookshelfCategory> categories, final Continuation<? super Unit> continuation) {
    // One UPDATE per category inside a shared transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookshelfCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMaterialLink(final BookshelfMaterialSortNumber sortNumber, final Continuation<? super Unit> continuation) {
    // Changes one material's sort number; a code with no sort row leaves the table as it was.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookshelfMaterialSortNumber.handle(sortNumber);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearCategories(final List<BookshelfCategory> categories, final Continuation<? super Unit> continuation) {
    // Performs the same per-row category deletion as deleteCategories, through the same adapter,
    // in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearMaterials(final List<BookshelfMaterial> materials, final Continuation<? super Unit> continuation) {
    // Performs the same per-row material deletion as deleteMaterials, through the same adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookshelfMaterial.handleMultiple(materials);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMaterialWithSort(final BookshelfMaterial material, final BookshelfMaterialSortNumber sortNumber, final Continuation<? super Unit> continuation) {
    // Runs BookshelfDao's default body for this method inside withTransaction; writes it makes
    // through this DAO join that transaction, so its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> BookshelfDao.DefaultImpls.insertMaterialWithSort(BookshelfDaoImpl.this, material, sortNumber, __cont), continuation);
  }

  @Override
  public Object deleteMaterialByCode(final String materialCode, final Continuation<? super Unit> continuation) {
    // The default body runs inside withTransaction with this DAO as receiver, so every deletion it
    // issues through this object shares one transaction.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> BookshelfDao.DefaultImpls.deleteMaterialByCode(BookshelfDaoImpl.this, materialCode, __cont), continuation);
  }

  @Override
  public Object moveMaterialWithSort(final BookshelfMaterial material, final BookshelfMaterialSortNumber sortNumber, final Continuation<? super Unit> continuation) {
    // Default body runs within one transaction; an exception from any step it takes undoes the
    // earlier ones.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> BookshelfDao.DefaultImpls.moveMaterialWithSort(BookshelfDaoImpl.this, material, sortNumber, __cont), continuation);
  }

  // Category and sort number are handed unchanged to the default body, which runs inside a single
  // transaction.
  @Override
  public Object insertCategoryWithSort(final BookshelfCategory category, final BookshelfCategorySortNumber sortNumber, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> BookshelfDao.DefaultImpls.insertCategoryWithSort(BookshelfDaoImpl.this, category, sortNumber, __cont), continuation);
  }

  // The four lists are passed unchanged to the default body; an exception from any step rolls back
  // the work done for all of them.
  @Override
  public Object refreshCategories(final List<BookshelfCategory> categories, final List<BookshelfCategorySortNumber> categoryLinks, final List<BookshelfCategory> categoriesToUpdate, final List<BookshelfCategory> categoriesToDelete, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> BookshelfDao.DefaultImpls.refreshCategories(BookshelfDaoImpl.this, categories, categoryLinks, categoriesToUpdate, categoriesToDelete, __cont), continuation);
  }

  // Same pattern as refreshCategories for materials: the four lists reach the default body inside
  // one transaction, so the refresh commits in full or not at all.
  @Override
  public Object refreshAll(final List<BookshelfMaterial> materials, final List<BookshelfMaterialSortNumber> materialLinks, final List<BookshelfMaterial> materialsToUpdate, final List<BookshelfMaterial> materialsToDelete, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>)(__cont) -> BookshelfDao.DefaultImpls.refreshAll(BookshelfDaoImpl.this, materials, materialLinks, materialsToUpdate, materialsToDelete, __cont), continuation);
  }
}
