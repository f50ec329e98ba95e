/*
 * Positions for single fingers, slaps, irises and the face, used to tag templates and finger
 * segments.
 */
package in.gov.valberio.qssitv.model;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

public enum BiometricPosition {
	UNKNOWN,
	RIGHT_THUMB,
	RIGHT_INDEX,
	RIGHT_MIDDLE,
	RIGHT_RING,
	RIGHT_LITTLE,
	LEFT_THUMB,
    LEFT_INDEX,
    LEFT_MIDDLE,
    LEFT_RING,
    LEFT_LITTLE,
    BOTH_THUMBS,
    RIGHT_SLAP,
    LEFT_SLAP,
    RIGHT_IRIS,
    LEFT_IRIS,
    BOTH_IRIS,
    FACE;
	
	/**
	 * Capitalizes each underscore-separated word and then drops the underscores, e.g. RIGHT_THUMB
	 * becomes Right_Thumb and then RightThumb.
	 */
	@Override
	public String toString() {
		String str = WordUtils.capitalizeFully(name(),new char[]{'_'});
		return StringUtils.remove(str, '_');
	}
	
}
