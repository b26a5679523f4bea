/*
 * Serializable snapshot of a material's code, image URL and title, copied from a LearningMaterial
 * in the constructor. The source must be non-null.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class LearningMaterialViewHistory implements Serializable {
    public String materialCode;
    public String materialImageUrl;
    public String materialTitle;

    public LearningMaterialViewHistory(LearningMaterial learningMaterial){
        materialCode = learningMaterial.materialCode;
        materialImageUrl = learningMaterial.materialImageUrl;
        materialTitle = learningMaterial.materialTitle;
    }
}
