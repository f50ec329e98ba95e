/*
 * Holds the score, compliance verdict and comment for one face quality attribute.
 */
package in.gov.valberio.qssitv.model;

public class FaceQualityFeedback {

    /**
     * Starts as NOT_APPLIED with a score of 0, so an attribute the engine skipped reads as not
     * checked rather than failed.
     */
    public FaceQualityFeedback() {
    	this.compliance = Compliance.NOT_APPLIED;
        this.score = 0.0;
        this.comments = "quality check not applied";
    }

    private String comments;

    private Compliance compliance;

    /**
     * This initializer runs before the constructor body; FACENESS stays in place until
     * setQualityAttribute is called.
     */
    private FaceQualityAttribute qualityAttribute = FaceQualityAttribute.FACENESS;

    private double score;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Compliance getCompliance() {
        return compliance;
    }

    public void setCompliance(Compliance compliance) {
        this.compliance = compliance;
    }

    public FaceQualityAttribute getQualityAttribute() {
        return qualityAttribute;
    }

    public void setQualityAttribute(FaceQualityAttribute qualityAttribute) {
        this.qualityAttribute = qualityAttribute;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

}
