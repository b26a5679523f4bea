/*
 * Serializable form data for a user's personal, contact and school details. Boxed fields such as
 * prefecture, jobCode, jobGrade and filledOut can be null when unset, unlike a primitive default.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

import jp.dalsarex.android.app.enums.Sex;

public class UserDestination implements Serializable {
    public String firstName;

    public String lastName;

    public String firstNameKana;

    public String lastNameKana;

    public String highSchoolName;

    public String highSchoolNumber;

    public Integer prefecture;

    public String addressCity;

    public String addressBuilding;

    public String postalCode;

    public String telephoneNumber;

    public String email;

    public String birthday;

    public Sex sex;

    public String graduatedYearMonth;

    public Integer jobCode;

    public Integer jobGrade;

    public Boolean filledOut;
}
