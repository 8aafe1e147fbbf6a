/*
 * Receives a load's result as an untyped Object on success, or a text message on failure.
 */
package com.taltatia.take.name.common.custom.imageload;

public  interface  RequestListener{
    void onSuccess(Object resource);
    void onFail(String msg );
}
