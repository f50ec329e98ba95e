/*
 * Describes one finger found in a capture: four corner points, its position, a quality value and
 * its own image bytes.
 */
package in.gov.valberio.qssitv.model;

import java.awt.Point;

public class FingerSegment {

    /**
     * Each corner starts as a new Point at (0,0), so the getters return null only after a setter
     * stores null. They hand out the stored mutable Point, so moving the returned point moves this
     * segment's corner.
     */
    private Point topLeft = new Point();

    private Point topRight = new Point();

    private Point bottomLeft = new Point();

    private Point bottomRight = new Point();

    /**
     * Stays UNKNOWN until an engine assigns a finger; likewise, segmentImage stays null until
     * setImage is called.
     */
    private BiometricPosition fingerPosition = BiometricPosition.UNKNOWN;

    private double quality = 0.0;

    private byte[] segmentImage = null;

    public Point getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(Point topLeft) {
        this.topLeft = topLeft;
    }

    public Point getTopRight() {
        return topRight;
    }

    public void setTopRight(Point topRight) {
        this.topRight = topRight;
    }

    public Point getBottomLeft() {
        return bottomLeft;
    }

    public void setBottomLeft(Point bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public Point getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(Point bottomRight) {
        this.bottomRight = bottomRight;
    }

    public BiometricPosition getFingerPosition() {
        return fingerPosition;
    }

    public void setFingerPosition(BiometricPosition fPos) {
        this.fingerPosition = fPos;
    }
    
    public double getQuality() {
        return quality;
    }

    public void setQuality(double quality) {
        this.quality = quality;
    }

    public byte[] getImage() {
        return segmentImage;
    }

    public void setImage(byte[] segmentImage) {
        this.segmentImage = segmentImage;
    }

}
