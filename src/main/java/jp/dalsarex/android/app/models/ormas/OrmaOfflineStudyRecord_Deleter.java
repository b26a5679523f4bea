/*
 * Builds delete conditions for offline study records: each method adds a comparison on the
 * username or id column through the Deleter base and returns this same typed builder, so calls
 * chain. It can start from a connection and the schema singleton, or from a relation, taking the
 * relation's schema. Varargs forms wrap their arguments with Arrays.asList and reuse the
 * collection forms.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class OrmaOfflineStudyRecord_Deleter extends Deleter<OrmaOfflineStudyRecord, OrmaOfflineStudyRecord_Deleter> {

  /**
   * Every condition takes its column references from this schema, and getSchema returns it to the
   * base.
   */
  final OrmaOfflineStudyRecord_Schema schema;

  public OrmaOfflineStudyRecord_Deleter(OrmaConnection conn, OrmaOfflineStudyRecord_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Hands the relation to the base constructor and reads the schema from it, so both refer to the
   * same table.
   */
  public OrmaOfflineStudyRecord_Deleter(OrmaOfflineStudyRecord_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @NonNull
  @Override
  public OrmaOfflineStudyRecord_Schema getSchema() {
    return schema;
  }

  public OrmaOfflineStudyRecord_Deleter usernameEq(@NonNull String username) {
    return where(schema.username, "=", username);
  }

  public OrmaOfflineStudyRecord_Deleter usernameNotEq(@NonNull String username) {
    return where(schema.username, "<>", username);
  }

  public OrmaOfflineStudyRecord_Deleter usernameIn(@NonNull Collection<String> values) {
    // The boolean given to in selects negation: false here for IN, true in usernameNotIn for NOT
    // IN.
    return in(false, schema.username, values);
  }

  public OrmaOfflineStudyRecord_Deleter usernameNotIn(@NonNull Collection<String> values) {
    return in(true, schema.username, values);
  }

  final public OrmaOfflineStudyRecord_Deleter usernameIn(@NonNull String... values) {
    return usernameIn(Arrays.asList(values));
  }

  final public OrmaOfflineStudyRecord_Deleter usernameNotIn(@NonNull String... values) {
    return usernameNotIn(Arrays.asList(values));
  }

  /**
   * Lt, Le, Gt and Ge compare text in the column's SQLite ordering; the operator string passed to
   * where is the only difference between them.
   */
  public OrmaOfflineStudyRecord_Deleter usernameLt(@NonNull String username) {
    return where(schema.username, "<", username);
  }

  public OrmaOfflineStudyRecord_Deleter usernameLe(@NonNull String username) {
    return where(schema.username, "<=", username);
  }

  public OrmaOfflineStudyRecord_Deleter usernameGt(@NonNull String username) {
    return where(schema.username, ">", username);
  }

  public OrmaOfflineStudyRecord_Deleter usernameGe(@NonNull String username) {
    return where(schema.username, ">=", username);
  }

  public OrmaOfflineStudyRecord_Deleter idEq(long id) {
    return where(schema.id, "=", id);
  }

  public OrmaOfflineStudyRecord_Deleter idNotEq(long id) {
    return where(schema.id, "<>", id);
  }

  public OrmaOfflineStudyRecord_Deleter idIn(@NonNull Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public OrmaOfflineStudyRecord_Deleter idNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.id, values);
  }

  final public OrmaOfflineStudyRecord_Deleter idIn(@NonNull Long... values) {
    return idIn(Arrays.asList(values));
  }

  final public OrmaOfflineStudyRecord_Deleter idNotIn(@NonNull Long... values) {
    return idNotIn(Arrays.asList(values));
  }

  public OrmaOfflineStudyRecord_Deleter idLt(long id) {
    return where(schema.id, "<", id);
  }

  public OrmaOfflineStudyRecord_Deleter idLe(long id) {
    return where(schema.id, "<=", id);
  }

  public OrmaOfflineStudyRecord_Deleter idGt(long id) {
    return where(schema.id, ">", id);
  }

  public OrmaOfflineStudyRecord_Deleter idGe(long id) {
    return where(schema.id, ">=", id);
  }

  public OrmaOfflineStudyRecord_Deleter idBetween(long minimum, long maximum) {
    // Arguments go to whereBetween in the order minimum, maximum; the single-bound forms above
    // cover open-ended ranges.
    return whereBetween(schema.id, minimum, maximum);
  }
}
