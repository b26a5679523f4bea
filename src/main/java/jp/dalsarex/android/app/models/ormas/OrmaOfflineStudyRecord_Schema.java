/*
 * Maps the OrmaOfflineStudyRecord model to and from one SQLite table for the Orma library. Each
 * column is a ColumnDef whose accessors read the model field, give the value to store and decode
 * it from a Cursor. The schema also gives the table DDL, the username index and INSERT SQL for
 * each conflict mode. convertToArgs and bindArgs turn a model into statement arguments, and
 * newModelFromCursor builds a model from a row. The column order username through postToken, then
 * id, is shared by the result columns, the INSERT column list, the argument slots, the bind
 * positions and the cursor offsets, so all of them must change together.
 */
package jp.dalsarex.android.app.models.ormas;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one ColumnDef per model field, plus the table's SQL. The shared INSTANCE uses the no-alias
 * constructor, and other instances carry a table alias taken from a column path.
 */
public class OrmaOfflineStudyRecord_Schema implements Schema<OrmaOfflineStudyRecord> {
  
  /**
   * The registered singleton schema of `OrmaOfflineStudyRecord`.
   */
  public static final OrmaOfflineStudyRecord_Schema INSTANCE = Schemas.register(new OrmaOfflineStudyRecord_Schema());
  
  /**
   * Table alias from the column path passed to the constructor, or null when there is none; both
   * alias getters read it.
   */
  @Nullable
  private final String $alias;
  
  /**
   * Qualified column names, built once at the end of the constructor. Position i here is the
   * column that newModelFromCursor reads at baseIndex + i, so username is 0 and id is 14.
   */
  @NonNull
  private final String[] $defaultResultColumns;
  
  /**
   * username
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, String> username;
  
  /**
   * materialCode
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, String> materialCode;
  
  /**
   * recordDate
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, String> recordDate;
  
  /**
   * recordStart
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, String> recordStart;
  
  /**
   * duration
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Integer> duration;
  
  /**
   * amount
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Integer> amount;
  
  /**
   * startPosition
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Integer> startPosition;
  
  /**
   * endPosition
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Integer> endPosition;
  
  /**
   * comment
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, String> comment;
  
  /**
   * connectWithFacebook
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Boolean> connectWithFacebook;
  
  /**
   * connectWithTwitter
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Boolean> connectWithTwitter;
  
  /**
   * disableSocialConnect
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Boolean> disableSocialConnect;
  
  /**
   * tagNames
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, List<String>> tagNames;
  
  /**
   * postToken
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, String> postToken;
  
  /**
   * id
   */
  @NonNull
  public final ColumnDef<OrmaOfflineStudyRecord, Long> id;
  @NonNull
  @Override
  public Class<OrmaOfflineStudyRecord> getModelClass() {
    return OrmaOfflineStudyRecord.class;
  }
  
  /**
   * Delegates with a null column path, giving a schema with no alias; this is how INSTANCE is
   * built.
   */
  public OrmaOfflineStudyRecord_Schema() {
    this(null);
  }
  
