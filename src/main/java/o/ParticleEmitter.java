/*
 * Runs a particle effect inside a ViewGroup. start() puts a ParticleView host in the container,
 * emits a burst, then drives a ValueAnimator. Each animator frame spawns particles while elapsed
 * time is under duration, retires expired ones and redraws the host. Particles come from a pool,
 * or from the ParticleFactory when the pool is empty, and return to the pool when they expire or
 * on restart. Configure with the chained setters before start(); stop() runs on detach, or once
 * emission time is over and no particle remains.
 */
package o;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class ParticleEmitter {
    private float angleBase;
    private float angleVariance;
    private java.lang.Float alphaEnd;
    private java.lang.Float alphaStart;
    private final ViewGroup container;
    /**
     * Spread for the spin value, applied around spinBase in initParticle.
     */
    private int counterWatcher;
    private java.lang.Float rotationEnd;
    private java.lang.Float rotationStart;
    private float fadeVariance;
    private float fadeBase;
    private final ParticleView host;
    private float velocityYVariance;
    private float velocityY;
    private float velocityXVariance;
    private float velocityX;
    private long timeToLive;
    private Rect bounds;
    private ValueAnimator animator;
    private Interpolator interpolator;
    private float scaleBase;
    private float scaleVariance;
    private java.lang.Float scaleStart;
    private java.lang.Float scaleEnd;
    private int spinBase;
    /**
     * Size of the burst that start() emits at time 0.
     */
    private int secondInput;
    private float emitPeriod;
    private float emitRate;
    /**
     * Milliseconds of animator time during which updateEmission spawns particles. It is 0 unless
     * set, which leaves only the start() burst.
     */
    private long duration;
    private float lifeVariance;
    private float lifeBase;
    /**
     * Retired particles waiting for reuse by emit before the factory is asked for new ones.
     */
    private final Queue<Particle> pool;
    /**
     * Live particles; the same list is handed to the host view to draw.
     */
    private final List<Particle> active;
    private final ParticleFactory dispatcher;
    private final EmissionSource source;
    /**
     * Animator time in ms up to which emission has been accounted for; 0 means the next frame only
     * records a starting time.
     */
    private long lastEmitTime;
    private final Random random;

    public ParticleEmitter(ParticleFactory process, EmissionSource source, ViewGroup viewGroup, ParticleView emitter) {

        this.random = new Random();
        this.pool = new LinkedList();
        this.active = new ArrayList(300);
        this.dispatcher = process;
        this.source = source;
        this.container = viewGroup;
        this.host = emitter;
        emitter.setParticles(active);
        // Leaving the window cancels the animator, so frame callbacks stop for a detached host.
        this.host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
                o.ParticleEmitter.this.stop();
            }

            @Override
            public void onViewAttachedToWindow(View view) {
            }
        });
        this.timeToLive = -1L;
        // A snapshot of the container's size at construction; start() takes it again, once the
        // container may have been laid out.
        this.bounds = new Rect(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
    }

    public ParticleEmitter(Context context, ParticleFactory dispatcher, EmissionSource source, ViewGroup viewGroup) {
        // Creates a new ParticleView from the context to act as host.
        this(dispatcher, source, viewGroup, ParticleView.create(context));
    }

    public ParticleEmitter setCount(int count) {
        this.secondInput = count;
        return this;
    }

    public ParticleEmitter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Takes milliseconds per particle. Example: 50 gives an emitPeriod of 0.05 and an emitRate of
     * 20, the ms added to lastEmitTime per spawned particle.
     */
    public ParticleEmitter setEmitPeriod(float mspp) {
        this.emitPeriod = mspp / 1000.0f;
        this.emitRate = 1.0f / this.emitPeriod;
        return this;
    }

    public ParticleEmitter setVelocityX(float position, float positionVar) {
        // Values are given per second and stored per millisecond to match animator time; 300
        // becomes 0.3.
        this.velocityX = position / 1000.0f;
        this.velocityXVariance = positionVar / 1000.0f;
        return this;
    }

    public ParticleEmitter setVelocityY(float position, float positionVar) {
        this.velocityY = position / 1000.0f;
        this.velocityYVariance = positionVar / 1000.0f;
        return this;
    }

    public ParticleEmitter setFade(float fade, float fadeVar) {
        // Fade and its spread are likewise divided by 1000 before initParticle draws each
        // particle's value.
        this.fadeBase = fade / 1000.0f;
        this.fadeVariance = fadeVar / 1000.0f;
        return this;
    }

    public ParticleEmitter setTouchEnabled(boolean enabled) {
        this.host.setTouchEnabled(enabled);
        return this;
    }

    public ParticleEmitter start() {
        // Order matters: old particles are pooled first and the host is attached. Bounds are then
        // re-measured before the burst, because initParticle copies them into each particle.
        clearParticles();
        attachToContainer();
        this.bounds = new Rect(0, 0, this.container.getWidth(), this.container.getHeight());
        emit(this.secondInput, 0L);
        startAnimator();
        return this;
    }

    /**
     * Halts frames and the host but keeps the active particles; the next start() recycles them.
     */
    public void stop() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.host.stop();
    }

    private void clearParticles() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.lastEmitTime = 0L;
        Iterator<Particle> it = this.active.iterator();
        while (it.hasNext()) {
            Particle particle = it.next();
            recycle(particle);
            it.remove();
        }
    }

    private void attachToContainer() {
        ViewParent parent = this.host.getParent();
        if (parent != null) {
            if (parent != this.container) {
                ((ViewGroup) parent).removeView(this.host);
                this.container.addView(this.host);
            }
        } else {
            this.container.addView(this.host);
        }
        this.host.start();
    }

    private void emit(int count, long timestamp) {
        for (int i = 0; i < count; i++) {
            Particle particle = this.pool.poll();
            if (particle == null) {
                particle = this.dispatcher.create(this.random);
            }
            // initParticle resets the particle first, so pooled particles carry no old state into
            // their new use.
            initParticle(particle, this.source, this.random, timestamp);
            addActive(particle);
        }
    }

    private void startAnimator() {
        // A zero-value animator with an unbounded duration serves only as a frame clock;
        // getCurrentPlayTime gives ms since it started.
        this.animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long ellapsedTime = animation.getCurrentPlayTime();
                o.ParticleEmitter.this.updateEmission(ellapsedTime);
                o.ParticleEmitter.this.removeExpired(ellapsedTime);
                // Ends once emission time has passed and every particle has expired; otherwise the
                // host is redrawn.
                if (o.ParticleEmitter.this.active.size() == 0 && ellapsedTime >= o.ParticleEmitter.this.duration) {
                    o.ParticleEmitter.this.stop();
                } else {
                    o.ParticleEmitter.this.host.invalidate();
                }
            }
        });
        this.animator.start();
    }

    private void updateEmission(long ellapsedTime) {
        if (ellapsedTime < this.duration) {
            if (this.lastEmitTime == 0) {
                this.lastEmitTime = ellapsedTime;
                return;
            }
            // The count scales a random fraction of emitPeriod by the ms since lastEmitTime.
            // Example: emitPeriod 0.05, a 100 ms gap and random 0.6 give (int) 3.0 = 3 particles,
            // and lastEmitTime then advances by 20 * 3 = 60 ms. A result under 1 truncates to 0
            // and leaves lastEmitTime alone, so the gap keeps growing.
            int numEmissionsToSpawn = (int) (this.random.nextFloat() * this.emitPeriod * (ellapsedTime - this.lastEmitTime));
            if (numEmissionsToSpawn > 0) {
                this.lastEmitTime = (long) (this.lastEmitTime + (this.emitRate * numEmissionsToSpawn));
                emit(numEmissionsToSpawn, ellapsedTime);
            }
        }
    }

    private void removeExpired(long ellapsedTime) {
        Iterator<Particle> iterator = this.active.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            // update returns false when a particle is done; it is unlinked through the iterator
            // before being pooled.
            if (!particle.update(ellapsedTime)) {
                iterator.remove();
                recycle(particle);
            }
        }
    }

    private void addActive(Particle particle) {
        this.active.add(particle);
    }

    private void recycle(Particle particle) {
        this.pool.add(particle);
    }

    private void initParticle(Particle particle, EmissionSource source, Random random, long ellapsedTime) {
        particle.reset();
        particle.setStartTime(ellapsedTime);
        particle.setStartX(source.getX(random.nextFloat()));
        particle.setStartY(source.getY(random.nextFloat()));
        particle.setVelocityX(randomRange(this.velocityX, this.velocityXVariance, random));
        particle.setVelocityY(randomRange(this.velocityY, this.velocityYVariance, random));
        particle.setAngle(randomRange(this.angleBase, this.angleVariance, random));
        particle.setLife(randomRange(this.lifeBase, this.lifeVariance, random));
        // For rotation, alpha and scale, the end value is used as the spread around the start; a
        // null start leaves the property null.
        particle.setRotation(this.rotationStart == null ? null : java.lang.Float.valueOf(randomRange(this.rotationStart.floatValue(), this.rotationEnd.floatValue(), random)));
        particle.setAlpha(this.alphaStart == null ? null : java.lang.Float.valueOf(randomRange(this.alphaStart.floatValue(), this.alphaEnd.floatValue(), random)));
        particle.setSpin(randomRange(this.spinBase, this.counterWatcher, random));
        particle.setFade(randomRange(this.fadeBase, this.fadeVariance, random));
        particle.setScaleRate(randomRange(this.scaleBase, this.scaleVariance, random));
        particle.setScale(this.scaleStart == null ? null : java.lang.Float.valueOf(randomRange(this.scaleStart.floatValue(), this.scaleEnd.floatValue(), random)));
        particle.setTimeToLive(this.timeToLive);
        particle.setInterpolator(this.interpolator);
        particle.setBounds(this.bounds);
    }

    // base value shifted by a random amount in [-variance, variance)
    private float randomRange(float value1, float value2, Random random) {
        // Example: base 10, variance 2 and nextFloat 0.75 give 10 + 2 * (1.5 - 1) = 11; a variance
        // of 0 always returns the base.
        return value1 + (value2 * ((random.nextFloat() * 2.0f) - 1.0f));
    }
}
