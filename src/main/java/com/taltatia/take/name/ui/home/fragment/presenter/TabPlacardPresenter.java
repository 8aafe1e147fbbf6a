/*
 * Backs TabPlacardFragment with two HTTP actions: loading one page of a list for a category, and
 * the dianZan action on a single entry by id. Both go through HttpApi with tag 1 and report back
 * through resultList and resultZan. Each result carries the fen or id it was requested with. The
 * view can then match a response to the category or row that asked for it, even when several
 * requests overlap.
 */
package com.taltatia.take.name.ui.home.fragment.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.common.utils.MyUtil;
import com.taltatia.take.name.ui.home.fragment.TabPlacardFragment;
import com.taltatia.take.name.variety.api.HttpApi;

import java.util.List;

public class TabPlacardPresenter extends BasePresenter<TabPlacardFragment> {

    /**
     * fen and page go to HttpApi.getBangList untouched. The third resultList argument is true only
     * in the onSuccess branch, so the view can tell a successful load from a failed one for the
     * same fen.
     */
    public void getList(int fen, int page) {
        HttpApi.getBangList(this, 1, fen, page, new ResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                ResponseEntity<List> entity = (ResponseEntity<List>) object;
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        TabPlacardPresenter.this.getView().resultList(fen, entity.getData(), true);
                    }

                    @Override
                    public void onError() {
                        // Failed load: the view gets null data with false, then a toast and a log
                        // line that both carry the server message.
                        TabPlacardPresenter.this.getView().resultList(fen, null, false);
                        ToastUtil.show(TabPlacardPresenter.this.getView(), entity.getMsg());
                        MyUtil.log("wzpdd", "错误了11" + entity.getMsg());
                    }
                });
            }

            @Override
            public void onComplete(int tag) {

            }

            @Override
            public void onFail(int tag, HttpExceptionHandler.ResponseThrowable throwable) {
                // A failure reported by the HTTP layer mirrors the onError branch, but takes its
                // text from the throwable.
                getView().resultList(fen, null, false);
                ToastUtil.show(getView(), throwable.message);
                MyUtil.log("wzpdd", "错误了11" + throwable.message);

            }
        });
    }

    /**
     * Only success reaches the view, as resultZan with the same id. Server errors and request
     * failures are dropped silently, so the view gets no signal in those cases and must not wait
     * for one.
     */
    public void dianZan(long id) {
        HttpApi.dianBang(this, 1, id, new ResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                ResponseEntity<String> entity = (ResponseEntity<String>) object;
                entity.onResult(new HttpEventHandle(getView()) {
                    @Override
                    public void onSuccess() {
                        TabPlacardPresenter.this.getView().resultZan(id);
                    }

                    @Override
                    public void onError() {
                    }
                });
            }

            @Override
            public void onComplete(int tag) {

            }

            @Override
            public void onFail(int tag, HttpExceptionHandler.ResponseThrowable throwable) {

            }
        });
    }
}
