/*
 * Sends two name requests through HttpApi for NameListActivity. setNameLikes sends a names string,
 * and its callbacks all do nothing, so its outcome never reaches the view. getPage fetches one
 * page of names for a search model and reports back through the view's resultPage. On success that
 * is the entity's data and true; on a server error or transport failure it is null and false, plus
 * a toast.
 */
package com.taltatia.take.name.ui.name.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.name.NameListActivity;
import com.taltatia.take.name.variety.api.HttpApi;
import com.taltatia.take.name.variety.model.name.RequestSearchModel;

import java.util.List;

public class NameListPresenter extends BasePresenter<NameListActivity> {


    /**
     * Passes this presenter and task id 1 with the names string; success, failure and completion
     * are all ignored, so the caller never learns whether the request worked.
     */
    public void setNameLikes(String names){
        HttpApi.setNameLikes(this, 1, names, new ResponseCallback() {
            @Override
            public void onSuccess(int taskId, Object result) {

            }

            @Override
            public void onFail(int taskId, HttpExceptionHandler.ResponseThrowable e) {

            }

            @Override
            public void onComplete(int taskId) {

            }
        });
    }
    public void getPage(RequestSearchModel data){
        HttpApi.getNameList(data, new ResponseCallback() {
            @Override
            public void onSuccess(int taskId, Object result) {
                ResponseEntity entity=(ResponseEntity) result;
                // HttpEventHandle, built on the view, decides from the entity whether the server
                // reported success and routes to onSuccess or onError; the data is cast to a raw
                // List with no check of its element type.
                entity.onResult(new HttpEventHandle(getView()){
                    @Override
                    public void onSuccess() {
                        getView().resultPage((List) entity.getData(),true);
                    }

                    @Override
                    public void onError() {
                        getView().resultPage(null,false);
                        ToastUtil.show(getView(),entity.getMsg());
                    }
                });
            }

            @Override
            public void onFail(int taskId, HttpExceptionHandler.ResponseThrowable e) {
                // A transport failure reaches the view exactly like a server error, but the toast
                // shows the exception's message instead of the entity's.
                getView().resultPage(null,false);
                ToastUtil.show(getView(),e.message);
            }

            @Override
            public void onComplete(int taskId) {

            }
        },this);
    }
}
