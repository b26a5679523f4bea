package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds one UPDATE on OrmaBookshelfCategory rows. The setter methods collect the new column
 * values and the condition methods choose which rows change. Every method returns this, so calls
 * can be chained in any order before the update runs.
 */
public class OrmaBookshelfCategory_Updater extends Updater<OrmaBookshelfCategory, OrmaBookshelfCategory_Updater> {

    /**
     * Condition methods take their column objects from this schema, so it must describe the same
     * table that the setter keys name.
     */
    final OrmaBookshelfCategory_Schema schema;

    public OrmaBookshelfCategory_Updater(OrmaConnection conn, OrmaBookshelfCategory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema is read from the relation rather than passed in, so conditions added here refer
     * to the relation's own table.
     */
    public OrmaBookshelfCategory_Updater(OrmaBookshelfCategory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public OrmaBookshelfCategory_Schema getSchema() {
        return schema;
    }

    /**
     * Sets a value for `username`.
     *
     */
    public OrmaBookshelfCategory_Updater username(@NonNull String username) {
        // The key is the column name wrapped in backticks. The other setters use the same form,
        // and a new setter should match it.
        contents.put("`username`", username);
        return this;
    }

    /**
     * Sets a value for `categoryName`.
     *
     */
    public OrmaBookshelfCategory_Updater categoryName(@NonNull String categoryName) {
        contents.put("`categoryName`", categoryName);
        return this;
    }

    /**
     * Sets a value for `categoryColorName`.
     *
     */
    public OrmaBookshelfCategory_Updater categoryColorName(@NonNull String categoryColorName) {
        contents.put("`categoryColorName`", categoryColorName);
        return this;
    }

    /**
     * Sets a value for `sortNumber`.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumber(int sortNumber) {
        // The int is boxed when it is put into contents. Zero and negative values are stored as
        // given; nothing here checks the range.
        contents.put("`sortNumber`", sortNumber);
        return this;
    }

    /**
     * Sets a value for `userCategoryId`.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryId(long userCategoryId) {
        // Learning-material conditions built from a category compare against this field. Changing
        // it therefore changes which materials such a condition matches.
        contents.put("`userCategoryId`", userCategoryId);
        return this;
    }

    /**
     * Adds a WHERE clause: {@code username = username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameEq(@NonNull String username) {
        return where(schema.username, "=", username);
    }

    /**
     * Adds a WHERE clause: {@code username <> username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameNotEq(@NonNull String username) {
        return where(schema.username, "<>", username);
    }

    /**
     * Adds a WHERE clause: {@code username in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameIn(@NonNull Collection<String> values) {
        // The flag picks the form: false gives IN, true gives NOT IN. The varargs overloads below
        // end up in this same call.
        return in(false, schema.username, values);
    }

    /**
     * Adds a WHERE clause: {@code username not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.username, values);
    }

    /**
     * Adds a WHERE clause: {@code username in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfCategory_Updater usernameIn(@NonNull String... values) {
        // Final, so the varargs form always routes through usernameIn(Collection). Changing that
        // method changes both forms.
        return usernameIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code username not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfCategory_Updater usernameNotIn(@NonNull String... values) {
        // Final for the same reason; it always delegates to usernameNotIn(Collection).
        return usernameNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code username < username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameLt(@NonNull String username) {
        return where(schema.username, "<", username);
    }

    /**
     * Adds a WHERE clause: {@code username <= username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameLe(@NonNull String username) {
        return where(schema.username, "<=", username);
    }

    /**
     * Adds a WHERE clause: {@code username > username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameGt(@NonNull String username) {
        return where(schema.username, ">", username);
    }

    /**
     * Adds a WHERE clause: {@code username >= username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfCategory_Updater usernameGe(@NonNull String username) {
        return where(schema.username, ">=", username);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber = sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberEq(int sortNumber) {
        return where(schema.sortNumber, "=", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber <> sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberNotEq(int sortNumber) {
        return where(schema.sortNumber, "<>", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber in (values...)}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberIn(@NonNull Collection<Integer> values) {
        return in(false, schema.sortNumber, values);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber not in (values...)}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.sortNumber, values);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber in (values...)}.
     * The column type is int.
     *
     */
    public final OrmaBookshelfCategory_Updater sortNumberIn(@NonNull Integer... values) {
        // Final; the Integer values reach sortNumberIn(Collection) unchanged, so both forms behave
        // alike.
        return sortNumberIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code sortNumber not in (values...)}.
     * The column type is int.
     *
     */
    public final OrmaBookshelfCategory_Updater sortNumberNotIn(@NonNull Integer... values) {
        return sortNumberNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code sortNumber < sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberLt(int sortNumber) {
        return where(schema.sortNumber, "<", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber <= sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberLe(int sortNumber) {
        return where(schema.sortNumber, "<=", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber > sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberGt(int sortNumber) {
        return where(schema.sortNumber, ">", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber >= sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberGe(int sortNumber) {
        return where(schema.sortNumber, ">=", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber between sortNumberA and sortNumberB}.
     * The column type is int.
     *
     */
    public OrmaBookshelfCategory_Updater sortNumberBetween(int sortNumberA, int sortNumberB) {
        // SQL BETWEEN includes both ends. For example, between 2 and 4 matches 2, 3 and 4, but
        // between 4 and 2 matches nothing, so pass the smaller bound first.
        return whereBetween(schema.sortNumber, sortNumberA, sortNumberB);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId = userCategoryId}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdEq(long userCategoryId) {
        return where(schema.userCategoryId, "=", userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId <> userCategoryId}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdNotEq(long userCategoryId) {
        return where(schema.userCategoryId, "<>", userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId in (values...)}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.userCategoryId, values);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId not in (values...)}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.userCategoryId, values);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId in (values...)}.
     * The column type is long.
     *
     */
    public final OrmaBookshelfCategory_Updater userCategoryIdIn(
            @NonNull Long... values) {
        // Final; always delegates to userCategoryIdIn(Collection).
        return userCategoryIdIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId not in (values...)}.
     * The column type is long.
     *
     */
    public final OrmaBookshelfCategory_Updater userCategoryIdNotIn(
            @NonNull Long... values) {
        return userCategoryIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId < userCategoryId}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdLt(long userCategoryId) {
        return where(schema.userCategoryId, "<", userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId <= userCategoryId}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdLe(long userCategoryId) {
        return where(schema.userCategoryId, "<=", userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId > userCategoryId}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdGt(long userCategoryId) {
        return where(schema.userCategoryId, ">", userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId >= userCategoryId}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdGe(long userCategoryId) {
        return where(schema.userCategoryId, ">=", userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code userCategoryId between userCategoryIdA and userCategoryIdB}.
     * The column type is long.
     *
     */
    public OrmaBookshelfCategory_Updater userCategoryIdBetween(
            long userCategoryIdA, long userCategoryIdB) {
        // Both ends are included, as with sortNumberBetween: between 10 and 12 matches 10, 11 and
        // 12. Reversed bounds match no row.
        return whereBetween(schema.userCategoryId, userCategoryIdA, userCategoryIdB);
    }
}
