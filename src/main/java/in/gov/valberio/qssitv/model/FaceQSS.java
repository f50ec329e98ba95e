/*
 * Holds the result of face quality scoring: two face image byte arrays, an overall compliance,
 * score and comment, per-attribute feedback, and landmark points. A new instance reads as a
 * failed, unscored result, so any field an engine leaves alone still says the quality was not
 * calculated. The feedback setter and the landmark adder keep both lists non-null.
 */
package in.gov.valberio.qssitv.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds quality parameters for captured image
 * 
 */
public class FaceQSS implements Serializable {

	private static final long serialVersionUID = 2366074928756049614L;

	private byte[] fullFrontalFace;

    private byte[] fullFrontalFaceForDisplay;

    private String overallComments;

    private Compliance overallCompliance;

    private double overallScore;

    private List<FaceQualityFeedback> qualityFeedback = new ArrayList<FaceQualityFeedback>();

    private List<LandMark> landMarks;
    
    /**
     * Defaults to ERROR with a score of 0, so an unfilled result never passes as compliant; both
     * images start as null.
     */
    public FaceQSS(){
    	this.overallCompliance = Compliance.ERROR;
        this.overallScore = 0.0;
        this.overallComments = "Quality not calculated";
        this.fullFrontalFace = null;
        this.fullFrontalFaceForDisplay = null;
        this.landMarks = new ArrayList<LandMark>();
    }

    public byte[] getFullFrontalFace() {
        return fullFrontalFace;
    }

    public void setFullFrontalFace(byte[] fullFrontalFace) {
        this.fullFrontalFace = fullFrontalFace;
    }

    public byte[] getFullFrontalFaceForDisplay() {
        return fullFrontalFaceForDisplay;
    }

    public void setFullFrontalFaceForDisplay(byte[] fullFrontalFaceForDisplay) {
        this.fullFrontalFaceForDisplay = fullFrontalFaceForDisplay;
    }

    public String getOverallComments() {
        return overallComments;
    }

    /**
     * Set the overall comments for quality
     * 
     * @param overallComments
     */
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

    /**
     * Returns the stored list itself, so changes the caller makes alter this result.
     */
    public List<FaceQualityFeedback> getQualityFeedback() {
        return qualityFeedback;
    }

    /**
     * A null argument is replaced by a new empty list, so getQualityFeedback never returns null;
     * any other list is stored as given, not copied.
     */
    public void setQualityFeedback(List<FaceQualityFeedback> qualityFeedback) {
        if (qualityFeedback == null) {
            this.qualityFeedback = new ArrayList<FaceQualityFeedback>();
        } else {
            this.qualityFeedback = qualityFeedback;
        }
    }

    public List<LandMark> getLandMarkList() {
        return this.landMarks;
    }

    /**
     * Add landmark to list of landmarks
     * 
     * @param landMark
     */
    public void addLandMark(LandMark landMark) {
        // Creates the list on demand if it is absent; the constructor normally supplies it.
        if (this.landMarks == null) {
            this.landMarks = new ArrayList<LandMark>();
        }
        this.landMarks.add(landMark);
    }
}
