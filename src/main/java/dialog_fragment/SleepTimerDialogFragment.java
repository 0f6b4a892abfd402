/*
 * Sleep timer chooser that lists six durations and marks the one whose index is stored in
 * preferences. On a tap it saves the new index, posts that entry's length in minutes to the shared
 * timer handler, and closes. The two parallel arrays share indexes, so the label at position i and
 * the minutes at position i must stay in step. The stored preference is an index into them, not a
 * minute count. The adapter and the observable row model are inner classes so the adapter can
 * reach the fragment's activity, arrays and dismiss.
 */
package dialog_fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Message;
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
import com.ralrovel.databinding.SleepTimerItemsBinding;

import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import galrenex.PlayerConstants;

import model.CustomViewHolder;

import utills.PreferenceUtils;

public class SleepTimerDialogFragment extends DialogFragment {

    /**
     * Labels shown in the list; position 0 means the timer is off.
     */
    private String[] timers = new String[]{"Off", "8 Mins", "15 Mins", "30 Mins", "45 Mins", "60 Mins"};
    /**
     * Minutes sent to the timer handler for the label at the same index, so "Off" maps to 0.
     */
    private int[] timerInMins = new int[]{0, 8, 15, 30, 45, 60};

    public SleepTimerDialogFragment() {
    }

    public static SleepTimerDialogFragment newInstance() {
        SleepTimerDialogFragment fragment = new SleepTimerDialogFragment();
        return fragment;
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
        View view = inflater.inflate(R.layout.dialog_sleep_timer, container, false);
        setTimerList(view);
        return view;
    }

    private void setTimerList(View view) {
        int currentTimer = PreferenceUtils.getCurrentTimer(getActivity());
        List<SleepTimer> sleepTimerList = new ArrayList<>();
        for (int i = 0; i < timers.length; i++) {
            // A row is selected when its index equals the saved index; for example, a saved 3
            // marks "30 Mins".
            sleepTimerList.add(new SleepTimer(timers[i], currentTimer == i));
        }
        RecyclerView timerRecyclerView = (RecyclerView) view.findViewById(R.id.timerRecyclerView);
        SleepTimerAdapter mAdapter = new SleepTimerAdapter(sleepTimerList);
        timerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timerRecyclerView.setAdapter(mAdapter);
    }


    private class SleepTimerAdapter extends RecyclerView.Adapter<CustomViewHolder> {

        private List<SleepTimer> mMyModels;
        ViewDataBinding binding;
        OnItemClickListener onItemClickListener;
        public SleepTimerAdapter(List<SleepTimer> myModels) {
            mMyModels = myModels;
        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sleep_timer_items, parent, false);
            return new CustomViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CustomViewHolder holder, final int position) {
            ViewDataBinding binding = holder.getViewDataBinding();
            binding.setVariable(28, mMyModels.get(position));
            // Rows are recycled, so the divider is hidden on the last row and explicitly shown
            // again on all the others.
            if (position == getItemCount() -1)
                ((SleepTimerItemsBinding)binding).divider.setVisibility(View.GONE);
            else
                ((SleepTimerItemsBinding)binding).divider.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound one, which can
                    // be stale after the list changes.
                    selectTimer(holder.getAdapterPosition());
                }
            });
        }

        /**
         * Tapping "15 Mins" at index 2 saves 2 as the current timer and sends a message whose
         * "timer" extra is 15.
         */
        private void selectTimer(int position) {
            PreferenceUtils.setCurrentTimer(getActivity(), position);
            Message msg = PlayerConstants.TIMER_HANDLER.obtainMessage();
            Bundle args = new Bundle();
            args.putInt("timer", timerInMins[position]);
            msg.setData(args);
            PlayerConstants.TIMER_HANDLER.sendMessage(msg);
            // Each row model is updated so only the chosen one reports selected; its bindable
            // setter notifies the bound view.
            for (int i = 0; i < mMyModels.size(); i++) {
                if (i == position)
                    mMyModels.get(i).setSelected(true);
                else
                    mMyModels.get(i).setSelected(false);
            }

            SleepTimerDialogFragment.this.dismiss();
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return mMyModels != null ? mMyModels.size() : 0;
        }

    }


    /**
     * Row model observed by data binding; its setters notify the binding, so a bound row refreshes
     * without rebuilding the adapter.
     */
    public class SleepTimer extends BaseObservable {

        private String timerText;
        private boolean isSelected;

        public SleepTimer(String timerText, boolean isSelected) {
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
