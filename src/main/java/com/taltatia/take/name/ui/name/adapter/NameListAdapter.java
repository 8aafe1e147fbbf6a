/*
 * Pages predicted names into a list. Each row shows per-character views with their ping entries
 * and the row's attrs in brackets. Rows carry four actions: opening a WebAppActivity detail page,
 * which also records the entry in HistoryTable; speaking the name through a TextToSpeech engine;
 * saving it to CollectTable; and a one-time like sent through the activity's presenter. The engine
 * is created in the constructor, and the adapter registers itself on the activity's lifecycle so
 * the engine is shut down on ON_DESTROY. onLoadData appends pages and clearData empties the list.
 */
package com.taltatia.take.name.ui.name.adapter;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.ui.name.NameListActivity;
import com.taltatia.take.name.ui.name.presenter.NameListPresenter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.database.HistoryTable;
import com.taltatia.take.name.variety.model.name.NameListModel;
import com.taltatia.take.name.variety.model.name.NamePredictModel;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.taltatia.take.name.variety.view.NamePingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Implements LifecycleObserver only to receive the ON_DESTROY callback below.
 */
public class NameListAdapter extends RecyclerView.Adapter<NameListAdapter.ViewHolder> implements LifecycleObserver {
    private List<NameListModel> dataList = new ArrayList<>();
    private NameListActivity activity;

    public NameListAdapter(NameListActivity activity) {
        this.activity = activity;
        initTTS();
        // Must follow initTTS so that mTts already exists when shutdownTTS runs on destroy.
        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void shutdownTTS() {
        mTts.shutdown();
    }

    private TextToSpeech mTts;

    private void initTTS() {
        // The engine starts asynchronously, and onInit reports the result later, so speak calls
        // made before it arrives may produce no sound.
        mTts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Initialization can finish after the activity has started closing; the language
                // is not set in that case.
                if (activity.isFinishing()) {
                    return;
                }

                if (status == TextToSpeech.SUCCESS) {
                    // Tries Chinese first and falls back to US English only when Chinese data is
                    // missing or unsupported; any other init status leaves the language unset.
                    int result = mTts.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        mTts.setLanguage(Locale.US);
                    }
                }
            }
        });
    }

    private void startTTS(String text) {
        float pitch = 1.0F;
        // Gender 1 halves the pitch to 0.5; any other gender value speaks at 1.0.
        if (activity.namePredictModel.getGender() == 1) {
            pitch = 0.5f;
        }

        mTts.setPitch(pitch);
        mTts.setSpeechRate(1.0F);
        // QUEUE_FLUSH drops speech still in progress, so playing another row cuts off the previous
        // name; each utterance gets a fresh random id.
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_name_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        NameListModel data = dataList.get(pos);
        List<String> name = data.getName();
        List<String> ping = data.getPing();
        holder.ivPingFa.removeAllViews();
        // name and ping are read in parallel by index, so ping must hold at least as many entries
        // as name.
        for (int i = 0; i < name.size(); i++) {
            NamePingView pingView = new NamePingView(activity);
            pingView.setPing(ping.get(i));
            pingView.setText(name.get(i));
            holder.ivPingFa.addView(pingView);
        }
        // Example: attrs ["a","b"] gives "[a][b]"; an empty list gives "[]".
        String san = "[" + TextUtils.join("][", data.getAttrs()) + "]";
        holder.ivSan.setText("五行: " + san);

        holder.itemView.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(activity, WebAppActivity.class);
                intent.putExtra("name", "name");
                NamePredictModel model = activity.namePredictModel;
                long time = 0;
                // The birth time is sent only when the prediction was made with a birth date;
                // otherwise birth=0.
                if (model.isBirth()) {
                    time = model.getTime();
                }
                intent.putExtra("params", "surname=" + model.getName()
                        + "&name=" + TextUtils.join("", data.getMing()) + "&birth=" + time);
                intent.putExtra("bar", 1);
                activity.startActivity(intent);

                //保存预测记录
                HistoryTable.saveModel(data, model.getName());
            }
        });

        holder.ivBo.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startTTS(TextUtils.join("", data.getName()));
            }
        });

        holder.ivBei.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NamePredictModel model = activity.namePredictModel;
                CollectTable.saveModel(data, model.getName());
                ToastUtil.show(activity, "收藏成功");
            }
        });

        holder.ivZan.setText(getLikeStr(data.getLikes()));
        holder.ivZan.setSelected(data.isZan());
        holder.ivZan.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A row can be liked once; afterwards taps return early because isZan is already
                // true.
                if (data.isZan()) {
                    return;
                }

                NameListPresenter presenter = activity.getPresenter();
                presenter.setNameLikes(TextUtils.join("", data.getMing()));
                data.setZan(true);
                // The count is raised locally right after the presenter call, without waiting for
                // its result, and only this row is redrawn.
                data.setLikes(data.getLikes() + 1);
                notifyItemChanged(pos);
            }
        });
    }

    /**
     * Below 10000 the number is shown as is; otherwise it is divided by 10000 and rounded down,
     * e.g. 25000 gives floor(2.5) = 2.0, shown as "2.0万" because a double keeps its ".0".
     */
    private String getLikeStr(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }

        double floor = Math.floor((double) num / 10000);
        return floor + "万";
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends a page rather than replacing the list; with 20 rows already shown and 10 new ones,
     * positions 20 to 29 are reported as inserted. Null or empty pages are ignored.
     */
    public void onLoadData(List<NameListModel> datas) {
        if (null != datas && datas.size() != 0) {
            int oldSize = dataList.size();
            int insertSize = datas.size();
            dataList.addAll(datas);

            notifyItemRangeInserted(oldSize, insertSize);
            notifyItemRangeChanged(oldSize, insertSize);
        }
    }

    /**
     * Empties the list and redraws everything, so the next onLoadData starts again from position
     * 0.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * Looks up each row view once; ivDesc is looked up here but not set during binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ivPingFa;
        TextView ivSan;
        RounTextView ivDesc;
        ImageView ivBo;
        TextView ivBei, ivZan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPingFa = itemView.findViewById(R.id.iv_ping_fa);
            ivSan = itemView.findViewById(R.id.iv_san);
            ivDesc = itemView.findViewById(R.id.iv_desc);
            ivBo = itemView.findViewById(R.id.iv_bo);
            ivBei = itemView.findViewById(R.id.iv_bei);
            ivZan = itemView.findViewById(R.id.iv_zan);
        }
    }
}
