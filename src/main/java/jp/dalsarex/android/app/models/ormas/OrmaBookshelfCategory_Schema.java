/*
 * Maps OrmaBookshelfCategory objects to and from a SQLite table with five columns: username,
 * categoryName, categoryColorName, sortNumber and the primary key userCategoryId. Each column has
 * a ColumnDef that reads the model field, gives it unchanged as its stored value, and reads it
 * back from a cursor. The schema also supplies the DDL, the index statements and the insert SQL,
 * and turns a model into statement arguments and a cursor row back into a model. Every one of
 * these uses the same column order, so adding or moving a column means changing all of them
 * together.
 */
package jp.dalsarex.android.app.models.ormas;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class OrmaBookshelfCategory_Schema implements Schema<OrmaBookshelfCategory> {

    /**
     * Shared instance built with no alias and passed through Schemas.register; other code can use
     * it instead of building its own schema.
     */
    public final static OrmaBookshelfCategory_Schema INSTANCE = Schemas.register(new OrmaBookshelfCategory_Schema());


    @NonNull
    @Override
    public Class<OrmaBookshelfCategory> getModelClass() {
        return OrmaBookshelfCategory.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "OrmaBookshelfCategory";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`OrmaBookshelfCategory`";
    }

    /**
     * Null when the schema was built without a ColumnPath; set once in the constructor and never
     * changed.
     */
    @Nullable private final String $alias;

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: an alias of c gives `c`, and no alias gives null rather than empty backticks.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Gives only the escaped table name, with no alias added, even when $alias is set.
        return "`OrmaBookshelfCategory`";
    }

    /**
     * Public so that query code can name a column, for example schema.username in the selector's
     * where calls.
     */
    public final ColumnDef<OrmaBookshelfCategory, String> username;
    public final ColumnDef<OrmaBookshelfCategory, String> categoryName;
    public final ColumnDef<OrmaBookshelfCategory, String> categoryColorName;
    public final ColumnDef<OrmaBookshelfCategory, Integer> sortNumber;
    public final ColumnDef<OrmaBookshelfCategory, Long> userCategoryId;

    public OrmaBookshelfCategory_Schema() {
        this(null);
    }

    /**
     * Constructs a schema of the OrmaBookshelfCategory model class with a table alias.
     *
     * @param alias an alias; null means no aliases.
     */
    public OrmaBookshelfCategory_Schema(@Nullable Aliases.ColumnPath alias) {
        // The alias has to be set before the ColumnDefs below are built, because they receive this
        // schema and the qualified names read later may depend on it.
        $alias = alias != null ? alias.getAlias() : null;

        // username is indexed, which matches the first CREATE INDEX statement; get and
        // getSerialized both return the raw field, so no type conversion happens.
        username = new ColumnDef<OrmaBookshelfCategory, java.lang.String>(this, "username", java.lang.String.class, "TEXT", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public java.lang.String get(@NonNull OrmaBookshelfCategory model) {
                return model.username;
            }

            @NonNull
            @Override
            public java.lang.String getSerialized(@NonNull OrmaBookshelfCategory model) {
                return model.username;
            }

            @Override
            @NonNull
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getString(offset);
            }
        };

        categoryName = new ColumnDef<OrmaBookshelfCategory, java.lang.String>(this, "categoryName", java.lang.String.class, "TEXT", 0) {

            @Override
            @NonNull
            public java.lang.String get(@NonNull OrmaBookshelfCategory model) {
                return model.categoryName;
            }

            @NonNull
            @Override
            public java.lang.String getSerialized(@NonNull OrmaBookshelfCategory model) {
                return model.categoryName;
            }

            @Override
            @NonNull
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getString(offset);
            }
        };

        categoryColorName = new ColumnDef<OrmaBookshelfCategory, java.lang.String>(this, "categoryColorName", java.lang.String.class, "TEXT", 0) {

            @Override
            @NonNull
            public java.lang.String get(@NonNull OrmaBookshelfCategory model) {
                return model.categoryColorName;
            }

            @NonNull
            @Override
            public java.lang.String getSerialized(@NonNull OrmaBookshelfCategory model) {
                return model.categoryColorName;
            }

            @Override
            @NonNull
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getString(offset);
            }
        };

        // Declared with int.class, but the generic type is Integer, so cursor.getInt is boxed on
        // return; indexed like username.
        sortNumber = new ColumnDef<OrmaBookshelfCategory, java.lang.Integer>(this, "sortNumber", int.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public java.lang.Integer get(@NonNull OrmaBookshelfCategory model) {
                return model.sortNumber;
            }

            @NonNull
            @Override
            public java.lang.Integer getSerialized(@NonNull OrmaBookshelfCategory model) {
                return model.sortNumber;
            }

            @Override
            @NonNull
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getInt(offset);
            }
        };

        // PRIMARY_KEY flag; getPrimaryKey returns this column, and it is stored as INTEGER and
        // read with getLong.
        userCategoryId = new ColumnDef<OrmaBookshelfCategory, java.lang.Long>(this, "userCategoryId", long.class, "INTEGER", ColumnDef.PRIMARY_KEY) {

            @Override
            @NonNull
            public java.lang.Long get(@NonNull OrmaBookshelfCategory model) {
                return model.userCategoryId;
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull OrmaBookshelfCategory model) {
                return model.userCategoryId;
            }

            @Override
            @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }
        };

        // Built last because it calls getQualifiedName on every ColumnDef; its order (username to
        // userCategoryId) is the order newModelFromCursor expects at offsets 0 to 4.
        $defaultResultColumns = new String[] {
             username.getQualifiedName(), 
             categoryName.getQualifiedName(), 
             categoryColorName.getQualifiedName(), 
             sortNumber.getQualifiedName(), 
             userCategoryId.getQualifiedName(), 
        };
    }

    @NonNull
    @Override
    public ColumnDef<OrmaBookshelfCategory, ?> getPrimaryKey() {
        return userCategoryId;
    }

    /**
     * Same column order as $defaultResultColumns and the insert statement; the list is rebuilt on
     * each call.
     */
    @NonNull
    @Override
    public List<ColumnDef<OrmaBookshelfCategory, ?>> getColumns() {
        //noinspection unchecked
        return Arrays.asList(username, categoryName, categoryColorName, sortNumber, 
                userCategoryId);
    }

    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The four data columns are NOT NULL, which matches the null checks in convertToArgs; in
        // SQLite, an INTEGER PRIMARY KEY column is the table's rowid.
        return "CREATE TABLE `OrmaBookshelfCategory` (`username` TEXT NOT NULL, `categoryName` TEXT NOT "
                + "NULL, `categoryColorName` TEXT NOT NULL, `sortNumber` INTEGER NOT NULL, "
                + "`userCategoryId` INTEGER PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column that carries ColumnDef.INDEXED (username and sortNumber),
        // named index_<column>_on_<table>.
        return Arrays.asList(
                "CREATE INDEX `index_username_on_OrmaBookshelfCategory` ON `OrmaBookshelfCategory` (`username`)",
                "CREATE INDEX `index_sortNumber_on_OrmaBookshelfCategory` ON `OrmaBookshelfCategory` "
                + "(`sortNumber`)"
                 );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop run on a database where the table was never created, without
        // raising an error.
        return "DROP TABLE IF EXISTS `OrmaBookshelfCategory`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Example: OnConflict.REPLACE gives INSERT OR REPLACE INTO `OrmaBookshelfCategory` (...)
        // VALUES (?,?,?,?,?), and NONE gives a plain INSERT.
        switch (onConflictAlgorithm) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            s.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            s.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            s.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            s.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            s.append(" OR REPLACE");
            break;
        default:
            // Any value outside the six OnConflict constants fails here, before any SQL is built.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: "+onConflictAlgorithm);
        }
        // The five placeholders follow the column order that convertToArgs and bindArgs fill, from
        // username through userCategoryId.
        s.append(" INTO `OrmaBookshelfCategory` (`username`,`categoryName`,`categoryColorName`,`sortNumber`,`userCategoryId`) VALUES (?,?,?,?,?)");
        return s.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull OrmaBookshelfCategory model, boolean withoutAutoId) {
        // args[i] matches the (i+1)-th placeholder of the insert statement.
        final Object[] args = new Object[5];
        // Each of the three string fields is checked before it is stored, so a null field throws
        // and no args array is returned.
        if (model.username == null)
            throw new IllegalArgumentException("OrmaBookshelfCategory.username must not be null, or use @Nullable to declare it as NULL");
        args[0] = model.username;
        if (model.categoryName == null)
            throw new IllegalArgumentException("OrmaBookshelfCategory.categoryName must not be null, or use @Nullable to declare it as NULL");
        args[1] = model.categoryName;
        if (model.categoryColorName == null)
            throw new IllegalArgumentException("OrmaBookshelfCategory.categoryColorName must not be null, or use @Nullable to declare it as NULL");
        args[2] = model.categoryColorName;
        // sortNumber and userCategoryId are primitives, so they are boxed here and need no null
        // check.
        args[3] = model.sortNumber;
        args[4] = model.userCategoryId;
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement statement, @NonNull OrmaBookshelfCategory model, boolean withoutAutoId) {
        // SQLiteStatement indexes are 1-based, so index 1 is args[0]; the order matches the insert
        // placeholders.
        statement.bindString(1, model.username);
        statement.bindString(2, model.categoryName);
        statement.bindString(3, model.categoryColorName);
        // bindLong takes the int sortNumber widened to long.
        statement.bindLong(4, model.sortNumber);
        statement.bindLong(5, model.userCategoryId);
    }

    @NonNull
    @Override
    public OrmaBookshelfCategory newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor; for example, with offset
        // 3, username comes from column 3 and userCategoryId from column 7.
        final OrmaBookshelfCategory model = new OrmaBookshelfCategory();
        model.username = cursor.getString(offset + 0);
        model.categoryName = cursor.getString(offset + 1);
        model.categoryColorName = cursor.getString(offset + 2);
        model.sortNumber = cursor.getInt(offset + 3);
        model.userCategoryId = cursor.getLong(offset + 4);
        return model;
    }
}
