/*
 * Describes a requestable college document with selection and request flags, identified for
 * equality and hashing by its numeric id alone.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

import jp.dalsarex.android.app.enums.CollegeDocumentType;

public class CollegeDocument implements Serializable {

	public long id;

	public String key;

	public String name;

	public String shippingMethod;

	public int price;

	public CollegeDocumentType documentType;

	public String retailer;

	public String imageUrl;

	public boolean selected;

	public boolean requested;

	public CollegeOverview collegeOverview;

	@Override
	public boolean equals(Object o) {
		if (o instanceof CollegeDocument) {
			// Documents with the same id are equal even when other fields differ.
			return this.id == ((CollegeDocument) o).id;
		} else {
			return super.equals(o);
		}
	}

	@Override
	public int hashCode() {
		// XORs the high and low 32 bits of id, as Long.hashCode does, so equal ids give equal
		// hashes.
		return (int) (id ^ (id >>> 32));
	}
}
