/*
 * Builds query conditions and sort orders over stored OrmaOfflineStudyRecord rows for the Orma
 * library. Each filter method passes a column from the shared schema, an SQL operator and a value
 * to the inherited where, in or whereBetween helpers. The order methods hand a column ordering to
 * orderBy. Callers chain these, then take a selector, updater or deleter, each constructed from
 * this relation so it works on the rows the relation describes; reload combines a selector with an
 * id match to fetch a row again.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class OrmaOfflineStudyRecord_Relation extends Relation<OrmaOfflineStudyRecord, OrmaOfflineStudyRecord_Relation> {
    
    /**
     * Column descriptors (username, id) used by every filter and order method; set at construction
     * and handed on to copies.
     */
    final OrmaOfflineStudyRecord_Schema schema;
    
    public OrmaOfflineStudyRecord_Relation(OrmaConnection conn, OrmaOfflineStudyRecord_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Copy constructor used by clone; the copy takes the source's schema through getSchema rather
     * than building a new one.
     */
    public OrmaOfflineStudyRecord_Relation(OrmaOfflineStudyRecord_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    /**
     * Returns a copy through the copy constructor, so the result keeps this relation's class and
     * schema.
     */
    @Override
    public OrmaOfflineStudyRecord_Relation clone() {
        return new OrmaOfflineStudyRecord_Relation(this);
    }
    
    @Override
    @NonNull
    public OrmaOfflineStudyRecord_Schema getSchema() {
        return schema;
    }
    
    /**
     * Looks the row up by model.id alone; the other fields of the argument play no part in the
     * query.
     */
    @CheckResult
    @NonNull
    public OrmaOfflineStudyRecord reload(@NonNull OrmaOfflineStudyRecord model) {
        return this.selector().idEq(model.id).value();
    }
    
    @Override
    @NonNull
    public OrmaOfflineStudyRecord_Selector selector() {
        return new OrmaOfflineStudyRecord_Selector(this);
    }
    @Override
    @NonNull
    public OrmaOfflineStudyRecord_Updater updater() {
        return new OrmaOfflineStudyRecord_Updater(this);
    }
    @Override
    @NonNull
    public OrmaOfflineStudyRecord_Deleter deleter() {
        return new OrmaOfflineStudyRecord_Deleter(this);
    }
    
    /**
     * Each username method turns its argument into one condition using the shown SQL operator,
     * where "<>" is SQL's not-equal.
     */
    public OrmaOfflineStudyRecord_Relation usernameEq(@NonNull String username) {
        return where(schema.username, "=", username);
    }
    
    public OrmaOfflineStudyRecord_Relation usernameNotEq(@NonNull String username) {
        return where(schema.username, "<>", username);
    }
    
    /**
     * The boolean passed to in is false for the In variants and true for the NotIn variants of
     * both columns.
     */
    public OrmaOfflineStudyRecord_Relation usernameIn(@NonNull Collection<String> values) {
        return in(false, schema.username, values);
    }
    
    public OrmaOfflineStudyRecord_Relation usernameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.username, values);
    }
    
    /**
     * The varargs overloads wrap the array with Arrays.asList and delegate to the Collection
     * versions, so usernameIn("a", "b") runs usernameIn on the list [a, b].
     */
    public final OrmaOfflineStudyRecord_Relation usernameIn(@NonNull String ... values) {
        return usernameIn(Arrays.asList(values));
    }
    
    public final OrmaOfflineStudyRecord_Relation usernameNotIn(@NonNull String ... values) {
        return usernameNotIn(Arrays.asList(values));
    }
    
    
    /**
     * The database evaluates ordering comparisons on username as text values; Java's
     * String.compareTo is not used.
     */
    public OrmaOfflineStudyRecord_Relation usernameLt(@NonNull String username) {
        return where(schema.username, "<", username);
    }
    public OrmaOfflineStudyRecord_Relation usernameLe(@NonNull String username) {
        return where(schema.username, "<=", username);
    }
    public OrmaOfflineStudyRecord_Relation usernameGt(@NonNull String username) {
        return where(schema.username, ">", username);
    }
    public OrmaOfflineStudyRecord_Relation usernameGe(@NonNull String username) {
        return where(schema.username, ">=", username);
    }
    
    
    /**
     * The single-value id filters take a primitive long, so a null id cannot be passed; the
     * Collection and varargs forms use boxed Long.
     */
    public OrmaOfflineStudyRecord_Relation idEq(long id) {
        return where(schema.id, "=", id);
    }
    
    public OrmaOfflineStudyRecord_Relation idNotEq(long id) {
        return where(schema.id, "<>", id);
    }
    
    public OrmaOfflineStudyRecord_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }
    
    public OrmaOfflineStudyRecord_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }
    
    public final OrmaOfflineStudyRecord_Relation idIn(@NonNull Long ... values) {
        return idIn(Arrays.asList(values));
    }
    
    public final OrmaOfflineStudyRecord_Relation idNotIn(@NonNull Long ... values) {
        return idNotIn(Arrays.asList(values));
    }
    
    
    public OrmaOfflineStudyRecord_Relation idLt(long id) {
        return where(schema.id, "<", id);
    }
    public OrmaOfflineStudyRecord_Relation idLe(long id) {
        return where(schema.id, "<=", id);
    }
    public OrmaOfflineStudyRecord_Relation idGt(long id) {
        return where(schema.id, ">", id);
    }
    public OrmaOfflineStudyRecord_Relation idGe(long id) {
        return where(schema.id, ">=", id);
    }
    
    /**
     * Passes both bounds to whereBetween in the order given.
     */
    public OrmaOfflineStudyRecord_Relation idBetween(long valueA, long valueB) {
        return whereBetween(schema.id, valueA, valueB);
    }
    
    /**
     * Each order method passes the column's ascending or descending ordering to orderBy.
     */
    public OrmaOfflineStudyRecord_Relation orderByUsernameAsc() {
        return orderBy(schema.username.orderInAscending());
    }
    
    public OrmaOfflineStudyRecord_Relation orderByUsernameDesc() {
        return orderBy(schema.username.orderInDescending());
    }
    
    public OrmaOfflineStudyRecord_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }
    
    public OrmaOfflineStudyRecord_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
