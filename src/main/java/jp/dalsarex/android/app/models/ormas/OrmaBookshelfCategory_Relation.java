/*
 * A chainable query over the OrmaBookshelfCategory table: condition methods narrow it by column
 * and order methods set its sort. Each condition hands a schema column, an operator and a value to
 * the inherited where, in or whereBetween and returns the relation for chaining. selector, updater
 * and deleter each build the matching operation from this relation, and reload re-reads one model
 * by its primary key.
 */
package jp.dalsarex.android.app.models.ormas;

public class OrmaBookshelfCategory_Relation extends  com.github.gfx.android.orma.Relation<jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory, OrmaBookshelfCategory_Relation> {
    final OrmaBookshelfCategory_Schema schema;

    /**
     * Starting point when there is no relation to copy; the schema supplies the columns each
     * condition and order method reads.
     */
    public OrmaBookshelfCategory_Relation(
            com.github.gfx.android.orma.OrmaConnection conn, OrmaBookshelfCategory_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Copy constructor: hands the source to the base class and reuses its schema; clone relies on
     * it.
     */
    public OrmaBookshelfCategory_Relation(OrmaBookshelfCategory_Relation relation) {
        super(relation);

        schema = relation.getSchema();
    }

    /**
     * Builds a new relation through the copy constructor rather than calling Object.clone.
     */
    @Override
    public OrmaBookshelfCategory_Relation clone() {
        return new OrmaBookshelfCategory_Relation(this);
    }

    @Override
    @android.support.annotation.NonNull
    public OrmaBookshelfCategory_Schema getSchema() {
        return schema;
    }

    @android.support.annotation.CheckResult
    @android.support.annotation.NonNull
    public jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory reload(@android.support.annotation.NonNull jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory model) {
        return selector().userCategoryIdEq(model.userCategoryId).value();
    }

    /**
     * Each of selector, updater and deleter wraps this relation in a new object on every call.
     */
    @Override
    @android.support.annotation.NonNull
    public jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory_Selector selector() {
        return new OrmaBookshelfCategory_Selector(this);
    }

    @Override
    @android.support.annotation.NonNull
    public jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory_Updater updater() {
        return new OrmaBookshelfCategory_Updater(this);
    }

    @Override
    @android.support.annotation.NonNull
    public jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory_Deleter deleter() {
        return new OrmaBookshelfCategory_Deleter(this);
    }

    /**
     * Username conditions pass SQL operator strings; "<>" is not-equal.
     */
    public OrmaBookshelfCategory_Relation usernameEq(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "=", cond);
    }

