/*
 * Point with an optional text label, plus the geometry used to place chart labels: reflecting
 * through a center, distance, moving toward a center by half a box and extending a line. Each
 * method that yields a point returns a new Coordinate; x and y are stored as doubles but read back
 * as floats.
 */
package jp.dalsarex.android.app.models.chart;

public class Coordinate {
    private double x;
    private double y;

    private String label;

    public Coordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Coordinate(double x, double y, String label) {
        this(x, y);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Formats with digit grouping and one decimal, e.g. 1234.56 gives 1,234.6 in a locale using
     * those separators.
     */
    public void setLabel(double value) {
        label = String.format("%1$,.1f", value);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 点対称になる点を求める．
     * @param center
     * @return
     */
    public Coordinate inverse(Coordinate center) {

        // Example: this (1, 2) and center (3, 3) give deltas 2 and 1, so the result is (5, 4).
        double deltaX = center.getX() - this.x;
        double deltaY = center.getY() - this.y;

        return new Coordinate(center.getX() + deltaX , center.getY() + deltaY);
    }

    public double distance(Coordinate other) {
        double xDelta = Math.abs(this.x - other.x);
        double yDelta = Math.abs(this.y - other.y);

        return Math.sqrt(xDelta * xDelta + yDelta * yDelta);
    }

    /**
     * Moves half the width and half the height toward the center on each axis, and leaves an axis
     * unchanged when the point is level with the center on it. Example: (0, 0), center (10, 10),
     * width 4 and height 6 give (2, 3).
     */
    public Coordinate getClosestVertex(Coordinate center, double width, double height) {
        double newX = this.x;
        double newY = this.y;

        if (this.x < center.getX()) {
            newX = this.x + width / 2;
        } else if (center.getX() < this.x) {
            newX = this.x - width / 2;
        }

        if (this.y < center.getY()) {
            newY = this.y + height / 2;
        } else if (center.getY() < this.y) {
            newY = this.y - height / 2;
        }

        return new Coordinate(newX, newY);
    }

    /**
     * 引数の座標から伸ばした直線上で、1点から一定の距離の点を求める．
     * @param origin
     * @param length
     * @return
     */
    public Coordinate stretch(Coordinate origin, double length) {
        // The result lies length further along the ray from origin through this point. Example:
        // origin (0, 0), this (3, 4) and length 5 give distance 5, x = 10 * 3 / 5 = 6 and y = 8.
        double length_x = this.distance(origin);

        double x = (-length * origin.getX() + (length_x + length) * this.getX()) / length_x;
        double y = (-length * origin.getY() + (length_x + length) * this.getY()) / length_x;

        return new Coordinate(x, y, this.getLabel());
    }

    /**
     * Adds half the width to x but subtracts half the height from y, and keeps the label.
     */
    public Coordinate getCenterOfRect(double width, double height) {
        double newX = this.getX() + width / 2;
        double newY = this.getY() - height / 2;

        return new Coordinate(newX, newY, this.getLabel());
    }

    public float getX() {
        return (float) x;
    }

    public float getY() {
        return (float) y;
    }
}
