/*
 * Lists Term entries as rows showing a word and its meaning, and opens ScrollingActivity for the
 * tapped entry. Rows from item_dictionary are recycled through a DictionaryViewHolder kept in the
 * view tag. Each bind rewrites both texts and replaces the click listener; the position it
 * captures picks the Term whose list id is sent to the new screen under the "list_id" extra. The
 * activity given to the constructor is both the source of the inflater and the launcher of that
 * screen.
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
import com.zenmefen.physics.formula.activities.ScrollingActivity;
import com.zenmefen.physics.formula.utils.Term;

import java.util.List;

public class DictionaryAdapter extends BaseAdapter {

    private List<Term> words;
    private LayoutInflater inflater;
    private Activity activity;

    public DictionaryAdapter(Activity activity, List<Term> words) {
        this.activity = activity;
        this.words = words;
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        Log.d("my list size", "" + getCount() + "");
    }

    public int getCount() {
        return words.size();
    }

    public Object getItem(int position) {
        return words.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        DictionaryViewHolder holder;
        if (convertView == null) {
            // The holder is built only on first inflation; recycled rows get it back through
            // getTag.
            convertView = inflater.inflate(R.layout.item_dictionary, null);
            holder = new DictionaryViewHolder();

            holder.wordView = convertView.findViewById(R.id.txt_word);
            holder.meaningView = convertView.findViewById(R.id.txt_meaning);


            convertView.setTag(holder);
        } else {
            holder = (DictionaryViewHolder) convertView.getTag();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        } else {
        }

        holder.wordView.setText(words.get(position).getWord());
        holder.meaningView.setText(words.get(position).getMeaning());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Term is fetched from words at click time using the position captured at bind
                // time, so the list must still hold that index when the row is tapped.
                Intent intent = new Intent(activity, ScrollingActivity.class);
                intent.putExtra("list_id", words.get(position).getListId());
                activity.startActivity(intent);
            }
        });

        return convertView;
    }


    static class DictionaryViewHolder {
        TextView wordView;
        TextView meaningView;

    }
}
