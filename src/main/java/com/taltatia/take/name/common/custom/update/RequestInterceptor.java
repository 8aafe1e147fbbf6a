/*
 * Hook that receives an Executor and decides whether the update flow continues.
 */
package com.taltatia.take.name.common.custom.update;

public interface RequestInterceptor {

    void interceptor(Executor executor);
}
