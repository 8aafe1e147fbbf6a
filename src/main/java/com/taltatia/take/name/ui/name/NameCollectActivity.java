/*
 * Shows the names saved in the local CollectTable as a list and offers two actions from a menu
 * dialog. One shares every saved name as text; the other opens WebAppActivity with all names
 * joined into one string. A birth-time label at the top starts from the cached prediction's time,
 * or the current time if none is cached, and can be changed with a date picker. The chosen time is
 * kept only in lastTime and the label; it is not written back to AppCache here. Both menu actions
 * read the table again instead of using the list loaded at startup, and the activity runs without
 * a presenter.
 */
package com.taltatia.take.name.ui.name;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.adapter.MyLayoutManager;
import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.DateUtil;
import com.taltatia.take.name.common.utils.ShareUtil;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.ui.name.adapter.NameCollectAdapter;
import com.taltatia.take.name.ui.name.adapter.NameDecoration;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.dialog.TaskDialog;
import com.taltatia.take.name.variety.model.name.NameCollectModel;
import com.taltatia.take.name.variety.model.name.NamePredictModel;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NameCollectActivity extends BaseActivity {
    /**
     * Created once in initView and filled from the table there; the menu actions do not refresh
     * it.
     */
    private NameCollectAdapter adapter;

    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_birth)
    TextView ivBirth;

    @BindView(R.id.iv_menu)
    TextView ivMenu;

    @BindView(R.id.iv_space)
    View ivSpace;

    /**
     * Snapshot of CollectTable, replaced by a fresh read in initView and in each menu action.
     */
    private List<NameCollectModel> models;

    /**
     * Epoch milliseconds of the birth time shown in ivBirth. It is also the picker's default, so
     * reopening the picker starts at the last choice.
     */
    public long lastTime;//上次用的时间

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_name_collect;
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // Sizes the spacer to the status bar height so the content starts below it. The cast
        // requires ivSpace's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivSpace.getLayoutParams();
        layoutParams.height = SizeUtil.getStatusBarHeight();
        ivSpace.setLayoutParams(layoutParams);

        // With no cached prediction the label starts at the current time; otherwise it starts at
        // the cached prediction's time.
        NamePredictModel predictModel = AppCache.getNamePredict();
        if (predictModel == null) {
            lastTime = System.currentTimeMillis();
        } else {
            lastTime = predictModel.getTime();
        }
        setTimeStr(lastTime);

        adapter = new NameCollectAdapter(this);
        ivRecycler.setLayoutManager(new MyLayoutManager(this));
        ivRecycler.setAdapter(adapter);
        ivRecycler.addItemDecoration(new NameDecoration());

        // Reads the saved names once to fill the initial list.
        models = CollectTable.getDataList();
        adapter.onRefresh(models);
    }

    @Override
    public void setEventListener() {
        ivMenu.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showBarMenu();
            }
        });

        ivBack.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });

        ivBirth.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseTime();
            }
        });
    }

    @Override
    public Object newPresenter() {
        // No presenter is needed, because all data here comes from local tables and AppCache.
        return null;
    }

    /**
     * The label shows year, unpadded month, day and hour, so any minutes in time are dropped from
     * the display.
     */
    private void setTimeStr(Long time) {
        ivBirth.setText(DateUtil.timeToDate(time, "yyyy年M月d日H时", ""));
    }

    //选择出生时间
    private void chooseTime() {
        // Opens a picker preset to lastTime. On confirm, the chosen epoch milliseconds replace
        // both lastTime and the label.
        new CardDatePickerDialog.Builder(this)
                .setTitle("请选择出生日期")
                .setChooseDateModel(1)
                .setLabelText("年", "月", "日", "时", "分", "秒")
                .setDefaultTime(lastTime)
                .setDisplayType(0, 1, 2, 3)
                .setOnChoose("确定", new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long aLong) {
                        // Storing the value before formatting keeps the picker default and the
                        // label in step for the next opening.
                        lastTime = aLong;
                        setTimeStr(aLong);
                        return null;
                    }
                }).build().show();
    }

    /**
     * Built on the first menu open and reused after that, so its two items are added only once.
     */
    private TaskDialog taskDialog;

    private void showBarMenu() {
        if (taskDialog == null) {
            taskDialog = new TaskDialog(this);
            taskDialog.setDialogHint("更多功能");
            taskDialog.addItem(R.drawable.ic_recory_list, "分享姓名", new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Each item closes the dialog before it runs its action.
                    taskDialog.setCancel();
                    toShareText();
                }
            });

            taskDialog.addItem(R.drawable.ic_icon_chouqian, "抽取名字", new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    taskDialog.setCancel();
                    toChou();
                }
            });
        }
        taskDialog.show();
    }

    /**
     * Joins every saved name as surname plus name parts, separated by commas, and passes the
     * string to WebAppActivity.
     */
    private void toChou() {
        // Re-read: rows deleted in the adapter are gone from the table, not from this list.
        models = CollectTable.getDataList();
        // Returns early with a toast when the list is null or holds fewer than two names, so two
        // or more are needed to continue.
        if (models == null || models.size() < 2) {
            ToastUtil.show(this, "最低3个收藏!");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();

        // Example: surname Li with name parts [A, B], followed by Wu with [C], gives LiAB,WuC. No
        // comma is added after the last entry.
        for (int s = 0; s < models.size(); s++) {
            NameCollectModel collectModel = models.get(s);
            String name = collectModel.getSurname() + TextUtils.join("", collectModel.getName());
            stringBuilder.append(name);
            if (s != models.size() - 1) {
                stringBuilder.append(",");
            }
        }
        // The joined names travel in the params extra next to the page value draw.html;
        // WebAppActivity decides how the extras are used.
        Intent intent = new Intent(this, WebAppActivity.class);
        intent.putExtra("name", "name");
        intent.putExtra("params", stringBuilder.toString());
        intent.putExtra("page", "draw.html");
        intent.putExtra("bar", 1);
        startActivity(intent);
    }

    /**
     * Needs at least one saved name. It builds a fixed header line followed by one full name per
     * line, each ending in a newline, for example the header, LiAB and WuC on three lines. The
     * text then goes to ShareUtil.shareText.
     */
    private void toShareText() {
        models = CollectTable.getDataList();
        if (models == null || models.size() == 0) {
            ToastUtil.show(this, "无姓名收藏！");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("司命宝宝取名起名APP" + "\n");
        for (int s = 0; s < models.size(); s++) {
            NameCollectModel collectModel = models.get(s);
            String name = collectModel.getSurname() + TextUtils.join("", collectModel.getName());
            stringBuilder.append(name);
            stringBuilder.append("\n");
        }
        ShareUtil.shareText(this, stringBuilder.toString());
    }
}
