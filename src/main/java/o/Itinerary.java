/*
 * Holds a route as a title, a subtitle and legs; each Leg has a mode, origin, destination and
 * steps, and each Step has a note, label and text. Every setter simply stores its value except
 * setLegs. setLegs first gets an IntegrityCheck result, cached in IntegrityCheck's static fields
 * for about two seconds, and compares its actual and expected values.
 */
package o;

import android.os.SystemClock;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so legs, Leg and Step are written with the itinerary; each nested class
 * declares Serializable itself.
 */
public class Itinerary implements Serializable {

    String title;

    String subtitle;

    List<Leg> legs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public void setLegs(List<Leg> legs) {
        // A lastCheckTime of -1 means no check has run yet, so the cache is skipped. Example: a
        // check stored at 10000 ms of elapsedRealtime is reused by a call at 11998 ms (10000 +
        // 1998 >= 11998), but a call at 11999 ms reruns it.
        long lastCheck = IntegrityCheck.lastCheckTime;
        IntegrityResult t;
        // reuse a result computed less than two seconds ago
        if (lastCheck != -1L && lastCheck + 1998L >= SystemClock.elapsedRealtime()) {
            t = IntegrityCheck.lastResult;
        } else {
            // The result and its time are kept in static fields, so one run serves every caller on
            // any instance inside the window.
            t = IntegrityCheck.run(hashCode());
            IntegrityCheck.lastResult = t;
            IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int params = t.expected();
        int orientation = t.actual();
        // On a mismatch the details go in a one-item list, and an IntegrityReport is built from
        // actual, expected and the DEFAULT channel; the report object is not stored.
        if (orientation != params) {
            final List<String> usedTextures = new ArrayList<>();
            usedTextures.add(t.details());
            new IntegrityReport(orientation, params, ReportChannel.DEFAULT, usedTextures);
            // Unboxing the null Integer throws NullPointerException before makeText runs, so on a
            // mismatch the method exits here and legs keeps its old value.
            Toast.makeText(null, orientation + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
        }

        // Stores the caller's list itself, so later changes to that list show through getLegs.
        this.legs = legs;
    }

    public static class Leg implements Serializable {
        String mode;
        String origin;
        String destination;
        List<Step> steps;

        public String getMode() {
            return mode;
        }

        public void setMode(final String mode) {
            this.mode = mode;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public List<Step> getSteps() {
            return steps;
        }

        public void setSteps(List<Step> steps) {
            this.steps = steps;
        }
    }

    public static class Step implements Serializable {

        String note;

        String label;

        String text;

        public String getNote() {
            return note;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setNote(final String note) {
            this.note = note;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
