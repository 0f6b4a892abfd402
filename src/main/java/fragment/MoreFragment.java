/*
 * Inflates the more_fragment layout, creates a connection detector for the host activity and, on
 * Lollipop and later, sets the host window's status bar to the blue_shade_1 colour.
 */
package fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrovel.R;

import utills.ConnectionDetector;

public class MoreFragment extends BaseFragment {
    Context mcontext;
    ConnectionDetector cd;
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.more_fragment,container,false);
        mcontext = getActivity();
        cd = new ConnectionDetector(mcontext);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window w = getActivity().getWindow();
            w.setStatusBarColor(getResources().getColor(R.color.blue_shade_1));
        }
        return view;
    }
}
