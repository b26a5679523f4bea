package jp.dalsarex.android.app.models.ormas;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed query builder for OrmaOfflineStudyRecord rows. Every condition, ordering and aggregate
 * method is declared to return this concrete selector type, so calls chain without casts and keep
 * access to the column-specific methods below.
 */
public class OrmaOfflineStudyRecord_Selector extends Selector<OrmaOfflineStudyRecord, OrmaOfflineStudyRecord_Selector> {

    /**
     * Column definitions that every condition, ordering and aggregate reads from. Each constructor
     * must set it, because all column references go through this field.
     */
    final OrmaOfflineStudyRecord_Schema schema;

    public OrmaOfflineStudyRecord_Selector(OrmaConnection conn, OrmaOfflineStudyRecord_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema comes from the source selector, so the copy
     * targets the same columns.
     */
    public OrmaOfflineStudyRecord_Selector(OrmaOfflineStudyRecord_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Takes the relation's schema, so the selector and the relation share the same column objects.
     */
    public OrmaOfflineStudyRecord_Selector(OrmaOfflineStudyRecord_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public OrmaOfflineStudyRecord_Selector clone() {
        // Goes through the copy constructor, so the copy keeps this concrete type and the same
        // schema.
        return new OrmaOfflineStudyRecord_Selector(this);
    }

    @Override
    @NonNull
    public OrmaOfflineStudyRecord_Schema getSchema() {
        return schema;
    }

    /**
     * Equality comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameEq(@NonNull String username) {
        return where(schema.username, "=", username);
    }

    /**
     * Not equality comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameNotEq(@NonNull String username) {
        return where(schema.username, "<>", username);
    }

    /**
     * IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameIn(@NonNull Collection<String> values) {
        // false builds IN. The matching usernameNotIn passes true to build NOT IN.
        return in(false, schema.username, values);
    }

    /**
     * NOT-IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.username, values);
    }

    /**
     * IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public final OrmaOfflineStudyRecord_Selector usernameIn(@NonNull String... values) {
        // Arrays.asList wraps the varargs array and forwards to the Collection overload, so both
        // forms build the same condition.
        return usernameIn(Arrays.asList(values));
    }

    /**
     * NOT-IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public final OrmaOfflineStudyRecord_Selector usernameNotIn(@NonNull String... values) {
        return usernameNotIn(Arrays.asList(values));
    }

    /**
     * "Less Than" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameLt(@NonNull String username) {
        return where(schema.username, "<", username);
    }

    /**
     * "Less Than or Equal To" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameLe(@NonNull String username) {
        return where(schema.username, "<=", username);
    }

    /**
     * "Greater Than" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameGt(@NonNull String username) {
        return where(schema.username, ">", username);
    }

    /**
     * "Greater Than or Equal To" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector usernameGe(@NonNull String username) {
        return where(schema.username, ">=", username);
    }

    /**
     * Equality comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }

    /**
     * Not equality comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * NOT-IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public final OrmaOfflineStudyRecord_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * NOT-IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public final OrmaOfflineStudyRecord_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * "Less Than" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * "Less Than or Equal To" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * "Greater Than" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * "Greater Than or Equal To" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * "Between" comparison to the column {@code id} to long.
     * @param idA primitive long comparison
     * @param idB primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector idBetween(long idA, long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * Order by {@code username} in ascending order.
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector orderByUsernameAsc() {
        return orderBy(schema.username.orderInAscending());
    }

    /**
     * Order by {@code username} in descending order.
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Selector orderByUsernameDesc() {
        return orderBy(schema.username.orderInDescending());
    }

    /**
     * Order by {@code id} in ascending order.
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Order by {@code id} in descending order.
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Calculate the minimum value of {@code duration}.
     * @return the minimum value of the column
     * @see OrmaOfflineStudyRecord_Schema#duration
     */
    @Nullable
    public Integer minByDuration() {
        // Runs a single-column aggregate query (MIN over duration) and reads only that one value,
        // not whole records.
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("MIN"));
        try {
            // An aggregate without GROUP BY yields exactly one row even when nothing matches, so
            // the result of the move is not checked.
            cursor.moveToFirst();
            // MIN is NULL when no row matches or every duration is NULL. That becomes a Java null,
            // not 0. A non-NULL value is read through the column's own getter, so it comes back as
            // the column's Integer type.
            return cursor.isNull(0) ? null : schema.duration.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally, so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Calculate the maximum value of {@code duration}.
     * @return the maximum value of the column
     * @see OrmaOfflineStudyRecord_Schema#duration
     */
    @Nullable
    public Integer maxByDuration() {
        // Same pattern as minByDuration: one result row, and NULL becomes null.
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.duration.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the sum of {@code duration}.
     * @return the sum of the column
     * @see OrmaOfflineStudyRecord_Schema#duration
     */
    @Nullable
    public Long sumByDuration() {
        // SUM over duration. Callers must handle null, since an empty match yields NULL rather
        // than 0.
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read as long, not int. Two rows of 2,000,000,000 sum to 4,000,000,000, which is past
            // Integer.MAX_VALUE of 2,147,483,647.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the average value of {@code duration}.
     * @return the average value of the column
     * @see OrmaOfflineStudyRecord_Schema#duration
     */
    @Nullable
    public Double avgByDuration() {
        Cursor cursor = executeWithColumns(schema.duration.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read as double because an average of integers can be fractional: 1 and 2 average to
            // 1.5. The result is null when there is no non-NULL value.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the minimum value of {@code amount}.
     * @return the minimum value of the column
     * @see OrmaOfflineStudyRecord_Schema#amount
     */
    @Nullable
    public Integer minByAmount() {
        // Same single-row aggregate pattern as minByDuration, applied to amount. A null result
        // means no rows matched or every amount was NULL.
        Cursor cursor = executeWithColumns(schema.amount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.amount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the maximum value of {@code amount}.
     * @return the maximum value of the column
     * @see OrmaOfflineStudyRecord_Schema#amount
     */
    @Nullable
    public Integer maxByAmount() {
        Cursor cursor = executeWithColumns(schema.amount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.amount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the sum of {@code amount}.
     * @return the sum of the column
     * @see OrmaOfflineStudyRecord_Schema#amount
     */
    @Nullable
    public Long sumByAmount() {
        // As with duration, the sum is read as long so that many large amounts do not overflow an
        // int.
        Cursor cursor = executeWithColumns(schema.amount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the average value of {@code amount}.
     * @return the average value of the column
     * @see OrmaOfflineStudyRecord_Schema#amount
     */
    @Nullable
    public Double avgByAmount() {
        Cursor cursor = executeWithColumns(schema.amount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the minimum value of {@code startPosition}.
     * @return the minimum value of the column
     * @see OrmaOfflineStudyRecord_Schema#startPosition
     */
    @Nullable
    public Integer minByStartPosition() {
        // startPosition follows the same pattern. MIN and MAX come back through the column getter
        // as Integer.
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.startPosition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the maximum value of {@code startPosition}.
     * @return the maximum value of the column
     * @see OrmaOfflineStudyRecord_Schema#startPosition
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
     * Calculate the sum of {@code startPosition}.
     * @return the sum of the column
     * @see OrmaOfflineStudyRecord_Schema#startPosition
     */
    @Nullable
    public Long sumByStartPosition() {
        // The sum of startPosition is widened to long, like the other sums.
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the average value of {@code startPosition}.
     * @return the average value of the column
     * @see OrmaOfflineStudyRecord_Schema#startPosition
     */
    @Nullable
    public Double avgByStartPosition() {
        Cursor cursor = executeWithColumns(schema.startPosition.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the minimum value of {@code endPosition}.
     * @return the minimum value of the column
     * @see OrmaOfflineStudyRecord_Schema#endPosition
     */
    @Nullable
    public Integer minByEndPosition() {
        // endPosition likewise. A null result means no rows matched or every value was NULL, not
        // that a zero is stored.
        Cursor cursor = executeWithColumns(schema.endPosition.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.endPosition.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate the maximum value of {@code endPosition}.
     * @return the maximum value of the column
     * @see OrmaOfflineStudyRecord_Schema#endPosition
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
     * Calculate the sum of {@code endPosition}.
     * @return the sum of the column
     * @see OrmaOfflineStudyRecord_Schema#endPosition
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
     * Calculate the average value of {@code endPosition}.
     * @return the average value of the column
     * @see OrmaOfflineStudyRecord_Schema#endPosition
     */
    @Nullable
    public Double avgByEndPosition() {
        // The average of endPosition is a double and can be fractional, e.g. 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.endPosition.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
