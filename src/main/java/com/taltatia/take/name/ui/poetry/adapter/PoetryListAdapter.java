/*
 * Shows a growing list of poems, each with its title, author and content lines, plus either the
 * names found in the poem or a tappable row that asks the owning PoetryListActivity to fetch them.
 * onLoad appends pages of poems and clear wipes them. When names arrive, iniNames stores them on
 * the matching model and rebinds that row, which switches it from the tappable state to the names
 * state.
 */
package com.taltatia.take.name.ui.poetry.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.ui.poetry.PoetryListActivity;
import com.taltatia.take.name.variety.model.poetry.PoetryListModel;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.ArrayList;
import java.util.List;

public class PoetryListAdapter extends RecyclerView.Adapter<PoetryListAdapter.ViewHolder> {

    /**
     * Backing list; its indexes are the adapter positions. onLoad only appends to it and clear
     * empties it.
     */
    private List<PoetryListModel> dataList = new ArrayList<>();

    private PoetryListActivity activity;

    public PoetryListAdapter(PoetryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public PoetryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_poetry_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoetryListAdapter.ViewHolder holder, int position) {
        PoetryListModel data = dataList.get(position);
        holder.ivTitle.setText(data.getTitle());
        holder.ivAuthor.setText(data.getAuthor());
        List<String> list = data.getContent();
        // Lines are joined with a newline between them but none after the last, so lines "a" and
        // "b" give a, newline, b; an empty list gives an empty string.
        String content = "";
        for (int i = 0; i < list.size(); i++) {
            content += list.get(i);
            if (i + 1 != list.size()) {
                content += "\n";
            }
        }
        holder.ivContent.setText(content);
        List<String> names = data.getNames();
        if (names != null && names.size() > 0) {
            // Rows are recycled, so a click listener left over from an earlier binding must be
            // removed once this poem already has names.
            holder.itemView.setOnClickListener(null);
            holder.ivNames.setVisibility(View.VISIBLE);
            holder.ivKan.setVisibility(View.GONE);
            // The fixed label is followed by the names separated by " , ", so names X and Y show
            // as the label then "X , Y".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("诗里包含的名字：");
            for (int i = 0; i < names.size(); i++) {
                stringBuilder.append(names.get(i));
                if (i != names.size() - 1) {
                    stringBuilder.append(" , ");
                }
            }
            holder.ivNames.setText(stringBuilder);
        } else {
            // With no names yet, a tap asks the activity to fetch them for this poem's id; the
            // names view is hidden and the ivKan view shown instead.
            holder.itemView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    activity.getNames(data.getId());
                }
            });
            holder.ivNames.setVisibility(View.GONE);
            holder.ivKan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the first model whose id matches its names and rebinds only that row, moving it to the
     * names state; an unknown id changes nothing.
     */
    public void iniNames(int id, List<String> names) {
        for (int i = 0; i < dataList.size(); i++) {
            PoetryListModel model = dataList.get(i);
            if (model.getId() == id) {
                model.setNames(names);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Null or empty pages are ignored. New items go at the end, so with 20 items held and 10
     * received the insert is reported at position 20 with count 10.
     */
    public void onLoad(List<PoetryListModel> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        int oldSize = dataList.size();
        int newSize = list.size();
        dataList.addAll(list);
        notifyItemRangeInserted(oldSize, newSize);
    }

    /**
     * Empties the list and has the RecyclerView redraw every row.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the five text views of one row, looked up once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ivTitle;
        TextView ivAuthor;
        TextView ivContent;
        TextView ivNames;
        TextView ivKan;
        public ViewHolder(View itemView) {
            super(itemView);
            ivTitle = itemView.findViewById(R.id.ad_title);
            ivAuthor = itemView.findViewById(R.id.ad_author);
            ivContent = itemView.findViewById(R.id.ad_con);
            ivNames = itemView.findViewById(R.id.ad_names);
            ivKan = itemView.findViewById(R.id.ad_kan);
        }
    }
}
