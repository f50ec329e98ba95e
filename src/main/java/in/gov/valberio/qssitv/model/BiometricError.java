/*
 * Carries an engine's error message, plus two negative codes, -1 and -2, as static fields.
 */
package in.gov.valberio.qssitv.model;

public class BiometricError {
	public static double SDK_ERROR=-1F;
	public static double INCORRECT_ISO_FORMAT=-2F;
	private String errorMessage;
	
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

}
