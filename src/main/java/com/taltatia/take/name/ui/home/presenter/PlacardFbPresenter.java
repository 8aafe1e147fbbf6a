/*
 * Submits a record built from name, surname, birth time and gender through HttpApi.saveBang and
 * reports the outcome to PlacardFbActivity. A loading dialog is shown before the request, and the
 * success and failure callbacks both dismiss it before doing anything else. On success the view
 * gets resultFb; on a server error or request failure a toast shows the message instead.
 */
package com.taltatia.take.name.ui.home.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.home.PlacardFbActivity;
import com.taltatia.take.name.variety.api.HttpApi;

public class PlacardFbPresenter extends BasePresenter<PlacardFbActivity> {

    /**
     * birth is sent as a long and gender as an int with no checks here; HttpApi and the server
     * decide what they accept.
     */
    public void saveBang( String name, String surname, long birth,int gender) {
        getView().showLoadingDialog("请稍等");
        HttpApi. saveBang(this,1, name, surname, birth, gender, new ResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                // Dismissing before onResult ensures the dialog is already closed when resultFb or
                // the error toast runs.
                getView().dismissLoadingDialog();
                ResponseEntity<String> entity = (ResponseEntity<String>) object;
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        PlacardFbPresenter.this.getView().resultFb();
                    }

                    @Override
                    public void onError() {
                        ToastUtil.show(PlacardFbPresenter.this.getView(),entity.getMsg());
                    }
                });
            }

            @Override
            public void onComplete(int tag) {

            }

            @Override
            public void onFail(int tag, HttpExceptionHandler.ResponseThrowable throwable) {
                getView().dismissLoadingDialog();
                ToastUtil.show(getView(),throwable.message);
            }
        });
    }
}
