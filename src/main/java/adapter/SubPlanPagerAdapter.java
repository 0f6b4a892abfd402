/*
 * Pages through subscription plans in a ViewPager, inflating a sub_plan_cust_layout page per
 * position. Each page receives its plan and a shared OnItemClickListener as binding variables. The
 * duration and price texts take one of three colours chosen by position. instantiateItem adds the
 * page root to the container and returns that root as the page key. isViewFromObject matches views
 * against that key, and destroyItem removes the key from the container.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrovel.R;
import com.ralrovel.databinding.SubPlanCustLayoutBinding;

import interfaces.OnItemClickListener;

import java.util.ArrayList;

import model.subscription_plan.SubscriptionPlans;

public class SubPlanPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SubscriptionPlans> mSubscriptionPlans;
    private OnItemClickListener onItemClickListener;

    /**
     * ViewPager adapter for displaying information related to subscription plan
     *
     * @param context               : context
     * @param mSubscriptionPlans    : List of subscription plans
     * @param onItemClickListener   : subscription plan click
     */
    public SubPlanPagerAdapter(Context context,
                               ArrayList<SubscriptionPlans> mSubscriptionPlans,
                               OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mSubscriptionPlans = mSubscriptionPlans;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mSubscriptionPlans == null ? 0 : mSubscriptionPlans.size();
    }

    /**
     * Not a PagerAdapter override; used by instantiateItem to fetch the plan bound to a page.
     */
    public Object getItem(int position) {
        return mSubscriptionPlans.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater =
                (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SubPlanCustLayoutBinding itemView = DataBindingUtil.inflate(inflater,
                R.layout.sub_plan_cust_layout,
                container,
                false);
        // Id 22 carries the plan and id 19 the listener.
        itemView.setVariable(22, getItem(position));
        itemView.setVariable(19, onItemClickListener);

        /// Colour changing
        int color;
        // Colours repeat every three pages: position 0 gets light_sky_blue, 1 red, 2
        // termaric_yellow, and 3 light_sky_blue again.
        switch (position % 3) {
            case 1:
                color = R.color.red;
                break;

            case 2:
                color = R.color.termaric_yellow;
                break;

            default:
                color = R.color.light_sky_blue;
                break;
        }

        // Turns the colour resource id into a colour value for the current theme before it is
        // applied to text.
        int resolvedColor = ContextCompat.getColor(container.getContext(), color);
        itemView.tvDuration.setTextColor(resolvedColor);
        itemView.tvPrice.setTextColor(resolvedColor);

        // The root view is both the page added to the container and the key returned to the
        // ViewPager.
        View rootview = itemView.getRoot();
        ((ViewPager) container).addView(rootview, 0);

        return rootview;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page root itself as the
        // key.
        return view == ((View) object);
    }

    /**
     * object is the root returned by instantiateItem; the cast to ViewGroup requires the layout's
     * root to be a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ViewGroup) object);
    }

}
