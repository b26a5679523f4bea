/*
 * Maps OrmaBookshelfLearningMaterial objects to and from the SQLite table of the same name for the
 * Orma object mapper. Each public ColumnDef field reads one model field, converts it to its stored
 * form and reads it back from a Cursor. The category AssociationDef stores only the referenced
 * category's userCategoryId and rebuilds the full category from columns that
 * getSelectFromTableClause joins in. Writes use getInsertStatement paired with either
 * convertToArgs or bindArgs, which must agree on the column order: materialCode through
 * sortNumber, then id only when withoutAutoId is false. Reads go through newModelFromCursor, whose
 * fixed offsets assume the column order of the default result columns built in the constructor.
 */
package jp.dalsarex.android.app.models.ormas;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Schema class for {@link OrmaBookshelfLearningMaterial}.
 */
public class OrmaBookshelfLearningMaterial_Schema implements Schema<OrmaBookshelfLearningMaterial> {

    /**
     * Shared schema built with the default constructor and passed through Schemas.register; the
     * field holds whatever register returns.
     */
    public static final OrmaBookshelfLearningMaterial_Schema INSTANCE = Schemas.register(new OrmaBookshelfLearningMaterial_Schema());

    /**
     * Primary key column whose AUTO_VALUE and AUTOINCREMENT flags let SQLite assign the value,
     * which is why id is left out of inserts when withoutAutoId is true.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, Long> id =
            new ColumnDef<OrmaBookshelfLearningMaterial, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @Override
                @NonNull
                public Long get(@NonNull
                                OrmaBookshelfLearningMaterial model) {
                    return model.id;
                }

                // The stored value of this column is the field itself, so getSerialized returns
                // the same value as get; only lastRecordDatetime and category store something
                // different from what get returns.
                @NonNull
                public Long getSerialized(@NonNull
                                          OrmaBookshelfLearningMaterial model) {
                    return model.id;
                }

                // The column is NOT NULL in the table, so the value is read with getLong without
                // first checking isNull.
                public @NonNull
                Long getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

            };

    /**
     * Indexed text column: its INDEXED flag matches one of the entries in
     * getCreateIndexStatements, and being non-nullable, convertToArgs rejects a null value with
     * IllegalArgumentException.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, String> materialCode =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "materialCode", String.class, "TEXT", ColumnDef.INDEXED) {
                @Override
                @NonNull
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.materialCode;
                }

                @NonNull
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.materialCode;
                }

                public @NonNull
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getString(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, String> username =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "username", String.class, "TEXT", ColumnDef.INDEXED) {
                @Override
                @NonNull
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.username;
                }

                @NonNull
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.username;
                }

                public @NonNull
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getString(index);
                }

            };

    /**
     * Flag 0 means no index and no NULLABLE, so unit is TEXT NOT NULL in the create statement but
     * has no CREATE INDEX entry.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, String> unit =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "unit", String.class, "TEXT", 0) {
                @Override
                @NonNull
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.unit;
                }

                @NonNull
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.unit;
                }

                public @NonNull
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getString(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, String> status =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "status", String.class, "TEXT", ColumnDef.INDEXED) {
                @Override
                @NonNull
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.status;
                }

                @NonNull
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.status;
                }

                public @NonNull
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getString(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, String> materialTitle =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "materialTitle", String.class, "TEXT", 0) {
                @Override
                @NonNull
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.materialTitle;
                }

                @NonNull
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.materialTitle;
                }

                public @NonNull
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getString(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, String> materialImageUrl =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "materialImageUrl", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.materialImageUrl;
                }

                @Nullable
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.materialImageUrl;
                }

                public @Nullable
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    // isNull is checked first so a stored SQL NULL comes back as Java null rather
                    // than relying on what getString yields for that cell.
                    return cursor.isNull(index) ? null : cursor.getString(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, String> owner =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "owner", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.owner;
                }

                @Nullable
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.owner;
                }

                public @Nullable
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getString(index);
                }

            };

    /**
     * Declared with the primitive long.class, so the model value can't be null and it is written
     * by convertToArgs and bindArgs with no null check.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, Long> totalDuration =
            new ColumnDef<OrmaBookshelfLearningMaterial, Long>(this, "totalDuration", long.class, "INTEGER", 0) {
                @Override
                @NonNull
                public Long get(@NonNull
                                OrmaBookshelfLearningMaterial model) {
                    return model.totalDuration;
                }

                @NonNull
                public Long getSerialized(@NonNull
                                          OrmaBookshelfLearningMaterial model) {
                    return model.totalDuration;
                }

                public @NonNull
                Long getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, Long> totalAmount =
            new ColumnDef<OrmaBookshelfLearningMaterial, Long>(this, "totalAmount", long.class, "INTEGER", 0) {
                @Override
                @NonNull
                public Long get(@NonNull
                                OrmaBookshelfLearningMaterial model) {
                    return model.totalAmount;
                }

                @NonNull
                public Long getSerialized(@NonNull
                                          OrmaBookshelfLearningMaterial model) {
                    return model.totalAmount;
                }

                public @NonNull
                Long getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

            };

    /**
     * Uses the boxed Integer.class, unlike sortNumber's int.class, which lets this column hold
     * NULL; a null startPosition is bound as SQL NULL.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, Integer> startPosition =
            new ColumnDef<OrmaBookshelfLearningMaterial, Integer>(this, "startPosition", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public Integer get(@NonNull
                                   OrmaBookshelfLearningMaterial model) {
                    return model.startPosition;
                }

                @Nullable
                public Integer getSerialized(@NonNull
                                             OrmaBookshelfLearningMaterial model) {
                    return model.startPosition;
                }

                public @Nullable
                Integer getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getInt(index);
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, Integer> endPosition =
            new ColumnDef<OrmaBookshelfLearningMaterial, Integer>(this, "endPosition", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public Integer get(@NonNull
                                   OrmaBookshelfLearningMaterial model) {
                    return model.endPosition;
                }

                @Nullable
                public Integer getSerialized(@NonNull
                                             OrmaBookshelfLearningMaterial model) {
                    return model.endPosition;
                }

                public @Nullable
                Integer getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getInt(index);
                }

            };

    /**
     * Date column stored as INTEGER: the model holds a java.util.Date but the database holds the
     * long produced by BuiltInSerializers.serializeDate.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, Date> lastRecordDatetime =
            new ColumnDef<OrmaBookshelfLearningMaterial, Date>(this, "lastRecordDatetime", Date.class, "INTEGER", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public Date get(@NonNull
                                OrmaBookshelfLearningMaterial model) {
                    return model.lastRecordDatetime;
                }

                @Nullable
                public Long getSerialized(@NonNull
                                          OrmaBookshelfLearningMaterial model) {
                    // Returns Long rather than Date because this is the stored form; a null date
                    // stays null instead of being passed to the serializer.
                    return model.lastRecordDatetime != null ? BuiltInSerializers.serializeDate(model.lastRecordDatetime) : null;
                }

                public @Nullable
                Date getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    // Reverse conversion: the stored long is turned back into a Date by
                    // deserializeDate, with SQL NULL mapped to null.
                    return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
                }

            };

    public final ColumnDef<OrmaBookshelfLearningMaterial, String> materialImagePresetName =
            new ColumnDef<OrmaBookshelfLearningMaterial, String>(this, "materialImagePresetName", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Override
                @Nullable
                public String get(@NonNull
                                  OrmaBookshelfLearningMaterial model) {
                    return model.materialImagePresetName;
                }

                @Nullable
                public String getSerialized(@NonNull
                                            OrmaBookshelfLearningMaterial model) {
                    return model.materialImagePresetName;
                }

                public @Nullable
                String getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getString(index);
                }

            };

    /**
     * Final but assigned in the constructor, because its nested category schema depends on the
     * alias path given there.
     */
    public final AssociationDef<OrmaBookshelfLearningMaterial, OrmaBookshelfCategory, OrmaBookshelfCategory_Schema> category;

