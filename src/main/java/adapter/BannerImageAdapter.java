/*
 * Shows BannerModel entries in a RecyclerView using a layout resource the caller supplies. Each
 * bind loads the banner image from the model's 3x picture URI through DataBindingAdapter. It then
 * exposes the model and the ItemClickInterface to the layout as binding variables, so the layout
 * itself reports taps.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.databinding.BannerImgItemBinding;

import java.util.List;

import model.BannerModel;
import model.CustomViewHolder;

public class BannerImageAdapter extends RecyclerView.Adapter<CustomViewHolder>
{
    private List<BannerModel> mObject;
    ViewDataBinding binding;
    private ItemClickInterface itemClickInterface;
    /**
     * Layout id inflated for every row. onBindViewHolder casts the binding to
     * BannerImgItemBinding, so this layout must generate that class or binding throws
     * ClassCastException.
     */
    private int layout_int;

    public BannerImageAdapter(List<BannerModel> object, ItemClickInterface itemClickInterface, int layout_int)
    {
        this.mObject =object;
        this.itemClickInterface=itemClickInterface;
        this.layout_int=layout_int;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout_int, parent, false);
        return new CustomViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position)
    {
        // The image is set by hand before the variables are bound, reading the same list entry
        // that becomes variable 22.
        DataBindingAdapter.setImageUri(((BannerImgItemBinding)holder.getViewDataBinding()).banner, mObject.get(position).getBannerPic3X());

        ViewDataBinding binding = holder.getViewDataBinding();
        binding.setVariable(22, mObject.get(position));
        binding.setVariable(19, itemClickInterface);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mObject != null ? mObject.size() : 0;
    }

    /**
     * Callback the layout can invoke with the tapped view and the object bound to that row.
     */
    public interface ItemClickInterface
    {
        void onItemClick(View view, Object object);
    }
}
