/*
 * Lists past name lookups using the same row layout and model type as the collection screen.
 * onRefresh swaps in a new list, and each bind rebuilds the character views, pairing each
 * character with the entry at the same index in the ping list. A row tap opens WebAppActivity with
 * the surname and joined given name, and birth is always 0. The delete button confirms through
 * NormalDialog, then removes the entry from the list and from HistoryTable.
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
import com.taltatia.take.name.ui.name.NameHistoryActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.HistoryTable;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.model.name.NameCollectModel;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.taltatia.take.name.variety.view.NamePingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NameHistoryAdapter extends RecyclerView.Adapter<NameHistoryAdapter.ViewHolder> {
    /**
     * Filled only by onRefresh, which copies entries in rather than holding the caller's list.
     */
    private List<NameCollectModel> dataList = new ArrayList<>();
    private NameHistoryActivity activity;

    public NameHistoryAdapter(NameHistoryActivity activity) {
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
        // The surname is split into single characters so that, together with the given-name
        // characters, each index matches one ping entry; a shorter ping list makes get(i) throw.
        List<String> name = Arrays.asList(data.getSurname().split(""));
        List<String> mName = new ArrayList<>(name);
        mName.addAll(data.getName());
        List<String> ping = data.getPing();

        // Clearing first keeps a recycled row from showing the character views of the entry it
        // held before.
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
                intent.putExtra("params", "surname=" + data.getSurname()
                        + "&name=" + TextUtils.join("", data.getName()) + "&birth=" + 0);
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
                                // The removal uses the position from bind time;
                                // notifyDataSetChanged then rebinds every row, so later handlers
                                // capture up-to-date positions.
                                dataList.remove(pos);

                                //删除本地缓存数据
                                HistoryTable.deleteId(data.getId());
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
        // A null or empty list leaves the current rows untouched instead of clearing them.
        if (null != datas && datas.size() != 0) {
            dataList.clear();
            dataList.addAll(datas);
            notifyDataSetChanged();
        }
    }


    /**
     * Caches the row views found once when the row is inflated.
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
