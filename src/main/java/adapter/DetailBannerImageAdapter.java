/*
 * Feeds a ViewPager with one page per image URI string, each page inflated from a banner layout
 * holding a Fresco SimpleDraweeView. The inflated view itself serves as the page key:
 * instantiateItem adds and returns it, isViewFromObject compares by identity, and destroyItem
 * removes that same view.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrovel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DetailBannerImageAdapter extends PagerAdapter {

    private Context mContext;
    String[] bannerscripts;
    public DetailBannerImageAdapter(Context context, String[] images) {
        this.mContext = context;
        this.bannerscripts = images;
    }

    @Override
    public int getCount() {
        // The images array must be non-null.
        return bannerscripts.length;
    }

    /**
     * Not part of PagerAdapter's contract; returns the position itself, as getItemId does.
     */
    public Object getItem(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater li = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then added to the pager at index 0.
        View itemView = li.inflate(R.layout.detailbanner_layout, null);
        SimpleDraweeView myImage = (SimpleDraweeView) itemView.findViewById(R.id.banner);
        myImage.setImageURI(Uri.parse(bannerscripts[position]));

        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    /**
     * The cast to ViewGroup requires the banner layout's root to be a ViewGroup.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ViewGroup) object);
    }

    public long getItemId(int position) {
        return position;
    }



}
