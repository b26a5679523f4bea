/*
 * Body for the Observable-returning create call on learning materials.
 */
package jp.dalsarex.android.app.network.apis;

public class LearningMaterialsCreateRequest {

    public String materialTitle;

    public boolean withoutShelving;

}
