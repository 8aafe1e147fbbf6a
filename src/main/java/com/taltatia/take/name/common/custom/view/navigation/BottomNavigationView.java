/*
 * Horizontal tab bar that can also switch fragments in an activity container. Each CustomTabEntity
 * becomes an equally wide item view, and tab i pairs with fragments.get(i), added under tag "m" +
 * i. A tap goes to the listener, which gets an Executor whose next() performs the switch; without
 * a listener it happens at once. pageChange hides the old fragment and adds or shows the new one,
 * so visited pages stay alive, and selectPos records the current tab across these calls.
 */
package com.taltatia.take.name.common.custom.view.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltatia.take.name.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomNavigationView extends LinearLayout {
    /**
     * Starts at 0, so the first page is created when item 0 is added after setTabData.
     */
    private int selectPos = 0;
    private List<BottomBaseItemView> itemViews;
    private BottomNavigationListener listener;
    private int textColor;
    private int selectTextColor;
    private int imageSize;
    private float textSize;
    private int msgLeft;
    private AppCompatActivity activity;
    /**
     * Container view id for fragments; several methods take a parameter of the same name meaning a
     * tab index.
     */
    private int id;
    private List<Fragment> fragments;

    public BottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        setOrientation(HORIZONTAL);
        TypedArray mTypedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.BottomNavigationView);
        // Colors default to 0 and are passed to every item unchanged.
        textColor = mTypedArray.getColor(R.styleable.BottomNavigationView_my_bottom_color,0);
        selectTextColor = mTypedArray.getColor(R.styleable.BottomNavigationView_my_bottom_select_color,0);
        // Defaults convert dp to pixels with rounding: at density 2.75, 25 dp gives 68.75, and
        // adding 0.5 then truncating yields 69 px.
        imageSize = mTypedArray.getDimensionPixelSize(R.styleable.BottomNavigationView_my_bottom_image_size,(int)(25 * getResources().getDisplayMetrics().density + 0.5f));
        textSize = mTypedArray.getDimensionPixelSize(R.styleable.BottomNavigationView_my_bottom_text_size,(int)(14 * getResources().getDisplayMetrics().density + 0.5f));
        msgLeft = mTypedArray.getDimensionPixelSize(R.styleable.BottomNavigationView_my_bottom_msg_left,(int)(20 * getResources().getDisplayMetrics().density + 0.5f));
        mTypedArray.recycle();
        itemViews = new ArrayList<>();

    }

    /**
     * 事件监听
     * @param l 点击事件
     */
    public void setListener(BottomNavigationListener l){
        this.listener = l;
    }

    public <T extends BottomBaseItemView> void addItemView(final CustomTabEntity entity, Class<T> tClass) {
        try {
            // getConstructor finds only public constructors; any failure here is printed and the
            // item is skipped before it is stored or added.
            Constructor<T> construction = tClass.getConstructor(Context.class);
            final BottomBaseItemView itemView  = construction.newInstance(getContext());
            itemView.setIcon(entity.getTabIcon());
            itemView.setSelectIcon(entity.getTabSelectedIcon());
            itemView.setTitle(entity.getTabTitle());
            itemView.setTextSize(textSize);
            itemView.setImageSize(imageSize);
            itemView.setMsgMarginLeft(msgLeft);
            itemView.setTextColor(textColor);
            itemView.setTextSelectColor(selectTextColor);
            // This item's index, fixed at creation and compared with selectPos on every tap.
            final int countChild = itemViews.size();
            itemViews.add(itemView);
            // Only the item at the selected index, with pages configured, gets selected and its
            // fragment added; items added before setTabData never get this.
            if (selectPos == countChild&&activity!=null&&fragments!=null){
                initPage();
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the current tab does nothing.
                    if(countChild == selectPos){
                        return;
                    }
                    // next() reads selectPos when it runs, since another switch may have come first.
                    if(listener != null){
                        // The switch waits for the listener to call next(); cancel() or never
                        // calling next() leaves the tab as it was.
                        listener.onSelectItem(itemView, countChild, new Executor() {
                            @Override
                            public void next() {
                                if(activity!=null&&fragments!=null) {
                                    pageChange(selectPos, countChild);
                                }
                            }
                            @Override
                            public void cancel() {
                            }
                        });
                    }else{
                        if(activity!=null&&fragments!=null) {
                            pageChange(selectPos, countChild);
                        }
                    }
                }
            });
            // Added first so getLayoutParams returns this layout's params; weight 1 with width 0
            // splits the width evenly, e.g. four tabs get a quarter each.
            addView(itemView);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) itemView.getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.width = 0;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(layoutParams);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void initPage() {
        // commitNow applies the transaction synchronously, so the fragment is findable by tag
        // straight away.
        itemViews.get(selectPos).setSelect(true);
        activity.getSupportFragmentManager().beginTransaction()
                .add(id,fragments.get(selectPos),"m"+ selectPos).commitNow();
    }

    private void pageChange(int old,int pos){
            // Example 0 to 2 on first visit: hide m0, add m2; back to 0: hide m2, find m0 by tag
            // and show it.
            this.selectPos = pos;
            itemViews.get(old).setSelect(false);
            itemViews.get(pos).setSelect(true);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.hide(fragments.get(old));
            Fragment add = supportFragmentManager.findFragmentByTag("m" + pos);
            if(add == null) {
                fragmentTransaction.add(id, fragments.get(pos), "m" + pos);
            }else{
                fragmentTransaction.show(fragments.get(pos));
            }
            fragmentTransaction.commitNow();
    }

    public void fragmentChange(Fragment fragment,int id){
        // Index is clamped to the last fragment, e.g. 5 becomes 2 when there are three.
        if(id>=fragments.size()){
            id = fragments.size() - 1;
        }
        // Same class name means no change, even for a different instance.
        if(fragments.get(id).getClass().getName().equals(fragment.getClass().getName())){
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment add = supportFragmentManager.findFragmentByTag("m" + id);
        if(add != null) {
            fragmentTransaction.remove(add);
        }
        fragments.set(id,fragment);
        // this.id is the container; the parameter id is the tab index. Adding now means a later
        // pageChange finds this tag and just shows it.
        fragmentTransaction.add(this.id, fragment, "m" + id);
        // Only the selected tab's fragment is shown.
        if(id!=selectPos){
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.commitNow();
    }

    /***
     * 查询是否添加过此fragment
     * @param id 需要查询第几个fragment
     * @return 是否已添加
     */
    public boolean isAddPos(int id){
        // True once the tab's fragment was added by initPage, pageChange or fragmentChange.
        Fragment add = activity.getSupportFragmentManager().findFragmentByTag("m" + id);
        return (add != null);
    }

    /**
     * Sets the fragments, activity and container before adding items, so addItemView can create
     * the first page. items and fragments are matched by index.
     */
    public void setTabData(List<CustomTabEntity> items,List<Fragment> fragments,AppCompatActivity activity,int id){
        this.fragments = fragments;
        this.activity = activity;
        this.id = id;
        CustomTabEntity[] customTabEntities = new CustomTabEntity[items.size()];
        // Items are appended; earlier ones are not removed.
        this.addItemViews(items.toArray(customTabEntities));
    }

    public int getSelectPos(){
        return selectPos;
    }
    public void toPage(int i){
        // Ignored before setTabData or when already on i; otherwise it switches without consulting
        // the listener, and i must be a valid index.
        if(activity == null || fragments == null || selectPos == i){
            return;
        }
        pageChange(selectPos,i);
    }

    public Fragment getFragmentPos(int i){
        // Null when pages are unset or i is past the end.
        if(fragments !=null&&i<fragments.size()){
            return fragments.get(i);
        }
        return null;
    }

    /**
     * 添加Item
     * @param items
     */
    public void addItemView(CustomTabEntity items) {
        addItemView(items, BottomItemView.class);
    }

    /**
     * 添加Item
     * @param items
     */
    public void addItemViews(CustomTabEntity... items) {
        for (CustomTabEntity item : Arrays.asList(items)) {
            addItemView(item);
        }
    }

    /**
     * 隐藏消息
     * @param id 需要隐藏的View
     */
    public void hideMsg(int id) {
        // Clamped at both ends: with three items, 7 becomes 2 and -1 becomes 0; an empty list
        // returns without acting.
        if(id>=itemViews.size()){
            id=itemViews.size()-1;
        }if(id < 0){
            id = 0;
        }
        if(itemViews.size()==0){
            return;
        }
        itemViews.get(id).hideMsg();
    }

    /**
     * 显示消息
     * @param id 要显示的View
     * @param count 数量
     */
    public void showMsg(int id,int count){
        if(itemViews == null){
            return;
        }
        // Only the upper end is clamped here.
        if(id>=itemViews.size()){
            id=itemViews.size()-1;
        }
        if(itemViews.size()==0){
            return;
        }
        itemViews.get(id).showMsg(count);
    }

    /**
     * 添加消息
     * @param id 要添加的View
     */
    public void addMsg(int id){
        if(itemViews == null){
            return;
        }
        if(id>=itemViews.size()){
            id=itemViews.size()-1;
        }
        if(itemViews.size()==0){
            return;
        }
        itemViews.get(id).addMsg();
    }
}
