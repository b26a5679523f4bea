/*
 * Pairs a LearningMaterial with an EventType of SELECT or SELECTED. Both are given to the
 * constructor and can be replaced through setters.
 */
package jp.dalsarex.android.app.events;

import jp.dalsarex.android.app.models.LearningMaterial;

public class LearningMaterialEvent {
    private LearningMaterialEvent.EventType type;
    private LearningMaterial learningMaterial;

    public LearningMaterialEvent(EventType type, LearningMaterial learningMaterial) {
        this.type = type;
        this.learningMaterial = learningMaterial;
    }

    public LearningMaterialEvent.EventType getType() {
        return type;
    }

    public void setType(LearningMaterialEvent.EventType type) {
        this.type = type;
    }

    public LearningMaterial getLearningMaterial() {
        return learningMaterial;
    }

    public void setLearningMaterial(LearningMaterial learningMaterial) {
        this.learningMaterial = learningMaterial;
    }

    /**
     * SELECT and SELECTED are separate values, so a consumer must compare against the exact one it
     * expects.
     */
    public enum EventType {
        SELECT,
        SELECTED
    }
}
