package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Builds an update of OrmaOfflineStudyRecord rows. Setter methods collect new column values in
 * contents, and the Eq/In/Lt-style methods add conditions on username and id. Unlike the selector,
 * it has no copy constructor or clone.
 */
public class OrmaOfflineStudyRecord_Updater extends Updater<OrmaOfflineStudyRecord, OrmaOfflineStudyRecord_Updater> {

    /**
     * Supplies the column objects that the conditions compare against. The setters write literal
     * column names instead.
     */
    final OrmaOfflineStudyRecord_Schema schema;

    public OrmaOfflineStudyRecord_Updater(OrmaConnection conn, OrmaOfflineStudyRecord_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so conditions refer to the same columns.
     */
    public OrmaOfflineStudyRecord_Updater(OrmaOfflineStudyRecord_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public OrmaOfflineStudyRecord_Schema getSchema() {
        return schema;
    }

    /**
     * Change the value of {@code username} to string.
     * @param username string assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater username(@NonNull String username) {
        // The key is the backtick-quoted column name and must match the table's column exactly,
        // because setters do not go through schema. This only records the value in contents.
        contents.put("`username`", username);
        return this;
    }

    /**
     * Change the value of {@code materialCode} to string.
     * @param materialCode string assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#materialCode
     */
    public OrmaOfflineStudyRecord_Updater materialCode(@Nullable String materialCode) {
        // A null argument is stored as an explicit SQL NULL, so the update clears materialCode
        // instead of leaving it out.
        if (materialCode == null) {
            contents.putNull("`materialCode`");
        } else {
            contents.put("`materialCode`", materialCode);
        }
        return this;
    }

    /**
     * Change the value of {@code recordDate} to string.
     * @param recordDate string assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#recordDate
     */
    public OrmaOfflineStudyRecord_Updater recordDate(@NonNull String recordDate) {
        // recordDate is non-null and has no NULL branch, so this setter cannot clear the column.
        contents.put("`recordDate`", recordDate);
        return this;
    }

    /**
     * Change the value of {@code recordStart} to string.
     * @param recordStart string assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#recordStart
     */
    public OrmaOfflineStudyRecord_Updater recordStart(@Nullable String recordStart) {
        // Null clears recordStart to SQL NULL, the same rule as materialCode.
        if (recordStart == null) {
            contents.putNull("`recordStart`");
        } else {
            contents.put("`recordStart`", recordStart);
        }
        return this;
    }

    /**
     * Change the value of {@code duration} to int.
     * @param duration int assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#duration
     */
    public OrmaOfflineStudyRecord_Updater duration(int duration) {
        // A primitive int, so duration can be set to any int but never cleared. The nullable
        // numeric columns below take Integer instead.
        contents.put("`duration`", duration);
        return this;
    }

    /**
     * Change the value of {@code amount} to int.
     * @param amount int assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#amount
     */
    public OrmaOfflineStudyRecord_Updater amount(@Nullable Integer amount) {
        // A null argument clears amount to SQL NULL. A value of 0 is stored as 0, not as NULL.
        if (amount == null) {
            contents.putNull("`amount`");
        } else {
            contents.put("`amount`", amount);
        }
        return this;
    }

    /**
     * Change the value of {@code startPosition} to int.
     * @param startPosition int assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#startPosition
     */
    public OrmaOfflineStudyRecord_Updater startPosition(@Nullable Integer startPosition) {
        // startPosition and endPosition follow the same rule: null writes NULL, and any Integer is
        // stored as given.
        if (startPosition == null) {
            contents.putNull("`startPosition`");
        } else {
            contents.put("`startPosition`", startPosition);
        }
        return this;
    }

    /**
     * Change the value of {@code endPosition} to int.
     * @param endPosition int assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#endPosition
     */
    public OrmaOfflineStudyRecord_Updater endPosition(@Nullable Integer endPosition) {
        if (endPosition == null) {
            contents.putNull("`endPosition`");
        } else {
            contents.put("`endPosition`", endPosition);
        }
        return this;
    }

    /**
     * Change the value of {@code comment} to string.
     * @param comment string assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#comment
     */
    public OrmaOfflineStudyRecord_Updater comment(@Nullable String comment) {
        // A null comment clears the column. An empty string is not null and is stored as an empty
        // string.
        if (comment == null) {
            contents.putNull("`comment`");
        } else {
            contents.put("`comment`", comment);
        }
        return this;
    }

    /**
     * Change the value of {@code connectWithFacebook} to boolean.
     * @param connectWithFacebook boolean assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#connectWithFacebook
     */
    public OrmaOfflineStudyRecord_Updater connectWithFacebook(boolean connectWithFacebook) {
        // A primitive boolean, so the column is always given true or false and cannot be cleared
        // to NULL.
        contents.put("`connectWithFacebook`", connectWithFacebook);
        return this;
    }

    /**
     * Change the value of {@code connectWithTwitter} to boolean.
     * @param connectWithTwitter boolean assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#connectWithTwitter
     */
    public OrmaOfflineStudyRecord_Updater connectWithTwitter(boolean connectWithTwitter) {
        contents.put("`connectWithTwitter`", connectWithTwitter);
        return this;
    }

    /**
     * Change the value of {@code disableSocialConnect} to boolean.
     * @param disableSocialConnect boolean assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#disableSocialConnect
     */
    public OrmaOfflineStudyRecord_Updater disableSocialConnect(boolean disableSocialConnect) {
        contents.put("`disableSocialConnect`", disableSocialConnect);
        return this;
    }

    /**
     * Change the value of {@code tagNames} to List&lt;String&gt;.
     * @param tagNames List&lt;String&gt; assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#tagNames
     */
    public OrmaOfflineStudyRecord_Updater tagNames(@Nullable List<String> tagNames) {
        // Null clears the column. An empty list is not null, so it goes through the serializer and
        // stores whatever an empty list serializes to.
        if (tagNames == null) {
            contents.putNull("`tagNames`");
        } else {
            // The list is flattened into a single column value by serializeStringList, so reads of
            // tagNames must use the matching string-list format.
            contents.put("`tagNames`", BuiltInSerializers.serializeStringList(tagNames));
        }
        return this;
    }

    /**
     * Change the value of {@code postToken} to string.
     * @param postToken string assignee
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#postToken
     */
    public OrmaOfflineStudyRecord_Updater postToken(@NonNull String postToken) {
        // postToken is non-null and has no NULL branch.
        contents.put("`postToken`", postToken);
        return this;
    }

    /**
     * Equality comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameEq(@NonNull String username) {
        // Conditions choose which rows the update changes. They use the same schema columns and
        // operators as the selector.
        return where(schema.username, "=", username);
    }

    /**
     * Not equality comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameNotEq(@NonNull String username) {
        return where(schema.username, "<>", username);
    }

    /**
     * IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameIn(@NonNull Collection<String> values) {
        // false builds IN, and usernameNotIn passes true for NOT IN.
        return in(false, schema.username, values);
    }

    /**
     * NOT-IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.username, values);
    }

    /**
     * IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public final OrmaOfflineStudyRecord_Updater usernameIn(@NonNull String... values) {
        // Arrays.asList wraps the array and forwards to the Collection overload, so both forms add
        // the same condition.
        return usernameIn(Arrays.asList(values));
    }

    /**
     * NOT-IN-value-list comparison to the column {@code username}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public final OrmaOfflineStudyRecord_Updater usernameNotIn(@NonNull String... values) {
        return usernameNotIn(Arrays.asList(values));
    }

    /**
     * "Less Than" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameLt(@NonNull String username) {
        return where(schema.username, "<", username);
    }

    /**
     * "Less Than or Equal To" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameLe(@NonNull String username) {
        return where(schema.username, "<=", username);
    }

    /**
     * "Greater Than" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameGt(@NonNull String username) {
        return where(schema.username, ">", username);
    }

    /**
     * "Greater Than or Equal To" comparison to the column {@code username} to string.
     * @param username string comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#username
     */
    public OrmaOfflineStudyRecord_Updater usernameGe(@NonNull String username) {
        return where(schema.username, ">=", username);
    }

    /**
     * Equality comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idEq(long id) {
        return where(schema.id, "=", id);
    }

    /**
     * Not equality comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idIn(@NonNull Collection<Long> values) {
        // The id IN list uses the same false/true flag as the username variants.
        return in(false, schema.id, values);
    }

    /**
     * NOT-IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public final OrmaOfflineStudyRecord_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * NOT-IN-value-list comparison to the column {@code id}.
     * @param values values to compare
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public final OrmaOfflineStudyRecord_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * "Less Than" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * "Less Than or Equal To" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * "Greater Than" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * "Greater Than or Equal To" comparison to the column {@code id} to long.
     * @param id primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * "Between" comparison to the column {@code id} to long.
     * @param idA primitive long comparison
     * @param idB primitive long comparison
     * @return {@code this}
     * @see OrmaOfflineStudyRecord_Schema#id
     */
    public OrmaOfflineStudyRecord_Updater idBetween(long idA, long idB) {
        // idA and idB are passed to whereBetween in that order.
        return whereBetween(schema.id, idA, idB);
    }
}
