/*
 * Supplies a ListView-style list of plain strings, each shown in a single_choice_items row with a
 * text and a checkbox. Rows are inflated once and reused through convertView. Each time a row is
 * drawn, its checkbox is set from its position and its text from the string at that position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrovel.R;

import java.util.List;

public class SingleListAdapter extends BaseAdapter {

    Context ctx;
    LayoutInflater lInflater;
    List<String> data;

    public SingleListAdapter(Context context, List<String> aRR_REPORT_TEXT) {

        // The list is kept without a null check, so getCount and getView require a non-null list.
        ctx = context;
        data = aRR_REPORT_TEXT;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflate only when there is no recycled view to reuse.
        if (view == null) {
            view = lInflater.inflate(R.layout.single_choice_items, parent, false);
        }

        // Only row 0 is set to checked; every other row, recycled views included, is unchecked.
        ((CheckBox) view.findViewById(R.id.singleitemCheckBox)).setChecked(position == 0);
        ((TextView) view.findViewById(R.id.tv_report_text)).setText(data.get(position));
        return view;
    }

}
