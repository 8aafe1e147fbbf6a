/*
 * Empty presenter that attaches TabMyFragment to BasePresenter and defines no requests.
 */
package com.taltatia.take.name.ui.home.fragment.presenter;

import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.ui.home.fragment.TabMyFragment;

public class TabMyPresenter extends BasePresenter<TabMyFragment> {


}
