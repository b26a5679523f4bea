package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds one DELETE on OrmaBookshelfLearningMaterial rows. Conditions exist for the primary key
 * and for each column declared indexed. Every method returns this, so conditions chain.
 */
public class OrmaBookshelfLearningMaterial_Deleter extends
		Deleter<OrmaBookshelfLearningMaterial, OrmaBookshelfLearningMaterial_Deleter> {
	
	/**
	 * Condition methods take their column objects from this schema, so it must describe the
	 * learning-material table.
	 */
	final OrmaBookshelfLearningMaterial_Schema schema;
	
	public OrmaBookshelfLearningMaterial_Deleter(OrmaConnection conn,
			OrmaBookshelfLearningMaterial_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	/**
	 * The schema comes from the relation, so conditions refer to the relation's own table.
	 */
	public OrmaBookshelfLearningMaterial_Deleter(OrmaBookshelfLearningMaterial_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
	
	@NonNull
	@Override
	public OrmaBookshelfLearningMaterial_Schema getSchema() {
		return schema;
	}
	

    /**
     * Adds a WHERE clause: {@code materialCode = materialCode}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeEq(@NonNull String materialCode) {
        return where(schema.materialCode, "=", materialCode);
    }

    /**
     * Adds a WHERE clause: {@code materialCode <> materialCode}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeNotEq(@NonNull String materialCode) {
        return where(schema.materialCode, "<>", materialCode);
    }

    /**
     * Adds a WHERE clause: {@code materialCode in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeIn(
            @NonNull Collection<String> values) {
        // The flag picks the form: false gives IN, true gives NOT IN. The varargs overloads reach
        // this same call.
        return in(false, schema.materialCode, values);
    }

    /**
     * Adds a WHERE clause: {@code materialCode not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeNotIn(
            @NonNull Collection<String> values) {
        // Every row whose materialCode is not listed qualifies. Without other conditions, this can
        // remove almost the whole table.
        return in(true, schema.materialCode, values);
    }

    /**
     * Adds a WHERE clause: {@code materialCode in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter materialCodeIn(
            @NonNull String... values) {
        // Final, so the varargs form always routes through materialCodeIn(Collection).
        return materialCodeIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code materialCode not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter materialCodeNotIn(
            @NonNull String... values) {
        return materialCodeNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code materialCode < materialCode}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeLt(@NonNull String materialCode) {
        // materialCode is text, so ordering compares characters, not numbers. For example, "10"
        // sorts before "9", and a range over codes that look numeric can delete unexpected rows.
        return where(schema.materialCode, "<", materialCode);
    }

    /**
     * Adds a WHERE clause: {@code materialCode <= materialCode}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeLe(@NonNull String materialCode) {
        return where(schema.materialCode, "<=", materialCode);
    }

    /**
     * Adds a WHERE clause: {@code materialCode > materialCode}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeGt(@NonNull String materialCode) {
        return where(schema.materialCode, ">", materialCode);
    }

    /**
     * Adds a WHERE clause: {@code materialCode >= materialCode}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter materialCodeGe(@NonNull String materialCode) {
        return where(schema.materialCode, ">=", materialCode);
    }

    /**
     * Adds a WHERE clause: {@code username = username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameEq(@NonNull String username) {
        return where(schema.username, "=", username);
    }

    /**
     * Adds a WHERE clause: {@code username <> username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameNotEq(@NonNull String username) {
        // Matches every row of any other user. Combine it with a narrower condition if only some
        // rows should go.
        return where(schema.username, "<>", username);
    }

    /**
     * Adds a WHERE clause: {@code username in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameIn(
            @NonNull Collection<String> values) {
        return in(false, schema.username, values);
    }

    /**
     * Adds a WHERE clause: {@code username not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameNotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.username, values);
    }

    /**
     * Adds a WHERE clause: {@code username in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter usernameIn(
            @NonNull String... values) {
        // Final; always delegates to usernameIn(Collection).
        return usernameIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code username not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter usernameNotIn(
            @NonNull String... values) {
        return usernameNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code username < username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameLt(@NonNull String username) {
        return where(schema.username, "<", username);
    }

    /**
     * Adds a WHERE clause: {@code username <= username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameLe(@NonNull String username) {
        return where(schema.username, "<=", username);
    }

    /**
     * Adds a WHERE clause: {@code username > username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameGt(@NonNull String username) {
        return where(schema.username, ">", username);
    }

    /**
     * Adds a WHERE clause: {@code username >= username}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter usernameGe(@NonNull String username) {
        return where(schema.username, ">=", username);
    }

    /**
     * Adds a WHERE clause: {@code status = status}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusEq(@NonNull String status) {
        return where(schema.status, "=", status);
    }

    /**
     * Adds a WHERE clause: {@code status <> status}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusNotEq(@NonNull String status) {
        return where(schema.status, "<>", status);
    }

    /**
     * Adds a WHERE clause: {@code status in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusIn(
            @NonNull Collection<String> values) {
        // status is free text, so several states can be matched at once only by listing each exact
        // string here.
        return in(false, schema.status, values);
    }

    /**
     * Adds a WHERE clause: {@code status not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusNotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.status, values);
    }

    /**
     * Adds a WHERE clause: {@code status in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter statusIn(
            @NonNull String... values) {
        return statusIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code status not in (values...)}.
     * The column type is {@link java.lang.String}.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter statusNotIn(
            @NonNull String... values) {
        return statusNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code status < status}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusLt(@NonNull String status) {
        // Ordering on status compares strings, not any ranking of states. A range here follows
        // character order only.
        return where(schema.status, "<", status);
    }

    /**
     * Adds a WHERE clause: {@code status <= status}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusLe(@NonNull String status) {
        return where(schema.status, "<=", status);
    }

    /**
     * Adds a WHERE clause: {@code status > status}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusGt(@NonNull String status) {
        return where(schema.status, ">", status);
    }

    /**
     * Adds a WHERE clause: {@code status >= status}.
     * The column type is {@link java.lang.String}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter statusGe(@NonNull String status) {
        return where(schema.status, ">=", status);
    }

    /**
     * Adds a WHERE clause: {@code category = category}.
     * The column type is {@link OrmaBookshelfCategory}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter categoryEq(
            @NonNull OrmaBookshelfCategory category) {
        // Only the category's userCategoryId is compared, never the object itself. Two category
        // objects with equal userCategoryId delete the same rows. A null category throws
        // NullPointerException here, before any condition is added.
        return where(schema.category, "=", category.userCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code category = category}.
     * The column type is {@link OrmaBookshelfCategory}.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter categoryEq(long categoryUserCategoryId) {
        // Lets callers delete by category without holding a category object. The long must be the
        // userCategoryId value that the category column stores.
        return where(schema.category, "=", categoryUserCategoryId);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber = sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberEq(int sortNumber) {
        return where(schema.sortNumber, "=", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber <> sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberNotEq(int sortNumber) {
        return where(schema.sortNumber, "<>", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber in (values...)}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberIn(
            @NonNull Collection<Integer> values) {
        return in(false, schema.sortNumber, values);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber not in (values...)}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberNotIn(
            @NonNull Collection<Integer> values) {
        return in(true, schema.sortNumber, values);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber in (values...)}.
     * The column type is int.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter sortNumberIn(
            @NonNull Integer... values) {
        return sortNumberIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code sortNumber not in (values...)}.
     * The column type is int.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter sortNumberNotIn(
            @NonNull Integer... values) {
        return sortNumberNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code sortNumber < sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberLt(int sortNumber) {
        return where(schema.sortNumber, "<", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber <= sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberLe(int sortNumber) {
        return where(schema.sortNumber, "<=", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber > sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberGt(int sortNumber) {
        return where(schema.sortNumber, ">", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber >= sortNumber}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberGe(int sortNumber) {
        return where(schema.sortNumber, ">=", sortNumber);
    }

    /**
     * Adds a WHERE clause: {@code sortNumber between sortNumberA and sortNumberB}.
     * The column type is int.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter sortNumberBetween(
            int sortNumberA, int sortNumberB) {
        // Both ends are included: between 1 and 3 matches 1, 2 and 3. Reversed bounds match no
        // row.
        return whereBetween(schema.sortNumber, sortNumberA, sortNumberB);
    }

    /**
     * Adds a WHERE clause: {@code id = id}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idEq(long id) {
        // id is the autoincrement primary key, so at most one row matches.
        return where(schema.id, "=", id);
    }

    /**
     * Adds a WHERE clause: {@code id <> id}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Adds a WHERE clause: {@code id in (values...)}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Adds a WHERE clause: {@code id not in (values...)}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idNotIn(
            @NonNull Collection<Long> values) {
        // Deletes every otherwise selected row except the listed ids. For example, with ids 1 to 5
        // present, idNotIn(1, 2) removes 3, 4 and 5.
        return in(true, schema.id, values);
    }

    /**
     * Adds a WHERE clause: {@code id in (values...)}.
     * The column type is long.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter idIn(
            @NonNull Long... values) {
        // Final; always delegates to idIn(Collection).
        return idIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code id not in (values...)}.
     * The column type is long.
     *
     */
    public final OrmaBookshelfLearningMaterial_Deleter idNotIn(
            @NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Adds a WHERE clause: {@code id < id}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Adds a WHERE clause: {@code id <= id}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Adds a WHERE clause: {@code id > id}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Adds a WHERE clause: {@code id >= id}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Adds a WHERE clause: {@code id between idA and idB}.
     * The column type is long.
     *
     */
    public OrmaBookshelfLearningMaterial_Deleter idBetween(long idA, long idB) {
        // Both ends are included. Ids freed by earlier deletions are not reused, so gaps in the
        // range simply match nothing.
        return whereBetween(schema.id, idA, idB);
    }
}