  /**
   * Sets the alias first, then builds every ColumnDef with this schema as owner.
   * $defaultResultColumns is filled last because it calls getQualifiedName on columns that must
   * already exist.
   */
  public OrmaOfflineStudyRecord_Schema(@Nullable Aliases.ColumnPath ofWhichColumn) {
    $alias = ofWhichColumn != null ? ofWhichColumn.getAlias() : null;
    // Primary key flagged AUTO_VALUE and AUTOINCREMENT. It is built first here but comes last in
    // every column list and in argument order, so its position is 14 in the cursor and 15 in bind
    // order.
    id = new ColumnDef<OrmaOfflineStudyRecord, Long>(this, "id", long.class, "INTEGER",
        ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull OrmaOfflineStudyRecord m) {
          return m.id;
        }
        @NonNull
        @Override
        public Long getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.id;
        }
        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Reads with no null check, because the model field is a primitive long.
          return cursor.getLong(columnIndex);
        }
      };
    // The only INDEXED column, which matches getCreateIndexStatements. With no NULLABLE flag it is
    // NOT NULL in the DDL, so getFromCursor skips the isNull check.
    username = new ColumnDef<OrmaOfflineStudyRecord, String>(this, "username", String.class, "TEXT", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public String get(@NonNull OrmaOfflineStudyRecord m) {
          return m.username;
        }
        @NonNull
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.username;
        }
        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.getString(columnIndex);
        }
      };
    // NULLABLE, so the DDL has no NOT NULL here, convertToArgs and bindArgs let a null through,
    // and cursor reads map NULL to null.
    materialCode = new ColumnDef<OrmaOfflineStudyRecord, String>(this, "materialCode", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull OrmaOfflineStudyRecord m) {
          return m.materialCode;
        }
        @Nullable
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.materialCode;
        }
        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Checks isNull first, so a SQL NULL comes back as a Java null instead of a value read
          // from the column.
          return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
      };
    // Flags 0 make the column NOT NULL and not indexed. convertToArgs throws when this field is
    // null.
    recordDate = new ColumnDef<OrmaOfflineStudyRecord, String>(this, "recordDate", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull OrmaOfflineStudyRecord m) {
          return m.recordDate;
        }
        @NonNull
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.recordDate;
        }
        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.getString(columnIndex);
        }
      };
    recordStart = new ColumnDef<OrmaOfflineStudyRecord, String>(this, "recordStart", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull OrmaOfflineStudyRecord m) {
          return m.recordStart;
        }
        @Nullable
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.recordStart;
        }
        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
      };
    // Declared with the primitive int.class and flags 0, unlike amount and the position columns,
    // which use the boxed Integer and may be null.
    duration = new ColumnDef<OrmaOfflineStudyRecord, Integer>(this, "duration", int.class, "INTEGER", 0) {
        @NonNull
        @Override
        public Integer get(@NonNull OrmaOfflineStudyRecord m) {
          return m.duration;
        }
        @NonNull
        @Override
        public Integer getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.duration;
        }
        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Reads without an isNull check because the column is NOT NULL and the model field is a
          // primitive.
          return cursor.getInt(columnIndex);
        }
      };
    // Boxed Integer and NULLABLE, so a null amount is stored as SQL NULL rather than as a number.
    amount = new ColumnDef<OrmaOfflineStudyRecord, Integer>(this, "amount", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull OrmaOfflineStudyRecord m) {
          return m.amount;
        }
        @Nullable
        @Override
        public Integer getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.amount;
        }
        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // The isNull check keeps a NULL amount as null in the model instead of turning it into a
          // number.
          return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
      };
    startPosition = new ColumnDef<OrmaOfflineStudyRecord, Integer>(this, "startPosition", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull OrmaOfflineStudyRecord m) {
          return m.startPosition;
        }
        @Nullable
        @Override
        public Integer getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.startPosition;
        }
        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Same NULL handling as amount: a NULL column gives a null startPosition.
          return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
      };
    endPosition = new ColumnDef<OrmaOfflineStudyRecord, Integer>(this, "endPosition", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Integer get(@NonNull OrmaOfflineStudyRecord m) {
          return m.endPosition;
        }
        @Nullable
        @Override
        public Integer getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.endPosition;
        }
        @Nullable
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Same NULL handling as startPosition.
          return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
      };
    comment = new ColumnDef<OrmaOfflineStudyRecord, String>(this, "comment", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull OrmaOfflineStudyRecord m) {
          return m.comment;
        }
        @Nullable
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.comment;
        }
        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
      };
    // Declared as BOOLEAN in SQL, but the value is written as 1 or 0 by convertToArgs and
    // bindArgs.
    connectWithFacebook = new ColumnDef<OrmaOfflineStudyRecord, Boolean>(this, "connectWithFacebook", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull OrmaOfflineStudyRecord m) {
          return m.connectWithFacebook;
        }
        @NonNull
        @Override
        public Boolean getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.connectWithFacebook;
        }
        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
          return cursor.getLong(columnIndex) != 0;
        }
      };
    connectWithTwitter = new ColumnDef<OrmaOfflineStudyRecord, Boolean>(this, "connectWithTwitter", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull OrmaOfflineStudyRecord m) {
          return m.connectWithTwitter;
        }
        @NonNull
        @Override
        public Boolean getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.connectWithTwitter;
        }
        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.getLong(columnIndex) != 0;
        }
      };
    disableSocialConnect = new ColumnDef<OrmaOfflineStudyRecord, Boolean>(this, "disableSocialConnect", boolean.class, "BOOLEAN", 0) {
        @NonNull
        @Override
        public Boolean get(@NonNull OrmaOfflineStudyRecord m) {
          return m.disableSocialConnect;
        }
        @NonNull
        @Override
        public Boolean getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.disableSocialConnect;
        }
        @NonNull
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.getLong(columnIndex) != 0;
        }
      };
    // The model type is List<String>, captured through an anonymous TypeHolder subclass, but the
    // column stores TEXT. Because of this, getSerialized returns a String while get returns the
    // list.
    tagNames = new ColumnDef<OrmaOfflineStudyRecord, List<String>>(this, "tagNames", new TypeHolder<List<String>>(){}.getType(), "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public List<String> get(@NonNull OrmaOfflineStudyRecord m) {
          return m.tagNames;
        }
        @Nullable
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          // Converts the list into the single string that is stored; convertToArgs and bindArgs
          // use the same serializer.
          return BuiltInSerializers.serializeStringList(m.tagNames);
        }
        @Nullable
        @Override
        public List<String> getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          // Reverses the serialization. A NULL column gives a null list, and deserialize is not
          // called.
          return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(columnIndex));
        }
      };
    // Flags 0, so NOT NULL; convertToArgs throws if postToken is null.
    postToken = new ColumnDef<OrmaOfflineStudyRecord, String>(this, "postToken", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull OrmaOfflineStudyRecord m) {
          return m.postToken;
        }
        @NonNull
        @Override
        public String getSerialized(@NonNull OrmaOfflineStudyRecord m) {
          return m.postToken;
        }
        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int columnIndex) {
          return cursor.getString(columnIndex);
        }
      };
    // The order must match the offsets in newModelFromCursor. Moving a column here without also
    // changing those offsets would put values into the wrong fields.
    $defaultResultColumns = new String[] {
        username.getQualifiedName(),
        materialCode.getQualifiedName(),
        recordDate.getQualifiedName(),
        recordStart.getQualifiedName(),
        duration.getQualifiedName(),
        amount.getQualifiedName(),
        startPosition.getQualifiedName(),
        endPosition.getQualifiedName(),
        comment.getQualifiedName(),
        connectWithFacebook.getQualifiedName(),
        connectWithTwitter.getQualifiedName(),
        disableSocialConnect.getQualifiedName(),
        tagNames.getQualifiedName(),
        postToken.getQualifiedName(),
        id.getQualifiedName()
    };
  }
  
  @NonNull
  @Override
  public String getTableName() {
    return "OrmaOfflineStudyRecord";
  }
  
  @NonNull
  @Override
  public String getEscapedTableName() {
    // Backtick-quoted so the name is used as a literal identifier in SQL.
    return "`OrmaOfflineStudyRecord`";
  }
  
  @Nullable
  @Override
  public String getTableAlias() {
    return $alias;
  }
  
  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks, so an alias of a becomes `a`. Returns null when the schema has
    // no alias.
    return $alias != null ? "`" + $alias + "`" : null;
  }
  
  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // Gives only the escaped table name; no alias is added here.
    return "`OrmaOfflineStudyRecord`";
  }
  
  @NonNull
  @Override
  public ColumnDef<OrmaOfflineStudyRecord, ?> getPrimaryKey() {
    return id;
  }
  
  @NonNull
  @Override
  public List<ColumnDef<OrmaOfflineStudyRecord, ?>> getColumns() {
    // Builds a new fixed-size list on each call. The order matches $defaultResultColumns, with id
    // last.
    return Arrays.asList(new ColumnDef[] {
        username,
        materialCode,
        recordDate,
        recordStart,
        duration,
        amount,
        startPosition,
        endPosition,
        comment,
        connectWithFacebook,
        connectWithTwitter,
        disableSocialConnect,
        tagNames,
        postToken,
        id
    });
  }
  
  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }
  
  @NonNull
  @Override
  public String getCreateTableStatement() {
    // NOT NULL appears exactly on the columns whose ColumnDef has no NULLABLE flag. id is INTEGER
    // PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it out.
    return "CREATE TABLE `OrmaOfflineStudyRecord` (`username` TEXT NOT NULL, `materialCode` TEXT , `recordDate` TEXT NOT NULL, `recordStart` TEXT , `duration` INTEGER NOT NULL, `amount` INTEGER , `startPosition` INTEGER , `endPosition` INTEGER , `comment` TEXT , `connectWithFacebook` BOOLEAN NOT NULL, `connectWithTwitter` BOOLEAN NOT NULL, `disableSocialConnect` BOOLEAN NOT NULL, `tagNames` TEXT , `postToken` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }
  
  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One index, on username, matching the INDEXED flag on that ColumnDef.
    return Arrays.asList(
      "CREATE INDEX `index_username_on_OrmaOfflineStudyRecord` ON `OrmaOfflineStudyRecord` (`username`)"
    );
  }
  
  @NonNull
  @Override
  public String getDropTableStatement() {
    // IF EXISTS makes dropping an absent table succeed instead of failing.
    return "DROP TABLE IF EXISTS `OrmaOfflineStudyRecord`";
  }
  
  /**
   * Builds the INSERT SQL. It maps conflict codes 0 to 5 onto plain INSERT or an OR
   * ROLLBACK/ABORT/FAIL/IGNORE/REPLACE clause and throws for any other code. For example, code 5
   * with withoutAutoId false gives "INSERT OR REPLACE INTO `OrmaOfflineStudyRecord` (...,`id`)
   * VALUES" with 15 placeholders.
   */
  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
    StringBuilder s = new StringBuilder();
    s.append("INSERT");
    switch (onConflictAlgorithm) {
      // Code 0 adds no conflict clause, so SQLite uses its default behavior.
      case 0:
        break;
      case 1:
        s.append(" OR ROLLBACK");
        break;
      case 2:
        s.append(" OR ABORT");
        break;
      case 3:
        s.append(" OR FAIL");
        break;
      case 4:
        s.append(" OR IGNORE");
        break;
      case 5:
        s.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    // Leaving out id and its placeholder, 14 in all, lets AUTOINCREMENT assign the key. The
    // argument count from convertToArgs and the bind positions in bindArgs must match this choice.
    if (withoutAutoId) {
      s.append(" INTO `OrmaOfflineStudyRecord` (`username`,`materialCode`,`recordDate`,`recordStart`,`duration`,`amount`,`startPosition`,`endPosition`,`comment`,`connectWithFacebook`,`connectWithTwitter`,`disableSocialConnect`,`tagNames`,`postToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      s.append(" INTO `OrmaOfflineStudyRecord` (`username`,`materialCode`,`recordDate`,`recordStart`,`duration`,`amount`,`startPosition`,`endPosition`,`comment`,`connectWithFacebook`,`connectWithTwitter`,`disableSocialConnect`,`tagNames`,`postToken`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return s.toString();
  }
  
  /**
   * Returns one argument per placeholder in getInsertStatement: 14 without id, 15 with it.
   * Nullable fields that are null stay as null slots. Required fields that are null throw
   * IllegalArgumentException. Booleans become 1 or 0, and tagNames becomes its serialized string.
   */
  @NonNull
  @Override
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull OrmaOfflineStudyRecord model, boolean withoutAutoId) {
    Object[] args = new Object[withoutAutoId ? 14 : 15];
    // Required columns are checked as they are reached. A null username throws before any later
    // field is examined.
    if (model.username == null) {
      throw new IllegalArgumentException("OrmaOfflineStudyRecord.username must not be null, or use @Nullable to declare it as NULL");
    }
    args[0] = model.username;
    if (model.materialCode != null) {
      args[1] = model.materialCode;
    }
    if (model.recordDate == null) {
      throw new IllegalArgumentException("OrmaOfflineStudyRecord.recordDate must not be null, or use @Nullable to declare it as NULL");
    }
    args[2] = model.recordDate;
    if (model.recordStart != null) {
      args[3] = model.recordStart;
    }
    // duration is a primitive int, so no null check is needed.
    args[4] = model.duration;
    if (model.amount != null) {
      args[5] = model.amount;
    }
    if (model.startPosition != null) {
      args[6] = model.startPosition;
    }
    if (model.endPosition != null) {
      args[7] = model.endPosition;
    }
    if (model.comment != null) {
      args[8] = model.comment;
    }
    // Booleans are stored as 1 or 0, the same encoding bindArgs uses and that the cursor reads
    // back as nonzero means true.
    args[9] = model.connectWithFacebook ? 1 : 0;
    args[10] = model.connectWithTwitter ? 1 : 0;
    args[11] = model.disableSocialConnect ? 1 : 0;
    if (model.tagNames != null) {
      args[12] = BuiltInSerializers.serializeStringList(model.tagNames);
    }
    if (model.postToken == null) {
      throw new IllegalArgumentException("OrmaOfflineStudyRecord.postToken must not be null, or use @Nullable to declare it as NULL");
    }
    args[13] = model.postToken;
    // id takes the last slot only when the statement includes it, matching the 15-placeholder
    // form.
    if (!withoutAutoId) {
      args[14] = model.id;
    }
    return args;
  }
  
  /**
   * Binds the same values as convertToArgs, straight onto a compiled statement. Bind positions are
   * 1-based, so each position is that column's convertToArgs slot plus one; postToken is slot 13
   * and position 14.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement statement, @NonNull OrmaOfflineStudyRecord model, boolean withoutAutoId) {
    statement.bindString(1, model.username);
    if (model.materialCode != null) {
      statement.bindString(2, model.materialCode);
    } else {
      statement.bindNull(2);
    }
    statement.bindString(3, model.recordDate);
    if (model.recordStart != null) {
      statement.bindString(4, model.recordStart);
    } else {
      statement.bindNull(4);
    }
    // The int is widened to long because bindLong is the only integer binder.
    statement.bindLong(5, (long)model.duration);
    if (model.amount != null) {
      statement.bindLong(6, (long)model.amount);
    } else {
      statement.bindNull(6);
    }
    if (model.startPosition != null) {
      statement.bindLong(7, (long)model.startPosition);
    } else {
      statement.bindNull(7);
    }
    if (model.endPosition != null) {
      statement.bindLong(8, (long)model.endPosition);
    } else {
      statement.bindNull(8);
    }
    if (model.comment != null) {
      statement.bindString(9, model.comment);
    } else {
      statement.bindNull(9);
    }
    // The same 1 or 0 encoding as convertToArgs.
    statement.bindLong(10, model.connectWithFacebook ? 1 : 0);
    statement.bindLong(11, model.connectWithTwitter ? 1 : 0);
    statement.bindLong(12, model.disableSocialConnect ? 1 : 0);
    if (model.tagNames != null) {
      // Serialized with the same routine as convertToArgs, so both paths store tagNames
      // identically.
      statement.bindString(13, BuiltInSerializers.serializeStringList(model.tagNames));
    } else {
      statement.bindNull(13);
    }
    statement.bindString(14, model.postToken);
    if (!withoutAutoId) {
      // Position 15 exists only in the statement form that includes id, so it is bound only when
      // withoutAutoId is false.
      statement.bindLong(15, model.id);
    }
  }
  
  /**
   * Reads one row starting at baseIndex, so a model's columns can sit after other columns in the
   * same cursor. For example, with baseIndex 3, username is read at 3 and id at 17. The offsets
   * follow $defaultResultColumns.
   */
  @NonNull
  @Override
  public OrmaOfflineStudyRecord newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, final int baseIndex) {
    OrmaOfflineStudyRecord m = new OrmaOfflineStudyRecord();
    m.username = cursor.getString(baseIndex + 0);
    // Nullable columns are checked with isNull first so that SQL NULL becomes a Java null in the
    // model.
    m.materialCode = cursor.isNull(baseIndex + 1) ? null : cursor.getString(baseIndex + 1);
    m.recordDate = cursor.getString(baseIndex + 2);
    m.recordStart = cursor.isNull(baseIndex + 3) ? null : cursor.getString(baseIndex + 3);
    m.duration = cursor.getInt(baseIndex + 4);
    m.amount = cursor.isNull(baseIndex + 5) ? null : cursor.getInt(baseIndex + 5);
    m.startPosition = cursor.isNull(baseIndex + 6) ? null : cursor.getInt(baseIndex + 6);
    m.endPosition = cursor.isNull(baseIndex + 7) ? null : cursor.getInt(baseIndex + 7);
    m.comment = cursor.isNull(baseIndex + 8) ? null : cursor.getString(baseIndex + 8);
    // Any nonzero stored value reads as true, the reverse of the 1 or 0 written on insert.
    m.connectWithFacebook = cursor.getLong(baseIndex + 9) != 0;
    m.connectWithTwitter = cursor.getLong(baseIndex + 10) != 0;
    m.disableSocialConnect = cursor.getLong(baseIndex + 11) != 0;
    // A NULL column leaves tagNames null. Otherwise the stored text is turned back into a list.
    m.tagNames = cursor.isNull(baseIndex + 12) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(baseIndex + 12));
    m.postToken = cursor.getString(baseIndex + 13);
    // id is read from the last offset, 14, matching its last place in the default result columns.
    m.id = cursor.getLong(baseIndex + 14);
    return m;
  }
}
