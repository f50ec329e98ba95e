/*
 * Carries the outcome of one quality attribute check for an iris sample: which attribute it
 * covers, its compliance, its score and a comment.
 */
package in.gov.valberio.qssitv.model;

public class IrisQualityFeedback {

	/**
	 * The defaults describe a check that was not run: NOT_APPLIED and score 0, with IRISNESS as
	 * the attribute until a setter replaces it.
	 */
	private String comments = "quality check not applied";
	private Compliance compliance = Compliance.NOT_APPLIED;
	private IrisQualityAttribute qualityAttribute = IrisQualityAttribute.IRISNESS;
	private double score  = 0d;

	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Compliance getCompliance() {
		return this.compliance;
	}

	public void setCompliance(Compliance compliance) {
		this.compliance = compliance;
	}

	public IrisQualityAttribute getQualityAttribute() {
		return this.qualityAttribute;
	}

	public void setQualityAttribute(
			IrisQualityAttribute qualityAttribute) {
		this.qualityAttribute = qualityAttribute;
	}

	public double getScore() {
		return this.score;
	}

	public void setScore(double score) {
		this.score = score;
	}
}
