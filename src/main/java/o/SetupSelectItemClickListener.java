/*
 * Handles a click on a third-party sign-in choice. A reflectively found static method returns the
 * index of the provider named in sso_provider_name, and that provider is taken from
 * SsoProviderRegistry. Its two values and the third_party_sso_option flag go to the same
 * IconCompatParcelizer check the decode listener uses. HomeActivity opens only when the check
 * passes and the provider has a non-empty label, and the index goes with it as an extra.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

class SetupSelectItemClickListener implements View.OnClickListener {
    final SetupActivity owner;

    SetupSelectItemClickListener(SetupActivity setup) {
        this.owner = setup;
    }

    @Override
    public void onClick(View view) {
        try {
            String providerName = this.owner.getResources().getString(R.string.sso_provider_name);
            int providerIndex;
            try {
                java.lang.Object[] args = {providerName};
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // The returned index picks the provider and is later sent to HomeActivity under
                // the extra key.
                providerIndex = (Integer) ((java.lang.Class<?>) ClassLookup.find((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 3, (char) TextUtils.indexOf("", "", 0),
                        View.MeasureSpec.getMode(0) + 44)).getMethod("MediaMetadataCompat", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The provider's primary and secondary values take the place of the resource strings
            // the decode listener passes.
            SsoProvider provider = SsoProviderRegistry.getInstance().get(providerIndex);
            SetupActivity activity = this.owner;
            boolean ssoOption = activity.getResources().getBoolean(R.bool.third_party_sso_option);
            String primaryValue = provider.getPrimaryValue();
            String secondaryValue = provider.getSecondaryValue();
            boolean accepted;
            try {
                java.lang.Object[] args = new java.lang.Object[5];
                args[4] = secondaryValue;
                args[3] = primaryValue;
                args[2] = ssoOption;
                args[1] = true;
                args[0] = activity;
                accepted = (Boolean) ((java.lang.Class<?>) ClassLookup.find(Color.green(0) + 4,
                        (char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.lastIndexOf("", '0') + 45))
                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (accepted) {
                // An accepted provider with a null or empty label opens nothing.
                if (!TextUtils.isEmpty(provider.getLabel())) {
                    Intent intent = new Intent(this.owner, HomeActivity.class);
                    // This flag set differs from the other setup listeners, which add only
                    // reorder-to-front.
                    intent.addFlags(1346371584);
                    intent.putExtra("MultiThiredParySsoApiPositionArg", providerIndex);
                    this.owner.startActivity(intent);
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
