/*
 * Holds the quality result for an iris sample: overall compliance, score and comment, eye
 * position, per-attribute IrisQualityFeedback entries and landmarks. A new instance starts as not
 * assessed, so one left unfilled reads as ERROR rather than as a pass.
 */
package in.gov.valberio.qssitv.model;

import java.util.ArrayList;
import java.util.List;

public class IrisQSS {
    private Compliance overallCompliance;
    private double overallScore;
    private String overallComments;
    private BiometricPosition eyePosition;
    private List<IrisQualityFeedback> qualityFeedback = new ArrayList<>();
    private List<LandMark> landMarks;

    /**
     * Every field starts non-null, with landmarks as an empty list.
     */
    public IrisQSS() {
        this.overallCompliance = Compliance.ERROR;
        this.overallScore = 0.0D;
        this.overallComments = "Quality not calculated";
        this.eyePosition = BiometricPosition.UNKNOWN;
        this.landMarks = new ArrayList<>();
    }

    public String getOverallComments() {
        return this.overallComments;
    }

    public void setOverallComments(final String overallComments) {
        this.overallComments = overallComments;
    }

    public Compliance getOverallCompliance() {
        return this.overallCompliance;
    }

    public void setOverallCompliance(final Compliance overallCompliance) {
        this.overallCompliance = overallCompliance;
    }

    public double getOverallScore() {
        return this.overallScore;
    }

    public void setOverallScore(final double overallScore) {
        this.overallScore = overallScore;
    }

    public BiometricPosition getEyePosition() {
        return this.eyePosition;
    }

    public void setEyePosition(final BiometricPosition eyePosition) {
        this.eyePosition = eyePosition;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes show in this object.
     */
    public List<IrisQualityFeedback> getQualityFeedback() {
        return this.qualityFeedback;
    }

    /**
     * Null becomes an empty list, so getQualityFeedback does not return null after this call.
     */
    public void setQualityFeedback(final List<IrisQualityFeedback> qualityFeedback) {
        if (qualityFeedback == null) {
            this.qualityFeedback = new ArrayList<>();
        } else {
            this.qualityFeedback = qualityFeedback;
        }

    }

    public List<LandMark> getLandMarkList() {
        return this.landMarks;
    }

    /**
     * Creates the list if it is absent, then appends; null or duplicate landmarks are stored as
     * given.
     */
    public void addLandMark(final LandMark landMark) {
        if (this.landMarks == null) {
            this.landMarks = new ArrayList<>();
        }

        this.landMarks.add(landMark);
    }
}
