/*
 * Holds the result of fingerprint quality scoring: overall compliance, score, comment and
 * confidence, a handedness value, per-attribute feedback, and the finger segments found. A new
 * instance reads as a failed, unscored result until an engine fills it. Both lists start empty,
 * and their setters keep them non-null.
 */
package in.gov.valberio.qssitv.model;

import java.util.ArrayList;
import java.util.List;

public class FingerprintQSS {

    private Compliance overallCompliance;

    private double overallScore;

    private String overallComments;

    private double overallConfidence;

    /**
     * A plain int set by the engine; 0 is only the constructor's default.
     */
    private int handedness;

    private List<FingerprintQualityFeedback> qualityFeedback = new ArrayList<FingerprintQualityFeedback>();

    private List<FingerSegment> fingerSegments = new ArrayList<FingerSegment>();

    /**
     * Defaults to ERROR with zero score and zero confidence, so an unfilled result never looks
     * compliant.
     */
    public FingerprintQSS() {
        this.overallCompliance = Compliance.ERROR;
        this.overallScore = 0.0;
        this.overallComments = "Quality not calculated";
        this.overallConfidence = 0.0;
        this.handedness = 0;
    }

    public String getOverallComments() {
        return overallComments;
    }

    public void setOverallComments(String overallComments) {
        this.overallComments = overallComments;
    }

    public Compliance getOverallCompliance() {
        return overallCompliance;
    }

    public void setOverallCompliance(Compliance overallCompliance) {
        this.overallCompliance = overallCompliance;
    }

    public double getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(double overallScore) {
        this.overallScore = overallScore;
    }

    public List<FingerprintQualityFeedback> getQualityFeedback() {
        return qualityFeedback;
    }

    /**
     * A null argument becomes a new empty list, so the getter never returns null. Any other list
     * is stored as given, so later changes to it show up here.
     */
    public void setQualityFeedback(List<FingerprintQualityFeedback> qualityFeedback) {
        if (qualityFeedback == null) {
            this.qualityFeedback = new ArrayList<FingerprintQualityFeedback>();
        } else {
            this.qualityFeedback = qualityFeedback;
        }
    }

    public double getOverallConfidence() {
        return overallConfidence;
    }

    public void setOverallConfidence(double overallConfidence) {
        this.overallConfidence = overallConfidence;
    }

    public int getHandedness() {
        return handedness;
    }

    public void setHandedness(int handedness) {
        this.handedness = handedness;
    }

    public List<FingerSegment> getFingerSegments() {
        return fingerSegments;
    }

    /**
     * Uses the same null handling as setQualityFeedback.
     */
    public void setFingerSegments(List<FingerSegment> fingerSegments) {
        if (fingerSegments == null) {
            this.fingerSegments = new ArrayList<FingerSegment>();
        } else {
            this.fingerSegments = fingerSegments;
        }
    }

}
