/*
 * Holds the score, compliance verdict and comment for one fingerprint quality attribute.
 */
package in.gov.valberio.qssitv.model;

public class FingerprintQualityFeedback {

    /**
     * Starts as NOT_APPLIED with a score of 0 and a matching comment, marking an attribute the
     * engine did not check.
     */
    public FingerprintQualityFeedback() {
    	this.compliance = Compliance.NOT_APPLIED;
        this.score = 0.0;
        this.comments = "quality check not applied";
    }

    private String comments;

    private Compliance compliance;

    /**
     * This initializer runs before the constructor body; SLAP_CENTERING stays in place unless
     * setQualityAttribute replaces it.
     */
    private FingerprintQualityAttribute qualityAttribute = FingerprintQualityAttribute.SLAP_CENTERING;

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

    public FingerprintQualityAttribute getQualityAttribute() {
        return qualityAttribute;
    }

    public void setQualityAttribute(FingerprintQualityAttribute qualityAttribute) {
        this.qualityAttribute = qualityAttribute;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

}
