/*
 * Fragment counterpart of the base activity. onCreate makes and attaches the presenter and can
 * register with EventBus. onCreateView inflates and binds the layout once and then reuses it, and
 * onViewCreated runs initView and setEventListener each time a view is attached. destory runs from
 * onStop when the host activity is finishing and from onDestroy, and releases EventBus, presenter,
 * bindings and the cached root.
 */
package com.taltatia.take.name.common.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements Iview<P> {

    protected P presenter;
    Unbinder unbinder;
    EventBus eventBus;
    View rootView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the activity, any earlier presenter is replaced, and a null result leaves the
        // fragment without one.
        presenter = newPresenter();//注意父类调用的先后问题
        if(presenter!=null){
            presenter.setView(this);
            getLifecycle().addObserver(presenter);
        }
        // Registration is tried here and again in onViewCreated; the isRegistered check keeps the
        // second attempt from registering twice.
        if (isBindEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                eventBus = EventBus.getDefault();
                eventBus.register(this);
            }
        }
    }

    public P getPresenter() {
        return this.presenter;
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view recreation. A reused root is removed from its old
        // parent before it is returned.
        if(rootView == null){
            rootView = inflater.inflate(getContentLayoutId(), container, false);
            unbinder =  ButterKnife.bind(this,rootView);
        }else{
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if(parent != null){
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment has no activity, initView receives a null intent.
        initView(getActivity()!=null ? getActivity().getIntent() : null, savedInstanceState);
        setEventListener();
        if (isBindEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                eventBus = EventBus.getDefault();
                eventBus.register(this);
            }
        }
    }

    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleanup runs early once the host activity is finishing. When onDestroy calls it again,
        // each field has already been nulled, so nothing is released twice.
        if (getActivity().isFinishing()) destory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destory();
    }

    public void destory(){
        if (this.eventBus != null && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            this.eventBus = null;
        }
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Clearing the root makes the next onCreateView inflate and bind a new layout.
        rootView = null;
    }

    public void launchActivity(Class<? extends Activity> cls){
        Intent intent = new Intent();
        intent.setClass(getActivity(),cls);
        startActivity(intent);
    }
}
