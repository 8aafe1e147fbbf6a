/*
 * Displays HuaModel entries as RecyclerView cards and passes a tapped entry back to the
 * TabHuaFragment that created the adapter. Each bind randomly picks horizontal or vertical text.
 * It then chooses the content line that holds the entry's two name pieces in order, appends the
 * source title, and loads the image through ImageLoader. onLoad appends pages with a range-insert
 * notification, and reduce drops the oldest twenty items.
 */
package com.taltatia.take.name.ui.home.fragment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.imageload.GlideOptions;
import com.taltatia.take.name.common.custom.imageload.ImageLoader;
import com.taltatia.take.name.common.custom.view.text.VerticalText;
import com.taltatia.take.name.ui.home.fragment.TabHuaFragment;
import com.taltatia.take.name.variety.model.index.HuaModel;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TabHuaAdapter extends RecyclerView.Adapter<TabHuaAdapter.ViewHolder> {
    TabHuaFragment fragment;
    /**
     * Public and changed in place by onLoad and reduce; any other change to this list also needs a
     * matching notify call.
     */
    public List<HuaModel> dataList = new ArrayList<>();

    public TabHuaAdapter(TabHuaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mView = mLayoutInflater.inflate(R.layout.adapter_tab_hua, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HuaModel huaModel = dataList.get(position);

        //随机选择横排或竖排显示
        double rand = Math.random();
        holder.tit.setVisibility(rand >= 0.4 ? View.VISIBLE : View.GONE);
        holder.con.setVisibility(rand >= 0.4 ? View.VISIBLE : View.GONE);
        holder.tit1.setVisibility(rand >= 0.4 ? View.GONE : View.VISIBLE);
        holder.con1.setVisibility(rand >= 0.4 ? View.GONE : View.VISIBLE);

        holder.author.setText("作者:" + huaModel.author);

        String shi = huaModel.name;
        // Indexing shiArr[1] below requires the split to produce at least two pieces, otherwise it
        // throws.
        String[] shiArr = TextUtils.split(shi, "");
        String selectShi = "";
        // The loop keeps the last matching line, not the first. With pieces "a" and "b", the lines
        // "xab" and "ayb" both match and "ayb" is used. If no line matches, selectShi stays empty
        // and only the source line is shown.
        for (int i = 0; i < huaModel.content.size(); i++) {
            String con = huaModel.content.get(i);
            if (findShi(shiArr[0], shiArr[1], con)) selectShi = con;
        }
        selectShi = selectShi + "\n" + "出自" + huaModel.title;

        if (rand >= 0.4) {
            holder.tit.setText(huaModel.name);
            holder.con.setText(selectShi);
        } else {
            holder.tit1.setText(huaModel.name);
            holder.con1.setText(selectShi);
        }

        GlideOptions glideOptions = GlideOptions.Builder
                .newInstance()
                .setImageView(holder.img)
                .setUrl(AppConfig.getImagePath(huaModel.img))
                .builder();
        // The image is loaded with the fragment's context.
        ImageLoader.getInstance().loadImage(fragment.getContext(), glideOptions);

        // The model travels on the tag, so the click listener, which is replaced on every bind,
        // reads the item currently bound to this view.
        holder.itemView.setTag(huaModel);
        holder.itemView.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                fragment.tanShow((HuaModel) view.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void onLoad(List<HuaModel> data) {
        // Null or empty pages are ignored. Otherwise only the new range is announced: 30 existing
        // items plus 10 new ones insert positions 30 to 39.
        if (data == null || data.size() == 0) return;
        int start = this.dataList.size();
        int count = data.size();
        this.dataList.addAll(data);
        notifyItemRangeInserted(start, count);
    }

    private boolean findShi(String regexStart, String regexEnd, String shouldFindText) {
        // find() matches anywhere in the line, so any text may come before, between or after the
        // two pieces.
        String regex = regexStart + ".*" + regexEnd;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(shouldFindText);
        return matcher.find();
    }

    public void reduce() {
        // subList throws if fewer than 20 items are held. Clearing this view of the list removes
        // those items from dataList itself.
        dataList.subList(0, 20).clear();
        this.notifyItemRangeRemoved(0, 20);
    }

    /**
     * tit and con are the horizontal views, and tit1 and con1 are the vertical ones; only one pair
     * is visible and filled on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tit;
        TextView con;
        TextView author;
        ImageView img;
        VerticalText tit1;
        VerticalText con1;

        public ViewHolder(View itemView) {
            super(itemView);
            tit = itemView.findViewById(R.id.pd_tit);
            con = itemView.findViewById(R.id.pd_con);
            tit1 = itemView.findViewById(R.id.pd_tit1);
            con1 = itemView.findViewById(R.id.pd_con1);
            img = itemView.findViewById(R.id.pd_back);
            author = itemView.findViewById(R.id.pd_author);
        }
    }
}
