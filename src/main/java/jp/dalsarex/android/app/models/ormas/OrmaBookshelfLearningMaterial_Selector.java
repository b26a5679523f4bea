/*
 * Builds SELECT queries over stored OrmaBookshelfLearningMaterial rows. Condition methods add a
 * WHERE term on one column, order methods add an ORDER BY term, and aggregate methods run one MIN,
 * MAX, SUM or AVG query and return its single value. Every member reads its column objects through
 * the schema field, which each constructor sets once. Filtering and ordering go through the
 * inherited Orma methods where, in, whereBetween and orderBy. The aggregates call
 * executeWithColumns, read the one result column from the returned cursor and close the cursor
 * before returning.
 */
package jp.dalsarex.android.app.models.ormas;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link OrmaBookshelfLearningMaterial} を SELECT するためのビルダークラス．
 */
public class OrmaBookshelfLearningMaterial_Selector extends Selector<OrmaBookshelfLearningMaterial, OrmaBookshelfLearningMaterial_Selector> {
    /**
     * Holds the column objects that every condition, order and aggregate method passes to the base
     * class. It is final, so a selector stays bound to the schema it was built with.
     */
    final OrmaBookshelfLearningMaterial_Schema schema;

    /**
     * Starts a query on the given connection. All conditions refer to the columns of this schema,
     * so it must describe the table being queried.
     */
    public OrmaBookshelfLearningMaterial_Selector(OrmaConnection conn, OrmaBookshelfLearningMaterial_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The base class copies the query state from the source
     * selector, and the schema is taken from it through getSchema.
     */
    public OrmaBookshelfLearningMaterial_Selector(OrmaBookshelfLearningMaterial_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema, so column references
     * match the relation's table.
     */
    public OrmaBookshelfLearningMaterial_Selector(OrmaBookshelfLearningMaterial_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public OrmaBookshelfLearningMaterial_Selector clone() {
        // Returns a copy made by the copy constructor, keeping the same schema. The return type is
        // narrowed to this class, so chained calls keep the typed column methods.
        return new OrmaBookshelfLearningMaterial_Selector(this);
    }

    @NonNull
    @Override
    public OrmaBookshelfLearningMaterial_Schema getSchema() {
        return schema;
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeEq(@NonNull String materialCode) {
        // Adds the condition materialCode = value. Under SQL comparison, a row whose materialCode
        // is NULL never matches, because comparing NULL with anything yields NULL rather than
        // true.
        return where(schema.materialCode, "=", materialCode);
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeNotEq(@NonNull String materialCode) {
        // "<>" is SQL's not-equal. Rows holding NULL in the column match neither this condition
        // nor materialCodeEq, so the two together need not cover every row.
        return where(schema.materialCode, "<>", materialCode);
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeIn(@NonNull Collection<String> values) {
        // The false flag asks the base class for IN, and materialCodeNotIn passes true to get NOT
        // IN on the same column. For example, a collection holding "A" and "B" matches rows whose
        // code is either of them.
        return in(false, schema.materialCode, values);
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.materialCode, values);
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector materialCodeIn(@NonNull String... values) {
        // Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so
        // both forms build the same condition. For example, materialCodeIn("A", "B") equals
        // materialCodeIn(Arrays.asList("A", "B")).
        return materialCodeIn(Arrays.asList(values));
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector materialCodeNotIn(@NonNull String... values) {
        return materialCodeNotIn(Arrays.asList(values));
    }


    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeLt(@NonNull String materialCode) {
        // Compares text, not numbers. Under SQLite's default BINARY collation strings are ordered
        // byte by byte, so "10" < "9" holds because '1' sorts before '9', and "B" < "a" holds
        // because upper-case letters come first.
        return where(schema.materialCode, "<", materialCode);
    }


    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeLe(@NonNull String materialCode) {
        return where(schema.materialCode, "<=", materialCode);
    }


    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeGt(@NonNull String materialCode) {
        return where(schema.materialCode, ">", materialCode);
    }


    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector materialCodeGe(@NonNull String materialCode) {
        // Ge includes the bound itself, unlike Gt. materialCodeGe("M") matches "M" and any code
        // ordered after it, such as "Ma".
        return where(schema.materialCode, ">=", materialCode);
    }

    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameEq(@NonNull String username) {
        return where(schema.username, "=", username);
    }

    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameNotEq(@NonNull String username) {
        return where(schema.username, "<>", username);
    }

    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameIn(@NonNull Collection<String> values) {
        return in(false, schema.username, values);
    }

    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameNotIn(@NonNull Collection<String> values) {
        // Passes true for NOT IN. usernameNotIn("a", "b") keeps rows whose username is neither
        // value; a NULL username makes NOT IN yield NULL, so such a row is dropped as well.
        return in(true, schema.username, values);
    }

    /**
     * See <newcode>username</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector usernameIn(@NonNull String... values) {
        return usernameIn(Arrays.asList(values));
    }

    /**
     * See <newcode>username</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector usernameNotIn(@NonNull String... values) {
        return usernameNotIn(Arrays.asList(values));
    }


    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameLt(@NonNull String username) {
        return where(schema.username, "<", username);
    }


    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameLe(@NonNull String username) {
        return where(schema.username, "<=", username);
    }


    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameGt(@NonNull String username) {
        return where(schema.username, ">", username);
    }


    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector usernameGe(@NonNull String username) {
        return where(schema.username, ">=", username);
    }

    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusEq(@NonNull String status) {
        // Equality on text is exact under the default BINARY comparison, so statusEq("x") does not
        // match "X".
        return where(schema.status, "=", status);
    }

    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusNotEq(@NonNull String status) {
        return where(schema.status, "<>", status);
    }

    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusIn(@NonNull Collection<String> values) {
        return in(false, schema.status, values);
    }

    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.status, values);
    }

    /**
     * See <newcode>status</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector statusIn(@NonNull String... values) {
        return statusIn(Arrays.asList(values));
    }

    /**
     * See <newcode>status</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector statusNotIn(@NonNull String... values) {
        return statusNotIn(Arrays.asList(values));
    }


    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusLt(@NonNull String status) {
        // The ordering used here is textual, the same byte-wise order as the materialCode range
        // conditions, not any ranking of status values.
        return where(schema.status, "<", status);
    }


    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusLe(@NonNull String status) {
        return where(schema.status, "<=", status);
    }


    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusGt(@NonNull String status) {
        return where(schema.status, ">", status);
    }


    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector statusGe(@NonNull String status) {
        return where(schema.status, ">=", status);
    }

    /**
     * See <newcode>category</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector categoryEq(@NonNull OrmaBookshelfCategory category) {
        // Compares the category column with the given category's userCategoryId, so that id is
        // what the column stores. categoryEq(c) therefore builds the same condition as
        // categoryEq(c.userCategoryId). A null category throws NullPointerException on the field
        // read before any condition is added.
        return where(schema.category, "=", category.userCategoryId);
    }

    /**
     * See <newcode>category</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector categoryEq(long categoryUserCategoryId) {
        // Filters by the stored id directly without needing a category object. Only equality is
        // offered for this column; there are no In, NotEq or range variants.
        return where(schema.category, "=", categoryUserCategoryId);
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberEq(int sortNumber) {
        // sortNumber is an int column, so these conditions compare numerically. For example,
        // sortNumberLt(10) matches 9 but not 10.
        return where(schema.sortNumber, "=", sortNumber);
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberNotEq(int sortNumber) {
        return where(schema.sortNumber, "<>", sortNumber);
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberIn(@NonNull Collection<Integer> values) {
        // Takes boxed Integer elements. A collection of 1 and 3 matches rows whose sortNumber is 1
        // or 3 and nothing in between.
        return in(false, schema.sortNumber, values);
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.sortNumber, values);
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector sortNumberIn(@NonNull Integer... values) {
        // Uses Integer rather than int varargs so Arrays.asList yields a List<Integer> that fits
        // the Collection overload. With int..., Arrays.asList would produce a List<int[]> holding
        // the whole array as one element.
        return sortNumberIn(Arrays.asList(values));
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector sortNumberNotIn(@NonNull Integer... values) {
        return sortNumberNotIn(Arrays.asList(values));
    }


    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberLt(int sortNumber) {
        return where(schema.sortNumber, "<", sortNumber);
    }


    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberLe(int sortNumber) {
        return where(schema.sortNumber, "<=", sortNumber);
    }


    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberGt(int sortNumber) {
        return where(schema.sortNumber, ">", sortNumber);
    }


    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberGe(int sortNumber) {
        // Inclusive bound: sortNumberGe(3) matches 3, 4 and so on, while sortNumberGt(3) starts at
        // 4.
        return where(schema.sortNumber, ">=", sortNumber);
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector sortNumberBetween(int sortNumberA, int sortNumberB) {
        // SQL BETWEEN includes both bounds and expects the smaller bound first.
        // sortNumberBetween(3, 5) matches 3, 4 and 5, while sortNumberBetween(5, 3) matches no
        // row, since it means >= 5 and <= 3.
        return whereBetween(schema.sortNumber, sortNumberA, sortNumberB);
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idEq(long id) {
        // Takes a long, so an id beyond int range, such as 3000000000, is compared exactly without
        // truncation.
        return where(schema.id, "=", id);
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * See <newcode>id</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector idIn(@NonNull Long... values) {
        // Long varargs for the same reason as the Integer overloads: Arrays.asList then yields a
        // List<Long> for the Collection overload.
        return idIn(Arrays.asList(values));
    }

    /**
     * See <newcode>id</newcode>.
     */
    public final OrmaBookshelfLearningMaterial_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }


    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }


    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }


    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }


    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector idBetween(long idA, long idB) {
        // Same inclusive rule as sortNumberBetween: idBetween(10, 20) covers 11 ids, 10 through
        // 20.
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByMaterialCodeAsc() {
        // Adds an ascending ORDER BY term built from the column. For text this follows the same
        // byte-wise order as the materialCode range conditions.
        return orderBy(schema.materialCode.orderInAscending());
    }

    /**
     * See <newcode>materialCode</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByMaterialCodeDesc() {
        return orderBy(schema.materialCode.orderInDescending());
    }

    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByUsernameAsc() {
        return orderBy(schema.username.orderInAscending());
    }

    /**
     * See <newcode>username</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByUsernameDesc() {
        return orderBy(schema.username.orderInDescending());
    }

    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByStatusAsc() {
        return orderBy(schema.status.orderInAscending());
    }

    /**
     * See <newcode>status</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByStatusDesc() {
        return orderBy(schema.status.orderInDescending());
    }

    /**
     * See <newcode>category</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByCategoryAsc() {
        // Sorts by the stored category value, which categoryEq shows is the category's
        // userCategoryId. The result order therefore follows those ids.
        return orderBy(schema.category.orderInAscending());
    }

    /**
     * See <newcode>category</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByCategoryDesc() {
        return orderBy(schema.category.orderInDescending());
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderBySortNumberAsc() {
        return orderBy(schema.sortNumber.orderInAscending());
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderBySortNumberDesc() {
        return orderBy(schema.sortNumber.orderInDescending());
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByIdAsc() {
        // Orders numerically by id, so 9 comes before 10, unlike the text columns above.
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * See <newcode>id</newcode>.
     */
    public OrmaBookshelfLearningMaterial_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * See <newcode>totalDuration</newcode>.
     */
    @Nullable
    public Long minByTotalDuration() {
        // Runs a query whose only selected column is MIN(totalDuration) under this selector's
        // conditions. An SQL aggregate with no GROUP BY yields one row, so the result of
        // moveToFirst is not checked.
        Cursor cursor = executeWithColumns(schema.totalDuration.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // With no matching rows, or only NULL values, MIN returns SQL NULL, and this method
            // returns Java null. Otherwise the column's getFromCursor converts the value. For
            // example, durations 30, 10 and 20 give 10.
            return cursor.isNull(0) ? null : schema.totalDuration.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading throws. The cursor is never
            // handed to the caller.
            cursor.close();
        }
    }

    /**
     * See <newcode>totalDuration</newcode>.
     */
    @Nullable
    public Long maxByTotalDuration() {
        // Uses MAX over the same rows: durations 30, 10 and 20 give 30, and an empty selection
        // gives null.
        Cursor cursor = executeWithColumns(schema.totalDuration.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.totalDuration.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>totalDuration</newcode>.
     */
    @Nullable
    public Long sumByTotalDuration() {
        Cursor cursor = executeWithColumns(schema.totalDuration.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong directly. SQL SUM over no rows returns NULL rather than 0,
            // so an empty selection yields null, not 0L. Durations 30, 10 and 20 give 60.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>totalDuration</newcode>.
     */
    @Nullable
    public Double avgByTotalDuration() {
        Cursor cursor = executeWithColumns(schema.totalDuration.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQLite's AVG yields a floating value, read here as a double. Durations 10 and 15
            // give 12.5, which a Long could not hold.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>totalAmount</newcode>.
     */
    @Nullable
    public Long minByTotalAmount() {
        Cursor cursor = executeWithColumns(schema.totalAmount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.totalAmount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>totalAmount</newcode>.
     */
    @Nullable
    public Long maxByTotalAmount() {
        Cursor cursor = executeWithColumns(schema.totalAmount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Has the same NULL handling as the duration aggregates: when no row matches, the
            // result is null rather than a number.
            return cursor.isNull(0) ? null : schema.totalAmount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>totalAmount</newcode>.
     */
    @Nullable
    public Long sumByTotalAmount() {
        Cursor cursor = executeWithColumns(schema.totalAmount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>totalAmount</newcode>.
     */
    @Nullable
    public Double avgByTotalAmount() {
        Cursor cursor = executeWithColumns(schema.totalAmount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>startPosition</newcode>.
     */
    @Nullable
    public Integer minByStartPosition() {
        // startPosition is returned as Integer by min and max, following the column's own
        // conversion, while the sum below widens to Long.
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startPosition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>startPosition</newcode>.
     */
    @Nullable
    public Integer maxByStartPosition() {
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startPosition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>startPosition</newcode>.
     */
    @Nullable
    public Long sumByStartPosition() {
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum of an int column is returned as Long. Two rows with startPosition 2000000000
            // sum to 4000000000, which is above Integer.MAX_VALUE (2147483647) but still fits in a
            // long.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>startPosition</newcode>.
     */
    @Nullable
    public Double avgByStartPosition() {
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Positions 1 and 2 average to 1.5, which is why the result is a Double rather than an
            // Integer.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>endPosition</newcode>.
     */
    @Nullable
    public Integer minByEndPosition() {
        Cursor cursor = executeWithColumns(schema.endPosition.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // endPosition values 5, 2 and 8 give 2. A selection whose endPosition values are all
            // NULL gives null as well.
            return cursor.isNull(0) ? null : schema.endPosition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>endPosition</newcode>.
     */
    @Nullable
    public Integer maxByEndPosition() {
        Cursor cursor = executeWithColumns(schema.endPosition.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.endPosition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>endPosition</newcode>.
     */
    @Nullable
    public Long sumByEndPosition() {
        Cursor cursor = executeWithColumns(schema.endPosition.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>endPosition</newcode>.
     */
    @Nullable
    public Double avgByEndPosition() {
        Cursor cursor = executeWithColumns(schema.endPosition.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    @Nullable
    public Integer minBySortNumber() {
        // This is the lowest sortNumber under the current conditions. If a filter such as
        // sortNumberGt(100) leaves no rows, the result is null.
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.sortNumber.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    @Nullable
    public Integer maxBySortNumber() {
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.sortNumber.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    @Nullable
    public Long sumBySortNumber() {
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Values 1, 2 and 3 sum to 6 and are returned as Long, so large totals do not wrap
            // around as an int addition would.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * See <newcode>sortNumber</newcode>.
     */
    @Nullable
    public Double avgBySortNumber() {
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Values 1, 2 and 4 average to about 2.333, returned as Double. An empty selection
            // returns null, never 0.0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
