/*
 * Drives the check-in button of a CheckInFragment while a countdown runs: each tick keeps the
 * button disabled and shows a header, optionally a scaled stored card number, and the time left,
 * and onFinish re-enables it with check-in text. Each tick reads a stored value by reflection and
 * picks the lookup key for the displayed number from whether that first read returned null.
 * Remaining time is shown in minutes, or in seconds once under one minute, with suffixes from
 * resources that may be stored encoded. The timer sets owner.countdownRunning to true on each tick
 * and to false on finish.
 */
package o;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

class CheckInCountdownTimer extends CountDownTimer {
    /**
     * XOR key that decode applies to every byte; static, so every instance shares it.
     */
    private static byte key = -19;
    /**
     * Static counters that each tick updates in turn; flowSeed feeds the parity test at the start
     * of onTick.
     */
    private static int flowState = 1;
    private static int flowSeed = 0;

    /**
     * Fragment whose activity, resources, views and flags each tick and onFinish read and write.
     */
    final CheckInFragment owner;

    CheckInCountdownTimer(CheckInFragment fragment, long duration, long interval) {
        super(duration, interval);
        owner = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Reflection can throw checked throwables, so the whole tick is wrapped and any throwable
        // is rethrown unchecked through sneakyThrow.
        try {
            int i = flowSeed + 11;
            flowState = i % 128;
            // Both parity branches end the tick early once the fragment is detached, because every
            // later step reaches through it to its activity, views or resources.
            if (i % 2 == 0) {
                boolean attached = owner.isAttached();
                try {
                    int trap = 67 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!attached) {
                    return;
                }
            } else if (!owner.isAttached()) {
                return;
            }
            i = flowState + 107;
            flowSeed = i % 128;
            int i2 = i % 2;
            // True when the card_number_mode string equals "0", ignoring case; it decides at the
            // append step whether the card number line is shown.
            boolean printedCardRequired = owner.getHostActivity().getString(R.string.card_number_mode).equalsIgnoreCase("0");
            // Reads the stored card number through the class resolved at runtime
            Context context = owner.contentView.getContext();
            java.lang.Object storedNumber;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "loc_short_card_number";
                args[0] = context;
                // The Class returned by ClassResolver.resolve has its static
                // MediaMetadataCompat(Context, String) invoked with the key; the three resolve
                // arguments come from platform calls.
                storedNumber = ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 4,
                        (char) TextUtils.getOffsetBefore("", 0), 44 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the called method's exception, so the cause is rethrown to
                // surface the real error; any other failure is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CharSequence pattern;
            // A non-null result under loc_short_card_number makes the displayed number come from a
            // second read of that key; otherwise it is read under short_card_number.
            if (storedNumber != null) {
                Context context1 = owner.contentView.getContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "loc_short_card_number";
                    args[0] = context1;
                    pattern = (CharSequence) ((java.lang.Class) ClassResolver.resolve(View.resolveSize(0,
                            0) + 4, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Context context1 = owner.contentView.getContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "short_card_number";
                    args[0] = context1;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    pattern = (CharSequence) ((java.lang.Class) ClassResolver.resolve(5
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Example: 125000 ms gives 2 minutes; "2" has one digit, so the prefix gets no
            // trailing space, while 600000 ms gives 10 and the prefix plus a space.
            long minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            String remainingText;
            if (String.valueOf(minutesLeft).trim().length() > 1) {
                remainingText = owner.getHostActivity().getString(R.string.countdown_prefix) + " ";
            } else {
                remainingText = owner.getHostActivity().getString(R.string.countdown_prefix);
            }
            String minutesFormat = owner.getHostActivity().getString(R.string.minutes_suffix);
            // Under one minute the value switches to seconds and the suffix to seconds_suffix:
            // 45000 ms gives 0 minutes, then 45 seconds, two digits, so the prefix gets a space.
            if (minutesLeft < 1) {
                minutesLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                if (String.valueOf(minutesLeft).trim().length() > 1) {
                    remainingText = owner.getHostActivity().getString(R.string.countdown_prefix) + " ";
                    i = flowState + 87;
                    flowSeed = i % 128;
                    int i4 = i % 2;
                } else {
                    remainingText = owner.getHostActivity().getString(R.string.countdown_prefix);
                }
                String minutes = owner.getHostActivity().getString(R.string.seconds_suffix);
                // Values starting with "!#*" are stored encoded
                if (!minutes.startsWith("!#*")) {
                    minutesFormat = minutes;
                } else {
                    // The three-character marker is stripped before decoding, and the result is
                    // interned.
                    minutesFormat = decode(minutes.substring(3)).intern();
                }
            }
            // This TextView only gathers the appended pieces; its combined text is copied to the
            // button afterwards.
            TextView financialColor = new TextView(owner.contentView.getContext());
            SpannableString formatSpannable = new SpannableString(pattern);
            // The size span covers the whole card number, scaled by the card_number_text_scale
            // dimension.
            formatSpannable.setSpan(new RelativeSizeSpan(owner.getHostResources().getDimension(R.dimen.card_number_text_scale)), 0, formatSpannable.length(), 0);
            financialColor.append(owner.getHostActivity().getString(R.string.countdown_header));
            financialColor.append("\n");
            financialColor.append("\n");
            // When the number isn't shown, an empty string is appended, so the surrounding blank
            // lines stay.
            if (!printedCardRequired) {
                financialColor.append("");
            } else {
                financialColor.append(formatSpannable);
            }
            financialColor.append("\n");
            financialColor.append("\n");
            // "%2d" pads to width two, so 5 seconds become " 5" after the bare prefix and 45
            // become "45" after prefix plus space; either way one space separates prefix and
            // number.
            financialColor.append(remainingText + String.format("%2d", new java.lang.Object[]{Long.valueOf(minutesLeft)}) + minutesFormat);
            owner.checkInButton.setText(financialColor.getText());
            // The button stays disabled for the whole countdown, and the flag tells the fragment
            // that a countdown is active.
            owner.checkInButton.setEnabled(false);
            owner.countdownRunning = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFinish() {
        // In location mode with a non-null list, the text names the first location, so the list
        // must not be empty; every other case uses the check_in resource.
        if (CheckInFragment.isLocationMode(owner)) {
            if (owner.locations != null) {
                owner.checkInButton.setText("Tap to check in to " + ((CheckInLocation) owner.locations.get(0)).getName() + "!");
            } else {
                owner.checkInButton.setText(owner.getHostResources().getString(R.string.check_in));
            }
        } else {
            owner.checkInButton.setText(owner.getHostResources().getString(R.string.check_in));
        }
        // Undoes the tick's state: the button can be pressed again and the running flag is
        // cleared.
        owner.checkInButton.setEnabled(true);
        owner.countdownRunning = false;
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String decode(String str) {
        byte[] xorBytes = Base64.decode(str, 0);
        byte[] decodedArray = new byte[xorBytes.length];
        // Output byte i comes from input byte n-1-i: for three bytes b0 b1 b2, the output is
        // b2^key, b1^key, b0^key, which is then read as UTF-8.
        for (int i = 0; i < xorBytes.length; i++) {
            decodedArray[i] = (byte) (xorBytes[(xorBytes.length - i) - 1] ^ key);
        }
        return new String(decodedArray, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
