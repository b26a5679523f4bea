/*
 * Serializable organizer record holding its key, full and short names, type, and the list of
 * Examination entries it owns.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * Model to store one Examination Organizer
 */
public class ExaminationOrganizer implements Serializable {

    public String keyName;

    public String name;

    public String organizerType;

    public String shortName;

    public List<Examination> examinations;


}
