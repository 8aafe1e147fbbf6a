/*
 * Lays a status overlay over its content: the inflated children stay underneath and, on first
 * attach, a LoadingView is appended after them so it draws on top. Until that view exists, the
 * finish methods only record the outcome, the listener and loadingShow, which onAttachedToWindow
 * then replays; afterwards they forward straight to the view.
 */
package com.taltatia.take.name.common.custom.view.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.take.name.R;

/**
 * Wraps its children and adds a LoadingView over them the first time it is attached; a later attach
 * keeps that view and its state. A finish call made before then is stored in attacheForceState and
 * applied on that first attach.
 */
public class LoadingLayout extends FrameLayout {

    LoadingView loadingView = null;
    private View.OnClickListener listener;
    /**
     * Outcome recorded while detached: 0 none, 1 fail, 2 ok, 3 no more; only read on the first
     * attach.
     */
    private int attacheForceState = 0;
    private int loadingColor;
    /**
     * Stays false in the one- and three-argument constructors, so there the overlay is hidden on
     * first attach unless a fail or no-more call came first.
     */
    private boolean loadingShow;

    public LoadingLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        // A color of 0 means unset, and then no background is applied.
        loadingColor=mTypedArray.getColor(R.styleable.LoadingLayout_load_back_color,0);
        loadingShow=mTypedArray.getBoolean(R.styleable.LoadingLayout_load_show,true);
        mTypedArray.recycle();
        init(context);
    }


    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        if(loadingView!=null){
            super.onAttachedToWindow();
            return;
        }
        // Taken before the overlay is made, so the overlay goes after every existing child and
        // draws above them.
        int point=this.getChildCount();
        loadingView = new LoadingView(getContext());
        if(loadingColor!=0){
            loadingView.setBackgroundColor(loadingColor);
        }
        if(attacheForceState == 0&&!loadingShow){
            loadingView.finishOk();
        }
        // The listener is handed over before finishFail because finishFail binds it to the message
        // text at that moment.
        if(attacheForceState == 1){
            loadingView.addReLoadingListener(listener);
            loadingView.finishFail();
        }
        if(attacheForceState == 2){
            loadingView.finishOk();
        }
        if(attacheForceState == 3){
            loadingView.finishNoMore();
        }
        this.addView(loadingView,point);
        super.onAttachedToWindow();
    }

    @Override
    public void addView(View child) {
        if(loadingView==null){
            super.addView(child);
        }else{
            // Inserts just before the overlay, which is last: with A, B and the overlay at index
            // 2, the new child takes 2 and the overlay moves to 3. Only this overload is
            // redirected.
            addView(child,this.getChildCount()-1);
        }
    }

    private void init(@NonNull Context context) {
    }

    public void onLoading(){
        if(loadingView!=null) {
            loadingView.onLoading();
        }
    }

    public void finishAll(boolean isOk) {
        if(isOk){
            finishOk();
        }else {
            finishFail();
        }
    }


    public void finishOk() {
        if(!isAttachedToWindow()){
            attacheForceState = 2;
        }
        if(loadingShow){
            loadingShow=false;
        }
        if(loadingView!=null) {
            loadingView.finishOk();
        }
    }

    public void finishFail() {
        if(!isAttachedToWindow()){
            attacheForceState = 1;
        }
        // Before the first attach isLoading returns this flag, so it reports true after finishFail
        // or finishNoMore there.
        loadingShow=true;
        if(loadingView!=null) {
            loadingView.addReLoadingListener(listener);
            loadingView.finishFail();
        }
    }

    public void finishNoMore() {
        if(!isAttachedToWindow()){
            attacheForceState = 3;
        }
        loadingShow=true;
        if(loadingView!=null) {
            loadingView.finishNoMore();
        }
    }

    public void addReLoadingListener(OnClickListener listener) {
        this.listener = listener;
        // Otherwise the listener is only stored and reaches the overlay on the next finishFail or
        // on the first attach in the fail state; a fail screen already shown keeps its old
        // listener until finishFail runs again.
        if(isAttachedToWindow()&&loadingView!=null) {
            loadingView.addReLoadingListener(listener);
        }
    }

    public boolean isLoading() {
        if(loadingView!=null){
            return loadingView.isLoading();
        }else{
            return loadingShow;
        }
    }
}
