/*
 * Shows a form that collects a surname, a given name, whether the birth time is known, the birth
 * time itself and a gender, and opens WebAppActivity with the entered values. Clicks on the option
 * views update isBirth, gender or lastTime and then repaint their selected state. The date picker
 * writes the chosen epoch milliseconds into lastTime and refreshes the time label. Submitting
 * checks the surname, then the name, and only when both pass builds a query-style params string
 * for the web screen.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.common.utils.DateUtil;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.common.utils.StringUtils;
import com.taltatia.take.name.ui.home.fragment.presenter.TabPredictPresenter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.model.name.BaiJia;
import com.taltatia.take.name.variety.tool.ClickTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TabPredictFragment extends BaseFragment<TabPredictPresenter> implements View.OnClickListener {
    @BindView(R.id.iv_time)
    TextView ivTime;
    @BindView(R.id.iv_have_birth)
    TextView ivHaveBirth;
    @BindView(R.id.iv_no_birth)
    TextView ivNoBirth;
    @BindView(R.id.iv_boy)
    TextView ivBoy;
    @BindView(R.id.iv_girl)
    TextView ivGirl;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_surname)
    TextView ivSurname;
    @BindView(R.id.iv_have_layout)
    LinearLayout ivHaveLayout;
    @BindView(R.id.iv_to_get)
    TextView ivToGet;
    @BindView(R.id.iv_scroll)
    NestedScrollView ivScroll;
    @BindView(R.id.iv_bar)
    View ivBar;

    private String name;
    /**
     * Epoch milliseconds of the chosen birth time; initView seeds it with the current time, the
     * picker uses it as its default, and it is sent as birth only while isBirth is true.
     */
    private long lastTime;
    /**
     * Drives which of the two birth options is selected, whether ivHaveLayout is shown, and
     * whether birth is sent as lastTime or as 0.
     */
    private boolean isBirth = true;
    /**
     * Only 1 (boy) or 2 (girl) is ever assigned here, and changeGender selects the matching view
     * from it.
     */
    private int gender = 1;

    @Override
    public TabPredictPresenter newPresenter() {
        return new TabPredictPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_predict;
    }

    @Override
    public void setEventListener() {
        // Only these views are routed to onClick; the name and surname fields are read when the
        // form is submitted.
        ClickTool.setViewClicks(this, new View[]{ivTime, ivHaveBirth, ivNoBirth, ivBoy, ivGirl, ivToGet});
    }

    @Override
    public void onClick(View view) {
        if (view == ivTime) {
            chooseTime();
        } else if (view == ivHaveBirth) {
            isBirth = true;
            changeBirth();
        } else if (view == ivNoBirth) {
            isBirth = false;
            changeBirth();
        } else if (view == ivBoy) {
            gender = 1;
            changeGender();
        } else if (view == ivGirl) {
            gender = 2;
            changeGender();
        } else if (view == ivToGet) {
            // Checks run in a fixed order: blank surname, then a surname BaiJia rejects, then an
            // empty name. The first failure puts an error on its field, moves focus there and
            // stops, so no activity starts.
            String trimSurname = StringUtils.trim(ivSurname.getText().toString());
            if (StringUtils.isSpace(trimSurname)) {
                ivSurname.setError("请输入姓氏");
                ivSurname.requestFocus();
                return;
            }
            BaiJia baiJia = new BaiJia();
            if (!baiJia.inBaiName(trimSurname)) {
                ivSurname.setError("不支持此姓氏!");
                ivSurname.requestFocus();
                return;
            }
            // The surname check uses isSpace after trimming, while the name check uses isEmpty on
            // the trimmed text.
            String trimName = StringUtils.trim(ivName.getText().toString());
            if (TextUtils.isEmpty(trimName)) {
                ivName.setError("请输入名");
                ivName.requestFocus();
                return;
            }
            Intent intent = new Intent(getContext(), WebAppActivity.class);
            intent.putExtra("name", "name");
            // For example, surname "A", name "B" and the birth option off give
            // "surname=A&name=B&birth=0". With the option on, birth is lastTime in milliseconds.
            intent.putExtra("params", "surname=" + trimSurname + "&name=" + trimName + "&birth=" + (isBirth ? lastTime : 0L));
            intent.putExtra("bar", 1);
            startActivity(intent);
        }
    }

    private void chooseTime() {
        // The choose callback stores the picked milliseconds in lastTime and then refreshes the
        // label, so the next picker opens on that value.
        new CardDatePickerDialog.Builder(getContext()).setTitle("请选择出生日期")
                .setChooseDateModel(1)
                .setLabelText("年", "月", "日", "时", "分", "秒")
                .setDefaultTime(lastTime)
                .setDisplayType(0, 1, 2, 3)
                .setOnChoose("确定", new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long aLong) {
                        lastTime = aLong;
                        setTimeStr(lastTime);
                        return null;
                    }
                })
                .build()
                .show();
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // The cast assumes ivBar sits inside a LinearLayout. The bar's height is set to the status
        // bar height so the content starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBar.getLayoutParams();
        layoutParams.height = SizeUtil.getStatusBarHeight();
        ivBar.setLayoutParams(layoutParams);

        //初始化当前时间
        lastTime = System.currentTimeMillis();
        setTimeStr(lastTime);
        ivName.setText(name);
        // Applies the default state (birth known, gender 1) to the views, which have no selection
        // until these calls run.
        changeBirth();
        changeGender();
    }

    private void changeBirth() {
        ivHaveBirth.setSelected(isBirth);
        ivNoBirth.setSelected(!isBirth);
        ivHaveLayout.setVisibility(isBirth ? View.VISIBLE : View.GONE);
    }

    private void changeGender() {
        ivBoy.setSelected(gender == 1);
        ivGirl.setSelected(gender == 2);
    }

    private void setTimeStr(Long time) {
        // The pattern stops at the hour, so minutes picked in the dialog stay in lastTime but do
        // not appear in the label.
        ivTime.setText(DateUtil.timeToDate(time, "yyyy年M月d日H时", ""));
    }
}
