package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that shows one row per ComboOption in items, sizing every view from the screen width and
 * height passed in rather than from layout resources.
 */
public class ProductListAdapter extends RecyclerView.Adapter {
    private static int counterA = 0;
    private static int counterB = 1;
    private static byte xorKey = -19;

    private Activity activity;

    List<ComboOption> items;

    double basePrice;

    PreferencesStore selectionStore;

    private int screenWidth, screenHeight;

    String selectedDescription;

    String label;

    private boolean secondaryMode;

    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int smallMargin = 0;
    int verticalMargin = 0;
    int dividerSize = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    int badgeHeight = 0;
    int badgeWidth = 0;
    int dividerSizeCopy = 0;
    int topMargin = 0;

    static Activity getActivity(ProductListAdapter adapter) {
        return adapter.activity;
    }

    static boolean isSecondaryMode(ProductListAdapter adapter) {
        return adapter.secondaryMode;
    }

    public ProductListAdapter(Activity activity, List<ComboOption> cartItemList, double basePrice, int screenWidth, int screenHeight, PreferencesStore storage, boolean secondaryMode, String label) {
        this.activity = activity;
        this.items = cartItemList;
        this.basePrice = basePrice;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.selectionStore = storage;
        this.secondaryMode = secondaryMode;
        this.label = label;
        // Must run before any holder is built, because OptionHolder reads these sizes in its
        // constructor and they are all 0 until then.
        computeSizes();
    }

    /**
     * Holds the views of one row and applies the computed pixel sizes once, at creation, so
     * rebinding a holder never resizes it.
     */
    public class OptionHolder extends RecyclerView.ViewHolder {
        private LinearLayout topLayout;
        private LinearLayout spacerLayout;
        private LinearLayout contentLayout;
        private ImageView iconView;
        private LinearLayout priceLayout;
        private TextView nameText;
        private TextView optionsText;
        private TextView detailText;
        private RelativeLayout upchargeRow;
        private ImageView badgeImage;
        private TextView upchargeText;
        private ImageView checkIcon;
        private TextView checkLabel;

        public OptionHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.top_layout);
            spacerLayout = itemView.findViewById(R.id.spacer_layout);
            contentLayout = itemView.findViewById(R.id.content_layout);
            iconView = itemView.findViewById(R.id.icon_view);
            priceLayout = itemView.findViewById(R.id.price_layout);
            nameText = itemView.findViewById(R.id.name_text);
            optionsText = itemView.findViewById(R.id.options_text);
            detailText = itemView.findViewById(R.id.detail_text);
            upchargeRow = itemView.findViewById(R.id.upcharge_row);
            badgeImage = itemView.findViewById(R.id.badge_image);
            upchargeText = itemView.findViewById(R.id.upcharge_text);
            checkIcon = itemView.findViewById(R.id.check_icon);
            checkLabel = itemView.findViewById(R.id.check_label);

