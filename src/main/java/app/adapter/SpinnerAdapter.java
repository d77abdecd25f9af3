/*
 * Provides rows for a list of plain strings, shown one per row in item_spinner_list with
 * alternating background colours. Taps are reported with the row's position to an
 * OnSpinnerItemClickListener. Each row's views are found once and kept in a SpinnerViewHolder
 * attached as the view's tag. Every bind rewrites the colour, the text and the click listener, so
 * a recycled row shows only its new item. items is kept as given, and getCount reads its current
 * size.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenmefen.physics.formula.R;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {

    public Activity activity;
    private ArrayList<String> items;
    private LayoutInflater inflater;
    private OnSpinnerItemClickListener listener;

    public SpinnerAdapter(Activity activity, ArrayList<String> items, OnSpinnerItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        Log.d("my list size", "" + getCount() + "");
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView,
                        ViewGroup parent) {

        SpinnerViewHolder holder;
        if (convertView == null) {
            // A null root means the layout's root parameters are not resolved against the parent,
            // which is what the InflateParams suppression covers.
            convertView = inflater.inflate(R.layout.item_spinner_list, null);
            holder = new SpinnerViewHolder();

            holder.nameView = convertView.findViewById(R.id.txt_country);
            holder.cellLayout = convertView.findViewById(R.id.rel_cell);


            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        // Striping goes by position parity: rows 0, 2 and 4 get the parsed fixed colour, and rows
        // 1, 3 and 5 get the white resource. Both branches must set a colour, because a recycled
        // row keeps whatever background it last had.
        if (position % 2 == 0) {
            // Set a background color for ListView regular row/item
            holder.cellLayout
                    .setBackgroundColor(Color.parseColor("#e5e5e5"));
        } else {
            // Set the background color for alternate row/item
            holder.cellLayout
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.nameView.setText(items.get(position));
        } else {
            holder.nameView.setText(items.get(position));
        }

        // The listener is replaced on each bind so the captured position belongs to the current
        // item. With a null listener, taps do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });


        return convertView;
    }


    static class SpinnerViewHolder {
        TextView nameView;
        RelativeLayout cellLayout;
    }

    public interface OnSpinnerItemClickListener {
        void onItemClick(View view, int position);
    }
}
