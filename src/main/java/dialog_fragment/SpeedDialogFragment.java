/*
 * Playback speed chooser that lists eight speed labels and marks the one matching the last saved
 * speed. A tapped row's model is handed to the listener set on the fragment, and then the dialog
 * closes. Unlike the sleep timer dialog, it neither saves the choice nor updates the selection
 * itself; both are left to the listener. setListener has to be called before the view is created,
 * because setTimerList copies the current listener into the adapter only once.
 */
package dialog_fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.ralrovel.databinding.SpeedTimerItemsBinding;

import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import model.CustomViewHolder;

import utills.PreferenceUtils;

public class SpeedDialogFragment extends DialogFragment {

    /**
     * Labels double as the values compared with the saved speed, so a saved string must match one
     * of them (ignoring case) for any row to show as selected.
     */
    private String[] timers = new String[]{"0.5x", "0.75x", "1.0x","1.10x", "1.15x","1.25x", "1.50x", "2.0x"};
    OnItemClickListener onItemClickListener = null;


    public SpeedDialogFragment() {
    }

    public static SpeedDialogFragment newInstance() {
        SpeedDialogFragment fragment = new SpeedDialogFragment();
        return fragment;
    }

    /**
     * With no listener (or null) set, tapping a row does nothing and the dialog stays open.
     */
    public void setListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SleepTimerDialog);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Reuses the sleep timer dialog layout, which supplies the timerRecyclerView looked up
        // below.
        View view = inflater.inflate(R.layout.dialog_sleep_timer, container, false);
        setTimerList(view);
        return view;
    }

    private void setTimerList(View view) {
        String selectedSpeed = PreferenceUtils.getLastSelectedSpeed(getActivity());
        List<SpeedTimer> sleepTimerList = new ArrayList<>();
        for (String timer:timers
             ) {
            // For example, a saved "1.0x" selects the third row, while a saved "1.2x" matches none
            // and leaves every row unselected.
            sleepTimerList.add(new SpeedTimer(timer, selectedSpeed.equalsIgnoreCase(timer)));
        }
        RecyclerView timerRecyclerView = (RecyclerView) view.findViewById(R.id.timerRecyclerView);
        SpeedTimerAdapter mAdapter = new SpeedTimerAdapter(sleepTimerList, onItemClickListener);
        timerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timerRecyclerView.setAdapter(mAdapter);
    }


    private class SpeedTimerAdapter extends RecyclerView.Adapter<CustomViewHolder> {

        private List<SpeedTimer> mMyModels;
        ViewDataBinding binding;
        OnItemClickListener onItemClickListener;
        SpeedTimerAdapter(List<SpeedTimer> myModels, OnItemClickListener onItemClickListener) {
            mMyModels = myModels;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.speed_timer_items, parent, false);
            return new CustomViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CustomViewHolder holder, final int position) {
            ViewDataBinding binding = holder.getViewDataBinding();
            binding.setVariable(29, mMyModels.get(position));
            // Because row views are reused, the last row hides its divider and every other row
            // must set it visible again.
            if (position == getItemCount() -1)
                ((SpeedTimerItemsBinding)binding).divider.setVisibility(View.GONE);
            else
                ((SpeedTimerItemsBinding)binding).divider.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The model passed is the one at the row's current position, read at click
                        // time; the dialog closes only after the listener returns.
                        onItemClickListener.onItemClick(v, mMyModels.get(holder.getAdapterPosition()));
                        SpeedDialogFragment.this.dismiss();
                    }

                }
            });
        }



        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return mMyModels != null ? mMyModels.size() : 0;
        }

    }


    /**
     * Row model observed by data binding; its setters notify the bound row, though the dialog
     * itself only sets values through the constructor.
     */
    public class SpeedTimer extends BaseObservable {

        private String timerText;
        private boolean isSelected;

        SpeedTimer(String timerText, boolean isSelected) {
            this.timerText = timerText;
            this.isSelected = isSelected;
        }

        @Bindable
        public String getTimerText() {
            return timerText;
        }

        public void setTimerText(String timerText) {
            this.timerText = timerText;
            notifyPropertyChanged(30);
        }

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
            notifyPropertyChanged(26);
        }
    }
}