            // The spacer gets twice the vertical margin above and below, e.g. 2 × 43 = 86 px on a
            // 1920 px tall screen.
            LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) spacerLayout.getLayoutParams();
            spacerParams.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
            spacerLayout.setLayoutParams(spacerParams);

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            iconView.setLayoutParams(imageParams);

            LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceLayout.getLayoutParams();
            priceParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            priceLayout.setLayoutParams(priceParams);

            RelativeLayout.LayoutParams optionsParams = (RelativeLayout.LayoutParams) optionsText.getLayoutParams();
            optionsParams.setMargins(0, topMargin, smallMargin, 0);
            optionsText.setLayoutParams(optionsParams);

            RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailText.getLayoutParams();
            detailParams.setMargins(0, topMargin, smallMargin, 0);
            detailText.setLayoutParams(detailParams);

            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) badgeImage.getLayoutParams();
            badgeParams.setMargins(0, topMargin, 0, smallMargin);
            // The badge is 15 px smaller than the computed square. badgeHeight must be at least
            // 15, i.e. screenWidth of about 304 px or more, for these values to stay non-negative.
            badgeParams.height = badgeHeight - 15;
            badgeParams.width = badgeWidth - 15;
            badgeImage.setLayoutParams(badgeParams);

            RelativeLayout.LayoutParams upchargeParams = (RelativeLayout.LayoutParams) upchargeText.getLayoutParams();
            // Integer division: a horizontalMargin of 39 gives a left margin of 19.
            upchargeParams.setMargins(horizontalMargin / 2, topMargin, 0, smallMargin);
            upchargeText.setLayoutParams(upchargeParams);

            RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
            checkParams.height = iconHeight;
            checkParams.width = iconWidth;
            checkIcon.setLayoutParams(checkParams);

            // The strings are names of static fields on the loaded class and must match them
            // exactly. nameText and checkLabel share one font, and the three smaller texts share
            // another.
            setFonts(getActivity(ProductListAdapter.this), "read", new View[]{nameText, checkLabel});
            setFonts(getActivity(ProductListAdapter.this), "RemoteActionCompatParcelizer", new View[]{detailText, optionsText, upchargeText});
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((OptionHolder) holder, position);
    }

    public OptionHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item, parent, false);
        return new OptionHolder(view);
    }

    /**
     * Fills one row from items at position. Nothing is bound when items is null.
     */
    public void bindHolder(OptionHolder holder, final int position) {
        if (items != null) {

            String name = items.get(position).getProduct().getName();
            double constraintPrice = items.get(position).getUpcharge();
            boolean hasOptions = items.get(position).getProduct().hasOptions;
            String optionsStr = "";
            String imageUrl = "";
            boolean hasOptionText = false;

            // A positive basePrice replaces the per-product list with that single price. Zero,
            // negative or NaN fall through to listing every product price above zero.
            if (!(basePrice > 0)) {
                for (PricedItem option : items.get(position).getProduct().getPrices()) {
                    if (option.getPrice() > 0) {
                        if (option.getName() != null && !TextUtils.isEmpty(option.getName()) && String.valueOf(option.getPrice()) != null && !TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                            hasOptionText = true;
                            if (!optionsStr.isEmpty()) {
                                optionsStr += "<br>";
                            }
                            // Each priced option adds a coloured "name - " and " $ price" pair
                            // plus " , ". Lines after the first are separated by <br>.
                            optionsStr = optionsStr
                                    + colored(option.getName() + " - ", activity.getResources().getColor(R.color.option_name))
                                    + colored(" $ " + String.format("%.2f", option.getPrice()), activity.getResources().getColor(R.color.option_price))
                                    + " , ";
                        } else if (option.getName() != null && !TextUtils.isEmpty(option.getName())) {
                            if (String.valueOf(option.getPrice()) == null || TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                                optionsStr = optionsStr + option.getName() + " - ";
                            }
                        } else {
                            if (!java.lang.Double.isNaN(option.getPrice())) {
                                optionsStr = optionsStr + " $ " + String.format("%.2f", option.getPrice()) + " - ";
                            } else {
                                optionsStr = optionsStr + " $ " + String.format("%.2f", 0.00) + " - ";
                            }
                        }
                        // Drops the last two characters after each option, so "…</font> , "
                        // becomes "…</font> ".
                        if (optionsStr.length() > 0) {
                            optionsStr = optionsStr.substring(0, optionsStr.length() - 2);
                        }
                    }
                }
            } else {
                // Formatted with two decimals, e.g. 4.5 becomes "$ 4.50".
                optionsStr = "$ " + String.format("%.2f", basePrice);
            }

            if (!TextUtils.isEmpty(optionsStr)) {
                // Only lists containing at least one named, priced option get the smaller
                // dimension size.
                if (hasOptionText) {
                    holder.optionsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.options_text_size));
                }
                holder.optionsText.setText(Html.fromHtml(optionsStr));
                holder.optionsText.setVisibility(View.VISIBLE);
            }

            // Only the first image is used. A null or empty list leaves imageUrl empty, and no
            // image is loaded.
            if (items.get(position).getProduct().getImages() != null && !items.get(position).getProduct().getImages().isEmpty()) {
                imageUrl = (String) items.get(position).getProduct().getImages().get(0);
            }

            if (items.get(position).getProduct().getDescription() != null && !items.get(position).getProduct().getDescription().isEmpty()) {
                holder.detailText.setVisibility(View.VISIBLE);
            }

            // In secondary mode the detail line always shows label instead of the product
            // description.
            if (secondaryMode) {
                holder.nameText.setText(name);
                holder.detailText.setText(label);
                holder.detailText.setVisibility(View.VISIBLE);
                setValues(holder.nameText, name, "", false);
            } else {
                holder.nameText.setText(name);
                setValues(holder.nameText, name, "", false);
                if (TextUtils.isEmpty(items.get(position).getProduct().getDescription()) && items.get(position).getProduct().getDescription() == null) {
                    holder.detailText.setVisibility(View.GONE);
                } else {
                    holder.detailText.setText(items.get(position).getProduct().getDescription());
                }
            }

            holder.checkLabel.setVisibility(hasOptions ? View.VISIBLE : View.GONE);

            if (hasOptions) {
                setValues(holder.checkLabel, name + " " + activity.getResources().getString(R.string.options_hint), "", false);
            } else {
                setValues(holder.checkLabel, name, "", false);
            }

            // The upcharge row appears only for positive upcharges. The name text is passed to
            // setValues again here, after the plain name, so this is the last value it receives.
            if (constraintPrice > 0) {
                holder.upchargeRow.setVisibility(View.VISIBLE);
                holder.upchargeText.setText("(" + formatPrice(constraintPrice) + ")");
                setValues(holder.nameText, name + " " + activity.getResources().getString(R.string.upcharge_hint) + " " + items.get(position).getProduct().getPrice() + "dollars & upcharge " + constraintPrice + "dollar", "", false);
            } else {
                holder.upchargeRow.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(imageUrl)) {
                loadImage(activity, imageUrl, holder.iconView);
            }

            // Position and hasOptions are captured when the row is bound.
            holder.topLayout.setOnClickListener(new ProductItemClickListener(this, position, hasOptions));
        }
    }

    /**
     * Alert with a single button. Only the OK result dismisses it.
     */
    public void showMessage(String msg, String title) {
        String buttonText = activity.getString(R.string.alert_button);
        // resource strings starting with "!#*" are stored encoded
        if ((buttonText.startsWith("!#*") ? 0 : 1) != 1) {
            int i = counterA + 43;
            counterB = i % 128;
            int remainder = i % 2;
            // Strips the 3-character marker and decodes the rest. intern() makes equal results
            // share one instance.
            buttonText = unscramble(buttonText.substring(3)).intern();
        }
        AlertDialogFragment.showHead(activity, title, msg, buttonText, AlertDialogFragment.AlertType.ALERTTITLE, new DialogCallback() {
            @Override
            public void onButtonClick(int btnNumber, Dialog dialog, String message) {
                if (btnNumber == R.id.button_ok) {
                    dialog.dismiss();
                }
            }
        });
        int i = counterB + 7;
        counterA = i % 128;
        int remainder = i % 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * All sizes are truncated fractions of the screen, so they scale with the device. At 1080 ×
     * 1920 the image is 320 × 263, the icon 66 × 66, the badge 53 × 53 and topMargin 1.
     */
    private void computeSizes() {
        imageWidth = (int) (screenWidth * 0.2963);
        imageHeight = (int) (screenHeight * 0.1374);
        horizontalMargin = (int) (screenWidth * 0.037);
        smallMargin = (int) (screenWidth * 0.02);
        verticalMargin = (int) (screenHeight * 0.0224);
        dividerSize = (int) (screenHeight * 0.0075);
        iconHeight = (int) (screenWidth * 0.0617);
        iconWidth = iconHeight;
        badgeHeight = (int) (screenWidth * 0.0494);
        badgeWidth = badgeHeight;
        dividerSizeCopy = dividerSize;
        topMargin = (int) (screenHeight * 0.001);
    }

    // The helpers below call into classes that are loaded at runtime by index.

    private void setValues(java.lang.Object obj, String str, String fontPath, boolean abc) {
        // Calls the static "read(View, String, String, boolean)" on a class resolved at runtime.
        // Reflection wraps the callee's exception in InvocationTargetException, so its cause is
        // rethrown when present; otherwise the reflection failure itself is rethrown.
        try {
            java.lang.Class hiddenClass = (java.lang.Class) HiddenClasses.load(4, (char) 0, 44);
            hiddenClass.getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, obj, str, fontPath, abc);
        } catch (Throwable th) {
            Throwable exception = th.getCause();
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                throw sneakyThrow(th);
            }
        }
    }

    private void setFonts(Activity act, String fontField, View[] views) {
        // Reads the static field named fontField, then passes its value and the views to the
        // class's static "write".
        try {
            java.lang.Class hiddenClass = (java.lang.Class) HiddenClasses.load(4, (char) 6452, 40);
            java.lang.Object font = hiddenClass.getField(fontField).get(null);
            hiddenClass.getMethod("write", Context.class, String.class, View[].class).invoke(null, act, font, views);
        } catch (Throwable th) {
            Throwable exception = th.getCause();
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                throw sneakyThrow(th);
            }
        }
    }

    private String formatPrice(java.lang.Object value) {
        // Returns the loaded class's string form of value, used here to render the upcharge.
        try {
            java.lang.Class hiddenClass = (java.lang.Class) HiddenClasses.load(4, (char) 6452, 40);
            return (String) hiddenClass.getMethod("read", java.lang.Object.class).invoke(null, new java.lang.Object[]{value});
        } catch (Throwable th) {
            Throwable exception = th.getCause();
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                throw sneakyThrow(th);
            }
        }
    }

    private void loadImage(Activity act, String url, ImageView view) {
        // Image loading is handed to the loaded class, with url passed unchanged.
        try {
            java.lang.Class hiddenClass = (java.lang.Class) HiddenClasses.load(4, (char) 6452, 40);
            hiddenClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class).invoke(null, act, url, view);
        } catch (Throwable th) {
            Throwable exception = th.getCause();
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * Wraps text in a font tag, with color written as a decimal colour int.
     */
    private String colored(String text, int color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Base64-decodes str, then builds the output back to front, XORing each byte with xorKey.
     * Decoded bytes [b0, b1, b2] become [b2^k, b1^k, b0^k], which are read as UTF-8.
     */
    private String unscramble(String str) {
        byte[] bs = Base64.decode(str, 0);
        byte[] key = new byte[bs.length];
        for (int i = 0; i < bs.length; i++) {
            key[i] = (byte) (bs[bs.length - i - 1] ^ xorKey);
        }
        return new String(key, StandardCharsets.UTF_8);
    }

    @Override
    public int getItemViewType(int index) {
        return index;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
