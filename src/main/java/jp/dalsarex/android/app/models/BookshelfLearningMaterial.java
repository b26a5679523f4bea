/*
 * Holds one learning material shown on a bookshelf, built either from a Bookshelf.LearningMaterial
 * or from a stored OrmaBookshelfLearningMaterial row, and reports itself as the LEARNING_MATERIAL
 * kind through getType. The two constructors fill different subsets of fields. Only the stored-row
 * path sets the category colour, last record time and start and end positions. Only the other path
 * sets the page URL, so callers must expect whichever fields were not filled to be null.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.Date;

import jp.dalsarex.android.app.enums.BookshelfItemType;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.Color;
import jp.dalsarex.android.app.models.ormas.OrmaBookshelfLearningMaterial;

public class BookshelfLearningMaterial implements BookshelfItem, Serializable {
	public String materialCode;
	public String unit;
	public BookshelfStatus status;
	public Long userCategoryId;
	public String categoryName;
	public Color categoryColor;
	public String materialImageUrl;
	public String materialImagePresetName;
	public String materialTitle;
	public String materialPageUrl;
	public String owner;
	public long totalDuration;
	public long totalAmount;
	public Date lastRecordDatetime;
	public Integer startPosition;
	public Integer endPosition;

	/**
	 * Copies the shared fields one to one; categoryColor, lastRecordDatetime, startPosition and
	 * endPosition stay null.
	 */
	public BookshelfLearningMaterial(Bookshelf.LearningMaterial material) {
		this.materialCode = material.materialCode;
		this.unit = material.unit;
		this.status = material.status;
		this.userCategoryId = material.userCategoryId;
		this.categoryName = material.categoryName;
		this.materialImageUrl = material.materialImageUrl;
		this.materialTitle = material.materialTitle;
		this.materialPageUrl = material.materialPageUrl;
		this.owner = material.owner;
		this.totalDuration = material.totalDuration;
		this.totalAmount = material.totalAmount;
		this.materialImagePresetName = material.materialImagePresetName;
	}

	/**
	 * Reads category data through material.category, so that link must be non-null. Status and
	 * colour are stored as constant names and turned back into constants with valueOf, so the
	 * strings must name existing constants. materialPageUrl is left null.
	 */
	public BookshelfLearningMaterial(OrmaBookshelfLearningMaterial material) {
		this.materialCode = material.materialCode;
		this.unit = material.unit;
		this.status = BookshelfStatus.valueOf(material.status);
		this.userCategoryId = material.category.userCategoryId;
		this.categoryName = material.category.categoryName;
		this.categoryColor = Color.valueOf(material.category.categoryColorName);
		this.materialImageUrl = material.materialImageUrl;
		this.materialTitle = material.materialTitle;
		this.owner = material.owner;
		this.totalDuration = material.totalDuration;
		this.totalAmount = material.totalAmount;
		this.lastRecordDatetime = material.lastRecordDatetime;
		this.materialImagePresetName = material.materialImagePresetName;
		this.startPosition = material.startPosition;
		this.endPosition = material.endPosition;
	}

	@Override
	public BookshelfItemType getType() {
		return BookshelfItemType.LEARNING_MATERIAL;
	}
}
