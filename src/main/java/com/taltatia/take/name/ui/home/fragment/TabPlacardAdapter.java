/*
 * Renders PlacardModel rows with name, birth time, gender and like count, and tracks which ids are
 * already liked. The likes list decides whether a row's like button is shown selected and whether
 * tapping it does anything. A like tap is forwarded to fragment.dianZan, and onDian later records
 * the id and raises that row's count. onRefresh replaces the rows and onLoad appends a page.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.utils.DateUtil;
import com.taltatia.take.name.model.PlacardModel;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.ArrayList;
import java.util.List;

public class TabPlacardAdapter extends RecyclerView.Adapter<TabPlacardAdapter.ViewHolder> {
    /**
     * Rows in display order; replaced by onRefresh and extended by onLoad.
     */
    public List<PlacardModel> dataList = new ArrayList<>();
    /**
     * Ids already liked; the constructor swaps in the caller's list, and onDian appends to that
     * same list.
     */
    public List<Integer> likes = new ArrayList<>();
    TabPlacardFragment fragment;

    public TabPlacardAdapter(List<Integer> likes, TabPlacardFragment fragment) {
        this.likes = likes;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tab_placard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlacardModel data = dataList.get(position);
        holder.name.setText(data.getSurname() + data.getName());
        String time = DateUtil.timeToDate(data.time, "yyyy年MM月dd日HH时", "");
        holder.birth.setText("生日：" + time);
        holder.gender.setText(data.gender == 1 ? "男" : "女");
        // Gender 1 shows 男 in blue, and any other value shows 女 in pink, both as ARGB literals.
        holder.gender.setTextColor(data.gender == 1 ? 0xFF3F51B5 : 0xFFE91E63);
        holder.like.setText(String.valueOf(data.likes));
        boolean isLiked = false;
        // Linear scan on every bind, so its cost grows with the number of stored likes.
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i) == data.getId()) {
                isLiked = true;
                break;
            }
        }
        holder.like.setSelected(isLiked);
        // Captured at bind time. After onDian, notifyItemChanged rebinds the row, so the new
        // listener sees the like and ignores further taps.
        final boolean liked = isLiked;
        holder.like.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (liked) return;
                fragment.dianZan(data.id);
            }
        });
        // Opens the web page with a query string built from the row, e.g. surname A, name B and
        // time 100 give "surname=A&name=B&birth=100".
        holder.itemView.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent it = new Intent(v.getContext(), WebAppActivity.class);
                it.putExtra("name", "name");
                long birth = data.time;
                it.putExtra("params", "surname=" + data.getSurname() + "&name=" + data.getName() + "&birth=" + birth);
                it.putExtra("bar", 1);
                fragment.startActivity(it);
            }
        });
    }

    /**
     * The id is recorded even when no loaded row matches it. Only the first matching row gets its
     * count raised by one, and only that row is rebound.
     */
    public void onDian(long id) {
        likes.add((int) id);
        if (dataList == null) return;
        PlacardModel m;
        for (int i = 0; i < dataList.size(); i++) {
            m = dataList.get(i);
            if (m.getId() == id) {
                m.setLikes(m.getLikes() + 1);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void onRefresh(List<PlacardModel> data) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input changes nothing. Otherwise the new rows are announced as inserted
     * starting at the old size, e.g. 20 rows plus 20 new gives positions 20 to 39.
     */
    public void onLoad(List<PlacardModel> data) {
        if (data == null || data.size() == 0) return;
        int count = dataList.size();
        int addedCount = data.size();
        dataList.addAll(data);
        notifyItemRangeInserted(count, addedCount);
        notifyItemRangeChanged(count, addedCount);
    }

    /**
     * Caches the row's four text views so onBindViewHolder does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView birth;
        TextView gender;
        TextView like;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.dp_name);
            birth = itemView.findViewById(R.id.dp_birth);
            gender = itemView.findViewById(R.id.dp_gender);
            like = itemView.findViewById(R.id.dp_like);
        }
    }
}
