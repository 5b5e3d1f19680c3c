/*
 * Shows one row per OrderItem in a RecyclerView, with a name column, a price column and up to two
 * pairs of extra columns for option lines. createHolder inflates the row, and the holder
 * constructor sizes its margins from the screen width and height given to the adapter.
 * bindViewHolder applies the shared typeface and then fills the row from the first of five entry
 * kinds that is non-null, tried in a fixed order: add-on, drink set, combo set, à la carte set and
 * item group. Each price is a string parsed with Double.parseDouble and shown as the currency
 * string resource followed by two decimals.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class ItemPriceAdapter extends RecyclerView.Adapter {
    /**
     * Used for the currency string resource and the color lookups during binding.
     */
    private Context context;
    /**
     * Kept as passed in, with no copy, so changes the caller makes to this list show after the
     * next bind; getItemCount reads it without a null check, while bindViewHolder skips all
     * filling when it is null.
     */
    private List<OrderItem> items;
    /**
     * Read only by the holder constructor, which scales every margin from them.
     */
    private int screenWidth, screenHeight;
    /**
     * Applied to all six text views on every bind, so each row uses it whatever kind of entry it
     * holds.
     */
    private Typeface typeface;

    public ItemPriceAdapter(Context context, List<OrderItem> items, Typeface tf, int w, int h){
        this.context = context;
        this.items = items;
        this.typeface = tf;
        this.screenWidth = w;
        this.screenHeight = h;
    }

    @Override
    public int getItemCount() {
        // One row per list entry.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is passed on but createHolder ignores it, so every row inflates the same
        // layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ItemPriceViewHolder from
        // createHolder.
        bindViewHolder((ItemPriceAdapter.ItemPriceViewHolder)holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so every row gets a distinct type; RecyclerView
        // pools holders by type, so a holder only comes back for the same position, not for a
        // different entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position, not the entry, so an entry that moves in the list takes the
        // id of its new position.
        return position;
    }

    public ItemPriceAdapter.ItemPriceViewHolder createHolder(ViewGroup parent, int viewType){
        // Passing parent with attachToRoot false gives the row layout params from the parent,
        // while RecyclerView attaches the view itself; the holder then expects RelativeLayout
        // params on each text view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_row, parent, false);
        ItemPriceAdapter.ItemPriceViewHolder viewHolder = new ItemPriceAdapter.ItemPriceViewHolder(v);

        return viewHolder;
    }

    /**
     * The typeface comes first, and then the branches test the entry kinds in a fixed order. An
     * entry with more than one kind set shows only the first one found, for example the add-on
     * when both an add-on and a drink set are present.
     */
    public void bindViewHolder(ItemPriceAdapter.ItemPriceViewHolder holder, int position){
        holder.primaryText.setTypeface(typeface);
        holder.primaryDetail.setTypeface(typeface);
        holder.primaryPrice.setTypeface(typeface);
        holder.primaryDetailExtra.setTypeface(typeface);
        holder.secondText.setTypeface(typeface);
        holder.secondDetail.setTypeface(typeface);
        // The rows are filled according to the kind of entry the item holds
        if(items != null) {
            // The second columns start hidden and empty; only an add-on's à la carte options fill
            // them, so a holder bound to one earlier shows none of its lines under another entry.
            holder.secondText.setVisibility(View.GONE);
            holder.secondDetail.setVisibility(View.GONE);
            holder.secondText.setText("");
            holder.secondDetail.setText("");
            // Add-on rows use primaryText and primaryPrice for the add-on itself, primaryDetail
            // with primaryDetailExtra for its set options, and secondText with secondDetail for
            // its à la carte options.
            if(items.get(position).getAddOn() != null){
                AddOn tempAddOn = items.get(position).getAddOn();
                // A price that is not a number throws NumberFormatException here, and a null price
                // throws NullPointerException, so the detail price must always hold a parseable
                // string.
                if (java.lang.Double.parseDouble(tempAddOn.getDetail().getPrice()) >= 0.0) {
                    holder.primaryPrice.setVisibility(View.VISIBLE);
                    holder.primaryText.setVisibility(View.VISIBLE);
                    holder.primaryText.setText(tempAddOn.getDetail().getName());
                    // Locale.ENGLISH keeps the decimal point as '.' on any device; a price of
                    // "3.5" becomes the currency string plus "3.50" and "12" becomes the currency
                    // string plus "12.00".
                    String price = context.getResources().getString(R.string.str_currency) +
                            String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(tempAddOn.getDetail().getPrice()));
                    holder.primaryPrice.setText(price);

                    // A name containing this text gets the highlight color, and when its price is
                    // exactly zero the price is made INVISIBLE rather than GONE, so the view keeps
                    // its space and the columns stay aligned.
                    if(tempAddOn.getDetail().getName().contains("Px Loyalty Accr")){
                        holder.primaryText.setTextColor(
                                ContextCompat.getColor(context, R.color.colorHighlightText));
                        if(java.lang.Double.parseDouble(tempAddOn.getDetail().getPrice()) == 0.0)
                            holder.primaryPrice.setVisibility(View.INVISIBLE);
                    }
                    else{
                        // Makes the price visible again, because an earlier bind of this holder
                        // may have hidden it through the zero-price rule above.
                        holder.primaryPrice.setVisibility(View.VISIBLE);
                        holder.primaryText.setTextColor(
                                ContextCompat.getColor(context, R.color.colorAddOnText));
                    }

                } else {
                    // A negative price is still written, with its minus sign, so "-2" shows as the
                    // currency string plus "-2.00". This branch leaves the visibility and color of
                    // primaryText as an earlier bind or the layout left them.
                    holder.primaryPrice.setVisibility(View.VISIBLE);

                    holder.primaryText.setText(tempAddOn.getDetail().getName());
                    String price = context.getResources().getString(R.string.str_currency) +
                            String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(tempAddOn.getDetail().getPrice()));
                    holder.primaryPrice.setText(price);
                }

                // Both column texts start empty on each bind and are rebuilt option by option, and
                // the views are rewritten on every pass of the loop. Their visibility and color at
                // the end therefore come from the last option handled. An option whose price is
                // negative matches neither branch and adds nothing.
                if(tempAddOn.getDetail().getSetOptions() != null){
                    List<SetOption> godbSets = tempAddOn.getDetail().getSetOptions();
                    String priceText = "", priceText2 = "";

                    for (int i = 0; i < godbSets.size(); i++) {
                        if(java.lang.Double.parseDouble(godbSets.get(i).getPrice()) > 0) {
                            holder.primaryDetail.setVisibility(View.VISIBLE);
                            holder.primaryDetailExtra.setVisibility(View.VISIBLE);
                            // The first name goes in without a leading newline, so n options give
                            // n lines joined by n minus 1 line breaks.
                            if (priceText.equals("")) {
                                priceText = godbSets.get(i).getName();
                            } else {
                                priceText = priceText + "\n" + godbSets.get(i).getName();
                            }

                            if (priceText2.equals("")) {
                                priceText2 = context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbSets.get(i).getPrice()));
                            } else {
                                priceText2 = priceText2 + "\n" + context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbSets.get(i).getPrice()));
                            }

                            holder.primaryDetail.setText(priceText);
                            holder.primaryDetailExtra.setText(priceText2);
                            // A name that starts with "PI-" and ends with "**" hides the price
                            // column and highlights the names. Because this test runs for each
                            // option, the last one decides: "A" at 1.00 followed by "PI-X**" at
                            // 2.00 leaves the price column invisible even though A has a price.
                            if (godbSets.get(i).getName().startsWith("PI-") &&
                                    godbSets.get(i).getName().endsWith("**")) {
                                holder.primaryDetailExtra.setVisibility(View.INVISIBLE);
                                // Colors the whole names column, so every line takes the color
                                // chosen for the latest option, not only that option's line.
                                holder.primaryDetail.setTextColor(ContextCompat.getColor(context, R.color.colorHighlightText));
                                holder.primaryDetail.setText(priceText);
                            }else{
                                holder.primaryDetailExtra.setVisibility(View.VISIBLE);
                                holder.primaryDetail.setTextColor(ContextCompat.getColor(context, R.color.colorAddOnText));
                            }
                        }
                        else if(java.lang.Double.parseDouble(godbSets.get(i).getPrice()) == 0){
                            holder.primaryDetail.setVisibility(View.VISIBLE);
                            // The price column is set GONE here only for a moment, because the
                            // branch below makes it VISIBLE again unless the option is a
                            // "PI-"/"**" one, in which case it becomes INVISIBLE.
                            holder.primaryDetailExtra.setVisibility(View.GONE);
                            if (priceText.equals("")) {
                                priceText = godbSets.get(i).getName();
                            } else {
                                priceText = priceText + "\n" + godbSets.get(i).getName();
                            }

                            // A zero-priced option adds only a blank line to the price column.
                            // Options A 1.00, B 0 and C 2.00 give names "A\nB\nC" and prices
                            // "<currency>1.00\n \n<currency>2.00".
                            if (priceText2.equals("")) {
                                priceText2 = " ";
                            } else {
                                priceText2 = priceText2 + "\n ";
                            }

                            holder.primaryDetail.setText(priceText);
                            holder.primaryDetailExtra.setText(priceText2);

                            if (godbSets.get(i).getName().startsWith("PI-") &&
                                    godbSets.get(i).getName().endsWith("**")) {
                                holder.primaryDetailExtra.setVisibility(View.INVISIBLE);
                                holder.primaryDetail.setTextColor(ContextCompat.getColor(context, R.color.colorHighlightText));
                                holder.primaryDetail.setText(priceText);
                                // setTextSize with a plain number uses scaled pixels, and this is
                                // the only place in the adapter where the size of primaryDetail
                                // changes.
                                holder.primaryDetail.setTextSize(12);
                            }else{
                                // Restores the price column to VISIBLE, so a plain zero-priced
                                // option leaves it showing its blank line rather than hidden.
                                holder.primaryDetailExtra.setVisibility(View.VISIBLE);
                                holder.primaryDetail.setText(priceText);
                                holder.primaryDetail.setTextColor(ContextCompat.getColor(context, R.color.colorAddOnText));
                            }
                        }
                    }
                }
                else{
                    // With no set options, both detail columns are emptied and removed from the
                    // layout, so no text from an earlier bind shows.
                    holder.primaryDetail.setVisibility(View.GONE);
                    holder.primaryDetailExtra.setVisibility(View.GONE);
                    holder.primaryDetail.setText("");
                    holder.primaryDetailExtra.setText("");
                }

                // À la carte options fill secondText with names and secondDetail with prices, one
                // line each, using the same joining as the set options.
                if(tempAddOn.getDetail().getAlaCarteOptions() != null){
                    List<AlaCarteOption> godbAlaSets = tempAddOn.getDetail().getAlaCarteOptions();
                    String priceText = "", priceText2 = "";

                    for (int i = 0; i < godbAlaSets.size(); i++) {
                        // A positive price shows both second columns and adds one name line and
                        // one price line, keeping the two columns aligned line for line.
                        if(java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()) > 0) {
                            holder.secondText.setVisibility(View.VISIBLE);
                            holder.secondDetail.setVisibility(View.VISIBLE);
                            if (priceText.equals("")) {
                                priceText = godbAlaSets.get(i).getName();
                            } else {
                                priceText = priceText + "\n" + godbAlaSets.get(i).getName();
                            }

                            if (priceText2.equals("")) {
                                priceText2 = context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()));
                            } else {
                                priceText2 = priceText2 + "\n" + context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()));
                            }

                            holder.secondText.setText(priceText);
                            holder.secondDetail.setText(priceText2);
                            // Both second columns use the plain item color; for these options,
                            // unlike set options, no name pattern changes the color.
                            holder.secondDetail.setTextColor(
                                    ContextCompat.getColor(context, R.color.colorItemText));
                            holder.secondText.setTextColor(
                                    ContextCompat.getColor(context, R.color.colorItemText));

                        }
                        else if(java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()) == 0){
                            holder.secondText.setVisibility(View.VISIBLE);
                            // The price column is hidden only while no earlier option has written
                            // a price; once any line exists, a zero option leaves the visibility
                            // alone.
                            if (priceText2.equals("")) holder.secondDetail.setVisibility(View.GONE);

                            if (priceText.equals("")) {
                                priceText = godbAlaSets.get(i).getName();
                            } else {
                                priceText = priceText + "\n" + godbAlaSets.get(i).getName();
                            }

                            // Unlike the set options, a zero price still adds "<currency>0.00" to
                            // the price column, but a zero first option hides the column until a
                            // non-zero option shows it again.
                            if (priceText2.equals(""))
                                priceText2 = context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()));
                            else
                                priceText2 = priceText2 + "\n" + context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()));

                            holder.secondText.setText(priceText);
                            holder.secondDetail.setText(priceText2);
                            holder.secondText.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                            holder.secondDetail.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                        }
                        else if(java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()) < 0){
                            // A negative price is handled like a positive one and keeps its minus
                            // sign, so "-1.5" adds the currency string plus "-1.50" as a price
                            // line.
                            holder.secondText.setVisibility(View.VISIBLE);
                            holder.secondDetail.setVisibility(View.VISIBLE);

                            if (priceText.equals("")) {
                                priceText = godbAlaSets.get(i).getName();
                            } else {
                                priceText = priceText + "\n" + godbAlaSets.get(i).getName();
                            }

                            if (priceText2.equals(""))
                                priceText2 = context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()));
                            else
                                priceText2 = priceText2 + "\n" + context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbAlaSets.get(i).getPrice()));

                            holder.secondText.setText(priceText);
                            holder.secondDetail.setText(priceText2);

                            holder.secondDetail.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                            holder.secondText.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                        }
                    }
                }
                else{
                    // Clears both second columns when the add-on has no à la carte options, the
                    // same state that bindViewHolder sets before any entry kind is checked.
                    holder.secondText.setVisibility(View.GONE);
                    holder.secondDetail.setVisibility(View.GONE);
                    holder.secondText.setText("");
                    holder.secondDetail.setText("");
                }
            }
            else if(items.get(position).getDrinkSet() != null){
                // Drink-set rows write everything into primaryText and primaryPrice. The detail
                // columns are only cleared by the per-drink reset further down, when a drink has
                // no set options, so with no drinks they keep whatever state the holder already
                // had.
                DrinkSet tempDrinkSet = items.get(position).getDrinkSet();
                // Without a detail, the name and price are left as they were unless a drink below
                // writes them.
                if(tempDrinkSet.getDetail() != null){
                    holder.primaryText.setText(tempDrinkSet.getDetail().getName());
                    String price = context.getResources().getString(R.string.str_currency) +
                            String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(tempDrinkSet.getDetail().getPrice()));
                    holder.primaryPrice.setText(price);
                }
                if(tempDrinkSet.getDrinks() != null){
                    List<AddOn> drinks = tempDrinkSet.getDrinks();
                    // Each drink replaces the text in primaryText, so only the last drink's name
                    // stays. The price written is always the drink set's detail price, when it
                    // has one, not the drink's own.
                    for(int j = 0; j < drinks.size(); j++){
                        AddOn tempAddOn = drinks.get(j);
                        // Both branches write the same thing, so the sign of a drink's own price
                        // does not change what is shown.
                        if (java.lang.Double.parseDouble(tempAddOn.getDetail().getPrice()) >= 0.0) {
                            holder.primaryText.setText(tempAddOn.getDetail().getName());
                            if(tempDrinkSet.getDetail() != null){
                                String price = context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(tempDrinkSet.getDetail().getPrice()));
                                holder.primaryPrice.setText(price);
                            }
                        }
                        else{
                            holder.primaryText.setText(tempAddOn.getDetail().getName());
                            if(tempDrinkSet.getDetail() != null){
                                String price = context.getResources().getString(R.string.str_currency) +
                                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(tempDrinkSet.getDetail().getPrice()));
                                holder.primaryPrice.setText(price);
                            }
                        }

                        // This runs once per drink, so the detail columns end up in the state
                        // chosen for the last drink: visible if it has options, cleared and gone
                        // if it has none.
                        if(tempAddOn.getDetail().getSetOptions() != null){
                            List<SetOption> godbSets = tempAddOn.getDetail().getSetOptions();
                            String priceText = "", priceText2 = "";

                            for (int i = 0; i < godbSets.size(); i++) {
                                if(java.lang.Double.parseDouble(godbSets.get(i).getPrice()) > 0) {
                                    // Shows the detail columns without writing text to them, so
                                    // they display whatever text they already hold.
                                    holder.primaryDetail.setVisibility(View.VISIBLE);
                                    holder.primaryDetailExtra.setVisibility(View.VISIBLE);
                                    if (priceText.equals("")) {
                                        priceText = godbSets.get(i).getName();
                                    } else {
                                        priceText = priceText + "\n" + godbSets.get(i).getName();
                                    }

                                    if (priceText2.equals("")) {
                                        priceText2 = context.getResources().getString(R.string.str_currency) +
                                                String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbSets.get(i).getPrice()));
                                    } else {
                                        priceText2 = priceText2 + "\n" + context.getResources().getString(R.string.str_currency) +
                                                String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbSets.get(i).getPrice()));
                                    }

                                    // Inside a drink set, option names and prices go into
                                    // primaryText and primaryPrice, replacing the drink's name
                                    // and price, and not into the detail columns.
                                    holder.primaryText.setText(priceText);
                                    holder.primaryPrice.setText(priceText2);
                                }
                                else if(java.lang.Double.parseDouble(godbSets.get(i).getPrice()) == 0){
                                    // Within this drink, the names list grows but the prices list
                                    // does not, so primaryText can end up with more lines than
                                    // primaryPrice.
                                    holder.primaryDetail.setVisibility(View.VISIBLE);
                                    holder.primaryDetailExtra.setVisibility(View.GONE);
                                    if (priceText.equals("")) {
                                        priceText = godbSets.get(i).getName();
                                    } else {
                                        priceText = priceText + "\n" + godbSets.get(i).getName();
                                    }

                                    // A zero-priced option here updates only the names. The price
                                    // text in primaryPrice stays as it was.
                                    holder.primaryText.setText(priceText);
                                }
                                else if(java.lang.Double.parseDouble(godbSets.get(i).getPrice()) < 0){
                                    // A negative option shows primaryText and primaryDetailExtra,
                                    // writes the name and price lists like a positive option, and
                                    // also sets both columns to the item color.
                                    holder.primaryText.setVisibility(View.VISIBLE);
                                    holder.primaryDetailExtra.setVisibility(View.VISIBLE);
                                    if (priceText.equals("")) {
                                        priceText = godbSets.get(i).getName();
                                    } else {
                                        priceText = priceText + "\n" + godbSets.get(i).getName();
                                    }

                                    if (priceText2.equals("")) {
                                        priceText2 = context.getResources().getString(R.string.str_currency) +
                                                String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbSets.get(i).getPrice()));
                                    } else {
                                        priceText2 = priceText2 + "\n" + context.getResources().getString(R.string.str_currency) +
                                                String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(godbSets.get(i).getPrice()));
                                    }

                                    holder.primaryText.setText(priceText);
                                    holder.primaryPrice.setText(priceText2);

                                    holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                                    holder.primaryPrice.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                                }
                            }
                        }
                        else{
                            holder.primaryDetail.setVisibility(View.GONE);
                            holder.primaryDetailExtra.setVisibility(View.GONE);
                            holder.primaryDetail.setText("");
                            holder.primaryDetailExtra.setText("");
                        }
                    }
                }
            }
            else if(items.get(position).getComboSet() != null){
                // The detail columns are cleared here because a combo row uses only the name and
                // price; the second columns were already cleared before the branches.
                holder.primaryDetail.setVisibility(View.GONE);
                holder.primaryDetailExtra.setVisibility(View.GONE);
                holder.primaryDetail.setText("");
                holder.primaryDetailExtra.setText("");

                ComboSet setCon = items.get(position).getComboSet();

                // The row shows the combo's product name and price in the item color, so highlight
                // or add-on colors set on this holder earlier do not carry over.
                holder.primaryText.setText(setCon.getProduct().getName());
                holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));

                String price = context.getResources().getString(R.string.str_currency) +
                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(setCon.getProduct().getPrice()));
                holder.primaryPrice.setText(price);
                holder.primaryPrice.setTextColor(
                        ContextCompat.getColor(context, R.color.colorItemText));
            }
            else if(items.get(position).getAlaCarteSet() != null){
                // Unlike the combo and item-group branches, this one also makes the name and price
                // visible again, undoing any hiding from an earlier bind of the holder.
                holder.primaryDetail.setVisibility(View.GONE);
                holder.primaryDetailExtra.setVisibility(View.GONE);
                holder.primaryDetail.setText("");
                holder.primaryDetailExtra.setText("");
                holder.primaryText.setVisibility(View.VISIBLE);
                holder.primaryPrice.setVisibility(View.VISIBLE);
                // The name and price come straight from the à la carte set, with the same
                // two-decimal currency format as the other rows.
                AlaCarteSet alaCarteSet = items.get(position).getAlaCarteSet();
                holder.primaryText.setText(alaCarteSet.getName());
                String price = context.getResources().getString(R.string.str_currency) +
                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(alaCarteSet.getPrice()));
                holder.primaryPrice.setText(price);
                holder.primaryText.setTextColor(ContextCompat.getColor(context, R.color.colorItemText));
                holder.primaryPrice.setTextColor(
                        ContextCompat.getColor(context, R.color.colorItemText));
            }
            else if(items.get(position).getItemGroup() != null){
                // Only the text is set for an item group; color and visibility of the name and
                // price stay as an earlier bind or the layout left them.
                holder.primaryDetail.setVisibility(View.GONE);
                holder.primaryDetailExtra.setVisibility(View.GONE);
                holder.primaryDetail.setText("");
                holder.primaryDetailExtra.setText("");

                ItemGroup sgroup = items.get(position).getItemGroup();
                holder.primaryText.setText(sgroup.getItem().getName());
                String price = context.getResources().getString(R.string.str_currency) +
                        String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(sgroup.getItem().getPrice()));
                holder.primaryPrice.setText(price);
            }
        }
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's screen width and height
     * to size margins.
     */
    public class ItemPriceViewHolder extends RecyclerView.ViewHolder {
        private TextView primaryText;
        private TextView primaryDetail;
        private TextView primaryPrice;
        private TextView primaryDetailExtra;
        private TextView secondText;
        private TextView secondDetail;

        public ItemPriceViewHolder(View itemView) {
            super(itemView);

            // The cast and the lookup assume the row layout holds TextViews with these ids.
            // primaryDetail takes set-option names and primaryDetailExtra their prices, paired
            // with the ids as written here.
            primaryText = (TextView)itemView.findViewById(R.id.primaryItemText);
            primaryDetail = (TextView)itemView.findViewById(R.id.primaryItemDetailSecondText);
            primaryPrice = (TextView)itemView.findViewById(R.id.primaryItemQuantityText);
            primaryDetailExtra = (TextView)itemView.findViewById(R.id.primaryItemDetailText);
            secondText = (TextView)itemView.findViewById(R.id.secondaryItemText);
            secondDetail = (TextView)itemView.findViewById(R.id.secondaryItemDetailText);

            // Margins scale with the screen size
            int pad = (int)(screenWidth * 0.0153);
            // The int cast drops the fraction: a width of 1080 gives pad 16 (from 16.524) and a
            // height of 1920 gives threadPad 17 (from 17.088).
            int threadPad = (int)(screenHeight * 0.0089);

            // Casting to RelativeLayout.LayoutParams throws ClassCastException unless each text
            // view's parent in the row layout is a RelativeLayout.
            RelativeLayout.LayoutParams viewParam = (RelativeLayout.LayoutParams)primaryText.getLayoutParams();
            // With the sizes above, the name gets margins of 16 left, 34 top, 64 right and 34
            // bottom; setLayoutParams is called again so the changed margins are applied on the
            // next layout.
            viewParam.setMargins(pad, threadPad * 2, pad * 4, threadPad * 2);
            primaryText.setLayoutParams(viewParam);

            viewParam = (RelativeLayout.LayoutParams)primaryDetail.getLayoutParams();
            // The detail and second columns get no top margin, so each sits directly below the
            // view above it; their left margin is twice the name's, 32 in the example.
            viewParam.setMargins(pad * 2, 0, pad * 4, threadPad * 2);
            primaryDetail.setLayoutParams(viewParam);

            viewParam = (RelativeLayout.LayoutParams)primaryPrice.getLayoutParams();
            // The price column uses the doubled left margin but keeps the same top and bottom
            // margins as the name, so both line up on the first line of the row.
            viewParam.setMargins(pad * 2, threadPad * 2, pad * 4, threadPad * 2);
            primaryPrice.setLayoutParams(viewParam);

            viewParam = (RelativeLayout.LayoutParams)primaryDetailExtra.getLayoutParams();
            // primaryDetailExtra gets the same margins as primaryDetail, so a name line and its
            // price line stay level.
            viewParam.setMargins(pad * 2, 0, pad * 4, threadPad * 2);
            primaryDetailExtra.setLayoutParams(viewParam);

            viewParam = (RelativeLayout.LayoutParams)secondText.getLayoutParams();
            // The second pair repeats the detail margins, so the à la carte lines line up with the
            // set-option lines above them.
            viewParam.setMargins(pad * 2, 0, pad * 4, threadPad * 2);
            secondText.setLayoutParams(viewParam);

            viewParam = (RelativeLayout.LayoutParams)secondDetail.getLayoutParams();
            // secondDetail matches secondText, so each à la carte price sits level with its name.
            viewParam.setMargins(pad * 2, 0, pad * 4, threadPad * 2);
            secondDetail.setLayoutParams(viewParam);
        }
    }
}