    /**
     * Declared after category, so it follows the joined category columns in the default result
     * columns and newModelFromCursor reads it at offset 19.
     */
    public final ColumnDef<OrmaBookshelfLearningMaterial, Integer> sortNumber =
            new ColumnDef<OrmaBookshelfLearningMaterial, Integer>(this, "sortNumber", int.class, "INTEGER", ColumnDef.INDEXED) {
                @Override
                @NonNull
                public Integer get(@NonNull
                                   OrmaBookshelfLearningMaterial model) {
                    return model.sortNumber;
                }

                @NonNull
                public Integer getSerialized(@NonNull
                                             OrmaBookshelfLearningMaterial model) {
                    return model.sortNumber;
                }

                public @NonNull
                Integer getFromCursor(
                        @NonNull
                        OrmaConnection conn,
                        @NonNull
                        Cursor cursor, int index) {
                    return cursor.getInt(index);
                }

            };

    /**
     * Alias of this table for this schema instance, used in the FROM clause and qualified column
     * names; null when the constructor receives a null path.
     */
    @Nullable
    private final String $alias;

    /**
     * Creates a fresh alias path rooted at this table, so the nested category schema receives its
     * own alias beneath it.
     */
    public OrmaBookshelfLearningMaterial_Schema() {
        this(new Aliases().createPath("OrmaBookshelfLearningMaterial"));
    }

