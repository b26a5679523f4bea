/*
 * Maps TimelineEntity objects, each holding an optional feed item with up to five optional bodies,
 * onto one flat timeline_entity table of 82 columns and back again. Writes go through an insertion
 * adapter and an update adapter that bind the same 82 positions in the same column order, and
 * through a shared DELETE keyed by type and key. insertAll, updateAll and deleteByRange run those
 * writes through CoroutinesRoom inside a begin, mark-successful, end transaction bracket. Reads
 * come from pagingSource, which pages the rows for one type and key, and from findPage, which
 * loads every row with one event id; both rebuild a nested object only when at least one of its
 * columns is non-null. replace and updateLike run bodies defined on the TimelineDao interface
 * inside withTransaction.
 */
package jp.dalsarex.android.app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dalsarex.android.app.database.EntityJsonConverter;
import jp.dalsarex.android.app.entity.network.Image;
import jp.dalsarex.android.app.entity.network.LearningMaterialReview;
import jp.dalsarex.android.app.entity.network.QuizResult;
import jp.dalsarex.android.app.entity.network.StudyAchievement;
import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord;
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement;
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge;
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem;
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview;
import jp.dalsarex.android.app.entity.room.TimelineEntity;

/**
 * Holds the database, one JSON converter and three reusable write statements, all created once in
 * the constructor and kept final. The two read methods build a fresh query each time they are
 * called instead of holding one in a field. The annotation silences unchecked and raw-type
 * warnings, such as the one raised by the raw PagingSource cast at the end of pagingSource.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimelineDaoImpl implements TimelineDao {
  // Every adapter, transaction bracket, query and paging source in the class runs against this one
  // database. It is also the object that the three statement holders are built with in the
  // constructor, so all reads and writes share its connection and transaction state.
  private final RoomDatabase database;

  // One converter instance, created with the DAO and shared by both adapters and both readers. It
  // turns images, fs2 record lists, study achievements, study challenges, material reviews and
  // quiz results into strings on write and parses them back on read. Each write call must stay
  // paired with its read call on the same column, for example imagesToJson with parseImages on
  // feed_record_images, or a stored value cannot be restored to the type the constructors expect.
  private final EntityJsonConverter __entityJsonConverter = new EntityJsonConverter();

  // Builds and binds the INSERT OR ABORT statement used by insertAll. With the ABORT conflict
  // clause, any constraint violation stops the current statement and surfaces as an exception.
  // Because that exception escapes before setTransactionSuccessful in insertAll, none of the list
  // is kept.
  private final EntityInsertionAdapter<TimelineEntity> __insertionAdapterOfTimelineEntity;

  // Builds and binds the UPDATE OR ABORT statement keyed on id, which updateAll runs once per
  // entity through handleMultiple. A constraint violation in any one of those updates throws, and
  // the transaction in updateAll then ends without being marked successful, so the earlier updates
  // in the same list are rolled back too.
  private final EntityDeletionOrUpdateAdapter<TimelineEntity> __updateAdapterOfTimelineEntity;

  // Holds the DELETE used by deleteByRange. It is acquired and released around each call rather
  // than rebuilt, so repeated calls can reuse the same compiled statement. The acquire and release
  // calls must stay paired in deleteByRange for that reuse to keep working.
  private final SharedSQLiteStatement __deleteStatement;

  // Takes the database that every adapter writes through and builds all three statement holders
  // against it. Nothing here touches the table. The createQuery strings are only read later, when
  // a write first asks each holder for its compiled statement.
  public TimelineDaoImpl(RoomDatabase database) {
    this.database = database;
    // Pairs the INSERT text with a bind method. For each entity in a list, the adapter binds the
    // entity onto the compiled statement and executes the insert. The 82 bind positions below
    // correspond one to one, in order, to the 82 columns named in createQuery.
    this.__insertionAdapterOfTimelineEntity = new EntityInsertionAdapter<TimelineEntity>(database) {
      @Override
      public String createQuery() {
        // Only the first placeholder is wrapped in nullif(?, 0). An id of 0 therefore reaches the
        // `id` column as NULL, and every other id is stored as given. The remaining 81
        // placeholders are plain and follow the column list in order, and the binder bind must fill
        // them position for position in that same order.
        return "INSERT OR ABORT INTO `timeline_entity` (`id`,`current`,`next`,`type`,`key`,`event_id`,`feed_id`,`feed_type`,`feed_visibility`,`feed_ad_local_id`,`feed_record_event_id`,`feed_record_event_type`,`feed_record_username`,`feed_record_nickname`,`feed_record_user_image_url`,`feed_record_posted_at`,`feed_record_like_count`,`feed_record_if_you_like`,`feed_record_comment_count`,`feed_record_badge_type`,`feed_record_record_id`,`feed_record_record_datetime`,`feed_record_duration`,`feed_record_amount`,`feed_record_start_position`,`feed_record_end_position`,`feed_record_unit`,`feed_record_record_comment`,`feed_record_images`,`feed_record_material_code`,`feed_record_material_title`,`feed_record_material_image_url`,`feed_record_cover_image_url`,`feed_record_material_type`,`feed_record_study_achievement`,`feed_record_fs2`,`feed_challenge_event_id`,`feed_challenge_event_type`,`feed_challenge_username`,`feed_challenge_nickname`,`feed_challenge_user_image_url`,`feed_challenge_posted_at`,`feed_challenge_like_count`,`feed_challenge_if_you_like`,`feed_challenge_comment_count`,`feed_challenge_badge_type`,`feed_challenge_study_challenge`,`feed_review_event_id`,`feed_review_event_type`,`feed_review_username`,`feed_review_nickname`,`feed_review_user_image_url`,`feed_review_posted_at`,`feed_review_like_count`,`feed_review_if_you_like`,`feed_review_comment_count`,`feed_review_badge_type`,`feed_review_share_comment`,`feed_review_share_type`,`feed_review_learning_material_review`,`feed_achievement_event_id`,`feed_achievement_event_type`,`feed_achievement_username`,`feed_achievement_nickname`,`feed_achievement_user_image_url`,`feed_achievement_posted_at`,`feed_achievement_like_count`,`feed_achievement_if_you_like`,`feed_achievement_comment_count`,`feed_achievement_badge_type`,`feed_achievement_study_achievement`,`feed_quiz_event_id`,`feed_quiz_event_type`,`feed_quiz_username`,`feed_quiz_nickname`,`feed_quiz_user_image_url`,`feed_quiz_posted_at`,`feed_quiz_like_count`,`feed_quiz_if_you_like`,`feed_quiz_comment_count`,`feed_quiz_badge_type`,`feed_quiz_quiz_result`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 82 positions for one entity. Positions 1 to 6 come from the entity itself and 7
      // to 10 from the feed header. The five bodies then take fixed ranges: record 11 to 36,
      // challenge 37 to 47, review 48 to 60, achievement 61 to 71 and quiz 72 to 82. Every
      // position is bound exactly once on every path, either with a value or with bindNull, so
      // nothing left over from the previous entity bound on the same statement can reach this row.
      @Override
      public void bind(SupportSQLiteStatement statement, TimelineEntity value) {
        // Position 1 is the entity id as a long. The nullif in the SQL, not this call, turns 0
        // into NULL. Example: an id of 0 binds 0 here and is stored as NULL, while an id of 17
        // binds 17 and is stored as 17.
        statement.bindLong(1, value.getId());
        // A nullable string takes bindNull when it is null and bindString otherwise. This split repeats for every
        // nullable field below.
        if (value.getCurrent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCurrent());
        }
        if (value.getNext() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNext());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKey());
        }
        // event_id is a plain int on the entity, so it has no null branch and is bound as a long
        // even when it is 0. findPage later selects rows by this column, so the value bound here
        // decides which rows a findPage call returns.
        statement.bindLong(6, value.getEventId());
        // The feed is read once into a local, so the null check and every getter call that follows
        // work on the same object.
        final TimelineFeedItem _tmpFeed = value.getFeed();
        // The feed and each of its bodies are checked for null separately. A null object sends its
        // whole column range down the bindNull path instead of binding individual fields.
        if (_tmpFeed != null) {
          // The feed id is bound with no null branch once a feed exists. Example: a feed with id
          // 5, a null type, a null visibility and no bodies stores 5 in feed_id and its ad local
          // id in feed_ad_local_id, with NULL in the other 74 feed columns. It still reads back as
          // a feed object, because feed_id is non-null.
          statement.bindLong(7, _tmpFeed.getId());
          if (_tmpFeed.getFeedType() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFeed.getFeedType());
          }
          if (_tmpFeed.getFeedVisibility() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFeed.getFeedVisibility());
          }
          // Placeholder 10 is the column feed_ad_local_id and receives getAdLocalId(). The
          // readers restore it through setAdLocalId, so renaming either the column or the accessor
          // on one side alone breaks the round trip.
          statement.bindLong(10, _tmpFeed.getAdLocalId());
          // Record body, 26 positions from 11 to 36. Its eventId is bound as a long with no null
          // branch, so any present record leaves feed_record_event_id non-null. The reader's
          // 26-column test therefore always succeeds for a stored record, even when every one of
          // its string fields is null.
          final TimelineRecord _tmpBodyStudyRecord = _tmpFeed.getBodyStudyRecord();
          if (_tmpBodyStudyRecord != null) {
            statement.bindLong(11, _tmpBodyStudyRecord.getEventId());
            if (_tmpBodyStudyRecord.getEventType() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpBodyStudyRecord.getEventType());
            }
            if (_tmpBodyStudyRecord.getUsername() == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpBodyStudyRecord.getUsername());
            }
            if (_tmpBodyStudyRecord.getNickname() == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpBodyStudyRecord.getNickname());
            }
            if (_tmpBodyStudyRecord.getUserImageUrl() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpBodyStudyRecord.getUserImageUrl());
            }
            if (_tmpBodyStudyRecord.getPostedAt() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpBodyStudyRecord.getPostedAt());
            }
            // likeCount, commentCount, recordId, duration and amount are plain ints with no null
            // branch, so a present record always stores a number in each of these columns. On read
            // they come back through getInt with no isNull check.
            statement.bindLong(17, _tmpBodyStudyRecord.getLikeCount());
            final int _tmp;
            // The boolean is stored as an integer: true binds 1 and false binds 0. The reader
            // turns any non-zero value back into true, so a stored 1 reads as true and a stored 0
            // as false. The same encoding is used at positions 44, 55, 68 and 79 for the other
            // bodies.
            _tmp = _tmpBodyStudyRecord.getIfYouLike() ? 1 : 0;
            statement.bindLong(18, _tmp);
            statement.bindLong(19, _tmpBodyStudyRecord.getCommentCount());
            if (_tmpBodyStudyRecord.getBadgeType() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpBodyStudyRecord.getBadgeType());
            }
            statement.bindLong(21, _tmpBodyStudyRecord.getRecordId());
            if (_tmpBodyStudyRecord.getRecordDatetime() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, _tmpBodyStudyRecord.getRecordDatetime());
            }
            statement.bindLong(23, _tmpBodyStudyRecord.getDuration());
            statement.bindLong(24, _tmpBodyStudyRecord.getAmount());
            // Start and end positions are nullable numbers, not strings, so their non-null branch
            // uses bindLong. A null stays NULL in the column, and the reader restores it as a null
            // Integer rather than 0. Example: a start of 3 with a null end stores 3 and NULL, and
            // reads back as 3 and null.
            if (_tmpBodyStudyRecord.getStartPosition() == null) {
              statement.bindNull(25);
            } else {
              statement.bindLong(25, _tmpBodyStudyRecord.getStartPosition());
            }
            if (_tmpBodyStudyRecord.getEndPosition() == null) {
              statement.bindNull(26);
            } else {
              statement.bindLong(26, _tmpBodyStudyRecord.getEndPosition());
            }
            if (_tmpBodyStudyRecord.getUnit() == null) {
              statement.bindNull(27);
            } else {
              statement.bindString(27, _tmpBodyStudyRecord.getUnit());
            }
            if (_tmpBodyStudyRecord.getRecordComment() == null) {
              statement.bindNull(28);
            } else {
              statement.bindString(28, _tmpBodyStudyRecord.getRecordComment());
            }
            // The image list is stored as the text returned by imagesToJson. A null result goes
            // down the bindNull path like any other null field. Whether an empty list and a null list
            // stay distinct is decided by imagesToJson, not here.
            final String _tmp_1 = __entityJsonConverter.imagesToJson(_tmpBodyStudyRecord.getImages());
            // The null check is on the converter's output, not on the list. If imagesToJson
            // returns a string for a null list, that string is stored and parseImages receives it
            // on read.
            if (_tmp_1 == null) {
              statement.bindNull(29);
            } else {
              statement.bindString(29, _tmp_1);
            }
            if (_tmpBodyStudyRecord.getMaterialCode() == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmpBodyStudyRecord.getMaterialCode());
            }
            if (_tmpBodyStudyRecord.getMaterialTitle() == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmpBodyStudyRecord.getMaterialTitle());
            }
            if (_tmpBodyStudyRecord.getMaterialImageUrl() == null) {
              statement.bindNull(32);
            } else {
              statement.bindString(32, _tmpBodyStudyRecord.getMaterialImageUrl());
            }
            if (_tmpBodyStudyRecord.getCoverImageUrl() == null) {
              statement.bindNull(33);
            } else {
              statement.bindString(33, _tmpBodyStudyRecord.getCoverImageUrl());
            }
            if (_tmpBodyStudyRecord.getMaterialType() == null) {
              statement.bindNull(34);
            } else {
              statement.bindString(34, _tmpBodyStudyRecord.getMaterialType());
            }
            // The record's nested study achievement goes through studyAchievementToJson. The same
            // converter call fills position 71 for the achievement body, and both columns are
            // parsed back with parseStudyAchievement, though they stay separate columns.
            final String _tmp_2 = __entityJsonConverter.studyAchievementToJson(_tmpBodyStudyRecord.getStudyAchievement());
            if (_tmp_2 == null) {
              statement.bindNull(35);
            } else {
              statement.bindString(35, _tmp_2);
            }
            // The getFs2 list is written to feed_record_fs2 at position 36.
            final String _tmp_3 = __entityJsonConverter.fs2RecordsToJson(_tmpBodyStudyRecord.getFs2());
            if (_tmp_3 == null) {
              statement.bindNull(36);
            } else {
              statement.bindString(36, _tmp_3);
            }
          } else {
            // A missing record body sends all 26 of its positions, 11 to 36, down the same bindNull path
            // that null fields take. The reader treats the record as absent only when all 26
            // columns read as null, so this list has to cover the whole group.
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
          }
          // Challenge body, 11 positions from 37 to 47. It has the same header fields as the other
          // bodies (event id, event type, user fields, posted time, like count, like flag, comment
          // count, badge) plus one converted column for the study challenge.
          final TimelineChallenge _tmpBodyStudyChallenge = _tmpFeed.getBodyStudyChallenge();
          if (_tmpBodyStudyChallenge != null) {
            statement.bindLong(37, _tmpBodyStudyChallenge.getEventId());
            if (_tmpBodyStudyChallenge.getEventType() == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, _tmpBodyStudyChallenge.getEventType());
            }
            if (_tmpBodyStudyChallenge.getUsername() == null) {
              statement.bindNull(39);
            } else {
              statement.bindString(39, _tmpBodyStudyChallenge.getUsername());
            }
            if (_tmpBodyStudyChallenge.getNickname() == null) {
              statement.bindNull(40);
            } else {
              statement.bindString(40, _tmpBodyStudyChallenge.getNickname());
            }
            if (_tmpBodyStudyChallenge.getUserImageUrl() == null) {
              statement.bindNull(41);
            } else {
              statement.bindString(41, _tmpBodyStudyChallenge.getUserImageUrl());
            }
            if (_tmpBodyStudyChallenge.getPostedAt() == null) {
              statement.bindNull(42);
            } else {
              statement.bindString(42, _tmpBodyStudyChallenge.getPostedAt());
            }
            statement.bindLong(43, _tmpBodyStudyChallenge.getLikeCount());
            final int _tmp_4;
            _tmp_4 = _tmpBodyStudyChallenge.getIfYouLike() ? 1 : 0;
            statement.bindLong(44, _tmp_4);
            statement.bindLong(45, _tmpBodyStudyChallenge.getCommentCount());
            if (_tmpBodyStudyChallenge.getBadgeType() == null) {
              statement.bindNull(46);
            } else {
              statement.bindString(46, _tmpBodyStudyChallenge.getBadgeType());
            }
            // studyChallengeToJson fills position 47, the last challenge column. The reader passes
            // that column to parseStudyChallenge, so the two converter calls must stay a matching
            // pair.
            final String _tmp_5 = __entityJsonConverter.studyChallengeToJson(_tmpBodyStudyChallenge.getStudyChallenge());
            if (_tmp_5 == null) {
              statement.bindNull(47);
            } else {
              statement.bindString(47, _tmp_5);
            }
          } else {
            // With no challenge, positions 37 to 47 all take bindNull. The reader's 11-column
            // challenge test then finds only nulls and yields a null challenge, while the other
            // bodies of the same feed are unaffected.
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
          }
          // Review body, 13 positions from 48 to 60. It carries two plain strings, share comment
          // and share type, before its converted column. That is why its range is two positions
          // wider than the challenge, achievement and quiz ranges.
          final TimelineShareReview _tmpBodyShareReview = _tmpFeed.getBodyShareReview();
          if (_tmpBodyShareReview != null) {
            statement.bindLong(48, _tmpBodyShareReview.getEventId());
            if (_tmpBodyShareReview.getEventType() == null) {
              statement.bindNull(49);
            } else {
              statement.bindString(49, _tmpBodyShareReview.getEventType());
            }
            if (_tmpBodyShareReview.getUsername() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpBodyShareReview.getUsername());
            }
            if (_tmpBodyShareReview.getNickname() == null) {
              statement.bindNull(51);
            } else {
              statement.bindString(51, _tmpBodyShareReview.getNickname());
            }
            if (_tmpBodyShareReview.getUserImageUrl() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpBodyShareReview.getUserImageUrl());
            }
            if (_tmpBodyShareReview.getPostedAt() == null) {
              statement.bindNull(53);
            } else {
              statement.bindString(53, _tmpBodyShareReview.getPostedAt());
            }
            statement.bindLong(54, _tmpBodyShareReview.getLikeCount());
            final int _tmp_6;
            _tmp_6 = _tmpBodyShareReview.getIfYouLike() ? 1 : 0;
            statement.bindLong(55, _tmp_6);
            statement.bindLong(56, _tmpBodyShareReview.getCommentCount());
            if (_tmpBodyShareReview.getBadgeType() == null) {
              statement.bindNull(57);
            } else {
              statement.bindString(57, _tmpBodyShareReview.getBadgeType());
            }
            if (_tmpBodyShareReview.getShareComment() == null) {
              statement.bindNull(58);
            } else {
              statement.bindString(58, _tmpBodyShareReview.getShareComment());
            }
            if (_tmpBodyShareReview.getShareType() == null) {
              statement.bindNull(59);
            } else {
              statement.bindString(59, _tmpBodyShareReview.getShareType());
            }
            // learningMaterialReviewToJson fills position 60. On read, parseLearningMaterialReview
            // takes the same column, or null when the converter produced null here.
            final String _tmp_7 = __entityJsonConverter.learningMaterialReviewToJson(_tmpBodyShareReview.getLearningMaterialReview());
            if (_tmp_7 == null) {
              statement.bindNull(60);
            } else {
              statement.bindString(60, _tmp_7);
            }
          } else {
            // Example: a feed holding a quiz but no review writes NULL to all 13 review columns,
            // 48 to 60. The reader's review test then sees only nulls and returns a null review
            // next to the rebuilt quiz.
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
          }
          // Achievement body, 11 positions from 61 to 71. It has the same header layout as the
          // challenge, with its study achievement as converted text at 71.
          final TimelineAchievement _tmpBodyStudyAchievement = _tmpFeed.getBodyStudyAchievement();
          if (_tmpBodyStudyAchievement != null) {
            statement.bindLong(61, _tmpBodyStudyAchievement.getEventId());
            if (_tmpBodyStudyAchievement.getEventType() == null) {
              statement.bindNull(62);
            } else {
              statement.bindString(62, _tmpBodyStudyAchievement.getEventType());
            }
            if (_tmpBodyStudyAchievement.getUsername() == null) {
              statement.bindNull(63);
            } else {
              statement.bindString(63, _tmpBodyStudyAchievement.getUsername());
            }
            if (_tmpBodyStudyAchievement.getNickname() == null) {
              statement.bindNull(64);
            } else {
              statement.bindString(64, _tmpBodyStudyAchievement.getNickname());
            }
            if (_tmpBodyStudyAchievement.getUserImageUrl() == null) {
              statement.bindNull(65);
            } else {
              statement.bindString(65, _tmpBodyStudyAchievement.getUserImageUrl());
            }
            if (_tmpBodyStudyAchievement.getPostedAt() == null) {
              statement.bindNull(66);
            } else {
              statement.bindString(66, _tmpBodyStudyAchievement.getPostedAt());
            }
            statement.bindLong(67, _tmpBodyStudyAchievement.getLikeCount());
            final int _tmp_8;
            _tmp_8 = _tmpBodyStudyAchievement.getIfYouLike() ? 1 : 0;
            statement.bindLong(68, _tmp_8);
            statement.bindLong(69, _tmpBodyStudyAchievement.getCommentCount());
            if (_tmpBodyStudyAchievement.getBadgeType() == null) {
              statement.bindNull(70);
            } else {
              statement.bindString(70, _tmpBodyStudyAchievement.getBadgeType());
            }
            // This is the second use of studyAchievementToJson in the same row. A feed can
            // therefore carry one achievement value inside its record and another in its
            // achievement body, each in its own column.
            final String _tmp_9 = __entityJsonConverter.studyAchievementToJson(_tmpBodyStudyAchievement.getStudyAchievement());
            if (_tmp_9 == null) {
              statement.bindNull(71);
            } else {
              statement.bindString(71, _tmp_9);
            }
          } else {
            // No achievement: the 11 positions 61 to 71 are NULL, matching the 11 columns the
            // reader checks before it rebuilds an achievement.
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
            statement.bindNull(71);
          }
          // Quiz body, the last 11 positions from 72 to 82. Position 82 is the final placeholder
          // in the INSERT, so adding a column after it means extending the column list, the VALUES
          // list, this method, the update statement and both readers together.
          final TimelineQuiz _tmpBodyQuizResult = _tmpFeed.getBodyQuizResult();
          if (_tmpBodyQuizResult != null) {
            statement.bindLong(72, _tmpBodyQuizResult.getEventId());
            if (_tmpBodyQuizResult.getEventType() == null) {
              statement.bindNull(73);
            } else {
              statement.bindString(73, _tmpBodyQuizResult.getEventType());
            }
            if (_tmpBodyQuizResult.getUsername() == null) {
              statement.bindNull(74);
            } else {
              statement.bindString(74, _tmpBodyQuizResult.getUsername());
            }
            if (_tmpBodyQuizResult.getNickname() == null) {
              statement.bindNull(75);
            } else {
              statement.bindString(75, _tmpBodyQuizResult.getNickname());
            }
            if (_tmpBodyQuizResult.getUserImageUrl() == null) {
              statement.bindNull(76);
            } else {
              statement.bindString(76, _tmpBodyQuizResult.getUserImageUrl());
            }
            if (_tmpBodyQuizResult.getPostedAt() == null) {
              statement.bindNull(77);
            } else {
              statement.bindString(77, _tmpBodyQuizResult.getPostedAt());
            }
            statement.bindLong(78, _tmpBodyQuizResult.getLikeCount());
            final int _tmp_10;
            _tmp_10 = _tmpBodyQuizResult.getIfYouLike() ? 1 : 0;
            statement.bindLong(79, _tmp_10);
            statement.bindLong(80, _tmpBodyQuizResult.getCommentCount());
            if (_tmpBodyQuizResult.getBadgeType() == null) {
              statement.bindNull(81);
            } else {
              statement.bindString(81, _tmpBodyQuizResult.getBadgeType());
            }
            // quizResultToJson fills position 82, the highest position this insert binds. The
            // reader turns it back with parseQuizResult.
            final String _tmp_11 = __entityJsonConverter.quizResultToJson(_tmpBodyQuizResult.getQuizResult());
            if (_tmp_11 == null) {
              statement.bindNull(82);
            } else {
              statement.bindString(82, _tmp_11);
            }
          } else {
            // No quiz: positions 72 to 82 are NULL. This ends the feed-present path with all 76
            // feed positions, 7 to 82, bound exactly once.
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
            statement.bindNull(77);
            statement.bindNull(78);
            statement.bindNull(79);
            statement.bindNull(80);
            statement.bindNull(81);
            statement.bindNull(82);
          }
        } else {
          // With no feed, every position from 7 to 82 takes the bindNull path, 76 in all. The reader
          // returns a null feed only when every one of those 76 columns reads as null, so no
          // position may be left out here.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
        }
      }
    };
    // Rewrites every column of the row whose id matches the entity's id, including the feed and
    // body columns. An update whose entity has lost a body therefore clears that body's columns
    // instead of keeping the old values, and the reader then returns null for that body.
    this.__updateAdapterOfTimelineEntity = new EntityDeletionOrUpdateAdapter<TimelineEntity>(database) {
      @Override
      public String createQuery() {
        // The statement has 83 placeholders: the 82 SET positions in the same order as the INSERT
        // columns, then the WHERE id at 83. Unlike the INSERT, the id in SET is not wrapped in
        // nullif, so an id of 0 is written as 0 and matched as 0.
        return "UPDATE OR ABORT `timeline_entity` SET `id` = ?,`current` = ?,`next` = ?,`type` = ?,`key` = ?,`event_id` = ?,`feed_id` = ?,`feed_type` = ?,`feed_visibility` = ?,`feed_ad_local_id` = ?,`feed_record_event_id` = ?,`feed_record_event_type` = ?,`feed_record_username` = ?,`feed_record_nickname` = ?,`feed_record_user_image_url` = ?,`feed_record_posted_at` = ?,`feed_record_like_count` = ?,`feed_record_if_you_like` = ?,`feed_record_comment_count` = ?,`feed_record_badge_type` = ?,`feed_record_record_id` = ?,`feed_record_record_datetime` = ?,`feed_record_duration` = ?,`feed_record_amount` = ?,`feed_record_start_position` = ?,`feed_record_end_position` = ?,`feed_record_unit` = ?,`feed_record_record_comment` = ?,`feed_record_images` = ?,`feed_record_material_code` = ?,`feed_record_material_title` = ?,`feed_record_material_image_url` = ?,`feed_record_cover_image_url` = ?,`feed_record_material_type` = ?,`feed_record_study_achievement` = ?,`feed_record_fs2` = ?,`feed_challenge_event_id` = ?,`feed_challenge_event_type` = ?,`feed_challenge_username` = ?,`feed_challenge_nickname` = ?,`feed_challenge_user_image_url` = ?,`feed_challenge_posted_at` = ?,`feed_challenge_like_count` = ?,`feed_challenge_if_you_like` = ?,`feed_challenge_comment_count` = ?,`feed_challenge_badge_type` = ?,`feed_challenge_study_challenge` = ?,`feed_review_event_id` = ?,`feed_review_event_type` = ?,`feed_review_username` = ?,`feed_review_nickname` = ?,`feed_review_user_image_url` = ?,`feed_review_posted_at` = ?,`feed_review_like_count` = ?,`feed_review_if_you_like` = ?,`feed_review_comment_count` = ?,`feed_review_badge_type` = ?,`feed_review_share_comment` = ?,`feed_review_share_type` = ?,`feed_review_learning_material_review` = ?,`feed_achievement_event_id` = ?,`feed_achievement_event_type` = ?,`feed_achievement_username` = ?,`feed_achievement_nickname` = ?,`feed_achievement_user_image_url` = ?,`feed_achievement_posted_at` = ?,`feed_achievement_like_count` = ?,`feed_achievement_if_you_like` = ?,`feed_achievement_comment_count` = ?,`feed_achievement_badge_type` = ?,`feed_achievement_study_achievement` = ?,`feed_quiz_event_id` = ?,`feed_quiz_event_type` = ?,`feed_quiz_username` = ?,`feed_quiz_nickname` = ?,`feed_quiz_user_image_url` = ?,`feed_quiz_posted_at` = ?,`feed_quiz_like_count` = ?,`feed_quiz_if_you_like` = ?,`feed_quiz_comment_count` = ?,`feed_quiz_badge_type` = ?,`feed_quiz_quiz_result` = ? WHERE `id` = ?";
      }

      // Fills positions 1 to 82 the same way as the insertion bind, then 83 for the WHERE clause.
      // Both methods address the same columns by position, so a layout change made in one bind
      // method has to be made in the other as well.
      @Override
      public void bind(SupportSQLiteStatement statement, TimelineEntity value) {
        // Position 1 sets id to the entity's own id, and position 83 uses the same getter to find
        // the row, so no row's id changes through this statement. Example: an entity with id 42
        // gives SET id = 42, and so on, WHERE id = 42.
        statement.bindLong(1, value.getId());
        if (value.getCurrent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCurrent());
        }
        if (value.getNext() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNext());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKey());
        }
        // event_id is rewritten like every other column. An entity whose eventId has changed is,
        // after the update, found by findPage under the new value and no longer under the old one.
        statement.bindLong(6, value.getEventId());
        final TimelineFeedItem _tmpFeed = value.getFeed();
        // Null-feed handling matches the insert: positions 7 to 82 take bindNull when the feed is
        // absent.
        if (_tmpFeed != null) {
          // Feed header, positions 7 to 10, bound as in the insertion bind. The feed id and the ad
          // local id go in as longs with no null branch, while type and visibility use the
          // string-or-null split.
          statement.bindLong(7, _tmpFeed.getId());
          if (_tmpFeed.getFeedType() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpFeed.getFeedType());
          }
          if (_tmpFeed.getFeedVisibility() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpFeed.getFeedVisibility());
          }
          statement.bindLong(10, _tmpFeed.getAdLocalId());
          // Record body on update, positions 11 to 36. Every field is rewritten, including the
          // converted images, study achievement and fs2 columns, so even unchanged nested values
          // are converted to text again on every update.
          final TimelineRecord _tmpBodyStudyRecord = _tmpFeed.getBodyStudyRecord();
          if (_tmpBodyStudyRecord != null) {
            statement.bindLong(11, _tmpBodyStudyRecord.getEventId());
            if (_tmpBodyStudyRecord.getEventType() == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmpBodyStudyRecord.getEventType());
            }
            if (_tmpBodyStudyRecord.getUsername() == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpBodyStudyRecord.getUsername());
            }
            if (_tmpBodyStudyRecord.getNickname() == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpBodyStudyRecord.getNickname());
            }
            if (_tmpBodyStudyRecord.getUserImageUrl() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpBodyStudyRecord.getUserImageUrl());
            }
            if (_tmpBodyStudyRecord.getPostedAt() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpBodyStudyRecord.getPostedAt());
            }
            statement.bindLong(17, _tmpBodyStudyRecord.getLikeCount());
            final int _tmp;
            _tmp = _tmpBodyStudyRecord.getIfYouLike() ? 1 : 0;
            statement.bindLong(18, _tmp);
            statement.bindLong(19, _tmpBodyStudyRecord.getCommentCount());
            if (_tmpBodyStudyRecord.getBadgeType() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpBodyStudyRecord.getBadgeType());
            }
            statement.bindLong(21, _tmpBodyStudyRecord.getRecordId());
            if (_tmpBodyStudyRecord.getRecordDatetime() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, _tmpBodyStudyRecord.getRecordDatetime());
            }
            statement.bindLong(23, _tmpBodyStudyRecord.getDuration());
            statement.bindLong(24, _tmpBodyStudyRecord.getAmount());
            // The nullable start and end positions keep their null distinction on update too.
            // Setting a position to null on the entity writes NULL, and the reader then returns
            // null rather than the previous number.
            if (_tmpBodyStudyRecord.getStartPosition() == null) {
              statement.bindNull(25);
            } else {
              statement.bindLong(25, _tmpBodyStudyRecord.getStartPosition());
            }
            if (_tmpBodyStudyRecord.getEndPosition() == null) {
              statement.bindNull(26);
            } else {
              statement.bindLong(26, _tmpBodyStudyRecord.getEndPosition());
            }
            if (_tmpBodyStudyRecord.getUnit() == null) {
              statement.bindNull(27);
            } else {
              statement.bindString(27, _tmpBodyStudyRecord.getUnit());
            }
            if (_tmpBodyStudyRecord.getRecordComment() == null) {
              statement.bindNull(28);
            } else {
              statement.bindString(28, _tmpBodyStudyRecord.getRecordComment());
            }
            final String _tmp_1 = __entityJsonConverter.imagesToJson(_tmpBodyStudyRecord.getImages());
            if (_tmp_1 == null) {
              statement.bindNull(29);
            } else {
              statement.bindString(29, _tmp_1);
            }
            if (_tmpBodyStudyRecord.getMaterialCode() == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmpBodyStudyRecord.getMaterialCode());
            }
            if (_tmpBodyStudyRecord.getMaterialTitle() == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmpBodyStudyRecord.getMaterialTitle());
            }
            if (_tmpBodyStudyRecord.getMaterialImageUrl() == null) {
              statement.bindNull(32);
            } else {
              statement.bindString(32, _tmpBodyStudyRecord.getMaterialImageUrl());
            }
            if (_tmpBodyStudyRecord.getCoverImageUrl() == null) {
              statement.bindNull(33);
            } else {
              statement.bindString(33, _tmpBodyStudyRecord.getCoverImageUrl());
            }
            if (_tmpBodyStudyRecord.getMaterialType() == null) {
              statement.bindNull(34);
            } else {
              statement.bindString(34, _tmpBodyStudyRecord.getMaterialType());
            }
            final String _tmp_2 = __entityJsonConverter.studyAchievementToJson(_tmpBodyStudyRecord.getStudyAchievement());
            if (_tmp_2 == null) {
              statement.bindNull(35);
            } else {
              statement.bindString(35, _tmp_2);
            }
            // fs2RecordsToJson feeds position 36 here exactly as on insert. A row updated through
            // this adapter and a row inserted through the other one therefore parse back through
            // parseFs2Records in the same way.
            final String _tmp_3 = __entityJsonConverter.fs2RecordsToJson(_tmpBodyStudyRecord.getFs2());
            if (_tmp_3 == null) {
              statement.bindNull(36);
            } else {
              statement.bindString(36, _tmp_3);
            }
          } else {
            // An absent record takes the same bindNull path over 11 to 36 as in the insert. After the
            // update, the readers see this record exactly as they would after an insert without
            // it.
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
          }
          // The remaining four bodies repeat the insert layout: challenge 37 to 47, review 48 to
          // 60, achievement 61 to 71 and quiz 72 to 82. Each has an all-NULL else branch of the
          // same width.
          final TimelineChallenge _tmpBodyStudyChallenge = _tmpFeed.getBodyStudyChallenge();
          if (_tmpBodyStudyChallenge != null) {
            statement.bindLong(37, _tmpBodyStudyChallenge.getEventId());
            if (_tmpBodyStudyChallenge.getEventType() == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, _tmpBodyStudyChallenge.getEventType());
            }
            if (_tmpBodyStudyChallenge.getUsername() == null) {
              statement.bindNull(39);
            } else {
              statement.bindString(39, _tmpBodyStudyChallenge.getUsername());
            }
            if (_tmpBodyStudyChallenge.getNickname() == null) {
              statement.bindNull(40);
            } else {
              statement.bindString(40, _tmpBodyStudyChallenge.getNickname());
            }
            if (_tmpBodyStudyChallenge.getUserImageUrl() == null) {
              statement.bindNull(41);
            } else {
              statement.bindString(41, _tmpBodyStudyChallenge.getUserImageUrl());
            }
            if (_tmpBodyStudyChallenge.getPostedAt() == null) {
              statement.bindNull(42);
            } else {
              statement.bindString(42, _tmpBodyStudyChallenge.getPostedAt());
            }
            statement.bindLong(43, _tmpBodyStudyChallenge.getLikeCount());
            final int _tmp_4;
            _tmp_4 = _tmpBodyStudyChallenge.getIfYouLike() ? 1 : 0;
            statement.bindLong(44, _tmp_4);
            statement.bindLong(45, _tmpBodyStudyChallenge.getCommentCount());
            if (_tmpBodyStudyChallenge.getBadgeType() == null) {
              statement.bindNull(46);
            } else {
              statement.bindString(46, _tmpBodyStudyChallenge.getBadgeType());
            }
            final String _tmp_5 = __entityJsonConverter.studyChallengeToJson(_tmpBodyStudyChallenge.getStudyChallenge());
            if (_tmp_5 == null) {
              statement.bindNull(47);
            } else {
              statement.bindString(47, _tmp_5);
            }
          } else {
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
          }
          final TimelineShareReview _tmpBodyShareReview = _tmpFeed.getBodyShareReview();
          if (_tmpBodyShareReview != null) {
            statement.bindLong(48, _tmpBodyShareReview.getEventId());
            if (_tmpBodyShareReview.getEventType() == null) {
              statement.bindNull(49);
            } else {
              statement.bindString(49, _tmpBodyShareReview.getEventType());
            }
            if (_tmpBodyShareReview.getUsername() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpBodyShareReview.getUsername());
            }
            if (_tmpBodyShareReview.getNickname() == null) {
              statement.bindNull(51);
            } else {
              statement.bindString(51, _tmpBodyShareReview.getNickname());
            }
            if (_tmpBodyShareReview.getUserImageUrl() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpBodyShareReview.getUserImageUrl());
            }
            if (_tmpBodyShareReview.getPostedAt() == null) {
              statement.bindNull(53);
            } else {
              statement.bindString(53, _tmpBodyShareReview.getPostedAt());
            }
            statement.bindLong(54, _tmpBodyShareReview.getLikeCount());
            final int _tmp_6;
            _tmp_6 = _tmpBodyShareReview.getIfYouLike() ? 1 : 0;
            statement.bindLong(55, _tmp_6);
            statement.bindLong(56, _tmpBodyShareReview.getCommentCount());
            if (_tmpBodyShareReview.getBadgeType() == null) {
              statement.bindNull(57);
            } else {
              statement.bindString(57, _tmpBodyShareReview.getBadgeType());
            }
            if (_tmpBodyShareReview.getShareComment() == null) {
              statement.bindNull(58);
            } else {
              statement.bindString(58, _tmpBodyShareReview.getShareComment());
            }
            if (_tmpBodyShareReview.getShareType() == null) {
              statement.bindNull(59);
            } else {
              statement.bindString(59, _tmpBodyShareReview.getShareType());
            }
            // The review's converted column, position 60, is rewritten with each update. If
            // learningMaterialReviewToJson returns null, the column is cleared while the other
            // review columns keep the body present on read.
            final String _tmp_7 = __entityJsonConverter.learningMaterialReviewToJson(_tmpBodyShareReview.getLearningMaterialReview());
            if (_tmp_7 == null) {
              statement.bindNull(60);
            } else {
              statement.bindString(60, _tmp_7);
            }
          } else {
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
          }
          final TimelineAchievement _tmpBodyStudyAchievement = _tmpFeed.getBodyStudyAchievement();
          if (_tmpBodyStudyAchievement != null) {
            statement.bindLong(61, _tmpBodyStudyAchievement.getEventId());
            if (_tmpBodyStudyAchievement.getEventType() == null) {
              statement.bindNull(62);
            } else {
              statement.bindString(62, _tmpBodyStudyAchievement.getEventType());
            }
            if (_tmpBodyStudyAchievement.getUsername() == null) {
              statement.bindNull(63);
            } else {
              statement.bindString(63, _tmpBodyStudyAchievement.getUsername());
            }
            if (_tmpBodyStudyAchievement.getNickname() == null) {
              statement.bindNull(64);
            } else {
              statement.bindString(64, _tmpBodyStudyAchievement.getNickname());
            }
            if (_tmpBodyStudyAchievement.getUserImageUrl() == null) {
              statement.bindNull(65);
            } else {
              statement.bindString(65, _tmpBodyStudyAchievement.getUserImageUrl());
            }
            if (_tmpBodyStudyAchievement.getPostedAt() == null) {
              statement.bindNull(66);
            } else {
              statement.bindString(66, _tmpBodyStudyAchievement.getPostedAt());
            }
            statement.bindLong(67, _tmpBodyStudyAchievement.getLikeCount());
            final int _tmp_8;
            _tmp_8 = _tmpBodyStudyAchievement.getIfYouLike() ? 1 : 0;
            statement.bindLong(68, _tmp_8);
            statement.bindLong(69, _tmpBodyStudyAchievement.getCommentCount());
            if (_tmpBodyStudyAchievement.getBadgeType() == null) {
              statement.bindNull(70);
            } else {
              statement.bindString(70, _tmpBodyStudyAchievement.getBadgeType());
            }
            final String _tmp_9 = __entityJsonConverter.studyAchievementToJson(_tmpBodyStudyAchievement.getStudyAchievement());
            if (_tmp_9 == null) {
              statement.bindNull(71);
            } else {
              statement.bindString(71, _tmp_9);
            }
          } else {
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
            statement.bindNull(71);
          }
          final TimelineQuiz _tmpBodyQuizResult = _tmpFeed.getBodyQuizResult();
          if (_tmpBodyQuizResult != null) {
            statement.bindLong(72, _tmpBodyQuizResult.getEventId());
            if (_tmpBodyQuizResult.getEventType() == null) {
              statement.bindNull(73);
            } else {
              statement.bindString(73, _tmpBodyQuizResult.getEventType());
            }
            if (_tmpBodyQuizResult.getUsername() == null) {
              statement.bindNull(74);
            } else {
              statement.bindString(74, _tmpBodyQuizResult.getUsername());
            }
            if (_tmpBodyQuizResult.getNickname() == null) {
              statement.bindNull(75);
            } else {
              statement.bindString(75, _tmpBodyQuizResult.getNickname());
            }
            if (_tmpBodyQuizResult.getUserImageUrl() == null) {
              statement.bindNull(76);
            } else {
              statement.bindString(76, _tmpBodyQuizResult.getUserImageUrl());
            }
            if (_tmpBodyQuizResult.getPostedAt() == null) {
              statement.bindNull(77);
            } else {
              statement.bindString(77, _tmpBodyQuizResult.getPostedAt());
            }
            statement.bindLong(78, _tmpBodyQuizResult.getLikeCount());
            final int _tmp_10;
            _tmp_10 = _tmpBodyQuizResult.getIfYouLike() ? 1 : 0;
            statement.bindLong(79, _tmp_10);
            statement.bindLong(80, _tmpBodyQuizResult.getCommentCount());
            if (_tmpBodyQuizResult.getBadgeType() == null) {
              statement.bindNull(81);
            } else {
              statement.bindString(81, _tmpBodyQuizResult.getBadgeType());
            }
            // The quiz result at position 82 is the last SET value. The WHERE id follows at 83
            // after the feed branches close.
            final String _tmp_11 = __entityJsonConverter.quizResultToJson(_tmpBodyQuizResult.getQuizResult());
            if (_tmp_11 == null) {
              statement.bindNull(82);
            } else {
              statement.bindString(82, _tmp_11);
            }
          } else {
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
            statement.bindNull(77);
            statement.bindNull(78);
            statement.bindNull(79);
            statement.bindNull(80);
            statement.bindNull(81);
            statement.bindNull(82);
          }
        } else {
          // An update with no feed clears all 76 feed columns of the existing row. The reader
          // returns a null feed for that row afterwards, even if the row held a feed before the
          // update.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
        }
        // Position 83 is the WHERE id. It must stay the last bind and carry the same value as
        // position 1. If the two differed, the statement would rewrite the row found by this id
        // and also change its id.
        statement.bindLong(83, value.getId());
      }
    };
    // Shared DELETE with two positional arguments, type first and key second. Only deleteByRange
    // uses it, and it removes every row whose type and key both equal the bound values.
    this.__deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timeline_entity WHERE type=? AND `key`=?";
        return _query;
      }
    };
  }

  // No converter class has to be supplied from outside for this DAO. The only converter it uses is
  // the __entityJsonConverter instance it creates for itself.
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }

  // Writes the whole list inside one beginTransaction()/endTransaction() bracket. The callable is handed to CoroutinesRoom.execute along with
  // the database and true.
  @Override
  public Object insertAll(final List<TimelineEntity> items, Continuation<? super Unit> continuation) {
    // From Java, the returned Object is either the finished result or the coroutine suspension
    // marker, as for any suspend function. Kotlin callers simply suspend until the list is
    // written. The true argument marks the callable as transaction work. An empty list still opens
    // the transaction, marks it successful and ends it, writing nothing.
    return CoroutinesRoom.execute(database,true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // beginTransaction() opens the bracket that endTransaction() in the finally closes. setTransactionSuccessful() comes after the adapter call,
        // so it is reached only when the whole list was written without an exception.
        database.beginTransaction();
        try {
          // insert(items) binds and executes the statement once per entity, in list order.
          // Example: with three entities where the second breaks a constraint, the first row has
          // already been inserted. The exception then skips setTransactionSuccessful, and
          // endTransaction rolls that first row back as well.
          __insertionAdapterOfTimelineEntity.insert(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites existing rows by id inside one beginTransaction()/endTransaction() bracket. Rows absent from the table are not
  // created.
  @Override
  public Object updateAll(final List<TimelineEntity> items, Continuation<? super Unit> continuation) {
    // An empty list commits an empty transaction. An entity whose id matches no row changes
    // nothing and raises no error, so the call returns normally even when none of the list reached
    // the table.
    return CoroutinesRoom.execute(database,true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Same beginTransaction()/setTransactionSuccessful()/endTransaction() bracket as insertAll. An exception from the adapter skips setTransactionSuccessful() for the
        // whole list.
        database.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity, in list order, and adds up the
          // changed-row counts. That total is dropped here, so callers learn nothing about how
          // many rows matched.
          __updateAdapterOfTimelineEntity.handleMultiple(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a fresh PagingSource over the rows with this type and key. The query is bound once
  // here. Each page load then runs it through LimitOffsetDataSource, which wraps it with a row
  // limit and an offset, and which also counts the rows to size the list.
  @Override
  public PagingSource<Integer, TimelineEntity> pagingSource(String type, String key) {
    final String _sql = "SELECT * FROM timeline_entity WHERE type=? AND `key`=?";
    // The pooled query holds two arguments. It is handed to LimitOffsetDataSource below, which
    // reruns it for the count and for every page, so the same bound values serve the paging source
    // for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null type takes the bindNull branch instead of bindString, the same split the adapters use for null
    // fields. The key gets the same treatment just below.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A column compared with a bound NULL using = is never true in SQL. A null type or key
    // therefore matches no row, and the paging source stays empty.
    if (key == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, key);
    }
    // The cast to PagingSource is unchecked, which the class-level SuppressWarnings covers.
    return (PagingSource) new DataSource.Factory<Integer, TimelineEntity>() {
      // The paging library calls this each time it needs a new data source, for example after an
      // earlier one was invalidated. Each call builds a new LimitOffsetDataSource around the same
      // bound query, and asPagingSourceFactory turns this factory into the PagingSource returned
      // below.
      @Override
      public LimitOffsetDataSource<TimelineEntity> create() {
        // The last argument names the table whose changes invalidate this source. Any insert,
        // update or delete on timeline_entity, including the ones made through this class, makes
        // the paging library drop the current source and load fresh pages.
        return new LimitOffsetDataSource<TimelineEntity>(database, _statement, false, false, "timeline_entity") {
          @Override
          protected List<TimelineEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(cursor, "next");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_id");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feed_type");
            final int _cursorIndexOfFeedVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "feed_visibility");
            // The column named feed_ad_local_id holds the feed item's ad local id. Both writers
            // put getAdLocalId() into this column at placeholder 10.
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "feed_ad_local_id");
            final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_event_id");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_event_type");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_username");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_nickname");
            final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_user_image_url");
            final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_posted_at");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_like_count");
            final int _cursorIndexOfIfYouLike = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_if_you_like");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_comment_count");
            final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_badge_type");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_record_id");
            final int _cursorIndexOfRecordDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_record_datetime");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_duration");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_amount");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_start_position");
            final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_end_position");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_unit");
            final int _cursorIndexOfRecordComment = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_record_comment");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_images");
            final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_material_code");
            final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_material_title");
            final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_material_image_url");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_cover_image_url");
            final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_material_type");
            final int _cursorIndexOfStudyAchievement = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_study_achievement");
            final int _cursorIndexOfFsStudyRecords = CursorUtil.getColumnIndexOrThrow(cursor, "feed_record_fs2");
            final int _cursorIndexOfEventId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_event_id");
            final int _cursorIndexOfEventType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_event_type");
            final int _cursorIndexOfUsername_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_username");
            final int _cursorIndexOfNickname_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_nickname");
            final int _cursorIndexOfUserImageUrl_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_user_image_url");
            final int _cursorIndexOfPostedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_posted_at");
            final int _cursorIndexOfLikeCount_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_like_count");
            final int _cursorIndexOfIfYouLike_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_if_you_like");
            final int _cursorIndexOfCommentCount_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_comment_count");
            final int _cursorIndexOfBadgeType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_badge_type");
            final int _cursorIndexOfStudyChallenge = CursorUtil.getColumnIndexOrThrow(cursor, "feed_challenge_study_challenge");
            final int _cursorIndexOfEventId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_event_id");
            final int _cursorIndexOfEventType_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_event_type");
            final int _cursorIndexOfUsername_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_username");
            final int _cursorIndexOfNickname_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_nickname");
            final int _cursorIndexOfUserImageUrl_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_user_image_url");
            final int _cursorIndexOfPostedAt_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_posted_at");
            final int _cursorIndexOfLikeCount_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_like_count");
            final int _cursorIndexOfIfYouLike_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_if_you_like");
            final int _cursorIndexOfCommentCount_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_comment_count");
            final int _cursorIndexOfBadgeType_2 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_badge_type");
            final int _cursorIndexOfShareComment = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_share_comment");
            final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_share_type");
            final int _cursorIndexOfLearningMaterialReview = CursorUtil.getColumnIndexOrThrow(cursor, "feed_review_learning_material_review");
            final int _cursorIndexOfEventId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_event_id");
            final int _cursorIndexOfEventType_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_event_type");
            final int _cursorIndexOfUsername_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_username");
            final int _cursorIndexOfNickname_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_nickname");
            final int _cursorIndexOfUserImageUrl_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_user_image_url");
            final int _cursorIndexOfPostedAt_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_posted_at");
            final int _cursorIndexOfLikeCount_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_like_count");
            final int _cursorIndexOfIfYouLike_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_if_you_like");
            final int _cursorIndexOfCommentCount_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_comment_count");
            final int _cursorIndexOfBadgeType_3 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_badge_type");
            final int _cursorIndexOfStudyAchievement_1 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_achievement_study_achievement");
            final int _cursorIndexOfEventId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_event_id");
            final int _cursorIndexOfEventType_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_event_type");
            final int _cursorIndexOfUsername_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_username");
            final int _cursorIndexOfNickname_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_nickname");
            final int _cursorIndexOfUserImageUrl_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_user_image_url");
            final int _cursorIndexOfPostedAt_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_posted_at");
            final int _cursorIndexOfLikeCount_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_like_count");
            final int _cursorIndexOfIfYouLike_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_if_you_like");
            final int _cursorIndexOfCommentCount_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_comment_count");
            final int _cursorIndexOfBadgeType_4 = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_badge_type");
            final int _cursorIndexOfQuizResult = CursorUtil.getColumnIndexOrThrow(cursor, "feed_quiz_quiz_result");
            // The list is sized from the cursor's row count, which for one page is at most that
            // page's limit.
            final List<TimelineEntity> _result = new ArrayList<TimelineEntity>(cursor.getCount());
            // Each pass reads one row into one TimelineEntity. An empty page skips the loop and
            // yields an empty list.
            while(cursor.moveToNext()) {
              final TimelineEntity _item;
              final int _tmpId;
              // id and event_id are read with getInt and have no null branch. The four top-level
              // strings current, next, type and key each go through isNull, so a stored NULL comes
              // back as a null string rather than an empty one.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpCurrent;
              if (cursor.isNull(_cursorIndexOfCurrent)) {
                _tmpCurrent = null;
              } else {
                _tmpCurrent = cursor.getString(_cursorIndexOfCurrent);
              }
              final String _tmpNext;
              if (cursor.isNull(_cursorIndexOfNext)) {
                _tmpNext = null;
              } else {
                _tmpNext = cursor.getString(_cursorIndexOfNext);
              }
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final String _tmpKey;
              if (cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = cursor.getString(_cursorIndexOfKey);
              }
              final int _tmpEventId;
              _tmpEventId = cursor.getInt(_cursorIndexOfEventId);
              final TimelineFeedItem _tmpFeed;
              // The feed is rebuilt unless all 76 of its columns, feed_id through
              // feed_quiz_quiz_result, read as null; one non-null column is enough. Whenever a
              // feed exists, the writers send feed_id and feed_ad_local_id through L, and they use
              // bindNull for them only when the feed is absent. This is why a stored feed comes back as
              // an object and an absent one comes back as null.
              if (! (cursor.isNull(_cursorIndexOfFeedItemId) && cursor.isNull(_cursorIndexOfFeedType) && cursor.isNull(_cursorIndexOfFeedVisibility) && cursor.isNull(_cursorIndexOfPosition) && cursor.isNull(_cursorIndexOfEventId_1) && cursor.isNull(_cursorIndexOfEventType) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfNickname) && cursor.isNull(_cursorIndexOfUserImageUrl) && cursor.isNull(_cursorIndexOfPostedAt) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfIfYouLike) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfBadgeType) && cursor.isNull(_cursorIndexOfRecordId) && cursor.isNull(_cursorIndexOfRecordDatetime) && cursor.isNull(_cursorIndexOfDuration) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfStartPosition) && cursor.isNull(_cursorIndexOfEndPosition) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfRecordComment) && cursor.isNull(_cursorIndexOfImages) && cursor.isNull(_cursorIndexOfMaterialCode) && cursor.isNull(_cursorIndexOfMaterialTitle) && cursor.isNull(_cursorIndexOfMaterialImageUrl) && cursor.isNull(_cursorIndexOfCoverImageUrl) && cursor.isNull(_cursorIndexOfMaterialType) && cursor.isNull(_cursorIndexOfStudyAchievement) && cursor.isNull(_cursorIndexOfFsStudyRecords) && cursor.isNull(_cursorIndexOfEventId_2) && cursor.isNull(_cursorIndexOfEventType_1) && cursor.isNull(_cursorIndexOfUsername_1) && cursor.isNull(_cursorIndexOfNickname_1) && cursor.isNull(_cursorIndexOfUserImageUrl_1) && cursor.isNull(_cursorIndexOfPostedAt_1) && cursor.isNull(_cursorIndexOfLikeCount_1) && cursor.isNull(_cursorIndexOfIfYouLike_1) && cursor.isNull(_cursorIndexOfCommentCount_1) && cursor.isNull(_cursorIndexOfBadgeType_1) && cursor.isNull(_cursorIndexOfStudyChallenge) && cursor.isNull(_cursorIndexOfEventId_3) && cursor.isNull(_cursorIndexOfEventType_2) && cursor.isNull(_cursorIndexOfUsername_2) && cursor.isNull(_cursorIndexOfNickname_2) && cursor.isNull(_cursorIndexOfUserImageUrl_2) && cursor.isNull(_cursorIndexOfPostedAt_2) && cursor.isNull(_cursorIndexOfLikeCount_2) && cursor.isNull(_cursorIndexOfIfYouLike_2) && cursor.isNull(_cursorIndexOfCommentCount_2) && cursor.isNull(_cursorIndexOfBadgeType_2) && cursor.isNull(_cursorIndexOfShareComment) && cursor.isNull(_cursorIndexOfShareType) && cursor.isNull(_cursorIndexOfLearningMaterialReview) && cursor.isNull(_cursorIndexOfEventId_4) && cursor.isNull(_cursorIndexOfEventType_3) && cursor.isNull(_cursorIndexOfUsername_3) && cursor.isNull(_cursorIndexOfNickname_3) && cursor.isNull(_cursorIndexOfUserImageUrl_3) && cursor.isNull(_cursorIndexOfPostedAt_3) && cursor.isNull(_cursorIndexOfLikeCount_3) && cursor.isNull(_cursorIndexOfIfYouLike_3) && cursor.isNull(_cursorIndexOfCommentCount_3) && cursor.isNull(_cursorIndexOfBadgeType_3) && cursor.isNull(_cursorIndexOfStudyAchievement_1) && cursor.isNull(_cursorIndexOfEventId_5) && cursor.isNull(_cursorIndexOfEventType_4) && cursor.isNull(_cursorIndexOfUsername_4) && cursor.isNull(_cursorIndexOfNickname_4) && cursor.isNull(_cursorIndexOfUserImageUrl_4) && cursor.isNull(_cursorIndexOfPostedAt_4) && cursor.isNull(_cursorIndexOfLikeCount_4) && cursor.isNull(_cursorIndexOfIfYouLike_4) && cursor.isNull(_cursorIndexOfCommentCount_4) && cursor.isNull(_cursorIndexOfBadgeType_4) && cursor.isNull(_cursorIndexOfQuizResult))) {
                final int _tmpFeedItemId;
                // feed_id has no null check. Once the 76-column test has passed, it is read with
                // getInt as is. Example: a feed stored with id 5 and nothing else passes the test
                // through feed_id alone and gets 5 here.
                _tmpFeedItemId = cursor.getInt(_cursorIndexOfFeedItemId);
                final String _tmpFeedType;
                if (cursor.isNull(_cursorIndexOfFeedType)) {
                  _tmpFeedType = null;
                } else {
                  _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
                }
                final String _tmpFeedVisibility;
                if (cursor.isNull(_cursorIndexOfFeedVisibility)) {
                  _tmpFeedVisibility = null;
                } else {
                  _tmpFeedVisibility = cursor.getString(_cursorIndexOfFeedVisibility);
                }
                final TimelineRecord _tmpBodyStudyRecord;
                // The record is rebuilt when any one of its 26 columns, feed_record_event_id
                // through feed_record_fs2, is non-null. The writers bind the record's event id
                // whenever a record exists, so a stored record always passes through that first
                // column.
                if (! (cursor.isNull(_cursorIndexOfEventId_1) && cursor.isNull(_cursorIndexOfEventType) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfNickname) && cursor.isNull(_cursorIndexOfUserImageUrl) && cursor.isNull(_cursorIndexOfPostedAt) && cursor.isNull(_cursorIndexOfLikeCount) && cursor.isNull(_cursorIndexOfIfYouLike) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfBadgeType) && cursor.isNull(_cursorIndexOfRecordId) && cursor.isNull(_cursorIndexOfRecordDatetime) && cursor.isNull(_cursorIndexOfDuration) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfStartPosition) && cursor.isNull(_cursorIndexOfEndPosition) && cursor.isNull(_cursorIndexOfUnit) && cursor.isNull(_cursorIndexOfRecordComment) && cursor.isNull(_cursorIndexOfImages) && cursor.isNull(_cursorIndexOfMaterialCode) && cursor.isNull(_cursorIndexOfMaterialTitle) && cursor.isNull(_cursorIndexOfMaterialImageUrl) && cursor.isNull(_cursorIndexOfCoverImageUrl) && cursor.isNull(_cursorIndexOfMaterialType) && cursor.isNull(_cursorIndexOfStudyAchievement) && cursor.isNull(_cursorIndexOfFsStudyRecords))) {
                  final int _tmpEventId_1;
                  _tmpEventId_1 = cursor.getInt(_cursorIndexOfEventId_1);
                  final String _tmpEventType;
                  if (cursor.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                  } else {
                    _tmpEventType = cursor.getString(_cursorIndexOfEventType);
                  }
                  final String _tmpUsername;
                  if (cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                  } else {
                    _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                  }
                  final String _tmpNickname;
                  if (cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                  } else {
                    _tmpNickname = cursor.getString(_cursorIndexOfNickname);
                  }
                  final String _tmpUserImageUrl;
                  if (cursor.isNull(_cursorIndexOfUserImageUrl)) {
                    _tmpUserImageUrl = null;
                  } else {
                    _tmpUserImageUrl = cursor.getString(_cursorIndexOfUserImageUrl);
                  }
                  final String _tmpPostedAt;
                  if (cursor.isNull(_cursorIndexOfPostedAt)) {
                    _tmpPostedAt = null;
                  } else {
                    _tmpPostedAt = cursor.getString(_cursorIndexOfPostedAt);
                  }
                  // likeCount and commentCount are read with getInt and no isNull check, matching
                  // the writers, which always bind them as numbers when the record is present.
                  final int _tmpLikeCount;
                  _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
                  final boolean _tmpIfYouLike;
                  final int _tmp;
                  _tmp = cursor.getInt(_cursorIndexOfIfYouLike);
                  _tmpIfYouLike = _tmp != 0;
                  final int _tmpCommentCount;
                  _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
                  final String _tmpBadgeType;
                  if (cursor.isNull(_cursorIndexOfBadgeType)) {
                    _tmpBadgeType = null;
                  } else {
                    _tmpBadgeType = cursor.getString(_cursorIndexOfBadgeType);
                  }
                  final int _tmpRecordId;
                  _tmpRecordId = cursor.getInt(_cursorIndexOfRecordId);
                  final String _tmpRecordDatetime;
                  if (cursor.isNull(_cursorIndexOfRecordDatetime)) {
                    _tmpRecordDatetime = null;
                  } else {
                    _tmpRecordDatetime = cursor.getString(_cursorIndexOfRecordDatetime);
                  }
                  final int _tmpDuration;
                  _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
                  final int _tmpAmount;
                  _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
                  final Integer _tmpStartPosition;
                  // Start and end positions use isNull before getInt, so a stored NULL comes back
                  // as a null Integer and mirrors the writers' bindNull for a null position. The
                  // plain int fields such as duration and amount have no such check.
                  if (cursor.isNull(_cursorIndexOfStartPosition)) {
                    _tmpStartPosition = null;
                  } else {
                    _tmpStartPosition = cursor.getInt(_cursorIndexOfStartPosition);
                  }
                  final Integer _tmpEndPosition;
                  if (cursor.isNull(_cursorIndexOfEndPosition)) {
                    _tmpEndPosition = null;
                  } else {
                    _tmpEndPosition = cursor.getInt(_cursorIndexOfEndPosition);
                  }
                  final String _tmpUnit;
                  if (cursor.isNull(_cursorIndexOfUnit)) {
                    _tmpUnit = null;
                  } else {
                    _tmpUnit = cursor.getString(_cursorIndexOfUnit);
                  }
                  final String _tmpRecordComment;
                  if (cursor.isNull(_cursorIndexOfRecordComment)) {
                    _tmpRecordComment = null;
                  } else {
                    _tmpRecordComment = cursor.getString(_cursorIndexOfRecordComment);
                  }
                  final String _tmp_1;
                  if (cursor.isNull(_cursorIndexOfImages)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfImages);
                  }
                  // parseImages receives null when the column is NULL. What it returns then, or
                  // for text it cannot read, is up to the converter. The same holds for every
                  // other parse call in both readers.
                  final List<Image> _tmpImages = __entityJsonConverter.parseImages(_tmp_1);
                  final String _tmpMaterialCode;
                  if (cursor.isNull(_cursorIndexOfMaterialCode)) {
                    _tmpMaterialCode = null;
                  } else {
                    _tmpMaterialCode = cursor.getString(_cursorIndexOfMaterialCode);
                  }
                  final String _tmpMaterialTitle;
                  if (cursor.isNull(_cursorIndexOfMaterialTitle)) {
                    _tmpMaterialTitle = null;
                  } else {
                    _tmpMaterialTitle = cursor.getString(_cursorIndexOfMaterialTitle);
                  }
                  final String _tmpMaterialImageUrl;
                  if (cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
                    _tmpMaterialImageUrl = null;
                  } else {
                    _tmpMaterialImageUrl = cursor.getString(_cursorIndexOfMaterialImageUrl);
                  }
                  final String _tmpCoverImageUrl;
                  if (cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                    _tmpCoverImageUrl = null;
                  } else {
                    _tmpCoverImageUrl = cursor.getString(_cursorIndexOfCoverImageUrl);
                  }
                  final String _tmpMaterialType;
                  if (cursor.isNull(_cursorIndexOfMaterialType)) {
                    _tmpMaterialType = null;
                  } else {
                    _tmpMaterialType = cursor.getString(_cursorIndexOfMaterialType);
                  }
                  final String _tmp_2;
                  if (cursor.isNull(_cursorIndexOfStudyAchievement)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = cursor.getString(_cursorIndexOfStudyAchievement);
                  }
                  // The record's achievement is parsed from feed_record_study_achievement only.
                  // The achievement body's own column is read separately further down into a
                  // different object.
                  final StudyAchievement _tmpStudyAchievement = __entityJsonConverter.parseStudyAchievement(_tmp_2);
                  final String _tmp_3;
                  if (cursor.isNull(_cursorIndexOfFsStudyRecords)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = cursor.getString(_cursorIndexOfFsStudyRecords);
                  }
                  final List<FsStudyRecord> _tmpFsStudyRecords = __entityJsonConverter.parseFs2Records(_tmp_3);
                  // The 26 values go into the constructor in the same order as the record's
                  // columns. Several neighbouring arguments share a type, such as the string
                  // fields, so a swap there would still compile and would quietly mix the fields
                  // up.
                  _tmpBodyStudyRecord = new TimelineRecord(_tmpEventId_1,_tmpEventType,_tmpUsername,_tmpNickname,_tmpUserImageUrl,_tmpPostedAt,_tmpLikeCount,_tmpIfYouLike,_tmpCommentCount,_tmpBadgeType,_tmpRecordId,_tmpRecordDatetime,_tmpDuration,_tmpAmount,_tmpStartPosition,_tmpEndPosition,_tmpUnit,_tmpRecordComment,_tmpImages,_tmpMaterialCode,_tmpMaterialTitle,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialType,_tmpStudyAchievement,_tmpFsStudyRecords);
                } else {
                  _tmpBodyStudyRecord = null;
                }
                final TimelineChallenge _tmpBodyStudyChallenge;
                // Challenge test over the 11 columns from feed_challenge_event_id to
                // feed_challenge_study_challenge, which the writers fill at positions 37 to 47.
                if (! (cursor.isNull(_cursorIndexOfEventId_2) && cursor.isNull(_cursorIndexOfEventType_1) && cursor.isNull(_cursorIndexOfUsername_1) && cursor.isNull(_cursorIndexOfNickname_1) && cursor.isNull(_cursorIndexOfUserImageUrl_1) && cursor.isNull(_cursorIndexOfPostedAt_1) && cursor.isNull(_cursorIndexOfLikeCount_1) && cursor.isNull(_cursorIndexOfIfYouLike_1) && cursor.isNull(_cursorIndexOfCommentCount_1) && cursor.isNull(_cursorIndexOfBadgeType_1) && cursor.isNull(_cursorIndexOfStudyChallenge))) {
                  final int _tmpEventId_2;
                  _tmpEventId_2 = cursor.getInt(_cursorIndexOfEventId_2);
                  final String _tmpEventType_1;
                  if (cursor.isNull(_cursorIndexOfEventType_1)) {
                    _tmpEventType_1 = null;
                  } else {
                    _tmpEventType_1 = cursor.getString(_cursorIndexOfEventType_1);
                  }
                  final String _tmpUsername_1;
                  if (cursor.isNull(_cursorIndexOfUsername_1)) {
                    _tmpUsername_1 = null;
                  } else {
                    _tmpUsername_1 = cursor.getString(_cursorIndexOfUsername_1);
                  }
                  final String _tmpNickname_1;
                  if (cursor.isNull(_cursorIndexOfNickname_1)) {
                    _tmpNickname_1 = null;
                  } else {
                    _tmpNickname_1 = cursor.getString(_cursorIndexOfNickname_1);
                  }
                  final String _tmpUserImageUrl_1;
                  if (cursor.isNull(_cursorIndexOfUserImageUrl_1)) {
                    _tmpUserImageUrl_1 = null;
                  } else {
                    _tmpUserImageUrl_1 = cursor.getString(_cursorIndexOfUserImageUrl_1);
                  }
                  final String _tmpPostedAt_1;
                  if (cursor.isNull(_cursorIndexOfPostedAt_1)) {
                    _tmpPostedAt_1 = null;
                  } else {
                    _tmpPostedAt_1 = cursor.getString(_cursorIndexOfPostedAt_1);
                  }
                  final int _tmpLikeCount_1;
                  _tmpLikeCount_1 = cursor.getInt(_cursorIndexOfLikeCount_1);
                  final boolean _tmpIfYouLike_1;
                  final int _tmp_4;
                  _tmp_4 = cursor.getInt(_cursorIndexOfIfYouLike_1);
                  _tmpIfYouLike_1 = _tmp_4 != 0;
                  final int _tmpCommentCount_1;
                  _tmpCommentCount_1 = cursor.getInt(_cursorIndexOfCommentCount_1);
                  final String _tmpBadgeType_1;
                  if (cursor.isNull(_cursorIndexOfBadgeType_1)) {
                    _tmpBadgeType_1 = null;
                  } else {
                    _tmpBadgeType_1 = cursor.getString(_cursorIndexOfBadgeType_1);
                  }
                  final String _tmp_5;
                  if (cursor.isNull(_cursorIndexOfStudyChallenge)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = cursor.getString(_cursorIndexOfStudyChallenge);
                  }
                  // parseStudyChallenge rebuilds the challenge's nested value from
                  // feed_challenge_study_challenge, the column that studyChallengeToJson fills at
                  // position 47.
                  final StudyChallenge _tmpStudyChallenge = __entityJsonConverter.parseStudyChallenge(_tmp_5);
                  _tmpBodyStudyChallenge = new TimelineChallenge(_tmpEventId_2,_tmpEventType_1,_tmpUsername_1,_tmpNickname_1,_tmpUserImageUrl_1,_tmpPostedAt_1,_tmpLikeCount_1,_tmpIfYouLike_1,_tmpCommentCount_1,_tmpBadgeType_1,_tmpStudyChallenge);
                } else {
                  _tmpBodyStudyChallenge = null;
                }
                final TimelineShareReview _tmpBodyShareReview;
                // Review test over 13 columns, positions 48 to 60 on the write side, including the
                // share comment and share type strings. A review with only a share comment set
                // still passes, because its event id column is also non-null.
                if (! (cursor.isNull(_cursorIndexOfEventId_3) && cursor.isNull(_cursorIndexOfEventType_2) && cursor.isNull(_cursorIndexOfUsername_2) && cursor.isNull(_cursorIndexOfNickname_2) && cursor.isNull(_cursorIndexOfUserImageUrl_2) && cursor.isNull(_cursorIndexOfPostedAt_2) && cursor.isNull(_cursorIndexOfLikeCount_2) && cursor.isNull(_cursorIndexOfIfYouLike_2) && cursor.isNull(_cursorIndexOfCommentCount_2) && cursor.isNull(_cursorIndexOfBadgeType_2) && cursor.isNull(_cursorIndexOfShareComment) && cursor.isNull(_cursorIndexOfShareType) && cursor.isNull(_cursorIndexOfLearningMaterialReview))) {
                  final int _tmpEventId_3;
                  _tmpEventId_3 = cursor.getInt(_cursorIndexOfEventId_3);
                  final String _tmpEventType_2;
                  if (cursor.isNull(_cursorIndexOfEventType_2)) {
                    _tmpEventType_2 = null;
                  } else {
                    _tmpEventType_2 = cursor.getString(_cursorIndexOfEventType_2);
                  }
                  final String _tmpUsername_2;
                  if (cursor.isNull(_cursorIndexOfUsername_2)) {
                    _tmpUsername_2 = null;
                  } else {
                    _tmpUsername_2 = cursor.getString(_cursorIndexOfUsername_2);
                  }
                  final String _tmpNickname_2;
                  if (cursor.isNull(_cursorIndexOfNickname_2)) {
                    _tmpNickname_2 = null;
                  } else {
                    _tmpNickname_2 = cursor.getString(_cursorIndexOfNickname_2);
                  }
                  final String _tmpUserImageUrl_2;
                  if (cursor.isNull(_cursorIndexOfUserImageUrl_2)) {
                    _tmpUserImageUrl_2 = null;
                  } else {
                    _tmpUserImageUrl_2 = cursor.getString(_cursorIndexOfUserImageUrl_2);
                  }
                  final String _tmpPostedAt_2;
                  if (cursor.isNull(_cursorIndexOfPostedAt_2)) {
                    _tmpPostedAt_2 = null;
                  } else {
                    _tmpPostedAt_2 = cursor.getString(_cursorIndexOfPostedAt_2);
                  }
                  final int _tmpLikeCount_2;
                  _tmpLikeCount_2 = cursor.getInt(_cursorIndexOfLikeCount_2);
                  final boolean _tmpIfYouLike_2;
                  final int _tmp_6;
                  _tmp_6 = cursor.getInt(_cursorIndexOfIfYouLike_2);
                  _tmpIfYouLike_2 = _tmp_6 != 0;
                  final int _tmpCommentCount_2;
                  _tmpCommentCount_2 = cursor.getInt(_cursorIndexOfCommentCount_2);
                  final String _tmpBadgeType_2;
                  if (cursor.isNull(_cursorIndexOfBadgeType_2)) {
                    _tmpBadgeType_2 = null;
                  } else {
                    _tmpBadgeType_2 = cursor.getString(_cursorIndexOfBadgeType_2);
                  }
                  final String _tmpShareComment;
                  if (cursor.isNull(_cursorIndexOfShareComment)) {
                    _tmpShareComment = null;
                  } else {
                    _tmpShareComment = cursor.getString(_cursorIndexOfShareComment);
                  }
                  final String _tmpShareType;
                  if (cursor.isNull(_cursorIndexOfShareType)) {
                    _tmpShareType = null;
                  } else {
                    _tmpShareType = cursor.getString(_cursorIndexOfShareType);
                  }
                  final String _tmp_7;
                  if (cursor.isNull(_cursorIndexOfLearningMaterialReview)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = cursor.getString(_cursorIndexOfLearningMaterialReview);
                  }
                  // parseLearningMaterialReview turns the text written by
                  // learningMaterialReviewToJson at position 60 back into the review's nested
                  // value.
                  final LearningMaterialReview _tmpLearningMaterialReview = __entityJsonConverter.parseLearningMaterialReview(_tmp_7);
                  _tmpBodyShareReview = new TimelineShareReview(_tmpEventId_3,_tmpEventType_2,_tmpUsername_2,_tmpNickname_2,_tmpUserImageUrl_2,_tmpPostedAt_2,_tmpLikeCount_2,_tmpIfYouLike_2,_tmpCommentCount_2,_tmpBadgeType_2,_tmpShareComment,_tmpShareType,_tmpLearningMaterialReview);
                } else {
                  _tmpBodyShareReview = null;
                }
                final TimelineAchievement _tmpBodyStudyAchievement;
                // Achievement test over 11 columns, positions 61 to 71. Its converted column is
                // parsed with the same parseStudyAchievement as the record's achievement, but from
                // feed_achievement_study_achievement.
                if (! (cursor.isNull(_cursorIndexOfEventId_4) && cursor.isNull(_cursorIndexOfEventType_3) && cursor.isNull(_cursorIndexOfUsername_3) && cursor.isNull(_cursorIndexOfNickname_3) && cursor.isNull(_cursorIndexOfUserImageUrl_3) && cursor.isNull(_cursorIndexOfPostedAt_3) && cursor.isNull(_cursorIndexOfLikeCount_3) && cursor.isNull(_cursorIndexOfIfYouLike_3) && cursor.isNull(_cursorIndexOfCommentCount_3) && cursor.isNull(_cursorIndexOfBadgeType_3) && cursor.isNull(_cursorIndexOfStudyAchievement_1))) {
                  final int _tmpEventId_4;
                  _tmpEventId_4 = cursor.getInt(_cursorIndexOfEventId_4);
                  final String _tmpEventType_3;
                  if (cursor.isNull(_cursorIndexOfEventType_3)) {
                    _tmpEventType_3 = null;
                  } else {
                    _tmpEventType_3 = cursor.getString(_cursorIndexOfEventType_3);
                  }
                  final String _tmpUsername_3;
                  if (cursor.isNull(_cursorIndexOfUsername_3)) {
                    _tmpUsername_3 = null;
                  } else {
                    _tmpUsername_3 = cursor.getString(_cursorIndexOfUsername_3);
                  }
                  final String _tmpNickname_3;
                  if (cursor.isNull(_cursorIndexOfNickname_3)) {
                    _tmpNickname_3 = null;
                  } else {
                    _tmpNickname_3 = cursor.getString(_cursorIndexOfNickname_3);
                  }
                  final String _tmpUserImageUrl_3;
                  if (cursor.isNull(_cursorIndexOfUserImageUrl_3)) {
                    _tmpUserImageUrl_3 = null;
                  } else {
                    _tmpUserImageUrl_3 = cursor.getString(_cursorIndexOfUserImageUrl_3);
                  }
                  final String _tmpPostedAt_3;
                  if (cursor.isNull(_cursorIndexOfPostedAt_3)) {
                    _tmpPostedAt_3 = null;
                  } else {
                    _tmpPostedAt_3 = cursor.getString(_cursorIndexOfPostedAt_3);
                  }
                  final int _tmpLikeCount_3;
                  _tmpLikeCount_3 = cursor.getInt(_cursorIndexOfLikeCount_3);
                  final boolean _tmpIfYouLike_3;
                  final int _tmp_8;
                  _tmp_8 = cursor.getInt(_cursorIndexOfIfYouLike_3);
                  _tmpIfYouLike_3 = _tmp_8 != 0;
                  final int _tmpCommentCount_3;
                  _tmpCommentCount_3 = cursor.getInt(_cursorIndexOfCommentCount_3);
                  final String _tmpBadgeType_3;
                  if (cursor.isNull(_cursorIndexOfBadgeType_3)) {
                    _tmpBadgeType_3 = null;
                  } else {
                    _tmpBadgeType_3 = cursor.getString(_cursorIndexOfBadgeType_3);
                  }
                  final String _tmp_9;
                  if (cursor.isNull(_cursorIndexOfStudyAchievement_1)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = cursor.getString(_cursorIndexOfStudyAchievement_1);
                  }
                  final StudyAchievement _tmpStudyAchievement_1 = __entityJsonConverter.parseStudyAchievement(_tmp_9);
                  _tmpBodyStudyAchievement = new TimelineAchievement(_tmpEventId_4,_tmpEventType_3,_tmpUsername_3,_tmpNickname_3,_tmpUserImageUrl_3,_tmpPostedAt_3,_tmpLikeCount_3,_tmpIfYouLike_3,_tmpCommentCount_3,_tmpBadgeType_3,_tmpStudyAchievement_1);
                } else {
                  _tmpBodyStudyAchievement = null;
                }
                final TimelineQuiz _tmpBodyQuizResult;
                // The quiz body uses 11 columns, positions 72 to 82. Worked example: for a feed
                // carrying only a quiz body, positions 7 to 10 and 72 to 82 take bindLong or bindString, and 11 to
                // 71 take the bindNull path. On read, the four earlier checks find only nulls and yield
                // null, and this check finds feed_quiz_event_id set and rebuilds the quiz.
                if (! (cursor.isNull(_cursorIndexOfEventId_5) && cursor.isNull(_cursorIndexOfEventType_4) && cursor.isNull(_cursorIndexOfUsername_4) && cursor.isNull(_cursorIndexOfNickname_4) && cursor.isNull(_cursorIndexOfUserImageUrl_4) && cursor.isNull(_cursorIndexOfPostedAt_4) && cursor.isNull(_cursorIndexOfLikeCount_4) && cursor.isNull(_cursorIndexOfIfYouLike_4) && cursor.isNull(_cursorIndexOfCommentCount_4) && cursor.isNull(_cursorIndexOfBadgeType_4) && cursor.isNull(_cursorIndexOfQuizResult))) {
                  final int _tmpEventId_5;
                  _tmpEventId_5 = cursor.getInt(_cursorIndexOfEventId_5);
                  final String _tmpEventType_4;
                  if (cursor.isNull(_cursorIndexOfEventType_4)) {
                    _tmpEventType_4 = null;
                  } else {
                    _tmpEventType_4 = cursor.getString(_cursorIndexOfEventType_4);
                  }
                  final String _tmpUsername_4;
                  if (cursor.isNull(_cursorIndexOfUsername_4)) {
                    _tmpUsername_4 = null;
                  } else {
                    _tmpUsername_4 = cursor.getString(_cursorIndexOfUsername_4);
                  }
                  final String _tmpNickname_4;
                  if (cursor.isNull(_cursorIndexOfNickname_4)) {
                    _tmpNickname_4 = null;
                  } else {
                    _tmpNickname_4 = cursor.getString(_cursorIndexOfNickname_4);
                  }
                  final String _tmpUserImageUrl_4;
                  if (cursor.isNull(_cursorIndexOfUserImageUrl_4)) {
                    _tmpUserImageUrl_4 = null;
                  } else {
                    _tmpUserImageUrl_4 = cursor.getString(_cursorIndexOfUserImageUrl_4);
                  }
                  final String _tmpPostedAt_4;
                  if (cursor.isNull(_cursorIndexOfPostedAt_4)) {
                    _tmpPostedAt_4 = null;
                  } else {
                    _tmpPostedAt_4 = cursor.getString(_cursorIndexOfPostedAt_4);
                  }
                  final int _tmpLikeCount_4;
                  _tmpLikeCount_4 = cursor.getInt(_cursorIndexOfLikeCount_4);
                  final boolean _tmpIfYouLike_4;
                  final int _tmp_10;
                  _tmp_10 = cursor.getInt(_cursorIndexOfIfYouLike_4);
                  _tmpIfYouLike_4 = _tmp_10 != 0;
                  final int _tmpCommentCount_4;
                  _tmpCommentCount_4 = cursor.getInt(_cursorIndexOfCommentCount_4);
                  final String _tmpBadgeType_4;
                  if (cursor.isNull(_cursorIndexOfBadgeType_4)) {
                    _tmpBadgeType_4 = null;
                  } else {
                    _tmpBadgeType_4 = cursor.getString(_cursorIndexOfBadgeType_4);
                  }
                  final String _tmp_11;
                  if (cursor.isNull(_cursorIndexOfQuizResult)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = cursor.getString(_cursorIndexOfQuizResult);
                  }
                  // parseQuizResult turns the text from position 82 back into a QuizResult, or
                  // receives null when that column is NULL.
                  final QuizResult _tmpQuizResult = __entityJsonConverter.parseQuizResult(_tmp_11);
                  _tmpBodyQuizResult = new TimelineQuiz(_tmpEventId_5,_tmpEventType_4,_tmpUsername_4,_tmpNickname_4,_tmpUserImageUrl_4,_tmpPostedAt_4,_tmpLikeCount_4,_tmpIfYouLike_4,_tmpCommentCount_4,_tmpBadgeType_4,_tmpQuizResult);
                } else {
                  _tmpBodyQuizResult = null;
                }
                // The feed constructor takes the id, type, visibility and the five bodies, and any
                // of the bodies may be null. A feed read back with all five bodies null is still a
                // feed object, because its header columns passed the outer test.
                _tmpFeed = new TimelineFeedItem(_tmpFeedItemId,_tmpFeedType,_tmpFeedVisibility,_tmpBodyStudyRecord,_tmpBodyStudyChallenge,_tmpBodyShareReview,_tmpBodyStudyAchievement,_tmpBodyQuizResult);
                // The ad local id is not a constructor argument, so it is set on the new object
                // right after construction. It is read with getInt and has no null branch, as on
                // the write side.
                _tmpFeed.setAdLocalId(cursor.getInt(_cursorIndexOfPosition));
              } else {
                _tmpFeed = null;
              }
              // The entity is assembled from the six top-level values and the feed, which is null
              // only when all 76 feed columns were NULL.
              _item = new TimelineEntity(_tmpId,_tmpCurrent,_tmpNext,_tmpType,_tmpKey,_tmpEventId,_tmpFeed);
              _result.add(_item);
            }
            // The list keeps the order of the cursor's rows, which is the order
            // LimitOffsetDataSource returned for this page.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Removes every row whose type and key both match the arguments. Rows that share only one of the
  // two values stay in the table.
  @Override
  public Object deleteByRange(final String type, final String key, Continuation<? super Unit> continuation) {
    // The callable binds its arguments, runs the DELETE between beginTransaction() and endTransaction(), and hands the
    // statement back afterwards.
    return CoroutinesRoom.execute(database,true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement obtained from __deleteStatement.acquire() is handed back through release(_stmt) in the
        // finally below.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        // The arguments are bound before database.beginTransaction(), in the order of the two ? in the DELETE:
        // type first, then key. A null argument takes bindNull, as in the adapters.
        if (type == null) {
          // A bound NULL makes type = ? false for every row, so a null type or key deletes
          // nothing, and the call still commits normally.
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, type);
        }
        if (key == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, key);
        }
        database.beginTransaction();
        try {
          // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally. An exception skips setTransactionSuccessful() but still runs endTransaction()
          // and then release(_stmt).
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction() runs before release(_stmt), so the statement is handed back only after the beginTransaction()/endTransaction()
          // bracket has closed.
          database.endTransaction();
          __deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // The replace body lives on TimelineDao as a default method. Wrapping it in withTransaction
  // makes every database call that body makes through this DAO commit together, or roll back
  // together if one of them throws.
  @Override
  public Object replace(List<TimelineEntity> entities, String type, String key,
      Continuation<? super Unit> continuation) {
    // The default body runs through RoomDatabaseKt.withTransaction with this database and receives the inner continuation,
    // not the caller's.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> innerContinuation) {
        // TimelineDaoImpl.this is passed so the default body calls back into this implementation's
        // own methods. Those methods then run inside the transaction opened around them instead of
        // opening separate ones.
        return TimelineDao.DefaultImpls.replace(TimelineDaoImpl.this, entities, type, key, innerContinuation);
      }
    }, continuation);
  }

  // Delegates the same way as replace: the body is TimelineDao.DefaultImpls.updateLike, run
  // through RoomDatabaseKt.withTransaction.
  @Override
  public Object updateLike(int eventId, boolean ifYouLike, int likeCount,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> innerContinuation) {
        // eventId, ifYouLike and likeCount are passed through unchanged and in this order. The
        // default body decides which rows and columns they reach.
        return TimelineDao.DefaultImpls.updateLike(TimelineDaoImpl.this, eventId, ifYouLike, likeCount, innerContinuation);
      }
    }, continuation);
  }

  // Loads, in one read, every row whose event_id equals the argument and maps each row with the
  // same rules as the paged reader. It returns an empty list when no row matches. The false passed
  // to CoroutinesRoom.execute below marks this as a plain read rather than transaction work.
  @Override
  public Object findPage(int eventId, Continuation<? super List<TimelineEntity>> continuation) {
    final String _sql = "SELECT * FROM timeline_entity WHERE event_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long at the only argument position. _argIndex starts at 1 because
    // SQLite arguments are numbered from 1.
    _statement.bindLong(_argIndex, eventId);
    // The signal is passed to CoroutinesRoom.execute together with the query. Nothing in this class triggers it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database,false, _cancellationSignal, new Callable<List<TimelineEntity>>() {
      @Override
      public List<TimelineEntity> call() {
        // DBUtil.query runs the bound statement and returns a cursor over all matching rows at
        // once. The paged reader, by contrast, only ever sees one limit-and-offset slice of its
        // rows per call.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are resolved once per call, before the loop, as in convertRows. A
          // renamed column makes getColumnIndexOrThrow fail here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_id");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
          final int _cursorIndexOfFeedVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_visibility");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_ad_local_id");
          final int _cursorIndexOfEventId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_event_id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_event_type");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_username");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_nickname");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_user_image_url");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_posted_at");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_like_count");
          final int _cursorIndexOfIfYouLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_if_you_like");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_comment_count");
          final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_badge_type");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_record_id");
          final int _cursorIndexOfRecordDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_record_datetime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_duration");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_amount");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_start_position");
          final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_end_position");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_unit");
          final int _cursorIndexOfRecordComment = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_record_comment");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_images");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_material_code");
          final int _cursorIndexOfMaterialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_material_title");
          final int _cursorIndexOfMaterialImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_material_image_url");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_cover_image_url");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_material_type");
          final int _cursorIndexOfStudyAchievement = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_study_achievement");
          final int _cursorIndexOfFsStudyRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_record_fs2");
          final int _cursorIndexOfEventId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_event_id");
          final int _cursorIndexOfEventType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_event_type");
          final int _cursorIndexOfUsername_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_username");
          final int _cursorIndexOfNickname_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_nickname");
          final int _cursorIndexOfUserImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_user_image_url");
          final int _cursorIndexOfPostedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_posted_at");
          final int _cursorIndexOfLikeCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_like_count");
          final int _cursorIndexOfIfYouLike_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_if_you_like");
          final int _cursorIndexOfCommentCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_comment_count");
          final int _cursorIndexOfBadgeType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_badge_type");
          final int _cursorIndexOfStudyChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_challenge_study_challenge");
          final int _cursorIndexOfEventId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_event_id");
          final int _cursorIndexOfEventType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_event_type");
          final int _cursorIndexOfUsername_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_username");
          final int _cursorIndexOfNickname_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_nickname");
          final int _cursorIndexOfUserImageUrl_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_user_image_url");
          final int _cursorIndexOfPostedAt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_posted_at");
          final int _cursorIndexOfLikeCount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_like_count");
          final int _cursorIndexOfIfYouLike_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_if_you_like");
          final int _cursorIndexOfCommentCount_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_comment_count");
          final int _cursorIndexOfBadgeType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_badge_type");
          final int _cursorIndexOfShareComment = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_share_comment");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_share_type");
          final int _cursorIndexOfLearningMaterialReview = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_review_learning_material_review");
          final int _cursorIndexOfEventId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_event_id");
          final int _cursorIndexOfEventType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_event_type");
          final int _cursorIndexOfUsername_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_username");
          final int _cursorIndexOfNickname_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_nickname");
          final int _cursorIndexOfUserImageUrl_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_user_image_url");
          final int _cursorIndexOfPostedAt_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_posted_at");
          final int _cursorIndexOfLikeCount_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_like_count");
          final int _cursorIndexOfIfYouLike_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_if_you_like");
          final int _cursorIndexOfCommentCount_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_comment_count");
          final int _cursorIndexOfBadgeType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_badge_type");
          final int _cursorIndexOfStudyAchievement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_achievement_study_achievement");
          final int _cursorIndexOfEventId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_event_id");
          final int _cursorIndexOfEventType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_event_type");
          final int _cursorIndexOfUsername_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_username");
          final int _cursorIndexOfNickname_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_nickname");
          final int _cursorIndexOfUserImageUrl_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_user_image_url");
          final int _cursorIndexOfPostedAt_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_posted_at");
          final int _cursorIndexOfLikeCount_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_like_count");
          final int _cursorIndexOfIfYouLike_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_if_you_like");
          final int _cursorIndexOfCommentCount_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_comment_count");
          final int _cursorIndexOfBadgeType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_badge_type");
          final int _cursorIndexOfQuizResult = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_quiz_quiz_result");
          // The capacity is the full match count, since findPage reads every matching row rather
          // than one page of them.
          final List<TimelineEntity> _result = new ArrayList<TimelineEntity>(_cursor.getCount());
          // One TimelineEntity is built per matching row, in cursor order. Zero matches skip the
          // loop and return an empty list.
          while(_cursor.moveToNext()) {
            final TimelineEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCurrent;
            if (_cursor.isNull(_cursorIndexOfCurrent)) {
              _tmpCurrent = null;
            } else {
              _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
            }
            final String _tmpNext;
            if (_cursor.isNull(_cursorIndexOfNext)) {
              _tmpNext = null;
            } else {
              _tmpNext = _cursor.getString(_cursorIndexOfNext);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final int _tmpEventId;
            _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            final TimelineFeedItem _tmpFeed;
            // The same 76-column presence test as in the paged reader. The feed is null only when
            // feed_id through feed_quiz_quiz_result are all NULL, which is exactly what the
            // writers store for an entity with no feed.
            if (! (_cursor.isNull(_cursorIndexOfFeedItemId) && _cursor.isNull(_cursorIndexOfFeedType) && _cursor.isNull(_cursorIndexOfFeedVisibility) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfPostedAt) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfIfYouLike) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfBadgeType) && _cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfRecordDatetime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfStartPosition) && _cursor.isNull(_cursorIndexOfEndPosition) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfRecordComment) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfMaterialCode) && _cursor.isNull(_cursorIndexOfMaterialTitle) && _cursor.isNull(_cursorIndexOfMaterialImageUrl) && _cursor.isNull(_cursorIndexOfCoverImageUrl) && _cursor.isNull(_cursorIndexOfMaterialType) && _cursor.isNull(_cursorIndexOfStudyAchievement) && _cursor.isNull(_cursorIndexOfFsStudyRecords) && _cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfEventType_1) && _cursor.isNull(_cursorIndexOfUsername_1) && _cursor.isNull(_cursorIndexOfNickname_1) && _cursor.isNull(_cursorIndexOfUserImageUrl_1) && _cursor.isNull(_cursorIndexOfPostedAt_1) && _cursor.isNull(_cursorIndexOfLikeCount_1) && _cursor.isNull(_cursorIndexOfIfYouLike_1) && _cursor.isNull(_cursorIndexOfCommentCount_1) && _cursor.isNull(_cursorIndexOfBadgeType_1) && _cursor.isNull(_cursorIndexOfStudyChallenge) && _cursor.isNull(_cursorIndexOfEventId_3) && _cursor.isNull(_cursorIndexOfEventType_2) && _cursor.isNull(_cursorIndexOfUsername_2) && _cursor.isNull(_cursorIndexOfNickname_2) && _cursor.isNull(_cursorIndexOfUserImageUrl_2) && _cursor.isNull(_cursorIndexOfPostedAt_2) && _cursor.isNull(_cursorIndexOfLikeCount_2) && _cursor.isNull(_cursorIndexOfIfYouLike_2) && _cursor.isNull(_cursorIndexOfCommentCount_2) && _cursor.isNull(_cursorIndexOfBadgeType_2) && _cursor.isNull(_cursorIndexOfShareComment) && _cursor.isNull(_cursorIndexOfShareType) && _cursor.isNull(_cursorIndexOfLearningMaterialReview) && _cursor.isNull(_cursorIndexOfEventId_4) && _cursor.isNull(_cursorIndexOfEventType_3) && _cursor.isNull(_cursorIndexOfUsername_3) && _cursor.isNull(_cursorIndexOfNickname_3) && _cursor.isNull(_cursorIndexOfUserImageUrl_3) && _cursor.isNull(_cursorIndexOfPostedAt_3) && _cursor.isNull(_cursorIndexOfLikeCount_3) && _cursor.isNull(_cursorIndexOfIfYouLike_3) && _cursor.isNull(_cursorIndexOfCommentCount_3) && _cursor.isNull(_cursorIndexOfBadgeType_3) && _cursor.isNull(_cursorIndexOfStudyAchievement_1) && _cursor.isNull(_cursorIndexOfEventId_5) && _cursor.isNull(_cursorIndexOfEventType_4) && _cursor.isNull(_cursorIndexOfUsername_4) && _cursor.isNull(_cursorIndexOfNickname_4) && _cursor.isNull(_cursorIndexOfUserImageUrl_4) && _cursor.isNull(_cursorIndexOfPostedAt_4) && _cursor.isNull(_cursorIndexOfLikeCount_4) && _cursor.isNull(_cursorIndexOfIfYouLike_4) && _cursor.isNull(_cursorIndexOfCommentCount_4) && _cursor.isNull(_cursorIndexOfBadgeType_4) && _cursor.isNull(_cursorIndexOfQuizResult))) {
              final int _tmpFeedItemId;
              _tmpFeedItemId = _cursor.getInt(_cursorIndexOfFeedItemId);
              final String _tmpFeedType;
              if (_cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
              }
              final String _tmpFeedVisibility;
              if (_cursor.isNull(_cursorIndexOfFeedVisibility)) {
                _tmpFeedVisibility = null;
              } else {
                _tmpFeedVisibility = _cursor.getString(_cursorIndexOfFeedVisibility);
              }
              final TimelineRecord _tmpBodyStudyRecord;
              // The record is present when any of its 26 columns is non-null. Example: a feed
              // holding only a challenge stored NULL in positions 11 to 36, so this test fails and
              // the record stays null, while the challenge test below succeeds.
              if (! (_cursor.isNull(_cursorIndexOfEventId_1) && _cursor.isNull(_cursorIndexOfEventType) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfPostedAt) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfIfYouLike) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfBadgeType) && _cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfRecordDatetime) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfStartPosition) && _cursor.isNull(_cursorIndexOfEndPosition) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfRecordComment) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfMaterialCode) && _cursor.isNull(_cursorIndexOfMaterialTitle) && _cursor.isNull(_cursorIndexOfMaterialImageUrl) && _cursor.isNull(_cursorIndexOfCoverImageUrl) && _cursor.isNull(_cursorIndexOfMaterialType) && _cursor.isNull(_cursorIndexOfStudyAchievement) && _cursor.isNull(_cursorIndexOfFsStudyRecords))) {
                final int _tmpEventId_1;
                _tmpEventId_1 = _cursor.getInt(_cursorIndexOfEventId_1);
                final String _tmpEventType;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                  _tmpEventType = null;
                } else {
                  _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                  _tmpNickname = null;
                } else {
                  _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                final String _tmpUserImageUrl;
                if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
                  _tmpUserImageUrl = null;
                } else {
                  _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
                }
                final String _tmpPostedAt;
                if (_cursor.isNull(_cursorIndexOfPostedAt)) {
                  _tmpPostedAt = null;
                } else {
                  _tmpPostedAt = _cursor.getString(_cursorIndexOfPostedAt);
                }
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                final boolean _tmpIfYouLike;
                final int _tmp;
                // The like flag comes back through the integer-to-boolean step. A stored 0 gives
                // false, and a 1 written by either adapter gives true.
                _tmp = _cursor.getInt(_cursorIndexOfIfYouLike);
                _tmpIfYouLike = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final String _tmpBadgeType;
                if (_cursor.isNull(_cursorIndexOfBadgeType)) {
                  _tmpBadgeType = null;
                } else {
                  _tmpBadgeType = _cursor.getString(_cursorIndexOfBadgeType);
                }
                final int _tmpRecordId;
                _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                final String _tmpRecordDatetime;
                if (_cursor.isNull(_cursorIndexOfRecordDatetime)) {
                  _tmpRecordDatetime = null;
                } else {
                  _tmpRecordDatetime = _cursor.getString(_cursorIndexOfRecordDatetime);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpAmount;
                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                final Integer _tmpStartPosition;
                if (_cursor.isNull(_cursorIndexOfStartPosition)) {
                  _tmpStartPosition = null;
                } else {
                  _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
                }
                final Integer _tmpEndPosition;
                if (_cursor.isNull(_cursorIndexOfEndPosition)) {
                  _tmpEndPosition = null;
                } else {
                  _tmpEndPosition = _cursor.getInt(_cursorIndexOfEndPosition);
                }
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                }
                final String _tmpRecordComment;
                if (_cursor.isNull(_cursorIndexOfRecordComment)) {
                  _tmpRecordComment = null;
                } else {
                  _tmpRecordComment = _cursor.getString(_cursorIndexOfRecordComment);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfImages);
                }
                // feed_record_images goes through parseImages, the read side of imagesToJson at
                // position 29.
                final List<Image> _tmpImages = __entityJsonConverter.parseImages(_tmp_1);
                final String _tmpMaterialCode;
                if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
                  _tmpMaterialCode = null;
                } else {
                  _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
                }
                final String _tmpMaterialTitle;
                if (_cursor.isNull(_cursorIndexOfMaterialTitle)) {
                  _tmpMaterialTitle = null;
                } else {
                  _tmpMaterialTitle = _cursor.getString(_cursorIndexOfMaterialTitle);
                }
                final String _tmpMaterialImageUrl;
                if (_cursor.isNull(_cursorIndexOfMaterialImageUrl)) {
                  _tmpMaterialImageUrl = null;
                } else {
                  _tmpMaterialImageUrl = _cursor.getString(_cursorIndexOfMaterialImageUrl);
                }
                final String _tmpCoverImageUrl;
                if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                  _tmpCoverImageUrl = null;
                } else {
                  _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
                }
                final String _tmpMaterialType;
                if (_cursor.isNull(_cursorIndexOfMaterialType)) {
                  _tmpMaterialType = null;
                } else {
                  _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfStudyAchievement)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfStudyAchievement);
                }
                // feed_record_study_achievement and feed_achievement_study_achievement are
                // separate columns parsed by the same parseStudyAchievement. A feed can therefore
                // hold both values independently.
                final StudyAchievement _tmpStudyAchievement = __entityJsonConverter.parseStudyAchievement(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFsStudyRecords)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfFsStudyRecords);
                }
                // parseFs2Records reads back feed_record_fs2, the column written from getFs2 at
                // position 36, into the list passed as the record's last constructor argument.
                final List<FsStudyRecord> _tmpFsStudyRecords = __entityJsonConverter.parseFs2Records(_tmp_3);
                _tmpBodyStudyRecord = new TimelineRecord(_tmpEventId_1,_tmpEventType,_tmpUsername,_tmpNickname,_tmpUserImageUrl,_tmpPostedAt,_tmpLikeCount,_tmpIfYouLike,_tmpCommentCount,_tmpBadgeType,_tmpRecordId,_tmpRecordDatetime,_tmpDuration,_tmpAmount,_tmpStartPosition,_tmpEndPosition,_tmpUnit,_tmpRecordComment,_tmpImages,_tmpMaterialCode,_tmpMaterialTitle,_tmpMaterialImageUrl,_tmpCoverImageUrl,_tmpMaterialType,_tmpStudyAchievement,_tmpFsStudyRecords);
              } else {
                _tmpBodyStudyRecord = null;
              }
              final TimelineChallenge _tmpBodyStudyChallenge;
              // The challenge test covers the same 11 columns as in convertRows. The result is
              // independent of the record test above, so a row can yield a record, a challenge,
              // both, or neither.
              if (! (_cursor.isNull(_cursorIndexOfEventId_2) && _cursor.isNull(_cursorIndexOfEventType_1) && _cursor.isNull(_cursorIndexOfUsername_1) && _cursor.isNull(_cursorIndexOfNickname_1) && _cursor.isNull(_cursorIndexOfUserImageUrl_1) && _cursor.isNull(_cursorIndexOfPostedAt_1) && _cursor.isNull(_cursorIndexOfLikeCount_1) && _cursor.isNull(_cursorIndexOfIfYouLike_1) && _cursor.isNull(_cursorIndexOfCommentCount_1) && _cursor.isNull(_cursorIndexOfBadgeType_1) && _cursor.isNull(_cursorIndexOfStudyChallenge))) {
                final int _tmpEventId_2;
                _tmpEventId_2 = _cursor.getInt(_cursorIndexOfEventId_2);
                final String _tmpEventType_1;
                if (_cursor.isNull(_cursorIndexOfEventType_1)) {
                  _tmpEventType_1 = null;
                } else {
                  _tmpEventType_1 = _cursor.getString(_cursorIndexOfEventType_1);
                }
                final String _tmpUsername_1;
                if (_cursor.isNull(_cursorIndexOfUsername_1)) {
                  _tmpUsername_1 = null;
                } else {
                  _tmpUsername_1 = _cursor.getString(_cursorIndexOfUsername_1);
                }
                final String _tmpNickname_1;
                if (_cursor.isNull(_cursorIndexOfNickname_1)) {
                  _tmpNickname_1 = null;
                } else {
                  _tmpNickname_1 = _cursor.getString(_cursorIndexOfNickname_1);
                }
                final String _tmpUserImageUrl_1;
                if (_cursor.isNull(_cursorIndexOfUserImageUrl_1)) {
                  _tmpUserImageUrl_1 = null;
                } else {
                  _tmpUserImageUrl_1 = _cursor.getString(_cursorIndexOfUserImageUrl_1);
                }
                final String _tmpPostedAt_1;
                if (_cursor.isNull(_cursorIndexOfPostedAt_1)) {
                  _tmpPostedAt_1 = null;
                } else {
                  _tmpPostedAt_1 = _cursor.getString(_cursorIndexOfPostedAt_1);
                }
                final int _tmpLikeCount_1;
                _tmpLikeCount_1 = _cursor.getInt(_cursorIndexOfLikeCount_1);
                final boolean _tmpIfYouLike_1;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIfYouLike_1);
                _tmpIfYouLike_1 = _tmp_4 != 0;
                final int _tmpCommentCount_1;
                _tmpCommentCount_1 = _cursor.getInt(_cursorIndexOfCommentCount_1);
                final String _tmpBadgeType_1;
                if (_cursor.isNull(_cursorIndexOfBadgeType_1)) {
                  _tmpBadgeType_1 = null;
                } else {
                  _tmpBadgeType_1 = _cursor.getString(_cursorIndexOfBadgeType_1);
                }
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfStudyChallenge)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfStudyChallenge);
                }
                final StudyChallenge _tmpStudyChallenge = __entityJsonConverter.parseStudyChallenge(_tmp_5);
                _tmpBodyStudyChallenge = new TimelineChallenge(_tmpEventId_2,_tmpEventType_1,_tmpUsername_1,_tmpNickname_1,_tmpUserImageUrl_1,_tmpPostedAt_1,_tmpLikeCount_1,_tmpIfYouLike_1,_tmpCommentCount_1,_tmpBadgeType_1,_tmpStudyChallenge);
              } else {
                _tmpBodyStudyChallenge = null;
              }
              final TimelineShareReview _tmpBodyShareReview;
              // Review test over its 13 columns. It is evaluated even when the record and
              // challenge were both found, since one feed may carry several bodies at once.
              if (! (_cursor.isNull(_cursorIndexOfEventId_3) && _cursor.isNull(_cursorIndexOfEventType_2) && _cursor.isNull(_cursorIndexOfUsername_2) && _cursor.isNull(_cursorIndexOfNickname_2) && _cursor.isNull(_cursorIndexOfUserImageUrl_2) && _cursor.isNull(_cursorIndexOfPostedAt_2) && _cursor.isNull(_cursorIndexOfLikeCount_2) && _cursor.isNull(_cursorIndexOfIfYouLike_2) && _cursor.isNull(_cursorIndexOfCommentCount_2) && _cursor.isNull(_cursorIndexOfBadgeType_2) && _cursor.isNull(_cursorIndexOfShareComment) && _cursor.isNull(_cursorIndexOfShareType) && _cursor.isNull(_cursorIndexOfLearningMaterialReview))) {
                final int _tmpEventId_3;
                _tmpEventId_3 = _cursor.getInt(_cursorIndexOfEventId_3);
                final String _tmpEventType_2;
                if (_cursor.isNull(_cursorIndexOfEventType_2)) {
                  _tmpEventType_2 = null;
                } else {
                  _tmpEventType_2 = _cursor.getString(_cursorIndexOfEventType_2);
                }
                final String _tmpUsername_2;
                if (_cursor.isNull(_cursorIndexOfUsername_2)) {
                  _tmpUsername_2 = null;
                } else {
                  _tmpUsername_2 = _cursor.getString(_cursorIndexOfUsername_2);
                }
                final String _tmpNickname_2;
                if (_cursor.isNull(_cursorIndexOfNickname_2)) {
                  _tmpNickname_2 = null;
                } else {
                  _tmpNickname_2 = _cursor.getString(_cursorIndexOfNickname_2);
                }
                final String _tmpUserImageUrl_2;
                if (_cursor.isNull(_cursorIndexOfUserImageUrl_2)) {
                  _tmpUserImageUrl_2 = null;
                } else {
                  _tmpUserImageUrl_2 = _cursor.getString(_cursorIndexOfUserImageUrl_2);
                }
                final String _tmpPostedAt_2;
                if (_cursor.isNull(_cursorIndexOfPostedAt_2)) {
                  _tmpPostedAt_2 = null;
                } else {
                  _tmpPostedAt_2 = _cursor.getString(_cursorIndexOfPostedAt_2);
                }
                final int _tmpLikeCount_2;
                _tmpLikeCount_2 = _cursor.getInt(_cursorIndexOfLikeCount_2);
                final boolean _tmpIfYouLike_2;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIfYouLike_2);
                _tmpIfYouLike_2 = _tmp_6 != 0;
                final int _tmpCommentCount_2;
                _tmpCommentCount_2 = _cursor.getInt(_cursorIndexOfCommentCount_2);
                final String _tmpBadgeType_2;
                if (_cursor.isNull(_cursorIndexOfBadgeType_2)) {
                  _tmpBadgeType_2 = null;
                } else {
                  _tmpBadgeType_2 = _cursor.getString(_cursorIndexOfBadgeType_2);
                }
                final String _tmpShareComment;
                if (_cursor.isNull(_cursorIndexOfShareComment)) {
                  _tmpShareComment = null;
                } else {
                  _tmpShareComment = _cursor.getString(_cursorIndexOfShareComment);
                }
                final String _tmpShareType;
                if (_cursor.isNull(_cursorIndexOfShareType)) {
                  _tmpShareType = null;
                } else {
                  _tmpShareType = _cursor.getString(_cursorIndexOfShareType);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLearningMaterialReview)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfLearningMaterialReview);
                }
                final LearningMaterialReview _tmpLearningMaterialReview = __entityJsonConverter.parseLearningMaterialReview(_tmp_7);
                _tmpBodyShareReview = new TimelineShareReview(_tmpEventId_3,_tmpEventType_2,_tmpUsername_2,_tmpNickname_2,_tmpUserImageUrl_2,_tmpPostedAt_2,_tmpLikeCount_2,_tmpIfYouLike_2,_tmpCommentCount_2,_tmpBadgeType_2,_tmpShareComment,_tmpShareType,_tmpLearningMaterialReview);
              } else {
                _tmpBodyShareReview = null;
              }
              final TimelineAchievement _tmpBodyStudyAchievement;
              // Achievement test over positions 61 to 71 on the write side. Its parse call below
              // reads only the achievement's own converted column.
              if (! (_cursor.isNull(_cursorIndexOfEventId_4) && _cursor.isNull(_cursorIndexOfEventType_3) && _cursor.isNull(_cursorIndexOfUsername_3) && _cursor.isNull(_cursorIndexOfNickname_3) && _cursor.isNull(_cursorIndexOfUserImageUrl_3) && _cursor.isNull(_cursorIndexOfPostedAt_3) && _cursor.isNull(_cursorIndexOfLikeCount_3) && _cursor.isNull(_cursorIndexOfIfYouLike_3) && _cursor.isNull(_cursorIndexOfCommentCount_3) && _cursor.isNull(_cursorIndexOfBadgeType_3) && _cursor.isNull(_cursorIndexOfStudyAchievement_1))) {
                final int _tmpEventId_4;
                _tmpEventId_4 = _cursor.getInt(_cursorIndexOfEventId_4);
                final String _tmpEventType_3;
                if (_cursor.isNull(_cursorIndexOfEventType_3)) {
                  _tmpEventType_3 = null;
                } else {
                  _tmpEventType_3 = _cursor.getString(_cursorIndexOfEventType_3);
                }
                final String _tmpUsername_3;
                if (_cursor.isNull(_cursorIndexOfUsername_3)) {
                  _tmpUsername_3 = null;
                } else {
                  _tmpUsername_3 = _cursor.getString(_cursorIndexOfUsername_3);
                }
                final String _tmpNickname_3;
                if (_cursor.isNull(_cursorIndexOfNickname_3)) {
                  _tmpNickname_3 = null;
                } else {
                  _tmpNickname_3 = _cursor.getString(_cursorIndexOfNickname_3);
                }
                final String _tmpUserImageUrl_3;
                if (_cursor.isNull(_cursorIndexOfUserImageUrl_3)) {
                  _tmpUserImageUrl_3 = null;
                } else {
                  _tmpUserImageUrl_3 = _cursor.getString(_cursorIndexOfUserImageUrl_3);
                }
                final String _tmpPostedAt_3;
                if (_cursor.isNull(_cursorIndexOfPostedAt_3)) {
                  _tmpPostedAt_3 = null;
                } else {
                  _tmpPostedAt_3 = _cursor.getString(_cursorIndexOfPostedAt_3);
                }
                final int _tmpLikeCount_3;
                _tmpLikeCount_3 = _cursor.getInt(_cursorIndexOfLikeCount_3);
                final boolean _tmpIfYouLike_3;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIfYouLike_3);
                _tmpIfYouLike_3 = _tmp_8 != 0;
                final int _tmpCommentCount_3;
                _tmpCommentCount_3 = _cursor.getInt(_cursorIndexOfCommentCount_3);
                final String _tmpBadgeType_3;
                if (_cursor.isNull(_cursorIndexOfBadgeType_3)) {
                  _tmpBadgeType_3 = null;
                } else {
                  _tmpBadgeType_3 = _cursor.getString(_cursorIndexOfBadgeType_3);
                }
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfStudyAchievement_1)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfStudyAchievement_1);
                }
                final StudyAchievement _tmpStudyAchievement_1 = __entityJsonConverter.parseStudyAchievement(_tmp_9);
                _tmpBodyStudyAchievement = new TimelineAchievement(_tmpEventId_4,_tmpEventType_3,_tmpUsername_3,_tmpNickname_3,_tmpUserImageUrl_3,_tmpPostedAt_3,_tmpLikeCount_3,_tmpIfYouLike_3,_tmpCommentCount_3,_tmpBadgeType_3,_tmpStudyAchievement_1);
              } else {
                _tmpBodyStudyAchievement = null;
              }
              final TimelineQuiz _tmpBodyQuizResult;
              // The quiz test is the last of the five. Its 11 columns end at
              // feed_quiz_quiz_result, the final column the writers bind before the WHERE id.
              if (! (_cursor.isNull(_cursorIndexOfEventId_5) && _cursor.isNull(_cursorIndexOfEventType_4) && _cursor.isNull(_cursorIndexOfUsername_4) && _cursor.isNull(_cursorIndexOfNickname_4) && _cursor.isNull(_cursorIndexOfUserImageUrl_4) && _cursor.isNull(_cursorIndexOfPostedAt_4) && _cursor.isNull(_cursorIndexOfLikeCount_4) && _cursor.isNull(_cursorIndexOfIfYouLike_4) && _cursor.isNull(_cursorIndexOfCommentCount_4) && _cursor.isNull(_cursorIndexOfBadgeType_4) && _cursor.isNull(_cursorIndexOfQuizResult))) {
                final int _tmpEventId_5;
                _tmpEventId_5 = _cursor.getInt(_cursorIndexOfEventId_5);
                final String _tmpEventType_4;
                if (_cursor.isNull(_cursorIndexOfEventType_4)) {
                  _tmpEventType_4 = null;
                } else {
                  _tmpEventType_4 = _cursor.getString(_cursorIndexOfEventType_4);
                }
                final String _tmpUsername_4;
                if (_cursor.isNull(_cursorIndexOfUsername_4)) {
                  _tmpUsername_4 = null;
                } else {
                  _tmpUsername_4 = _cursor.getString(_cursorIndexOfUsername_4);
                }
                final String _tmpNickname_4;
                if (_cursor.isNull(_cursorIndexOfNickname_4)) {
                  _tmpNickname_4 = null;
                } else {
                  _tmpNickname_4 = _cursor.getString(_cursorIndexOfNickname_4);
                }
                final String _tmpUserImageUrl_4;
                if (_cursor.isNull(_cursorIndexOfUserImageUrl_4)) {
                  _tmpUserImageUrl_4 = null;
                } else {
                  _tmpUserImageUrl_4 = _cursor.getString(_cursorIndexOfUserImageUrl_4);
                }
                final String _tmpPostedAt_4;
                if (_cursor.isNull(_cursorIndexOfPostedAt_4)) {
                  _tmpPostedAt_4 = null;
                } else {
                  _tmpPostedAt_4 = _cursor.getString(_cursorIndexOfPostedAt_4);
                }
                final int _tmpLikeCount_4;
                _tmpLikeCount_4 = _cursor.getInt(_cursorIndexOfLikeCount_4);
                final boolean _tmpIfYouLike_4;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIfYouLike_4);
                _tmpIfYouLike_4 = _tmp_10 != 0;
                final int _tmpCommentCount_4;
                _tmpCommentCount_4 = _cursor.getInt(_cursorIndexOfCommentCount_4);
                final String _tmpBadgeType_4;
                if (_cursor.isNull(_cursorIndexOfBadgeType_4)) {
                  _tmpBadgeType_4 = null;
                } else {
                  _tmpBadgeType_4 = _cursor.getString(_cursorIndexOfBadgeType_4);
                }
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfQuizResult)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfQuizResult);
                }
                final QuizResult _tmpQuizResult = __entityJsonConverter.parseQuizResult(_tmp_11);
                _tmpBodyQuizResult = new TimelineQuiz(_tmpEventId_5,_tmpEventType_4,_tmpUsername_4,_tmpNickname_4,_tmpUserImageUrl_4,_tmpPostedAt_4,_tmpLikeCount_4,_tmpIfYouLike_4,_tmpCommentCount_4,_tmpBadgeType_4,_tmpQuizResult);
              } else {
                _tmpBodyQuizResult = null;
              }
              // The five bodies are passed in the fixed order record, challenge, review,
              // achievement, quiz, which is the same order the writers read them from the feed.
              _tmpFeed = new TimelineFeedItem(_tmpFeedItemId,_tmpFeedType,_tmpFeedVisibility,_tmpBodyStudyRecord,_tmpBodyStudyChallenge,_tmpBodyShareReview,_tmpBodyStudyAchievement,_tmpBodyQuizResult);
              // As in the paged reader, the ad local id is set after construction from
              // feed_ad_local_id, the column the writers fill at position 10.
              _tmpFeed.setAdLocalId(_cursor.getInt(_cursorIndexOfPosition));
            } else {
              _tmpFeed = null;
            }
            // One entity per row: the six top-level values plus the feed, or a null feed when
            // every one of the 76 feed columns was NULL.
            _item = new TimelineEntity(_tmpId,_tmpCurrent,_tmpNext,_tmpType,_tmpKey,_tmpEventId,_tmpFeed);
            _result.add(_item);
          }
          // The list is returned only after the loop ends. The finally block then closes the
          // cursor and releases the pooled query, so the returned objects hold no reference to
          // either.
          return _result;
        } finally {
          // The cursor is closed first, then _statement.release() runs. Both happen even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
