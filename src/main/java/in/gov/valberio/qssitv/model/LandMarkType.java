/*
 * Names the landmark kinds; toString gives the camel-cased name, so RIGHT_EYE becomes RightEye.
 */
package in.gov.valberio.qssitv.model;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

public enum LandMarkType {

	RIGHT_EYE, 
	LEFT_EYE, 
	IRIS_RADIUS,
	IRIS_CENTER;

	public String toString(){
		String constant = WordUtils.capitalizeFully(name(), new char[]{'_'});
		return StringUtils.remove(constant, '_');
	}
}
