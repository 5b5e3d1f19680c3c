/*
 * Finds the four corners of a roughly rectangular cluster of black pixels in a BitMatrix. It
 * starts from a small box around a centre point and grows it outward, one side at a time, until
 * all four sides lie on white. From each corner of that final box it then searches diagonally
 * inward for the nearest black pixel. Those four points are nudged by one pixel and returned.
 * Every failure, such as the starting box falling outside the image, the box reaching an image
 * edge, or no black being seen, is reported as NotFoundException.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class BoundaryFinder {
    private final BitMatrix image;
    private final int height;
    private final int width;
    private final int leftInit;
    private final int rightInit;
    private final int upInit;
    private final int downInit;

    /**
     * Defaults to a 10-pixel starting box centred on the image, so the box spans centre minus 5 to
     * centre plus 5 on each axis.
     */
    public BoundaryFinder(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public BoundaryFinder(BitMatrix image, int size, int centerX, int centerY) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int halfSize = size / 2;
        this.leftInit = centerX - halfSize;
        this.rightInit = centerX + halfSize;
        this.upInit = centerY - halfSize;
        this.downInit = centerY + halfSize;
        // The starting box must lie fully inside the image; for example, with size 10 and centerX
        // 3, leftInit is -2 and construction fails.
        if (this.upInit < 0 || this.leftInit < 0 || this.downInit >= this.height || this.rightInit >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Each pass pushes the right, bottom, left and top sides outward in that order. Until a side
     * has seen black, it keeps moving even across white columns or rows. After that, it stops at
     * its first all-white border. Passes repeat while any side moved.
     */
    public ResultPoint[] findCorners() throws NotFoundException {
        int left = this.leftInit;
        int right = this.rightInit;
        int up = this.upInit;
        int down = this.downInit;
        boolean sizeExceeded = false;
        boolean foundOnBorder = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean expanded = true;

        // Grow the box side by side while black points lie on its border
        while (expanded) {
            expanded = false;

            boolean rightBorderBlack = true;
            // The right < width guard keeps the scan within the image; reaching the edge leaves
            // right == width, which ends the pass as sizeExceeded.
            while ((rightBorderBlack || !foundOnRight) && right < this.width) {
                rightBorderBlack = this.hasBlackPoint(up, down, right, false);
                if (rightBorderBlack) {
                    ++right;
                    foundOnRight = true;
                    expanded = true;
                } else if (!foundOnRight) {
                    ++right;
                }
            }

            if (right < this.width) {
                boolean bottomBorderBlack = true;
                while ((bottomBorderBlack || !foundOnBottom) && down < this.height) {
                    bottomBorderBlack = this.hasBlackPoint(left, right, down, true);
                    if (bottomBorderBlack) {
                        ++down;
                        foundOnBottom = true;
                        expanded = true;
                    } else if (!foundOnBottom) {
                        ++down;
                    }
                }

                if (down < this.height) {
                    boolean leftBorderBlack = true;
                    while ((leftBorderBlack || !foundOnLeft) && left >= 0) {
                        leftBorderBlack = this.hasBlackPoint(up, down, left, false);
                        if (leftBorderBlack) {
                            --left;
                            foundOnLeft = true;
                            expanded = true;
                        } else if (!foundOnLeft) {
                            --left;
                        }
                    }

                    if (left >= 0) {
                        boolean topBorderBlack = true;
                        while ((topBorderBlack || !foundOnTop) && up >= 0) {
                            topBorderBlack = this.hasBlackPoint(left, right, up, true);
                            if (topBorderBlack) {
                                --up;
                                expanded = true;
                                foundOnTop = true;
                            } else if (!foundOnTop) {
                                --up;
                            }
                        }

                        // A full pass that kept all sides inside the image loops again.
                        // foundOnBorder records that black was met at least once.
                        if (up >= 0) {
                            if (expanded) {
                                foundOnBorder = true;
                            }
                            continue;
                        }
                    }
                }
            }

            // Reached when any side ran off the image; the cluster is treated as not fully
            // contained.
            sizeExceeded = true;
            break;
        }

        if (sizeExceeded || !foundOnBorder) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The box width bounds how far the diagonal corner searches step inward.
        int maxSize = right - left;

        ResultPoint bottomLeft = null;
        // Each try scans a 45-degree segment cutting off the box corner, moving one pixel deeper
        // per try. For i = 1 the segment from (left, down-1) to (left+1, down) has length about
        // 1.41, which rounds to 1, so only (left, down-1) is tested.
        for (int i = 1; bottomLeft == null && i < maxSize; ++i) {
            bottomLeft = this.findBlackPointOnSegment(left, down - i, left + i, down);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; ++i) {
            topLeft = this.findBlackPointOnSegment(left, up + i, left + i, up);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; ++i) {
            topRight = this.findBlackPointOnSegment(right, up + i, right - i, up);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; ++i) {
            bottomRight = this.findBlackPointOnSegment(right, down - i, right - i, down);
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        return this.toCorners(bottomRight, bottomLeft, topRight, topLeft);
    }

    /**
     * Samples dist evenly spaced points from a toward b, excluding b itself, and returns the first
     * black one as rounded pixel coordinates. It returns null if none is black. When dist rounds
     * to 0, the steps are not finite, but the loop never runs, so null is returned.
     */
    private ResultPoint findBlackPointOnSegment(float aX, float aY, float bX, float bY) {
        int dist = MathUtils.round(MathUtils.distance(aX, aY, bX, bY));
        float xStep = (bX - aX) / (float)dist;
        float yStep = (bY - aY) / (float)dist;

        for(int i = 0; i < dist; ++i) {
            float step = (float)i;
            int x = MathUtils.round(step * xStep + aX);
            int y = MathUtils.round(step * yStep + aY);
            if (this.image.get(x, y)) {
                return new ResultPoint((float)x, (float)y);
            }
        }

        return null;
    }

    /**
     * Moves each found point by one pixel. The direction of each shift depends on whether the
     * bottom-right point lies left of the image's horizontal centre. The result is ordered
     * top-left, bottom-left, top-right, bottom-right.
     */
    private ResultPoint[] toCorners(ResultPoint bottomRight, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint topLeft) {
        float brX = bottomRight.getX();
        float brY = bottomRight.getY();
        float blX = bottomLeft.getX();
        float blY = bottomLeft.getY();
        float trX = topRight.getX();
        float trY = topRight.getY();
        float tlX = topLeft.getX();
        float tlY = topLeft.getY();
        ResultPoint[] corners;
        if (brX < (float)this.width / 2.0F) {
            corners = new ResultPoint[]{new ResultPoint(tlX - 1.0F, tlY + 1.0F), new ResultPoint(blX + 1.0F, blY + 1.0F), new ResultPoint(trX - 1.0F, trY - 1.0F), new ResultPoint(brX + 1.0F, brY - 1.0F)};
        } else {
            corners = new ResultPoint[]{new ResultPoint(tlX + 1.0F, tlY + 1.0F), new ResultPoint(blX + 1.0F, blY - 1.0F), new ResultPoint(trX - 1.0F, trY + 1.0F), new ResultPoint(brX - 1.0F, brY - 1.0F)};
        }

        return corners;
    }

    /**
     * Scans the inclusive range start..end along row fixed when horizontal, otherwise along column
     * fixed, and stops at the first black pixel.
     */
    private boolean hasBlackPoint(int start, int end, int fixed, boolean horizontal) {
        int position;
        if (horizontal) {
            for(position = start; position <= end; ++position) {
                if (this.image.get(position, fixed)) {
                    return true;
                }
            }
        } else {
            for(position = start; position <= end; ++position) {
                if (this.image.get(fixed, position)) {
                    return true;
                }
            }
        }

        return false;
    }
}
