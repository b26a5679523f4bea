/*
 * Builds filtered and ordered queries over the stored bookshelf learning material records on top
 * of Orma's Relation base class. Each condition method pairs one schema column with an operator
 * and a value, passes them to the base where, in or whereBetween helper, and returns this relation
 * type so calls can be chained. The order methods add an ascending or descending sort on one
 * column in the same way. The selector, updater and deleter factories are each constructed from
 * this relation, and reload uses the selector path to fetch a record again by its id.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;

// manipulation for SQL records
public class OrmaBookshelfLearningMaterial_Relation extends Relation<OrmaBookshelfLearningMaterial, OrmaBookshelfLearningMaterial_Relation>
{
    /**
     * Column descriptors for the table; every condition and ordering below reads its column from
     * here, and the copy constructor hands the same instance on, so a copy and its source share
     * it.
     */
    final OrmaBookshelfLearningMaterial_Schema schema;

    /**
     * The schema passed here must describe this table, since every column lookup in this class
     * goes through it.
     */
    public OrmaBookshelfLearningMaterial_Relation(OrmaConnection conn, OrmaBookshelfLearningMaterial_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public OrmaBookshelfLearningMaterial_Relation(@NonNull OrmaBookshelfLearningMaterial_Relation another)
    {
        // The base state is copied through super, while the schema is taken from the source
        // through getSchema rather than rebuilt, so the copy targets the same table.
        super(another);
        schema = another.getSchema();
    }

    /**
     * Returning the subclass type instead of the base Relation keeps the column-specific methods
     * of this class available when chaining on a copy.
     */
    @Override
    public OrmaBookshelfLearningMaterial_Relation clone()
    {
        return new OrmaBookshelfLearningMaterial_Relation(this);
    }

    @Override @NonNull
    public OrmaBookshelfLearningMaterial_Schema getSchema()
    {
        return schema;
    }

    @NonNull @CheckResult
    public OrmaBookshelfLearningMaterial reload(@NonNull OrmaBookshelfLearningMaterial model)
    {
        // Only the model's id is read; any other field values it holds are ignored, and the
        // returned object comes from the query result rather than being the instance passed in.
        return selector().idEq(model.id).value();
    }

    /**
     * Each of the three factories below creates a new object from this relation, giving a typed
     * entry point for reading, updating or deleting rows of this table.
     */
    @Override @NonNull
    public OrmaBookshelfLearningMaterial_Selector selector()
    {
        return new OrmaBookshelfLearningMaterial_Selector(this);
    }

    @Override @NonNull
    public OrmaBookshelfLearningMaterial_Updater updater()
    {
        return new OrmaBookshelfLearningMaterial_Updater(this);
    }

    @Override @NonNull
    public OrmaBookshelfLearningMaterial_Deleter deleter()
    {
        return new OrmaBookshelfLearningMaterial_Deleter(this);
    }


    // conditions

    public OrmaBookshelfLearningMaterial_Relation materialCodeEq(@NonNull String materialCode)
    {
        // Eq and NotEq map to SQL = and <>; with <>, rows whose column is NULL are still left out,
        // because any comparison with NULL is unknown in SQL.
        return where(schema.materialCode, "=", materialCode);
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeNotEq(@NonNull String materialCode)
    {
        return where(schema.materialCode, "<>", materialCode);
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeIn(@NonNull java.util.Collection<String> values)
    {
        // The first argument of in selects negation: false builds IN and true builds NOT IN, which
        // is the only difference within each In and NotIn pair in this class.
        return in(false, schema.materialCode, values);
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeNotIn(@NonNull java.util.Collection<String> values)
    {
        return in(true, schema.materialCode, values);
    }

    public final
    OrmaBookshelfLearningMaterial_Relation materialCodeIn(@NonNull String... values)
    {
        // The varargs forms wrap the array with Arrays.asList, a fixed-size list view, and
        // delegate to the Collection overload so both forms behave alike; being final, they cannot
        // be overridden to differ.
        return materialCodeIn(Arrays.asList(values));
    }

    public final
    OrmaBookshelfLearningMaterial_Relation materialCodeNotIn(@NonNull String... values)
    {
        return materialCodeNotIn(Arrays.asList(values));
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeLt(@NonNull String materialCode)
    {
        // Range operators on this text column compare strings, not numbers; under a binary
        // collation, for example, "10" sorts before "9" because the first characters are compared
        // first.
        return where(schema.materialCode, "<", materialCode);
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeLe(@NonNull String materialCode)
    {
        return where(schema.materialCode, "<=", materialCode);
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeGt(@NonNull String materialCode)
    {
        return where(schema.materialCode, ">", materialCode);
    }

    public OrmaBookshelfLearningMaterial_Relation materialCodeGe(@NonNull String materialCode)
    {
        return where(schema.materialCode, ">=", materialCode);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameEq(@NonNull String username)
    {
        // The username column gets the same operator set as materialCode, with the same text
        // comparison rules for the range methods.
        return where(schema.username, "=", username);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameNotEq(@NonNull String username)
    {
        return where(schema.username, "<>", username);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameIn(@NonNull java.util.Collection<String> values)
    {
        return in(false, schema.username, values);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameNotIn(@NonNull java.util.Collection<String> values)
    {
        return in(true, schema.username, values);
    }

    public final
    OrmaBookshelfLearningMaterial_Relation usernameIn(@NonNull String... values)
    {
        return usernameIn(Arrays.asList(values));
    }

    public final
    OrmaBookshelfLearningMaterial_Relation usernameNotIn(@NonNull String... values)
    {
        return usernameNotIn(Arrays.asList(values));
    }

    public OrmaBookshelfLearningMaterial_Relation usernameLt(@NonNull String username)
    {
        return where(schema.username, "<", username);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameLe(@NonNull String username)
    {
        return where(schema.username, "<=", username);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameGt(@NonNull String username)
    {
        return where(schema.username, ">", username);
    }

    public OrmaBookshelfLearningMaterial_Relation usernameGe(@NonNull String username)
    {
        return where(schema.username, ">=", username);
    }

    public OrmaBookshelfLearningMaterial_Relation statusEq(@NonNull String status)
    {
        // The status column is also text, so its Lt, Le, Gt and Ge methods order values as
        // strings, not as numeric codes.
        return where(schema.status, "=", status);
    }

    public OrmaBookshelfLearningMaterial_Relation statusNotEq(@NonNull String status)
    {
        return where(schema.status, "<>", status);
    }

    public OrmaBookshelfLearningMaterial_Relation statusIn(@NonNull java.util.Collection<String> values)
    {
        return in(false, schema.status, values);
    }

    public OrmaBookshelfLearningMaterial_Relation statusNotIn(@NonNull java.util.Collection<String> values)
    {
        return in(true, schema.status, values);
    }

    public final
    OrmaBookshelfLearningMaterial_Relation statusIn(@NonNull String... values)
    {
        return statusIn(Arrays.asList(values));
    }

    public final
    OrmaBookshelfLearningMaterial_Relation statusNotIn(@NonNull String... values)
    {
        return statusNotIn(Arrays.asList(values));
    }

    public OrmaBookshelfLearningMaterial_Relation statusLt(@NonNull String status)
    {
        return where(schema.status, "<", status);
    }

    public OrmaBookshelfLearningMaterial_Relation statusLe(@NonNull String status)
    {
        return where(schema.status, "<=", status);
    }

    public OrmaBookshelfLearningMaterial_Relation statusGt(@NonNull String status)
    {
        return where(schema.status, ">", status);
    }

    public OrmaBookshelfLearningMaterial_Relation statusGe(@NonNull String status)
    {
        return where(schema.status, ">=", status);
    }

    public OrmaBookshelfLearningMaterial_Relation categoryEq(@NonNull OrmaBookshelfCategory category)
    {
        // The category column holds the referenced category's userCategoryId, so only that field
        // of the given object is used; a category whose userCategoryId is 7 gives the same
        // condition as categoryEq(7).
        return where(schema.category, "=", category.userCategoryId);
    }
    public OrmaBookshelfLearningMaterial_Relation categoryEq(long categoryUserCategoryId)
    {
        // This overload filters by the stored id directly, without needing a category object to be
        // loaded first.
        return where(schema.category, "=", categoryUserCategoryId);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberEq(int sortNumber)
    {
        // This column is an int, so comparisons here are numeric, unlike the text columns above;
        // sortNumberLt(10) includes 9.
        return where(schema.sortNumber, "=", sortNumber);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberNotEq(int sortNumber)
    {
        return where(schema.sortNumber, "<>", sortNumber);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberIn(@NonNull java.util.Collection<Integer> values)
    {
        // The collection holds boxed Integer values, which are unboxed only as query arguments.
        return in(false, schema.sortNumber, values);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberNotIn(@NonNull java.util.Collection<Integer> values)
    {
        return in(true, schema.sortNumber, values);
    }

    public final
    OrmaBookshelfLearningMaterial_Relation sortNumberIn(@NonNull Integer... values)
    {
        return sortNumberIn(Arrays.asList(values));
    }

    public final
    OrmaBookshelfLearningMaterial_Relation sortNumberNotIn(@NonNull Integer... values)
    {
        return sortNumberNotIn(Arrays.asList(values));
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberLt(int sortNumber)
    {
        return where(schema.sortNumber, "<", sortNumber);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberLe(int sortNumber)
    {
        return where(schema.sortNumber, "<=", sortNumber);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberGt(int sortNumber)
    {
        return where(schema.sortNumber, ">", sortNumber);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberGe(int sortNumber)
    {
        return where(schema.sortNumber, ">=", sortNumber);
    }

    public OrmaBookshelfLearningMaterial_Relation sortNumberBetween(int sortNumberA, int sortNumberB)
    {
        // SQL BETWEEN is inclusive on both ends and expects the lower bound first:
        // sortNumberBetween(2, 5) keeps 2, 3, 4 and 5, while sortNumberBetween(5, 2) matches no
        // row.
        return whereBetween(schema.sortNumber, sortNumberA, sortNumberB);
    }

    public OrmaBookshelfLearningMaterial_Relation idEq(long id)
    {
        // Filters on the same id field that reload reads from a model, so idEq(model.id) picks out
        // that model's row.
        return where(schema.id, "=", id);
    }

    public OrmaBookshelfLearningMaterial_Relation idNotEq(long id)
    {
        return where(schema.id, "<>", id);
    }

    public OrmaBookshelfLearningMaterial_Relation idIn(@NonNull java.util.Collection<Long> values)
    {
        return in(false, schema.id, values);
    }

    public OrmaBookshelfLearningMaterial_Relation idNotIn(@NonNull java.util.Collection<Long> values)
    {
        return in(true, schema.id, values);
    }

    public final
    OrmaBookshelfLearningMaterial_Relation idIn(@NonNull Long... values)
    {
        return idIn(Arrays.asList(values));
    }

    public final
    OrmaBookshelfLearningMaterial_Relation idNotIn(@NonNull Long... values)
    {
        return idNotIn(Arrays.asList(values));
    }

    public OrmaBookshelfLearningMaterial_Relation idLt(long id)
    {
        return where(schema.id, "<", id);
    }

    public OrmaBookshelfLearningMaterial_Relation idLe(long id)
    {
        return where(schema.id, "<=", id);
    }

    public OrmaBookshelfLearningMaterial_Relation idGt(long id)
    {
        return where(schema.id, ">", id);
    }

    public OrmaBookshelfLearningMaterial_Relation idGe(long id)
    {
        return where(schema.id, ">=", id);
    }

    public OrmaBookshelfLearningMaterial_Relation idBetween(long idA, long idB)
    {
        // Inclusive on both ends, like sortNumberBetween: idBetween(10, 12) keeps ids 10, 11 and
        // 12.
        return whereBetween(schema.id, idA, idB);
    }



    // orders

    public OrmaBookshelfLearningMaterial_Relation orderByMaterialCodeAsc()
    {
        // Each order method hands the column's ascending or descending ordering term to the base
        // orderBy; the text columns sort as strings, in the same way as their range conditions.
        return orderBy(schema.materialCode.orderInAscending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByMaterialCodeDesc()
    {
        return orderBy(schema.materialCode.orderInDescending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByUsernameAsc()
    {
        return orderBy(schema.username.orderInAscending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByUsernameDesc()
    {
        return orderBy(schema.username.orderInDescending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByStatusAsc()
    {
        return orderBy(schema.status.orderInAscending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByStatusDesc()
    {
        return orderBy(schema.status.orderInDescending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByCategoryAsc()
    {
        // Sorting by category orders rows by the stored userCategoryId number, not by any other
        // property of the referenced category.
        return orderBy(schema.category.orderInAscending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByCategoryDesc()
    {
        return orderBy(schema.category.orderInDescending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderBySortNumberAsc()
    {
        // Sort numbers order numerically, so 2 comes before 10 here, unlike two digit strings
        // sorted in a text column.
        return orderBy(schema.sortNumber.orderInAscending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderBySortNumberDesc()
    {
        return orderBy(schema.sortNumber.orderInDescending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByIdAsc()
    {
        // Ordering by id ascending sorts rows by their id values from lowest to highest.
        return orderBy(schema.id.orderInAscending());
    }

    public OrmaBookshelfLearningMaterial_Relation orderByIdDesc()
    {
        return orderBy(schema.id.orderInDescending());
    }

}
