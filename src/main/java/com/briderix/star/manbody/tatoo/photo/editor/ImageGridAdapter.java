package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

/**
 * Each cell's ImageView takes its drawable id as its view id, and a click reports that id together
 * with the adapter's current category.
 */
public class ImageGridAdapter extends BaseAdapter
{
    private int[] imageIds;
    private int layoutId;
    private g_2 imageLoader;
    private d_2 displayOptions;
    PhotoSelectionListener listener;
    String category;
    Context context;

    public ImageGridAdapter(Context c, int layoutId, int[] imgIds, PhotoSelectionListener listener, String category)
    {
        this.category = category;
        this.context = c;
        this.listener = listener;
        this.layoutId = layoutId;
        this.imageIds = imgIds;
        this.imageLoader = g_2.a();
        this.displayOptions = new f_2().b(R.drawable.loader_a).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View singleGridItem;

        // A new cell is inflated on every call; convertView is not reused.
        singleGridItem = (LayoutInflater.from(context)).inflate(R.layout.malabcdu1, parent, false);
        ImageView imageView = (ImageView)singleGridItem.findViewById(R.id.imageViewItem1);
        // The view id doubles as the drawable id reported on selection.
        imageView.setId(imageIds[position]);
        this.imageLoader.a("drawable://" + imageIds[position], imageView, this.displayOptions);
        imageView.setOnClickListener(new GridItemClickListener(this, imageView));
        return singleGridItem;
    }

    public void updateItems(int[] imageIds, String category)
    {
        // The ids and the category change together, so later clicks report the new set.
        this.imageIds = imageIds;
        this.category = category;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        // Items are identified only by the ids set on their views.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }
}
