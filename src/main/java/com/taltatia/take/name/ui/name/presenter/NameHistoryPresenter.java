/*
 * An empty presenter bound to NameHistoryActivity, adding nothing to BasePresenter.
 */
package com.taltatia.take.name.ui.name.presenter;

import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.ui.name.NameHistoryActivity;

public class NameHistoryPresenter extends BasePresenter<NameHistoryActivity> {


}
