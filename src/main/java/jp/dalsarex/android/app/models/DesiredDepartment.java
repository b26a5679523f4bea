/*
 * A selectable desired department, shown in grouped lists through key and label and compared by
 * keyName.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class DesiredDepartment implements Serializable, GroupedItemItem {
	public String keyName;

	public String label;

	public String genreKeyName;

	/**
	 * Returns the number after the first underscore: "x_12" gives 12, while no underscore or a
	 * non-numeric second part gives -1. keyName must be non-null, since split is called on it.
	 */
	public int keyNameNumber() {
		int keyNameNumber = -1;
		String[] splitedKeyName = keyName.split("_");
		if (splitedKeyName.length >= 2) {
			try {
				keyNameNumber = Integer.parseInt(splitedKeyName[1]);
			} catch (NumberFormatException e) {
			}
		}
		return keyNameNumber;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof DesiredDepartment) {
			return this.keyName.equals(((DesiredDepartment) o).keyName);
		} else {
			return false;
		}
	}

	@Override
	public String key() {
		return keyName;
	}

	@Override
	public String label() {
		return label;
	}
}
