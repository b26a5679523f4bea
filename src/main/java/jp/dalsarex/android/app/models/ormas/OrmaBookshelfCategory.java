/*
 * Orma table row for one user's bookshelf category, keyed by userCategoryId, holding its name,
 * color name, sort position and owning username. learningMaterials builds a query for the learning
 * materials filed under this category.
 */
package jp.dalsarex.android.app.models.ormas;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import jp.dalsarex.android.app.enums.BookshelfStatus;

/**
 * ユーザーカテゴリバリューオブジェクト
 */
@Table
public class OrmaBookshelfCategory {

    /**
     * With auto set to false the database does not assign this key, so it must be filled in before
     * the row is saved.
     */
    @PrimaryKey(auto = false)
    public long userCategoryId;

    /**
     * カテゴリ名
     */
    @Column
    public String categoryName;

    /**
     * カテゴリ色名
     */
    @Column
    public String categoryColorName;

    /**
     * ソート順
     */
    @Column(indexed = true)
    public int sortNumber;

    /**
     * ユーザー名識別子
     */
    @Column(indexed = true)
    public String username;

    /**
     * A null status selects every material in this category; otherwise only rows whose status
     * column equals status.toString(). Both are ordered by sort number ascending.
     */
    public OrmaBookshelfLearningMaterial_Relation learningMaterials(@NonNull final OrmaDatabase orma, @Nullable final BookshelfStatus status) {
        return (status == null)
                ? orma.relationOfOrmaBookshelfLearningMaterial().categoryEq(this).orderBySortNumberAsc()
                : orma.relationOfOrmaBookshelfLearningMaterial().categoryEq(this).statusEq(status.toString()).orderBySortNumberAsc();
    }
}
