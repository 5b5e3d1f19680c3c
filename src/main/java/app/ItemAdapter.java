/*
 * Shows a list of GroupItem rows in a RecyclerView, filling six text views of the item_group
 * layout from whichever of five payloads a row carries. bind checks the payloads in a fixed order
 * (point group, line group, point fact, feature group, point detail), and the first non-null one
 * decides the texts, colours and visibility. Multi-line blocks are built by joining entry names
 * and amounts with newlines, so the name column and the amount column stay aligned line for line.
 * ItemHolder finds the views once and sets their margins in proportion to the width and height
 * given to the adapter. Holders are reused, so bind sets or clears each view state that a row's
 * branch depends on.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives a
 * plain ViewHolder and casts it to ItemHolder.
 */
public class ItemAdapter extends RecyclerView.Adapter{
    /**
     * The constructor stores this list by reference without copying it. bind and getItemCount read
     * it by adapter position.
     */
    public List<GroupItem> items;
    private Context context;
    private Typeface regularTypeface;
    /**
     * Applied to all six text views at the start of every bind. Passing null resets them to the
     * default typeface.
     */
    private Typeface boldTypeface;
    /**
     * Read by every ItemHolder constructor to scale the view margins. The inner class reads these
     * fields directly.
     */
    private int width;
    private int height;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position, viewType here equals the row's position.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only creates ItemHolder instances.
        bind((ItemHolder)holder, position);
    }

    /** For a screen that sets no fonts (ItemsActivity): the rows keep the default typeface. */
    public ItemAdapter(Context context, List<GroupItem> items, int width, int height) {
        this(context, items, null, null, width, height);
    }

    /**
     * Only stores the arguments. width and height must be final before the first holder is
     * created, because the ItemHolder constructor reads them.
     */
    public ItemAdapter(Context context, List<GroupItem> items, Typeface regularTypeface, Typeface boldTypeface, int width, int height) {
        this.context = context;
        this.items = items;
        this.regularTypeface = regularTypeface;
        this.boldTypeface = boldTypeface;
        this.width = width;
        this.height = height;

    }


    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the view the parent's layout
        // params without attaching it. RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Fills one row. It applies the typeface, removes any vertical centring a previous bind left
     * on the reused views, and then takes the branch of the first non-null payload. A row whose
     * payloads are all null keeps whatever texts the reused holder already had.
     */
    public void bind(ItemHolder holder, int position) {
        // Typefaces are set before the null check, so they are applied even when there is no list.
        holder.labelOf(holder).setTypeface(boldTypeface);
        holder.detail.setTypeface(boldTypeface);
        holder.value.setTypeface(boldTypeface);
        holder.extra.setTypeface(boldTypeface);
        holder.extraValue.setTypeface(boldTypeface);
        holder.subDetail.setTypeface(boldTypeface);

    // With a null list, no text is changed.
    if(items != null) {
        // The FeatureGroup branch adds CENTER_VERTICAL to these same LayoutParams objects, and
        // holders are reused. Removing the rule first keeps label and value top-aligned for every
        // other kind of row.
        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) holder.labelOf(holder).getLayoutParams();
        labelParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        holder.labelOf(holder).setLayoutParams(labelParams);
        RelativeLayout.LayoutParams valueParams = (RelativeLayout.LayoutParams) holder.value.getLayoutParams();
        valueParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        holder.value.setLayoutParams(valueParams);

        if (items.get(position).getPointGroup() != null) {
            final PointGroup pointGroup = items.get(position).getPointGroup();
            // Resets the label colour on each bind, because the name check below may have turned
            // it to the highlight colour on an earlier use of this holder.
            holder.labelOf(holder).setTextColor(ContextCompat.getColor(context, R.color.text_primary));

            // The amount is a string. Double.parseDouble throws NumberFormatException if it is not
            // numeric and NullPointerException if it is null. For example, "12.50" parses to 12.5
            // and takes this branch.
            if (Double.parseDouble(pointGroup.getSummary().getAmount()) >= 0) {
                holder.value.setVisibility(View.VISIBLE);
                holder.labelOf(holder).setVisibility(View.VISIBLE);
                holder.labelOf(holder).setText(pointGroup.getSummary().getName());
                holder.value.setText(context.getResources().getString(R.string.currency_sign) + pointGroup.getSummary().getAmount());
                // A summary whose name contains this text gets the highlight colour. If its amount
                // is exactly 0, the value is made INVISIBLE rather than GONE, so it still takes up
                // its space in the RelativeLayout.
                if(pointGroup.getSummary().getName().contains("Px Loyalty Accr"))
                {
                    holder.labelOf(holder).setTextColor(ContextCompat.getColor(context, R.color.highlight));
                    if(Double.parseDouble(pointGroup.getSummary().getAmount()) == 0) {
                        holder.value.setVisibility(View.INVISIBLE);
                    }
                }
                else
                {
                    holder.value.setVisibility(View.VISIBLE);
                }
            } else {
                // A negative summary amount is shown the same way, with the currency sign placed
                // before the minus, for example sign + "-3.00".
                holder.labelOf(holder).setVisibility(View.VISIBLE);
                holder.value.setVisibility(View.VISIBLE);
                holder.labelOf(holder).setText(pointGroup.getSummary().getName());
                holder.value.setText( context.getResources().getString(R.string.currency_sign) + pointGroup.getSummary().getAmount());
            }
            // Builds two parallel newline-joined blocks: entry names go into detail and amounts go
            // into subDetail. Entries with a negative amount match neither branch and are left out
            // of both blocks.
            if (pointGroup.getSummary().getQuantities() != null) {
                String discount = "";
                String details = "";
                List<PointQuantity> pointGroupQuantityList = pointGroup.getSummary().getQuantities();
                for (int j = 0; j < pointGroupQuantityList.size(); j++) {
                    if (Double.parseDouble(pointGroupQuantityList.get(j).getAmount()) > 0) {

                        // The first name starts the block without a leading newline. Each later
                        // name is appended after "\n".
                        if (discount.equals("")) {

                            discount = pointGroupQuantityList.get(j).getName();
                        } else {
                            discount = discount + "\n" + pointGroupQuantityList.get(j).getName();
                        }
                        if (details.equals("")) {
                            // Here every amount line carries its own currency sign. The LineGroup
                            // branch instead adds one sign in front of the whole block.
                            details = context.getResources().getString(R.string.currency_sign) + pointGroupQuantityList.get(j).getAmount();
                        } else {
                            details = details + "\n" + context.getResources().getString(R.string.currency_sign) + pointGroupQuantityList.get(j).getAmount();
                        }
                        // The views are rewritten on every matching iteration with the text
                        // accumulated so far, so after the loop they show the full blocks.
                        holder.detail.setText(discount);
                        holder.subDetail.setText(details);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.subDetail.setVisibility(View.VISIBLE);

                        // Entries named "PI-...**" are shown highlighted without an amount
                        if(pointGroupQuantityList.get(j).getName().startsWith("PI-") && pointGroupQuantityList.get(j).getName().endsWith("**")) {
                            // INVISIBLE hides the whole amount column for the row while keeping
                            // its space. The detail colour set here is not reset by later positive
                            // entries, so following names also stay highlighted.
                            holder.subDetail.setVisibility(View.INVISIBLE);
                            holder.detail.setTextColor(ContextCompat.getColor(context, R.color.highlight));
                            holder.detail.setText(discount);
                        }
                        else
                        {
                            holder.detail.setText(discount);
                            holder.detail.setVisibility(View.VISIBLE);
                            holder.subDetail.setText(details);
                            holder.subDetail.setVisibility(View.VISIBLE);
                        }

                    } else if (Double.parseDouble(pointGroupQuantityList.get(j).getAmount()) == 0) {
                        // A zero amount still adds its name, but subDetail is hidden. The amount
                        // column gets a line of two spaces so that later amounts stay on the same
                        // line as their names. Example: A=2.50, B=0, C=1.00 gives the names
                        // "A\nB\nC" and the amounts sign+"2.50", then "\n  ", then
                        // "\n"+sign+"1.00".
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.subDetail.setVisibility(View.GONE);
                        if (discount.equals("")) {
                            discount = pointGroupQuantityList.get(j).getName();
                        } else {
                            discount = discount + "\n" + pointGroupQuantityList.get(j).getName();
                        }

                        if (details.equals("")) {
                            // Two spaces with no newline for the first entry. Later zero entries
                            // append "\n" followed by two spaces.
                            details = TextUtils.concat("", " ","", " ").toString();

                        } else {
                            details = TextUtils.concat(details, "\n"," ", " ").toString();
                        }
                        holder.detail.setText(discount);
                        holder.subDetail.setText(details);

                        if(pointGroupQuantityList.get(j).getName().startsWith("PI-") && pointGroupQuantityList.get(j).getName().endsWith("**")) {
                            holder.subDetail.setVisibility(View.INVISIBLE);
                            holder.detail.setTextColor(ContextCompat.getColor(context, R.color.highlight));
                            holder.detail.setText(discount);
                        }
                        else
                        {
                            holder.subDetail.setText(details);
                            holder.detail.setText(discount);
                            holder.subDetail.setVisibility(View.VISIBLE);
                            holder.detail.setVisibility(View.VISIBLE);
                            // Puts back the normal detail colour that an earlier entry's highlight
                            // may have set.
                            holder.detail.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                        }
                    }
                }
            } else {
                // Without quantities, both detail views are cleared and removed from the layout,
                // so a reused holder shows none of a previous row's lines.
                holder.detail.setVisibility(View.GONE);
                holder.subDetail.setVisibility(View.GONE);
                holder.detail.setText("");
                holder.subDetail.setText("");
            }
            // Extras use the same parallel-block scheme in extra and extraValue. All three amount
            // branches use the primary text colour.
            if (pointGroup.getSummary().getExtras() != null) {

                String extraName = "";
                String extraValue = "";
                List<PointExtra> pointExtraList = pointGroup.getSummary().getExtras();
                for (int j = 0; j < pointExtraList.size(); j++) {
                    if (Double.parseDouble(pointExtraList.get(j).getAmount()) > 0) {
                        holder.extra.setVisibility(View.VISIBLE);
                        holder.extraValue.setVisibility(View.VISIBLE);
                        if (extraName.equals("")) {
                            extraName = pointExtraList.get(j).getName();
                        } else {
                            extraName = extraName + "\n" + pointExtraList.get(j).getName();
                        }
                        if (extraValue.equals("")) {
                            // The raw amount goes in without a sign. The sign is added once in
                            // front of the whole block at setText, so only the first line shows
                            // it. Example: X=1.5 and Y=-2 give sign+"1.5\n-2".
                            extraValue = pointExtraList.get(j).getAmount();
                        } else {
                            extraValue = extraValue + "\n" + pointExtraList.get(j).getAmount();
                        }
                        holder.extra.setText(extraName);
                        holder.extraValue.setText(context.getResources().getString(R.string.currency_sign) +extraValue);
                        holder.extraValue.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                        holder.extra.setTextColor(ContextCompat.getColor(context, R.color.text_primary));

                    } else if (Double.parseDouble(pointExtraList.get(j).getAmount()) == 0) {
                        holder.extra.setVisibility(View.VISIBLE);
                        // For a zero extra, the amount view is hidden and its line is padded with
                        // two spaces. A later non-zero extra makes extraValue visible again with
                        // the padded block.
                        holder.extraValue.setVisibility(View.GONE);
                        if (extraName.equals("")) {
                            extraName = pointExtraList.get(j).getName();
                        } else {
                            extraName = extraName + "\n" + pointExtraList.get(j).getName();
                        }
                        if (extraValue.equals("")) {
                            extraValue = TextUtils.concat("", " ","", " ").toString();
                        } else {
                            extraValue = TextUtils.concat(extraValue,"\n"," ", " ").toString();
                        }
                        holder.extra.setText(extraName);
                        holder.extraValue.setText(context.getResources().getString(R.string.currency_sign) + extraValue);
                        holder.extra.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                        holder.extraValue.setTextColor(ContextCompat.getColor(context, R.color.text_primary));

                    }
                    else if (Double.parseDouble(pointExtraList.get(j).getAmount()) <0) {
                        // Negative extras are listed exactly like positive ones. Only the parsed
                        // sign selects this branch.
                        holder.extra.setVisibility(View.VISIBLE);
                        holder.extraValue.setVisibility(View.VISIBLE);
                        if (extraName.equals("")) {
                            extraName = pointExtraList.get(j).getName();
                        } else {
                            extraName = extraName + "\n" + pointExtraList.get(j).getName();
                        }
                        if (extraValue.equals("")) {
                            extraValue = pointExtraList.get(j).getAmount();
                        } else {
                            extraValue = extraValue + "\n" + pointExtraList.get(j).getAmount();
                        }
                        holder.extra.setText(extraName);
                        holder.extraValue.setText(context.getResources().getString(R.string.currency_sign) +extraValue);
                        holder.extraValue.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                        holder.extra.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                    }
                }
            } else {
                // Clearing the extras here matters because only point-group rows change the extra
                // views. The other branches leave them as the holder last had them.
                holder.extra.setVisibility(View.GONE);
                holder.extraValue.setVisibility(View.GONE);
                holder.extra.setText("");
                holder.extraValue.setText("");
            }

        }
        else if(items.get(position).getLineGroup()!=null)
        {
            // A line group first shows its own summary, and then each nested point group may
            // overwrite the label, value and detail views.
            final LineGroup lineGroup = items.get(position).getLineGroup();

            // If there is no summary, the label and value keep their earlier texts until a nested
            // point group replaces them.
            if(lineGroup.getSummary() != null) {
                holder.labelOf(holder).setText(lineGroup.getSummary().getName());
                holder.value.setText(context.getResources().getString(R.string.currency_sign) + lineGroup.getSummary().getAmount());
                holder.labelOf(holder).setVisibility(View.VISIBLE);
                holder.value.setVisibility(View.VISIBLE);
            }
            if(lineGroup.getPointGroups() != null) {

                List<PointGroup> pointGroupList = lineGroup.getPointGroups();



                // Each pass writes over the same views, so the last point group's value and
                // quantities are what the row ends up showing.
                for (int k = 0; k < pointGroupList.size(); k++)
                {
                    final PointGroup pointGroup = pointGroupList.get(k);
                    // For a non-negative amount, only the value changes. The label keeps the line
                    // summary's name.
                    if (Double.parseDouble(pointGroup.getSummary().getAmount())>= 0) {
                        holder.value.setText(context.getResources().getString(R.string.currency_sign) + pointGroup.getSummary().getAmount());
                        holder.value.setVisibility(View.VISIBLE);
                    } else {
                        holder.labelOf(holder).setText(pointGroup.getSummary().getName());
                        holder.value.setText(context.getResources().getString(R.string.currency_sign) + pointGroup.getSummary().getAmount());
                        holder.labelOf(holder).setVisibility(View.VISIBLE);
                        holder.value.setVisibility(View.VISIBLE);
                    }
                    if (pointGroup.getSummary().getQuantities()!= null) {
                        // The blocks restart for every point group, so detail and subDetail show
                        // only the current group's quantities.
                        String discount = "";
                        String details = "";
                        List<PointQuantity> pointGroupQuantityList = pointGroup.getSummary().getQuantities();
                        for (int j = 0; j < pointGroupQuantityList.size(); j++) {
                            if (Double.parseDouble(pointGroupQuantityList.get(j).getAmount()) > 0) {
                                holder.detail.setVisibility(View.VISIBLE);
                                holder.subDetail.setVisibility(View.VISIBLE);
                                if (discount.equals("")) {
                                    discount = pointGroupQuantityList.get(j).getName();
                                } else {
                                    discount = discount + "\n" + pointGroupQuantityList.get(j).getName();
                                }

                                if (details.equals("")) {
                                    details = pointGroupQuantityList.get(j).getAmount();
                                } else {
                                    details = details + "\n" + pointGroupQuantityList.get(j).getAmount();
                                }
                                holder.detail.setText(discount);
                                holder.subDetail.setText(context.getResources().getString(R.string.currency_sign) +details);
                            } else if (Double.parseDouble(pointGroupQuantityList.get(j).getAmount()) == 0) {
                                // A zero quantity adds a name line and a blank amount line.
                                if (details.equals("")) {
                                    details = TextUtils.concat("", " ","", " ").toString();
                                } else {
                                    details = TextUtils.concat(details, "\n"," ", " ").toString();
                                }
                                holder.detail.setVisibility(View.VISIBLE);
                                // subDetail is hidden, and its text is not rewritten for this
                                // entry. A later non-zero entry shows it again with the padded
                                // block.
                                holder.subDetail.setVisibility(View.GONE);
                                if (discount.equals("")) {
                                    discount = pointGroupQuantityList.get(j).getName();
                                } else {
                                    discount = discount + "\n" + pointGroupQuantityList.get(j).getName();
                                }
                                holder.detail.setText(discount);
                            }
                            else if (Double.parseDouble(pointGroupQuantityList.get(j).getAmount()) < 0) {
                                // Negative quantities are listed in the same way as positive ones.
                                // Only the parsed sign selects this branch.
                                holder.detail.setVisibility(View.VISIBLE);
                                holder.subDetail.setVisibility(View.VISIBLE);
                                if (discount.equals("")) {
                                    discount = pointGroupQuantityList.get(j).getName();
                                } else {
                                    discount = discount + "\n" + pointGroupQuantityList.get(j).getName();
                                }
                                if (details.equals("")) {
                                    details = pointGroupQuantityList.get(j).getAmount();
                                } else {
                                    details = details + "\n" + pointGroupQuantityList.get(j).getAmount();
                                }
                                holder.detail.setText(discount);
                                holder.subDetail.setText(context.getResources().getString(R.string.currency_sign) +details);
                            }
                        }
                    } else {
                        // A point group without quantities clears the detail rows, even if an
                        // earlier group in this loop had filled them.
                        holder.detail.setVisibility(View.GONE);
                        holder.subDetail.setVisibility(View.GONE);
                        holder.detail.setText("");
                        holder.subDetail.setText("");
                    }
                }
            }
        }
        else if(items.get(position).getPointFact()!= null) {
            // A point fact is a single label and value line. The detail rows are cleared first so
            // that a reused holder shows no leftover lines.
            holder.detail.setVisibility(View.GONE);
            holder.subDetail.setVisibility(View.GONE);
            holder.detail.setText("");
            holder.subDetail.setText("");
            final PointFact pointFact = items.get(position).getPointFact();

            holder.labelOf(holder).setText(pointFact.getEntry().getLabel());

            holder.labelOf(holder).setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            // The value is shown with the currency sign in front and the primary text colour.
            holder.value.setText(context.getResources().getString(R.string.currency_sign) + pointFact.getEntry().getValue());
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            holder.labelOf(holder).setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.VISIBLE);
        }
        else if(items.get(position).getFeatureGroup()!= null) {
            // A feature group is a single line, vertically centred in the row.
            holder.detail.setVisibility(View.GONE);
            holder.subDetail.setVisibility(View.GONE);
            holder.detail.setText("");
            holder.subDetail.setText("");
            holder.labelOf(holder).setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.VISIBLE);
            final FeatureGroup featureGroup = items.get(position).getFeatureGroup();
            holder.labelOf(holder).setText(featureGroup.getName());
            holder.value.setText(context.getResources().getString(R.string.currency_sign) + featureGroup.getValue());
            holder.labelOf(holder).setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.text_primary));

            RelativeLayout.LayoutParams centredLabelParams = (RelativeLayout.LayoutParams)  holder.labelOf(holder).getLayoutParams();
            centredLabelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            centredLabelParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

            holder.labelOf(holder).setLayoutParams(centredLabelParams);
            RelativeLayout.LayoutParams centredValueParams = (RelativeLayout.LayoutParams)  holder.value.getLayoutParams();
            centredValueParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            centredValueParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);

            holder.value.setLayoutParams(centredValueParams);



        }
        else if(items.get(position).getPointDetail()!= null)
        {
            // A point detail sets texts and visibility but no colours, so the label and value keep
            // the colours a previous bind gave this holder.
            holder.detail.setVisibility(View.GONE);
            holder.subDetail.setVisibility(View.GONE);
            holder.detail.setText("");
            holder.subDetail.setText("");
            final PointDetail pointDetail = items.get(position).getPointDetail();
            holder.labelOf(holder).setText(pointDetail.getEntry().getLabel());
            holder.value.setText(context.getResources().getString(R.string.currency_sign) + pointDetail.getEntry().getValue());
            holder.labelOf(holder).setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.VISIBLE);




        }

    }

    }



    @Override
    public int getItemCount() {
        // Reads the list without a null check, while bind does check it for null.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only hands a pooled holder back
        // to the same position, and onCreateViewHolder runs once for each position it shows.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the row's id.
        return position;
    }
    /**
     * A non-static inner class, so its constructor can read the adapter's width and height. It
     * holds the six text views that bind fills.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * Returns the label of the holder passed in, not necessarily this one's. bind always
         * passes the holder itself.
         */
        TextView labelOf(ItemHolder holder)
        {
            return holder.label;
        }
        private TextView label;
        private TextView detail;
        private TextView value;
        private TextView subDetail;
        private TextView extra;
        private TextView extraValue;

       /**
        * The casts to RelativeLayout.LayoutParams below require every looked-up view in item_group
        * to be a direct child of a RelativeLayout.
        */
       public ItemHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.label);
            detail = (TextView) view.findViewById(R.id.detail);
            value = (TextView) view.findViewById(R.id.value);
            subDetail = (TextView) view.findViewById(R.id.sub_detail);
            extra = (TextView) view.findViewById(R.id.extra);
            extraValue = (TextView) view.findViewById(R.id.extra_value);
            // Margins scale with the screen size passed to the adapter
            int sLeftMargin =(int)(0.0153 * width);
            int sRightMargin =(int)(0.0153*width);
            int sTopMargin = (int)(0.0089 * height);
            int sBottomMargin = (int)(0.0089 * height);

         RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams)  label.getLayoutParams();
         // With the example sizes, the label gets margins of 16, 34, 16 and 34 (left, top, right,
         // bottom), so its vertical margins are doubled.
         labelParams.setMargins(sLeftMargin,2* sTopMargin,sRightMargin,2*sBottomMargin);
         label.setLayoutParams(labelParams);

         RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams)  detail.getLayoutParams();
         // Detail lines have no top margin and a doubled left margin (32 in the example), which
         // indents them under the label.
         detailParams.setMargins(2*sLeftMargin,0,sRightMargin,2*sBottomMargin);
         detail.setLayoutParams(detailParams);

            RelativeLayout.LayoutParams valueParams = (RelativeLayout.LayoutParams)  value.getLayoutParams();
            // The right margin of the value column is four times the width-based left margin (64
            // in the example). detail, subDetail, extra and extraValue all use no top margin.
            valueParams.setMargins(sLeftMargin,2*sTopMargin,4*sLeftMargin,2*sBottomMargin);
            value.setLayoutParams(valueParams);


            RelativeLayout.LayoutParams subDetailParams = (RelativeLayout.LayoutParams)  subDetail.getLayoutParams();
            subDetailParams.setMargins(sLeftMargin,0,4*sLeftMargin,2*sBottomMargin);
            subDetail.setLayoutParams(subDetailParams);

            RelativeLayout.LayoutParams extraParams = (RelativeLayout.LayoutParams)  extra.getLayoutParams();
            extraParams.setMargins(2*sLeftMargin,0,sRightMargin,2*sBottomMargin);
            extra.setLayoutParams(extraParams);

            RelativeLayout.LayoutParams extraValueParams = (RelativeLayout.LayoutParams)  extraValue.getLayoutParams();
            extraValueParams.setMargins(sLeftMargin,0,4*sLeftMargin,2*sBottomMargin);
            extraValue.setLayoutParams(extraValueParams);
            if(detail == null && TextUtils.isEmpty((CharSequence) detail) || subDetail == null && TextUtils.isEmpty((CharSequence) detail))
            {
                RelativeLayout.LayoutParams centredLabelParams = (RelativeLayout.LayoutParams)  label.getLayoutParams();
                centredLabelParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                centredLabelParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);

                label.setLayoutParams(centredLabelParams);

                RelativeLayout.LayoutParams centredValueParams = (RelativeLayout.LayoutParams)  value.getLayoutParams();
                centredValueParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                centredValueParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);

                value.setLayoutParams(centredValueParams);
            }

        }
    }
}
