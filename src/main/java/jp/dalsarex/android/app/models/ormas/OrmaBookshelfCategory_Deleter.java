/*
 * Builds the conditions of a delete on the OrmaBookshelfCategory table, one column test per
 * method. Each condition method hands a schema column, an operator and a value to the inherited
 * where, in or whereBetween and returns this deleter, so tests can be chained before the delete
 * runs. An instance starts either from a connection and schema or from an existing relation, whose
 * schema it takes over.
 */
package jp.dalsarex.android.app.models.ormas;

public class OrmaBookshelfCategory_Deleter extends  com.github.gfx.android.orma.Deleter<jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory, OrmaBookshelfCategory_Deleter> {
    final OrmaBookshelfCategory_Schema schema;

    /**
     * Used when there is no relation to start from; the schema given here supplies the column
     * objects every condition method reads.
     */
    public OrmaBookshelfCategory_Deleter(
            com.github.gfx.android.orma.OrmaConnection conn, OrmaBookshelfCategory_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Hands the relation to the base class and reuses its schema, so the columns referenced match
     * the relation's table.
     */
    public OrmaBookshelfCategory_Deleter(jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory_Relation relation) {
        super(relation);

        schema = relation.getSchema();
    }

    @Override
    @android.support.annotation.NonNull
    public OrmaBookshelfCategory_Schema getSchema() {
        return schema;
    }

    /**
     * Username tests add a where with an SQL operator string; "<>" is SQL's not-equal.
     */
    public OrmaBookshelfCategory_Deleter usernameEq(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "=", cond);
    }

    public OrmaBookshelfCategory_Deleter usernameNotEq(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "<>", cond);
    }

    /**
     * The boolean passed to in is the negation flag: false targets rows whose username is in the
     * collection, true targets the rest, as usernameNotIn shows.
     */
    public OrmaBookshelfCategory_Deleter usernameIn(@android.support.annotation.NonNull java.util.Collection<java.lang.String> cond) {
        return in(false, schema.username, cond);
    }

    public OrmaBookshelfCategory_Deleter usernameNotIn(@android.support.annotation.NonNull java.util.Collection<java.lang.String> cond) {
        return in(true, schema.username, cond);
    }

    /**
     * Varargs overloads wrap the array with Arrays.asList and delegate to the collection form, so
     * both forms build the same condition.
     */
    public final OrmaBookshelfCategory_Deleter usernameIn(@android.support.annotation.NonNull java.lang.String... cond) {
        return usernameIn(java.util.Arrays.asList(cond));
    }

    public final OrmaBookshelfCategory_Deleter usernameNotIn(@android.support.annotation.NonNull java.lang.String... cond) {
        return usernameNotIn(java.util.Arrays.asList(cond));
    }

    /**
     * Less-than and greater-than on username compare text in the database, not numbers.
     */
    public OrmaBookshelfCategory_Deleter usernameLt(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "<", cond);
    }

    public OrmaBookshelfCategory_Deleter usernameLe(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "<=", cond);
    }

    public OrmaBookshelfCategory_Deleter usernameGt(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, ">", cond);
    }

    public OrmaBookshelfCategory_Deleter usernameGe(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, ">=", cond);
    }

    /**
     * sortNumber tests take an int and follow the same operator pattern as the username ones.
     */
    public OrmaBookshelfCategory_Deleter sortNumberEq(int cond) {
        return where(schema.sortNumber, "=", cond);
    }

    public OrmaBookshelfCategory_Deleter sortNumberNotEq(int cond) {
        return where(schema.sortNumber, "<>", cond);
    }

    public OrmaBookshelfCategory_Deleter sortNumberIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Integer> cond) {
        return in(false, schema.sortNumber, cond);
    }

    public OrmaBookshelfCategory_Deleter sortNumberNotIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Integer> cond) {
        return in(true, schema.sortNumber, cond);
    }

    public final OrmaBookshelfCategory_Deleter sortNumberIn(@android.support.annotation.NonNull java.lang.Integer... cond) {
        return sortNumberIn(java.util.Arrays.asList(cond));
    }

    public final OrmaBookshelfCategory_Deleter sortNumberNotIn(@android.support.annotation.NonNull java.lang.Integer... cond) {
        return sortNumberNotIn(java.util.Arrays.asList(cond));
    }

    public OrmaBookshelfCategory_Deleter sortNumberLt(int cond) {
        return where(schema.sortNumber, "<", cond);
    }

    public OrmaBookshelfCategory_Deleter sortNumberLe(int cond) {
        return where(schema.sortNumber, "<=", cond);
    }

    public OrmaBookshelfCategory_Deleter sortNumberGt(int cond) {
        return where(schema.sortNumber, ">", cond);
    }

    public OrmaBookshelfCategory_Deleter sortNumberGe(int cond) {
        return where(schema.sortNumber, ">=", cond);
    }

    /**
     * Passes a and b to whereBetween in that order as the two bounds on sortNumber.
     */
    public OrmaBookshelfCategory_Deleter sortNumberBetween(int a, int b) {
        return whereBetween(schema.sortNumber, a, b);
    }

    /**
     * userCategoryId tests use long values, matching the primary key column's type.
     */
    public OrmaBookshelfCategory_Deleter userCategoryIdEq(long cond) {
        return where(schema.userCategoryId, "=", cond);
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdNotEq(long cond) {
        return where(schema.userCategoryId, "<>", cond);
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Long> cond) {
        return in(false, schema.userCategoryId, cond);
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdNotIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Long> cond) {
        return in(true, schema.userCategoryId, cond);
    }

    public final OrmaBookshelfCategory_Deleter userCategoryIdIn(@android.support.annotation.NonNull java.lang.Long... cond) {
        return userCategoryIdIn(java.util.Arrays.asList(cond));
    }

    public final OrmaBookshelfCategory_Deleter userCategoryIdNotIn(@android.support.annotation.NonNull java.lang.Long... cond) {
        return userCategoryIdNotIn(java.util.Arrays.asList(cond));
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdLt(long cond) {
        return where(schema.userCategoryId, "<", cond);
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdLe(long cond) {
        return where(schema.userCategoryId, "<=", cond);
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdGt(long cond) {
        return where(schema.userCategoryId, ">", cond);
    }

    public OrmaBookshelfCategory_Deleter userCategoryIdGe(long cond) {
        return where(schema.userCategoryId, ">=", cond);
    }

    /**
     * Same two-bound form as sortNumberBetween, applied to the primary key.
     */
    public OrmaBookshelfCategory_Deleter userCategoryIdBetween(long a, long b) {
        return whereBetween(schema.userCategoryId, a, b);
    }
}
