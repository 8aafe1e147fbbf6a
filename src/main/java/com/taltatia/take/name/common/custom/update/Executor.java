/*
 * Continuation given to a RequestInterceptor: next resumes the update flow, cancel abandons it.
 */
package com.taltatia.take.name.common.custom.update;

public interface Executor {
    void next();

    void cancel();
}
