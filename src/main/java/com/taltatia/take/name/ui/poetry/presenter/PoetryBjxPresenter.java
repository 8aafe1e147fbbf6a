/*
 * Presenter bound to PoetryBjxActivity that adds nothing to BasePresenter.
 */
package com.taltatia.take.name.ui.poetry.presenter;

import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.ui.poetry.PoetryBjxActivity;

public class PoetryBjxPresenter extends BasePresenter<PoetryBjxActivity> {
}
