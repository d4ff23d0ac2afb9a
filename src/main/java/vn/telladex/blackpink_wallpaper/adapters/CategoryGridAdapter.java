/*
 * Shows MLiveCategory items in a grid. Each row inflates item_grid_category, binds its category
 * through data binding and loads the category image. A tap is passed to an optional
 * OnItemClickListener set through a chainable setter. The listener field is read when the tap
 * happens, so setting it after rows are bound still works.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.basemodule.base.adapters.BaseAdapter;
import com.example.basemodule.base.adapters.BaseHolder;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.others.OnItemClickListener;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;

public class CategoryGridAdapter extends BaseAdapter<MLiveCategory, CategoryGridAdapter.CategoryGridHolder> {

    public CategoryGridAdapter(List<MLiveCategory> items) {
        super(items);
    }

    private OnItemClickListener<MLiveCategory> onItemClickListener;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CategoryGridAdapter setOnItemClickListener(OnItemClickListener<MLiveCategory> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public CategoryGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryGridHolder(ViewUtils.inflate(R.layout.item_grid_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryGridHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A new click listener is attached on every bind. The item and position come from
        // getAdapterPosition at tap time, not from the bound position, so a row that has moved
        // reports where it is now. Taps are ignored while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null) {
                    onItemClickListener.onItemClicked(v, getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });
    }

    public static class CategoryGridHolder extends BaseHolder<MLiveCategory> {

        ImageView ivPhoto;

        public CategoryGridHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }

        @Override
        protected void bindData(MLiveCategory data, int position) {
            dataBinding.setVariable(BR.data, data);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous category's data.
            dataBinding.executePendingBindings();
            BindingAdapters.loadCategoryURL(ivPhoto, data.getImage());
        }
    }

}
