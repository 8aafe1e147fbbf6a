/*
 * Collects a surname, a given name, a birth time and a gender, checks them, and submits them
 * through the presenter. initView sets the birth time to the current moment and marks the boy
 * option. The date picker and the gender options update lastTime and gender, and onClick reads
 * both when the submit view is tapped. When the presenter reports success through resultFb, the
 * screen records the submission, shows a confirmation and closes with RESULT_OK.
 */
package com.taltatia.take.name.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.DateUtil;
import com.taltatia.take.name.common.utils.StringUtils;
import com.taltatia.take.name.ui.home.presenter.PlacardFbPresenter;
import com.taltatia.take.name.variety.model.name.BaiJia;
import com.taltatia.take.name.variety.tool.ClickTool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlacardFbActivity extends BaseActivity<PlacardFbPresenter> implements View.OnClickListener {

    @BindView(R.id.iv_time)
    TextView ivTime;

    @BindView(R.id.iv_boy)
    TextView ivBoy;

    @BindView(R.id.iv_girl)
    TextView ivGirl;

    @BindView(R.id.iv_name)
    TextView ivName;

    @BindView(R.id.iv_surname)
    TextView ivSurname;

    @BindView(R.id.iv_to_get)
    TextView ivToGet;

    /**
     * Birth time in epoch milliseconds. It is set to now in initView and replaced by each choice
     * made in the picker.
     */
    private long lastTime;

    /**
     * A value of 1 selects ivBoy and 2 selects ivGirl in changeGender. It starts at 1.
     */
    private int gender = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_placard_fb;
    }

    @Override
    public void onClick(View v) {
        if (v == ivTime) {
            chooseTime();
        }

        if (v == ivBoy) {
            gender = 1;
            changeGender();
            return;
        }

        if (v == ivGirl) {
            gender = 2;
            changeGender();
            return;
        }

        if (v == ivToGet) {
            // Checks run in this order: the surname is present, BaiJia.inBaiName accepts it, then
            // the given name is present. The first failed check sets an error on its field,
            // focuses that field and returns before anything is sent.
            String xing = StringUtils.trim(ivSurname.getText().toString());
            if (StringUtils.isSpace(xing)) {
                ivSurname.setError("请输入姓氏");
                ivSurname.requestFocus();
                return;
            }
            BaiJia baiJia = new BaiJia();
            boolean res = baiJia.inBaiName(xing);
            if (!res) {
                ivSurname.setError("不支持此姓氏!");
                ivSurname.requestFocus();
                return;
            }

            String name = StringUtils.trim(ivName.getText().toString());
            if (TextUtils.isEmpty(name)) {
                ivName.setError("请输入名");
                ivName.requestFocus();
                return;
            }

            // lastTime goes to the presenter unchanged, so if the picker was never used the
            // submitted time is the moment the screen opened.
            presenter.saveBang(name, xing, lastTime, gender);
        }
    }

    public void resultFb() {
        // Records the submission in AppCache before the screen closes. RESULT_OK tells the caller
        // the submission went through.
        AppCache.setBangFb();
        successDialog("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setEventListener() {
        ClickTool.setViewClicks(this, new View[]{ivTime, ivToGet, ivBoy, ivGirl});
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        lastTime = System.currentTimeMillis();
        setTimeStr(lastTime);
        changeGender();
    }

    private void chooseTime() {
        new CardDatePickerDialog.Builder(this)
                .setTitle("请选择出生日期")
                .setChooseDateModel(1)
                .setLabelText("年", "月", "日", "时", "分", "秒")
                .setDefaultTime(lastTime)
                // 年、月、日、时
                .setDisplayType(0, 1, 2, 3)
                .setOnChoose("确定", new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long aLong) {
                        // The chosen value becomes the time that will be submitted, and the label
                        // is refreshed to match.
                        lastTime = aLong;
                        setTimeStr(aLong);
                        return null;
                    }
                })
                .build()
                .show();
    }


    private void changeGender() {
        ivBoy.setSelected(gender == 1);
        ivGirl.setSelected(gender == 2);
    }

    private void setTimeStr(Long time) {
        // The label shows only year, month, day and hour. Any minutes and seconds held in lastTime
        // are not displayed but are still submitted.
        ivTime.setText(DateUtil.timeToDate(time, "yyyy年M月d日H时", ""));
    }

    @Override
    public PlacardFbPresenter newPresenter() {
        return new PlacardFbPresenter();
    }
}
