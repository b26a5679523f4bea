/*
 * Plain model for one offline study record row; each annotated field maps to a column, and fields
 * marked @Nullable may be stored as null.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import java.util.List;

@Table
public class OrmaOfflineStudyRecord {

  /**
   * Marked autoincrement so the database assigns ids; the deleter's id filters compare against
   * this column.
   */
  @PrimaryKey(autoincrement = true)
  public long id;

  /**
   * Indexed; the deleter's username filters compare against this column.
   */
  @Column(indexed = true)
  public String username;
  @Column
  public String recordDate;
  @Column
  public int duration;
  @Column
  @Nullable
  public String materialCode;
  @Column
  @Nullable
  public String comment;
  @Column
  @Nullable
  public List<String> tagNames;
  @Column
  @Nullable
  public Integer amount;
  @Column
  @Nullable
  public Integer startPosition;
  @Column
  @Nullable
  public Integer endPosition;
  @Column
  @Nullable
  public String recordStart;
  @Column
  public boolean connectWithFacebook;
  @Column
  public boolean connectWithTwitter;
  @Column
  public String postToken;
  @Column
  public boolean disableSocialConnect;
}
