/*
 * Backs an ExpandableListView with a two-level menu: groups is the ordered list of headings, and
 * children maps each heading string to its entries. Child lookups go through the heading text, so
 * getChild and getChildrenCount both fetch groups.get(groupPosition) first and then use the list
 * mapped to it. Group rows show the heading, its first letter as a badge and an arrow whose icon
 * and text colour follow the expanded state; child rows show only their text. Views are inflated
 * only when no recycled view is given.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenmefen.physics.formula.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groups;
    private HashMap<String, List<String>> children;

    public ExpandableMenuAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A heading with no entry in children gives null from the map and a NullPointerException
        // here, and two equal headings share one child list.
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list cannot use ids to
        // follow items across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies the parent's layout parameters
            // without adding the view to it.
            convertView = inflater.inflate(R.layout.item_child, parent, false);
        }

        String child = (String) getChild(groupPosition, childPosition);
        TextView text = convertView.findViewById(R.id.child_layout);
        text.setText(child);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.children.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_parent, parent, false);
        }

        String group = (String) getGroup(groupPosition);
        TextView text = convertView.findViewById(R.id.parent_layout);
        text.setText(group);

        ImageView image = convertView.findViewById(R.id.imgview);
        TextView letterView = convertView.findViewById(R.id.txt);
        // An empty heading throws StringIndexOutOfBoundsException here.
        letterView.setText("" + group.charAt(0));

        // Both branches set the icon and the colour, so a recycled group view never keeps the look
        // of the other state.
        if (isExpanded) {
            image.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            text.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            image.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            text.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        Log.e("check", "" + isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
