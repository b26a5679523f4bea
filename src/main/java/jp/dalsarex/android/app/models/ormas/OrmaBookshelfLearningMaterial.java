/*
 * Maps learning-material records to an Orma table, with indexed columns for filtering by username,
 * material code, status, sort order and category.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import java.util.Date;

@Table
public class OrmaBookshelfLearningMaterial {

    /**
     * With autoincrement, the database assigns this id on insert.
     */
    @PrimaryKey(autoincrement = true)
    public long id;

    @Column(indexed = true)
    public String username;

    @Column(indexed = true)
    public String materialCode;

    @Column
    public String materialTitle;

    @Nullable
    @Column
    public String materialImagePresetName;

    @Nullable
    @Column
    public String materialImageUrl;

    @Column
    public String unit;

    @Nullable
    @Column
    public String owner;

    /**
     * Boxed Integer, so the column can hold null when no position is set.
     */
    @Nullable
    @Column
    public Integer startPosition;

    @Nullable
    @Column
    public Integer endPosition;

    @Column
    public long totalAmount;

    @Column
    public long totalDuration;

    @Nullable
    @Column
    public Date lastRecordDatetime;

    @Column(indexed = true)
    public String status;

    @Column(indexed = true)
    public int sortNumber;

    /**
     * Stored as the referenced category's userCategoryId, which is the value the deleter's
     * categoryEq filters compare against.
     */
    @Column(indexed = true)
    public OrmaBookshelfCategory category;
}
