/*
 * Binds a list of rewards into grid cards, sizing each card from the screen dimensions and styling
 * its redeem button by comparing the reward's point cost with the user's balance. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which delegate to createHolder and bindHolder.
 * The holder constructor applies the size rules once per inflated view, while bindHolder sets
 * text, image and button state on every bind. A tap on an affordable reward disables the button,
 * reports an event, and hands the reward, its position and its holder to the hosting context. The
 * balance and unit name are fixed at construction, and setItems swaps only the list.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.lang.reflect.Method;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class RewardsAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<Reward> items;
    private Context context;
    private String unitName;
    /**
     * Whole-unit balance that each reward's truncated point cost is compared with, once when
     * styling and again on click.
     */
    private int balance;
    private Typeface typeface;

    private Typeface boldTypeface;

    private int screenWidth;
    private int screenHeight;

    public RewardsAdapter(Context context, List<Reward> items, Typeface typeface, Typeface boldTypeface,
                          int screenWidth, int screenHeight, int balance, String unitName) {
        super();
        this.items = items;
        this.context = context;
        this.typeface = typeface;
        this.boldTypeface=boldTypeface;

        this.screenWidth=screenWidth;
        this.screenHeight=screenHeight;
        this.balance=balance;
        this.unitName=unitName;
    }

    /**
     * Inflates item_reward without attaching it, as RecyclerView requires. The holder constructor
     * then resizes its parts.
     */
    public RewardViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward, parent, false);

        RewardViewHolder holder = new RewardViewHolder(view);
        return holder;
    }


    public void bindHolder(RewardViewHolder holder, int position) {
        final Reward item = items.get(position);
        holder.nameText.setText(items.get(position).getName());

        holder.nameText.setTypeface(typeface);
        holder.titleText.setTypeface(boldTypeface);
        holder.expiryText.setTypeface(boldTypeface);
        holder.redeemButton.setTypeface(typeface);

        // Keeps the raw point string on the button as its tag.
        holder.redeemButton.setTag(item.getPoints());

        // INVISIBLE rather than GONE, so the expiry line still takes up its space and every card
        // keeps the same layout.
        if(item.getExpiryDays()!=null){
            holder.expiryText.setText("Expires after "+item.getExpiryDays()+" days");
            holder.expiryText.setVisibility(View.VISIBLE);
        } else {
            holder.expiryText.setVisibility(View.INVISIBLE);
        }


        holder.titleText.setText(items.get(position).getTitle());

        if (item.getBitmap() == null) {
            holder.imageView.setImageResource(R.drawable.reward_placeholder);
        } else {

            BitmapDrawableHolder drawable= new BitmapDrawableHolder(this,item.getBitmap());
            holder.imageView.setImageDrawable(drawable);

        }

        // This text is provisional and is replaced below by the formatted HTML label.
        holder.redeemButton.setText(item.getPoints());

        // Parses the cost as a decimal. A null or non-numeric string throws here and aborts the
        // bind.
        Double points = Double.parseDouble(item.getPoints());

        String buttext = "";

        int style = ContextCompat.getColor(context, R.color.redeem_button_style);

        // Compares the truncated cost with the balance. For "2.9", intValue is 2, so a balance of
        // 2 gets the enabled style.
        if (points == null || points.intValue() > balance) {
            holder.redeemButton.setTextColor(ContextCompat.getColor(context, R.color.redeem_text_disabled));
            holder.redeemButton.setBackgroundResource(R.drawable.redeem_button_disabled);
            if (unitName != null) {
                // Singular form of the unit, made by dropping the last character, so unitName must
                // be non-empty here.
                String unit = unitName.substring(0, unitName.length() - 1);
                if (item == null || item.getPoints() == null) {
                    buttext = "<b> </b> " + unitName + " Required";
                } else {
                    // Costs above one keep the plural. For "1" or "0.5" the truncated value is at
                    // most 1, so a unit of "Points" yields "<b>1</b> Point Required".
                    if (points.intValue() > 1) {
                        buttext = "<b>" + item.getPoints() + "</b> " + unitName + " Required";
                    } else {
                        if (!unitName.endsWith("s") && !unitName.endsWith("S")) {
                            buttext = "<b>" + item.getPoints() + "</b> " + unitName + " Required";
                        } else {
                            buttext = "<b>" + item.getPoints() + "</b> " + unit + " Required";
                        }
                    }

                }

            }

        } else {
            // Enabled colours and background for a reward the balance covers.
            holder.redeemButton.setTextColor(ContextCompat.getColor(context, R.color.redeem_text_enabled));
            holder.redeemButton.setBackgroundResource(R.drawable.redeem_button_enabled);

            if(String.valueOf(style).equals("@0")) {
                holder.redeemButton.setBackgroundResource(R.drawable.redeem_button_disabled);
                holder.redeemButton.setTextColor(ContextCompat.getColor(context,R.color.redeem_text_disabled));
            } else {
                holder.redeemButton.setBackgroundResource(R.drawable.redeem_button_enabled);
                holder.redeemButton.setTextColor(ContextCompat.getColor(context,R.color.redeem_text_enabled));

            }

            if (unitName != null) {
                String unit = unitName.substring(0, unitName.length() - 1);
                if (item == null || item.getPoints() == null) {
                    buttext = "Redeem <b></b> " + unitName;
                } else {

                    // Same plural rule as the disabled branch: cost "1" with "Points" gives
                    // "Redeem <b>1</b> Point", and cost "5" gives "Redeem <b>5</b> Points".
                    if (points.intValue() > 1) {
                        buttext = "Redeem <b>" + item.getPoints() + "</b> " + unitName;
                    } else {
                        if (!unitName.endsWith("s") && !unitName.endsWith("S")) {
//                            singular

                            buttext = "Redeem <b>" + item.getPoints() + "</b> " + unitName;

                        } else {
                            buttext = "Redeem <b>" + item.getPoints() + "</b> " + unit;
                        }
                    }
                }



            }

        }


        // Renders the bold markup. If unitName is null, the label stays empty.
        holder.redeemButton.setText(Html.fromHtml(buttext));
        holder.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turned off before anything else, so a second tap is ignored. It stays off when
                // the cost exceeds the balance.
                holder.redeemButton.setClickable(false);
                if (item.getPoints() != null) {
                    Double points = Double.parseDouble(item.getPoints());
                // Rechecks against the balance held by this adapter, since the click can arrive
                // long after binding.
                if (points == null || points.intValue() > balance) {

                } else {
                    // The event is reported before the listener runs, using the name of the item
                    // at the position captured at bind time.
                    reportEvent(context.getResources().getString(R.string.redeem_event), items.get(position).getName());
                    // The hosting context must implement RedeemListener; otherwise this cast
                    // throws ClassCastException.
                    RedeemListener listener = (RedeemListener) context;
                    listener.onRedeem(item, position, holder);
                }
            }


        }

        });
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row. Balance and unit name stay as constructed.
     */
    public void setItems(List<Reward> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * An inner class, so its constructor can read the adapter's screen dimensions.
     */
    public class RewardViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView titleText;
        private TextView expiryText;
        private LinearLayout footer;
        public TextView redeemButton;
        public ImageView imageView;

        public RewardViewHolder(View itemView) {
            super(itemView);



            nameText = (TextView) itemView.findViewById(R.id.reward_name);
            titleText = (TextView) itemView.findViewById(R.id.reward_title);
            expiryText = (TextView) itemView.findViewById(R.id.reward_expiry);
            redeemButton = (TextView) itemView.findViewById(R.id.redeem_button);
            imageView = (ImageView) itemView.findViewById(R.id.reward_image);
            RelativeLayout rl = (RelativeLayout) itemView.findViewById(R.id.reward_container);
            footer= (LinearLayout) itemView.findViewById(R.id.reward_footer);


            // Spacing units come from the screen size. On a 1080 by 1920 screen, WTD is
            // (int)16.524 = 16 and WTD_VERTICAL is (int)17.088 = 17.
            int WTD=(int)(0.0153*screenWidth);
            int WTD_VERTICAL=(int)(0.0089*screenHeight);

            // The cast requires the container's params to be GridLayoutManager.LayoutParams, which
            // holds when it is the item's root view.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rl.getLayoutParams();
            params.setMargins(WTD, WTD_VERTICAL, WTD, WTD_VERTICAL);
            rl.setLayoutParams(params);


            RelativeLayout.LayoutParams paramRedemBtn= (RelativeLayout.LayoutParams) redeemButton.getLayoutParams();
            // The button is seven vertical units high, 119 px in the example.
            paramRedemBtn.height=WTD_VERTICAL*7;
            redeemButton.setLayoutParams(paramRedemBtn);


            RelativeLayout.LayoutParams paramFooter= (RelativeLayout.LayoutParams) footer.getLayoutParams();
            // The footer gets three horizontal units of side margin (48) and is seventeen vertical
            // units high (289).
            paramFooter.setMargins(WTD*3,0,WTD*3,0);
            paramFooter.height=WTD_VERTICAL*17;
            footer.setLayoutParams(paramFooter);

            // The image box is 15 percent of each screen side, 162 by 288 in the example, with
            // side margins of five units (80).
            int WIV=(int)(0.15*screenWidth);
            int HIV=(int)(0.15*screenHeight);
            RelativeLayout.LayoutParams paramImage= (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            paramImage.setMargins(5*WTD,0,5*WTD,0);
            paramImage.width=WIV;
            paramImage.height=HIV;
            imageView.setLayoutParams(paramImage);
        }
    }

    public void reportEvent(String action, String label) {
        // The context must be an Activity; otherwise this cast throws.
        Activity activity = (Activity) context;
        // Null action and label are replaced with fixed defaults, so the invoked method never
        // receives null for either.
        if (action == null) {
            action = "clicked";
        }
        if (label == null) {
            label = "label";
        }

        try {
            // resolves the target class at runtime and calls its static IconCompatParcelizer method
            Method method = ((Class<?>) ClassResolver.resolve(4 - (Process.myTid() >> 22), (char) (48 - AndroidCharacter.getMirror('0')), 44 + (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class);
            // The arguments match the looked-up signature: the activity, the fixed value 5, then
            // action and label.
            Object[] objArr = new Object[4];
            objArr[0] = activity;
            objArr[1] = 5;
            objArr[2] = action;
            objArr[3] = label;


            method.invoke(null, objArr);
        } catch (Throwable th) {
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException,
            // so the cause is rethrown when present. Failures with no cause are rethrown
            // unchanged.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates without wrapping. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder immLeaksCleaner, int i) {
        // The cast holds because every holder comes from createHolder.
        bindHolder((RewardViewHolder) immLeaksCleaner,i);
    }
}
