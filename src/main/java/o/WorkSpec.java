/*
 * Holds one unit of scheduled work (its id, worker class, input and output data, constraints,
 * timing and retry state) and computes when it should next run. calculateNextRunTime reads
 * runAttemptCount, backoffPolicy and backoffDelayDuration for retries, and initialDelay,
 * intervalDuration, flexDuration and periodStartTime for one-off and periodic runs. The copy
 * constructor, equals and hashCode cover the same seventeen instance fields. The nested
 * WorkInfoPojo turns a flat record into a WorkInfo, and WORK_INFO_CONVERTER applies that
 * conversion to a whole list.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class WorkSpec
{
    private static final String TAG;
    /**
     * Shared converter that maps each WorkInfoPojo to a WorkInfo, keeping the order; a null list
     * gives null and an empty list gives an empty list.
     */
    public static final Converter<List<WorkInfoPojo>, List<WorkInfo>> WORK_INFO_CONVERTER;
    public String id;
    public WorkData inputData;
    public WorkData outputData;
    public Constraints constraints;
    public BackoffPolicy backoffPolicy;
    /**
     * Base retry delay in milliseconds (the five-hour cap in calculateNextRunTime is 18000000);
     * the default is 30000, or 30 seconds.
     */
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public String inputMergerClassName;
    public long initialDelay;
    /**
     * Repeat interval in milliseconds; zero marks one-off work for hasIntervalDuration and the
     * next-run calculation.
     */
    public long intervalDuration;
    /**
     * Part of each interval; when it differs from intervalDuration, the first run is placed this
     * many milliseconds before the end of the first interval.
     */
    public long flexDuration;
    /**
     * Number of runs already attempted; a value above zero while ENQUEUED switches
     * calculateNextRunTime to the backoff formula.
     */
    public int runAttemptCount;
    /**
     * Anchor time in milliseconds for the next-run calculation; zero means unset, and the current
     * clock is used instead.
     */
    public long periodStartTime;
    public long scheduleRequestedAt;
    public boolean isPeriodic;
    /**
     * Current state of this work, starting as ENQUEUED; isBackedOff reads ENQUEUED together with a
     * positive runAttemptCount as a retry waiting on backoff.
     */
    public WorkInfo.State secondInput;
    public String workerClassName;
    
    static {
        TAG = LogTag.create("WorkSpec");
        WORK_INFO_CONVERTER = new Converter<List<WorkInfoPojo>, List<WorkInfo>>() {
            @Override
            public List<WorkInfo> convert(final List<WorkInfoPojo> list) {
                if (list == null) {
                    return null;
                }
                // Presized to the input size, since exactly one WorkInfo is added per element.
                final List list2 = new ArrayList(list.size());
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(((WorkInfoPojo)iterator.next()).toWorkInfo());
                }
                return (List<WorkInfo>)list2;
            }
        };
    }
    
    /**
     * Sets the defaults: ENQUEUED, empty input and output data, no constraints, exponential
     * backoff from 30000 ms and a lastEnqueueTime of -1. The timing longs stay zero, so the first
     * calculateNextRunTime falls back to the current clock.
     */
    public WorkSpec(final String id, final String workerClassName) {
        this.secondInput = WorkInfo.State.ENQUEUED;
        this.inputData = WorkData.EMPTY;
        this.outputData = WorkData.EMPTY;
        this.constraints = Constraints.NONE;
        this.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        this.backoffDelayDuration = 30000L;
        this.lastEnqueueTime = -1L;
        this.id = id;
        this.workerClassName = workerClassName;
    }
    
    /**
     * Copies every field from workSpec, overwriting all the defaults set first. inputData,
     * outputData and constraints get new instances built from the source's, so the copy does not
     * hold the same objects; workSpec must be non-null.
     */
    public WorkSpec(final WorkSpec workSpec) {
        this.secondInput = WorkInfo.State.ENQUEUED;
        this.inputData = WorkData.EMPTY;
        this.outputData = WorkData.EMPTY;
        this.constraints = Constraints.NONE;
        this.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        this.backoffDelayDuration = 30000L;
        this.lastEnqueueTime = -1L;
        this.id = workSpec.id;
        this.workerClassName = workSpec.workerClassName;
        this.secondInput = workSpec.secondInput;
        this.inputMergerClassName = workSpec.inputMergerClassName;
        this.inputData = new WorkData(workSpec.inputData);
        this.outputData = new WorkData(workSpec.outputData);
        this.initialDelay = workSpec.initialDelay;
        this.intervalDuration = workSpec.intervalDuration;
        this.flexDuration = workSpec.flexDuration;
        this.constraints = new Constraints(workSpec.constraints);
        this.runAttemptCount = workSpec.runAttemptCount;
        this.backoffPolicy = workSpec.backoffPolicy;
        this.backoffDelayDuration = workSpec.backoffDelayDuration;
        this.periodStartTime = workSpec.periodStartTime;
        this.scheduleRequestedAt = workSpec.scheduleRequestedAt;
        this.lastEnqueueTime = workSpec.lastEnqueueTime;
        this.isPeriodic = workSpec.isPeriodic;
    }
    
    public boolean hasIntervalDuration() {
        return this.intervalDuration != 0L;
    }
    
    /**
     * True for work waiting to be retried, meaning it is still ENQUEUED after at least one
     * attempt; a fresh spec with runAttemptCount 0 is not backed off.
     */
    public boolean isBackedOff() {
        return this.secondInput == WorkInfo.State.ENQUEUED && this.runAttemptCount > 0;
    }
    
    /**
     * Returns an absolute time in milliseconds by checking three cases in order: a backoff retry,
     * then one-off work, then periodic work.
     */
    public long calculateNextRunTime() {
        boolean b = false;
        if (this.isBackedOff()) {
            long n;
            // LINEAR grows the delay by one base step per attempt, and every other policy doubles
            // it per attempt. With a 30000 ms base and runAttemptCount 3, LINEAR gives 90000 and
            // EXPONENTIAL gives scalb(30000, 2) = 120000.
            if (this.backoffPolicy == BackoffPolicy.LINEAR) {
                b = true;
            }
            if (b) {
                n = this.runAttemptCount * this.backoffDelayDuration;
            }
            else {
                // scalb multiplies by 2^(runAttemptCount - 1) in float arithmetic. For very large
                // attempt counts the float overflows to infinity, the cast yields Long.MAX_VALUE,
                // and the cap below still limits the delay.
                n = (long)Math.scalb((float)this.backoffDelayDuration, this.runAttemptCount - 1);
            }
            // The backoff delay is capped at five hours.
            return this.periodStartTime + Math.min(18000000, n);
        }
        // One-off work runs initialDelay after periodStartTime, or after now while periodStartTime
        // is zero; for example, periodStartTime 0, now 1000 and initialDelay 500 give 1500.
        if (!this.hasIntervalDuration()) {
            final long periodStartTime = this.periodStartTime;
            long currentTimeMillis;
            if (periodStartTime == 0L) {
                currentTimeMillis = System.currentTimeMillis();
            }
            else {
                currentTimeMillis = periodStartTime;
            }
            return this.initialDelay + currentTimeMillis;
        }
        final long currentTimeMillis2 = System.currentTimeMillis();
        long periodStartTime2 = this.periodStartTime;
        // Before the first period, counting starts from now plus initialDelay.
        if (periodStartTime2 == 0L) {
            periodStartTime2 = this.initialDelay + currentTimeMillis2;
        }
        // When flex is shorter than the interval, the first run lands flexDuration before the end
        // of the first interval, and later runs come one full interval after periodStartTime. With
        // interval 900000, flex 300000 and initialDelay 0, periodStartTime 0 gives now + 600000,
        // and periodStartTime 5000 gives 905000.
        if (this.flexDuration != this.intervalDuration) {
            long n2;
            if (this.periodStartTime == 0L) {
                n2 = -1L * this.flexDuration;
            }
            else {
                n2 = 0L;
            }
            return periodStartTime2 + this.intervalDuration + n2;
        }
        // When flex equals the interval, the first run is at now plus initialDelay and each later
        // run comes one interval after periodStartTime.
        long n3;
        if (this.periodStartTime == 0L) {
            n3 = 0L;
        }
        else {
            n3 = this.intervalDuration;
        }
        return periodStartTime2 + n3;
    }
    
    /**
     * True whenever constraints differ from Constraints.NONE, as judged by its equals.
     */
    public boolean hasConstraints() {
        return !Constraints.NONE.equals(this.constraints);
    }
    
    /**
     * Compares all seventeen instance fields. Only inputMergerClassName is null-checked; this
     * object's id, workerClassName, inputData, outputData and constraints are dereferenced
     * directly.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof WorkSpec)) {
                return false;
            }
            final WorkSpec workSpec = (WorkSpec)o;
            if (this.initialDelay != workSpec.initialDelay) {
                return false;
            }
            if (this.intervalDuration != workSpec.intervalDuration) {
                return false;
            }
            if (this.flexDuration != workSpec.flexDuration) {
                return false;
            }
            if (this.runAttemptCount != workSpec.runAttemptCount) {
                return false;
            }
            if (this.backoffDelayDuration != workSpec.backoffDelayDuration) {
                return false;
            }
            if (this.periodStartTime != workSpec.periodStartTime) {
                return false;
            }
            if (this.scheduleRequestedAt != workSpec.scheduleRequestedAt) {
                return false;
            }
            if (this.lastEnqueueTime != workSpec.lastEnqueueTime) {
                return false;
            }
            if (this.isPeriodic != workSpec.isPeriodic) {
                return false;
            }
            if (!this.id.equals(workSpec.id)) {
                return false;
            }
            if (this.secondInput != workSpec.secondInput) {
                return false;
            }
            if (!this.workerClassName.equals(workSpec.workerClassName)) {
                return false;
            }
            if (this.inputMergerClassName != null) {
                if (!this.inputMergerClassName.equals(workSpec.inputMergerClassName)) {
                    return false;
                }
            }
            else if (workSpec.inputMergerClassName != null) {
                return false;
            }
            if (!this.inputData.equals(workSpec.inputData)) {
                return false;
            }
            if (!this.outputData.equals(workSpec.outputData)) {
                return false;
            }
            if (!this.constraints.equals(workSpec.constraints)) {
                return false;
            }
            if (this.backoffPolicy != workSpec.backoffPolicy) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Combines the same fields that equals compares in a multiply-by-31 chain, so equal specs hash
     * equally. Each long is folded to an int as x ^ (x >>> 32), isPeriodic counts as 1 or 0, and a
     * null inputMergerClassName contributes 0.
     */
    @Override
    public int hashCode() {
        final int hashCode = this.id.hashCode();
        final int hashCode2 = this.secondInput.hashCode();
        final int hashCode3 = this.workerClassName.hashCode();
        int hashCode4;
        if (this.inputMergerClassName != null) {
            hashCode4 = this.inputMergerClassName.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final int hashCode5 = this.inputData.hashCode();
        final int hashCode6 = this.outputData.hashCode();
        final long initialDelay = this.initialDelay;
        final long intervalDuration = this.intervalDuration;
        final long flexDuration = this.flexDuration;
        final int hashCode7 = this.constraints.hashCode();
        final int runAttemptCount = this.runAttemptCount;
        final int hashCode8 = this.backoffPolicy.hashCode();
        final long backoffDelayDuration = this.backoffDelayDuration;
        final long periodStartTime = this.periodStartTime;
        final long scheduleRequestedAt = this.scheduleRequestedAt;
        final long lastEnqueueTime = this.lastEnqueueTime;
        int n;
        if (this.isPeriodic) {
            n = 1;
        }
        else {
            n = 0;
        }
        return (((((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + (int)(initialDelay ^ initialDelay >>> 32)) * 31 + (int)(intervalDuration ^ intervalDuration >>> 32)) * 31 + (int)(flexDuration ^ flexDuration >>> 32)) * 31 + hashCode7) * 31 + runAttemptCount) * 31 + hashCode8) * 31 + (int)(backoffDelayDuration ^ backoffDelayDuration >>> 32)) * 31 + (int)(periodStartTime ^ periodStartTime >>> 32)) * 31 + (int)(scheduleRequestedAt ^ scheduleRequestedAt >>> 32)) * 31 + (int)(lastEnqueueTime ^ lastEnqueueTime >>> 32)) * 31 + n;
    }
    
    /**
     * Shows only the id, not the rest of the spec.
     */
    @Override
    public String toString() {
        return "{WorkSpec: " + this.id + "}";
    }
    
    /**
     * Pairs a work id with its state; equality and hashing use both, and id must be non-null for
     * either to work.
     */
    public static class IdAndState
    {
        public String id;
        public WorkInfo.State state;
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IdAndState)) {
                return false;
            }
            final IdAndState idAndState = (IdAndState)o;
            return this.state == idAndState.state && this.id.equals(idAndState.id);
        }
        
        @Override
        public int hashCode() {
            return this.id.hashCode() * 31 + this.state.hashCode();
        }
    }
    
    /**
     * Flat holder of a work item's id, state, output, tags, progress and attempt count, which
     * toWorkInfo turns into a WorkInfo.
     */
    public static class WorkInfoPojo
    {
        public int runAttemptCount;
        public WorkData outputData;
        public List<String> tags;
        public String id;
        public WorkInfo.State state;
        public List<WorkData> progress;
        
        /**
         * Uses only the first progress entry, or WorkData.EMPTY when progress is null or empty. id
         * must be valid UUID text, since UUID.fromString throws IllegalArgumentException otherwise
         * and NullPointerException on null.
         */
        public WorkInfo toWorkInfo() {
            WorkData workData;
            if (this.progress != null && !this.progress.isEmpty()) {
                workData = this.progress.get(0);
            }
            else {
                workData = WorkData.EMPTY;
            }
            return new WorkInfo(UUID.fromString(this.id), this.state, this.outputData, this.tags, workData, this.runAttemptCount);
        }
        
        /**
         * Null-safe on every reference field: two nulls match, while null against non-null does
         * not; lists compare element by element through List.equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WorkInfoPojo)) {
                return false;
            }
            final WorkInfoPojo workInfoPojo = (WorkInfoPojo)o;
            if (this.runAttemptCount != workInfoPojo.runAttemptCount) {
                return false;
            }
            if (this.id != null) {
                if (!this.id.equals(workInfoPojo.id)) {
                    return false;
                }
            }
            else if (workInfoPojo.id != null) {
                return false;
            }
            if (this.state != workInfoPojo.state) {
                return false;
            }
            if (this.outputData != null) {
                if (!this.outputData.equals(workInfoPojo.outputData)) {
                    return false;
                }
            }
            else if (workInfoPojo.outputData != null) {
                return false;
            }
            if (this.tags != null) {
                if (!this.tags.equals(workInfoPojo.tags)) {
                    return false;
                }
            }
            else if (workInfoPojo.tags != null) {
                return false;
            }
            if (this.progress != null) {
                return this.progress.equals(workInfoPojo.progress);
            }
            return workInfoPojo.progress == null;
        }
        
        /**
         * Null fields count as 0; with every reference null and runAttemptCount 2, the result is 2
         * * 31 * 31 = 1922.
         */
        @Override
        public int hashCode() {
            int hashCode = 0;
            int hashCode2;
            if (this.id != null) {
                hashCode2 = this.id.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            int hashCode3;
            if (this.state != null) {
                hashCode3 = this.state.hashCode();
            }
            else {
                hashCode3 = 0;
            }
            int hashCode4;
            if (this.outputData != null) {
                hashCode4 = this.outputData.hashCode();
            }
            else {
                hashCode4 = 0;
            }
            final int runAttemptCount = this.runAttemptCount;
            int hashCode5;
            if (this.tags != null) {
                hashCode5 = this.tags.hashCode();
            }
            else {
                hashCode5 = 0;
            }
            if (this.progress != null) {
                hashCode = this.progress.hashCode();
            }
            return ((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + runAttemptCount) * 31 + hashCode5) * 31 + hashCode;
        }
    }
}
