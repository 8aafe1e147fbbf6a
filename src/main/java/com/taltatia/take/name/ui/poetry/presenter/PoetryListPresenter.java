/*
 * Runs two network requests through HttpApi and hands their results back to the bound
 * PoetryListActivity. getPoetryNames fetches the names found in one poem behind a loading dialog.
 * getPage fetches one page of poems filtered by type, author and keyword. ResponseEntity.onResult
 * splits each response into a success or an error branch, and errors are shown as toasts.
 */
package com.taltatia.take.name.ui.poetry.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.poetry.PoetryListActivity;
import com.taltatia.take.name.variety.api.HttpApi;
import com.taltatia.take.name.variety.model.poetry.PoetryListModel;

import java.util.List;

public class PoetryListPresenter extends BasePresenter<PoetryListActivity> {

    /**
     * The dialog shown here is dismissed in both the success and failure callbacks, so it closes
     * either way. The poem id is passed back with the names so the view can tell which poem they
     * belong to.
     */
    public void getPoetryNames(int id) {
        getView().showLoadingDialog("请稍等!");
        HttpApi.getPoetryNames(this, 1, id, new ResponseCallback() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                getView().dismissLoadingDialog();
                // The callback receives an untyped result, which is cast to the entity type this
                // request returns.
                final ResponseEntity<List<String>> entity = (ResponseEntity<List<String>>) result;
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        getView().resultGetNames(id, entity.getData());
                    }

                    @Override
                    public void onError() {
                        ToastUtil.show(getView(), entity.getMsg());
                    }
                });
            }

            @Override
            public void onFail(int requestCode, HttpExceptionHandler.ResponseThrowable e) {
                getView().dismissLoadingDialog();
                ToastUtil.show(getView(), e.message);
            }

            @Override
            public void onComplete(int requestCode) {

            }
        });
    }

    /**
     * No dialog is shown here. Every outcome reports through resultPage: on success it gets the
     * data with true; on an error response or a failed request it gets null with false. The view
     * therefore hears back on every path.
     */
    public void getPage(int page, String type, String author, String keyWord) {
        HttpApi.getPoetryOther(this, 1, page, type, author, keyWord, new ResponseCallback() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                final ResponseEntity<List<PoetryListModel>> entity = (ResponseEntity<List<PoetryListModel>>) result;
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        getView().resultPage(entity.getData(), true);
                    }

                    @Override
                    public void onError() {
                        getView().resultPage(null, false);
                        ToastUtil.show(getView(), entity.getMsg());
                    }
                });
            }

            @Override
            public void onFail(int requestCode, HttpExceptionHandler.ResponseThrowable e) {
                getView().resultPage(null, false);
                ToastUtil.show(getView(), e.message);
            }

            @Override
            public void onComplete(int requestCode) {

            }
        });
    }
}
