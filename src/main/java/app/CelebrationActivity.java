/*
 * Shows a full-screen celebration: an image sized to the screen rotates and animates in, confetti
 * falls from above the top edge, and then the message and back button appear. Before any of this,
 * attachBaseContext runs ContextCheck, and onCreate runs StartupCheck and then EnvironmentCheck.
 * Each result is cached in static fields of its check class for roughly two seconds, so all
 * instances share it. A startup or environment mismatch between the expected and actual value is
 * passed to CheckReport and ends onCreate with a RuntimeException. The activity is its own
 * ConfettoGenerator: it cycles through drawable names from a string array and switches the
 * particle size after each full pass.
 */
package app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

public class CelebrationActivity extends Activity implements ConfettoGenerator {
    /**
     * Read from a dimension resource in onCreate and used as the base vertical velocity of each
     * confetto.
     */
    int secondaryOffset;
    public ConfettiManager particleManager;
    Typeface buttonTypeface;
    Resources resources;
    View backgroundView;
    AnimatorSet rotationAnimator;
    View bottomView;
    /**
     * Serves as the random spread for both the horizontal and the vertical confetto velocity.
     */
    int primaryOffset;
    Animation imageAnimation;
    protected ViewGroup container;
    Typeface messageTypeface;
    /**
     * Position in the particle_images array of the next image to use. It wraps to 0 after the last
     * entry.
     */
    int imageIndex = 0;
    InputStream messageFontStream;
    TextView backButton;
    TextView messageView;
    LinearLayout buttonLayout;
    /**
     * Collects each manager started by the delayed runnable in onCreate.
     */
    private final List<ConfettiManager> activeManagers = new ArrayList<>();
    /**
     * Holds the most recently scaled bitmap, which is reused when an image name cannot be
     * resolved.
     */
    Bitmap particleBitmap;
    InputStream buttonFontStream;
    ImageView imageView;
    /**
     * Set again on every generateConfetto call that resolves an image, so its value follows
     * useSmallSize.
     */
    private int particleSize;
    /**
     * Flips after each full pass through the image names, so passes alternate between the
     * dimension size and 25 pixels.
     */
    private boolean useSmallSize = false;
    /**
     * Source bytes for decode. Single entries are also read in onCreate as arguments to decode.
     */
    public static final byte[] STRING_DATA = {33, 43, -125, -101, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    protected int firstColor;
    protected int fourthColor;
    protected int secondColor;
    protected int thirdColor;
    protected int[] colors;
    public static final int SEED;

    static {
        SEED = 81;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // A value of -1 means the check has never run. A result is reused if it is at most 1926 ms
        // old. Example: a check at 10000 ms is reused at 11500 but not at 12000, since 11926 is
        // less than 12000.
        long lastTime = ContextCheck.lastCheckTime;
        ContextCheckResult result;
        // A recent result is reused, otherwise the check runs again
        if (lastTime != -1L && lastTime + 1926L >= SystemClock.elapsedRealtime()) {
            result = ContextCheck.lastResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            // Without an application context the base context is attached with no check.
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The result is stored in static fields, so later instances within the window reuse it
            // instead of checking again.
            result = ContextCheck.run(applicationContext, hashCode(), 32, new CheckKey(-1981395160));
            ContextCheck.lastResult = result;
            ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }

        int expected = result.expected();
        int actual = result.result();
        if (actual != expected) {
            new CheckReport(actual, expected, CheckType.CONTEXT);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }

        // Attaching happens after the check, so the base context is still unset while the check
        // runs.
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything is wrapped so that any Throwable, including checked exceptions from the
        // reflective calls, passes through rethrow unchanged.
        try {
            long lastTime = StartupCheck.lastCheckTime;
            startupCheck: {
                StartupCheckResult result;
                // A recent result is reused, otherwise the check runs again
                if (lastTime != -1L && lastTime + 2033L >= SystemClock.elapsedRealtime()) {
                    result = StartupCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context, a Context is fetched reflectively from a static
                    // no-argument method. Both the class name and the method name are built by
                    // decode.
                    if (baseContext == null) {
                        byte first = (byte) STRING_DATA[8];
                        byte second = (byte) -first;
                        Class<?> holderClass = Class.forName(decode(first, second, (byte) (second + 1)));
                        byte[] data = STRING_DATA;
                        baseContext = (Context) holderClass.getMethod(decode((byte) (data[8] - 1),
                                (byte) data[17], (byte) data[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // If no context can be found, the labelled break skips the startup check and
                    // goes on to the environment check.
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    result = StartupCheck.run(baseContext, hashCode());
                    StartupCheck.lastResult = result;
                    StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.result();
                // A mismatch stops onCreate before super.onCreate, so no layout is ever set.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.STARTUP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long lastEnvironmentTime = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentResult result;
                // Same caching pattern again, with a 1951 ms window and the same reflective
                // fallback for the context.
                if (lastEnvironmentTime != -1L && lastEnvironmentTime + 1951L >= SystemClock.elapsedRealtime()) {
                    result = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte first = (byte) STRING_DATA[8];
                        byte second = (byte) -first;
                        Class<?> holderClass = Class.forName(decode(first, second, (byte) (second + 1)));
                        byte[] data = STRING_DATA;
                        baseContext = (Context) holderClass.getMethod(decode((byte) (data[8] - 1),
                                (byte) data[17], (byte) data[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    result = EnvironmentCheck.run(baseContext, hashCode(), 4);
                    EnvironmentCheck.lastResult = result;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.result();
                if (actual != expected) {
                    // The report carries both detail strings from the result, in order.
                    List<String> details = new ArrayList<>();
                    details.add(result.detail());
                    details.add(result.extraDetail());
                    new CheckReport(actual, expected, CheckType.ENVIRONMENT, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // The activity is only set up after both checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_celebration);
            this.resources = this.getResources();
            this.container = (ViewGroup) this.findViewById(R.id.container);
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            this.getActionBar().hide();
            // The image takes a quarter of the screen height and 35% of its width. Example: on a
            // 1080 by 1920 screen it is 480 pixels high and 378 wide.
            int imageHeight = (int) (metrics.heightPixels * 0.25);
            int widthPixels = metrics.widthPixels;
            this.particleSize = this.resources.getDimensionPixelSize(R.dimen.particle_size);
            this.primaryOffset = this.resources.getDimensionPixelOffset(R.dimen.primary_offset);
            this.secondaryOffset = this.resources.getDimensionPixelOffset(R.dimen.secondary_offset);
            this.imageView = (ImageView) this.findViewById(R.id.image);
            this.imageView.getLayoutParams().height = imageHeight;
            this.imageView.getLayoutParams().width = (int) (widthPixels * 0.35);
            this.backgroundView = this.findViewById(R.id.background);
            this.messageView = (TextView) this.findViewById(R.id.message);
            this.backButton = (TextView) this.findViewById(R.id.back_button);
            this.bottomView = this.findViewById(R.id.bottom_view);
            this.buttonLayout = (LinearLayout) this.findViewById(R.id.button_layout);
            this.colors = new int[]{this.firstColor, this.secondColor, this.thirdColor, this.fourthColor};
            this.loadFonts();
            this.rotationAnimator = new AnimatorSet();
            // The rotation keyframes go 15, 0, -15, 15, 0 degrees, spread over the 2000 ms
            // duration.
            this.rotationAnimator.playTogether(ObjectAnimator.ofFloat(this.imageView, "rotation", new float[]{15.0F, 0.0F, -15.0F, 15.0F, 0.0F}));
            this.rotationAnimator.setDuration(2000L);
            RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) this.messageView.getLayoutParams();
            // Top padding equal to the image height starts the text below the image area.
            this.messageView.setPadding(0, imageHeight, 0, 0);
            this.messageView.setLayoutParams(messageParams);
            // Built during onCreate, before layout, so its source width is whatever the container
            // reports at that moment. The delayed runnable later builds a fresh manager through
            // launchParticles.
            this.particleManager = this.createParticleManager();
            this.imageAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.image_animation);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms after onCreate, on the looper of the thread that called
                    // onCreate.
                    CelebrationActivity.this.imageView.setVisibility(View.VISIBLE);
                    CelebrationActivity.this.rotationAnimator.start();
                    CelebrationActivity.this.imageView.startAnimation(CelebrationActivity.this.imageAnimation);
                    CelebrationActivity.this.activeManagers.add(CelebrationActivity.this.launchParticles());
                }
            }, 500L);
            this.imageAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The message and buttons stay hidden until the image animation has ended.
                    CelebrationActivity.this.messageView.setVisibility(View.VISIBLE);
                    CelebrationActivity.this.buttonLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            final CelebrationActivity activity = this;
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button behaves the same as the system back action.
                    activity.onBackPressed();
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * For each font name that is not empty, the asset is opened and closed only to confirm it
     * exists. A missing asset throws, is caught and printed, and the view keeps its default
     * typeface.
     */
    private void loadFonts() {
        String buttonFont = this.getResources().getString(R.string.button_font);
        String messageFont = this.getResources().getString(R.string.message_font);
        AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(buttonFont)) {
            try {
                this.buttonFontStream = assets.open(buttonFont);
                if (this.buttonFontStream != null) {
                    this.buttonFontStream.close();
                    this.buttonTypeface = Typeface.createFromAsset(this.getAssets(), buttonFont);
                    this.backButton.setTypeface(this.buttonTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(messageFont)) {
            try {
                this.messageFontStream = assets.open(messageFont);
                if (this.messageFontStream != null) {
                    this.messageFontStream.close();
                    this.messageTypeface = Typeface.createFromAsset(this.getAssets(), messageFont);
                    this.messageView.setTypeface(this.messageTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * ConfettiManager calls this for each new confetto. The name array is read again on every
     * call. Example with three names: calls one to three use the dimension size with indices 0, 1
     * and 2. After index 2 the index resets to 0 and useSmallSize turns true, so calls four to six
     * use 25 pixels, and then the cycle repeats.
     */
    @Override
    public Confetto generateConfetto(Random random) {
        String[] imageNames = this.resources.getStringArray(R.array.particle_images);
        int drawableId = this.getDrawableId(imageNames[this.imageIndex]);
        BitmapConfetto particle;
        // getIdentifier gives 0 for an unknown name, and getDrawableId gives -1 when the lookup
        // throws.
        if (drawableId != -1 && drawableId != 0) {
            if (this.useSmallSize) {
                this.particleSize = 25;
            } else {
                this.particleSize = this.resources.getDimensionPixelSize(R.dimen.particle_size);
            }

            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), drawableId);
            int size = this.particleSize;
            // Passing false for the filter scales the bitmap without smoothing.
            this.particleBitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
            particle = new BitmapConfetto(this.particleBitmap);
            // After the last image the cycle restarts with the other size
            if (this.imageIndex == imageNames.length - 1) {
                this.imageIndex = 0;
                this.useSmallSize ^= true;
            } else {
                ++this.imageIndex;
            }
        } else {
            particle = null;
        }

        // For an unresolved name the previous bitmap is reused. The index does not advance, so the
        // same name is tried again on the next call.
        return particle == null ? new BitmapConfetto(this.particleBitmap) : particle;
    }

    protected ConfettiManager launchParticles() {
        // With no initial burst and 20 per second for 3000 ms, this emits about 60 confetti.
        // animate() starts the emission immediately.
        return this.createParticleManager().setNumInitialCount(0).setEmissionDuration(3000L).setEmissionRate(20.0F).animate();
    }

    private ConfettiManager createParticleManager() {
        // Particles enter just above the top edge, across the whole width
        ConfettiSource source = new ConfettiSource(0, -this.particleSize, this.container.getWidth(), -this.particleSize);
        // Horizontal velocity is 0 plus or minus primaryOffset. Rotation is 100 plus or minus 90.
        // Touch is disabled, so confetti cannot be grabbed.
        return new ConfettiManager(this, this, source, this.container).setVelocityX(0.0F, this.primaryOffset)
                .setVelocityY(this.secondaryOffset, this.primaryOffset).setRotationalVelocity(100.0F, 90.0F)
                .setTouchEnabled(false);
    }

    /**
     * Returns 0 when no drawable has that name, and -1 only if the lookup throws.
     */
    public int getDrawableId(String name) {
        try {
            return this.getResources().getIdentifier(name, "drawable", this.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    // Builds a string from the encoded bytes in STRING_DATA
    private static String decode(byte length, short offset, short start) {
        // The output length is length times 8 plus 18. The first byte is start times 2 plus 97.
        // Each further byte adds STRING_DATA[offset + 5 + k] minus 7 to the previous one.
        int size = length * 8 + 18;
        int index = offset + 4;
        byte[] data = STRING_DATA;
        int value = start * 2 + 97;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (data == null) {
            position = -1;
            value = index + last - 7;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String constructor that takes an int uses it as the high byte of every char,
                // so 0 gives one char per byte.
                return new String(result, 0);
            }
            index++;
            value = value + data[index] - 7;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // Throwable propagate as is. The return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
