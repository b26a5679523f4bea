/*
 * Builds an UPDATE on OrmaBookshelfLearningMaterial rows in two halves that share one updater
 * object. The setter methods stage new column values in the inherited contents map, keyed by
 * backtick-quoted column names. The condition methods narrow which rows are hit by passing column
 * objects from the schema to the base class helpers where, in and whereBetween. Every method
 * returns the updater itself, so setters and conditions can be chained in any order on the same
 * instance before the base class runs it.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class OrmaBookshelfLearningMaterial_Updater extends Updater<OrmaBookshelfLearningMaterial, OrmaBookshelfLearningMaterial_Updater> {
	/**
	 * Column definitions used by every condition method to name the column being tested; set once
	 * by whichever constructor runs and never reassigned.
	 */
	final OrmaBookshelfLearningMaterial_Schema schema;
	
	/**
	 * Starts a fresh updater on the given connection; the caller supplies the schema, which must
	 * match this entity or conditions will name the wrong columns.
	 */
	public OrmaBookshelfLearningMaterial_Updater(OrmaConnection conn, OrmaBookshelfLearningMaterial_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	/**
	 * When built from a relation, the schema is taken from that relation, so the column objects
	 * used in conditions are the same ones the relation was built with.
	 */
	public OrmaBookshelfLearningMaterial_Updater(OrmaBookshelfLearningMaterial_Relation relation) {
		super(relation);
		schema = relation.getSchema();
	}

	@NonNull
	@Override
	public OrmaBookshelfLearningMaterial_Schema getSchema() {
		return schema;
	}

	/**
	 * Keys are backtick-quoted so they are read as SQL identifiers. Calling the same setter twice
	 * overwrites the earlier staged value because the key is identical, so the last call wins.
	 */
	public OrmaBookshelfLearningMaterial_Updater materialCode(@NonNull String materialCode) {
		contents.put("`materialCode`", materialCode);
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater username(@NonNull String username) {
		contents.put("`username`", username);
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater unit(@NonNull String unit) {
		contents.put("`unit`", unit);
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater status(@NonNull String status) {
		contents.put("`status`", status);
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialTitle(@NonNull String materialTitle) {
		contents.put("`materialTitle`", materialTitle);
		return this;
	}
	
	/**
	 * Nullable setters branch: a null argument is staged with putNull so the column is set to SQL
	 * NULL, while a non-null value is staged as given. The non-null String setters above have no
	 * such branch.
	 */
	public OrmaBookshelfLearningMaterial_Updater materialImageUrl(@Nullable String materialImageUrl) {
		if (materialImageUrl == null) {
			contents.putNull("`materialImageUrl`");
		} else {
			contents.put("`materialImageUrl`", materialImageUrl);
		}
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater owner(@Nullable String owner) {
		if (owner == null) {
			contents.putNull("`owner`");
		} else {
			contents.put("`owner`", owner);
		}
		return this;
	}
	
	/**
	 * The long is staged as is; no range check is done here.
	 */
	public OrmaBookshelfLearningMaterial_Updater totalDuration(long totalDuration) {
		contents.put("`totalDuration`", totalDuration);
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater totalAmount(long totalAmount) {
		contents.put("`totalAmount`", totalAmount);
		return this;
	}
	
	/**
	 * Integer rather than int so that null can clear the column; e.g. startPosition(null) stages
	 * NULL, startPosition(0) stages the number 0.
	 */
	public OrmaBookshelfLearningMaterial_Updater startPosition(@Nullable Integer startPosition) {
		if (startPosition == null) {
			contents.putNull("`startPosition`");
		} else {
			contents.put("`startPosition`", startPosition);
		}
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater endPosition(@Nullable Integer endPosition) {
		if (endPosition == null) {
			contents.putNull("`endPosition`");
		} else {
			contents.put("`endPosition`", endPosition);
		}
		return this;
	}
	
	/**
	 * A Date cannot be staged directly, so a non-null value is first converted by
	 * BuiltInSerializers.serializeDate and the converted form is what gets written; null becomes
	 * SQL NULL.
	 */
	public OrmaBookshelfLearningMaterial_Updater lastRecordDatetime(@Nullable Date lastRecordDatetime) {
		if (lastRecordDatetime == null) {
			contents.putNull("`lastRecordDatetime`");
		} else {
			contents.put("`lastRecordDatetime`", BuiltInSerializers.serializeDate(lastRecordDatetime));
		}
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialImagePresetName(@Nullable String materialImagePresetName) {
		if (materialImagePresetName == null) {
			contents.putNull("`materialImagePresetName`");
		} else {
			contents.put("`materialImagePresetName`", materialImagePresetName);
		}
		return this;
	}
	
	/**
	 * The category column holds the category's userCategoryId, not the object; passing null fails
	 * with a NullPointerException on the field access before anything is staged.
	 */
	public OrmaBookshelfLearningMaterial_Updater category(@NonNull OrmaBookshelfCategory category) {
		contents.put("`category`", category.userCategoryId);
		return this;
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumber(int sortNumber) {
		contents.put("`sortNumber`", sortNumber);
		return this;
	}
	
	/**
	 * Each condition call adds one more condition to this updater, with the value passed as the
	 * right-hand operand of the given operator.
	 */
	public OrmaBookshelfLearningMaterial_Updater materialCodeEq(@NonNull String materialCode) {
		return where(schema.materialCode, "=", materialCode);
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialCodeNotEq(@NonNull String materialCode) {
		return where(schema.materialCode, "<>", materialCode);
	}
	
	/**
	 * The boolean passed to in picks the form: false gives IN, true gives NOT IN, as the paired
	 * NotIn method shows.
	 */
	public OrmaBookshelfLearningMaterial_Updater materialCodeIn(@NonNull Collection<String> values) {
		return in(false, schema.materialCode, values);
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialCodeNotIn(@NonNull Collection<String> values) {
		return in(true, schema.materialCode, values);
	}

	/**
	 * Varargs overloads wrap the array with Arrays.asList and delegate to the Collection version,
	 * so both paths produce the same condition; they are final so subclasses cannot make the two
	 * disagree.
	 */
	public final OrmaBookshelfLearningMaterial_Updater materialCodeIn(@NonNull String... values) {
		return materialCodeIn(Arrays.asList(values));
	}

	public final OrmaBookshelfLearningMaterial_Updater materialCodeNotIn(@NonNull String... values) {
		return materialCodeNotIn(Arrays.asList(values));
	}
	
	/**
	 * Ordering comparisons on a text column are evaluated by the database's string comparison, not
	 * by Java's String.compareTo.
	 */
	public OrmaBookshelfLearningMaterial_Updater materialCodeLt(@NonNull String materialCode) {
		return where(schema.materialCode, "<", materialCode);
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialCodeLe(@NonNull String materialCode) {
		return where(schema.materialCode, "<=", materialCode);
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialCodeGt(@NonNull String materialCode) {
		return where(schema.materialCode, ">", materialCode);
	}
	
	public OrmaBookshelfLearningMaterial_Updater materialCodeGe(@NonNull String materialCode) {
		return where(schema.materialCode, ">=", materialCode);
	}
	
	/**
	 * Same set of operators as for materialCode, applied to the username column.
	 */
	public OrmaBookshelfLearningMaterial_Updater usernameEq(@NonNull String username) {
		return where(schema.username, "=", username);
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameNotEq(@NonNull String username) {
		return where(schema.username, "<>", username);
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameIn(@NonNull Collection<String> values) {
		return in(false, schema.username, values);
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameNotIn(@NonNull Collection<String> values) {
		return in(true, schema.username, values);
	}

	public final OrmaBookshelfLearningMaterial_Updater usernameIn(@NonNull String... values) {
		return usernameIn(Arrays.asList(values));
	}

	public final OrmaBookshelfLearningMaterial_Updater usernameNotIn(@NonNull String... values) {
		return usernameNotIn(Arrays.asList(values));
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameLt(@NonNull String username) {
		return where(schema.username, "<", username);
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameLe(@NonNull String username) {
		return where(schema.username, "<=", username);
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameGt(@NonNull String username) {
		return where(schema.username, ">", username);
	}
	
	public OrmaBookshelfLearningMaterial_Updater usernameGe(@NonNull String username) {
		return where(schema.username, ">=", username);
	}
	
	/**
	 * Same set of operators, applied to the status column; there are no condition methods for
	 * unit, titles, image fields, owner, durations or positions in this updater.
	 */
	public OrmaBookshelfLearningMaterial_Updater statusEq(@NonNull String status) {
		return where(schema.status, "=", status);
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusNotEq(@NonNull String status) {
		return where(schema.status, "<>", status);
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusIn(@NonNull Collection<String> values) {
		return in(false, schema.status, values);
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusNotIn(@NonNull Collection<String> values) {
		return in(true, schema.status, values);
	}

	public final OrmaBookshelfLearningMaterial_Updater statusIn(@NonNull String... values) {
		return statusIn(Arrays.asList(values));
	}

	public final OrmaBookshelfLearningMaterial_Updater statusNotIn(@NonNull String... values) {
		return statusNotIn(Arrays.asList(values));
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusLt(@NonNull String status) {
		return where(schema.status, "<", status);
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusLe(@NonNull String status) {
		return where(schema.status, "<=", status);
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusGt(@NonNull String status) {
		return where(schema.status, ">", status);
	}
	
	public OrmaBookshelfLearningMaterial_Updater statusGe(@NonNull String status) {
		return where(schema.status, ">=", status);
	}
	
	/**
	 * Compares the category column with the category's userCategoryId, so the category must be
	 * non-null.
	 */
	public OrmaBookshelfLearningMaterial_Updater categoryEq(@NonNull OrmaBookshelfCategory category) {
		return where(schema.category, "=", category.userCategoryId);
	}

	/**
	 * Lets callers filter by category without a loaded category object; categoryEq(7) gives the
	 * same condition as categoryEq on a category whose userCategoryId is 7.
	 */
	public OrmaBookshelfLearningMaterial_Updater categoryEq(long categoryUserCategoryId) {
		return where(schema.category, "=", categoryUserCategoryId);
	}
	
	/**
	 * sortNumber conditions take int to match the setter; the Collection and varargs forms use
	 * Integer because generics cannot hold primitives.
	 */
	public OrmaBookshelfLearningMaterial_Updater sortNumberEq(int sortNumber) {
		return where(schema.sortNumber, "=", sortNumber);
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberNotEq(int sortNumber) {
		return where(schema.sortNumber, "<>", sortNumber);
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberIn(@NonNull Collection<Integer> values) {
		return in(false, schema.sortNumber, values);
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberNotIn(@NonNull Collection<Integer> values) {
		return in(true, schema.sortNumber, values);
	}

	public final OrmaBookshelfLearningMaterial_Updater sortNumberIn(@NonNull Integer... values) {
		return sortNumberIn(Arrays.asList(values));
	}

	public final OrmaBookshelfLearningMaterial_Updater sortNumberNotIn(@NonNull Integer... values) {
		return sortNumberNotIn(Arrays.asList(values));
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberLt(int sortNumber) {
		return where(schema.sortNumber, "<", sortNumber);
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberLe(int sortNumber) {
		return where(schema.sortNumber, "<=", sortNumber);
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberGt(int sortNumber) {
		return where(schema.sortNumber, ">", sortNumber);
	}
	
	public OrmaBookshelfLearningMaterial_Updater sortNumberGe(int sortNumber) {
		return where(schema.sortNumber, ">=", sortNumber);
	}
	
	/**
	 * Both bounds are passed in the order given; with SQL BETWEEN the range is inclusive, so
	 * sortNumberBetween(1, 3) matches 1, 2 and 3, while sortNumberBetween(3, 1) matches no rows.
	 */
	public OrmaBookshelfLearningMaterial_Updater sortNumberBetween(int sortNumberA, int sortNumberB) {
		return whereBetween(schema.sortNumber, sortNumberA, sortNumberB);
	}

	/**
	 * id conditions take long, and there is no id setter here, so the id can be used to pick rows
	 * but not changed through this updater.
	 */
	public OrmaBookshelfLearningMaterial_Updater idEq(long id) {
		return where(schema.id, "=", id);
	}
	
	public OrmaBookshelfLearningMaterial_Updater idNotEq(long id) {
		return where(schema.id, "<>", id);
	}
	
	/**
	 * The Collection forms are only as large as the caller makes them; each element becomes one
	 * value in the IN or NOT IN list.
	 */
	public OrmaBookshelfLearningMaterial_Updater idIn(@NonNull Collection<Long> values) {
		return in(false, schema.id, values);
	}
	
	public OrmaBookshelfLearningMaterial_Updater idNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.id, values);
	}

	public final OrmaBookshelfLearningMaterial_Updater idIn(@NonNull Long... values) {
		return idIn(Arrays.asList(values));
	}

	public final OrmaBookshelfLearningMaterial_Updater idNotIn(@NonNull Long... values) {
		return idNotIn(Arrays.asList(values));
	}
	
	public OrmaBookshelfLearningMaterial_Updater idLt(long id) {
		return where(schema.id, "<", id);
	}
	
	public OrmaBookshelfLearningMaterial_Updater idLe(long id) {
		return where(schema.id, "<=", id);
	}
	
	public OrmaBookshelfLearningMaterial_Updater idGt(long id) {
		return where(schema.id, ">", id);
	}
	
	public OrmaBookshelfLearningMaterial_Updater idGe(long id) {
		return where(schema.id, ">=", id);
	}
	
	/**
	 * Inclusive range on id, built the same way as sortNumberBetween; e.g. idBetween(10, 12)
	 * covers ids 10, 11 and 12.
	 */
	public OrmaBookshelfLearningMaterial_Updater idBetween(long idA, long idB) {
		return whereBetween(schema.id, idA, idB);
	}
}
