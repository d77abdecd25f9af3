/*
 * Feeds an AdapterView with one row per Symbol in levels, showing the symbol's name and its first
 * character as a badge. getView inflates item_calc only when no recycled view is given, and keeps
 * the looked-up views in a CalcViewHolder stored as the row's tag, so later binds fetch them from
 * the tag instead of searching again. Row taps are passed with their position to the
 * OnLevelClickListener given at construction.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.Symbol;

import java.util.List;

public class CalcLevelAdapter extends BaseAdapter {

    public Context context;
    public List<Symbol> levels;
    private LayoutInflater inflater;
    private OnLevelClickListener listener;

    /**
     * The inflater comes from the activity, while context is only stored in the public field.
     * levels is kept as given, so getCount reads the caller's list size at each call.
     */
    public CalcLevelAdapter(Context context, Activity activity, List<Symbol> levels, OnLevelClickListener listener) {
        this.context = context;
        this.levels = levels;
        this.listener = listener;
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        Log.d("my list size", "" + getCount() + "");
    }

    public int getCount() {
        return levels.size();
    }

    public Object getItem(int position) {
        return levels.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    @SuppressLint({"InflateParams", "SetTextI18n"})
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        CalcViewHolder holder;
        if (convertView == null) {
            // Inflating with a null root means the layout's own root layout parameters are not
            // resolved against the list. The holder is created only here, so every recycled view
            // must already carry a CalcViewHolder tag.
            convertView = inflater.inflate(R.layout.item_calc, null);
            holder = new CalcViewHolder();

            holder.levelView = convertView.findViewById(R.id.txt_level);
            holder.letterView = convertView.findViewById(R.id.txt);
            holder.card = convertView.findViewById(R.id.card);

            convertView.setTag(holder);
        } else {
            holder = (CalcViewHolder) convertView.getTag();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.levelView.setText(levels.get(position).getName());
            // Reads the first character of the name, so an empty name throws
            // StringIndexOutOfBoundsException.
            holder.letterView.setText("" + levels.get(position).getName().charAt(0));
        } else {
            holder.levelView.setText(levels.get(position).getName());
            holder.letterView.setText("" + levels.get(position).getName().charAt(0));
        }

        // A new listener is set on every bind so the captured position matches the row's current
        // item, not the item it showed before recycling. With a null listener, taps do nothing.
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


    static class CalcViewHolder {
        TextView levelView;
        TextView letterView;
        CardView card;
    }

    public interface OnLevelClickListener {
        void onItemClick(View view, int position);
    }
}
