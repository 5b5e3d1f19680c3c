/*
 * Animates one sprite under constant acceleration on x, y and rotation, and lets the user drag and
 * fling it. Callers set the motion through the setters, then call setBounds. setBounds works out
 * when each axis switches to its fixed velocity and when the sprite leaves the bounds, which gives
 * the end time. Each frame, update advances position and fade and reports whether the sprite is
 * still live, and draw hands the result to the subclass's drawContent inside the clipped bounds.
 * onDown, onMove and onUp move the sprite by touch, then restart the motion from the release point
 * with the fling velocity.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.Interpolator;

public abstract class Particle {

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private float posX, posY;
    private float velX, velY;
    private float accelX, accelY;
    /**
     * The velocity each axis changes to at its switch time, after which acceleration no longer
     * applies; null keeps the initial motion for the whole run.
     */
    private java.lang.Float fixedX, fixedY;
    /**
     * Milliseconds after start when each axis switches to its fixed velocity, computed by
     * timeToTarget; null means never.
     */
    private Long timeX, timeY;
    private float posR, velR, accelR;
    private java.lang.Float fixedR;
    private Long timeR;
    private long maxTime;
    /**
     * When the animation ends, in milliseconds after start: the earliest of maxTime and the times
     * at which x and y leave the bounds.
     */
    private float endTime;
    private float progress;
    private Interpolator interpolator;
    private float currentY, currentX, currentR;
    private int alpha;
    private boolean started;
    private boolean done;
    private float downX, downY;
    /**
     * Offset from the touch point to the sprite's top-left corner, so a drag keeps the sprite from
     * jumping under the finger.
     */
    private float offsetX, offsetY;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private Rect bounds;

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Must run before the first update and again whenever the motion changes, since update and the
     * end check read endTime and drawing clips to bounds.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;

        timeX = timeToTarget(fixedX, velX, accelX);
        timeY = timeToTarget(fixedY, velY, accelY);
        timeR = timeToTarget(fixedR, velR, accelR);

        // A negative maxTime means no time limit; zero, the reset value, ends the animation at its
        // start.
        endTime = maxTime >= 0 ? maxTime: Long.MAX_VALUE;
        // The lower bound subtracts the width because x is the left edge, so the sprite only
        // counts as gone once it is fully past the left side.
        endTime = java.lang.Math.min(timeToBoundary(posX, velX, accelX, timeX, fixedX, bounds.left-getWidth(), bounds.right), endTime);
        endTime = java.lang.Math.min(timeToBoundary(posY, velY, accelY, timeY, fixedY, bounds.top-getHeight(), bounds.bottom), endTime);

        applyAlpha(paint);
    }

    private boolean contains(float x, float y) {
        return currentX <= x && x <= currentX+getWidth()
                && currentY <= y && y <= currentY+getHeight();
    }

    /**
     * Starts a drag only when the touch lands inside the sprite's current rectangle. onMove and
     * onUp use the velocity tracker created here, so they must only follow a true return.
     */
    public boolean onDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (contains(x, y)) {
            dragging = true;
            downX = x;
            downY = y;
            offsetX = currentX - x;
            offsetY = currentY - y;
            velocityTracker = VelocityTracker.obtain();
            velocityTracker.addMovement(event);
            return true;
        }
        return false;
    }

    /**
     * Only records the finger; while dragging, draw places the sprite from these values plus the
     * offset.
     */
    public void onMove(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        velocityTracker.addMovement(event);
    }

    public void onUp(MotionEvent event) {
        velocityTracker.addMovement(event);
        // A units value of 1 gives velocity in pixels per millisecond, matching the millisecond
        // times used by the motion formulas.
        velocityTracker.computeCurrentVelocity(1);
        // The -1 start makes the next update take its frame time as the new start, so the fling
        // runs from the release point. Acceleration and fixed velocities are kept, and setBounds
        // recomputes the switch and end times.
        startTime = -1L;
        posX = event.getX() + offsetX;
        posY = event.getY() + offsetY;
        velX = velocityTracker.getXVelocity();
        velY = velocityTracker.getYVelocity();
        posR = currentR;
        velocityTracker.recycle();
        setBounds(bounds);
        dragging = false;
    }

    // Milliseconds until the velocity is switched to target, or null for never
    protected static Long timeToTarget(java.lang.Float target, float pos, float accel) {
        if (target == null) {
            return null;
        }
        // Called with the current velocity as pos, this is the time for vel + accel*t to reach the
        // target. For example, target 2, velocity 0 and acceleration 0.5 give 4 ms; a target
        // already passed gives 0.
        if (accel != 0f) {
            long time = (long) ((target - pos) / accel);
            return time > 0 ? time: 0;
        }
        // Without acceleration the velocity never changes, so a lower target switches at once and
        // a higher one never does.
        if (target < pos) {
            return 0L;
        }
        return null;
    }

    // Milliseconds until the position leaves the range between minBound and maxBound
    protected static long timeToBoundary(float pos, float vel, float accel, Long fixedTime, java.lang.Float fixedVel, int minBound, int maxBound) {
        if (accel == 0f) {
            // With no acceleration a switch time can only be 0, so the fixed velocity, when set,
            // applies from the start.
            float fixedVelOrVel = fixedTime != null ? fixedVel : vel;
            int bound         = (fixedVelOrVel > 0 ? maxBound : minBound);
            if (fixedVelOrVel == 0f) {
                return Long.MAX_VALUE;
            }
            // Example: pos 100, velocity -0.5 and a 40-pixel-wide sprite in bounds starting at 0
            // give (-40 - 100) / -0.5 = 280 ms.
            double timeToBound = (bound - pos) / fixedVelOrVel;
            return timeToBound > 0 ? (long) timeToBound : Long.MAX_VALUE;
        } else {
            int bound = (accel > 0 ? maxBound : minBound);
            if (fixedTime == null || fixedTime < 0) {
                // Solves pos + vel*t + accel*t*t/2 = bound for t and takes the smaller positive
                // root. A negative discriminant yields NaN, both checks fail and the result is
                // Long.MAX_VALUE.
                double root = java.lang.Math.sqrt(2 * accel * bound - 2 * accel * pos + vel * vel);
                double firstTime = (-root - vel)/accel;
                if (firstTime > 0) {
                    return (long) firstTime;
                }
                double secondTime = (root - vel)/accel;
                if (secondTime > 0) {
                    return (long) secondTime;
                }
                return Long.MAX_VALUE;
            } else {
                // Equals fixedTime plus the distance left from the position at fixedTime, divided
                // by the fixed velocity; the bound is still chosen by the sign of the
                // acceleration.
                double timeToBound = (bound - pos - (vel * fixedTime) - (0.5 * accel * fixedTime * fixedTime) + (fixedVel * fixedTime)) / fixedVel;
                return timeToBound > 0 ? (long) timeToBound : Long.MAX_VALUE;
            }
        }
    }

    /**
     * Restores the motion defaults so the instance can be reused; bounds and drag state keep their
     * values.
     */
    public void reset() {
        startTime     = 0L;
        posX          = 0f;
        posY          = 0f;
        velX          = 0f;
        velY          = 0f;
        accelX        = 0f;
        accelY        = 0f;
        fixedX        = null;
        fixedY        = null;
        timeX         = null;
        timeY        = null;
        posR          = 0f;
        velR          = 0f;
        accelR        = 0f;
        fixedR        = null;
        timeR         = null;
        maxTime       = 0L;
        endTime       = 0L;
        progress      = 0f;
        interpolator  = null;
        currentY      = 0f;
        currentX      = 0f;
        currentR      = 0f;
        alpha         = 255;
        started       = false;
        done          = false;
    }

    protected void applyAlpha(Paint paint) {
        paint.setAlpha(alpha);
    }

    public boolean update(long frameTime) {
        // onUp sets this value to restart timing from this frame.
        if (startTime == -1L) {
            startTime = frameTime;
        }

        long time = frameTime - startTime;
        // A start time in the future leaves time negative, so the sprite stays hidden and
        // unchanged until that time arrives.
        started = time >= 0;
        if (started && !done) {
            currentX = positionAt(time, posX, velX, accelX, timeX, fixedX);
            currentY = positionAt(time, posY, velY, accelY, timeY, fixedY);
            currentR = positionAt(time, posR, velR, accelR, timeR, fixedR);
            if (interpolator != null) {
                // The interpolator maps the elapsed fraction to opacity. At 150 ms of a 300 ms run
                // it receives 0.5, and a result of 0.5 gives alpha 127.
                alpha = (int) (255 * interpolator.getInterpolation(time/ endTime));
            } else {
                alpha = 255;
            }
            // A sprite that is being held never finishes, even past its end time.
            done = !dragging && time >= endTime;
            progress = java.lang.Math.min(1, time/ endTime);
        }

        return !done;
    }

    /**
     * Uses the accelerated formula up to fixedTime, then continues linearly at fixedVel. For
     * example, pos 0, vel 1, accel 0.5, fixedTime 4 and fixedVel 3 at time 6 give 4 + 4 + 2*3 =
     * 14.
     */
    private float positionAt(long time, float pos, float vel, float accel, Long fixedTime, java.lang.Float fixedVel) {
        if (fixedTime != null && time >= fixedTime) {
            return pos + vel*fixedTime + .5f*accel*fixedTime*fixedTime + (time-fixedTime)*fixedVel;
        } else {
            return pos + vel*time + .5f*accel*time*time;
        }
    }

    public void draw(Canvas canvas) {
        if (dragging) {
            drawWithMatrix(canvas, downX+offsetX, downY+offsetY, currentR, progress);
        } else if (started && !done) {
            drawWithMatrix(canvas, currentX, currentY, currentR, progress);
        }
    }

    /**
     * save and restore keep the clip from reaching later drawing, and the matrix is reset so each
     * call starts from identity.
     */
    private void drawWithMatrix(Canvas canvas, float x, float y, float r, float progress) {
        canvas.save();
        canvas.clipRect(bounds);
        matrix.reset();
        paint.setAlpha(alpha);
        drawContent(canvas, matrix, paint, x, y, r, progress);
        canvas.restore();
    }

    /**
     * Subclasses draw the sprite with its top-left corner at x, y, rotated by r, with progress
     * running from 0 to 1 over the run.
     */
    protected abstract void drawContent(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float r, float progress);

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setVelX(float velX) {
        this.velX = velX;
    }

    public void setVelY(float velY) {
        this.velY = velY;
    }

    public void setAccelX(float accelX) {
        this.accelX = accelX;
    }

    public void setAccelY(float accelY) {
        this.accelY = accelY;
    }

    public void setFixedX(java.lang.Float fixedX) {
        this.fixedX = fixedX;
    }

    public void setFixedY(java.lang.Float fixedY) {
        this.fixedY = fixedY;
    }

    public void setPosR(float posR) {
        this.posR = posR;
    }

    public void setVelR(float velR) {
        this.velR = velR;
    }

    public void setAccelR(float accelR) {
        this.accelR = accelR;
    }

    public void setFixedR(java.lang.Float fixedR) {
        this.fixedR = fixedR;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
