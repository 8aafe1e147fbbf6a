/*
 * Backs a RecyclerView of news summaries that only grows. onLoad appends each page and announces
 * the inserted range, and onBindViewHolder fills the title, summary and image. A tap opens the
 * article for that row's id through PageRouter, behind ClickTool's debouncing listener.
 */
package com.taltatia.take.name.ui.news.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.imageload.GlideOptions;
import com.taltatia.take.name.common.custom.imageload.ImageLoader;
import com.taltatia.take.name.variety.model.news.NewsListModel;
import com.taltatia.take.name.variety.router.PageRouter;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.ArrayList;
import java.util.List;

/**
 * News rows appended page by page; a row click opens the article page.
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    /**
     * Rows are only appended; nothing here clears or replaces them.
     */
    private List<NewsListModel> dataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsListModel data = dataList.get(position);
        holder.title.setText(data.title);
        holder.content.setText(data.content);
        // A row without an image hides it, so a recycled row does not keep the previous picture.
        holder.img.setVisibility(TextUtils.isEmpty(data.img) ? View.GONE : View.VISIBLE);
        // Each bind builds the image URL from the row's img through AppConfig and loads it into
        // that row's ImageView.
        GlideOptions options = GlideOptions.Builder.newInstance()
                .setUrl(AppConfig.getImagePath(data.img))
                .setImageView(holder.img)
                .builder();
        ImageLoader.getInstance().loadImage(holder.itemView.getContext(), options);
        // A new listener is set on every bind and captures that row's data, so a recycled view
        // opens its current row; its debounce timer starts fresh with each bind.
        holder.itemView.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                PageRouter.newInstance().toContent(v.getContext(), data.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends a page; null or empty does nothing.
     */
    public void onLoad(List<NewsListModel> list) {
        if (list == null || list.size() == 0) return;
        // The old size is the first new position: with 10 rows and a page of 5, positions 10 to 14
        // are reported as inserted.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Looks up the three row views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.dp_title);
            content = itemView.findViewById(R.id.dp_content);
            img = itemView.findViewById(R.id.dp_img);
        }
    }
}
