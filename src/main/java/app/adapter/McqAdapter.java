/*
 * Lists quiz titles as rows with a first-letter badge and, on a tap, opens StoreQuizActivity for
 * the stored quiz whose title matches the row. items and lastBoundPosition are static, so they are
 * shared by every McqAdapter instance and by other classes. Building a new adapter replaces the
 * list that all instances read. The tap handler scans MCQTestActivity.titleList and passes the
 * matching index plus one, the title and a fixed marker string under AppUtils keys.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.activities.MCQTestActivity;
import com.zenmefen.physics.formula.activities.StoreQuizActivity;

import app.util.AppUtils;

import java.util.List;

public class McqAdapter extends BaseAdapter {

    public Activity activity;
    public static List<String> items;
    private LayoutInflater inflater;
    public static int lastBoundPosition;

    public McqAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        McqAdapter.items = items;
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


    @SuppressLint({"InflateParams", "SetTextI18n"})
    public View getView(final int position, View convertView,
                        ViewGroup parent) {

        // Records the position of the most recently bound row, which follows scrolling and layout
        // order, not the row the user tapped.
        lastBoundPosition = position;
        McqViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mcq, null);
            holder = new McqViewHolder();

            holder.levelView = convertView.findViewById(R.id.txt_level);
            holder.letterView = convertView.findViewById(R.id.txt);

            convertView.setTag(holder);
        } else {
            holder = (McqViewHolder) convertView.getTag();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.levelView.setText(items.get(position));
            // charAt(0) throws StringIndexOutOfBoundsException on an empty title.
            holder.letterView.setText("" + items.get(position).charAt(0));
        } else {
            holder.levelView.setText(items.get(position));
            holder.letterView.setText("" + items.get(position).charAt(0));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Open the stored quiz whose title matches this item
                String key = items.get(position);
                Log.e("MCQTestActivity", "" + MCQTestActivity.titleList.size());
                // Every match starts an activity, so a title listed twice in titleList opens two
                // screens, and a title with no match opens nothing.
                for (int i = 0; i < MCQTestActivity.titleList.size(); i++) {

                    if (key.equals(MCQTestActivity.titleList.get(i))) {
                        Intent intent = new Intent(activity, StoreQuizActivity.class);
                        // The reference id is one-based: a title found at index 0 is sent as 1,
                        // one at index 4 as 5.
                        intent.putExtra(AppUtils.refIdKey, i + 1);
                        intent.putExtra(AppUtils.titleKey, MCQTestActivity.titleList.get(i));
                        intent.putExtra(AppUtils.stringKey, "true_activiy");
                        activity.startActivity(intent);
                    }
                }
            }
        });

        return convertView;

    }


    static class McqViewHolder {
        TextView levelView;
        TextView letterView;

    }

}
