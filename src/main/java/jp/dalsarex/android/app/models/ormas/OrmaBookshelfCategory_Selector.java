package jp.dalsarex.android.app.models.ormas;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaBookshelfCategory_Selector is handy for chaining
 * methods like {@code conditionsA().and().conditionsB()}.
 */
public class OrmaBookshelfCategory_Selector extends Selector<OrmaBookshelfCategory, OrmaBookshelfCategory_Selector> {

    /**
     * Kept so conditions use this schema's column definitions, including any table alias.
     */
    final OrmaBookshelfCategory_Schema schema;

    public OrmaBookshelfCategory_Selector(OrmaConnection conn, OrmaBookshelfCategory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor, used by clone(). Keeps the same schema, and with it the same alias.
     */
    public OrmaBookshelfCategory_Selector(OrmaBookshelfCategory_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Starts a selector from a relation, sharing the relation's schema.
     */
    public OrmaBookshelfCategory_Selector(OrmaBookshelfCategory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new selector built from this one, so a copy can take extra conditions.
     */
    @Override
    public OrmaBookshelfCategory_Selector clone() {
        return new OrmaBookshelfCategory_Selector(this);
    }

    @NonNull
    @Override
    public OrmaBookshelfCategory_Schema getSchema() {
        return schema;
    }

    /**
     * Adds a {@code username = ?} expression to WHERE.
     *
     * @param username a username; must not be null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameEq(@NonNull java.lang.String username) {
        // The value goes in as a bound parameter, not as SQL text.
        return where(schema.username, "=", username);
    }

    /**
     * Adds a {@code username <> ?} expression to WHERE.
     *
     * @param username a username; must not be null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameNotEq(@NonNull java.lang.String username) {
        return where(schema.username, "<>", username);
    }

    /**
     * Adds a {@code username IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameIn(@NonNull Collection<java.lang.String> values) {
        // The first argument false gives IN. The NOT IN variants pass true.
        return in(false, schema.username, values);
    }

    /**
     * Adds a {@code username NOT IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameNotIn(@NonNull Collection<java.lang.String> values) {
        return in(true, schema.username, values);
    }

    /**
     * Adds a {@code username IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public final OrmaBookshelfCategory_Selector usernameIn(@NonNull java.lang.String... values) {
        // The array is wrapped as a fixed-size list and goes through the Collection overload.
        return usernameIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code username NOT IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public final OrmaBookshelfCategory_Selector usernameNotIn(@NonNull java.lang.String... values) {
        return usernameNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code username < ?} expression to WHERE.
     *
     * @param username a username; must not be null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameLt(@NonNull java.lang.String username) {
        return where(schema.username, "<", username);
    }

    /**
     * Adds a {@code username <= ?} expression to WHERE.
     *
     * @param username a username; must not be null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameLe(@NonNull java.lang.String username) {
        return where(schema.username, "<=", username);
    }

    /**
     * Adds a {@code username > ?} expression to WHERE.
     *
     * @param username a username; must not be null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameGt(@NonNull java.lang.String username) {
        return where(schema.username, ">", username);
    }

    /**
     * Adds a {@code username >= ?} expression to WHERE.
     *
     * @param username a username; must not be null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector usernameGe(@NonNull java.lang.String username) {
        return where(schema.username, ">=", username);
    }

    /**
     * Adds a {@code sortNumber = ?} expression to WHERE.
     *
     * @param sortNumber a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberEq(int sortNumber) {
        // The int is boxed to Integer for the generic where().
        return where(schema.sortNumber, "=", sortNumber);
    }

    /**
     * Adds a {@code sortNumber <> ?} expression to WHERE.
     *
     * @param sortNumber a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberNotEq(int sortNumber) {
        return where(schema.sortNumber, "<>", sortNumber);
    }

    /**
     * Adds a {@code sortNumber IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberIn(@NonNull Collection<java.lang.Integer> values) {
        return in(false, schema.sortNumber, values);
    }

    /**
     * Adds a {@code sortNumber NOT IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberNotIn(@NonNull Collection<java.lang.Integer> values) {
        return in(true, schema.sortNumber, values);
    }

    /**
     * Adds a {@code sortNumber IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public final OrmaBookshelfCategory_Selector sortNumberIn(@NonNull java.lang.Integer... values) {
        return sortNumberIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code sortNumber NOT IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public final OrmaBookshelfCategory_Selector sortNumberNotIn(@NonNull java.lang.Integer... values) {
        return sortNumberNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code sortNumber < ?} expression to WHERE.
     *
     * @param sortNumber a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberLt(int sortNumber) {
        return where(schema.sortNumber, "<", sortNumber);
    }

    /**
     * Adds a {@code sortNumber <= ?} expression to WHERE.
     *
     * @param sortNumber a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberLe(int sortNumber) {
        return where(schema.sortNumber, "<=", sortNumber);
    }

    /**
     * Adds a {@code sortNumber > ?} expression to WHERE.
     *
     * @param sortNumber a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberGt(int sortNumber) {
        return where(schema.sortNumber, ">", sortNumber);
    }

    /**
     * Adds a {@code sortNumber >= ?} expression to WHERE.
     *
     * @param sortNumber a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberGe(int sortNumber) {
        return where(schema.sortNumber, ">=", sortNumber);
    }

    /**
     * Adds a {@code sortNumber BETWEEN ? AND ?} expression to WHERE.
     *
     * @param sortNumberA a sortNumber
     * @param sortNumberB a sortNumber
     * @return this object
     */
    public OrmaBookshelfCategory_Selector sortNumberBetween(int sortNumberA, int sortNumberB) {
        // SQL BETWEEN includes both ends, with the smaller value first. Example: (2, 5) matches 2,
        // 3, 4 and 5. (5, 2) matches no rows.
        return whereBetween(schema.sortNumber, sortNumberA, sortNumberB);
    }

    /**
     * Adds a {@code userCategoryId = ?} expression to WHERE.
     *
     * @param userCategoryId a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdEq(long userCategoryId) {
        return where(schema.userCategoryId, "=", userCategoryId);
    }

    /**
     * Adds a {@code userCategoryId <> ?} expression to WHERE.
     *
     * @param userCategoryId a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdNotEq(long userCategoryId) {
        return where(schema.userCategoryId, "<>", userCategoryId);
    }

    /**
     * Adds a {@code userCategoryId IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.userCategoryId, values);
    }

    /**
     * Adds a {@code userCategoryId NOT IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdNotIn(@NonNull Collection<java.lang.Long> values) {
        return in(true, schema.userCategoryId, values);
    }

    /**
     * Adds a {@code userCategoryId IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public final OrmaBookshelfCategory_Selector userCategoryIdIn(@NonNull java.lang.Long... values) {
        return userCategoryIdIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code userCategoryId NOT IN (?, ...)} expression to WHERE.
     *
     * @param values a non-empty collection of values; must not be null or contain null
     * @return this object
     */
    public final OrmaBookshelfCategory_Selector userCategoryIdNotIn(@NonNull java.lang.Long... values) {
        return userCategoryIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code userCategoryId < ?} expression to WHERE.
     *
     * @param userCategoryId a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdLt(long userCategoryId) {
        return where(schema.userCategoryId, "<", userCategoryId);
    }

    /**
     * Adds a {@code userCategoryId <= ?} expression to WHERE.
     *
     * @param userCategoryId a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdLe(long userCategoryId) {
        return where(schema.userCategoryId, "<=", userCategoryId);
    }

    /**
     * Adds a {@code userCategoryId > ?} expression to WHERE.
     *
     * @param userCategoryId a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdGt(long userCategoryId) {
        return where(schema.userCategoryId, ">", userCategoryId);
    }

    /**
     * Adds a {@code userCategoryId >= ?} expression to WHERE.
     *
     * @param userCategoryId a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdGe(long userCategoryId) {
        return where(schema.userCategoryId, ">=", userCategoryId);
    }

    /**
     * Adds a {@code userCategoryId BETWEEN ? AND ?} expression to WHERE.
     *
     * @param userCategoryIdA a userCategoryId
     * @param userCategoryIdB a userCategoryId
     * @return this object
     */
    public OrmaBookshelfCategory_Selector userCategoryIdBetween(long userCategoryIdA, long userCategoryIdB) {
        // Includes both ends like sortNumberBetween. Example: (10, 12) matches ids 10, 11 and 12.
        return whereBetween(schema.userCategoryId, userCategoryIdA, userCategoryIdB);
    }

    /**
     * Adds a {@code ORDER BY username ASC} expression to SQL.
     *
     * @return this object
     */
    public OrmaBookshelfCategory_Selector orderByUsernameAsc() {
        // Ordering is applied in SQL through the schema's column, so an alias is respected.
        return orderBy(schema.username.orderInAscending());
    }

    /**
     * Adds a {@code ORDER BY username DESC} expression to SQL.
     *
     * @return this object
     */
    public OrmaBookshelfCategory_Selector orderByUsernameDesc() {
        return orderBy(schema.username.orderInDescending());
    }

    /**
     * Adds a {@code ORDER BY sortNumber ASC} expression to SQL.
     *
     * @return this object
     */
    public OrmaBookshelfCategory_Selector orderBySortNumberAsc() {
        return orderBy(schema.sortNumber.orderInAscending());
    }

    /**
     * Adds a {@code ORDER BY sortNumber DESC} expression to SQL.
     *
     * @return this object
     */
    public OrmaBookshelfCategory_Selector orderBySortNumberDesc() {
        return orderBy(schema.sortNumber.orderInDescending());
    }

    /**
     * Adds a {@code ORDER BY userCategoryId ASC} expression to SQL.
     *
     * @return this object
     */
    public OrmaBookshelfCategory_Selector orderByUserCategoryIdAsc() {
        return orderBy(schema.userCategoryId.orderInAscending());
    }

    /**
     * Adds a {@code ORDER BY userCategoryId DESC} expression to SQL.
     *
     * @return this object
     */
    public OrmaBookshelfCategory_Selector orderByUserCategoryIdDesc() {
        return orderBy(schema.userCategoryId.orderInDescending());
    }

    /**
     * Returns {@code MIN(sortNumber)}.
     *
     * @return a minimum value
     */
    @Nullable
    public java.lang.Integer minBySortNumber() {
        // An aggregate without GROUP BY always gives one row, so moveToFirst's result is not
        // checked. With no matching rows MIN is NULL, which becomes null here. getInt alone would
        // turn it into 0.
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The value is read through the column definition, giving an Integer from getInt.
            return cursor.isNull(0) ? null : schema.sortNumber.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns {@code MAX(sortNumber)}.
     *
     * @return a maximum value
     */
    @Nullable
    public java.lang.Integer maxBySortNumber() {
        // Same as minBySortNumber: one row always. NULL when no rows match, returned as null.
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.sortNumber.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns {@code SUM(sortNumber)}.
     *
     * @return a sum value
     */
    @Nullable
    public Long sumBySortNumber() {
        // Returned as Long because a sum of ints can pass Integer.MAX_VALUE. Example:
        // 2,000,000,000 + 2,000,000,000 = 4,000,000,000. SQLite's SUM over no rows is NULL, giving
        // null rather than 0.
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read as long so a total beyond int range is not cut off.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns {@code AVG(sortNumber)}.
     *
     * @return an average
     */
    @Nullable
    public Double avgBySortNumber() {
        // AVG can be fractional, hence Double. Example: sortNumber values 1 and 2 give 1.5. No
        // matching rows gives NULL, returned as null.
        Cursor cursor = executeWithColumns(schema.sortNumber.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }
}
