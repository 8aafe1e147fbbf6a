/*
 * Final outcome callback of the update flow: success or failure.
 */
package com.taltatia.take.name.common.custom.update;

public interface RequestListener {

    void onFailed();

    void onSuccess();
}