    /**
     * Passing null gives no alias to this table or to the nested category schema.
     */
    public OrmaBookshelfLearningMaterial_Schema(@Nullable Aliases.ColumnPath $this) {
        $alias = $this != null ? $this.getAlias() : null;
        // The category column holds an indexed INTEGER key; its nested schema gets a child path
        // named category, so joined category columns are qualified by an alias distinct from this
        // table's.
        category = new AssociationDef<OrmaBookshelfLearningMaterial, OrmaBookshelfCategory, OrmaBookshelfCategory_Schema>(
            this,
            "category",
            OrmaBookshelfCategory.class,
            "INTEGER",
            ColumnDef.INDEXED,
            new OrmaBookshelfCategory_Schema($this != null ? $this.add("category", "OrmaBookshelfCategory") : null)
        ) {
            // Returns the category object held by the model; the stored key comes from
            // getSerialized below.
            @Override
            public @NonNull
            OrmaBookshelfCategory get(
                @NonNull
                OrmaBookshelfLearningMaterial model) {
                return model.category;
            }

            // Only the referenced category's userCategoryId is stored, matching the REFERENCES
            // clause of the create statement.
            @NonNull
            public Long getSerialized
                (@NonNull
                 OrmaBookshelfLearningMaterial model) {
                return model.category.userCategoryId;
            }

            // The cell at index holds only the key, so the category is rebuilt from the joined
            // columns starting one place later; with the default result columns, index 13 is the
            // key and the category's own columns start at 14.
            public @NonNull
            OrmaBookshelfCategory getFromCursor(
                @NonNull
                OrmaConnection conn,
                @NonNull
                Cursor cursor, int index) {
                return OrmaBookshelfCategory_Schema.INSTANCE.newModelFromCursor(conn, cursor, 1 + index);
            }

        };
        // This order fixes the cursor layout newModelFromCursor depends on: offsets 0 to 12 are
        // this table's plain columns, 13 is the category key, 14 to 18 are the five joined
        // category columns, 19 is sortNumber and 20 is id. Adding, removing or reordering an entry
        // means shifting those offsets to match.
        $defaultResultColumns = new String[] {
            materialCode.getQualifiedName(),
            username.getQualifiedName(),
            unit.getQualifiedName(),
            status.getQualifiedName(),
            materialTitle.getQualifiedName(),
            materialImageUrl.getQualifiedName(),
            owner.getQualifiedName(),
            totalDuration.getQualifiedName(),
            totalAmount.getQualifiedName(),
            startPosition.getQualifiedName(),
            endPosition.getQualifiedName(),
            lastRecordDatetime.getQualifiedName(),
            materialImagePresetName.getQualifiedName(),
            category.getQualifiedName(),
            category.associationSchema.username.getQualifiedName(),
            category.associationSchema.categoryName.getQualifiedName(),
            category.associationSchema.categoryColorName.getQualifiedName(),
            category.associationSchema.sortNumber.getQualifiedName(),
            category.associationSchema.userCategoryId.getQualifiedName(),
            sortNumber.getQualifiedName(),
            id.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public Class<OrmaBookshelfLearningMaterial> getModelClass() {
        return OrmaBookshelfLearningMaterial.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "OrmaBookshelfLearningMaterial";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Backquoted so the name can be spliced into SQL text, as in the create, index, drop and
        // insert statements.
        return "`OrmaBookshelfLearningMaterial`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Same quoting for the alias; a missing alias stays null rather than becoming a quoted
        // name.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    /**
     * Builds the FROM target for selects: this table under its alias, joined to the category table
     * under the nested schema's alias where this row's category key equals the category's
     * userCategoryId. The LEFT OUTER JOIN keeps a material row in the result even when no category
     * row matches.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        final String tableName = "`OrmaBookshelfLearningMaterial`";
        final String alias = getEscapedTableAlias();
        final String $q;
        // $f is this table's qualified category column, the left side of the join condition.
        final String $f = category.getQualifiedName();

        $q = "`OrmaBookshelfCategory`";

        return tableName + " AS " + alias +
               " LEFT OUTER JOIN " + $q + " AS " + category.associationSchema.getEscapedTableAlias() +
               " ON " + $f + " = " + category.associationSchema.userCategoryId.getQualifiedName()
               ;
    }

    @Override
    @NonNull
    public ColumnDef<OrmaBookshelfLearningMaterial, ?> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<OrmaBookshelfLearningMaterial, ?>> getColumns() {
        // Lists every column in the same order as the CREATE TABLE statement and the full insert
        // column list, with id last as the sixteenth placeholder.
        return Arrays.<ColumnDef<OrmaBookshelfLearningMaterial, ?>>asList(
            materialCode,
            username,
            unit,
            status,
            materialTitle,
            materialImageUrl,
            owner,
            totalDuration,
            totalAmount,
            startPosition,
            endPosition,
            lastRecordDatetime,
            materialImagePresetName,
            category,
            sortNumber,
            id
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // NOT NULL appears on every column not flagged NULLABLE. The category key references
        // OrmaBookshelfCategory(userCategoryId) with ON UPDATE CASCADE and ON DELETE CASCADE, so
        // when SQLite enforces foreign keys, changing a category's key updates these rows and
        // deleting the category deletes them.
        return "CREATE TABLE `OrmaBookshelfLearningMaterial` (`materialCode` TEXT NOT NULL, `username` TEXT NOT NULL, `unit` TEXT NOT NULL, `status` TEXT NOT NULL, `materialTitle` TEXT NOT NULL, `materialImageUrl` TEXT , `owner` TEXT , `totalDuration` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `startPosition` INTEGER , `endPosition` INTEGER , `lastRecordDatetime` INTEGER , `materialImagePresetName` TEXT , `category` INTEGER NOT NULL REFERENCES `OrmaBookshelfCategory`(`userCategoryId`) ON UPDATE CASCADE ON DELETE CASCADE, `sortNumber` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index per INDEXED column: materialCode, username, status, category and sortNumber;
        // unit and the other unflagged columns get none.
        return Arrays.asList(
            "CREATE INDEX `index_materialCode_on_OrmaBookshelfLearningMaterial` ON `OrmaBookshelfLearningMaterial` (`materialCode`)",
            "CREATE INDEX `index_username_on_OrmaBookshelfLearningMaterial` ON `OrmaBookshelfLearningMaterial` (`username`)",
            "CREATE INDEX `index_status_on_OrmaBookshelfLearningMaterial` ON `OrmaBookshelfLearningMaterial` (`status`)",
            "CREATE INDEX `index_category_on_OrmaBookshelfLearningMaterial` ON `OrmaBookshelfLearningMaterial` (`category`)",
            "CREATE INDEX `index_sortNumber_on_OrmaBookshelfLearningMaterial` ON `OrmaBookshelfLearningMaterial` (`sortNumber`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS turns dropping an absent table into a no-op rather than an error.
        return "DROP TABLE IF EXISTS `OrmaBookshelfLearningMaterial`";
    }

    /**
     * The conflict code selects SQLite's OR clause; for example, 5 yields INSERT OR REPLACE INTO,
     * and any code outside 0 to 5 throws IllegalArgumentException before any SQL is returned.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
            // Code 0 adds no OR clause, leaving SQLite's default conflict handling.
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
        // Without the auto id the id column is omitted so SQLite assigns it, and the placeholder
        // count drops from 16 to 15, which convertToArgs and bindArgs mirror.
        if (withoutAutoId) {
            s.append(" INTO `OrmaBookshelfLearningMaterial` (`materialCode`,`username`,`unit`,`status`,`materialTitle`,`materialImageUrl`,`owner`,`totalDuration`,`totalAmount`,`startPosition`,`endPosition`,`lastRecordDatetime`,`materialImagePresetName`,`category`,`sortNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `OrmaBookshelfLearningMaterial` (`materialCode`,`username`,`unit`,`status`,`materialTitle`,`materialImageUrl`,`owner`,`totalDuration`,`totalAmount`,`startPosition`,`endPosition`,`lastRecordDatetime`,`materialImagePresetName`,`category`,`sortNumber`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    /**
     * Element k of the returned array fills placeholder k+1 of getInsertStatement's SQL for the
     * same withoutAutoId flag. Required reference fields are checked and a null one throws
     * IllegalArgumentException; nullable fields that are null are simply not assigned, leaving
     * that element null.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull OrmaBookshelfLearningMaterial model, boolean withoutAutoId) {
        // Length follows the insert statement: 15 without id, 16 with it.
        Object[] args = new Object[withoutAutoId ? 15 : 16];
        if (model.materialCode == null) {
            throw new IllegalArgumentException("OrmaBookshelfLearningMaterial.materialCode must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.materialCode;
        if (model.username == null) {
            throw new IllegalArgumentException("OrmaBookshelfLearningMaterial.username must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.username;
        if (model.unit == null) {
            throw new IllegalArgumentException("OrmaBookshelfLearningMaterial.unit must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.unit;
        if (model.status == null) {
            throw new IllegalArgumentException("OrmaBookshelfLearningMaterial.status must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.status;
        if (model.materialTitle == null) {
            throw new IllegalArgumentException("OrmaBookshelfLearningMaterial.materialTitle must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.materialTitle;
        // A null materialImageUrl leaves args[5] at its default null, which becomes SQL NULL.
        if (model.materialImageUrl != null) {
            args[5] = model.materialImageUrl;
        }
        if (model.owner != null) {
            args[6] = model.owner;
        }
        // Primitive fields are boxed into the array; they cannot be null, so no check applies.
        args[7] = model.totalDuration;
        args[8] = model.totalAmount;
        if (model.startPosition != null) {
            args[9] = model.startPosition;
        }
        if (model.endPosition != null) {
            args[10] = model.endPosition;
        }
        // The date goes in as its serialized long, the same form the lastRecordDatetime column's
        // getSerialized produces.
        if (model.lastRecordDatetime != null) {
            args[11] = BuiltInSerializers.serializeDate(model.lastRecordDatetime);
        }
        if (model.materialImagePresetName != null) {
            args[12] = model.materialImagePresetName;
        }
        // The category object must be present because its key is read next and the category column
        // is NOT NULL.
        if (model.category == null) {
            throw new IllegalArgumentException("OrmaBookshelfLearningMaterial.category must not be null, or use @Nullable to declare it as NULL");
        }
        // Only the category's key is written; no other category field is saved by this insert.
        args[13] = model.category.userCategoryId;
        args[14] = model.sortNumber;
        // id goes in last, at index 15, only when the statement includes the id column.
        if (!withoutAutoId) {
            args[15] = model.id;
        }
        return args;
    }

    /**
     * Binds the same values as convertToArgs straight to a compiled statement using 1-based
     * positions, so position p here matches args[p - 1]. It makes no non-null checks of its own
     * for the required fields; nullable fields get an explicit bindNull, which replaces any value
     * bound at that position before.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull OrmaBookshelfLearningMaterial model, boolean withoutAutoId) {
        stmt.bindString(1, model.materialCode);
        stmt.bindString(2, model.username);
        stmt.bindString(3, model.unit);
        stmt.bindString(4, model.status);
        stmt.bindString(5, model.materialTitle);
        if (model.materialImageUrl != null) {
            stmt.bindString(6, model.materialImageUrl);
        } else {
            stmt.bindNull(6);
        }
        if (model.owner != null) {
            stmt.bindString(7, model.owner);
        } else {
            stmt.bindNull(7);
        }
        stmt.bindLong(8, model.totalDuration);
        stmt.bindLong(9, model.totalAmount);
        if (model.startPosition != null) {
            stmt.bindLong(10, model.startPosition);
        } else {
            stmt.bindNull(10);
        }
        if (model.endPosition != null) {
            stmt.bindLong(11, model.endPosition);
        } else {
            stmt.bindNull(11);
        }
        if (model.lastRecordDatetime != null) {
            // The date is bound as its serialized long.
            stmt.bindLong(12, BuiltInSerializers.serializeDate(model.lastRecordDatetime));
        } else {
            stmt.bindNull(12);
        }
        if (model.materialImagePresetName != null) {
            stmt.bindString(13, model.materialImagePresetName);
        } else {
            stmt.bindNull(13);
        }
        // Position 14 takes the category key, the same value as the association's getSerialized.
        stmt.bindLong(14, model.category.userCategoryId);
        stmt.bindLong(15, model.sortNumber);
        // Position 16 exists only in the SQL built with withoutAutoId false, so it is bound only
        // then.
        if (!withoutAutoId) {
            stmt.bindLong(16, model.id);
        }
    }

    /**
     * Reads from $startIndex onward in the default result column order; nullable columns are
     * checked with isNull so SQL NULL becomes Java null, while required ones are read directly.
     */
    @Override
    @NonNull
    public OrmaBookshelfLearningMaterial newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int $startIndex) {
        final OrmaBookshelfLearningMaterial model = new OrmaBookshelfLearningMaterial();
        // A nonzero $startIndex lets this model be read from the middle of a wider row, with
        // materialCode always first.
        model.materialCode = cursor.getString($startIndex + 0);
        model.username = cursor.getString($startIndex + 1);
        model.unit = cursor.getString($startIndex + 2);
        model.status = cursor.getString($startIndex + 3);
        model.materialTitle = cursor.getString($startIndex + 4);
        model.materialImageUrl = cursor.isNull($startIndex + 5) ? null : cursor.getString($startIndex + 5);
        model.owner = cursor.isNull($startIndex + 6) ? null : cursor.getString($startIndex + 6);
        model.totalDuration = cursor.getLong($startIndex + 7);
        model.totalAmount = cursor.getLong($startIndex + 8);
        model.startPosition = cursor.isNull($startIndex + 9) ? null : cursor.getInt($startIndex + 9);
        model.endPosition = cursor.isNull($startIndex + 10) ? null : cursor.getInt($startIndex + 10);
        model.lastRecordDatetime = cursor.isNull($startIndex + 11) ? null : BuiltInSerializers.deserializeDate(cursor.getLong($startIndex + 11));
        model.materialImagePresetName = cursor.isNull($startIndex + 12) ? null : cursor.getString($startIndex + 12);
        // Offset 13 is the category key, so the category model is read from offset 14 onward (1 +
        // 13), where the five joined category columns sit.
        model.category = OrmaBookshelfCategory_Schema.INSTANCE.newModelFromCursor(conn, cursor, 1 + $startIndex + 13);
        // Offset 19 rather than 14, because the five category columns occupy 14 to 18.
        model.sortNumber = cursor.getInt($startIndex + 19);
        // id is the last of the 21 result columns, at offset 20.
        model.id = cursor.getLong($startIndex + 20);
        return model;
    }

    /**
     * Declared at the end but assigned once in the constructor, before any method can read it.
     */
    @NonNull
    private final String[] $defaultResultColumns;

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the field itself, so callers share this array with the schema.
        return $defaultResultColumns;
    }
}
