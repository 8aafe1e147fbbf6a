/*
 * Fetches one page of news of a given type and hands the result to NewsListActivity.resultPage. On
 * server success that is the entity's list and true. Otherwise it is null and false, with a toast
 * of the server or transport message. The activity owns the page counter and passes it in on every
 * call.
 */
package com.taltatia.take.name.ui.news.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.variety.api.HttpApi;

import java.util.List;

public class NewsListPresenter extends BasePresenter<NewsListActivity> {

    /**
     * 获取新闻列表
     * @param page  第几页
     * @param type  新闻类型
     */
    public void getPage(int page, String type) {
        // This presenter and task id 1 are passed along with the page and type; completion is
        // ignored.
        HttpApi.getNewsList(this, 1, page, type, new ResponseCallback() {
            @Override
            public void onSuccess(int taskId, Object result) {
                ResponseEntity entity =
                        (ResponseEntity) result;

                // HttpEventHandle, built on the view, checks the entity and calls onSuccess or
                // onError; the data is cast to a raw List without checking its elements.
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        getView().resultPage((List) entity.getData(), true);
                    }

                    @Override
                    public void onError() {
                        getView().resultPage(null, false);
                        ToastUtil.show(getView(), entity.getMsg());
                    }
                });
            }

            @Override
            public void onFail(int taskId, HttpExceptionHandler.ResponseThrowable e) {
                // On this path the toast is shown before the view hears of the failure, the
                // reverse of the server-error order above.
                ToastUtil.show(getView(), e.message);
                getView().resultPage(null, false);
            }

            @Override
            public void onComplete(int taskId) {

            }
        });
    }
}