    public OrmaBookshelfCategory_Relation usernameNotEq(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "<>", cond);
    }

    /**
     * The boolean given to in negates the test when true, which is the only difference between
     * usernameIn and usernameNotIn.
     */
    public OrmaBookshelfCategory_Relation usernameIn(@android.support.annotation.NonNull java.util.Collection<java.lang.String> cond) {
        return in(false, schema.username, cond);
    }

    public OrmaBookshelfCategory_Relation usernameNotIn(@android.support.annotation.NonNull java.util.Collection<java.lang.String> cond) {
        return in(true, schema.username, cond);
    }

    /**
     * Varargs forms turn the array into a list with Arrays.asList and call the collection
     * overload.
     */
    public final OrmaBookshelfCategory_Relation usernameIn(@android.support.annotation.NonNull java.lang.String... cond) {
        return usernameIn(java.util.Arrays.asList(cond));
    }

    public final OrmaBookshelfCategory_Relation usernameNotIn(@android.support.annotation.NonNull java.lang.String... cond) {
        return usernameNotIn(java.util.Arrays.asList(cond));
    }

    /**
     * Lt, Le, Gt and Ge on username compare as text in the database.
     */
    public OrmaBookshelfCategory_Relation usernameLt(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "<", cond);
    }

    public OrmaBookshelfCategory_Relation usernameLe(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, "<=", cond);
    }

    public OrmaBookshelfCategory_Relation usernameGt(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, ">", cond);
    }

    public OrmaBookshelfCategory_Relation usernameGe(@android.support.annotation.NonNull java.lang.String cond) {
        return where(schema.username, ">=", cond);
    }

    /**
     * sortNumber conditions take ints and repeat the username pattern on the indexed sort column.
     */
    public OrmaBookshelfCategory_Relation sortNumberEq(int cond) {
        return where(schema.sortNumber, "=", cond);
    }

    public OrmaBookshelfCategory_Relation sortNumberNotEq(int cond) {
        return where(schema.sortNumber, "<>", cond);
    }

    public OrmaBookshelfCategory_Relation sortNumberIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Integer> cond) {
        return in(false, schema.sortNumber, cond);
    }

    public OrmaBookshelfCategory_Relation sortNumberNotIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Integer> cond) {
        return in(true, schema.sortNumber, cond);
    }

    public final OrmaBookshelfCategory_Relation sortNumberIn(@android.support.annotation.NonNull java.lang.Integer... cond) {
        return sortNumberIn(java.util.Arrays.asList(cond));
    }

    public final OrmaBookshelfCategory_Relation sortNumberNotIn(@android.support.annotation.NonNull java.lang.Integer... cond) {
        return sortNumberNotIn(java.util.Arrays.asList(cond));
    }

    public OrmaBookshelfCategory_Relation sortNumberLt(int cond) {
        return where(schema.sortNumber, "<", cond);
    }

    public OrmaBookshelfCategory_Relation sortNumberLe(int cond) {
        return where(schema.sortNumber, "<=", cond);
    }

    public OrmaBookshelfCategory_Relation sortNumberGt(int cond) {
        return where(schema.sortNumber, ">", cond);
    }

    public OrmaBookshelfCategory_Relation sortNumberGe(int cond) {
        return where(schema.sortNumber, ">=", cond);
    }

    /**
     * a and b go to whereBetween in that order as the bounds on sortNumber.
     */
    public OrmaBookshelfCategory_Relation sortNumberBetween(int a, int b) {
        return whereBetween(schema.sortNumber, a, b);
    }

    /**
     * userCategoryId conditions use long to match the primary key column.
     */
    public OrmaBookshelfCategory_Relation userCategoryIdEq(long cond) {
        return where(schema.userCategoryId, "=", cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdNotEq(long cond) {
        return where(schema.userCategoryId, "<>", cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Long> cond) {
        return in(false, schema.userCategoryId, cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdNotIn(@android.support.annotation.NonNull java.util.Collection<java.lang.Long> cond) {
        return in(true, schema.userCategoryId, cond);
    }

    public final OrmaBookshelfCategory_Relation userCategoryIdIn(@android.support.annotation.NonNull java.lang.Long... cond) {
        return userCategoryIdIn(java.util.Arrays.asList(cond));
    }

    public final OrmaBookshelfCategory_Relation userCategoryIdNotIn(@android.support.annotation.NonNull java.lang.Long... cond) {
        return userCategoryIdNotIn(java.util.Arrays.asList(cond));
    }

    public OrmaBookshelfCategory_Relation userCategoryIdLt(long cond) {
        return where(schema.userCategoryId, "<", cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdLe(long cond) {
        return where(schema.userCategoryId, "<=", cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdGt(long cond) {
        return where(schema.userCategoryId, ">", cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdGe(long cond) {
        return where(schema.userCategoryId, ">=", cond);
    }

    public OrmaBookshelfCategory_Relation userCategoryIdBetween(long a, long b) {
        return whereBetween(schema.userCategoryId, a, b);
    }

    /**
     * Each order method hands orderBy the column's ascending or descending term and returns the
     * relation so it can be chained with conditions.
     */
    public OrmaBookshelfCategory_Relation orderByUsernameAsc() {
        return orderBy(schema.username.orderInAscending());
    }

    public OrmaBookshelfCategory_Relation orderByUsernameDesc() {
        return orderBy(schema.username.orderInDescending());
    }

    /**
     * Sorting by sortNumber uses the same indexed column that sortNumberEq and its siblings filter
     * on.
     */
    public OrmaBookshelfCategory_Relation orderBySortNumberAsc() {
        return orderBy(schema.sortNumber.orderInAscending());
    }

    public OrmaBookshelfCategory_Relation orderBySortNumberDesc() {
        return orderBy(schema.sortNumber.orderInDescending());
    }

    public OrmaBookshelfCategory_Relation orderByUserCategoryIdAsc() {
        return orderBy(schema.userCategoryId.orderInAscending());
    }

    public OrmaBookshelfCategory_Relation orderByUserCategoryIdDesc() {
        return orderBy(schema.userCategoryId.orderInDescending());
    }
}
