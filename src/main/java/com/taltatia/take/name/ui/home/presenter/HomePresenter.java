/*
 * Asks the server for upgrade information through HttpApi.nameUpgrade with tag 1 and passes the
 * result to HomeActivity through resultUpgrade.
 */
package com.taltatia.take.name.ui.home.presenter;

import com.taltatia.take.name.common.custom.update.DownloadApkInfo;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.home.HomeActivity;
import com.taltatia.take.name.variety.api.HttpApi;

public class HomePresenter extends BasePresenter<HomeActivity> {

    public void getUpgrade() {
        HttpApi.nameUpgrade(this, 1, new ResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                // Unlike the tab presenters, this entity is not passed through onResult, so
                // getData reaches the view whatever the server status. resultUpgrade must also
                // handle null, which request failures send.
                ResponseEntity<DownloadApkInfo> entity = (ResponseEntity<DownloadApkInfo>) object;
                getView().resultUpgrade(entity.getData());
            }

            @Override
            public void onComplete(int tag) {

            }

            @Override
            public void onFail(int tag, HttpExceptionHandler.ResponseThrowable throwable) {
                getView().resultUpgrade(null);
            }
        });
    }
}
