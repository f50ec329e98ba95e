package in.gov.valberio.qssitv.model;

import java.awt.Point;

/**
 * One point that a face or iris engine found, such as an eye or the iris centre.
 */
public class LandMark {

    private LandMarkType type;

    /**
     * getPoint hands out this same mutable Point, so changing it changes the landmark. It is null
     * until setPoint is called.
     */
    private Point point;

    public LandMarkType getType() {
        return type;
    }

    public void setType(LandMarkType type) {
        this.type = type;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

}
