/*
 * Loads the home tab's page data over HTTP and hands it to TabHomeFragment through resultPage.
 * getPage sends the request through HttpApi.getHome with tag 1, and the response entity's onResult
 * then runs the success or error branch of an HttpEventHandle. Each path shown ends in a
 * resultPage call. The view gets the HomeIndexModel on success and null otherwise, and on failure
 * a toast shows the server or exception message.
 */
package com.taltatia.take.name.ui.home.fragment.presenter;

import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.HttpEventHandle;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.ui.home.fragment.TabHomeFragment;
import com.taltatia.take.name.variety.api.HttpApi;
import com.taltatia.take.name.variety.model.index.HomeIndexModel;

public class TabHomePresenter extends BasePresenter<TabHomeFragment> {

	public void getPage() {
		HttpApi.getHome(this,1, new ResponseCallback() {
			@Override
			public void onSuccess(int tag, Object object) {
				// Unchecked cast: because of erasure, only the ResponseEntity class is checked at
				// runtime, not the HomeIndexModel payload type.
				ResponseEntity<HomeIndexModel> entity = (ResponseEntity<HomeIndexModel>) object;
				entity.onResult(new HttpEventHandle(getView()) {
					@Override
					public void onSuccess() {
						TabHomePresenter.this.getView().resultPage(entity.getData());
					}

					@Override
					public void onError() {
						// Null tells the view that the load ended without data, so the fragment
						// must accept a null model.
						TabHomePresenter.this.getView().resultPage(null);
						ToastUtil.show(TabHomePresenter.this.getView(),entity.getMsg());
					}
				});
			}

			@Override
			public void onComplete(int tag) {

			}

			@Override
			public void onFail(int tag, HttpExceptionHandler.ResponseThrowable throwable) {
				// A failure reported by the HTTP layer is handled like onError, but the toast text
				// comes from the throwable rather than the entity.
				getView().resultPage(null);
				ToastUtil.show(getView(),throwable.message);
			}
		});
	}
}
