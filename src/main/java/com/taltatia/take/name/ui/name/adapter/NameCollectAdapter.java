/*
 * Shows saved names as rows of per-character views, each character paired with the entry at the
 * same index in the model's ping list. onRefresh replaces the whole list and redraws.
 * onBindViewHolder rebuilds each row's characters and wires two handlers: a row tap opens
 * WebAppActivity with a query-style params string, and the delete button asks for confirmation
 * before removing the entry both from the list and from CollectTable.
 */
package com.taltatia.take.name.ui.name.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.ui.name.NameCollectActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.model.name.NameCollectModel;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.taltatia.take.name.variety.view.NamePingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NameCollectAdapter extends RecyclerView.Adapter<NameCollectAdapter.ViewHolder> {
    /**
     * Owned by the adapter; onRefresh copies entries into it rather than keeping the caller's
     * list.
     */
    private List<NameCollectModel> dataList = new ArrayList<>();
    private NameCollectActivity activity;

    public NameCollectAdapter(NameCollectActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_name_collect_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        NameCollectModel data = dataList.get(pos);
        // split("") turns the surname into one entry per character, so surname characters followed
        // by given-name characters line up index by index with ping; ping needs at least that many
        // entries or get(i) throws.
        List<String> name = Arrays.asList(data.getSurname().split(""));
        List<String> mName = new ArrayList<>(name);
        mName.addAll(data.getName());
        List<String> ping = data.getPing();

        // Recycled holders still hold the previous entry's character views, so they are cleared
        // before new ones are added.
        holder.ivPingFa.removeAllViews();
        for (int i = 0; i < mName.size(); i++) {
            NamePingView pingView = new NamePingView(activity);
            pingView.setPing(ping.get(i));
            pingView.setText(mName.get(i));
            holder.ivPingFa.addView(pingView);
        }

        holder.itemView.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(activity, WebAppActivity.class);
                intent.putExtra("name", "name");
                // Example: surname "A", name ["B","C"], lastTime 0 gives
                // "surname=A&name=BC&birth=0".
                intent.putExtra("params", "surname=" + data.getSurname()
                        + "&name=" + TextUtils.join("", data.getName()) + "&birth=" + activity.lastTime);
                intent.putExtra("bar", 1);
                activity.startActivity(intent);
            }
        });

        holder.ivDelete.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NormalDialog dialog = new NormalDialog(activity);
                dialog.setDialogTitle("提示")
                        .setDialogContent("确定删除吗?")
                        .setOkButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // pos was captured when this row was bound, so a full
                                // notifyDataSetChanged follows to rebind every row with current
                                // positions.
                                dataList.remove(pos);

                                //删除本地收藏数据
                                CollectTable.deleteId(data.getId());
                                notifyDataSetChanged();
                            }
                        }).showWithCancel();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void onRefresh(List<NameCollectModel> datas) {
        // A null or empty list is ignored, so the rows on screen stay as they were instead of
        // being cleared.
        if (null != datas && datas.size() != 0) {
            dataList.clear();
            dataList.addAll(datas);
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the row views looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ivPingFa;
        ImageView ivBo;
        TextView ivDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPingFa = itemView.findViewById(R.id.iv_ping_fa);
            ivBo = itemView.findViewById(R.id.iv_bo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
