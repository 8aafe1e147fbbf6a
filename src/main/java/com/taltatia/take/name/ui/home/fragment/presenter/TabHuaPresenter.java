/*
 * Fetches a list for a category and delivers it to TabHuaFragment through resultPage. getPage
 * passes fenLei unchanged to HttpApi.randMei with tag 1, and the entity's onResult then picks its
 * success or error branch. On a server error or a request failure, the view gets null and a toast
 * shows the matching message. The fragment must therefore handle both a list and null.
 */
package com.taltatia.take.name.ui.home.fragment.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.home.fragment.TabHuaFragment;
import com.taltatia.take.name.variety.api.HttpApi;

import java.util.List;

public class TabHuaPresenter extends BasePresenter<TabHuaFragment> {

    /**
     * fenLei is not checked here, so its valid range is whatever HttpApi.randMei and the server
     * accept.
     */
    public void getPage(int fenLei) {
        HttpApi.randMei(this,1, fenLei, new ResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                // Raw List: the element type is left to the fragment, and the cast checks only the
                // ResponseEntity class.
                ResponseEntity<List> entity = (ResponseEntity<List>) object;
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        TabHuaPresenter.this.getView().resultPage(entity.getData());
                    }

                    @Override
                    public void onError() {
                        TabHuaPresenter.this.getView().resultPage(null);
                        ToastUtil.show(TabHuaPresenter.this.getView(),entity.getMsg());
                    }
                });
            }

            @Override
            public void onComplete(int tag) {

            }

            @Override
            public void onFail(int tag, HttpExceptionHandler.ResponseThrowable throwable) {
                getView().resultPage(null);
                ToastUtil.show(getView(),throwable.message);

            }
        });
    }
}
