/*
 * JSON body for CollegePassReportsService.create. force is a primitive boolean, so it is always
 * sent and is false unless set.
 */
package jp.dalsarex.android.app.network.apis;

public class CollegePassReportsCreateRequest {
    public String collegeName;
    public String collegeDepartmentName;
    public String collegePassWordsOfJoy;
    public Integer collegeNumber;
    public Integer collegeDepartmentNumber;
    public Integer fiscalYear;
    public boolean force;
}
