/*
 * Loads a named web page's detail from the server and passes it to the attached WebAppActivity
 * through resultPage. getPage starts the request through HttpApi.getAppletDetail with request code
 * 1. If the server reports an error or the request fails, the view gets resultPage(null) and a
 * toast showing the message.
 */
package com.taltatia.take.name.ui.web.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.custom.view.web.model.AppletModel;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.api.HttpApi;

public class WebAppPresenter extends BasePresenter<WebAppActivity> {

    public void getPage(String name) {
        HttpApi.getAppletDetail(this, 1, name, new ResponseCallback() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                // The cast relies on getAppletDetail's Observable carrying
                // ResponseEntity<AppletModel>, as ServiceApi declares it.
                ResponseEntity<AppletModel> entity = (ResponseEntity<AppletModel>) result;

                // entity.onResult decides which of the two handlers below runs; this code makes no
                // choice itself.
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        WebAppPresenter.this.getView().resultPage(entity.getData());
                    }

                    @Override
                    public void onError() {
                        WebAppPresenter.this.getView().resultPage(null);
                        ToastUtil.show(WebAppPresenter.this.getView(), entity.getMsg());
                    }
                });

            }

            @Override
            public void onFail(int requestCode, HttpExceptionHandler.ResponseThrowable e) {
                // This is the failure path for the request itself, so the toast shows the
                // throwable's message rather than entity.getMsg().
                getView().resultPage(null);
                ToastUtil.show(getView(), e.message);
            }

            @Override
            public void onComplete(int requestCode) {

            }
        });
    }
}
