package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseAdapter
{
    private int[] imageIds;
    private int layoutId;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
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
        // The shared ImageLoader must be initialized before getView runs, or displayImage fails.
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader_a)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View singleGridItem;

        // convertView is not reused, so every call inflates a new cell; the suppressed ViewHolder
        // lint covers this.
        singleGridItem = (LayoutInflater.from(context)).inflate(R.layout.malabcdu1, parent, false);
        ImageView imageView = (ImageView)singleGridItem.findViewById(R.id.imageViewItem1);
        // The layout id is replaced by the drawable id, so a click can recover the chosen image
        // from getId().
        imageView.setId(imageIds[position]);
        this.imageLoader.displayImage("drawable://" + imageIds[position], imageView, this.displayOptions);
        imageView.setOnClickListener(new GridItemClickListener(this, imageView));
        return singleGridItem;
    }

    public void updateItems(int[] imageIds, String category)
    {
        this.imageIds = imageIds;
        this.category = category;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // The count follows whichever array was last set by the constructor or by updateItems.
        return imageIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        // getItem and getItemId carry no data; items are identified by view id instead.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }
}
