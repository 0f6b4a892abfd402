/*
 * Renders Country entries as dialing-code rows in a RecyclerView using a plain inflated layout and
 * a private view holder. Row text depends on the current language from PreferenceUtils, and a tap
 * reports the row position to a CheckedListner. That listener is supplied separately through
 * setCheckedChangeListner, which must be called before any row is tapped, since the click handler
 * calls it without a null check.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

import java.util.ArrayList;

import model.Country;

import utills.PreferenceUtils;

public class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private CheckedListner listnercallback;
private Context context;
    public ArrayList<Country> countries;

    public CountryCodeAdapter(Context context, ArrayList<Country> countries) {
       this.context=context;
        this.countries  = countries;

    }

    @Override
    public int getItemCount() {
        // Requires a non-null countries list.
        return countries.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vvh, final int position) {
        final Country countryname = countries.get(position);



        // The cast holds because onCreateViewHolder only creates CountryViewHolder instances.
        final CountryViewHolder scviewholder = (CountryViewHolder) vvh;
        // For "en" in any case, a country with code 44 and name X shows "+44   X"; any other
        // language shows "44+   X", with the plus sign after the code.
        if(PreferenceUtils.getCurrentLanguge(context).equalsIgnoreCase("en")) {
            scviewholder.countrytext.setText("+"+countryname.getCountryCode() + "   " + countryname.getName());
        }else{
            scviewholder.countrytext.setText(countryname.getCountryCode() + "+" + "   " + countryname.getName());
        }
        scviewholder.view_holder_view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listnercallback.oncheckUncheck(position);
        }
    });
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_code_items, parent, false);
        RecyclerView.ViewHolder viewHolder = new CountryViewHolder(v1);
        return viewHolder;
    }

    public  interface  CheckedListner {
        public void oncheckUncheck(int position);
    }


    public void setCheckedChangeListner(CheckedListner listnercallback) {
        this.listnercallback = listnercallback;
    }

    /**
     * Looks up the TextView once per inflated row, so binding only sets text and the click
     * listener on the root view.
     */
    private class CountryViewHolder extends RecyclerView.ViewHolder {

        TextView countrytext;
        View view_holder_view;

        public CountryViewHolder(View view) {
            super(view);
            view_holder_view = view;
            countrytext = (TextView) view_holder_view.findViewById(R.id.country_codetext);
        }
    }
}
